/*
 * On click, validates the points in buttonsView.listSaveRouteLocations, the current location when
 * its checkbox is ticked, and the typed route name, then assembles a SaveRouteData with a start,
 * up to 8 waypoints and an end, and writes it through buttonsView.databaseHandle. Every validation
 * failure returns early with the dialog still open, showing errors on fields or as a toast. Only a
 * completed save attempt, successful or not, shows an alert, logs an analytics event and dismisses
 * the dialog. All route data is read from the shared buttonsView rather than stored here.
 */
package app.remoteconfig;

import android.app.Dialog;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.data.SaveRouteData;
import com.ne.services.android.navigation.testapp.data.WayPointData;
import com.ne.services.android.navigation.testapp.demo.RouteInfoBottomButtonsView;

import java.util.ArrayList;
import androidx.lifecycle.MutableLiveData;

public final class SaveRouteClickListener implements View.OnClickListener {


    public final EditText nameInput;
    public final LinearLayout waypointsContainer;
    public final CheckBox useCurrentLocation;
    public final TextInputLayout routeNameLayout;
    public final Dialog dialog;
    /**
     * Supplies the point list, viewModel location, resources, databaseHandle and alert that
     * onClick uses.
     */
    public final RouteInfoBottomButtonsView buttonsView;


    public SaveRouteClickListener(RouteInfoBottomButtonsView buttonsView, EditText nameInput,
                                  LinearLayout waypointsContainer, CheckBox useCurrentLocation,
                                  TextInputLayout routeNameLayout,
                                  Dialog dialog) {
        this.nameInput = nameInput;
        this.waypointsContainer = waypointsContainer;
        this.useCurrentLocation = useCurrentLocation;
        this.routeNameLayout = routeNameLayout;
        this.dialog = dialog;
        this.buttonsView = buttonsView;
    }

