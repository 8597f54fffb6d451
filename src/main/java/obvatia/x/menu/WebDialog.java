package obvatia.x.menu;

/**
 * The dialogs of the web client
 */
public enum WebDialog implements IWebDialog {
	/**
	 * FlagForm gives this as its licence dialog code.
	 */
	FLAGS
}
