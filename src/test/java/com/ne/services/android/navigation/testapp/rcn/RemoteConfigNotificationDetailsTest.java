/*
 * Each test goes through tapTheInboxRowOf, which stores one notice, shows the inbox dialog, lays
 * out its list and taps the first row. The details page then lives in the inbox's child fragment
 * manager under the tag "notification_details". Closing is checked by that tag being gone after a
 * main-looper idle. The first test reads the page's text from the stored JSON and reads the viewed
 * flag back from the database. The second makes unresolvable activity starts fail, so the action
 * button's store launch cannot succeed.
 */
package com.ne.services.android.navigation.testapp.rcn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ne.services.android.navigation.testapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A row of the notification inbox opens the notice's details page, which marks it viewed; close shuts it. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigNotificationDetailsTest {
    @Test
    public void aTappedInboxRowOpensItsDetailsPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        RemoteConfigDatabaseHandler db = new RemoteConfigDatabaseHandler(activity);
        RemoteConfigNotificationHistoryDialogFragment inbox = tapTheInboxRowOf(activity, db,
                "{\"title\":\"Maps updated\",\"subtitle\":\"Europe\",\"content\":\"New roads\",\"action_button_text\":\"Open\"}");

        // The details page is a child of the inbox, not of the activity, so it is looked up there.
        RemoteConfigNotificationDetailsDialogFragment details = (RemoteConfigNotificationDetailsDialogFragment)
                inbox.getChildFragmentManager().findFragmentByTag("notification_details");
        View page = details.requireView();
        // The page is measured and laid out by hand; AT_MOST lets its height follow its content.
        page.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST));
        page.layout(0, 0, 1080, page.getMeasuredHeight());
        ShadowLooper.idleMainLooper();
        assertEquals("Maps updated", ((TextView) page.findViewById(R.id.notification_details_title_textView)).getText().toString());
        assertEquals("New roads", ((TextView) page.findViewById(R.id.notification_details_content_textView)).getText().toString());
        assertEquals("Open", ((TextView) page.findViewById(R.id.notification_details_action_button)).getText().toString());
        // Checked through a new getRemoteConfigNotification call on the handler, made after the
        // page opened.
        assertTrue(db.getRemoteConfigNotification().get(0).isViewedStatus());

        page.findViewById(R.id.notification_details_close_imageButton).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(inbox.getChildFragmentManager().findFragmentByTag("notification_details"));
    }

    @Test
    public void theStoreActionOnAPhoneWithoutAStoreAppClosesTheDetailsPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        RemoteConfigNotificationHistoryDialogFragment inbox = tapTheInboxRowOf(activity, new RemoteConfigDatabaseHandler(activity),
                "{\"title\":\"Maps 9.0\",\"content\":\"A new version is out\",\"action_button_text\":\"Update\",\"action_intent\":\"store\"}");
        // As on a phone without a store app: nothing takes the market:// link.
        shadowOf(activity.getApplication()).checkActivities(true);

        inbox.getChildFragmentManager().findFragmentByTag("notification_details").requireView()
                .findViewById(R.id.notification_details_action_button).performClick();
        ShadowLooper.idleMainLooper();
        // The page is expected to close even though the launch failed.
        assertNull(inbox.getChildFragmentManager().findFragmentByTag("notification_details"));
    }

    /** Stores a notice with this JSON, shows the inbox and taps the notice's row. */
    private static RemoteConfigNotificationHistoryDialogFragment tapTheInboxRowOf(FragmentActivity activity,
            RemoteConfigDatabaseHandler db, String json) {
        db.addRemoteConfigNotification(new RemoteConfigNotificationData("offer", json, 1, 0, 0, true, false));
        // The inbox is given the notices as read from the database at this point.
        RemoteConfigNotificationHistoryDialogFragment inbox = RemoteConfigNotificationHistoryDialogFragment.newInstance(db.getRemoteConfigNotification());
        inbox.show(activity.getSupportFragmentManager(), "history");
        ShadowLooper.idleMainLooper();
        RecyclerView list = inbox.requireView().findViewById(R.id.recycleview);
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        // Layout creates the rows, so getChildAt(0) is the stored notice's row.
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.adapterLayout).performClick();
        // Lets the details dialog's show transaction run before callers look for it.
        ShadowLooper.idleMainLooper();
        return inbox;
    }
}
