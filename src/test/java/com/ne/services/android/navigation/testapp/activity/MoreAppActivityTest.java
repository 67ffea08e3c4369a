/*
 * Covers the other-apps list that AlertDialogManager.openStoreMoreApps starts. It checks the
 * list's two entries, the store links opened by both a row and its Install button, row reuse by
 * the adapter, and where the first row sits relative to the back button. Store pages are checked
 * as ACTION_VIEW intents recorded by the activity's shadow.
 */
package com.ne.services.android.navigation.testapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The main map's "more apps" entry (AlertDialogManager.openStoreMoreApps) opens the other-apps list. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppActivityTest {
    @Test
    public void moreAppsListsThisStoresAppsAndOpensARowsStorePage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the intent it starts is checked here; the list activity is then built from that
        // same intent.
        AlertDialogManager.openStoreMoreApps(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MoreAppActivity.class.getName(), started.getComponent().getClassName());

        MoreAppActivity activity = Robolectric.buildActivity(MoreAppActivity.class, started).setup().get();
        ListView list = activity.findViewById(R.id.other_apps_listView);
        // Lets queued main-looper work run before the adapter is counted.
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.getAdapter().getCount());
        OtherAppsData first = (OtherAppsData) list.getAdapter().getItem(0);
        assertEquals(activity.getString(R.string.text_OtherAppName_GPSTools), first.getAppName());
        // A null convertView makes the adapter inflate a fresh row for position zero.
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals(first.getAppName(), ((TextView) row.findViewById(R.id.tv_other_app_name)).getText().toString());

        // Clicking the row's container opens the first app's store page.
        row.findViewById(R.id.ll_OtherAppsAdapter).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(activity.getString(R.string.text_OtherApp_GPSTools_Url), store.getDataString());

        // Its Install button opens the same store page.
        Button install = row.findViewById(R.id.btn_AppInstall);
        assertEquals("Install", install.getText().toString());
        install.performClick();
        assertEquals(activity.getString(R.string.text_OtherApp_GPSTools_Url), shadowOf(activity).getNextStartedActivity().getDataString());

        // The back button finishes the activity.
        activity.backFabBtn.performClick();
        assertTrue(activity.isFinishing());
    }

    /** A row that the list reuses for the second app opens the second app's store page. */
    @Test
    public void aReusedRowOpensItsNewAppsStorePage() {
        MoreAppActivity activity = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.other_apps_listView);
        // The row inflated for position zero is passed back as the convertView for position one,
        // so its click handlers must be rebound to the second app rather than kept from the first.
        android.view.View row = list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list);
        String second = ((OtherAppsData) list.getAdapter().getItem(1)).getAppUrl();
        row.findViewById(R.id.ll_OtherAppsAdapter).performClick();
        assertEquals(second, shadowOf(activity).getNextStartedActivity().getDataString());
        row.findViewById(R.id.btn_AppInstall).performClick();
        assertEquals(second, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** The back button covers no row: the list's first row starts below it. */
    @Test
    public void theFirstRowStartsBelowTheBackButton() {
        // visible attaches the window, so layout runs and positions in the window are real.
        MoreAppActivity activity = Robolectric.buildActivity(MoreAppActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        ListView list = activity.findViewById(R.id.other_apps_listView);
        int[] row = new int[2];
        int[] back = new int[2];
        list.getChildAt(0).getLocationInWindow(row);
        activity.backFabBtn.getLocationInWindow(back);
        // The row's top must be at or below the back button's bottom edge: a button at y 40 that
        // is 132 high needs the row at y 172 or lower. On failure, the message shows the three
        // numbers.
        assertTrue(row[1] + " < " + back[1] + " + " + activity.backFabBtn.getHeight(), row[1] >= back[1] + activity.backFabBtn.getHeight());
    }
}
