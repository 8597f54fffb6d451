package obvatia.x.menu;

/**
 * A dialog of the web client that the licence names
 */
public interface IWebDialog {
}
