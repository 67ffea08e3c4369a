package com.ne.services.android.navigation.testapp.activity;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.MutableIntState;

import app.remoteconfig.ActionDispatcher5;
import app.remoteconfig.SettingsActions;
import com.ne.services.android.navigation.testapp.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void aMapAppearanceChoiceIsStoredInThePreferences() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The handler that the map appearance row of the composed screen calls with the picked index
        new ActionDispatcher5(1, activity.themeController, SettingsActions.class, "onMapAppearanceSelected",
                "onMapAppearanceSelected(I)V", 0, 9).invoke(1);

        assertEquals(activity.mapAppearanceValues[1], Utils.getMapAppearanceValue(activity));
        assertEquals(1, ((MutableIntState) activity.settingsState.offsetX).getIntValue());
        // A new screen reads the stored choice back
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(1, ((MutableIntState) again.settingsState.offsetX).getIntValue());
    }
}
