package com.belrarix.offlinemapnavigationtracker.presentation.vm_maps_api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.core.view.WindowCompat;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The maps web page screen: it loads its page, shows the loading state until the page has finished,
 * draws its bars for the app's night theme, and back closes it when the page has no history.
 */
@RunWith(RobolectricTestRunner.class)
public class VMMapsAPITest {
    @Test
    public void loadsThePageAndClosesOnBackWithoutHistory() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("getTheme", 2).commit();
        // The page is finished before the screen is shown: the indeterminate progress indicator's
        // endless animation never lets the paused main looper go idle.
        try (ActivityController<VMMapsAPI> c = Robolectric.buildActivity(VMMapsAPI.class).create()) {
            VMMapsAPI activity = c.get();
            WebView webView = activity.webView;
            assertEquals("https://dev.webapp.example/", shadowOf(webView).getLastLoadedUrl());
            assertFalse(WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView()).isAppearanceLightStatusBars());

            assertEquals(Boolean.TRUE, activity.isLoading.getValue());
            shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://dev.webapp.example/");
            assertEquals(Boolean.FALSE, activity.isLoading.getValue());
            c.start().resume().visible();

            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertTrue(activity.isFinishing());
        }
    }
}
