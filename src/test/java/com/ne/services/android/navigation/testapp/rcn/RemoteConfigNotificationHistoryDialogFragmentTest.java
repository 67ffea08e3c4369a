/*
 * Fills a RemoteConfigDatabaseHandler with notices and shows
 * RemoteConfigNotificationHistoryDialogFragment built from what the handler returns. It runs the
 * main looper so the dialog's view exists, then measures and lays out its RecyclerView by hand at
 * 1080 by 1920 so rows are bound and can be read. One test taps a row and checks the unread marker
 * and the click listener. One stores data that is not JSON among good data. One stores sixty
 * notices and scrolls so that rows are reused.
 */
package com.ne.services.android.navigation.testapp.rcn;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ne.services.android.navigation.testapp.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The notification inbox lists the stored notifications; a tap marks the row read and reports it. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigNotificationHistoryDialogFragmentTest {
    @Test
    public void listsStoredNotificationsAndReportsATappedOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        RemoteConfigDatabaseHandler db = new RemoteConfigDatabaseHandler(activity);
        db.addRemoteConfigNotification(new RemoteConfigNotificationData("offer", "{\"title\":\"Maps updated\",\"subtitle\":\"Europe\",\"content\":\"New roads\"}", 1, 0, 0, true, false));
        // The two notices differ in the last flag; the test expects the first, with false, to show
        // the unread marker.
        db.addRemoteConfigNotification(new RemoteConfigNotificationData("news", "{\"title\":\"Weather\",\"subtitle\":\"\",\"content\":\"Rain today\"}", 0, 0, 0, true, true));

        RemoteConfigNotificationHistoryDialogFragment dialog = RemoteConfigNotificationHistoryDialogFragment.newInstance(db.getRemoteConfigNotification());
        List<RemoteConfigNotificationData> tapped = new ArrayList<>();
        // Collects every notice the dialog reports as tapped.
        dialog.setOnItemClickListener(tapped::add);
        dialog.show(activity.getSupportFragmentManager(), "history");
        // show commits its transaction asynchronously; idling the main looper creates the dialog's
        // view so requireView succeeds.
        ShadowLooper.idleMainLooper();

        RecyclerView list = dialog.requireView().findViewById(R.id.recycleview);
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The list is tall enough that both notices get a row.
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("Maps updated", ((TextView) first.findViewById(R.id.adapterTitleTextView)).getText().toString());
        assertEquals("Rain today", ((TextView) list.getChildAt(1).findViewById(R.id.adapterContentTextView)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.notificationViewStatusImageview).getVisibility());

        first.findViewById(R.id.adapterLayout).performClick();
        // The marker hides on the tapped row at once, without a new layout.
        assertEquals(View.GONE, first.findViewById(R.id.notificationViewStatusImageview).getVisibility());
        assertEquals(1, tapped.size());
        // The listener gets the tapped notice's data itself; "offer" is the first notice's
        // category.
        assertEquals("offer", tapped.get(0).getCategory());
    }

    /** A stored notice whose data is no JSON leaves its row empty; the inbox still lists the others. */
    @Test
    public void aMalformedStoredNoticeLeavesTheOthersListed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        RemoteConfigDatabaseHandler db = new RemoteConfigDatabaseHandler(activity);
        // Pipe-separated pairs rather than JSON.
        db.addRemoteConfigNotification(new RemoteConfigNotificationData("offer", "title=Half price|priority=1", 1, 0, 0, true, false));
        db.addRemoteConfigNotification(new RemoteConfigNotificationData("news", "{\"title\":\"Weather\",\"content\":\"Rain today\"}", 0, 0, 0, true, false));

        RemoteConfigNotificationHistoryDialogFragment.newInstance(db.getRemoteConfigNotification()).show(activity.getSupportFragmentManager(), "history");
        ShadowLooper.idleMainLooper();
        // The dialog is not kept in a variable, so it is found through its tag.
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag("history").requireView().findViewById(R.id.recycleview);
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The malformed notice keeps its row, so the second child is still the Weather notice.
        assertEquals(2, list.getChildCount());
        assertEquals("Weather", ((TextView) list.getChildAt(1).findViewById(R.id.adapterTitleTextView)).getText().toString());
    }

    /** Scrolled past the unread notices, the rows reused for read ones show no unread marker. */
    @Test
    public void rowsReusedForReadNoticesShowNoUnreadMarker() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        RemoteConfigDatabaseHandler db = new RemoteConfigDatabaseHandler(activity);
        // Thirty unread notices and then thirty read ones, so scrolling can rebind holders that
        // were first used for unread rows.
        for (int i = 0; i < 30; i++) {
            db.addRemoteConfigNotification(new RemoteConfigNotificationData("offer", "{\"title\":\"Maps updated\"}", 1, 0, 0, true, false));
        }
        for (int i = 0; i < 30; i++) {
            db.addRemoteConfigNotification(new RemoteConfigNotificationData("news", "{\"title\":\"Weather\"}", 0, 0, 0, true, true));
        }

        RemoteConfigNotificationHistoryDialogFragment.newInstance(db.getRemoteConfigNotification()).show(activity.getSupportFragmentManager(), "history");
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag("history").requireView().findViewById(R.id.recycleview);
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Scrolling far past the end stops at the last row, so every child left is one of the read
        // Weather notices.
        list.scrollBy(0, 100000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            assertEquals("Weather", ((TextView) row.findViewById(R.id.adapterTitleTextView)).getText().toString());
            // A holder that showed the marker for an unread notice must hide it when rebound to a
            // read one.
            assertEquals(View.GONE, row.findViewById(R.id.notificationViewStatusImageview).getVisibility());
        }
    }
}
