package com.ne.services.android.navigation.testapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.webkit.WebView;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.UrlUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens that show a page of the app's servers in a web view. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    @Test
    public void deleteAccountOpensTheDeletionPageAndBackCloses() {
        DeleteAccountActivity activity = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        assertEquals("https://accounts.navigation.example/accountdelete.html?product=omn",
                shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void helpListsTheHelpPages() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        WebView help = activity.findViewById(R.id.help_webview);
        assertEquals(UrlUtils.HELP_URL, shadowOf(help).getLastLoadedUrl());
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
}
