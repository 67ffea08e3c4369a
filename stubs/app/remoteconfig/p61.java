package app.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Crashlytics' controller (Crashlytics is not served and crash reporting is not rebuilt;
 * invented name): its analytics events and report sending have nothing to send here, so each task
 * completes at once.
 */
public class p61 {
    public final Reports m = new Reports();
    public final Workers e = new Workers();

    public Task<Void> h() {
        return Tasks.forResult(null);
    }

    /** The report sender: no reports are kept here. */
    public static final class Reports {
        public Task<Void> h(String sessionId, CrashlyticsWorker executor) {
            return Tasks.forResult(null);
        }
    }

    /** The background workers: one executor. */
    public static final class Workers {
        public final CrashlyticsWorker a = new CrashlyticsWorker();
    }
}
