/*
 * Flag table form. init gives the form its controller and class, and getFlags reads the proxy's
 * list on each call. modify stores that list and the chosen flag's index under FlagForm in the
 * conversation bean, then calls redirectToModify with nextPreviousAction as the page for stepping.
 */
package obvatia.x.model.flag;

import obvatia.bl.garment.Flag;
import obvatia.x.controller.flag.FlagController;
import obvatia.x.menu.IWebDialog;
import obvatia.x.menu.WebDialog;
import obvatia.x.model.GenericForm;
import obvatia.x.util.Utils;

import java.util.List;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ConversationScoped;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Form of the flags: the table of the flags and the flag being modified
 */
@Named
@ConversationScoped
public class FlagForm extends GenericForm<Flag> {

	@Inject
	FlagController flagController;

	@PostConstruct
	public void init() {
		setController(flagController);
		setParentFormClass(FlagForm.class);
	}

	public List<Flag> getFlags() {
		return Utils.getProxy().getFlags();
	}

	public void modify(Flag flag) {
		conversationBean.set(FlagForm.class, "parentTableFilteredList", getFlags());
		// Flag does not override equals, so indexOf matches the same object only; a flag that is
		// not in the list gives -1.
		conversationBean.set(FlagForm.class, "indexOfCurrentObject", getFlags().indexOf(flag));
		redirectToModify(FlagForm.class, flag, true, controller::nextPreviousAction);
	}

	@Override
	public IWebDialog getLicenseDialogCode() {
		return WebDialog.FLAGS;
	}
}
