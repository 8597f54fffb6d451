/*
 * Runs the scan station for one session. init links the three panels to this controller and fills
 * the select panel with all flags and their colors. scan reads the id code from the scan panel,
 * resets the panels and hands that item's flags to the flags panel. If the item has no flags, the
 * scan is saved at once; otherwise processScan waits until the flags are answered. selectFlag and
 * undoFlagSelection add or remove a flag on the last scanned item through the proxy.
 */
package obvatia.x.controller.scan;

import obvatia.bl.garment.Flag;
import obvatia.x.model.scan.FlagsPanel;
import obvatia.x.model.scan.ScanPanel;
import obvatia.x.model.selectflag.SelectFlagPanel;
import obvatia.x.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.enterprise.context.SessionScoped;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Controller of the scan station: scans an item, lets its flags be answered and new flags be selected
 */
@Named
@SessionScoped
public class ScanController implements Serializable, ITSScanController, ITSSelectFlagController {

    @Inject
    ScanPanel scanPanel;

    @Inject
    FlagsPanel flagsPanel;

    @Inject
    SelectFlagPanel selectFlagPanel;

    private String scannedIdCode;

    @PostConstruct
    public void init() {
        scanPanel.setParentController(this);
        scanPanel.setScanController(this);
        flagsPanel.setParentForm(scanPanel);
        flagsPanel.setScanController(this);
        selectFlagPanel.setParentController(this);

        // The flag list is a copy of the proxy's list, and colors is built in the same order, so
        // index i of both lists is the same flag.
        ArrayList<Flag> flags = new ArrayList<>(Utils.getProxy().getFlags());
        ArrayList<String> colors = new ArrayList<>();
        flags.forEach(flag -> colors.add(flag.getColor()));
        selectFlagPanel.setFlags(flags);
        selectFlagPanel.setFlagsColorList(colors);
        selectFlagPanel.setFlagsLoaded(true);
    }

    public void scan() {
        scannedIdCode = scanPanel.getIdCode();
        scanPanel.resetScannedIdCode();
        scanPanel.setScanned(false);
        scanPanel.setScanOk(true);
        scanPanel.setShowFlagPanel(true);
        // The answers of the previous item are cleared so that saveScan only gets the answers of
        // this scan.
        flagsPanel.getScanFlags().clear();
        flagsPanel.setDisplayFlag(false);
        selectFlagPanel.setFlagSelected(false);

        // getItemFlags returns a copy, so a selectFlag on this item during answering does not
        // change the list the flags panel works through.
        List<Flag> flags = Utils.getProxy().getItemFlags(scannedIdCode);
        flagsPanel.setFlagList(flags);
        if (flags.isEmpty()) {
            processScan();
        }
    }

    public void processScan() {
        Utils.getProxy().saveScan(scannedIdCode, flagsPanel.getScanFlags(), flagsPanel.getFlagList());
        scanPanel.setScanned(true);
    }

    public void selectFlag(long flagID) {
        // Uses scannedIdCode, so scan must run first; an id that is not among the proxy's flags
        // makes Optional.get throw NoSuchElementException.
        Utils.getProxy().addItemFlag(scannedIdCode, flagID, selectFlagPanel.getFlagRemark());
        selectFlagPanel.setSelectedFlag(flagID);
        selectFlagPanel.setFlagSelected(true);
    }

    public void undoFlagSelection() {
        // Takes off the last flag with the selected id on this item; if there is none, nothing
        // changes.
        Utils.getProxy().removeItemFlag(scannedIdCode, selectFlagPanel.getSelectedFlag());
        selectFlagPanel.setFlagSelected(false);
    }

    public String getScannedIdCode() {
        return scannedIdCode;
    }
}
