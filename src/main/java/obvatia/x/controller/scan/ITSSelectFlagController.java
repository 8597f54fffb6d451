package obvatia.x.controller.scan;

/**
 * The controller of a flag selection panel
 */
public interface ITSSelectFlagController {
}
