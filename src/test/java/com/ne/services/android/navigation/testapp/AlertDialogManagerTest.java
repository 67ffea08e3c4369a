/*
 * Tests the review prompt of AlertDialogManager against its saved preferences. One test follows
 * the full flow: a like dialog, then a rate dialog whose positive button opens the store page for
 * the package and records both the feature and the app as reviewed; after that no further dialog
 * appears. The other shows that when a prompt was shown a day ago and the wait is two days, no
 * dialog appears.
 */
package com.ne.services.android.navigation.testapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.ne.services.android.navigation.testapp.preferences.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogManagerTest {

    @Test
    public void reviewFlowOpensTheStoreOnceAndMarksTheFeatureReviewed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app's first start clears the review flag (it defaults to reviewed).
        Preferences.saveAppReviewStatus(activity, false);

        // The third argument is the feature key that gets recorded once the review is done, as the
        // later assertion on OPEN_MAP_SCREEN shows.
        AlertDialogManager.reviewDialogLastOpenedCheck(activity, 2, "OPEN_MAP_SCREEN");
        AlertDialog like = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.text_AlertMessage_LikeThisApp), shadowOf(like).getMessage().toString());
        like.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's work is posted to the main looper, so it is idled before the next dialog or
        // the started activity is read.
        ShadowLooper.idleMainLooper();

        AlertDialog rate = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.text_AlertMessage_RateThisApp), shadowOf(rate).getMessage().toString());
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertTrue(Preferences.getReviewCompletedFeatures(activity, "OPEN_MAP_SCREEN"));
        assertTrue(Preferences.getAppReviewStatus(activity));

        // Reviewed: no more prompts, even once the waiting days have passed.
        Preferences.saveAppReviewScreenShownDate(activity, 0L);
        AlertDialogManager.reviewDialogLastOpenedCheck(activity, 2, "Cancel Navigation");
        // The latest dialog is still the rate dialog, so no new one was created.
        assertSame(rate, ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void reviewPromptWaitsTheGivenDaysSinceTheLastOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Preferences.saveAppReviewStatus(activity, false);
        // One day ago: 24 × 60 × 60 × 1000 = 86,400,000 ms before now.
        Preferences.saveAppReviewScreenShownDate(activity, System.currentTimeMillis() - 24L * 60 * 60 * 1000);

        AlertDialogManager.reviewDialogLastOpenedCheck(activity, 2, "Cancel Navigation");
        // One day is less than the two days asked for, so no dialog is created.
        assertNull(ShadowAlertDialog.getLatestDialog());
    }
}
