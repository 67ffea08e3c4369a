package app.remoteconfig;

import java.util.concurrent.Executor;

/**
 * Stand-in for Crashlytics' worker executor (Crashlytics is not served; invented name): runs each
 * task at once on the calling thread.
 */
public final class d81 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
