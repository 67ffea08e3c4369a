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

@RunWith(HostTestRunner.class)
public class NavigationApplicationTest {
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
