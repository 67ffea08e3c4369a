package app.remoteconfig;

import java.util.concurrent.Executor;

/**
 * Stand-in for Crashlytics' worker executor (CrashlyticsWorker; Crashlytics is not served): runs
 * each task at once on the calling thread.
 */
public final class CrashlyticsWorker implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
