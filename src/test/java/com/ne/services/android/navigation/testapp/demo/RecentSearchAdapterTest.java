/*
 * Builds a bare AppCompatActivity, stores one recent search through the DatabaseHandle singleton
 * and gives an adapter that history. A MoreButtonClickListener click records the row in the static
 * RecentSearchAdapter.count, and the adapter's menu items then act on that row: Save and its
 * confirm dialog store the place by name, Delete and its confirm empty both the history and the
 * list. The singleton is cleared after the test so no later test gets this activity's database
 * handle.
 */
package com.ne.services.android.navigation.testapp.demo;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.database.DatabaseHandle;
import com.ne.services.android.navigation.testapp.demo.model.ChooseOnMapModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RecentSearchAdapterTest {

    @After
    public void forgetSingleton() {
        DatabaseHandle.instance = null;
    }

    @Test
    public void theRowMenuSavesARecentSearchAsAPlaceAndDeletesIt() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // AppCompat views need an AppCompat theme, and it must be set before create() inflates
        // anything.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        AppCompatActivity activity = controller.create().get();
        // getInstance keeps the handle in DatabaseHandle.instance, which the @After method clears.
        DatabaseHandle db = DatabaseHandle.getInstance(activity);
        db.insertRecentPlacesSearch(new ChooseOnMapModel(RoutePointData.PlaceType.PLACE_USER_SELECTED, null,
                new LngLat(11.5, 48.1), "Museum", "Museum Island 1"));
        RecentSearchAdapter adapter = new RecentSearchAdapter(activity, null, db);
        assertEquals(1, adapter.getItemCount());

        // The row's menu button remembers the row, then "Save" asks and "Yes" saves the place.
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // Starting at -1 lets the next assertion show that the listener wrote row index 0.
        RecentSearchAdapter.count = -1;
        new app.remoteconfig.MoreButtonClickListener(adapter, 0).onClick(parent);
        assertEquals(0, RecentSearchAdapter.count);
        adapter.onMenuItemClick(new RoboMenuItem(R.id.save));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the Yes button posted before the saved place is read back.
        ShadowLooper.idleMainLooper();
        assertEquals("Museum", db.getSavePlacesByName("Museum").getNAME());

        // "Delete" and "Yes" remove it from the history and reload the list.
        adapter.onMenuItemClick(new RoboMenuItem(R.id.delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the delete and the list reload finish before the counts are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(0, adapter.getItemCount());
        assertEquals(0, db.getRecentPlacesSearchItem(true).size());
    }
}
