/*
 * Opens the Language activity with the extra that the older splash passes, then picks the radio
 * button labelled Deutsch from the group the activity fills and presses Apply. The test then
 * expects three things: the language key in the default shared preferences holds de, the demo
 * language-select flag is set, and the activity is finishing.
 */
package com.ne.services.android.navigation.testapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The older language screen, opened as the older splash opens it: it lists the languages the device
 * can draw, and Apply stores the checked one and marks the choice made.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LanguageTest {

    @Test
    public void applyStoresTheCheckedLanguage() {
        // The activity extra names the screen that opened it, DemoSplashActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Language.class).putExtra("activity", "DemoSplashActivity");
        // The controller is closed by try-with-resources when the test ends, whether the
        // assertions pass or fail.
        try (ActivityController<Language> c = Robolectric.buildActivity(Language.class, intent).setup()) {
            Language activity = c.get();
            // Runs the tasks queued on the main looper during setup before the radio group is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            RadioGroup group = activity.findViewById(R.id.radiogroup_chooselanguage);
            RadioButton german = null;
            // Matches on the shown label; if several children read Deutsch, the last one wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                RadioButton button = (RadioButton) group.getChildAt(i);
                if (button.getText().toString().equals("Deutsch")) german = button;
            }
            german.performClick();
            activity.applyButton.performClick();

            // Null as the default, so a missing key fails the comparison instead of matching.
            assertEquals("de", PreferenceManager.getDefaultSharedPreferences(activity).getString(activity.getString(R.string.language_key), null));
            assertTrue(Utils.getDemoLangSelectScreen(activity));
            assertTrue(activity.isFinishing());
        }
    }
}
