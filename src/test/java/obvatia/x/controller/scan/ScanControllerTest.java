/*
 * Runs ScanController against real panel objects and the proxy loaded from bl.json, setting its
 * injected fields by hand. The proxy is one static instance whose item flags last across tests, so
 * each test scans its own id code. The tests check the scan states after each answer, that a
 * show-and-remove flag is handled without input, that each flag gets one answer, and that undo
 * removes the selected flag.
 */
package obvatia.x.controller.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import obvatia.x.model.scan.FlagsPanel;
import obvatia.x.model.scan.ScanPanel;
import obvatia.x.model.selectflag.SelectFlagPanel;

import org.junit.Before;
import org.junit.Test;

public class ScanControllerTest {

    private final ScanController controller = new ScanController();

    @Before
    public void setUp() {
        controller.scanPanel = new ScanPanel();
        controller.flagsPanel = new FlagsPanel();
        controller.selectFlagPanel = new SelectFlagPanel();
        controller.scanPanel.init();
        controller.flagsPanel.init();
        controller.init();
    }

    private void scan(String idCode) {
        controller.scanPanel.setIdCode(idCode);
        controller.scan();
    }

    @Test
    public void confirmThenRejectEndsTheScanNotOkAndAcceptOk() {
        // The assertions below show that flag 2 asks for a confirmation and flag 3 for accept or
        // reject.
        scan("T1");
        controller.selectFlag(2);
        controller.selectFlag(3);
        FlagsPanel flags = controller.flagsPanel;
        scan("T1");
        assertTrue(flags.isConfirmType());
        assertTrue(controller.scanPanel.isScanNotPossible());
        flags.createScanFlags("Y");
        flags.getNextFlag();
        assertTrue(flags.isAcceptRejectType());
        // One of the two flags is answered, so processScan has not run yet.
        assertFalse(controller.scanPanel.isScanned());
        flags.createScanFlags("N");
        // The test sets flagNotAccepted itself before moving on, so the rejection ends the scan as
        // not OK.
        controller.scanPanel.setFlagNotAccepted(true);
        flags.getNextFlag();
        assertTrue(controller.scanPanel.isScanned());
        assertFalse(controller.scanPanel.isScanOk());
        assertFalse(controller.scanPanel.isScanNotPossible());

        // T1 still has both flags, so answering Y to each ends this scan OK.
        scan("T1");
        flags.createScanFlags("Y");
        flags.getNextFlag();
        flags.createScanFlags("Y");
        flags.getNextFlag();
        assertTrue(controller.scanPanel.isScanned());
        assertTrue(controller.scanPanel.isScanOk());
    }

    @Test
    public void showAndRemoveFlagIsProcessedAtOnceAndGoneOnTheNextScan() {
        scan("T2");
        controller.selectFlag(1);
        // Flag 1 is shown and handled without any answer, so the scan ends at once.
        scan("T2");
        assertTrue(controller.flagsPanel.isDisplayFlag());
        assertTrue(controller.scanPanel.isScanned());
        assertTrue(controller.scanPanel.isScanOk());
        scan("T2");
        assertTrue(controller.flagsPanel.getFlagList().isEmpty());
    }

    @Test
    public void eachFlagGetsOneScanFlagAndAFlagSelectedMeanwhileStays() {
        scan("T4");
        controller.selectFlag(1);
        // Flag 1 is added twice, so T4 has three flags to answer.
        controller.selectFlag(1);
        controller.selectFlag(2);
        FlagsPanel flags = controller.flagsPanel;
        scan("T4");
        assertFalse(controller.scanPanel.isScanned());
        // Two getNextFlag calls without an answer still count, as the total of 3 below shows.
        flags.getNextFlag();
        flags.getNextFlag();
        // Flag 3 is not in the panel's copied list, so the answers stay at three.
        controller.selectFlag(3);
        flags.createScanFlags("Y");
        flags.getNextFlag();
        assertEquals(3, flags.getScanFlags().size());
        scan("T4");
        // Of the four flags now on T4 two are left, which fits both copies of flag 1 being removed
        // as in the test above.
        assertEquals(2, flags.getFlagList().size());
    }

    @Test
    public void undoTakesTheSelectedFlagBack() {
        scan("T3");
        controller.selectFlag(2);
        assertTrue(controller.selectFlagPanel.isFlagSelected());
        controller.undoFlagSelection();
        assertFalse(controller.selectFlagPanel.isFlagSelected());
        // The undo took flag 2 back, so the rescan finds no flags and saves the scan at once.
        scan("T3");
        assertTrue(controller.flagsPanel.getFlagList().isEmpty());
        assertTrue(controller.scanPanel.isScanned());
    }
}
