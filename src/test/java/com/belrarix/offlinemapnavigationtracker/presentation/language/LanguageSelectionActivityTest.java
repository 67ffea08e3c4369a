package com.belrarix.offlinemapnavigationtracker.presentation.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import com.ne.services.android.navigation.testapp.Utils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The language screen lists the languages the device can draw (the view model's check draws each
 * name, so native graphics); a tapped row is stored as the selected language (the view model also
 * applies it through AppCompatDelegate, which on API 33+ reaches the platform's locale manager through
 * the app's AppCompat activities), and back closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LanguageSelectionActivityTest {
    @Before
    public void freshUiDispatcher() throws Exception {
        ScreenNodes.freshUiDispatcher();
    }

    @Test
    public void pickedLanguageIsStoredAndApplied() throws Exception {
        try (ActivityController<LanguageSelectionActivity> c = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().visible()) {
            LanguageSelectionActivity activity = c.get();
            assertTrue(ScreenNodes.await(() -> ScreenNodes.texts(activity).contains("Deutsch")));
            assertTrue(ScreenNodes.texts(activity).contains("Español"));

            // Opened with a back action, the picker is the header list: a tapped row is the choice.
            ScreenNodes.click(activity, "Deutsch", 0);
            assertTrue(ScreenNodes.await(() -> "de".equals(Preferences.getSelectedLanguage(activity))));
            // Applied: the app's locales (AppCompat's, through the platform's locale manager) and the app's language.
            assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags());
            assertEquals("de", Utils.getLanguage(activity));

            ScreenNodes.clickDescribed(activity, "Back");
            assertTrue(activity.isFinishing());
        }
    }
}
