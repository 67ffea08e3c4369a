/*
 * Click handler for the circular action menu on the map's floating button. When a button's click
 * animation ends, the index picks the action, which acts on the location chosen on the FabView.
 * Index 0 removes the menu. Indexes 1 to 3 start a quick route with that point as destination,
 * source or waypoint. Index 4 saves the location and index 5 opens the compass. The actions for
 * indexes 1 to 4 each log a "map_action" analytics event. Whatever the index, the route options
 * lock is then refreshed and the menu is closed. The other menu callbacks do nothing.
 */
package app.remoteconfig;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.widget.Toast;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.circlemenu.CircleMenuView;
import com.ne.services.android.navigation.testapp.demo.FabView;

import java.util.ArrayList;

public final class FabMenuListener extends CircleMenuView.EventListener {
    /**
     * The floating view whose chosen point, view model and presenter every action reads.
     */
    public final FabView fab;

    public FabMenuListener(FabView fabView) {
        this.fab = fabView;
    }

    @Override
    public final void onButtonClickAnimationEnd(CircleMenuView circleMenuView, int i) {
        FabView fabView = this.fab;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i == 5) {
                                // Builds the target from the chosen point with an empty provider
                                // name, because only its coordinates are passed on.
                                Location location = new Location("");
                                location.setLatitude(fabView.chosenLatLng.latitude);
                                location.setLongitude(fabView.chosenLatLng.longitude);
                                Location currentLocation = (Location) fabView.viewModel.location.getValue();
                                // The compass needs the user's position as well as the target.
                                // Without a current location, a long toast is shown instead.
                                if (currentLocation != null) {
                                    Intent intent = new Intent(fabView.getContext(), CompassActivity.class);
                                    intent.putExtra("currentLocation", currentLocation);
                                    intent.putExtra("targetLocation", location);
                                    // Sends the presenter's view state and the selected route
                                    // points along with the compass screen, so both go with the
                                    // activity.
                                    intent.putExtra("state", fabView.presenter.getViewState());
                                    Bundle bundle = new Bundle();
                                    // Puts the route points in a separate bundle as a parcelable
                                    // list, which is then merged into the intent's extras.
                                    bundle.putParcelableArrayList("selectedRoutePointsList", (ArrayList) fabView.viewModel.getSelectedRoutePointsList());
                                    intent.putExtras(bundle);
                                    fabView.getContext().startActivity(intent);
                                } else {
                                    Toast.makeText(fabView.getContext(), fabView.getResources().getString(R.string.current_location_not_available_target_compass), 1).show();
                                }
                            }
                        } else {
                            // Each routing and saving branch logs its analytics event only after
                            // the map action call.
                            fabView.saveAlert(fabView.chosenLatLng);
                            Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Save Location(SL)", "SL Circle menu", null);
                            AnalyticsHelper.getInstance().logEvent("map_action", analyticsBundle);
                        }
                    } else {
                        fabView.findQuickRoute(fabView.chosenLatLng, RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD);
                        Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Add WayPoint(AWP)", "AWP Circle menu", null);
                        AnalyticsHelper.getInstance().logEvent("map_action", analyticsBundle);
                    }
                } else {
                    fabView.findQuickRoute(fabView.chosenLatLng, RoutePointData.PlaceCategory.PLACE_SOURCE);
                    Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Add Source(AS)", "AS Circle menu", null);
                    AnalyticsHelper.getInstance().logEvent("map_action", analyticsBundle);
                }
            } else {
                fabView.findQuickRoute(fabView.chosenLatLng, RoutePointData.PlaceCategory.PLACE_DESTINATION);
                Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Add Destination(AD)", "AD Circle menu", null);
                AnalyticsHelper.getInstance().logEvent("map_action", analyticsBundle);
            }
        } else {
            // Index 0 tells the presenter's view that the menu is gone; no analytics event is
            // logged for it.
            fabView.presenter.view.onFabMenuRemoved();
        }
        // Runs after every branch, including the compass and removal ones, so the route options
        // lock follows any change.
        fabView.presenter.updateRouteOptionsLock();
        fabView.circleMenu.close();
    }

    @Override
    public final void onButtonClickAnimationStart(CircleMenuView circleMenuView, int i) {
    }

    @Override
    public final boolean onButtonLongClick(CircleMenuView circleMenuView, int i) {
        // Returns true for every button index.
        return true;
    }

    @Override
    public final void onButtonLongClickAnimationEnd(CircleMenuView circleMenuView, int i) {
    }

    @Override
    public final void onButtonLongClickAnimationStart(CircleMenuView circleMenuView, int i) {
    }

    @Override
    public final void onMenuCloseAnimationEnd(CircleMenuView circleMenuView) {
    }

    @Override
    public final void onMenuCloseAnimationStart(CircleMenuView circleMenuView) {
    }

    @Override
    public final void onMenuOpenAnimationEnd(CircleMenuView circleMenuView) {
    }

    @Override
    public final void onMenuOpenAnimationStart(CircleMenuView circleMenuView) {
    }
}
