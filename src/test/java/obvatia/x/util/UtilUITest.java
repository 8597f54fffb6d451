/*
 * Builds a panel holding two text inputs and a button, one input with the id kept, and checks that
 * disableAllComponents reaches the children by recursion and skips only the listed id.
 */
package obvatia.x.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlPanelGroup;

import org.junit.Test;

public class UtilUITest {

	@Test
	public void disablesNestedInputsAndCommandsButNotTheAlwaysEnabledIds() {
		HtmlPanelGroup panel = new HtmlPanelGroup();
		HtmlInputText input = new HtmlInputText();
		HtmlCommandButton button = new HtmlCommandButton();
		HtmlInputText kept = new HtmlInputText();
		kept.setId("kept");
		panel.getChildren().addAll(Arrays.asList(input, button, kept));

		// The panel itself is neither a UIInput nor a UICommand, so only its children are
		// disabled.
		UtilUI.disableAllComponents(Collections.singletonList(panel), Collections.singletonList("kept"));
		assertTrue(input.isDisabled());
		assertTrue(button.isDisabled());
		assertFalse(kept.isDisabled());
	}
}
