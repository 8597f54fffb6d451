package obvatia.x.controller.scan;

/**
 * The controller of a scan panel
 */
public interface ITSScanController {
}
