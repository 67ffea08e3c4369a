package com.belrarix.gpsdrivingroute.activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.SensorEventListener;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.map.SKMapSurfaceView;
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
import com.zentatec.ngx.sdktools.onebox.VMRecentSearchResult;
import com.zentatec.ngx.sdktools.onebox.fragments.OneBoxFragment;
import com.zentatec.ngx.sdktools.onebox.fragments.OneBoxManager;
import com.zentatec.ngx.sdktools.onebox.listeners.OnVMSearchListener;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.ads.consent.VMSConsentInformation;
import com.belrarix.gpsdrivingroute.ads.consent.VMSConsentStatus;
import com.belrarix.gpsdrivingroute.database.vmlocation.DatabaseHandler;
import com.belrarix.gpsdrivingroute.database.vmlocation.LocationTable;
import com.belrarix.gpsdrivingroute.database.vmlocation.RecentLocationTable;
import com.belrarix.gpsdrivingroute.datas.RoutePointData;
import com.belrarix.gpsdrivingroute.fragments.OtherAppsFragment;
import com.belrarix.gpsdrivingroute.helper.AnalyticsHelper;
import com.belrarix.gpsdrivingroute.helper.ConnectivityReceiver;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.thiredparty.arity.ArityManager;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmtaxifinder.activity.TaxiCustomerDetailsActivity;
import com.belrarix.gpsdrivingroute.vmtaxifinder.activity.TaxiFinderActivity;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Map, position, navigation, search and connectivity callbacks all land on this one activity, so
 * it holds the shared state (selected route points, current position, subscription flag) that the
 * launch helpers below read.
 */
