/*
 * Plain bean for a flag: the id comes from PersistentObject, and description, color and the list
 * of flag options are set and read through setters and getters that do no checks.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

import java.util.List;

/**
 * A flag that can be put on a garment
 */
public class Flag extends PersistentObject {

	private String description;
	private String color;
	/**
	 * BLProxy.addItemFlag stores the proxy's own flag-options list here, so every item flag refers
	 * to that one list.
	 */
	private List<FlagOptions> allFlagOptions;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public List<FlagOptions> getAllFlagOptions() {
		return allFlagOptions;
	}

	public void setAllFlagOptions(List<FlagOptions> allFlagOptions) {
		this.allFlagOptions = allFlagOptions;
	}
}
