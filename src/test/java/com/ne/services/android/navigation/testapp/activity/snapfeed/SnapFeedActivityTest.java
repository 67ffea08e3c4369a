/*
 * The test follows the snap feed's start. The disclaimer dialog shown during setup is closed with
 * its ok button. The feed's list then holds ten rows, and a tap on the you tab moves the selection
 * away from the all tab.
 */
package com.ne.services.android.navigation.testapp.activity.snapfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.ne.services.android.navigation.testapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The snap feed: the first-launch disclaimer, the feed's rows and its two tabs. */
@RunWith(RobolectricTestRunner.class)
public class SnapFeedActivityTest {
    @Test
    public void showsTheDisclaimerThenTheFeedAndSwitchesTabs() {
        SnapFeedActivity activity = Robolectric.buildActivity(SnapFeedActivity.class).setup().get();
        // getLatestDialog returns the dialog shown most recently, here the disclaimer opened
        // during setup.
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        assertTrue(disclaimer.isShowing());
        disclaimer.findViewById(R.id.btBusiness_coupon_terms_conditions_ok).performClick();
        assertFalse(disclaimer.isShowing());

        assertEquals(10, activity.snapFeedRecyclerView.getAdapter().getItemCount());
        assertTrue(activity.allSnapFeedButton.isSelected());
        activity.youSnapFeedButton.performClick();
        assertTrue(activity.youSnapFeedButton.isSelected());
        assertFalse(activity.allSnapFeedButton.isSelected());
    }
}