public class StandardRouteActivity extends AppCompatActivity implements SKCurrentPositionListener,
        SKPOITrackerListener, SKToolsNavigationListener, SensorEventListener, SKMapActionListener, SKPOIListener,
        SKPanListener, SKZoomListener, SKAnnotationListener, SKMapTapListener, SKMapSurfaceCreatedListener,
        SKMapScreenshotListener, SKMapInternationalisationListener, VMToolsTripTrackerListener,
        ActionBar.OnNavigationListener, OnStartDragListener, ConnectivityReceiver.ConnectivityReceiverListener {

    private Toolbar mToolbar;

    private SKMapSurfaceView mapView;

    private DrawerLayout mDrawerLayout;

    private LinearLayout navPlaceSelectionUI;

    private enum ActivityToOpen {
        APP_LOADING,
        APP_SEARCH,
        APP_SEARCH_RETURN,
        APP_COMPASS,
        APP_LOCATION,
        APP_TRIP_TRACKING,
        APP_PARKING,
        APP_ABOUT_US,
        APP_EXIT,
        APP_HEAT_MAP,
        NONE
    }

    public List<RoutePointData> selectedRoutePoints;

    DatabaseHandler dbHelper;

    boolean isPaused = false;
    int appFocusCount = 5;
    CoordinatorLayout layout_root;

    ActivityToOpen eSelectedActivity = ActivityToOpen.NONE;
    boolean mIsSubscription = false;

    /**
     * current position of user
     */
    public SKPosition currentPosition;

    /**
     * call the Arity UI activity
     */
    public void callArityUIActivity() {
        ArityManager.callArityUIActivity(this);
    }

    /**
     * Call about us Activity
     */
    private void callAboutUsActivity() {
        // show About us screen
        Intent aboutUsIntent = new Intent(this, AboutUsActivity.class);
        startActivity(aboutUsIntent);
    }

    /**
     * Function to open customer details screen
     */
    private void call_SelectCustomerForTaxi() {
        Intent customerDetails = new Intent(this, TaxiCustomerDetailsActivity.class);
        customerDetails.putExtra("IsRegistrationCompleted", true);
        startActivity(customerDetails);
    }

    /**
     * call offline maps download activity
     */
    private void call_offlineMaps_DownloadActivity() {
        double latitude = 0;
        double longitude = 0;

        if (currentPosition != null) {
            latitude = currentPosition.getCoordinate().getLatitude();
            longitude = currentPosition.getCoordinate().getLongitude();
        }
        Intent intent = new Intent(this, ResourceDownloadsListActivity.class);
        intent.putExtra("premiumStatus", mIsSubscription);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        startActivity(intent);

    }

    /**
     * Function to apply the parameters and show one box
     */
    private void initializeOneBox() {
        // The result of this lookup is not used; the guard that follows is decided by the static
        // ONEBOX_ACTIVATED flag alone, not by the fragment manager.
        OneBoxFragment otherAppsFragment = (OneBoxFragment) getFragmentManager().findFragmentByTag("OneBoxFragment");

        // The flag is static, so it outlives this activity instance; while it is true every later
        // call returns here and no second search fragment is stacked.
        if (OneBoxFragment.ONEBOX_ACTIVATED) {
            Log.e("Standard Route Activity", "One box already Initialized");
            return;
        }

        // The search position falls back from the live GPS fix to the map centre. With neither,
        // the last position saved in preferences only recentres the map and OneBoxManager is given
        // no position here.
        if (currentPosition != null) {
            OneBoxManager.setCurrentPosition(currentPosition.getCoordinate());
        } else {
            if (mapView != null) {
                OneBoxManager.setCurrentPosition(mapView.getMapCenter());
            } else {
                String lastKnownLatLon = Preferences.getAppLastKnownLocation(this);
                if (lastKnownLatLon != null) {
                    // The stored value must hold latitude and longitude joined by "@##@", e.g.
                    // "12.5@##@77.6" gives 12.5 and 77.6. A value with no separator throws
                    // ArrayIndexOutOfBoundsException, and a non-numeric part throws
                    // NumberFormatException.
                    String[] latlonOf = lastKnownLatLon.split("@##@");
                    double lat = Double.parseDouble(latlonOf[0]);
                    double lon = Double.parseDouble(latlonOf[1]);
                    SKCoordinate coordinate1 = new SKCoordinate(lat, lon);
                    centerMapOnPosition(coordinate1);
                }
            }
        }

        // Recent searches are copied row by row into the search result type; an empty table gives
        // an empty list, which is still passed to the fragment.
        ArrayList<RecentLocationTable> recentLocationTableArrayList = dbHelper.getAllRecentSearch();
        ArrayList<VMRecentSearchResult> recentSearchResults = new ArrayList<>();
        for (RecentLocationTable recentLocationTable : recentLocationTableArrayList) {
            recentSearchResults.add(new VMRecentSearchResult(recentLocationTable.getLocationID(), recentLocationTable.getLocationName(),
                    recentLocationTable.getLocationLatitude(), recentLocationTable.getLocationLongitude(), recentLocationTable.getLocationAddress()));
        }

        ArrayList<VMRecentSearchResult> savedLocationResult = new ArrayList<>();

        // Saved locations are loaded only in UI mode 1; in any other mode the fragment gets an
        // empty saved list. Their address field is built as "lat, lon" text, since the saved table
        // is not read for an address here.
        if (OneBoxManager.UI_MODE == 1) {
            ArrayList<LocationTable> locationTableArrayList = dbHelper.getAllLocationsData();
            for (LocationTable locationTable : locationTableArrayList) {
                savedLocationResult.add(new VMRecentSearchResult(locationTable.getLocationID(), locationTable.getLocationName(),
                        locationTable.getLocationLatitude(), locationTable.getLocationLongitude(), locationTable.getLocationLatitude() + ", " + locationTable.getLocationLongitude()));
            }

        }

        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        OneBoxFragment fragmentToShow = new OneBoxFragment();

        fragmentToShow.setOnVMSearchListener(new OnVMSearchListener() {
            @Override
            public void onSearchSuccess(VMRecentSearchResult recentSearchResult, int actionType, int searchType, int fromSource) {
                // Action type 0 shows the chosen place on this map and records it as a recent
                // search; action type 1 hands it to the route-building path. Other values are
                // ignored.
                if (actionType == 0) {
                    // The focus counter is bumped and the pending screen set to APP_SEARCH_RETURN
                    // before displayAd(), so the ad logic sees this return from search.
                    appFocusCount = appFocusCount + 1;
                    isPaused = false;
                    eSelectedActivity = ActivityToOpen.APP_SEARCH_RETURN;
                    displayAd();
                    double longitude = 0;
                    double latitude = 0;
                    String placeName, placeAddress;
                    // The coordinates arrive as strings; a non-numeric value throws
                    // NumberFormatException here, before the panel is shown or the database is
                    // touched.
                    longitude = Double.parseDouble(recentSearchResult.getLocationLongitude());
                    latitude = Double.parseDouble(recentSearchResult.getLocationLatitude());
                    placeName = recentSearchResult.getLocationName();
                    placeAddress = recentSearchResult.getLocationAddress();
                    final SKCoordinate coordinate = new SKCoordinate(latitude, longitude);
                    showSearchResultPanel(coordinate, placeName, placeAddress, 1);
                    // The recent entry is rebuilt from the parsed coordinate, so the database gets
                    // Double.toString forms such as "12.5" rather than the raw input text.
                    RecentLocationTable recentLocationTable = new RecentLocationTable(recentSearchResult.getLocationName(),
                            Double.toString(coordinate.getLatitude()), Double.toString(coordinate.getLongitude()), recentSearchResult.getLocationAddress());
                    updateRecentSearchPlaceInDB(recentLocationTable);
                } else if (actionType == 1) {
                    performSearchResultAction(recentSearchResult, fromSource, searchType);
                }
            }

            @Override
            public void onChooseYourLocation(int type) {
                // Choosing "your location" needs a GPS fix; without one the GPS status check runs
                // instead and no action is taken.
                if (currentPosition != null) {
                    performSearchResultAction(null, type, 3);
                } else {
                    checkGPSStatus();
                }
            }

            @Override
            public void onSearchFailed(String t) {

            }

            @Override
            public void onChooseFromMap(int locationFieldType) {
                chooseLocationFromMap(locationFieldType);
            }

            @Override
            public void onLoadImage(String imageURL, ImageView imageView) {
                Uri uri = Uri.parse(imageURL);
                loadImageFromURL(uri, imageView, R.drawable.default_app_launcher);
            }

            @Override
            public void onLogEvents(String parameter, String changedString, String eventID) {
                sendAnalytics(parameter, changedString, eventID);
            }

            // Closing search reverses the hiding done at the end of initializeOneBox: toolbar
            // shown, drawer unlocked, root layout visible.
            @Override
            public void onSearchClosed() {
                mToolbar.setVisibility(View.VISIBLE);
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                layout_root.setVisibility(View.VISIBLE);
            }
        });
        fragmentToShow.setRecentSearchResult(recentSearchResults);
        fragmentToShow.setSavedLocationResult(savedLocationResult);
        fragmentTransaction.add(R.id.fragment_layout, fragmentToShow, "OneBoxFragment");

        fragmentTransaction.addToBackStack("OneBoxFragment");

        // State loss is allowed so the search can open even after the activity state has been
        // saved; if that state is restored, this transaction can be lost.
        fragmentTransaction.commitAllowingStateLoss();

        // This lookup's result is not used, and the commit above is asynchronous, so the new
        // fragment may not be found yet at this point.
        OneBoxFragment otherAppsFragment1 = (OneBoxFragment) getFragmentManager().findFragmentByTag("OneBoxFragment");
        // The flag is set after the commit, and it blocks any further search panel until it is
        // cleared again.
        OneBoxFragment.ONEBOX_ACTIVATED = true;
        // While search covers the screen the drawer is locked shut and the toolbar and root layout
        // are hidden, so they cannot be used through the overlay.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mToolbar.setVisibility(View.INVISIBLE);
        layout_root.setVisibility(View.GONE);
    }

    /**
     * Function to initialize the other apps fragment
     */
    private void initializeOtherApps() {

        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        Fragment fragmentToShow = new OtherAppsFragment();
        fragmentTransaction.add(R.id.fragment_layout, fragmentToShow, "Other_Apps_Fragment");
        fragmentTransaction.addToBackStack("Other_Apps_Fragment");
        // Unlike the search panel this uses commit(), which throws IllegalStateException if called
        // after the activity state has been saved.
        fragmentTransaction.commit();

        // This static flag, like the search flag, records that the fragment is showing; the root
        // layout stays visible here.
        OtherAppsFragment.OTHER_APPS_FRAGMENT_ACTIVATED = true;
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mToolbar.setVisibility(View.INVISIBLE);

    }

    /**
     * call the parking activity
     */
    public void callParkingActivity() {
        Intent parkingIntent = new Intent(this, ParkingNavigationActivity.class);
        startActivity(parkingIntent);
    }

    /**
     * call the Heat map activity
     */
    public void callHeatMapActivity() {
        // The place-selection panel is slid away before the next screen opens.
        AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);
        Intent poiActivity = new Intent(this, POI_CategoryListActivity.class);
        startActivity(poiActivity);
    }

    /**
     * call settings activity
     */
    private void callSettingsActivity() {
        Intent settingsIntent = new Intent(this, SettingsActivity.class);
        startActivity(settingsIntent);
    }

    private void showDataPrivacyDialog() {

        final Dialog settingsDialogue = new Dialog(this, R.style.AppTheme);
        settingsDialogue.requestWindowFeature(Window.FEATURE_NO_TITLE);
        settingsDialogue.setContentView(R.layout.dialog_data_privacy);
        settingsDialogue.setCancelable(true);

        ImageButton btnClose = (ImageButton) settingsDialogue.findViewById(R.id.back_imageButton);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsDialogue.dismiss();
            }
        });

        final SwitchCompat analyticsSettingsToggle = (SwitchCompat) settingsDialogue.findViewById(R.id.AR_analytics_ToggleButton);
        // The switch is "checked" when analytics is disabled; the click handler stores that value,
        // sets the opt-out to match, and turns collection on only when it is unchecked.
        analyticsSettingsToggle.setChecked(Preferences.getAnalyticsDisabled(this));
        analyticsSettingsToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Preferences.saveAnalyticsDisabled(StandardRouteActivity.this, analyticsSettingsToggle.isChecked());
                AnalyticsHelper.getInstance().setAppOptOut(StandardRouteActivity.this, analyticsSettingsToggle.isChecked());
                AnalyticsHelper.getInstance().setAnalyticsCollectionEnabled(!analyticsSettingsToggle.isChecked());
            }
        });

        final SwitchCompat adSettingsToggle = (SwitchCompat) settingsDialogue.findViewById(R.id.AR_ad_ToggleButton);
        TextView tvTitleAd = (TextView) settingsDialogue.findViewById(R.id.tv_title_ad);

        // The ad switch and its title are hidden for subscribers, and for users outside the EEA
        // (or unknown) whose consent is still UNKNOWN.
        if (mIsSubscription || (!VMSConsentInformation.getInstance(this).isRequestLocationInEeaOrUnknown()
                && VMSConsentInformation.getInstance(this).getConsentStatus() == VMSConsentStatus.UNKNOWN)) {

            adSettingsToggle.setVisibility(View.GONE);
            tvTitleAd.setVisibility(View.GONE);

        }

        // The switch is checked only for NON_PERSONALIZED consent; any other status, including
        // UNKNOWN, shows unchecked, and toggling it writes only one of the two explicit statuses.
        adSettingsToggle.setChecked(VMSConsentInformation.getInstance(this).getConsentStatus() == VMSConsentStatus.NON_PERSONALIZED);
        adSettingsToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adSettingsToggle.isChecked()) {
                    VMSConsentInformation.getInstance(StandardRouteActivity.this).setConsentStatus(VMSConsentStatus.NON_PERSONALIZED);
                } else {
                    VMSConsentInformation.getInstance(StandardRouteActivity.this).setConsentStatus(VMSConsentStatus.PERSONALIZED);
                }
            }
        });

        settingsDialogue.show();
    }

    /**
     * open taxi finder activity
     */
    private void callTaxiFinderActivity() {
        // The first route point is the pickup and the last is the drop. An empty list throws
        // IndexOutOfBoundsException, and a single point serves as both.
        Bundle routePoint1Bundle = new Bundle();
        routePoint1Bundle.putString("placeType", selectedRoutePoints.get(0).getPlaceType().name());
        // Empty points carry only their type; the name and coordinate keys are left out, so the
        // taxi screen must check "placeType" before reading them.
        if (selectedRoutePoints.get(0).getPlaceType() != RoutePointData.PlaceType.PLACE_EMPTY) {
            routePoint1Bundle.putString("placeName", selectedRoutePoints.get(0).getPlaceName());
            routePoint1Bundle.putDouble("placeLat", selectedRoutePoints.get(0).getPlaceCoordinate().getLatitude());
            routePoint1Bundle.putDouble("placeLon", selectedRoutePoints.get(0).getPlaceCoordinate().getLongitude());
        }

        Bundle routePoint2Bundle = new Bundle();
        routePoint2Bundle.putString("placeType", selectedRoutePoints.get(selectedRoutePoints.size() - 1).getPlaceType().name());
        if (selectedRoutePoints.get(selectedRoutePoints.size() - 1).getPlaceType() != RoutePointData.PlaceType.PLACE_EMPTY) {
            routePoint2Bundle.putString("placeName", selectedRoutePoints.get(selectedRoutePoints.size() - 1).getPlaceName());
            routePoint2Bundle.putDouble("placeLat", selectedRoutePoints.get(selectedRoutePoints.size() - 1).getPlaceCoordinate().getLatitude());
            routePoint2Bundle.putDouble("placeLon", selectedRoutePoints.get(selectedRoutePoints.size() - 1).getPlaceCoordinate().getLongitude());
        }

        Intent taxiIntent = new Intent(this, TaxiFinderActivity.class);
        taxiIntent.putExtra("pickup", routePoint1Bundle);
        taxiIntent.putExtra("drop", routePoint2Bundle);
        startActivity(taxiIntent);
    }

    private void callHandleTaxiBooking(String bookingStatus) {
        // A live taxi screen is given the status directly; otherwise a new one is started with
        // both ends empty and the status as an extra.
        if (TaxiFinderActivity.getInstance() != null) {
            TaxiFinderActivity.getInstance().onHandleTaxiBooking(bookingStatus);
        } else {
            Bundle routePoint1Bundle = new Bundle();
            routePoint1Bundle.putString("placeType", RoutePointData.PlaceType.PLACE_EMPTY.name());

            Bundle routePoint2Bundle = new Bundle();
            routePoint2Bundle.putString("placeType", RoutePointData.PlaceType.PLACE_EMPTY.name());

            Intent taxiIntent = new Intent(this, TaxiFinderActivity.class);
            taxiIntent.putExtra("pickup", routePoint1Bundle);
            taxiIntent.putExtra("drop", routePoint2Bundle);
            taxiIntent.putExtra("status", bookingStatus);
            startActivity(taxiIntent);
        }
    }

    public void showHandleTaxiBookingAlert(final String bookingStatus) {
        // The alert is built on the UI thread, so this method can be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(StandardRouteActivity.this);

                String message = "Booking status message";
                alertDialog.setMessage(message);
                alertDialog.setPositiveButton(getResources().getString(R.string.text_AlertOption_Ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The booking is handled only when OK is pressed; dismissing the alert
                        // another way drops the status.
                        callHandleTaxiBooking(bookingStatus);
                    }
                });
                AlertDialog alert = alertDialog.create();
                alert.show();
            }
        });
    }

}
