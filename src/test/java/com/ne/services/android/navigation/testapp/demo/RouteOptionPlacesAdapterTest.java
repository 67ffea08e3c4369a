/*
 * Drives RouteOptionPlacesAdapter over a list the test keeps; the adapter edits that list in
 * place, so the assertions read points directly. The anonymous OnStartDragListener logs each
 * callback it implements as a string in told, so one equality check covers which callbacks came,
 * in what order and with what list sizes. The drag phase calls onItemMove and onChangeItem
 * directly. The delete phase needs real view holders, so it first attaches the adapter to a
 * measured and laid-out RecyclerView.
 */
package com.ne.services.android.navigation.testapp.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceCategory;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceType;
import com.ne.services.android.navigation.testapp.placeselectionhelper.OnStartDragListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RouteOptionPlacesAdapterTest {

    /**
     * Callback log in call order; it is cleared before the delete phase so only that phase's calls
     * are compared.
     */
    private final List<String> told = new ArrayList<>();

    /**
     * Drag start and search are left empty, so calls to them leave no entry in told.
     */
    private final OnStartDragListener listener = new OnStartDragListener() {
        @Override
        public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        }

        @Override
        public void onReDrawAnnotation(List<RoutePointData> points) {
            told.add("redraw " + points.size());
        }

        @Override
        public void onPlaceDeleted(List<RoutePointData> points) {
            told.add("deleted list " + points.size());
        }

        @Override
        public void onPlaceDeleted(RoutePointData point) {
            told.add("deleted " + point.getPlaceName());
        }

        @Override
        public void onStartSearch(int currentPosition, PlaceCategory placeCategory) {
        }
    };

    @Test
    public void aDragThatSwapsTheEndsGivesThemTheirRolesAndAddsTheWaypointRowAndDeletingAWaypointRenumbers() {
        Context context = RuntimeEnvironment.getApplication();
        List<RoutePointData> points = new ArrayList<>();
        points.add(new RoutePointData("Home", PlaceType.PLACE_USER_SELECTED, PlaceCategory.PLACE_SOURCE));
        points.add(new RoutePointData("Work", PlaceType.PLACE_USER_SELECTED, PlaceCategory.PLACE_DESTINATION));
        RouteOptionPlacesAdapter adapter = new RouteOptionPlacesAdapter(context, points, listener);

        adapter.onItemMove(0, 1);
        // After the drop, the test expects roles and unique IDs to follow the new positions and an
        // add-waypoint row to appear between the ends. The single "redraw 3" shows the redraw saw
        // the list after that insertion.
        adapter.onChangeItem();

        // Two places plus the inserted add-waypoint row.
        assertEquals(3, points.size());
        assertEquals("Work", points.get(0).getPlaceName());
        assertSame(PlaceCategory.PLACE_SOURCE, points.get(0).getPlaceCategory());
        assertEquals(RouteOptionPlacesAdapter.QUICK_PIN_ORIGIN_ICON_ID, points.get(0).getUniqueID());
        assertEquals(context.getString(R.string.text_add_waypoint_hint), points.get(1).getPlaceName());
        assertSame(PlaceCategory.PLACE_WAYPOINT_ADD, points.get(1).getPlaceCategory());
        assertEquals("Home", points.get(2).getPlaceName());
        assertSame(PlaceCategory.PLACE_DESTINATION, points.get(2).getPlaceCategory());
        assertEquals(RouteOptionPlacesAdapter.QUICK_PIN_DESTINATION_ICON_ID, points.get(2).getUniqueID());
        assertEquals(List.of("redraw 3"), told);

        // Two waypoints between the ends; deleting the first renumbers the second as waypoint A.
        points.add(1, new RoutePointData("Shop", PlaceType.PLACE_USER_SELECTED, PlaceCategory.PLACE_WAYPOINT));
        // The list is now Work, Shop, Gym, the add-waypoint row, Home. The adapter is not told of
        // these inserts, but the RecyclerView attached below reads the list fresh at its first
        // layout.
        points.add(2, new RoutePointData("Gym", PlaceType.PLACE_USER_SELECTED, PlaceCategory.PLACE_WAYPOINT));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutParams(new FrameLayout.LayoutParams(800, 1600));
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        // Measuring and laying out by hand creates the view holders that
        // findViewHolderForAdapterPosition returns; without this the lookup gives null.
        list.layout(0, 0, 800, 1600);
        adapter.setEnableClick(true);
        told.clear();

        RouteOptionPlacesAdapter.ItemViewHolder shopRow = (RouteOptionPlacesAdapter.ItemViewHolder) list.findViewHolderForAdapterPosition(1);
        shopRow.iv_place_delete.performClick();

        // Five rows less Shop leave four.
        assertEquals(4, points.size());
        assertEquals("Gym", points.get(1).getPlaceName());
        assertEquals(0, points.get(1).getWaypointIndex());
        assertEquals(RouteOptionPlacesAdapter.VIA_POINT_ICON_ID, points.get(1).getUniqueID());
        // Order matters: the single-place callback comes first, then the list callbacks, both of
        // which see the four remaining points.
        assertEquals(List.of("deleted Shop", "deleted list 4", "redraw 4"), told);
    }
}
