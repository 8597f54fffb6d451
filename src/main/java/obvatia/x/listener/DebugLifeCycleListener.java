/*
 * Runs around every JSF lifecycle phase and logs a BEFORE marker ahead of each phase, but only
 * when the DEBUG switch is on.
 */
package obvatia.x.listener;

import obvatia.x.util.Logger;

import javax.faces.event.PhaseEvent;
import javax.faces.event.PhaseId;
import javax.faces.event.PhaseListener;

public class DebugLifeCycleListener implements PhaseListener {


	private static final Logger logger = new Logger(DebugLifeCycleListener.class);


    /**
     * This is a compile-time constant, so the logging branch in beforePhase is inert until the
     * constant is set to true.
     */
    private static final boolean DEBUG = false;


    @Override
    public PhaseId getPhaseId() {
        return PhaseId.ANY_PHASE;
    }


    @Override
    public void afterPhase(PhaseEvent event) {
    }




    @Override
    public void beforePhase(PhaseEvent event) {
        if (DEBUG) {
            logger.debug("BEFORE");
        }
    }

}