    @Override
    public void onClick(View v) {

        // Whitespace is trimmed before checking, so "  ab " becomes "ab" and fails the 3-character
        // minimum.
        String routeName = nameInput.getText().toString().trim();

        boolean isError = false;

// Validate each waypoint inside container for place name
        for (int i = buttonsView.listSaveRouteLocations.size() - 1; i >= 0; i--) {
            if (buttonsView.listSaveRouteLocations.get(i).getPlaceName() == null || buttonsView.listSaveRouteLocations.get(i).getPlaceName().trim().length() == 0) {

                View waypointView = waypointsContainer.findViewWithTag(i);
                TextInputLayout locationLayout = waypointView.findViewById(R.id.InputLayout_SaveRoute_Locations);

                locationLayout.setError(buttonsView.getResources().getString(R.string.text_SaveRoute_Error_PlaceName_Empty));
                locationLayout.requestFocus();
                isError = true;
            }
        }

// Check current location if checked
        if (useCurrentLocation.isChecked()) {
            // Location is checked before the name errors below, so a missing viewModel, LiveData
            // or fix shows the toast and returns without displaying any route-name error.
            if (buttonsView.viewModel == null) {
                Toast.makeText(buttonsView.getContext(), buttonsView.getResources().getString(R.string.text_current_location_not_found), Toast.LENGTH_SHORT).show();
                return;
            } else {
                MutableLiveData locationMutableLiveData = buttonsView.viewModel.location;
                if (locationMutableLiveData == null) {
                    Toast.makeText(buttonsView.getContext(), buttonsView.getResources().getString(R.string.text_current_location_not_found), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Location location = (Location) locationMutableLiveData.getValue();
                    if (location == null) {
                        Toast.makeText(buttonsView.getContext(), buttonsView.getResources().getString(R.string.text_current_location_not_found), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        }

// Validate route name
        if (routeName.isEmpty() || routeName.length() < 3 || isError) {

            if (routeName.isEmpty()) {
                routeNameLayout.setErrorEnabled(true);
                routeNameLayout.setError(buttonsView.getResources().getString(R.string.text_SaveRoute_Error_RouteName_Empty));
                routeNameLayout.requestFocus();

            } else if (routeName.length() < 3) {
                routeNameLayout.setErrorEnabled(true);
                routeNameLayout.setError(buttonsView.getResources().getString(R.string.text_SaveRoute_Error_RouteName_Length));
                routeNameLayout.requestFocus();

            }
            return;
        }


// Determine current location checkbox
        boolean isTrue = useCurrentLocation.isChecked();

// Prepare data for route
        ArrayList<WayPointData> wayPointsSaveRoute = new ArrayList<>();

        String currentLat = "";
        String currentLng = "";
        String startPlaceCategory = "";
        String startLat = "";
        String startLng = "";
        String endPlaceCategory = "";


// With the current location as start, the first listed point is saved as a waypoint
        if (buttonsView.viewModel != null && buttonsView.viewModel.location != null && isTrue) {
            String droppedPinTxt = "";
            Location location = (Location) buttonsView.viewModel.location.getValue();
            currentLat = String.valueOf(location.getLatitude());
            currentLng = String.valueOf(location.getLongitude());

            droppedPinTxt = buttonsView.getResources().getString(com.gartelor.services.android.navigation.ui.v5.R.string.text_dropped_pin);

            startPlaceCategory = droppedPinTxt;
            startLat = currentLat;
            startLng = currentLng;

            // Entry 0 is read directly, so an empty point list throws IndexOutOfBoundsException.
            String title = (buttonsView.listSaveRouteLocations.get(0).getPlaceName() != null && buttonsView.listSaveRouteLocations.get(0).getPlaceName().length() > 0)
                    ? buttonsView.listSaveRouteLocations.get(0).getPlaceName()
                    : droppedPinTxt;

            WayPointData startWayPoint = new WayPointData(title,
                    String.valueOf(buttonsView.listSaveRouteLocations.get(0).getPlaceCoordinate().getLatitude()),
                    String.valueOf(buttonsView.listSaveRouteLocations.get(0).getPlaceCoordinate().getLongitude()));
            wayPointsSaveRoute.add(startWayPoint);
        } else {
            // Otherwise entry 0 itself is the start, named "Source" when unnamed, and the current
            // coordinates are stored as the string "0".
            startPlaceCategory = (buttonsView.listSaveRouteLocations.get(0).getPlaceName() != null && buttonsView.listSaveRouteLocations.get(0).getPlaceName().length() > 0)
                    ? buttonsView.listSaveRouteLocations.get(0).getPlaceName()
                    : "Source";
            startLat = String.valueOf(buttonsView.listSaveRouteLocations.get(0).getPlaceCoordinate().getLatitude());
            startLng = String.valueOf(buttonsView.listSaveRouteLocations.get(0).getPlaceCoordinate().getLongitude());
            currentLat = "0";
            currentLng = "0";
        }

// Add intermediate waypoints (max 8)
        for (RoutePointData routePointData : buttonsView.listSaveRouteLocations) {
            // Only PLACE_WAYPOINT entries are added, named "Stop " plus their waypoint index when
            // unnamed; index 2 gives "Stop 2".
            if (routePointData.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_WAYPOINT) {
                String title = (routePointData.getPlaceName() != null && routePointData.getPlaceName().length() > 0)
                        ? routePointData.getPlaceName()
                        : "Stop " + routePointData.getWaypointIndex();

                WayPointData wayPointData = new WayPointData(title,
                        String.valueOf(routePointData.getPlaceCoordinate().getLatitude()),
                        String.valueOf(routePointData.getPlaceCoordinate().getLongitude()));

                // The cap of 8 counts everything already in the list, so in current-location mode
                // entry 0 takes a slot and at most 7 more fit; a ninth stops the save with a toast
                // and leaves the dialog open.
                if (wayPointsSaveRoute.size() < 8) {
                    wayPointsSaveRoute.add(wayPointData);
                } else {
                    Toast.makeText(buttonsView.getContext(), buttonsView.getResources().getString(R.string.settext_cannotmore8_waypoints), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        // The end point is the entry from ListUtils.fromEnd(1, ...), named "Destination" when
        // unnamed.
        endPlaceCategory = (((RoutePointData) ListUtils.fromEnd(1, buttonsView.listSaveRouteLocations)).getPlaceName() != null && ((RoutePointData) ListUtils.fromEnd(1, buttonsView.listSaveRouteLocations)).getPlaceName().length() > 0)
                ? ((RoutePointData) ListUtils.fromEnd(1, buttonsView.listSaveRouteLocations)).getPlaceName()
                : "Destination";

        // Only the end tolerates a null coordinate, falling back to 0, which String.valueOf turns
        // into "0.0" below, unlike the "0" used for currentLat.
        double endPlaceLat = (((RoutePointData) ListUtils.fromEnd(1, buttonsView.listSaveRouteLocations)).getPlaceCoordinate() != null)
                ? ((RoutePointData) ListUtils.fromEnd(1, buttonsView.listSaveRouteLocations)).getPlaceCoordinate().getLatitude()
                : 0;

        double endPlaceLng = (((RoutePointData) ListUtils.fromEnd(1, buttonsView.listSaveRouteLocations)).getPlaceCoordinate() != null)
                ? ((RoutePointData) ListUtils.fromEnd(1, buttonsView.listSaveRouteLocations)).getPlaceCoordinate().getLongitude()
                : 0;

        SaveRouteData saveRouteData = new SaveRouteData(routeName, startPlaceCategory, startLat, startLng, endPlaceCategory, String.valueOf(endPlaceLat), String.valueOf(endPlaceLng), currentLat, currentLng, wayPointsSaveRoute);

        long result = buttonsView.databaseHandle.addRouteDetailData(saveRouteData);
        // A result of -1 is treated as not saved; both outcomes alert the user and log a
        // "user_activity" event labelled saved or failed.
        if (result != -1) {
            String msg = buttonsView.getResources().getString(R.string.text_SaveRoute_Saved);
            buttonsView.alert(msg);
            Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Route Save(RS)", "RS saved", null);
            AnalyticsHelper.getInstance().logEvent("user_activity", bundle);

        } else {
            String msg = buttonsView.getResources().getString(R.string.text_SaveRoute_Not_Saved);
            buttonsView.alert(msg);
            Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Route Save(RS)", "RS Failed", null);
            AnalyticsHelper.getInstance().logEvent("user_activity", bundle);
        }

        // Reached after either outcome, so the dialog closes even when the save failed.
        dialog.dismiss();


    }
}
