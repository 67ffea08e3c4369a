/*
 * Predicate over ApplicationExitInfo records that picks one exit category fixed at construction:
 * ANR exits when reasonKind is 0, and otherwise memory-related exits, meaning a low-memory exit
 * whose description contains "OOM" or a signaled exit whose status is SIGKILL.
 */
package app.remoteconfig;

import android.app.ApplicationExitInfo;
import android.system.OsConstants;

import java.util.function.Predicate;

/**
 * Filters application exit records by their exit reason.
 */
public final class ExitReasonFilter implements Predicate {

    public final int reasonKind;

    public ExitReasonFilter(int reasonKind) {
        this.reasonKind = reasonKind;
    }

    @Override // Predicate
    public final boolean test(Object obj) {
        // Any argument that is not an ApplicationExitInfo makes this cast throw
        // ClassCastException.
        ApplicationExitInfo info = (ApplicationExitInfo) obj;

        switch (this.reasonKind) {
            case 0:
                return info.getReason() == ApplicationExitInfo.REASON_ANR;

            default:
                // Every reasonKind other than 0 lands here, so 1 and -5 both test for memory
                // exits.
                boolean isLowMemoryOom = false;

                if (info.getReason() == ApplicationExitInfo.REASON_LOW_MEMORY) {
                    String desc = info.getDescription();
                    // Check if description exists and contains "OOM"
                    if (desc != null && desc.contains("OOM")) {
                        isLowMemoryOom = true;
                    }
                }

                boolean isLowMemoryKill = info.getReason() == ApplicationExitInfo.REASON_SIGNALED &&
                        info.getStatus() == OsConstants.SIGKILL;

                return isLowMemoryOom || isLowMemoryKill;
        }
    }
}
