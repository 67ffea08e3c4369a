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
}
