package obvatia.bl;

import java.io.Serializable;

/**
 * Base class of the objects the business layer stores
 */
public abstract class PersistentObject implements Serializable {

	/**
	 * BLProxy sets this directly, since it is in the same package; 0 until set.
	 */
	protected long id;

	public long getID() {
		return id;
	}
}
