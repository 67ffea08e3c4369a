package app.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Crashlytics' controller (CrashlyticsController; Crashlytics is not served and crash
 * reporting is not rebuilt): its analytics events and report sending have nothing to send here, so
 * each task completes at once.
 */
public class CrashlyticsController {
    public final Reports reports = new Reports();
    public final Workers workers = new Workers();

    public Task<Void> logAnalyticsEvent() {
        return Tasks.forResult(null);
    }

    /** The report sender: no reports are kept here. */
    public static final class Reports {
        public Task<Void> sendReports(String sessionId, CrashlyticsWorker executor) {
            return Tasks.forResult(null);
        }
    }

    /** The background workers: one executor. */
    public static final class Workers {
        public final CrashlyticsWorker common = new CrashlyticsWorker();
    }
}
