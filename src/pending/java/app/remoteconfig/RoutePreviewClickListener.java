/*
 * Click handler that moves a route preview's selected waypoint forward by one, then refreshes the
 * fragment and the list.
 */
package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.fragment.RoutePreviewFragment;

import java.util.List;

public final class RoutePreviewClickListener implements View.OnClickListener {

  public final RoutePreviewFragment fragment;

  public RoutePreviewClickListener(final RoutePreviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(final View v) {
    final List wayPoints = fragment.wayPoints;
    // Stops at the last waypoint: with 3 waypoints, index 1 moves to 2 and later clicks do
    // nothing, and a null list is ignored.
    if (wayPoints != null && fragment.selectedIndex < wayPoints.size() - 1) {
      fragment.selectedIndex++;
      fragment.refreshSelection();
      fragment.routeListView.selectItem(fragment.selectedIndex);
    }
  }
}
