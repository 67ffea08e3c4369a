/*
 * Checks the screens that show server pages in a web view. For deletion, help and contribution, it
 * checks each page's loaded URL and that the screen's own close control finishes it. It also
 * checks that Privacy Policy, opened from Settings on the Night theme, draws its bar title light.
 * That last test pauses the choreographer and scans the pixels inside the title node's bounds.
 */
package com.ne.services.android.navigation.testapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.UrlUtils;
import com.ne.services.android.navigation.testapp.Utils;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsNode;

import app.remoteconfig.ComposeScreens;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The screens that show a page of the app's servers in a web view. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    @Test
    public void deleteAccountOpensTheDeletionPageAndBackCloses() {
        DeleteAccountActivity activity = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        // Robolectric's shadow web view records the last URL passed to it, which is what is
        // compared here.
        assertEquals("https://accounts.navigation.example/accountdelete.html?product=omn",
                shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        // The key event is passed straight to onKeyDown, not dispatched through the window.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void helpListsTheHelpPages() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        WebView help = activity.findViewById(R.id.help_webview);
        assertEquals(UrlUtils.HELP_URL, shadowOf(help).getLastLoadedUrl());
        // The screen's own back button, not the system back key, finishes it.
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void contributionOpensItsPageAndCloses() {
        ContributionActivity activity = Robolectric.buildActivity(ContributionActivity.class).setup().get();
        assertEquals("https://www.navigation.example/contribution", shadowOf(activity.webView).getLastLoadedUrl());
        activity.findViewById(R.id.iv_close_contribution_dialog).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Privacy Policy on the Night theme: its bar's title is drawn light on the dark page, as it reads on Day. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h2000dp")
    public void privacyPolicysTitleReadsOnTheNightTheme() throws Exception {
        // Set before the activity is built, so the screen is created with that theme.
        Utils.setTheme(RuntimeEnvironment.getApplication(), 2);
        // With the choreographer paused and a 16 ms frame delay, frames come only as the clock
        // advances.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        ScreenNodes.freshUiDispatcher();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().visible().get();
        ScreenNodes.pass(500);
        ScreenNodes.touchText(activity, "Privacy Policy");
        Dialog page = ShadowDialog.getLatestDialog();
        View root = page.getWindow().getDecorView();
        // One snapshot of the page serves every node checked below.
        Bitmap shot = ScreenNodes.draw(root);
        for (SemanticsNode node : ScreenNodes.windowNodes(root)) {
            // Only a node whose texts are exactly the single entry "Privacy Policy" counts as the
            // title.
            if (!ComposeScreens.texts(List.of(node)).equals(List.of("Privacy Policy"))) continue;
            Rect title = node.getBoundsInWindow();
            // Keeps the highest luminance over every pixel in the title's bounds; one light glyph
            // pixel is enough to pass 0.5. The float bounds are truncated to whole pixels.
            float lightest = 0;
            for (int y = (int) title.getTop(); y < (int) title.getBottom(); y++) {
                for (int x = (int) title.getLeft(); x < (int) title.getRight(); x++) lightest = Math.max(lightest, Color.luminance(shot.getPixel(x, y)));
            }
            // Dismissed before the assertion, so the page is closed even when the check fails.
            page.dismiss();
            assertTrue(String.valueOf(lightest), lightest > 0.5f);
            return;
        }
        // Reached only when no node in the page's window shows the title.
        throw new AssertionError("no title reads Privacy Policy");
    }
}
