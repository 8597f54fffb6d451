package obvatia.x.menu;

/**
 * How a dialog may be used under the licence
 */
public enum AccessLevel {
	READ_ONLY, READ_WRITE
}
