/*
 * Drives DirectionModeSettingsActivity through its views. It checks the radio button shown when
 * nothing is stored, then clicks the offline option and the route simulation switch. After each
 * click it reads back what was stored through Utils and the default shared preferences, and
 * finally checks that close finishes the activity.
 */
package com.ne.services.android.navigation.testapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.RadioButton;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The direction mode screen: its fragment shows the stored mode and stores the one picked. */
@RunWith(RobolectricTestRunner.class)
public class DirectionModeSettingsActivityTest {
    @Test
    public void showsTheStoredModeAndStoresThePickedOne() {
        DirectionModeSettingsActivity activity = Robolectric.buildActivity(DirectionModeSettingsActivity.class).setup().get();
        // With no mode stored yet, the hybrid option is the one checked.
        assertTrue(((RadioButton) activity.findViewById(R.id.hybridRadioButton)).isChecked());

        activity.findViewById(R.id.offLineRadioButton).performClick();
        assertEquals("offline", Utils.getDirectionModeSharedPreference(activity));
        activity.findViewById(R.id.simulateRoute).performClick();
        // Read with false as the default, so the assertion holds only if the click stored true.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(activity.getString(R.string.simulate_route_key), false));

        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
    }
}
