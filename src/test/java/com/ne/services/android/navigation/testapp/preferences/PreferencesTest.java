/*
 * Checks both roles of Preferences.checkUpdateForCancelled: with true it records a cancellation,
 * and with false it answers whether to ask again. The test expects it to ask again only once a day
 * has passed since the stored "app_update_cancelled" time.
 */
package com.ne.services.android.navigation.testapp.preferences;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    @Test
    public void asksAboutAnUpdateAgainOnlyADayAfterItWasCancelled() {
        Context context = RuntimeEnvironment.getApplication();
        Preferences.sharedPreferences = null;
        Preferences.editor = null;
        assertTrue(Preferences.checkUpdateForCancelled(context, false));

        Preferences.checkUpdateForCancelled(context, true);
        assertFalse(Preferences.checkUpdateForCancelled(context, false));

        // 25 hours ago is 90,000,000 ms, one hour past the day.
        long dayAndAnHourAgo = System.currentTimeMillis() - 25L * 3600 * 1000;
        Preferences.getEditor(context).putLong("app_update_cancelled", dayAndAnHourAgo).apply();
        assertTrue(Preferences.checkUpdateForCancelled(context, false));
    }
}
