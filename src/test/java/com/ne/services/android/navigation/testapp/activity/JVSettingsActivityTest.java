/*
 * Checks that JVSettingsActivity ties its two junction-view settings together. Turning continuing
 * road on stores true; turning junction view off then stores false for both settings and also
 * resets the screen's continuing-road state. The handlers are invoked by name through
 * FunctionReferenceLambda, each taking the single boolean that its descriptor (Z)V states.
 */
package com.ne.services.android.navigation.testapp.activity;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.MutableState;

import app.remoteconfig.FunctionReferenceLambda;
import com.ne.services.android.navigation.testapp.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JVSettingsActivityTest {

    @Test
    public void turningJunctionViewOffAlsoTurnsContinuingRoadOff() {
        JVSettingsActivity activity = Robolectric.buildActivity(JVSettingsActivity.class).setup().get();
        // The handlers that the screen's two switches call
        new FunctionReferenceLambda(1, activity, JVSettingsActivity.class, "onContinuingRoadChanged",
                "onContinuingRoadChanged(Z)V", 0, 15).invoke(true);
        assertEquals(true, Utils.getContinuingRoadJVPreference(activity));

        new FunctionReferenceLambda(1, activity, JVSettingsActivity.class, "onEnabledChanged",
                "onEnabledChanged(Z)V", 0, 14).invoke(false);
        assertEquals(false, Utils.getEnableJVPreference(activity));
        assertEquals(false, Utils.getContinuingRoadJVPreference(activity));
        // The in-memory state behind the continuing-road switch must follow the stored value, not
        // only the preference.
        assertEquals(false, ((MutableState) activity.settingsStore.continuingRoadState).getValue());
    }
}
