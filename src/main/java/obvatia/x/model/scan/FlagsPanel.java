/*
 * Session-scoped state that walks a list of flags one at a time and builds one ScanFlagVO per flag
 * in scanFlags. setFlagList starts the walk at index 0 and takes the flag options from the first
 * flag. updateCurrentFlag picks a panel kind for the current flag from the options with the same
 * ID. getNextFlag moves to the next flag, and createScanFlags records a response for the current
 * one. Once scanFlags holds as many entries as flagList and the parent form is not yet scanned,
 * scanController.processScan continues the scan. parentForm and scanController are reached through
 * their getters, so both must be set before flags are shown.
 */
package obvatia.x.model.scan;

import obvatia.bl.garment.Flag;
import obvatia.bl.garment.FlagOptions;
import obvatia.bl.pwb.UniqueResidentialItemFlag;
import obvatia.bl.scan.ScanFlag;
import obvatia.bl.scan.ScanFlagVO;
import obvatia.x.controller.scan.ScanController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.enterprise.context.SessionScoped;
import javax.inject.Named;

@Named
@SessionScoped
public class FlagsPanel implements Serializable {

    /**
     * Values are ordered so that a test "greater than PANEL_TYPE_MESSAGE" means confirm or
     * accept/reject.
     */
    public static final int PANEL_TYPE_MESSAGE = 0;
    public static final int PANEL_TYPE_CONFIRM = 1;
    public static final int PANEL_TYPE_ACCEPT_REJECT = 2;

    /**
     * Flags in display order; currentFlagIndex points into this list.
     */
    private List<Flag> flagList;

    /**
     * Matched to flags by ID; a flag with no matching entry is treated as a plain message.
     */
    private List<FlagOptions> flagOptions;

    private FlagOptions currentFlagOptions;

    private Flag currentFlag;

    private int panelType;

    private boolean displayFlag;

    /**
     * setPanelType resets this, so it starts true only for message panels.
     */
    private boolean flagAccepted;

    /**
     * Created empty in init; updateCurrentFlag compares its size with flagList to decide when the
     * scan can continue.
     */
    private ArrayList<ScanFlagVO> scanFlags;

    /**
     * Transient, so after the session is deserialized it stays null until setParentForm is called
     * again.
     */
    private transient ITSScanFlag parentForm;

    private ScanController scanController;

    private int currentFlagIndex;

    private boolean nextButtonVisible;

    @PostConstruct
    public void init() {
        scanFlags = new ArrayList<>();
    }

    public List<Flag> getFlagList() {
        return flagList;
    }

    /**
     * On an empty list only the index is reset; flagOptions and currentFlag keep their earlier
     * values.
     */
    public void setFlagList(List<Flag> flagList) {

        this.flagList = flagList;
        currentFlagIndex = 0;

        if(!flagList.isEmpty()) {

            // Options come from the first flag only and serve every flag in the list; a null
            // result becomes an empty list, so the later stream lookups always have a list to
            // search.
            flagOptions = flagList.get(currentFlagIndex).getAllFlagOptions() != null ? flagList.get(currentFlagIndex).getAllFlagOptions() :
                                new ArrayList<>();
            updateCurrentFlag();
        }
    }

    /**
     * Precedence is ask-accept, then confirm, then show; with no options the flag is a message. If
     * options exist but none of the three is set, panelType keeps the previous flag's value.
     */
    public void updateCurrentFlag() {
        currentFlag = flagList.get(currentFlagIndex);
        displayFlag = true;

        currentFlagOptions = flagOptions.stream().filter(fo -> fo.getID() == currentFlag.getID()).findFirst().orElse(null);

        if(currentFlagOptions != null && currentFlagOptions.isAskAccept()) {
            setPanelType(PANEL_TYPE_ACCEPT_REJECT);
        } else if(currentFlagOptions != null && currentFlagOptions.isConfirm()) {
            setPanelType(PANEL_TYPE_CONFIRM);
        } else if(currentFlagOptions == null || currentFlagOptions.isShow()) {
            setPanelType(PANEL_TYPE_MESSAGE);

            // For example, with 3 flags the button shows at index 1 (3 > 2) and is hidden at index
            // 2 (3 > 3 is false).
            if(flagList.size() > (currentFlagIndex + 1)) {
                nextButtonVisible = true;
            } else {
                nextButtonVisible = false;
            }

            // Unless done at an earlier flag, create scan flag objects for all
            // remaining show-only flags and store them in the scanFlags list.

            if(scanFlags.stream().noneMatch(sf -> sf.getFlagID() == currentFlag.getID())) {
                createScanFlagsForAllShowOnlyFlags();
            }
        }

        //Disable scanning while a confirm or accept/reject flag is displayed
        if (getPanelType() > PANEL_TYPE_MESSAGE) {
            getParentForm().setScanNotPossible(true);
        }

        //Continue the scan process once a scan flag exists for every flag.

        if (flagList.size() == scanFlags.size() && !getParentForm().isScanned()) {
            // For example, 3 flags that are all show-only are all recorded on the first call, the
            // sizes match at 3, and the scan continues at once.
            getScanController().processScan();
        }
    }

