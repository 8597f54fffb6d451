/*
 * Controller of the flag form whose only behaviour is to send next and previous stepping back to
 * the flags page, whatever flag it gets.
 */
package obvatia.x.controller.flag;

import obvatia.bl.garment.Flag;
import obvatia.x.controller.AbstractController;
import obvatia.x.model.flag.FlagForm;

import javax.enterprise.context.ApplicationScoped;

/**
 * Controller of the flag form
 */
@ApplicationScoped
public class FlagController extends AbstractController<Flag, FlagForm> {

	@Override
	public String nextPreviousAction(Flag flag) {
		return "flags";
	}
}
