/*
 * Runs the theme sync under Robolectric with the night qualifier, so the system reports night mode
 * while auto theme is on. It then turns auto off and checks that a theme already stored survives
 * the next sync.
 */
package com.gartelor.services.android.navigation.ui.v5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The auto theme follows the system's night mode; a chosen theme is kept. */
@RunWith(RobolectricTestRunner.class)
public class ThemeSwitcherTest {

    @Test
    @Config(qualifiers = "night")
    public void autoThemeTakesTheSystemNightModeAndAChosenThemeStays() {
        Context context = RuntimeEnvironment.getApplication();
        ThemeSwitcher.syncAutoTheme(context);
        assertEquals(2, ThemeSwitcher.getCurrentTheme(context));
        assertTrue(ThemeSwitcher.isAutoThemeSelected(context));
        assertTrue(ThemeSwitcher.isNightThemeActive(context));

        // A theme chosen by the user (auto off) is not overwritten.
        ThemeSwitcher.setAutoThemeSelected(context, false);
        // Writes the theme straight into the default shared preferences under the getTheme key,
        // the key the switcher reads as the assertion below shows. commit stores the value before
        // the sync runs.
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putInt("getTheme", 3).commit();
        ThemeSwitcher.syncAutoTheme(context);
        assertEquals(3, ThemeSwitcher.getCurrentTheme(context));
    }
}
