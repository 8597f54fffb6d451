/*
 * Builds FlagForm by hand with a new ConversationBean and steps through the proxy's flags from the
 * first one, checking next and previous, the index kept in the conversation bean and the ends of
 * the list.
 */
package obvatia.x.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import obvatia.bl.garment.Flag;
import obvatia.x.controller.flag.FlagController;
import obvatia.x.model.flag.FlagForm;
import obvatia.x.util.ConversationBean;

import java.util.List;

import org.junit.Test;

public class FlagFormTest {

	@Test
	public void nextAndPreviousStepThroughTheListAndStopAtItsEnds() {
		FlagForm form = new FlagForm();
		// The bean's init is not run, so only its map is used.
		form.conversationBean = new ConversationBean();
		form.setController(new FlagController());
		form.setParentFormClass(FlagForm.class);
		List<Flag> flags = form.getFlags();

		form.modify(flags.get(0));
		assertFalse(form.hasPrevious());
		assertTrue(form.hasNext());
		// next returns the page from nextPreviousAction, which is flags for FlagController.
		assertEquals("flags", form.next());
		form.next();
		assertSame(flags.get(2), form.getCurrentObject());
		assertEquals(2, form.conversationBean.get(FlagForm.class, "indexOfCurrentObject"));
		// hasNext is false at index 2, so the test expects bl.json to hold exactly three flags.
		assertFalse(form.hasNext());
		form.previous();
		assertSame(flags.get(1), form.getCurrentObject());
		assertTrue(form.hasPrevious());
	}
}
