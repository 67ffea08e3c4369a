/*
 * Bundles the executors, coroutine dispatcher and helper objects the code shares, and creates each
 * of them in the constructor.
 */
package app.remoteconfig;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.ExecutorService;

public final class SchedulerHub {

    public final ExecutorService backgroundExecutor;

    public final CoroutineDispatcher defaultDispatcher;

    public final ExecutorService foregroundExecutor;

    public final SdkCompatibilityChecker clock;

    public final MapCallback eventLog;

    public final CacheStore cacheStore;

    // The argument is not used; every member is created here.
    public SchedulerHub(final SdkCompatibilityChecker clock) {
        // newExecutor(false) and newExecutor(true) build the background and foreground executors;
        // the flag is the only difference in how they are made.
        this.backgroundExecutor = ExecutorFactory.newExecutor(false);
        // The dispatcher is taken from ThemeDefaults.dispatcher and is not created here.
        this.defaultDispatcher = ThemeDefaults.dispatcher;
        this.foregroundExecutor = ExecutorFactory.newExecutor(true);
        this.clock = new SdkCompatibilityChecker(19);
        this.eventLog = new MapCallback(7);
        this.cacheStore = new CacheStore(9);
    }
}
