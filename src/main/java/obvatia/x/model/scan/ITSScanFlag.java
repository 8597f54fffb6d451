package obvatia.x.model.scan;

/**
 * The form that shows the flags of a scan
 */
public interface ITSScanFlag {

    void setScanNotPossible(boolean scanNotPossible);

    void setFlagNotAccepted(boolean flagNotAccepted);

    boolean isScanned();

}
