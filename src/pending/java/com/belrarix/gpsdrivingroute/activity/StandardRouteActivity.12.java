package com.belrarix.gpsdrivingroute.activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.map.maplistener.SKAnnotationListener;
import com.zentatec.ngx.map.maplistener.SKMapActionListener;
import com.zentatec.ngx.map.maplistener.SKMapInternationalisationListener;
import com.zentatec.ngx.map.maplistener.SKMapScreenshotListener;
import com.zentatec.ngx.map.maplistener.SKMapSurfaceCreatedListener;
import com.zentatec.ngx.map.maplistener.SKMapTapListener;
import com.zentatec.ngx.map.maplistener.SKPOIListener;
import com.zentatec.ngx.map.maplistener.SKPanListener;
import com.zentatec.ngx.map.maplistener.SKZoomListener;
import com.zentatec.ngx.poitracker.SKPOITrackerListener;
import com.zentatec.ngx.positioner.SKCurrentPositionListener;
import com.zentatec.ngx.positioner.SKPosition;
import com.zentatec.ngx.sdktools.helper.AnimationHelper;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationListener;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationManager;
import com.zentatec.ngx.sdktools.onebox.VMRecentSearchResult;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.adapter.RecyclerListAdapter;
import com.belrarix.gpsdrivingroute.database.vmlocation.RecentLocationTable;
import com.belrarix.gpsdrivingroute.datas.LocationSelected;
import com.belrarix.gpsdrivingroute.datas.RoutePointData;
import com.belrarix.gpsdrivingroute.helper.ConnectivityReceiver;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerListener;
import java.util.Collections;
import java.util.List;

