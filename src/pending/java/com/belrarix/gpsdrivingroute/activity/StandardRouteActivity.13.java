package com.belrarix.gpsdrivingroute.activity;
import android.content.SharedPreferences;
import android.hardware.SensorEventListener;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.map.SKAnimationSettings;
import com.zentatec.ngx.map.SKAnnotationView;
import com.zentatec.ngx.map.SKMapSurfaceView;
import com.zentatec.ngx.map.SKMapViewHolder;
import com.zentatec.ngx.map.SKMapViewStyle;
import com.zentatec.ngx.map.SKScreenPoint;
import com.zentatec.ngx.map.maplistener.SKAnnotationListener;
import com.zentatec.ngx.map.maplistener.SKMapActionListener;
import com.zentatec.ngx.map.maplistener.SKMapInternationalisationListener;
import com.zentatec.ngx.map.maplistener.SKMapScreenshotListener;
import com.zentatec.ngx.map.maplistener.SKMapSurfaceCreatedListener;
import com.zentatec.ngx.map.maplistener.SKMapTapListener;
import com.zentatec.ngx.map.maplistener.SKPOIListener;
import com.zentatec.ngx.map.maplistener.SKPanListener;
import com.zentatec.ngx.map.maplistener.SKZoomListener;
import com.zentatec.ngx.navigation.SKNavigationSettings;
import com.zentatec.ngx.poitracker.SKPOITrackerListener;
import com.zentatec.ngx.positioner.SKCurrentPositionListener;
import com.zentatec.ngx.routing.SKRouteInfo;
import com.zentatec.ngx.routing.SKRouteSettings;
import com.zentatec.ngx.routing.SKViaPoint;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationConfiguration;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationListener;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationManager;
import com.zentatec.ngx.util.SKDistanceUnitType;
import com.squareup.picasso.Picasso;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.application.VMMapApplication;
import com.belrarix.gpsdrivingroute.customskclass.CustomSKAnnotation;
import com.belrarix.gpsdrivingroute.database.vmlocation.DatabaseHandler;
import com.belrarix.gpsdrivingroute.database.vmlocation.LocationTable;
import com.belrarix.gpsdrivingroute.datas.RoutePointData;
import com.belrarix.gpsdrivingroute.helper.ConnectivityReceiver;
import com.belrarix.gpsdrivingroute.imageloader.ImageLoader;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerListener;
import java.util.ArrayList;
import java.util.List;

