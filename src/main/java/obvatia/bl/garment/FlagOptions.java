package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * How a flag is handled when its garment is scanned; the id is the one of the flag
 */
public class FlagOptions extends PersistentObject {

	/**
	 * There are no setters, so these are false unless Gson filled them from bl.json.
	 */
	private boolean show;
	private boolean confirm;
	private boolean askAccept;
	private boolean remove;

	public boolean isShow() {
		return show;
	}

	public boolean isConfirm() {
		return confirm;
	}

	public boolean isAskAccept() {
		return askAccept;
	}

	public boolean isRemove() {
		return remove;
	}
}