public class StandardRouteActivity extends AppCompatActivity implements SKCurrentPositionListener, SKPOITrackerListener,
        SKToolsNavigationListener, SensorEventListener, SKMapActionListener, SKPOIListener,
        SKPanListener, SKZoomListener,
        SKAnnotationListener, SKMapTapListener, SKMapSurfaceCreatedListener, SKMapScreenshotListener,
        SKMapInternationalisationListener, VMToolsTripTrackerListener
        , ActionBar.OnNavigationListener, OnStartDragListener,
        ConnectivityReceiver.ConnectivityReceiverListener {

    ProgressDialog mRouteProgressDialog;

    public SKPosition currentPosition;
    public MapState currentMapState;
    ImageView iv_POI_list;
    public List<RoutePointData> selectedRoutePoints;

    GetBusinessPlacesAsyncTask mBusinessPlaceListAsyncTask;
    private LinearLayout navPlaceSelectionUI;
    private Toolbar mToolbar;
    private DrawerLayout mDrawerLayout;

    public enum LocationFrom {
        YOUR_LOCATION, SAVED_LOCATION, SAVED_FAVOURITE, QUICK_LOCATION, NONE
    }

    private boolean skToolsRouteCalculated;

    /**
     * keeps current map state
     */
    private enum MapState {
        MAP_NORMAL, MAP_CHOOSE_LOCATION, MAP_SELECT_ALTERNATIVE, MAP_FULL_INSTRUCTION, MAP_NAVIGATION, MAP_HEAT_MAP,
        MAP_PRE_TRIP_TRACKING, MAP_TRIP_TRACKING, MAP_TRIP_REVIEW
    }

    public MapState previousMapState;
    private int mSelectedField;
    private SKToolsNavigationManager navigationManager;

    private boolean isRouteForTaxiPickup, isRouteForTaxiDrop;

    private SKCoordinate activeSourceLatLng;
    private SKCoordinate activeTargetLatLng;

    /* Pin images for the origin and the waypoints */
    private int originImageID = R.drawable.pin_origin;
    private int[] wayPointImageID = {R.drawable.ic_point_a, R.drawable.ic_point_b, R.drawable.ic_point_c, R.drawable.ic_point_d,
            R.drawable.ic_point_e, R.drawable.ic_point_f, R.drawable.ic_point_g, R.drawable.ic_point_h};

    private int selectedSearchIndex;

    /**
     * Draggable List Adapter
     **/
    RecyclerListAdapter placeSelectionRecyclerAdapter;

    CoordinatorLayout layout_root;

    /**
     * Perform action for every place selected in Search Result (Draggable list)
     *
     * @param recentSearchResult
     * @param actionType         action on a place (origin, destination, waypoint, add a waypoint, otherwise none)
     * @param addType            where does place come from (search, recent search, saved location, your location)
     */
    private void performSearchResultAction(VMRecentSearchResult recentSearchResult, int actionType, int addType) {
        // Works on the row at selectedSearchIndex; the index must be inside selectedRoutePoints or
        // get() throws before anything is changed.
        RoutePointData routePointData = selectedRoutePoints.get(selectedSearchIndex);
        String locationName = null;
        SKCoordinate locationCoordinate = null;
        boolean isSavedLocation = false;

        String posType;
        String requestType = "";
        int imageID;
        int resultID;
        boolean annotationFlag;

        switch (actionType) {
            case 1:
                posType = "Origin";
                imageID = originImageID;
                // Origin is always annotation ID 2 and destination always 3, matching the IDs
                // optionFindRoute uses, so a later redraw replaces the same annotation.
                resultID = 2;
                annotationFlag = true;
                break;
            case 2:
                posType = "Destination";
                // The destination pin is passed as the raw number 47 rather than a drawable
                // resource, the same value optionFindRoute uses for the destination annotation.
                imageID = 47; // destination pin
                resultID = 3;
                annotationFlag = false;
                break;
            case 3:
                posType = "Waypoint";
                // Throws if the waypoint index is outside 0..7, since only eight waypoint pins
                // exist.
                imageID = wayPointImageID[routePointData.getWaypointIndex()];
                // A waypoint keeps its own unique ID as the annotation ID, so it does not clash
                // with the fixed origin and destination IDs.
                resultID = routePointData.getUniqueID();
                annotationFlag = true;
                break;
            case 4:
                posType = "Waypoint add";
                imageID = 0;
                resultID = 0;
                annotationFlag = false;
                break;
            default:
                posType = "None";
                imageID = 0;
                resultID = 0;
                annotationFlag = false;
        }

        switch (addType) {
            case 0:// Search
                locationName = recentSearchResult.getLocationName();
                // Double.parseDouble throws NumberFormatException for a malformed coordinate and
                // NullPointerException for a null one; nothing here catches either.
                locationCoordinate = new SKCoordinate(Double.parseDouble(recentSearchResult.getLocationLatitude()),
                        Double.parseDouble(recentSearchResult.getLocationLongitude()));
                requestType = "From search result";
                routePointData.setPlaceType(RoutePointData.PlaceType.PLACE_USER_SELECTED);
                break;
            case 1:// Recent Search
                locationName = recentSearchResult.getLocationName();
                locationCoordinate = new SKCoordinate(Double.parseDouble(recentSearchResult.getLocationLatitude()),
                        Double.parseDouble(recentSearchResult.getLocationLongitude()));
                requestType = "From recent search";
                routePointData.setPlaceType(RoutePointData.PlaceType.PLACE_USER_SELECTED);
                break;
            case 2:// Saved Locations
                // A saved location's own marker uses its location ID plus 100 as annotation ID; it
                // is removed here so the place is not drawn twice once it becomes a route point.
                deleteAnnotation(recentSearchResult.getLocationID() + 100);
                locationName = recentSearchResult.getLocationName();
                locationCoordinate = new SKCoordinate(Double.parseDouble(recentSearchResult.getLocationLatitude()),
                        Double.parseDouble(recentSearchResult.getLocationLongitude()));
                requestType = "From saved location";
                isSavedLocation = true;
                routePointData.setPlaceType(RoutePointData.PlaceType.PLACE_USER_SELECTED);
                routePointData.setSavedLocationId(recentSearchResult.getLocationID());
                routePointData.setSavedLocationName(locationName);
                break;
            case 3:// Your Location
                // Without a known position the whole action is dropped: no route point changes, no
                // recent-search save and no analytics event.
                if (currentPosition == null)
                    return;
                else {
                    locationName = getResources().getString(R.string.text_yourLocation);
                    locationCoordinate = currentPosition.getCoordinate();
                    requestType = "From your current location";
                    routePointData.setPlaceType(RoutePointData.PlaceType.PLACE_YOUR_LOCATION);
                }
                break;
        }
        // Change map position to a particular location
        if (!skToolsRouteCalculated)
            if (locationCoordinate != null)
                zoomToPosition(locationCoordinate);

        // For an addType outside 0..3 the name and coordinate stay null, yet the steps below still
        // run with those nulls.
        int idx = selectedSearchIndex;

        // Adding a waypoint leaves the current row in place and appends a new point; only a saved
        // location passes its ID, the others pass -1.
        if (actionType == 4) {
            routePointData.setPlaceType(RoutePointData.PlaceType.PLACE_WAYPOINT_ADD);
            if (addType == 2) {
                addingWayPoints(locationName, locationCoordinate, true, recentSearchResult.getLocationID());
            } else
                addingWayPoints(locationName, locationCoordinate, false, -1);
        } else {

            // The old annotation of this row goes first, because its ID may change below and could
            // not be found afterwards.
            deletePlaceAnnotation(selectedRoutePoints.get(idx));

            routePointData.setUniqueID(resultID);
            routePointData.setPlaceName(locationName);
            routePointData.setSavedLocation(isSavedLocation);
            routePointData.setPlaceCoordinate(locationCoordinate);
            selectedRoutePoints.set(idx, routePointData);

            placeSelectionRecyclerAdapter.notifyDataSetChanged();

            addAnnotation(resultID, locationName, imageID, locationCoordinate, routePointData, annotationFlag);
            zoomToPosition(locationCoordinate);
            // The route is recalculated after a short delay rather than right away; see
            // optionFindRouteWithDelay.
            optionFindRouteWithDelay();
        }

        /**  save the place as a recent search **/
        if (addType == 0 || addType == 1) {
            RecentLocationTable recentSearchLocation = new RecentLocationTable(recentSearchResult.getLocationName()
                    , recentSearchResult.getLocationLatitude(), recentSearchResult.getLocationLongitude(), recentSearchResult.getLocationAddress());
            updateRecentSearchPlaceInDB(recentSearchLocation);

        }
        // send analytics event
        sendAnalytics("Find Route Actions", "place Selected For" + posType, requestType);
    }

    /**
     * @param selectedField allows to select choose location from map
     *                      <p/>
     */
    public void chooseLocationFromMap(int selectedField) {
        // 1 means starting point and 2 destination; any other value is treated as a waypoint.
        mSelectedField = selectedField;
        String placeHolder;

        switch (mSelectedField) {
            case 1:
                placeHolder = getResources().getString(R.string.text_choose_starting_point_hint);
                break;
            case 2:
                placeHolder = getResources().getString(R.string.text_choose_destination_hint);
                break;
            default:
                placeHolder = getResources().getString(R.string.text_choose_waypoint_hint);

        }
        layout_root.setVisibility(View.VISIBLE);
        findViewById(R.id.choose_location_from_map_layout).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_choose_heading)).setText(placeHolder);

        ImageView imgView = (ImageView) findViewById(R.id.iv_marker_icon);
        imgView.setImageResource(R.drawable.ic_choose_location_pin);
        imgView.setBackgroundColor(Color.BLACK);

        ImageView center_map_pin = (ImageView) findViewById(R.id.iv_LocationSelector);
        center_map_pin.setImageResource(R.drawable.ic_choose_location_pin);
        // The state being left is kept so it can be restored later; it must be saved before
        // currentMapState is overwritten below.
        previousMapState = currentMapState;

        mToolbar.setVisibility(View.INVISIBLE);

        currentMapState = MapState.MAP_CHOOSE_LOCATION;

        AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);

        // The drawer is locked closed while picking a point on the map, so a swipe cannot open it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        iv_POI_list.setVisibility(View.GONE);
        if (previousMapState == MapState.MAP_SELECT_ALTERNATIVE) {
            if (navigationManager != null) {
                navigationManager.setViewControlFABOpenedStatus(false);
            }
        }
    }

    /**
     * Interchange Source and Destination layout
     */
    public void interchangeSrcAndDesLocation() {
        final ImageView iv_Interchange = (ImageView) findViewById(R.id.iv_Interchange);

        if (selectedRoutePoints != null) {
            // The swap only happens with exactly three rows; the delayed recalculation below still
            // runs for any size, and also when the list is null.
            if (selectedRoutePoints.size() == 3) {
                // Swapping moves the whole objects, so the unique IDs and categories are swapped
                // back afterwards; this keeps row 0 on the source IDs and category and row 2 on
                // the destination ones.
                Collections.swap(selectedRoutePoints, 0, 2);
                int w = selectedRoutePoints.get(0).getUniqueID();
                selectedRoutePoints.get(0).setUniqueID(selectedRoutePoints.get(2).getUniqueID());
                selectedRoutePoints.get(2).setUniqueID(w);

                selectedRoutePoints.get(0).setPlaceCategory(RoutePointData.PlaceCategory.PLACE_SOURCE);
                selectedRoutePoints.get(2).setPlaceCategory(RoutePointData.PlaceCategory.PLACE_DESTINATION);
                placeSelectionRecyclerAdapter.notifyDataSetChanged();
                iv_Interchange.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anim));
            }
        }
        optionFindRouteWithDelay();

    }

    // Marks the given travel mode selector as selected and clears the others
    public void setSelectedTravelMode(int travelTypeID) {

        View[] travelSelectors = new View[]{
                findViewById(R.id.driving_selector),
                findViewById(R.id.walking_selector),
                findViewById(R.id.bicycling_selector),
        };

        deSelectTravelMode(travelSelectors);

        // travelTypeID is an index into the selectors: 0 driving, 1 walking, 2 bicycling; any
        // other value throws ArrayIndexOutOfBoundsException.
        int selectedTravel = travelTypeID;
        travelSelectors[selectedTravel].setSelected(true);
    }

    /**
     * To deselect the travel mode selector when another travel mode selector clicked
     *
     * @param travelSelectors
     */
    public void deSelectTravelMode(View[] travelSelectors) {
        for (View v : travelSelectors) {
            v.setSelected(false);
        }
    }

    public void showBusinessProgressDialog() {

        // Shares the same field with the route dialogs, so opening one replaces the reference to
        // any dialog still showing.
        mRouteProgressDialog = new ProgressDialog(this);
        mRouteProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
        mRouteProgressDialog.setCancelable(true);
        mRouteProgressDialog.show();

        // Cancelling this dialog, by back press or outside touch, also cancels the running
        // business-place task.
        mRouteProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mBusinessPlaceListAsyncTask != null)
                    mBusinessPlaceListAsyncTask.cancel(true);
            }
        });
    }


    /**
     * shows and dismisses the route progress dialog
     */
    public void showRouteProgressDialog() {

        // Not cancellable, so it stays until dismissRouteProgressDialog is called.
        mRouteProgressDialog = new ProgressDialog(this);
        mRouteProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
        mRouteProgressDialog.setCancelable(false);
        mRouteProgressDialog.show();
    }

    /**
     * Built on the given context instead of this activity, while the message text still comes from
     * this activity's resources.
     */
    public void showRouteProgressDialog(Context context) {

        mRouteProgressDialog = new ProgressDialog(context);
        mRouteProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
        mRouteProgressDialog.setCancelable(false);
        mRouteProgressDialog.show();
    }

    public void dismissRouteProgressDialog() {

        if (mRouteProgressDialog != null && mRouteProgressDialog.isShowing()) {
            mRouteProgressDialog.dismiss();
        }
    }

    public void optionFindRouteForTaxi(String customerAddress, SKCoordinate customerCoordinate, boolean isForDrop) {
        // All earlier route points are dropped before the customer's place is set as the target.
        if (selectedRoutePoints != null)
            selectedRoutePoints.clear();
        getPlaceSelectionAdapter();

        activateSelectedPlaceAsTarget(customerAddress, customerCoordinate, false, -1);
        if (isForDrop) {
            isRouteForTaxiDrop = true;
        } else {
            isRouteForTaxiPickup = true;
        }
    }

    /**
     * The taxi flags are one-shot: they are cleared after the customer selection call, so later
     * calls do nothing until a new taxi route is requested.
     */
    public void checkTaxiRouteOpenedType() {
        if (isRouteForTaxiDrop || isRouteForTaxiPickup) {
            call_SelectCustomerForTaxi();
            isRouteForTaxiDrop = false;
            isRouteForTaxiPickup = false;
        }
    }

    public void optionFindRouteWithDelay() {
        // A 100 ms delay lets list and annotation changes settle before the route is read; each
        // call posts its own runnable, so quick repeated calls each run optionFindRoute.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                optionFindRoute();
            }
        }, 100);
    }


    /**
     * Builds source and destination from the selected route points and calculates the route,
     * or removes the route calculation screen when one of them is missing
     */
    public void optionFindRoute() {
        LocationSelected src = null;
        LocationSelected des = null;

        // Throws NullPointerException if selectedRoutePoints is null. If several rows share a
        // category the last one wins, and an empty later row resets an earlier match to null.
        for (RoutePointData locationPlaceHolder : selectedRoutePoints) {
            switch (locationPlaceHolder.getPlaceCategory()) {
                case PLACE_SOURCE:
                    if (locationPlaceHolder.getPlaceType() != RoutePointData.PlaceType.PLACE_EMPTY) {
                        // where the place was added from
                        LocationFrom from = LocationFrom.QUICK_LOCATION;
                        if (locationPlaceHolder.getPlaceType() == RoutePointData.PlaceType.PLACE_YOUR_LOCATION)
                            from = LocationFrom.YOUR_LOCATION;

                        // The status ID is always passed as 1.
                        src = new LocationSelected(locationPlaceHolder.getSavedLocationId(), locationPlaceHolder.getPlaceName(), String.valueOf(locationPlaceHolder.getPlaceCoordinate().getLatitude()), String.valueOf(locationPlaceHolder.getPlaceCoordinate().getLongitude()), 1, locationPlaceHolder.getPlaceAddress(), from);

                    } else {
                        src = null;
                    }
                    break;
                case PLACE_DESTINATION:
                    if (locationPlaceHolder.getPlaceType() != RoutePointData.PlaceType.PLACE_EMPTY) {
                        des = new LocationSelected(locationPlaceHolder.getSavedLocationId(), locationPlaceHolder.getPlaceName(), String.valueOf(locationPlaceHolder.getPlaceCoordinate().getLatitude()), String.valueOf(locationPlaceHolder.getPlaceCoordinate().getLongitude()), 1, locationPlaceHolder.getPlaceAddress(), LocationFrom.QUICK_LOCATION);
                    } else {
                        des = null;
                    }

                    break;
                default:
                    break;
            }

        }

        if (src != null && des != null) {
            // Saved as one string with fields separated by "@@"; a name or address containing "@@"
            // would break splitting it back apart.
            Preferences.saveSourceLocation(StandardRouteActivity.this, src.getLocationID() + "@@" + src.getLocationName() + "@@" + src.getLocationAddress() + "@@" + src.getLocationLatitude() + "@@" + src.getLocationLongitude() + "@@" + src.getLocationStatusId() + "@@" + src.getLocationAddedFrom());
            activeSourceLatLng = new SKCoordinate(Double.parseDouble(src.getLocationLatitude()), Double.parseDouble(src.getLocationLongitude()));
            // The annotation is tied to row 0 and the last row, which assumes source is first and
            // destination last in the list.
            addAnnotation(2, src.getLocationName(), originImageID, activeSourceLatLng, selectedRoutePoints.get(0), true);

            Preferences.saveTargetLocation(StandardRouteActivity.this, des.getLocationID() + "@@" + des.getLocationName() + "@@" + des.getLocationAddress() + "@@" + des.getLocationLatitude() + "@@" + des.getLocationLongitude() + "@@" + des.getLocationStatusId() + "@@" + des.getLocationAddedFrom());
            activeTargetLatLng = new SKCoordinate(Double.parseDouble(des.getLocationLatitude()), Double.parseDouble(des.getLocationLongitude()));

            addAnnotation(3, des.getLocationName(), 47, activeTargetLatLng,
                    selectedRoutePoints.get(selectedRoutePoints.size() - 1), false);

            calculateRouteFromSKTools();
        } else {
            // A route screen is only removed if one was calculated; when a point is missing and no
            // route exists, nothing happens.
            if (skToolsRouteCalculated) {
                if (navigationManager != null)
                    navigationManager.removeRouteCalculationScreen();
                currentMapState = MapState.MAP_NORMAL;
                setActionBarItem();
            }
        }
    }

}
