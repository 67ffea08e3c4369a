package com.belrarix.gpsdrivingroute.activity;
import android.content.Intent;
import android.hardware.SensorEventListener;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import com.amazon.device.iap.PurchasingService;
import com.zentatec.ngx.map.SKMapViewHolder;
import com.zentatec.ngx.map.SKMapViewStyle;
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
import com.zentatec.ngx.positioner.SKCurrentPositionProvider;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationListener;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationManager;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.amazoniaputil.AmazonIapManager;
import com.belrarix.gpsdrivingroute.amazoniaputil.AmazonSku;
import com.belrarix.gpsdrivingroute.application.VMMapApplication;
import com.belrarix.gpsdrivingroute.gpsutils.VMToolsGPSUtilsManager;
import com.belrarix.gpsdrivingroute.helper.AlertDialogManager;
import com.belrarix.gpsdrivingroute.helper.ConnectivityReceiver;
import com.belrarix.gpsdrivingroute.model.MenuDrawerItem;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.util.AppSelection;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("deprecation")
public class StandardRouteActivity extends AppCompatActivity implements SKCurrentPositionListener, SKPOITrackerListener,
        SKToolsNavigationListener, SensorEventListener, SKMapActionListener, SKPOIListener, SKPanListener,
        SKZoomListener, SKAnnotationListener, SKMapTapListener, SKMapSurfaceCreatedListener, SKMapScreenshotListener,
        SKMapInternationalisationListener, VMToolsTripTrackerListener, ActionBar.OnNavigationListener, OnStartDragListener
        , ConnectivityReceiver.ConnectivityReceiverListener {
    // Boolean for knowing if surface view is initiated
    boolean isSurfaceCreated = false;

    public MapState currentMapState;
    private boolean skToolsRouteCalculated;
    private boolean skToolsNavigationInProgress;
    private Menu actionBarMenu;
    private SKCurrentPositionProvider currentPositionProvider;
    private ActionBar actionBar;
    private boolean isHeatMapEnabled = false;

    AlertDialogManager alertDialog = new AlertDialogManager();
    private ActionBarDrawerToggle actionBarDrawerToggle;
    private ListView drawerList;
    private DrawerLayout mDrawerLayout;
    private VMMapApplication vmMapApplication;
    private SKMapViewHolder mapViewGroup;
    private Toolbar mToolbar;
    private ArrayList<MenuDrawerItem> drawerArrayList;
    private AmazonIapManager amazonIapManager;
    boolean is_location_requested;
    boolean isPaused = false;
    int appFocusCount = 5;

    public boolean screenShotLocationEnabled;

    public enum MapOption {
        APP_TITLE,
        STORE_IAP,
        MAP_DOWNLOAD,
        LANGUAGE_SELECTION,
        SHARE_MY_LOCATION,
        HELP,
        CHECK_APP_UPDATE,
        SEND_FEEDBACK,
        REPORT_ERROR,
        MAP_SETTINGS,
        DATA_PRIVACY,
        OTHER_APPS,
        ABOUT_US,
        PRIVACY_POLICY,
        DIVIDER1,
        DIVIDER2,
        DIVIDER3,
        DIVIDER4,
        DIVIDER5
    }

    VMToolsGPSUtilsManager vmToolsGPSUtilsManager;

    // Set which action bar items are visible for the current map state
    public void setActionBarItem() {
        MenuItem action_Search = actionBarMenu.findItem(R.id.action_search);
        MenuItem action_Saved_Routes = actionBarMenu.findItem(R.id.action_RouteOption);
        MenuItem action_locations = actionBarMenu.findItem(R.id.action_locations);
        MenuItem action_clearRoute = actionBarMenu.findItem(R.id.action_clearRoute);
        MenuItem action_Compass = actionBarMenu.findItem(R.id.action_compass);
        MenuItem action_Parking_Mode = actionBarMenu.findItem(R.id.action_parkingmode);
        MenuItem action_Aboutus = actionBarMenu.findItem(R.id.action_aboutus);
        MenuItem action_heatMap = actionBarMenu.findItem(R.id.action_heatmap);
        MenuItem action_clear_Map = actionBarMenu.findItem(R.id.action_clearmap);
        MenuItem action_snap_feed = actionBarMenu.findItem(R.id.action_snap_feed);
        MenuItem action_Call_Ride = actionBarMenu.findItem(R.id.action_call_ride);

        MenuItem action_Drivingbehaviour = actionBarMenu.findItem(R.id.action_driving_behaviour);

        // US users of this app get driving behaviour instead of trip tracking
        boolean showTripTracking = true;
        boolean showDrivingBehaviour = false;
        // Driving behaviour replaces trip tracking only in the app whose appNameId is
        // GPSDrivingRoute and only for users Preferences marks as from the US; for them the snap
        // feed item moves to "if room".
        if (getResources().getString(R.string.appNameId).equalsIgnoreCase("GPSDrivingRoute")) {
            if (Preferences.isArityUserFromUS(this)) {
                action_snap_feed.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                showTripTracking = false;
                showDrivingBehaviour = true;
            } else {
                action_snap_feed.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
        } else {
            action_snap_feed.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }

        MenuItem action_Trip_Tracking = actionBarMenu.findItem(R.id.action_tripTracking);

        MenuItem action_MyBusiness_Places = actionBarMenu.findItem(R.id.action_myBusiness_places);
        MenuItem action_Business_Saved_Coupons = actionBarMenu.findItem(R.id.action_Business_saved_coupons);

        // Review Tracking
        MenuItem action_ReviewTracking = actionBarMenu.findItem(R.id.action_reviewTracking);

        // Pair Device Menus
        MenuItem action_PauseResumeTracking = actionBarMenu.findItem(R.id.action_PauseResumeTracking);
        MenuItem action_stopTracking = actionBarMenu.findItem(R.id.action_stopTracking);
        MenuItem action_shareTracking = actionBarMenu.findItem(R.id.action_ShareTracking);
        MenuItem action_pairDevice = actionBarMenu.findItem(R.id.action_PairDevice);

        // Every state except the default case sets each item's visibility explicitly, so the
        // result does not depend on the previous state. A new MapState value falls to default and
        // keeps whatever the last state left visible.
        switch (currentMapState) {
            case MAP_NORMAL:
                action_snap_feed.setVisible(true);
                action_Search.setVisible(true);
                action_Saved_Routes.setVisible(true);
                action_locations.setVisible(true);
                action_Compass.setVisible(true);
                action_Call_Ride.setVisible(false);
                action_Trip_Tracking.setVisible(showTripTracking);
                action_Drivingbehaviour.setVisible(showDrivingBehaviour);
                action_MyBusiness_Places.setVisible(true);
                action_Business_Saved_Coupons.setVisible(true);
                action_Parking_Mode.setVisible(true);
                action_heatMap.setVisible(true);
                action_clearRoute.setVisible(false);
                action_clear_Map.setVisible(false);
                action_ReviewTracking.setVisible(false);
                action_PauseResumeTracking.setVisible(false);
                action_shareTracking.setVisible(false);
                action_stopTracking.setVisible(false);
                break;
            case MAP_SELECT_ALTERNATIVE:
            case MAP_FULL_INSTRUCTION:
                action_snap_feed.setVisible(true);
                action_Saved_Routes.setVisible(true);
                action_clearRoute.setVisible(true);
                action_Call_Ride.setVisible(false);
                action_Trip_Tracking.setVisible(showTripTracking);
                action_Drivingbehaviour.setVisible(showDrivingBehaviour);
                action_Compass.setVisible(true);
                action_MyBusiness_Places.setVisible(true);
                action_Business_Saved_Coupons.setVisible(true);
                //hide these buttons while a route is shown.
                action_Search.setVisible(false);
                action_locations.setVisible(false);
                action_Parking_Mode.setVisible(false);
                action_heatMap.setVisible(false);
                action_clear_Map.setVisible(false);
                action_ReviewTracking.setVisible(false);
                action_PauseResumeTracking.setVisible(false);
                action_shareTracking.setVisible(false);
                action_stopTracking.setVisible(false);
                break;
            case MAP_NAVIGATION:
                action_Compass.setVisible(true);
                action_snap_feed.setVisible(false);
                action_Search.setVisible(false);
                action_Saved_Routes.setVisible(false);
                action_locations.setVisible(false);
                action_clearRoute.setVisible(false);
                action_Parking_Mode.setVisible(false);
                action_heatMap.setVisible(false);
                action_clear_Map.setVisible(false);
                action_Call_Ride.setVisible(false);
                action_Trip_Tracking.setVisible(false);
                action_ReviewTracking.setVisible(false);
                action_PauseResumeTracking.setVisible(false);
                action_shareTracking.setVisible(false);
                action_stopTracking.setVisible(false);
                action_MyBusiness_Places.setVisible(false);
                action_Business_Saved_Coupons.setVisible(false);
                break;
            case MAP_TRIP_REVIEW:
                action_shareTracking.setVisible(false);
                action_snap_feed.setVisible(false);
                action_Compass.setVisible(false);
                action_Search.setVisible(false);
                action_Saved_Routes.setVisible(false);
                action_locations.setVisible(false);
                action_clearRoute.setVisible(false);
                action_Parking_Mode.setVisible(false);
                action_heatMap.setVisible(false);
                action_clear_Map.setVisible(false);
                action_Call_Ride.setVisible(false);
                action_Trip_Tracking.setVisible(false);
                action_ReviewTracking.setVisible(false);
                action_PauseResumeTracking.setVisible(false);
                action_stopTracking.setVisible(false);
                action_MyBusiness_Places.setVisible(false);
                action_Business_Saved_Coupons.setVisible(false);
                break;
            case MAP_HEAT_MAP:
                action_clear_Map.setVisible(true);
                action_snap_feed.setVisible(false);
                action_Compass.setVisible(false);
                action_Search.setVisible(false);
                action_Saved_Routes.setVisible(false);
                action_locations.setVisible(false);
                action_clearRoute.setVisible(false);
                action_Parking_Mode.setVisible(false);
                action_heatMap.setVisible(false);
                action_Call_Ride.setVisible(false);
                action_Trip_Tracking.setVisible(false);
                action_ReviewTracking.setVisible(false);
                action_PauseResumeTracking.setVisible(false);
                action_shareTracking.setVisible(false);
                action_stopTracking.setVisible(false);
                action_MyBusiness_Places.setVisible(false);
                action_Business_Saved_Coupons.setVisible(false);
                break;
            case MAP_PRE_TRIP_TRACKING:
                // Review tracking is offered before tracking starts only while no navigation is
                // running.
                if (!skToolsNavigationInProgress)
                    action_ReviewTracking.setVisible(true);
                else
                    action_ReviewTracking.setVisible(false);
                action_snap_feed.setVisible(false);
                action_Search.setVisible(false);
                action_Saved_Routes.setVisible(false);
                action_locations.setVisible(false);
                action_Parking_Mode.setVisible(false);
                action_clearRoute.setVisible(false);
                action_Compass.setVisible(false);
                action_heatMap.setVisible(false);
                action_clear_Map.setVisible(false);
                action_Call_Ride.setVisible(false);
                action_Trip_Tracking.setVisible(false);
                action_PauseResumeTracking.setVisible(false);
                action_shareTracking.setVisible(false);
                action_stopTracking.setVisible(false);
                action_MyBusiness_Places.setVisible(false);
                action_Business_Saved_Coupons.setVisible(false);
                break;
            case MAP_TRIP_TRACKING:
                action_PauseResumeTracking.setVisible(true);
                action_stopTracking.setVisible(true);
                action_snap_feed.setVisible(false);
                action_Search.setVisible(false);
                action_Saved_Routes.setVisible(false);
                action_locations.setVisible(false);
                action_Parking_Mode.setVisible(false);
                action_clearRoute.setVisible(false);
                action_Compass.setVisible(false);
                action_heatMap.setVisible(false);
                action_clear_Map.setVisible(false);
                action_Call_Ride.setVisible(false);
                action_Trip_Tracking.setVisible(false);
                action_ReviewTracking.setVisible(false);
                action_shareTracking.setVisible(false);
                action_MyBusiness_Places.setVisible(false);
                action_Business_Saved_Coupons.setVisible(false);
                break;
            default:
                break;
        }
        // The pair device item is hidden in every state, including default.
        action_pairDevice.setVisible(false);
    }

    // Listener for action bar map style navigation menu items
    @Override
    public boolean onNavigationItemSelected(int position, long itemId) {
        SKMapViewStyle skMapViewStyle;
        // Position 0 selects the day style and position 1 the night style; any other position is
        // not handled and returns false. Only the night style sends an analytics event.
        switch (position) {
            case 0:
                skMapViewStyle = new SKMapViewStyle(vmMapApplication.getMapResourcesDirPath()
                        + "daystyle/", "daystyle.json");
                selectMapStyle(skMapViewStyle);
                return true;
            case 1:
                skMapViewStyle = new SKMapViewStyle(vmMapApplication.getMapResourcesDirPath()
                        + "nightstyle/", "nightstyle.json");
                selectMapStyle(skMapViewStyle);
                sendAnalytics("Map Actions", "Map Type Changed", "Night style");
                return true;
        }
        return false;
    }

    // keeps instance of the menu item
    public static MenuDrawerItem create(MapOption optionId, String title, int icon, int itemType) {
        // Builds a drawer entry; itemType tells the adapter how to show the entry, such as the
        // DIVIDER options.
        MenuDrawerItem item = new MenuDrawerItem(optionId);
        item.setLabel(title);
        item.setItemType(itemType);
        item.setItemIcon(icon);
        return item;
    }

    // On click item in the drawer
    public void selectItem(int position) {
        // The drawer closes before the action runs, so a screen or dialog opened by the action
        // does not appear behind an open drawer.
        drawerList.setItemChecked(position, true);
        if (mDrawerLayout.isDrawerOpen(drawerList)) {
            mDrawerLayout.closeDrawer(drawerList);
        }
        // The position indexes drawerArrayList, so the list must match the adapter order shown in
        // the drawer.
        MapOption selected = drawerArrayList.get(position).getMapOption();
        handleMenuItemClick(selected);
    }

    protected void handleMenuItemClick(MapOption option) {
        switch (option) {
            case STORE_IAP:
                sendAnalytics("MapButton(Left Panel)", "Click", "Map page store");
                storeIAPDialog();
                break;
            case MAP_DOWNLOAD:
                boolean isInternetPresent = DemoUtils.isInternetAvailable(this);
                if (isInternetPresent) {
                    // appFocusCount is raised before opening some screens; the same counter is
                    // raised again in onResume.
                    appFocusCount++;
                    call_offlineMaps_DownloadActivity();
                    sendAnalytics("MapButton(Left Panel)", "Click", "Map Downloads");
                } else {
                    Toast.makeText(this, getString(R.string.text_Internet_Error), Toast.LENGTH_SHORT).show();
                }
                break;
            case LANGUAGE_SELECTION:
                // Language cannot change while the heat map is on, or while a route is calculated
                // or navigation is running; each case shows its own message.
                if (!isHeatMapEnabled) {
                    if (!skToolsRouteCalculated && !skToolsNavigationInProgress) {
                        appFocusCount++;
                        callLanguageSelectionActivity();
                        sendAnalytics("MapButton(Left Panel)", "Click", "Language Selection");
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.text_Route_changLanguage),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, getResources().getString(R.string.text_POI_changeLanguage), Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            case SHARE_MY_LOCATION:
                appFocusCount++;
                sendAnalytics("MapButton(Left Panel)", "Click", "Share my location");
                initializeShareHelper();
                break;
            case HELP:
                isInternetPresent = DemoUtils.isInternetAvailable(this);
                if (isInternetPresent) {
                    Intent intHeler = new Intent(StandardRouteActivity.this, HelpActivity.class);
                    startActivity(intHeler);
                    sendAnalytics("MapButton(Left Panel)", "Click", "Help");
                } else {
                    Toast.makeText(this, getString(R.string.text_Internet_Error), Toast.LENGTH_SHORT).show();
                }
                break;
            case CHECK_APP_UPDATE:
                isInternetPresent = DemoUtils.isInternetAvailable(this);
                if (isInternetPresent) {
                    // false is passed to the update task from this manual check from the menu.
                    new GetUpdate_AsyncTask(false).execute();
                    sendAnalytics("MapButton(Left Panel)", "Click", "Update Check");
                } else {
                    alertDialog.showInternetAlertMessage(StandardRouteActivity.this);
                }
                break;
            case SEND_FEEDBACK:
                startActivity(new Intent(StandardRouteActivity.this, UserAppFeedbackActivity.class));
                sendAnalytics("MapButton(Left Panel)", "Click", "Send feedback");
                break;
            case REPORT_ERROR:
                startActivity(new Intent(StandardRouteActivity.this, ReportErrorActivity.class));
                sendAnalytics("MapButton(Left Panel)", "Click", "Error Report");
                break;
            case MAP_SETTINGS:
                // Settings are blocked while a route is calculated or navigation is in progress,
                // to keep the active route unchanged.
                if (!skToolsRouteCalculated && !skToolsNavigationInProgress) {
                    appFocusCount++;
                    callSettingsActivity();
                    sendAnalytics("MapButton(Left Panel)", "Click", "Map settings");
                } else {
                    alert(getResources().getString(R.string.text_Route_changSettings));
                }
                break;
            case DATA_PRIVACY:
                showDataPrivacyDialog();
                break;
            case OTHER_APPS:
                initializeOtherApps();
                break;
            case ABOUT_US:
                callAboutUsActivity();
                break;
            case PRIVACY_POLICY:
                boolean netConnected = DemoUtils.isInternetAvailable(this);
                if (netConnected) {
                    showPrivacyPolicyDialog();
                    sendAnalytics("MapButton(Left Panel)", "Click", "Privacy Policy");
                } else {
                    Toast.makeText(this, getString(R.string.text_Internet_Error), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Locks the drawer closed and swaps the drawer icon for an up arrow, with the app name as
     * title. unlockToolBar undoes the lock and icon but clears the title and leaves the up
     * settings as they are.
     */
    public void lockToolBar() {
        mToolbar.setTitle(AppSelection.getAppName(this));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        actionBarDrawerToggle.setDrawerIndicatorEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
    }

    public void unlockToolBar() {
        mToolbar.setTitle("");
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        actionBarDrawerToggle.setDrawerIndicatorEnabled(true);
    }

    void InitLocationService() {
        // Initialize the location provider.
        if (currentPositionProvider == null) {
            currentPositionProvider = new SKCurrentPositionProvider(this);
            currentPositionProvider.setCurrentPositionListener(this);
            RequestLocationUpdates();
        }
    }

    /**
     * Method to request for location updates
     */
    void RequestLocationUpdates() {
        // Location updates are requested at most once per request cycle: is_location_requested
        // stays true until RemoveLocationUpdates or stopLocationUpdate clears it, so repeated
        // calls from onResume and InitLocationService do not stack listeners.
        if (currentPositionProvider != null && !is_location_requested)
        {
            // When screenShotLocationEnabled is set, no updates are requested and the flag stays
            // false, so a later call after it is cleared will still register.
            if (!screenShotLocationEnabled) {
                // The flag is set before the call, so if requestLocationUpdates throws, the flag
                // stays true and later calls will not retry until updates are removed.
                is_location_requested = true;
                try {
                    currentPositionProvider.requestLocationUpdates(
                            DemoUtils.hasGpsModule(this),
                            DemoUtils.hasNetworkModule(this),
                            false);
                    // Asks for an immediate update from the last known position so the map can
                    // show a location before the first fresh fix arrives.
                    currentPositionProvider.requestUpdateFromLastPosition();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    void RemoveLocationUpdates() {
        // Only acts when updates were actually requested, so calling this from onPause without a
        // provider or an active request does nothing.
        if (currentPositionProvider != null && is_location_requested) {
            String token = Preferences.getFriendsTrackingToken(this);
            // Without a friends tracking token, updates always stop when the activity leaves the
            // foreground.
            if (token == null) {
                is_location_requested = false;
                try {
                    currentPositionProvider.stopLocationUpdates();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With a tracking token, updates keep running in the background only while the
                // background update preference is on; otherwise they stop as in the no-token case.
                if (!Preferences.getFriendsTrackingBackgroundLocationUpdateStatus(this)) {
                    is_location_requested = false;
                    try {
                        currentPositionProvider.stopLocationUpdates();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Method to stop the location updates
     */
    private void stopLocationUpdate() {
        // Unlike RemoveLocationUpdates, this stops updates whatever the friends tracking settings
        // are.
        if (currentPositionProvider != null && is_location_requested) {
            is_location_requested = false;
            try {
                currentPositionProvider.stopLocationUpdates();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (vmToolsGPSUtilsManager != null)
            vmToolsGPSUtilsManager.connectGoogleApiClient();
        // Amazon purchasing calls run only in the build whose store name matches the Amazon store
        // name, compared case-insensitively.
        if (getResources().getString(R.string.storeName_text).equalsIgnoreCase(getResources().getString(R.string.storeName_amazon))) {
            Log.d("Standard Route Activity", "onStart: call getProductData for skus: " + AmazonSku.values());
            // Fetch product data for all Amazon SKUs.
            final Set<String> skuSet = new HashSet<String>();
            for (final AmazonSku sku : AmazonSku.values()) {
                skuSet.add(sku.getSku());
            }

            PurchasingService.getProductData(skuSet);
        }
    }

    /**
     * Pauses the map view, sensors and location updates while the activity is in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        UnregisterSensorListener();
        mapViewGroup.onPause();
        isPaused = true;
        // The surface is treated as gone on pause, so code checking isSurfaceCreated waits for the
        // surface to be created again after resume.
        isSurfaceCreated = false;
        // Deactivation pairs with the activate call in onResume, for the same store check.
        if (getResources().getString(R.string.storeName_text).equalsIgnoreCase(getResources().getString(R.string.storeName_amazon)))
            amazonIapManager.deactivate();
        // Location updates may keep running after this call if background friends tracking is
        // enabled; see RemoveLocationUpdates.
        RemoveLocationUpdates();
        SKToolsNavigationManager.checkNavigationScreen(false);
    }


    /**
     * Method to handle the onResume of the activity
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapViewGroup.onResume();
        // appFocusCount also rises here on every resume, in addition to the increments made before
        // launching some screens from the drawer.
        appFocusCount++;
        isPaused = false;
        RegisterSensorListener();
        if (getResources().getString(R.string.storeName_text).equalsIgnoreCase(getResources().getString(R.string.storeName_amazon))) {
            // The IAP manager must be active before the user data and purchase update requests are
            // sent, so their responses reach it.
            amazonIapManager.activate();
            Log.d("Standard Route Activity", "onResume: call getUserData");
            PurchasingService.getUserData();
            Log.d("Standard Route Activity", "onResume: getPurchaseUpdates");
            // Passing false asks only for purchase updates since the last request, not the full
            // purchase history.
            PurchasingService.getPurchaseUpdates(false);
        }
        // Registered on every resume so connectivity changes reach this activity while it is in
        // the foreground.
        VMMapApplication.getInstance().setConnectivityListener(this);
        RequestLocationUpdates();
        // Pairs with checkNavigationScreen(false) in onPause, so the navigation screen state
        // follows the activity's visibility.
        SKToolsNavigationManager.checkNavigationScreen(true);
    }

}
