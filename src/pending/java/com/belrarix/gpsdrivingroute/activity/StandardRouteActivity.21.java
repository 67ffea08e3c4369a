package com.belrarix.gpsdrivingroute.activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.SensorEventListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import bolts.AppLinks;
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
import com.zentatec.ngx.reversegeocode.SKReverseGeocoderManager;
import com.zentatec.ngx.sdktools.helper.AnimationHelper;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationListener;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationManager;
import com.zentatec.ngx.search.SKSearchResult;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.adapter.StartupHelpPageAdapter;
import com.belrarix.gpsdrivingroute.application.VMMapApplication;
import com.belrarix.gpsdrivingroute.datas.RoutePointData;
import com.belrarix.gpsdrivingroute.helper.ConnectivityReceiver;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.vmfavourite.data.SaveRouteData;
import com.belrarix.gpsdrivingroute.vmfavourite.data.WayPointData;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerListener;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerManager;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StandardRouteActivity extends AppCompatActivity implements SKCurrentPositionListener, SKPOITrackerListener,
        SKToolsNavigationListener, SensorEventListener, SKMapActionListener, SKPOIListener, SKPanListener,
        SKZoomListener, SKAnnotationListener, SKMapTapListener, SKMapSurfaceCreatedListener, SKMapScreenshotListener,
        SKMapInternationalisationListener, VMToolsTripTrackerListener, ActionBar.OnNavigationListener, OnStartDragListener,
        ConnectivityReceiver.ConnectivityReceiverListener {

    private LinearLayout navPlaceSelectionUI;
    private SKToolsNavigationManager navigationManager;
    private boolean isClearRouteAndReset;
    private boolean skToolsNavigationInProgress;
    private boolean skToolsRouteCalculated;
    boolean isLoadLastLocation = true;
    public List<RoutePointData> selectedRoutePoints;
    public String openBusinessStoreUniqueId;
    private ViewPager help_instruction_ViewPager;
    OnHelpNextButtonClickListener onHelpNextButtonClickListener;
    public MapState currentMapState;
    VMToolsTripTrackerManager tripTrackingManager;

    private enum MapState {
        MAP_NORMAL,
        MAP_CHOOSE_LOCATION,
        MAP_SELECT_ALTERNATIVE,
        MAP_FULL_INSTRUCTION, MAP_NAVIGATION,
        MAP_HEAT_MAP, MAP_PRE_TRIP_TRACKING, MAP_TRIP_TRACKING, MAP_TRIP_REVIEW
    }

    // <editor-fold desc="Gps Driving Route App Deep Linking">
    private void deepLinkingUsingData() {
        // Deep links reach this activity as the intent's data URI plus a "paramName" extra that
        // names the sending app. Each branch clears the extras and data once handled, so a later
        // pass over the same intent does not apply the link twice.
        Intent appLinkingIntent = getIntent();
        Uri appLinkData = appLinkingIntent.getData();
        String appLinkScheme = appLinkingIntent.getScheme();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            try {
                String paramName = bundle.getString("paramName");
                if (paramName != null && paramName.equals("from_careerassist")) {
                    if (appLinkData != null) {
                        // appLinkScheme is only null-checked in the Facebook branch further down.
                        // Here and in the driving route finder branch it is dereferenced directly,
                        // so a matching paramName with no scheme throws, and the outer catch
                        // swallows that.
                        if ((appLinkScheme.equalsIgnoreCase("GPSDrivingRoute") ||
                                appLinkScheme.equalsIgnoreCase("OfflineMapNavigationTracker"))) {
                            try {
                                String appLink2 = appLinkData.toString();
                                // The link is split on "@#". The career assist format uses index 1
                                // as latitude, 2 as longitude and 3 as the place name, so at least
                                // four pieces are needed. With fewer, assignCADeepLinkLocations
                                // throws and the inner catch logs the error.
                                String[] data = appLink2.split("@#");
                                // String.split never returns null, so this check always passes and
                                // the else branch never runs. An empty or unsplit link still
                                // yields a one-element array.
                                if (data != null) {
                                    isLoadLastLocation = false;
                                    // The action taken depends on the current map state. In normal
                                    // mode the target is placed directly. Trip tracking modes
                                    // first close their panel and redraw the map. During
                                    // navigation or with a calculated route, the decision passes
                                    // to checkNavigationManagerState. In any other state nothing
                                    // is applied, but the intent is still cleared.
                                    if (currentMapState == MapState.MAP_NORMAL) {
                                        assignCADeepLinkLocations(data);
                                    } else if (currentMapState == MapState.MAP_TRIP_TRACKING ||
                                            currentMapState == MapState.MAP_PRE_TRIP_TRACKING || currentMapState == MapState.MAP_TRIP_REVIEW) {
                                        if (tripTrackingManager != null) {
                                            tripTrackingManager.hideTripTrackingPanel();
                                            hideMapMarkerPopUp();
                                            redrawMap();
                                            assignCADeepLinkLocations(data);
                                        }
                                    } else if (skToolsNavigationInProgress || skToolsRouteCalculated) {
                                        checkNavigationManagerState(paramName, data);
                                    }
                                } else {
                                    Log.e("gps", "error for getting query");
                                }
                                // Clearing extras and data here marks the link as consumed, so a
                                // repeated call finds a null bundle and only logs.
                                getIntent().replaceExtras((Bundle) null);
                                getIntent().setData(null);
                                sendAnalytics("DeepLink Actions", "CA DeepLink", "Location Shown on map");
                            } catch (Exception e) {
                                Log.v("Deep Linking", "Error during career assist deep linking");
                                e.printStackTrace();
                            }
                        }
                    }
                } else if (paramName != null && (paramName.equals("from_drivingroutefinder") ||
                        paramName.equals("from_gpsdrivingdirection") ||
                        paramName.equals("from_gpstools") ||
                        paramName.equals("from_gpsdirection"))) {
                    if ((appLinkScheme.equalsIgnoreCase("GPSDrivingRoute") ||
                            appLinkScheme.equalsIgnoreCase("OfflineMapNavigationTracker"))) {
                        try {
                            // Concatenating with "" gives the text "null" when the intent has no
                            // data. That text splits into a single piece, so the data[1] access
                            // below throws and is caught.
                            String appLink2 = "" + appLinkData;
                            String[] data = appLink2.split("@#");
                            if (data != null) {
                                // This check needs at least three pieces, because reading data[1]
                                // or data[2] on a shorter array throws instead of returning null.
                                if (data[1] != null || data[2] != null) {
                                    isLoadLastLocation = false;
                                    if (currentMapState == MapState.MAP_NORMAL) {
                                        // Exactly five pieces means the old positional format:
                                        // start latitude and longitude in 1 and 2, destination in
                                        // 3 and 4. Any other count is treated as the newer format,
                                        // where data[1] holds a JSON route description.
                                        if (data.length == 5) {
                                            assignDRFDeepLinkLocationsOldFormat(data);
                                        } else {
                                            assignDRFDeepLinkLocations(data[1], paramName);
                                        }
                                    } else if (currentMapState == MapState.MAP_TRIP_TRACKING ||
                                            currentMapState == MapState.MAP_PRE_TRIP_TRACKING || currentMapState == MapState.MAP_TRIP_REVIEW) {
                                        if (tripTrackingManager != null) {
                                            tripTrackingManager.hideTripTrackingPanel();
                                            hideMapMarkerPopUp();
                                            redrawMap();
                                            if (data.length == 5) {
                                                assignDRFDeepLinkLocationsOldFormat(data);
                                            } else {
                                                assignDRFDeepLinkLocations(data[1], paramName);
                                            }
                                        }
                                    } else if (skToolsNavigationInProgress || skToolsRouteCalculated) {
                                        checkNavigationManagerState(paramName, data);
                                    }
                                } else {
                                    Toast.makeText(StandardRouteActivity.this,
                                            getResources().getString(R.string.text_reTryNavigation),
                                            Toast.LENGTH_LONG).show();
                                    // Returning here skips clearing the intent, so the same link
                                    // stays pending and can be tried again on a later call.
                                    return;
                                }
                                getIntent().replaceExtras((Bundle) null);
                                getIntent().setData(null);
                            } else {
                                Log.e("gps", "error for getting query");
                            }
                        } catch (Exception e) {
                            Log.v("Deep Linking", "Error during driving route finder deep linking");
                            e.printStackTrace();
                        }
                    }
                } else if (paramName != null && paramName.equals("driver_accepts")) {
                    // The booking status is read but not kept. Only the intent clearing below has
                    // an effect.
                    bundle.getString("booking_status");
                    getIntent().replaceExtras((Bundle) null);
                    getIntent().setData(null);
                } else if (appLinkScheme != null && (appLinkScheme.equalsIgnoreCase(getResources().getString(R.string.facebook_deepLink_scheme)) ||
                        appLinkScheme.equalsIgnoreCase(getResources().getString(R.string.facebook_deepLink_scheme)))) {
                    // Web-style links carry a "type" query parameter and are handled in-app. Links
                    // without it are read as App Links data from the Bolts library.
                    // getQueryParameterNames throws on a null or opaque URI, and the outer catch
                    // absorbs that.
                    if (appLinkData.getQueryParameterNames().contains("type")) {
                        if (currentMapState == MapState.MAP_NORMAL) {
                            deepLinkThroughWeb(appLinkData);
                        } else if (currentMapState == MapState.MAP_TRIP_TRACKING ||
                                currentMapState == MapState.MAP_PRE_TRIP_TRACKING || currentMapState == MapState.MAP_TRIP_REVIEW) {
                            if (tripTrackingManager != null) {
                                tripTrackingManager.hideTripTrackingPanel();
                                hideMapMarkerPopUp();
                                redrawMap();
                                deepLinkThroughWeb(appLinkData);
                            }
                        } else if (skToolsNavigationInProgress || skToolsRouteCalculated) {
                            // Both branches show the same message, so navigation in progress and a
                            // calculated route are handled the same way.
                            if (skToolsNavigationInProgress) {
                                showAlertRouteProgress(appLinkData, getResources().getString(R.string.text_SaveRoute_AlreadyExist));
                            } else {
                                showAlertRouteProgress(appLinkData, getResources().getString(R.string.text_SaveRoute_AlreadyExist));
                            }
                        }
                    } else {
                        Bundle appLinkData2 = AppLinks.getAppLinkData(appLinkingIntent);
                        // getAppLinkData returns null when the intent carries no App Links
                        // payload, and this line would then throw into the outer catch.
                        // URLDecoder.decode without a charset uses the platform default encoding.
                        String target_url = appLinkData2.getString("target_url");
                        Uri mtargetUrl = Uri.parse(URLDecoder.decode(target_url));
                        String deepLinkingData = mtargetUrl.getQueryParameter("al_applink_data");
                        if (deepLinkingData != null) {
                            JSONObject jsonObj = new JSONObject(deepLinkingData);
                            // A JSON payload with paramName "open_snap_feed" shows a feed
                            // annotation. Any other payload is read as a shared business store and
                            // must carry storeLat, storeLng and storeUniqueId, otherwise a
                            // JSONException goes to the outer catch.
                            if (jsonObj.has("paramName") && jsonObj.getString("paramName").equals("open_snap_feed")) {
                                double feedLat = jsonObj.getDouble("feedLat");
                                double feedLon = jsonObj.getDouble("feedLng");
                                showFeedAnnotation(new SKCoordinate(feedLat, feedLon),
                                        getResources().getString(R.string.action_snap_feed),
                                        jsonObj.getString("placeDetails"),
                                        jsonObj.getString("placeImage"));
                            } else {
                                // Store coordinates arrive as JSON strings and are parsed here,
                                // while the feed coordinates above are read as JSON numbers.
                                double storeLatitude = Double.parseDouble(jsonObj.getString("storeLat"));
                                double storeLongitude = Double.parseDouble(jsonObj.getString("storeLng"));
                                String storeUniqueId = jsonObj.getString("storeUniqueId");
                                // Without internet the store is not opened, but the intent is
                                // still cleared below, so the link is lost rather than retried.
                                if (DemoUtils.isInternetAvailable(this)) {
                                    isLoadLastLocation = false;
                                    // The store id is kept in a field, presumably so it can be
                                    // acted on after the map region change completes.
                                    openBusinessStoreUniqueId = storeUniqueId;
                                    changeMapRegion(new SKCoordinate(storeLatitude, storeLongitude));
                                    sendAnalytics("Push Notification", "Business Places",
                                            "FB shared business coupon opened");
                                } else {
                                    Toast.makeText(this,
                                            getResources().getString(R.string.text_Internet_Error),
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                            // The intent is cleared only when al_applink_data was present.
                            // Otherwise the intent keeps its data.
                            getIntent().replaceExtras((Bundle) null);
                            getIntent().setData(null);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.e("Get the value", "Extras is null");
        }
    }

    /**
     * Places a career assist link as the route target. It expects data[1] and data[2] to be
     * numeric latitude and longitude and data[3] to be the name. Any existing route points are
     * discarded first.
     */
    public void assignCADeepLinkLocations(String[] data) {
        double lat = Double.parseDouble(data[1]);
        double lon = Double.parseDouble(data[2]);
        selectedRoutePoints.clear();
        getPlaceSelectionAdapter();
        activateSelectedPlaceAsTarget(data[3], new SKCoordinate(lat, lon), false, -1);
        sendAnalytics("DeepLink Actions", "CA DeepLink", "Added marker from CA place");
    }

    /**
     * Builds a route from a JSON description with SrcLat/SrcLng, DstLat/DstLng, isWayPoint and an
     * optional WayPoints array of Lat/Lng objects. The work is posted to the UI thread and then
     * delayed by 500 ms, so the point list and adapter are changed on the main thread a little
     * after the call returns.
     */
    public void assignDRFDeepLinkLocations(final String jString, final String requestFrom) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject routeDescription = new JSONObject(jString);
                            boolean isWayPoint = routeDescription.getBoolean("isWayPoint");
                            // Clearing before adding means the route is rebuilt from scratch in
                            // the order start, way points, destination.
                            selectedRoutePoints.clear();
                            getPlaceSelectionAdapter();
                            SKCoordinate startSKCordinate = new SKCoordinate(routeDescription.getDouble("SrcLat"),
                                    routeDescription.getDouble("SrcLng"));
                            // searching details about current coordinates
                            SKSearchResult startPointSearchResult = SKReverseGeocoderManager.getInstance().
                                    reverseGeocodePosition(startSKCordinate);
                            String startPointPlaceName = getResources().getString(R.string.text_unknown_place);
                            if (startPointSearchResult != null && startPointSearchResult.getName() != null) {
                                startPointPlaceName = startPointSearchResult.getName();
                            }
                            // The start point goes in as a plain point, and the destination is set
                            // last through activateSelectedPlaceAsTarget.
                            addingWayPoints(startPointPlaceName, startSKCordinate, false, -1);

                            {// Add Waypoints into the route
                                if (isWayPoint) {
                                    JSONArray wayPointsArray = routeDescription.getJSONArray("WayPoints");
                                    for (int i = 0; i < wayPointsArray.length(); i++) {
                                        // Way points are added only while the list holds fewer
                                        // than 11 entries, counting the start point. So at most
                                        // ten way points are taken, and any extra entries in the
                                        // array are silently ignored.
                                        if (selectedRoutePoints.size() < 11) {
                                            SKCoordinate wayPointSkCordinate = new SKCoordinate(wayPointsArray.getJSONObject(i).getDouble("Lat"),
                                                    wayPointsArray.getJSONObject(i).getDouble("Lng"));
                                            // searching details about current coordinates
                                            SKSearchResult wayPointSearchResult = SKReverseGeocoderManager.getInstance().
                                                    reverseGeocodePosition(wayPointSkCordinate);
                                            String wayPointPointPlaceName = getResources().getString(R.string.text_unknown_place);
                                            if (wayPointSearchResult != null && wayPointSearchResult.getName() != null) {
                                                wayPointPointPlaceName = wayPointSearchResult.getName();
                                            }
                                            addingWayPoints(wayPointPointPlaceName, wayPointSkCordinate, false, -1);
                                        }
                                    }
                                }
                            }//End

                            SKCoordinate destSkCordinate = new SKCoordinate(routeDescription.getDouble("DstLat"),
                                    routeDescription.getDouble("DstLng"));
                            // searching details about current coordinates
                            SKSearchResult destinationSearchResult = SKReverseGeocoderManager.getInstance().
                                    reverseGeocodePosition(destSkCordinate);
                            // An unresolved destination falls back to the quick-route label, while
                            // unresolved start and way points fall back to the unknown-place
                            // label.
                            String destinationPointPlaceName = getResources().getString(R.string.text_QuickRoute);
                            if (destinationSearchResult != null && destinationSearchResult.getName() != null) {
                                destinationPointPlaceName = destinationSearchResult.getName();
                            }
                            activateSelectedPlaceAsTarget(destinationPointPlaceName, destSkCordinate, false, -1);
                            // The analytics label defaults to the driving route finder. Senders
                            // "from_gpsdirection" and "from_drivingroutefinder" both fall through
                            // to that default.
                            String from = "DRF DeepLink";
                            if (requestFrom.equals("from_gpsdrivingdirection")) {
                                from = "GDD DeepLink";
                            } else if (requestFrom.equals("from_gpstools")) {
                                from = "GPS Tools DeepLink";
                            }
                            sendAnalytics("DeepLink Actions", from, "Assign location details success");
                        } catch (JSONException e) {
                            Log.v("Deep Linking", "Error during driving route finder deep linking JSON parsing");
                            e.printStackTrace();
                        } catch (Exception e) {
                            Log.v("Deep Linking", "Error during driving route finder deep linking parsing");
                            e.printStackTrace();
                        }
                    }
                }, 500);
            }
        });
    }

    /**
     * Handles the five-piece format: data[1] and data[2] are the start, data[3] and data[4] the
     * destination. Any parse or index error is logged and leaves the point list already cleared.
     */
    public void assignDRFDeepLinkLocationsOldFormat(String[] data) {
        try {
            selectedRoutePoints.clear();
            getPlaceSelectionAdapter();
            SKCoordinate startSKCordinate = new SKCoordinate(Double.parseDouble(data[1]), Double.parseDouble(data[2]));
            // searching details about current coordinates
            SKSearchResult startPointSearchResult = SKReverseGeocoderManager.getInstance().
                    reverseGeocodePosition(startSKCordinate);
            String startPointPlaceName = getResources().getString(R.string.text_unknown_place);
            if (startPointSearchResult != null && startPointSearchResult.getName() != null) {
                startPointPlaceName = startPointSearchResult.getName();
            }
            addingWayPoints(startPointPlaceName, startSKCordinate, false, -1);
            SKCoordinate destSkCordinate = new SKCoordinate(Double.parseDouble(data[3]), Double.parseDouble(data[4]));
            // searching details about current coordinates
            SKSearchResult destinationSearchResult = SKReverseGeocoderManager.getInstance().
                    reverseGeocodePosition(destSkCordinate);
            String destinationPointPlaceName = getResources().getString(R.string.text_QuickRoute);
            if (destinationSearchResult != null && destinationSearchResult.getName() != null) {
                destinationPointPlaceName = destinationSearchResult.getName();
            }
            activateSelectedPlaceAsTarget(destinationPointPlaceName, destSkCordinate, false, -1);
            sendAnalytics("DeepLink Actions", "DRF DeepLink", "Assign location details success(old)");
        } catch (Exception e) {
            Log.v("Deep Linking", "Error during driving route finder deep linking parsing");
            e.printStackTrace();
        }
    }

    /**
     * Asks before replacing an existing route with a web deep link. OK removes the route
     * calculation screen, when a navigation manager exists, and applies the link. Cancel only
     * drops the intent data, so the link is not offered again.
     */
    private void showAlertRouteProgress(final Uri appLinkData, String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(StandardRouteActivity.this);
        builder.setCancelable(true);
        builder.setTitle(getResources().getString(R.string.text_AlertOption_Warning));
        builder.setMessage(text);
        builder.setPositiveButton(getResources().getString(R.string.text_AlertOption_Ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (navigationManager != null) {
                            AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);
                            // The flag is set before the screen is removed, presumably so whatever
                            // reacts to the removal treats it as a reset and not a normal close.
                            isClearRouteAndReset = true;
                            navigationManager.removeRouteCalculationScreen();
                        }
                        redrawMap();
                        deepLinkThroughWeb(appLinkData);
                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.cancel_label),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        getIntent().setData(null);
                    }
                });
        builder.show();
    }
    // </editor-fold>

    // <editor-fold desc="Deep linking using Web">
    private void deepLinkThroughWeb(Uri appLinkData) {
        // Type "loc" shows a single location from s1/s2, and type "route" builds a shared route.
        // Matching is case-insensitive, and any other value does nothing except clear the data.
        String type = appLinkData.getQueryParameter("type");
        SKCoordinate loadLastLocation;
        if (type.equalsIgnoreCase("loc")) {
            double sourceLat = Double.parseDouble(appLinkData.getQueryParameter("s1"));
            double sourceLon = Double.parseDouble(appLinkData.getQueryParameter("s2"));
            loadLastLocation = new SKCoordinate(sourceLat, sourceLon);
            showSearchResultPanel(loadLastLocation,
                    getResources().getString(R.string.action_locations),
                    getPlaceName(loadLastLocation),
                    1);
            centerMapOnPosition(loadLastLocation);
        } else if (type.equalsIgnoreCase("route")) {
            assignDeepLinkShareRoute(appLinkData);
            Log.e("Route", "route");
        }
        // The data is cleared for every type, including unknown ones.
        getIntent().setData(null);
    }

    /**
     * Builds a saved route from query parameters: s1/s2 for the source, d1/d2 for the destination
     * and wN1/wN2 for way point N. Coordinates are kept as the original strings in the route data
     * and parsed only to look up place names. A missing or non-numeric value throws.
     */
    public void assignDeepLinkShareRoute(Uri appLinkData) {
        final SaveRouteData routeData = new SaveRouteData();
        SKCoordinate sourceLatLng = new SKCoordinate(Double.valueOf(appLinkData.getQueryParameter("s1")),
                Double.valueOf(appLinkData.getQueryParameter("s2")));
        String srcPlaceName = getPlaceName(sourceLatLng);
        routeData.setSourcePlaceName(srcPlaceName);
        routeData.setSourceLat(appLinkData.getQueryParameter("s1"));
        routeData.setSourceLng(appLinkData.getQueryParameter("s2"));
        SKCoordinate targetLatLng = new SKCoordinate(Double.valueOf(appLinkData.getQueryParameter("d1")),
                Double.valueOf(appLinkData.getQueryParameter("d2")));
        String destnPlaceName = getPlaceName(targetLatLng);
        routeData.setDestPlaceName(destnPlaceName);
        routeData.setDestLat(appLinkData.getQueryParameter("d1"));
        routeData.setDestLng(appLinkData.getQueryParameter("d2"));
        ArrayList<WayPointData> wayPoints = new ArrayList<>();
        // Way points are read only from slots w1 to w8, in slot order. Slots may be skipped
        // without shifting the later ones, and if wN1 is present then wN2 must be too.
        Set<String> set = appLinkData.getQueryParameterNames();
        if (set.contains("w11")) {
            WayPointData wayPoint1 = new WayPointData(getPlaceName(new SKCoordinate(Double.valueOf(appLinkData.getQueryParameter("w11")), Double.valueOf(appLinkData.getQueryParameter("w12")))), appLinkData.getQueryParameter("w11"), appLinkData.getQueryParameter("w12"));
            wayPoints.add(wayPoint1);
        }
        if (set.contains("w21")) {
            WayPointData wayPoint2 = new WayPointData(getPlaceName(new SKCoordinate(Double.valueOf(appLinkData.getQueryParameter("w21")), Double.valueOf(appLinkData.getQueryParameter("w22")))), appLinkData.getQueryParameter("w21"), appLinkData.getQueryParameter("w22"));
            wayPoints.add(wayPoint2);
        }
        if (set.contains("w31")) {
            WayPointData wayPoint3 = new WayPointData(getPlaceName(new SKCoordinate(Double.valueOf(appLinkData.getQueryParameter("w31")), Double.valueOf(appLinkData.getQueryParameter("w32")))), appLinkData.getQueryParameter("w31"), appLinkData.getQueryParameter("w32"));
            wayPoints.add(wayPoint3);
        }
        if (set.contains("w41")) {
            WayPointData wayPoint4 = new WayPointData(getPlaceName(new SKCoordinate(Double.valueOf(appLinkData.getQueryParameter("w41")), Double.valueOf(appLinkData.getQueryParameter("w42")))), appLinkData.getQueryParameter("w41"), appLinkData.getQueryParameter("w42"));
            wayPoints.add(wayPoint4);
        }
        if (set.contains("w51")) {
            WayPointData wayPoint5 = new WayPointData(getPlaceName(new SKCoordinate(Double.valueOf(appLinkData.getQueryParameter("w51")), Double.valueOf(appLinkData.getQueryParameter("w52")))), appLinkData.getQueryParameter("w51"), appLinkData.getQueryParameter("w52"));
            wayPoints.add(wayPoint5);
        }
        if (set.contains("w61")) {
            WayPointData wayPoint6 = new WayPointData(getPlaceName(new SKCoordinate(Double.valueOf(appLinkData.getQueryParameter("w61")), Double.valueOf(appLinkData.getQueryParameter("w62")))), appLinkData.getQueryParameter("w61"), appLinkData.getQueryParameter("w62"));
            wayPoints.add(wayPoint6);
        }
        if (set.contains("w71")) {
            WayPointData wayPoint7 = new WayPointData(getPlaceName(new SKCoordinate(Double.valueOf(appLinkData.getQueryParameter("w71")), Double.valueOf(appLinkData.getQueryParameter("w72")))), appLinkData.getQueryParameter("w71"), appLinkData.getQueryParameter("w72"));
            wayPoints.add(wayPoint7);
        }
        if (set.contains("w81")) {
            WayPointData wayPoint8 = new WayPointData(getPlaceName(new SKCoordinate(Double.valueOf(appLinkData.getQueryParameter("w81")), Double.valueOf(appLinkData.getQueryParameter("w82")))), appLinkData.getQueryParameter("w81"), appLinkData.getQueryParameter("w82"));
            wayPoints.add(wayPoint8);
        }
        routeData.setWayPoints(wayPoints);
        drawRouteFromSavedRoute(routeData);
    }// </editor-fold>

    //<editor-fold desc="Check version code and show help instruction dialog">
    public boolean checkHelpInstructionForAppUpdate() {
        // Returns true once per upgrade. When the stored version code is lower than the installed
        // one, the new code is saved at once, so the next call returns false.
        VMMapApplication application = (VMMapApplication) getApplication();
        int savedVersionCode = application.getAppPrefs().getIntPreference("currentVersionCode");
        int currentVersionCode = DemoUtils.getVersionCode(this);
        // A negative stored value never shows the help, for example one that means no value was
        // saved.
        if (savedVersionCode >= 0 && savedVersionCode < currentVersionCode) {
            application.getAppPrefs().setCurrentVersionCode(currentVersionCode);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows the startup help pages above the map. The pager is brought to the front and focused so
     * it sits over the map views and takes input.
     */
    public void showHelpInstructionDialog() {
        StartupHelpPageAdapter startupHelpPageAdapter = new StartupHelpPageAdapter(getSupportFragmentManager(), this, onHelpNextButtonClickListener);
        help_instruction_ViewPager.setAdapter(startupHelpPageAdapter);
        help_instruction_ViewPager.setVisibility(View.VISIBLE);
        help_instruction_ViewPager.bringToFront();
        help_instruction_ViewPager.requestFocus();
    }//</editor-fold>
}
