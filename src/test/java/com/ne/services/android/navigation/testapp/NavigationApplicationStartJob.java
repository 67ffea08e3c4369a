package com.ne.services.android.navigation.testapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.facebook.FacebookSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.remoteconfig.StartupSuspendTask;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * Runs in a JVM of its own (the pom's own-jvm execution): the start job, run to its end, leaves the app's
 * singletons (the regions' repository, the SDK holder) holding this test's Application, and later tests of
 * the same JVM would then read this test's files.
 */
@RunWith(HostTestRunner.class)
public class NavigationApplicationStartJob {
    /** The application's start job (the task its onCreate launches), run to its end on the default dispatcher. */
    @Test
    public void startJobSetsUpTheDisplayManagerAppEventsAndPush() throws Exception {
        NavigationApplication app = (NavigationApplication) RuntimeEnvironment.getApplication();
        BuildersKt.runBlocking(Dispatchers.getDefault(), new StartupSuspendTask(app, null, 11));
        assertNotNull(NavigationApplication.getDisplayManager(app));
        assertTrue(FacebookSdk.isFullyInitialized());
        assertNotNull(app.getPushComponent().component);
    }

    /**
     * The start job that onCreate launches asks Firebase for the push token on the app's scope; the scope
     * stays active after it, so later launches on it (the token's registration) still run.
     */
    @Test
    public void theAppScopeStaysActiveAfterThePushTokenIsAskedFor() throws Exception {
        NavigationApplication app = (NavigationApplication) RuntimeEnvironment.getApplication();
        for (int i = 0; i < 300 && app.getPushComponent().component == null; i++) {
            Thread.sleep(100);
        }
        Thread.sleep(1000);
        assertTrue(JobKt.isActive(NavigationApplicationKt.applicationScope.getCoroutineContext()));
    }
}
