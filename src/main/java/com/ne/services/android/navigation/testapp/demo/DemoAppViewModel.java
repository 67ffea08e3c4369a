/*
 * Holds the state of a route-planning screen and publishes it to observers through LiveData: the
 * device location, the ordered route points, the point being picked on the map, the computed
 * routes and their status, and version and tile data. Location fixes flow from the location engine
 * callback into location. Map picks flow through the choose-on-map model into selectedRoutePoints
 * via setSelectedPlacePoint, and updateRoutePointList republishes those points as map points.
 * Route requests go to routeFinder, and updateRoutes or routeFailed publish the outcome.
 * startNavigation builds launch options from the primary route and stored preferences. initContext
 * must run before any method that reads context, and the route point list must be built before it
 * is edited.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.directions.RouteCallback;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.lanvenor.nenativemap.navigation.NavigationMode;
import com.lanvenor.nenativemap.search.Search;
import com.ne.services.android.navigation.testapp.LatestVersionDetails.LatestAppVersionData;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utility;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.WearConnectionUtils;
import com.ne.services.android.navigation.testapp.activity.asynctask.GetLocationAddressAsyncTask;
import com.ne.services.android.navigation.testapp.activity.routedata.Coordinate;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.database.DatabaseHandle;
import com.ne.services.android.navigation.testapp.demo.model.ChooseOnMapModel;
import com.ne.services.android.navigation.testapp.demo.model.RouteFailedDetails;
import com.ne.services.android.navigation.testapp.demo.model.TilePickData;
import com.ne.services.android.navigation.testapp.demo.route.DemoRouteFinder;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import org.maplibre.geojson.Point;
import com.gartelor.services.android.navigation.ui.v5.GarteLorNavigationFragment;
import com.gartelor.services.android.navigation.ui.v5.NavigationControlOptions;
import com.gartelor.services.android.navigation.ui.v5.NavigationEndListener;
import com.gartelor.services.android.navigation.ui.v5.NavigationLauncher;
import com.gartelor.services.android.navigation.ui.v5.NavigationLauncherOptions;
import com.gartelor.services.android.navigation.ui.v5.NavigationRateListener;
import com.gartelor.services.android.navigation.ui.v5.NavigationView;
import com.gartelor.services.android.navigation.v5.routeprogress.ProgressChangeListener;
import com.gartelor.services.android.navigation.v5.utils.LocaleUtils;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.AndroidViewModel;
import org.maplibre.android.location.engine.LocationEngineRequest;
import app.remoteconfig.CameraPosition2;
import app.remoteconfig.LocationEngines;
import app.remoteconfig.CoroutineBuilders;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import app.remoteconfig.LambdaDispatcher;
import app.remoteconfig.Listener5;
import app.remoteconfig.LocationClient;
import app.remoteconfig.MapCallback;
import app.remoteconfig.MapTheme;
import app.remoteconfig.Marker3;
import app.remoteconfig.NavigationMapInstructionsView2;
import com.gartelor.services.android.navigation.ui.v5.NavigationControlCallbacks;
import androidx.lifecycle.MutableLiveData;
import androidx.core.app.ActivityCompat;
import app.remoteconfig.ProviderType;
import app.remoteconfig.ViewModelScopes;

public class DemoAppViewModel extends AndroidViewModel {
    /**
     * Latest device location. locationEngineCallback writes it, and it is read as the user's
     * position for route checks, route requests and the starting camera.
     */
    public final MutableLiveData location;
    public static final int QUICK_PIN_ORIGIN_ICON_ID = 2;
    public MutableLiveData routePointList;
    public MutableLiveData directionRoute;
    public MutableLiveData primaryRoute;
    public MutableLiveData chooseOnMapModel;
    public MutableLiveData placeSelectionViewPagerCurrentScreen;
    /**
     * Route request progress as integer codes: 1 when a request starts, 3 on success, 2 on
     * failure, and 4 when a request is cancelled or the route-option check finds a missing point.
     */
    public MutableLiveData routeStatus;
    public MutableLiveData routeFailedDetails;
    public MutableLiveData appVersionDetails;
    public MutableLiveData tilePickData;
    public MutableLiveData bannerInstructionOverviewVisible;
    public LocationClient locationEngine;
    public final DemoAppLocationEngineCallback locationEngineCallback;
    public final DemoRouteFinder routeFinder;
    public final DemoCheckAppVersion appVersionChecker;
    /**
     * Category that the next map pick is for; it is copied into each ChooseOnMapModel built here.
     */
    public RoutePointData.PlaceCategory chooseOnMapCategory;
    /**
     * Set by onDestroy and cleared again when a route arrives in updateRoutes.
     */
    public boolean destroyed;
    /**
     * Ordered route points: the source first, then any waypoints, then the add-waypoint
     * placeholder, with the destination always last. The index-based edits below depend on this
     * layout.
     */
    public ArrayList selectedRoutePoints;
    public final DatabaseHandle databaseHandle;
    /**
     * Position in selectedRoutePoints being edited. Waypoint and placeholder entries use it
     * because their position is not fixed.
     */
    public int selectedPointIndex;
    /**
     * Entry kept by storeSelectedRoutePoint and written back by updateSelectedRoutePointsList,
     * which then clears it.
     */
    public RoutePointData storedSelectedRoutePoint;
    /**
     * When true, startNavigation disables the built-in primary controls and passes control
     * callbacks instead.
     */
    public boolean navigationPrimaryControlsHandledByApp = false;
    public boolean simulationSpeedControlsEnabled;
    /**
     * Kept here so the setting is available while no navigation view exists, and so it is passed
     * into the next navigation launch.
     */
    public boolean bannerInstructionOverviewEnabled;
    public GetLocationAddressAsyncTask locationAddressTask;
    public final LocationAddressCallback locationAddressCallback;

    public final Application application;
    public final Marker3 appConfig;
    public final WearConnectionUtils wearConnectionUtils;
    /**
     * Set by initContext. String lookups, route checks and display metrics read it, so those
     * methods fail with a null context until it is set.
     */
    public Context context;

    public final SearchHandler searchHandler;

    /**
     * Creates every LiveData holder first, then the helpers that receive this view model.
     */
    public DemoAppViewModel(Application application, Marker3 appConfig, WearConnectionUtils wearConnectionUtils) {
        super(application);
        this.location = new MutableLiveData();
        this.routePointList = new MutableLiveData();
        this.directionRoute = new MutableLiveData();
        this.primaryRoute = new MutableLiveData();
        this.chooseOnMapModel = new MutableLiveData();
        this.placeSelectionViewPagerCurrentScreen = new MutableLiveData();
        this.routeStatus = new MutableLiveData();
        this.routeFailedDetails = new MutableLiveData();
        this.appVersionDetails = new MutableLiveData();
        this.tilePickData = new MutableLiveData();
        this.bannerInstructionOverviewEnabled = true;
        // Starts as false rather than empty, so observers and isBannerInstructionOverviewVisible
        // get a definite value.
        this.bannerInstructionOverviewVisible = new MutableLiveData(false);

        this.locationAddressCallback = new LocationAddressCallback(this);

        this.application = application;
        this.appConfig = appConfig;
        this.wearConnectionUtils = wearConnectionUtils;

        Utility.getAppAccessToken(getApplication());

        new LocaleUtils();

        // Get an instance of the LocationEngine.
        locationEngine = LocationEngines.getLocationEngine(getApplication(),
                Utils.getProviderType(getApplication()));

        // The callback is given the location holder, so each fix it receives from the engine is
        // published there.
        locationEngineCallback = new DemoAppLocationEngineCallback(location);

        routeFinder = new DemoRouteFinder(getApplication(), Utility.getAppAccessToken(getApplication()), this);

        appVersionChecker = new DemoCheckAppVersion(getApplication(), Utility.getAppAccessToken(getApplication()), this);

        databaseHandle = DatabaseHandle.getInstance(getApplication());

        // The search listener is bound to this view model and handed to the search handler that
        // callReverseGeoCoding uses.
        Listener5  searchListener = new Listener5(12, this);
        searchHandler = new SearchHandler(getApplication(), searchListener);
    }


    /**
     * Must be called with a live Context before initializeSelectedRoutePointsAdapter, the route
     * checks, setSelectedPlacePoint or startNavigation, because all of them read this field.
     */
    public void initContext(Context context) {
        this.context = context;
    }


    /**
     * Returns the currently posted model, or null when none has been posted yet.
     */
    public ChooseOnMapModel getChooseOnMapModel() {
        try {
            return (ChooseOnMapModel) chooseOnMapModel.getValue();
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * When nothing has been set, unboxing the null value throws NullPointerException and -1 is
     * returned instead, so -1 means no screen has been chosen yet.
     */
    public int getPlaceSelectionViewPagerCurrentScreen() {
        try {
            return (int) placeSelectionViewPagerCurrentScreen.getValue();
        } catch (NullPointerException e) {
            return -1;
        }
    }

    public void setPlaceSelectionViewPagerCurrentScreen(int selectedScreen) {
        placeSelectionViewPagerCurrentScreen.setValue(selectedScreen);
    }


    /**
     * If neither fine nor coarse location permission is granted (checkSelfPermission returns 0 for
     * granted), the app restarts at the launcher with a cleared task, finishes every activity in
     * its affinity and ends the process. In that branch the context must be an Activity. Otherwise
     * the method subscribes to location updates.
     */
    public void activateLocationEngine(Context context) {
        if (ActivityCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0
                && ActivityCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {

            Activity activity = (Activity) context;
            Intent launchIntent = new Intent(context, LauncherActivity.class);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(launchIntent);
            activity.finishAffinity();
            System.exit(0);
            return;
        }
        // Asks for a fix about every 1000 ms and accepts fixes as often as every 500 ms; results
        // arrive in locationEngineCallback.
        LocationEngineRequest.Builder requestBuilder = new LocationEngineRequest.Builder(1000L);
        requestBuilder.setFastestInterval(500L);
        LocationEngineRequest request = requestBuilder.build();
        locationEngine.requestLocationUpdates(request, locationEngineCallback, null);
    }

    /**
     * Removes the callback from whichever engine the field holds now, so call this before
     * updateLocationEngine swaps engines.
     */
    public void deActivateLocationEngine() {
        locationEngine.removeLocationUpdates(locationEngineCallback);
    }


    /**
     * Returns the live list, not a copy, so edits by the caller change this view model's state.
     */
    public List<RoutePointData> getSelectedRoutePointsList() {
        return selectedRoutePoints;
    }


    /**
     * Rebuilds the default three-entry layout in place and keeps the same list object. With a
     * known location the list becomes [your location (source, icon id 2), add-waypoint
     * placeholder, empty destination]. Without a location the source is an empty hint entry
     * instead.
     */
    public void initializeSelectedRoutePointsAdapter() {
        if (selectedRoutePoints == null) {
            selectedRoutePoints = new ArrayList();
        } else {
            selectedRoutePoints.clear();
        }
        Location userLocation = (Location) location.getValue();
        if (userLocation != null) {
            RoutePointData currentLocation = new RoutePointData(context.getResources().getString(R.string.text_yourLocation), RoutePointData.PlaceType.PLACE_YOUR_LOCATION, RoutePointData.PlaceCategory.PLACE_SOURCE);
            currentLocation.setPlaceCoordinate(new Coordinate(userLocation.getLatitude(), userLocation.getLongitude()));
            // Marks the current-location source with the quick-pin origin icon id.
            currentLocation.setUniqueID(QUICK_PIN_ORIGIN_ICON_ID);
            selectedRoutePoints.add(currentLocation);
        } else {
            RoutePointData currentLocation = new RoutePointData(context.getResources().getString(R.string.text_choose_starting_point_hint), RoutePointData.PlaceType.PLACE_EMPTY, RoutePointData.PlaceCategory.PLACE_SOURCE);
            selectedRoutePoints.add(currentLocation);
        }
        RoutePointData currentLocation = new RoutePointData(context.getResources().getString(R.string.text_add_waypoint_hint), RoutePointData.PlaceType.PLACE_WAYPOINT_ADD, RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD);
        selectedRoutePoints.add(currentLocation);
        RoutePointData currentLocation1 = new RoutePointData(context.getResources().getString(R.string.text_choose_destination_hint), RoutePointData.PlaceType.PLACE_EMPTY, RoutePointData.PlaceCategory.PLACE_DESTINATION);
        selectedRoutePoints.add(currentLocation1);


    }

    public void setStoredSelectedRoutePoint(RoutePointData selectedRoutePoint) {
        this.storedSelectedRoutePoint = selectedRoutePoint;
    }

    public RoutePointData getStoredSelectedRoutePoint() {
        return storedSelectedRoutePoint;
    }

    /**
     * True when the entry being edited is the add-waypoint placeholder. It throws if
     * selectedRoutePoints is null or selectedPointIndex is out of range.
     */
    public boolean isAddingWayPoint() {
        return ((RoutePointData) selectedRoutePoints.get(selectedPointIndex)).getPlaceCategory()
                == RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD;
    }

    /**
     * Records which list position the pick is for, then posts an empty model for that category.
     */
    public void setChooseOnMapCategory(int index, RoutePointData.PlaceCategory category) {
        selectedPointIndex = index;
        setChooseOnMapCategory(category);
    }

    public void setChooseOnMapCategory(RoutePointData.PlaceCategory category) {
        this.chooseOnMapCategory = category;
        setChooseOnMapModel();
    }

    public RoutePointData.PlaceCategory getChooseOnMapCategory() {
        return chooseOnMapCategory;
    }

    public void setChooseOnMapModel(LngLat lngLat) {
        setChooseOnMapModel(lngLat, null, null);
    }

    /**
     * A picked location is always tagged as user-selected and uses the category set by
     * setChooseOnMapCategory.
     */
    public void setChooseOnMapModel(LngLat lngLat, String placeName, String placeAddress) {
        setChooseOnMapModel(RoutePointData.PlaceType.PLACE_USER_SELECTED,
                chooseOnMapCategory, lngLat, placeName, placeAddress);
    }

    /**
     * Posts an empty model with no coordinate, which replaces any earlier pick for the current
     * category.
     */
    public void setChooseOnMapModel() {
        setChooseOnMapModel(RoutePointData.PlaceType.PLACE_EMPTY,
                chooseOnMapCategory, null, null, null);
    }

    public void setChooseOnMapModel(RoutePointData.PlaceType placeType, RoutePointData.PlaceCategory placeCategory,
                                     LngLat lngLat, String placeName, String placeAddress) {
        setChooseOnMapModel(new ChooseOnMapModel(placeType, placeCategory, lngLat, placeName, placeAddress));
    }

    /**
     * Copies the given points and inserts the add-waypoint placeholder just before the last entry.
     * For example, [A, W, B] gives destinationIndex 2 and the list [A, W, placeholder, B]. An
     * empty input makes destinationIndex -1, and the insert then throws IndexOutOfBoundsException.
     */
    public void setSelectedRoutePointsList(List<RoutePointData> selectedRoutePointsList) {
        if (selectedRoutePoints == null) {
            selectedRoutePoints = new ArrayList();
        } else {
            selectedRoutePoints.clear();
        }
        selectedRoutePoints.addAll(selectedRoutePointsList);
        int destinationIndex = selectedRoutePoints.size() - 1;
        RoutePointData currentLocation1 = new RoutePointData
                (getApplication().getResources()
                        .getString(R.string.text_add_waypoint_hint), RoutePointData.PlaceType.PLACE_WAYPOINT_ADD,
                        RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD);
        selectedRoutePoints.add(destinationIndex, currentLocation1);
    }

    /**
     * Unlike setSelectedRoutePointsList, this inserts no placeholder, so the given list is taken
     * exactly as it is.
     */
    public void setSelectedRoutePointsListFromSavedSated(List<RoutePointData> selectedRoutePointsList) {
        if (selectedRoutePoints == null) {
            selectedRoutePoints = new ArrayList();
        } else {
            selectedRoutePoints.clear();
        }
        selectedRoutePoints.addAll(selectedRoutePointsList);
    }


    /**
     * Converts the route points to map points in list order. Source and destination always take a
     * slot, which is null while the entry is empty, so the first and last slots stay fixed.
     * Waypoints appear only when filled, and the placeholder has no case, so it is skipped. For
     * example, [your location, placeholder, empty destination] gives [source point, null].
     */
    public final void updateRoutePointList() {
        ArrayList<Point> temporaryList = new ArrayList<>();
        for (Object data : selectedRoutePoints) {
            RoutePointData routeData = (RoutePointData) data;
            switch (routeData.getPlaceCategory()) {
                case PLACE_SOURCE:
                case PLACE_DESTINATION:
                    if (routeData.getPlaceType() == RoutePointData.PlaceType.PLACE_EMPTY) {
                        temporaryList.add(null);
                    } else {
                        // Point takes longitude first, while Coordinate is built latitude first
                        // elsewhere in this class.
                        temporaryList.add(Point.fromLngLat(routeData.getPlaceCoordinate().getLongitude(), routeData.getPlaceCoordinate().getLatitude()));
                    }
                    break;
                case PLACE_WAYPOINT:
                    if (routeData.getPlaceType() != RoutePointData.PlaceType.PLACE_EMPTY) {
                        temporaryList.add(Point.fromLngLat(routeData.getPlaceCoordinate().getLongitude(), routeData.getPlaceCoordinate().getLatitude()));
                    }
                    break;
            }
        }
        routePointList.setValue(temporaryList);
    }

    /**
     * Publishes status 1 and cancels any earlier call, then asks the route finder for a route from
     * the current location through the selected points.
     */
    public final void requestRoute() {
        routeStatus.setValue(1);
        routeFinder.cancelRouteCall();
        routeFinder.getRoute((Location) location.getValue(), selectedRoutePoints);
    }

    /**
     * The route set is published both as the full result and as the initial primary route. A later
     * setNewPrimaryRoute replaces only the primary one.
     */
    public void updateRoutes(RouteInstructionsDisplay routes) {
        routeStatus.setValue(3);
        directionRoute.setValue(routes);
        setNewPrimaryRoute(routes);
        if (destroyed) {
            destroyed = false;
        }
    }

    /**
     * Writes back the entry kept by storeSelectedRoutePoint. A source goes to index 0, a
     * destination to the last index and a waypoint to selectedPointIndex. Any other category
     * removes the entry at selectedPointIndex, unless that index is out of range or holds the
     * add-waypoint placeholder. Nothing happens when no entry was stored.
     */
    public void updateSelectedRoutePointsList() {

        if (storedSelectedRoutePoint != null) {
            if (storedSelectedRoutePoint.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_SOURCE) {
                selectedRoutePoints.set(0, storedSelectedRoutePoint);
            } else if (storedSelectedRoutePoint.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_DESTINATION) {
                selectedRoutePoints.set(selectedRoutePoints.size() - 1, storedSelectedRoutePoint);
            } else if (storedSelectedRoutePoint.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_WAYPOINT) {
                selectedRoutePoints.set(selectedPointIndex, storedSelectedRoutePoint);
            } else {
                if (selectedRoutePoints.size() > selectedPointIndex) {
                    if (((RoutePointData) selectedRoutePoints.get(selectedPointIndex)).getPlaceCategory() != RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD) {
                        selectedRoutePoints.remove(selectedPointIndex);
                    }
                }
            }
            // Republishes the map points and clears the stored entry, so a second call does
            // nothing.
            updateRoutePointList();
            storedSelectedRoutePoint = null;
        }
    }

    /**
     * Clears the old route, then checks for a missing point. If one is missing, status 4 is
     * published and no request is made; otherwise a route is requested.
     */
    public boolean isCheckRoutePointsFromRouteOption() {
        clearDirectionRoute();
        RoutePointData.PlaceCategory missingRoutePoint = routeFinder.checkRoutePoints(context,
                (Location) location.getValue(), selectedRoutePoints);
        updateRoutePointList();
        if (missingRoutePoint != null) {
            routeStatus.setValue(4);
            return false;
        }
        requestRoute();
        return true;
    }

    /**
     * Runs the same check as isCheckRoutePointsFromRouteOption, but a missing point starts map
     * picking for that category instead of publishing status 4.
     */
    public boolean isCheckRoutePoints() {
        clearDirectionRoute();
        updateRoutePointList();
        RoutePointData.PlaceCategory missingRoutePoint = routeFinder.checkRoutePoints(context,
                (Location) location.getValue(), selectedRoutePoints);

        if (missingRoutePoint != null) {
            setChooseOnMapCategory(missingRoutePoint);
            return false;
        }
        requestRoute();
        return true;
    }

    public void gettingRouteCanceled() {
        routeFinder.cancelRouteCall();
        routeStatus.setValue(4);
    }

    /**
     * Empties all route outputs, so none of the previous route's results stay published during a
     * new check or request.
     */
    public void clearDirectionRoute() {
        directionRoute.setValue(null);
        routePointList.setValue(null);
        primaryRoute.setValue(null);
        routeFailedDetails.setValue(null);
    }

    /**
     * Republishes the map points, then returns the category the route finder reports as missing,
     * or null when it reports none.
     */
    public RoutePointData.PlaceCategory getMissingRoutePointCategory() {
        updateRoutePointList();
        return routeFinder.checkRoutePoints(context, (Location) location.getValue(), selectedRoutePoints);
    }

    /**
     * Turns the current map pick into a route point and places it in selectedRoutePoints by its
     * category. The model must carry a LngLat, whose coordinate is copied latitude first. Does
     * nothing when no model has been posted.
     */
    public void setSelectedPlacePoint() {
        ChooseOnMapModel chooseOnMapModel = getChooseOnMapModel();
        if (chooseOnMapModel == null) {
            return;
        }
        String placeName;
        // A pick without a name is labelled as a dropped pin.
        if (chooseOnMapModel.getPlaceName() == null || chooseOnMapModel.getPlaceName().isEmpty()) {
            placeName = context.getString(R.string.single_dropedpin);
        } else {
            placeName = chooseOnMapModel.getPlaceName();
        }
        RoutePointData currentLocation = new RoutePointData(placeName, chooseOnMapModel.getPlaceType(),
                chooseOnMapModel.getPlaceCategory());
        currentLocation.setPlaceCoordinate(new Coordinate(
                chooseOnMapModel.getLngLat().latitude, chooseOnMapModel.getLngLat().longitude));
        currentLocation.setPlaceAddress(chooseOnMapModel.getPlaceAddress());

        if (chooseOnMapModel.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_DESTINATION) {
            selectedRoutePoints.set(selectedRoutePoints.size() - 1, currentLocation);
        } else if (chooseOnMapModel.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_SOURCE) {
            selectedRoutePoints.set(0, currentLocation);
        } else if (chooseOnMapModel.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_WAYPOINT) {
            selectedRoutePoints.set(selectedPointIndex, currentLocation);
        } else if (chooseOnMapModel.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD) {
            currentLocation.setPlaceCategory(RoutePointData.PlaceCategory.PLACE_WAYPOINT);
            selectedRoutePoints.set(selectedPointIndex, currentLocation);
            chooseOnMapCategory = RoutePointData.PlaceCategory.PLACE_WAYPOINT;
            int destinationIndex = selectedRoutePoints.size() - 1;
            RoutePointData currentLocation1 = new RoutePointData(getApplication().getResources().getString(R.string.text_add_waypoint_hint),
                    RoutePointData.PlaceType.PLACE_WAYPOINT_ADD, RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD);
            selectedRoutePoints.add(destinationIndex, currentLocation1);

        }
        // Only named picks are saved to recent places, so unnamed dropped pins are not recorded.
        if (chooseOnMapModel.getPlaceName() != null && !chooseOnMapModel.getPlaceName().isEmpty()) {
            databaseHandle.insertRecentPlacesSearch(chooseOnMapModel);
        }
    }

    // Get the view model's RouteCallback
    public RouteCallback getRouteCallback() {
        return routeFinder.getRouteCallback();
    }

    public void setMapController(MapController mapController) {
        routeFinder.setMapController(mapController);
    }

    /**
     * A null value counts as hidden.
     */
    public boolean isBannerInstructionOverviewVisible() {
        Boolean visible = (Boolean) bannerInstructionOverviewVisible.getValue();
        return visible != null && visible;
    }


    /**
     * False when no navigation view is active.
     */
    public boolean isAppModuleMaxSpeedAlertEnabled() {
        NavigationView navigationView = getNavigationView();
        return navigationView != null && navigationView.isMaxSpeedAlertEnabled();
    }

    /**
     * With no active navigation view, the locally kept setting is returned instead.
     */
    public boolean isAppModuleBannerInstructionOverviewEnabled() {
        NavigationView navigationView = getNavigationView();
        return navigationView != null
                ? navigationView.isBannerInstructionOverviewEnabled()
                : bannerInstructionOverviewEnabled;
    }

    /**
     * Each of these map-control handlers acts only when a navigation view exists; otherwise the
     * click is ignored.
     */
    public void onAppModuleZoomInClick() {
        NavigationView navigationView = getNavigationView();
        if (navigationView != null) {
            navigationView.zoomInMap();
        }
    }

    public void onAppModuleZoomOutClick() {
        NavigationView navigationView = getNavigationView();
        if (navigationView != null) {
            navigationView.zoomOutMap();
        }
    }

    public void onAppModuleRecenterClick() {
        NavigationView navigationView = getNavigationView();
        if (navigationView != null) {
            navigationView.recenterMap();
        }
    }

    public void onAppModuleSoundClick() {
        NavigationView navigationView = getNavigationView();
        if (navigationView != null) {
            navigationView.toggleInstructionSound();
        }
    }

    public void onAppModuleSetMaxSpeedAlertEnabled(boolean enabled) {
        NavigationView navigationView = getNavigationView();
        if (navigationView != null) {
            navigationView.setMaxSpeedAlertEnabled(enabled);
        }
    }

    /**
     * The setting is stored locally first, so the next launch uses it even when no navigation view
     * exists. Turning it off also hides the overview.
     */
    public void onAppModuleSetBannerInstructionOverviewEnabled(boolean enabled) {
        bannerInstructionOverviewEnabled = enabled;
        NavigationView navigationView = getNavigationView();
        if (navigationView != null) {
            navigationView.setBannerInstructionOverviewEnabled(enabled);
        }
        if (!enabled) {
            bannerInstructionOverviewVisible.setValue(false);
        }
    }

    public void setChooseOnMapModel(ChooseOnMapModel chooseOnMapModel) {
        this.chooseOnMapModel.setValue(chooseOnMapModel);
    }

    /**
     * Runs the share-content loader as a coroutine in this view model's scope on the default
     * dispatcher, off the main thread.
     */
    public void loadNavigationCompletedShareContent() {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(this), Dispatchers.getDefault(),
                CoroutineStart.DEFAULT, new NavigationShareContentLoader(this), 0);
    }

    public void setNavigationPrimaryControlsHandledByApp(boolean value) {
        navigationPrimaryControlsHandledByApp = value;
    }

    public boolean isNavigationPrimaryControlsHandledByApp() {
        return navigationPrimaryControlsHandledByApp;
    }

    public void setNavigationSimulationSpeedControlsEnabled(boolean value) {
        simulationSpeedControlsEnabled = value;
    }

    public boolean isNavigationSimulationSpeedControlsEnabled() {
        return simulationSpeedControlsEnabled;
    }

    public void setNewPrimaryRoute(RouteInstructionsDisplay route) {
        primaryRoute.setValue(route);
    }

    public void callReverseGeoCoding(LngLat latLng) {
        searchHandler.callReverse(this.getApplication(), latLng);
    }

    /**
     * Keeps a reference to the entry at selectedPoint for a later updateSelectedRoutePointsList;
     * the entry is not copied.
     */
    public void storeSelectedRoutePoint(int selectedPoint, RoutePointData.PlaceCategory placeCategory) {
        storedSelectedRoutePoint = (RoutePointData) selectedRoutePoints.get(selectedPoint);
    }

    public void getLatestAppVersionDetails() {
        appVersionChecker.getAppVersion();
    }

    public void updateAppVersionDetails(LatestAppVersionData appVersionData) {
        appVersionDetails.setValue(appVersionData);
    }

    /**
     * Cleanup of the route finder and of a running address task happens only when this is called
     * with false; true just records the flag.
     */
    public void onDestroy(boolean destroyed) {
        this.destroyed = destroyed;
        if (!destroyed) {
            routeFinder.onDestroy();
            if (locationAddressTask != null
                    && locationAddressTask.getStatus() == AsyncTask.Status.RUNNING) {
                locationAddressTask.cancel(true);
            }
        }
    }

    /**
     * Replaces the engine based on the current provider preference. It does not remove updates
     * from the old engine or subscribe the new one, so call activateLocationEngine afterwards to
     * resume updates.
     */
    public void updateLocationEngine() {
        locationEngine = LocationEngines.getLocationEngine(getApplication(),
                Utils.getProviderType(getApplication()));
    }

    public void resetTilePickData() {
        tilePickData.setValue(null);
    }

    /**
     * Publishes status 2 together with the failure details.
     */
    public void routeFailed(RouteFailedDetails routeFailedDetails) {
        routeStatus.setValue(2);
        this.routeFailedDetails.setValue(routeFailedDetails);
    }

    /**
     * An AsyncTask runs at most once, so each lookup needs a new instance. Cancelling the running
     * task keeps an older lookup from delivering its result after a newer one starts.
     */
    public void callGetLocationAddressAsyncTask(LngLat latLng) {
        // Cancel the previous call.
        if (locationAddressTask != null) {
            if (locationAddressTask.getStatus() == AsyncTask.Status.RUNNING) {
                locationAddressTask.cancel(true);
            }
        }

        // Execute fetch address task.
        locationAddressTask = new GetLocationAddressAsyncTask(getApplication(), null, locationAddressCallback);
        locationAddressTask.execute(latLng);
    }

    public void setTilePickData(TilePickData tilePickData) {
        this.tilePickData.setValue(tilePickData);
    }

    /**
     * Null when no navigation fragment instance exists; the app-module handlers above rely on this
     * to skip work.
     */
    public static NavigationView getNavigationView() {
        GarteLorNavigationFragment navigationFragment = GarteLorNavigationFragment.getInstance();
        return navigationFragment == null ? null : navigationFragment.getNavigationView();
    }

    /**
     * Builds the launch options from preferences, the screen size and the primary route, then
     * starts navigation in the demo view's container and map. selectedRoutePoints and context must
     * be set, and the source entry needs a coordinate when the camera falls back to it.
     */
    public void startNavigation(Activity activity, NavigationMode navigationMode, String mapUnit, NavigationEndListener navigationEndListener,
                         NavigationRateListener navigationRateListener, ProgressChangeListener progressChangeListener, Search appModuleSearch) {
        // The per-feature session count rises by one per launch until it reaches 3 and then stays
        // there: 0 becomes 1, 2 becomes 3, and 3 stays 3.
        int sessionCount = Preferences.getSessionCount(activity, "Navigation");
        if (sessionCount < 3) {
            sessionCount = sessionCount + 1;
            Preferences.setSessionCount(activity, "Navigation", sessionCount);
        }
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);

        // Get simulation preference
        boolean simulateRoute = sharedPreferences.getBoolean(activity.getString(R.string.poor_gps_simulation_key), false);
        // Get Location Setting Preference
        String locationSource = sharedPreferences.getString(activity.getString(R.string.location_provider_key), "auto");
        double gpsReliability = Utils.getGpsReliability(activity);
        double positionAccuracy = Utils.getNavigationAccuracy(activity);
        // "android" maps to ANDROID, "ne" maps to NE_FUSED, and anything else, including the
        // default "auto", maps to AUTO.
        ProviderType providerType = locationSource.equals("android")
                ? ProviderType.ANDROID
                : locationSource.equals("ne")
                ? ProviderType.NE_FUSED
                : ProviderType.AUTO;

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        // The jv box size is a fraction of the screen, with the other axis scaled by the aspect
        // ratio. Portrait example at 1080 by 2340 pixels: x is 0.4 and y is 1080/2340 × 0.4 ≈
        // 0.185, with a y offset of 0.145. In landscape y is fixed at 0.49 and x follows: at 2340
        // by 1080 pixels, x is 1080/2340 × 0.49 ≈ 0.226, with offsets 0.12 and 0.31.
        float jvXScale = 0.4f;
        float jvYScale = 1.0f * screenWidth / screenHeight * jvXScale;
        float jvXOffset = 0f;
        float jvYOffset = 0.145f;
        if (Utils.isLandscape(context)) {
            jvYScale = 0.49f;
            jvXScale = 1.0f * screenHeight / screenWidth * jvYScale;
            jvYOffset = 0.31f;
            jvXOffset = 0.12f;
        }

        boolean isShowDebugMarker;
        double navPosFwd;
        // The debug marker and forward position come from preferences only when debug settings are
        // on. Otherwise the marker is off and the forward value is 2.5.
        if (Utils.isDebugSettingEnabled(activity)) {
            isShowDebugMarker = Utils.isShowDebugMarkerEnabled(activity);
            navPosFwd = Utils.getNavigationPositionForward(activity);
        } else {
            navPosFwd = 2.5;
            isShowDebugMarker = false;
        }

        MapTheme mapTheme = Utils.getMapStyle(activity);
        CameraPosition2 cameraPosition = new CameraPosition2();

        // Simulation always starts the camera at the first route point. Real navigation uses the
        // current fix and falls back to the first point when no fix is known. Every case uses zoom
        // 16.
        if (navigationMode == NavigationMode.SIMULATE) {
            RoutePointData simulatePoint = (RoutePointData) getSelectedRoutePointsList().get(0);
            Coordinate mSimulatePoint = simulatePoint.getPlaceCoordinate();
            cameraPosition.latitude = (mSimulatePoint.getLatitude());
            cameraPosition.longitude = (mSimulatePoint.getLongitude());
            cameraPosition.zoom = (16);
        } else {// Providing location so that camera can start with given location
            Location location = (Location) this.location.getValue();
            if (location != null) {
                cameraPosition.latitude = (location.getLatitude());
                cameraPosition.longitude = (location.getLongitude());
                cameraPosition.zoom = (16);
            } else {
                RoutePointData simulatePoint = (RoutePointData) getSelectedRoutePointsList().get(0);
                Coordinate mSimulatePoint = simulatePoint.getPlaceCoordinate();
                cameraPosition.latitude = (mSimulatePoint.getLatitude());
                cameraPosition.longitude = (mSimulatePoint.getLongitude());
                cameraPosition.zoom = (16);
            }
        }

        String distanceUnit;
        // Only "mi" gives miles; "km" and any other value give kilometers.
        if (Utils.getDistanceUnit(context).equals("mi")) {
            distanceUnit = "miles";
        } else if (Utils.getDistanceUnit(context).equals("km")) {
            distanceUnit = "kilometers";
        } else {
            distanceUnit = "kilometers";
        }

        // When the app handles the primary controls, the built-in ones are disabled and control
        // callbacks are passed; otherwise the callbacks are null.
        NavigationControlOptions mControlOptions = NavigationControlOptions.builder()
                .controlsDisabled(navigationPrimaryControlsHandledByApp)
                .simulationSpeedControlsEnabled(simulationSpeedControlsEnabled)
                .callbacks(navigationPrimaryControlsHandledByApp ? new NavigationControlCallbacks() : null)
                .build();
        // The overview starts hidden for each navigation session.
        bannerInstructionOverviewVisible.setValue(false);
        // Creates the GarteLor Launcher options
        NavigationLauncherOptions options = NavigationLauncherOptions.builder()
                .directionsRoute((RouteInstructionsDisplay) primaryRoute.getValue())
                .enable3dBuildingVisibility(Utils.get3dBuildingVisible(activity))
                .setMapStyle(mapTheme)
                .setNavigationMode(navigationMode)
                .setLanguageCode(Utils.getLanguage(context))
                .accelerometerUsageEnabled(Utils.isAccelerometerUsageEnabled(activity))
                .initialMapCameraPosition(cameraPosition)
                .extrusionVisibility(false)
                .enablePoorGPSSimulation(simulateRoute)
                .providerType(providerType)
                .distanceUnit(distanceUnit)
                .legIsManuallyProvided(false)
                .gpsReliability(gpsReliability)
                .navPrecision(positionAccuracy)
                .isShowDebugMarker(isShowDebugMarker)
                .navPosFwd(navPosFwd)
                .mapUnit(mapUnit)
                .enableJV(Utils.getEnableJVPreference(context))
                .loadOnlyStepEnds(!Utils.getContinuingRoadJVPreference(context))
                .jvXOffset(jvXOffset)
                .jvYOffset(jvYOffset)
                .jvXScale(jvXScale)
                .jvYScale(jvYScale)
                .navigationControlOptions(mControlOptions)
                .bannerInstructionOverviewEnabled(bannerInstructionOverviewEnabled)
                .instructionListListener(new NavigationMapInstructionsView2(10, this))
                .build();

        // Uses the container, map view and controller held by DemoAppView.demoAppPtr, which must
        // be set before this call.
        NavigationLauncher.startNavigation(activity,
                DemoAppView.demoAppPtr.getContainerView(),
                DemoAppView.demoAppPtr.getMapView(),
                DemoAppView.demoAppPtr.getMapController(),
                navigationEndListener,
                navigationRateListener,
                progressChangeListener,
                options,
                appModuleSearch);

        // After launch, the selected wear nodes are opened and loading of the share content
        // starts.
        wearConnectionUtils.openWearAppSelectedNodes();
        loadNavigationCompletedShareContent();
    }
}