public class StandardRouteActivity extends AppCompatActivity implements
        SKCurrentPositionListener,
        SKPOITrackerListener,
        SKToolsNavigationListener,
        SensorEventListener,
        SKMapActionListener,
        SKPOIListener,
        SKPanListener,
        SKZoomListener,
        SKAnnotationListener,
        SKMapTapListener,
        SKMapSurfaceCreatedListener,
        SKMapScreenshotListener,
        SKMapInternationalisationListener,
        VMToolsTripTrackerListener,
        ActionBar.OnNavigationListener,
        OnStartDragListener,
        ConnectivityReceiver.ConnectivityReceiverListener {
    private SKToolsNavigationManager navigationManager;
    View mapFragmentView;
    DatabaseHandler dbHelper;
    private ImageLoader imgLoader;
    public List<RoutePointData> selectedRoutePoints;
    private SKCoordinate mapSelectionPoint;
    public SKDistanceUnitType appDistanceUnitFormat = SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS;
    public static String ttsLanguageCode;
    private RelativeLayout customAnnotationView;
    private VMMapApplication vmMapApplication;

    public static final int[] TRIP_TRACKING_ICON_ID = {16, 17, 18, 19};
    private List<SKRouteInfo> skRouteInfoList = new ArrayList<>();
    private int starImageID = R.drawable.ic_star_24dp;
    private int originImageID = R.drawable.pin_origin;
    private int destinationImageID = R.drawable.pin_destination;

    private SKMapSurfaceView mapView;
    private SKMapViewHolder mapViewGroup;
    ViewGroup mapQuickActionMenuFABPanel;
    FloatingActionMenu mapQuickActionMenuFABButton;

    public void checkNavigationManagerState(String forHandlingRouteType, String[] forHandlingRouteData) {

        if (navigationManager != null) {
            navigationManager.handleExternalRouteRequest(forHandlingRouteType, forHandlingRouteData);
        }
    }

    /**
     * Builds a navigation configuration from the stored preferences and the selected route points,
     * then starts route calculation on the map holder.
     */
    private void calculateRouteFromSKTools() {

        // Clears any route calculation screen left by an earlier manager before a new one is built
        // further down.
        if (navigationManager != null) {
            navigationManager.removeRouteCalculationScreen();
        }

        SKToolsNavigationConfiguration navigationConfiguration = new SKToolsNavigationConfiguration();

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        String _navigationType = sharedPreferences.getString("pref_navigation_types", "0");
        // A value other than "0" or "1" leaves the navigation type unset, so the configuration
        // keeps whatever default it was built with.
        switch (_navigationType) {
            case "0":
                navigationConfiguration.setNavigationType(SKNavigationSettings.SKNavigationType.REAL);
                // Reads index 0 unguarded, so selectedRoutePoints must hold at least one point
                // when the real navigation type is chosen; an empty list throws here.
                if (selectedRoutePoints.get(0).getPlaceType() == RoutePointData.PlaceType.PLACE_YOUR_LOCATION) {
                    navigationConfiguration.setStartingCoordinateFrom(SKToolsNavigationConfiguration.FROM_YOUR_LOCATION);
                } else {
                    navigationConfiguration.setStartingCoordinateFrom(SKToolsNavigationConfiguration.NOT_FROM_YOUR_LOCATION);
                }
                break;
            case "1":
                navigationConfiguration.setNavigationType(SKNavigationSettings.SKNavigationType.SIMULATION);
                break;
        }

        // Any travel mode other than "walking" or "bicycling" falls through to the driving route
        // modes.
        switch (Preferences.get_TravelMode(this)) {
            case "walking":
                navigationConfiguration.setRouteType(SKRouteSettings.SKRouteMode.PEDESTRIAN);
                break;
            case "bicycling":
                String _bicyclingRouteMode = sharedPreferences.getString("pref_bicycling_route_type", "5");
                // An unknown bicycling value sets no route type; "5" is also the fallback when the
                // preference is absent.
                switch (_bicyclingRouteMode) {
                    case "3":
                        navigationConfiguration.setRouteType(SKRouteSettings.SKRouteMode.BICYCLE_FASTEST);
                        break;
                    case "4":
                        navigationConfiguration.setRouteType(SKRouteSettings.SKRouteMode.BICYCLE_SHORTEST);
                        break;
                    case "5": // default
                        navigationConfiguration.setRouteType(SKRouteSettings.SKRouteMode.BICYCLE_QUIETEST);
                        break;
                }
                break;
            default:
                String _drivingRouteMode = sharedPreferences.getString("pref_driving_route_type", "2");
                // An unknown driving value sets no route type; "2" is also the fallback when the
                // preference is absent.
                switch (_drivingRouteMode) {
                    case "0":
                        navigationConfiguration.setRouteType(SKRouteSettings.SKRouteMode.CAR_SHORTEST);
                        break;
                    case "1":
                        navigationConfiguration.setRouteType(SKRouteSettings.SKRouteMode.CAR_FASTEST);
                        break;
                    case "2": // default
                        navigationConfiguration.setRouteType(SKRouteSettings.SKRouteMode.EFFICIENT);
                        break;
                }
                break;
        }

        String _distanceFormat = sharedPreferences.getString("pref_distance_format", "0");
        // Unlike the route-mode switches, any value other than "0" or "1" still sets a unit, miles
        // and yards.
        switch (_distanceFormat) {
            case "0":
                navigationConfiguration.setDistanceUnitType(SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS);
                break;
            case "1":
                navigationConfiguration.setDistanceUnitType(SKDistanceUnitType.DISTANCE_UNIT_MILES_FEET);
                break;
            default:
                navigationConfiguration.setDistanceUnitType(SKDistanceUnitType.DISTANCE_UNIT_MILES_YARDS);
                break;
        }

        String _speedWarningThresholdInCity = sharedPreferences.getString("pref_speed_warnings_in_town", "0");
        // Maps the stored choice "0".."3" to a threshold of 5, 10, 15 or 20; any other value
        // leaves the threshold unset.
        switch (_speedWarningThresholdInCity) {
            case "0":
                navigationConfiguration.setSpeedWarningThresholdInCity(5);
                break;
            case "1":
                navigationConfiguration.setSpeedWarningThresholdInCity(10);
                break;
            case "2":
                navigationConfiguration.setSpeedWarningThresholdInCity(15);
                break;
            case "3":
                navigationConfiguration.setSpeedWarningThresholdInCity(20);
                break;
        }

        String _speedWarningThresholdOutsideCity = sharedPreferences.getString("pref_speed_warnings_out_town", "0");
        // Same mapping as the in-town threshold: "3" gives 20, and an unknown value sets nothing.
        switch (_speedWarningThresholdOutsideCity) {
            case "0":
                navigationConfiguration.setSpeedWarningThresholdOutsideCity(5);
                break;
            case "1":
                navigationConfiguration.setSpeedWarningThresholdOutsideCity(10);
                break;
            case "2":
                navigationConfiguration.setSpeedWarningThresholdOutsideCity(15);
                break;
            case "3":
                navigationConfiguration.setSpeedWarningThresholdOutsideCity(20);
                break;
        }

        // Only a disabled preference is written; an enabled one leaves the configuration's own
        // setting in place.
        boolean _automaticDayNight = sharedPreferences.getBoolean("check_pref_automatic_day_night", true);
        if (!_automaticDayNight) {
            navigationConfiguration.setAutomaticDayNight(false);
        }

        // The avoid options are written only when true, so a false preference never overrides the
        // configuration's default.
        boolean _avoidTollRoad = sharedPreferences.getBoolean("check_pref_avoid_toll_roads", false);
        if (_avoidTollRoad) {
            navigationConfiguration.setTollRoadsAvoided(true);
        }

        boolean _avoidFerries = sharedPreferences.getBoolean("check_pref_avoid_ferries", false);
        if (_avoidFerries) {
            navigationConfiguration.setFerriesAvoided(true);
        }

        boolean _avoidHighways = sharedPreferences.getBoolean("check_pref_avoid_highways", false);
        if (_avoidHighways) {
            navigationConfiguration.setHighWaysAvoided(true);
        }

        navigationConfiguration.setContinueFreeDriveAfterNavigationEnd(false);

        List<SKViaPoint> skViaPointList = new ArrayList<>();
        // If several points share a category, the last source or destination wins; waypoints
        // collect in list order.
        for (RoutePointData routePointData : selectedRoutePoints) {
            switch (routePointData.getPlaceCategory()) {
                case PLACE_SOURCE:
                    navigationConfiguration.setStartCoordinate(routePointData.getPlaceCoordinate());
                    break;
                case PLACE_DESTINATION:
                    navigationConfiguration.setDestinationCoordinate(routePointData.getPlaceCoordinate());
                    break;
                case PLACE_WAYPOINT:
                    skViaPointList.add(new SKViaPoint(routePointData.getUniqueID(), routePointData.getPlaceCoordinate()));
                    // The same list object is set again on each waypoint, so the configuration
                    // holds all waypoints added so far.
                    navigationConfiguration.setViaPointCoordinateList(skViaPointList);
                    break;
            }
        }

        // Both style paths build on the application's map resources directory, with day and night
        // styles in their own subfolders.
        navigationConfiguration.setDayStyle(new SKMapViewStyle(vmMapApplication.getMapResourcesDirPath() + "daystyle/", "daystyle.json"));
        navigationConfiguration.setNightStyle(new SKMapViewStyle(vmMapApplication.getMapResourcesDirPath() + "nightstyle/", "nightstyle.json"));
        navigationConfiguration.setAdviserVoiceCode(ttsLanguageCode);

        // A new navigation manager replaces any previous one on every call, so
        // checkNavigationManagerState afterwards forwards requests to this latest instance.
        navigationManager = new SKToolsNavigationManager(this, R.id.map_layout_root);
        navigationManager.setNavigationListener(this);
        // Route calculation starts only when both a PLACE_SOURCE and a PLACE_DESTINATION point
        // were found in selectedRoutePoints; otherwise the new manager is created and listened to
        // but no calculation is launched.
        if (navigationConfiguration.getStartCoordinate() != null && navigationConfiguration.getDestinationCoordinate() != null) {
            navigationManager.launchRouteCalculation(navigationConfiguration, mapViewGroup);
        }
    }

    /**
     * Inflates the Map Quick Action Menu FAB, adds it to the map holder and keeps it hidden.
     */
    private void inflateFABUpMenu() {

        final LayoutInflater mapQuickActionMenuFABPanelInflater = getLayoutInflater();
        // Inflated with a null parent and added by hand below, so the layout's root parameters are
        // replaced when the panel is positioned.
        mapQuickActionMenuFABPanel = (ViewGroup) mapQuickActionMenuFABPanelInflater.inflate(R.layout.element_map_quick_action_menu_fab, null, false);

        RelativeLayout rLayout = ((RelativeLayout) mapFragmentView.findViewById(R.id.rl_mapViewHolder));
        rLayout.addView(mapQuickActionMenuFABPanel);

        mapQuickActionMenuFABButton = (FloatingActionMenu) mapFragmentView.findViewById(R.id.map_quick_action_menu_fab);

        mapQuickActionMenuFABButton.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean opened) {
                // On close, annotation 5, the map selection pin, is deleted only when the menu is
                // no longer shown.
                if (!opened) {
                    mapQuickActionMenuFABButton.hideMenu(true);
                    if (!mapQuickActionMenuFABButton.isShown()) {
                        deleteAnnotation(5);
                    }
                    mapFragmentView.findViewById(R.id.btBusiness_Add_New).setVisibility(View.GONE);
                }
            }
        });

        // The menu starts hidden and is shown only when a map point is selected.
        mapQuickActionMenuFABButton.hideMenu(true);
    }

    private void positionMapQuickActionFABMenu(final SKCoordinate selectedCoordinates) {

        //place fab on selected location
        StandardRouteActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Places the panel at the map center, not at selectedCoordinates, which are used
                // only by the button actions.
                SKScreenPoint pinAnnotationCoordinate = mapView.coordinateToPoint(mapView.getMapCenter());
                // Measuring with 0, 0 (unspecified) gives the panel's natural size before it is
                // placed.
                mapQuickActionMenuFABPanel.measure(0, 0);
                // Centers the panel horizontally; e.g. a point at x = 540 with a 200 px wide panel
                // gives a left margin of 440.
                int _x = (int) pinAnnotationCoordinate.getX() - mapQuickActionMenuFABPanel.getMeasuredWidth() / 2;
                int _y = (int) pinAnnotationCoordinate.getY();

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Lifts the panel 5% more than its own height above the point; e.g. a 300 px panel
                // at y = 900 gets a top margin of 585.
                params.setMargins(_x, _y - (int) (mapQuickActionMenuFABPanel.getMeasuredHeight() * 1.05), 0, 0);
                mapQuickActionMenuFABPanel.setLayoutParams(params);

                mapQuickActionMenuFABButton.showMenu(false);
                mapQuickActionMenuFABButton.open(true);


                // Click listeners are set again on every positioning so each button acts on the
                // most recent selectedCoordinates.
                FloatingActionButton fabQuickRoute = (FloatingActionButton) findViewById(R.id.fabQuickRoute);
                fabQuickRoute.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendAnalytics("Map Actions", "Quick Route Added", "From map single click");
                        // A quick route target is set only while no route has been calculated; the
                        // pin is removed either way.
                        if (skRouteInfoList.size() == 0) {
                            activateSelectedPlaceAsTarget(null, selectedCoordinates, false, -1);
                        }

                        deleteAnnotation(5);
                        mapQuickActionMenuFABButton.hideMenu(true);
                    }
                });

                FloatingActionButton fabAddWaypoint = (FloatingActionButton) findViewById(R.id.fabAddWaypoint);
                fabAddWaypoint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendAnalytics("Map Actions", "Way Point Added", "From map single click");
                        deleteAnnotation(5);
                        addingWayPoints(null, selectedCoordinates, false, -1);
                        mapQuickActionMenuFABButton.hideMenu(true);

                        initializeNavigationPlaceSelectionUI(false);
                    }
                });

                FloatingActionButton fabSaveLocation = (FloatingActionButton) findViewById(R.id.fabSaveLocation);
                fabSaveLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteAnnotation(5);
                        // Stored in the field so the save dialog can read the chosen point.
                        mapSelectionPoint = selectedCoordinates;
                        alertSaveLocation(0, null, -1);
                        mapQuickActionMenuFABButton.hideMenu(true);
                    }
                });
            }
        });
    }

    public void assignLocationDetails() {
        drawLocationAnnotation();
    }

    //Draw a location annotation on the map for all the saved locations
    public void drawLocationAnnotation() {
        List<LocationTable> locationList = dbHelper.getAllLocationsData();
        if (locationList.size() > 0) {
            for (LocationTable detailsPojo : locationList) {
                // Latitude and longitude are stored as strings; a value that does not parse throws
                // NumberFormatException.
                SKCoordinate skCoordinate = new SKCoordinate(Double.parseDouble(detailsPojo.getLocationLatitude()), Double.parseDouble(detailsPojo.getLocationLongitude()));
                // Saved location IDs are offset by 100 so they do not clash with the small fixed
                // annotation IDs such as 5 and 16 to 19.
                addAnnotation(detailsPojo.getLocationID() + 100, detailsPojo.getLocationName(), starImageID, skCoordinate, true);
            }
        }
    }

    public void drawTripTrackerAnnotation(SKCoordinate startCoordinate, String trackingTripName, double speedValue) {
        // Each trip tracker label has its own fixed annotation ID from TRIP_TRACKING_ICON_ID, so
        // redrawing one label keeps only one annotation with that ID; other labels draw nothing.
        switch (trackingTripName) {
            case "Starting Place":
                this.addAnnotation(TRIP_TRACKING_ICON_ID[0], trackingTripName, originImageID, startCoordinate, true);
                break;
            case "Ending Place":
                this.addAnnotation(TRIP_TRACKING_ICON_ID[1], trackingTripName, destinationImageID, startCoordinate, true);
                break;
            case "Max Speed":
                this.addAnnotation(TRIP_TRACKING_ICON_ID[2], trackingTripName + " : " + VMToolsUtils.getSpeedByUnit(speedValue, appDistanceUnitFormat)
                        + " " + VMToolsUtils.getSpeedTextByUnit(this, appDistanceUnitFormat), 64,
                        startCoordinate, false);
                break;
            case "Speed":
                this.addAnnotation(TRIP_TRACKING_ICON_ID[3], trackingTripName + " : " + VMToolsUtils.getSpeedByUnit(speedValue, appDistanceUnitFormat)
                        + " " + VMToolsUtils.getSpeedTextByUnit(this, appDistanceUnitFormat), 32,
                        startCoordinate, false);
                break;
        }
    }

    public void clearTripTrackerAnnotation() {
        // Removes all four trip tracker annotations by their fixed IDs, whether or not they are
        // present.
        for (int tripTrackerId : TRIP_TRACKING_ICON_ID) {
            deleteAnnotation(tripTrackerId);
        }
    }

    private SKAnnotationView createCustomAnnotationView(int icon) {
        SKAnnotationView annotationView = new SKAnnotationView();
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.layout_custom_annotation_view, null, false);
        ImageView mapAnnotationIcon = (ImageView) view.findViewById(R.id.custom_annotation_imageview);
        mapAnnotationIcon.setImageResource(icon);
        customAnnotationView = (RelativeLayout) view;
        annotationView.setView(customAnnotationView);
        // The pivot is read from the view's position before it is laid out, not from its size.
        annotationView.getView().setPivotX(customAnnotationView.getX() / 2);
        annotationView.getView().setPivotY(customAnnotationView.getY());
        return annotationView;
    }

    /**
     * Clickable annotations use an inflated custom view with the given drawable; others pass
     * iconType as an SDK annotation type.
     */
    public void addAnnotation(int uniqueId, String uniqueName, int iconType, SKCoordinate skCoordinate, RoutePointData routePointData, boolean isClickable) {
        CustomSKAnnotation skAnnotation = new CustomSKAnnotation(uniqueId);
        skAnnotation.setAnnotationName(uniqueName);
        if (isClickable)
            skAnnotation.setAnnotationView(createCustomAnnotationView(iconType));
        else
            skAnnotation.setAnnotationType(iconType);
        skAnnotation.setRoutePointDetails(routePointData);
        skAnnotation.setLocation(skCoordinate);
        skAnnotation.setMinimumZoomLevel(5);
        mapView.addAnnotation(skAnnotation, SKAnimationSettings.ANIMATION_POP_OUT);

        // The speed annotations (IDs 18 and 19) also open a speed popup once added.
        if (uniqueId == TRIP_TRACKING_ICON_ID[2] || uniqueId == TRIP_TRACKING_ICON_ID[3]) {
            showSpeedMapPopUp(skAnnotation);
        }
    }

    public void addAnnotation(int uniqueId, String uniqueName, int iconType, SKCoordinate skCoordinate, boolean isClickable) {
        CustomSKAnnotation skAnnotation = new CustomSKAnnotation(uniqueId);
        skAnnotation.setAnnotationName(uniqueName);
        if (isClickable)
            skAnnotation.setAnnotationView(createCustomAnnotationView(iconType));
        else
            skAnnotation.setAnnotationType(iconType);
        skAnnotation.setLocation(skCoordinate);
        skAnnotation.setMinimumZoomLevel(5);
        mapView.addAnnotation(skAnnotation, SKAnimationSettings.ANIMATION_POP_OUT);

        if (uniqueId == TRIP_TRACKING_ICON_ID[2] || uniqueId == TRIP_TRACKING_ICON_ID[3]) {
            showSpeedMapPopUp(skAnnotation);
        }
    }

    /**
     * The icon string is loaded by Picasso into a 128 x 128 center crop; until it loads, a
     * placeholder image shows, and an error image replaces it if loading fails.
     */
    public void addAnnotation(int uniqueId, String uniqueName, String icon, SKCoordinate skCoordinate) {
        CustomSKAnnotation skAnnotation = new CustomSKAnnotation(uniqueId);
        skAnnotation.setUniqueID(uniqueId);
        skAnnotation.setAnnotationName(uniqueName);
        SKAnnotationView annotationView = new SKAnnotationView();
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.layout_custom_annotation_view, null, false);
        ImageView mapAnnotationIcon = (ImageView) view.findViewById(R.id.custom_annotation_imageview);
        Picasso.with(this).load(icon)
                .placeholder(R.drawable.feed_image)
                .error(R.drawable.feed_image_error)
                .resize(128, 128).centerCrop().into(mapAnnotationIcon);
        customAnnotationView = (RelativeLayout) view;
        annotationView.setView(customAnnotationView);
        annotationView.getView().setPivotX(customAnnotationView.getX() / 2);
        annotationView.getView().setPivotY(customAnnotationView.getY());
        skAnnotation.setAnnotationView(annotationView);
        skAnnotation.setLocation(skCoordinate);
        skAnnotation.setMinimumZoomLevel(5);
        // Added without animation, unlike the drawable-based overloads, which pop out.
        mapView.addAnnotation(skAnnotation, SKAnimationSettings.ANIMATION_NONE);
    }

    public void loadImageFromURL(Uri url, ImageView imageView, int placeholderImage) {
        // A null URL shows the placeholder directly instead of going through the image loader.
        if (url == null) {
            imageView.setImageResource(placeholderImage);
        } else {
            String sImagePath = url.toString();
            imgLoader.DisplayImage(sImagePath, imageView,placeholderImage);
        }
    }

}
