package obvatia.x.util;

import java.util.List;

import javax.faces.component.UICommand;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;

/**
 * Helpers for the components of a view
 */
public class UtilUI {

	//disables every input and command in the trees but those whose id is always enabled
	public static void disableAllComponents(List<UIComponent> components, List<String> idsAlwaysEnabled) {
		for (UIComponent component : components) {
			// Matches only the component's own id. Components without an id set are disabled.
			if ((component instanceof UIInput || component instanceof UICommand) && !idsAlwaysEnabled.contains(component.getId())) {
				component.getAttributes().put("disabled", true);
			}
			// Recurses into the children of every component, kept ones included.
			disableAllComponents(component.getChildren(), idsAlwaysEnabled);
		}
	}
}