    /**
     * Runs from currentFlagIndex to the end of the list, records each flag that is neither
     * ask-accept nor confirm with a null response, and skips the others so they can be answered
     * one by one.
     */
    public void createScanFlagsForAllShowOnlyFlags() {
        for(int i = currentFlagIndex; i < flagList.size(); i++) {
            long id = flagList.get(i).getID();
            FlagOptions tempFlagOptions = flagOptions.stream().filter(fo -> fo.getID() == id).findFirst().orElse(null);

            if(tempFlagOptions != null && (tempFlagOptions.isAskAccept() || tempFlagOptions.isConfirm())) {
                continue;
            }

            ScanFlag sf = new ScanFlag(flagList.get(i), null);
            scanFlags.add(sf.createVO());

            // The instanceof check comes before the cast; only a removable flag of this type gets
            // db flag 'D'.
            if(flagList.get(i) instanceof UniqueResidentialItemFlag && tempFlagOptions != null && tempFlagOptions.isRemove()) {
                UniqueResidentialItemFlag uif = (UniqueResidentialItemFlag)flagList.get(i);
                uif.setDbFlag('D');
            }

        }
    }

    public List<FlagOptions> getFlagOptions() {
        return flagOptions;
    }

    public void setFlagOptions(List<FlagOptions> flagOptions) {
        this.flagOptions = flagOptions;
    }

    public Flag getCurrentFlag() {
        return currentFlag;
    }

    public void setCurrentFlag(Flag currentFlag) {
        this.currentFlag = currentFlag;
    }

    public boolean isDisplayFlag() {
        return displayFlag;
    }

    public void setDisplayFlag(boolean displayFlag) {
        this.displayFlag = displayFlag;
    }

    public int getPanelType() {
        return panelType;
    }

    /**
     * Changing the type also resets flagAccepted: message panels count as accepted, and the other
     * panel kinds start as not accepted.
     */
    public void setPanelType(int panelType) {
        this.panelType = panelType;
        this.flagAccepted = isMessageType();
    }

    public boolean isMessageType() {
        return panelType == PANEL_TYPE_MESSAGE;
    }

    public boolean isConfirmType() {
        return panelType == PANEL_TYPE_CONFIRM;
    }

    public boolean isAcceptRejectType() {
        return panelType == PANEL_TYPE_ACCEPT_REJECT;
    }

    public boolean isFlagAccepted() {
        return flagAccepted;
    }

    public void setFlagAccepted(boolean flagAccepted) {
        this.flagAccepted = flagAccepted;
    }

    public ArrayList<ScanFlagVO> getScanFlags() {
        return scanFlags;
    }

    public FlagOptions getCurrentFlagOptions() {
        return currentFlagOptions;
    }

    public void setCurrentFlagOptions(FlagOptions currentFlagOptions) {
        this.currentFlagOptions = currentFlagOptions;
    }

    public ITSScanFlag getParentForm() {
        return parentForm;
    }

    public void setParentForm(ITSScanFlag parentForm) {
        this.parentForm = parentForm;
    }

    /**
     * Accepts the current flag and turns scanning back on before moving on. After the last flag it
     * calls processScan directly, without the size check that updateCurrentFlag makes.
     */
    public void getNextFlag() {
        setFlagAccepted(true);
        getParentForm().setScanNotPossible(false);
        currentFlagIndex++;

        if(flagList.size() > currentFlagIndex) {
            updateCurrentFlag();
        } else {
            getScanController().processScan();
        }
    }

    public boolean isNextButtonVisible() {
        return nextButtonVisible;
    }

    public void setNextButtonVisible(boolean nextButtonVisible) {
        this.nextButtonVisible = nextButtonVisible;
    }

    /**
     * Stores the given response for the current flag; the currentFlagOptions lookup made by
     * updateCurrentFlag decides whether the 'D' db flag is set.
     */
    public void createScanFlags(String response) {
        // Create and store a ScanFlag object in the scanFlags list.
        ScanFlag sf = new ScanFlag(currentFlag, response);
        scanFlags.add(sf.createVO());

        if(currentFlag instanceof UniqueResidentialItemFlag && currentFlagOptions.isRemove()) {
            UniqueResidentialItemFlag uif = (UniqueResidentialItemFlag) currentFlag;
            uif.setDbFlag('D');
        }

    }

    public ScanController getScanController() {
        return scanController;
    }

    public void setScanController(ScanController scanController) {
        this.scanController = scanController;
    }
}
