package com.belrarix.gpsdrivingroute.activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.SensorEventListener;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.map.SKCalloutView;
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
import com.zentatec.ngx.sdktools.onebox.utils.SKToolsUtils;
import com.zentatec.ngx.util.SKDistanceUnitType;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.database.vmlocation.DatabaseHandler;
import com.belrarix.gpsdrivingroute.database.vmlocation.RecentLocationTable;
import com.belrarix.gpsdrivingroute.helper.ConnectivityReceiver;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmtaxifinder.data.VehicleDetailsData;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerListener;

public class StandardRouteActivity extends AppCompatActivity implements
        SKCurrentPositionListener, SKPOITrackerListener, SKToolsNavigationListener,
        SensorEventListener, SKMapActionListener, SKPOIListener, SKPanListener, SKZoomListener,
        SKAnnotationListener, SKMapTapListener, SKMapSurfaceCreatedListener,
        SKMapScreenshotListener, SKMapInternationalisationListener,
        VMToolsTripTrackerListener,
        ActionBar.OnNavigationListener, OnStartDragListener, ConnectivityReceiver.ConnectivityReceiverListener {

    private enum ActivityToOpen {
        APP_LOADING, APP_SEARCH, APP_SEARCH_RETURN, APP_COMPASS, APP_LOCATION, APP_TRIP_TRACKING,
        APP_PARKING, APP_ABOUT_US, APP_EXIT, APP_HEAT_MAP, NONE
    }

    static String SKU_PREMIUM_SUBSCRIPTION;
    static String SKU_SPECIAL_PREMIUM_SUBSCRIPTION;
    
    public SKDistanceUnitType appDistanceUnitFormat = SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS;

    public String openBusinessStoreUniqueId;
    public SKPosition currentPosition;

    SKCoordinate searchCoordinate;
    private SKCoordinate mapSelectionPoint;
    private SKCalloutView mapPopup;
    private LinearLayout searchResultPanel;
    private int searchImageID = R.drawable.search_marker;

    boolean isLoadLastLocation = true;
    boolean isDeepLinkingOpened = false;
    boolean isPaused = false;
    
    int appFocusCount = 5;
    ActivityToOpen eSelectedActivity = ActivityToOpen.NONE;
    DatabaseHandler dbHelper;
    FloatingActionMenu mapQuickActionMenuFABButton, fabDownMenuButton;

    /**
     * Show the search result panel and its find route FAB
     *
     * @param pointOfInterest point of interest
     * @param addressOfPOI    name of the place
     * @param adminArea       address of the place
     * @param emptyObjectFlag 2 skips adding the annotation and centering the map
     */
    private void showSearchResultPanel(final SKCoordinate pointOfInterest, final String addressOfPOI, final String adminArea, final int emptyObjectFlag) {
        try {
            if (emptyObjectFlag != 2) {
                addAnnotation(10, addressOfPOI, searchImageID, pointOfInterest, true);
                centerMapOnPosition(pointOfInterest);
            }
            TextView txtViewAddress = (TextView) findViewById(R.id.tv_search_place_name);
            TextView txtViewArea = (TextView) findViewById(R.id.tv_search_place_address);
            TextView txtViewDistant = (TextView) findViewById(R.id.tv_search_place_distance);

            txtViewAddress.setText(addressOfPOI);
            txtViewArea.setText(adminArea);
            txtViewDistant.setText(getResources().getString(R.string.text_Route));
            if (currentPosition != null) {
                double distanceBwPOI = SKToolsUtils.distanceBetween(currentPosition.getCoordinate(), pointOfInterest);
                if (distanceBwPOI > 0) {
                    String formattedDistance = SKToolsUtils.convertAndformatDistance(distanceBwPOI, appDistanceUnitFormat);
                    txtViewDistant.setText(formattedDistance);
                }
            }
            FloatingActionButton findRouteFAB = (FloatingActionButton) findViewById(R.id.find_route_fab);
            findRouteFAB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mapPopup.hide();
                    mapQuickActionMenuFABButton.close(false);
                    fabDownMenuButton.close(false);
                    AnimationHelper.animateTranslateVerticalClose(searchResultPanel, false);
                    mapSelectionPoint = pointOfInterest;
                    activateSelectedPlaceAsTarget(addressOfPOI, pointOfInterest, false, -1);
                    sendAnalytics("Find Route Actions", "Search Result panel", "find route");
                }
            });
            switch (Preferences.get_TravelMode(StandardRouteActivity.this)) {
                case "bicycling":
                    findRouteFAB.setImageResource(R.drawable.ic_menu_bicycle);
                    break;
                case "walking":
                    findRouteFAB.setImageResource(R.drawable.ic_menu_walkmode);
                    break;
                default:
                    findRouteFAB.setImageResource(R.drawable.ic_menu_drivingmode);
                    break;
            }
            AnimationHelper.animateTranslateVerticalOpen(searchResultPanel);
            closeNavigationPlaceSelectionUI();
        } catch (Exception e) {
            Toast.makeText(this, "Error for adding annotation " + e, Toast.LENGTH_LONG).show();
        }
    }

    public void addSearchAnnotation(SKCoordinate pointOfInterest, String addressOfPOI, String adminArea) {
        appFocusCount = appFocusCount + 1;
        isPaused = false;
        eSelectedActivity = ActivityToOpen.APP_SEARCH_RETURN;
        displayAd();
        try {
            RecentLocationTable vmLocation = new RecentLocationTable(
                    addressOfPOI,
                    Double.toString(pointOfInterest.getLatitude()),
                    Double.toString(pointOfInterest.getLongitude()),
                    adminArea);
            updateRecentSearchPlaceInDB(vmLocation);
            searchCoordinate = pointOfInterest;
            activateSelectedPlaceAsTarget(addressOfPOI, pointOfInterest, false, -1);
        } catch (Exception e) {
            Toast.makeText(this, "Error for adding annotation " + e, Toast.LENGTH_LONG).show();
        }
    }

    public void updateRecentSearchPlaceInDB(RecentLocationTable rsLocationTable) {
        boolean rsLocationFound = dbHelper.isRecentSearchPlaceFound(rsLocationTable.getLocationName());
        if (rsLocationFound) {
            dbHelper.deleteRecentSearchPlacesUsingName(rsLocationTable.getLocationName());
            dbHelper.addRecentSearchLocationData(rsLocationTable);
        } else {
            if (dbHelper.getRecentSearchPlaces_Count() < 11) {
                dbHelper.addRecentSearchLocationData(rsLocationTable);
            } else {
                dbHelper.deleteFirstRow();
                dbHelper.addRecentSearchLocationData(rsLocationTable);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        checkDeepLinkingType();
        getScreenShotCommand(intent);
    }

    /*
        Check Deep linking types - shared image / notification
     */
    private void checkDeepLinkingType(){
        if (getIntent().getType() != null && getIntent().getType().startsWith("image/")) {
            deepLinkingSnapFeed();
        }else {
            deepLinkingUsingNotification();
        }
    }



    /*
        Snap Feed Deep Linking
     */
    private void deepLinkingSnapFeed() {
        Uri imageUri = getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
        if (imageUri != null) {
            Intent intentObj = new Intent(StandardRouteActivity.this, SnapFeedCreateActivity.class);
            intentObj.putExtra("paramName", "add_snap_feed");
            intentObj.putExtra("imageUri",imageUri.toString());
            StandardRouteActivity.this.startActivity(intentObj);
        }
    }

    /*
        Use Notification Category

     */
    private void deepLinkingUsingNotification() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            try {
                String paramName = extras.getString("paramName");
                String category = extras.getString("category");
                AlertDialog.Builder builder;
                if ((paramName != null && paramName.equals("call_ride")) || (category != null && category.equals("call_ride"))) {
                    switch (extras.getString("action")) {
                        case "accept_request":
                            //Request accepted by driver
                            if (extras.containsKey("bookingid"))
                                Preferences.saveTaxiCustomerBookingID(StandardRouteActivity.this, extras.getString("bookingid"));
                            callTaxiFinderActivity();
                            break;
                        case "cancel_request":
                            //Request cancelled by driver
                            Preferences.saveTaxiCustomerBookingID(StandardRouteActivity.this, null);
                            callTaxiFinderActivity();
                            break;
                        case "pickup_reached":
                            //Pickup reached
                            callTaxiFinderActivity();
                            break;
                        case "trip_ended":
                            //Trip ended
                            try {
                                if (extras.containsKey("bookingid")) {
                                    VehicleDetailsData vDetails = new VehicleDetailsData();
                                    vDetails.setVehicleDriverName(extras.getString("name"));
                                    vDetails.setDriverGeoID(extras.getString("driver_geoid"));
                                    vDetails.setDriverPhoneNumber(extras.getString("phone"));
                                    vDetails.setVehicleDriverPhotoID(extras.getString("photoid"));
                                    vDetails.setDriverPhotoBaseURL(extras.getString("geoidphotobaseurl"));
                                    Preferences.saveTaxiSelectedDriverDetails(StandardRouteActivity.this, vDetails);
                                    Preferences.saveTaxiReviewDriverBookingID(StandardRouteActivity.this, extras.getString("bookingid"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            callTaxiFinderActivity();
                            break;

                        case "cancel_booking_by_driver":
                            // Trip cancelled by driver
                            if (extras.containsKey("bookingid"))
                                Preferences.saveTaxiCustomerBookingID(StandardRouteActivity.this, extras.getString("bookingid"));
                            callTaxiFinderActivity();
                            break;
                        case "":
                            callHandleTaxiBooking(extras.getString("status"));
                            break;
                        case "call_alert":
                            //Alert driver of booking
                            call_SelectCustomerForTaxi();
                            break;
                        case "cancel_booking_by_customer":
                        case "share_pickup_location":
                            if (extras.containsKey("bookingid"))
                                Preferences.saveTaxiDriverBookingID(StandardRouteActivity.this, extras.getString("bookingid"));
                            call_SelectCustomerForTaxi();
                            break;
                    }
                    getIntent().replaceExtras((Bundle) null);
                } else if (category != null && category.equals("promotion_or_offer")) {
                    switch (extras.getString("action")) {
                        case "open_annual_premium":
                            builder = new AlertDialog.Builder(StandardRouteActivity.this);
                            builder.setTitle(getResources().getString(R.string.text_notification_title_annual_premium_alert));
                            builder.setMessage(getResources().getString(R.string.text_notification_message_annual_premium_alert));
                            builder.setPositiveButton(getResources().getString(R.string.text_AlertOption_Buy), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    launchSubscriptionPurchaseFlow(SKU_PREMIUM_SUBSCRIPTION);
                                }
                            });
                            builder.setNegativeButton(getResources().getString(R.string.text_AlertOption_Cancel), null);
                            builder.show();
                            Preferences.setPromotionOrOfferAvailable(StandardRouteActivity.this, null);
                            break;

                        case "open_offer_annual_premium":
                            builder = new AlertDialog.Builder(StandardRouteActivity.this);
                            builder.setTitle(getResources().getString(R.string.text_notification_title_offer_annual_premium_promotion));
                            builder.setMessage(getResources().getString(R.string.text_notification_message_offer_annual_premium_alert));
                            builder.setPositiveButton(getResources().getString(R.string.text_AlertOption_Buy), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    launchSubscriptionPurchaseFlow(SKU_SPECIAL_PREMIUM_SUBSCRIPTION);
                                }
                            });
                            builder.setNegativeButton(getResources().getString(R.string.text_AlertOption_Cancel), null);
                            builder.show();
                            Preferences.setPromotionOrOfferAvailable(StandardRouteActivity.this, null);
                            break;

                        case "open_arity":
                            if (getResources().getString(R.string.appNameId).equalsIgnoreCase("GPSDrivingRoute")) {
                                if(Preferences.getArityUserID(StandardRouteActivity.this)!= null) {
                                    if(Preferences.isArityUserFromUS(StandardRouteActivity.this)) {
                                        checkNotificationArityUIActivity();
                                    }
                                }
                            }
                            Preferences.setPromotionOrOfferAvailable(StandardRouteActivity.this, null);
                            break;

                        default:
                            break;
                    }
                    getIntent().replaceExtras((Bundle) null);

                } else if (category != null && category.equals("app_update")) {
                    switch (extras.getString("action")) {
                        case "update_available":
                            show_update_alert(extras.getString("version_code"), extras.getString("version_name"), "From Notification");
                            break;
                        default:
                            break;
                    }
                    getIntent().replaceExtras((Bundle) null);
                } else if (category != null && category.equals("driving_behaviour")) {
                    switch (extras.getString("action")) {
                        case "open_dashboard":
                            checkNotificationArityUIActivity();
                            break;
                        default:
                            break;
                    }
                    getIntent().replaceExtras((Bundle) null);

                } else if (paramName != null && paramName.equals("user_segment")) {
                    String actionType = extras.getString("action");
                    if (actionType != null) {
                        sendAnalytics("Push Notification", "User Segment Promotion", actionType + "notification clicked");
                        switch (actionType) {
                            case "Taxi_Driver":
                                builder = new AlertDialog.Builder(StandardRouteActivity.this);
                                builder.setMessage(getResources().getString(R.string.text_feature_removed));
                                builder.setPositiveButton(getResources().getString(R.string.text_AlertOption_Ok), null);
                                builder.show();
                                break;

                            case "Travel_Agent":
                            case "Travel_Guide":
                            case "Business_Owner":
                                callBusinessManagementActivity(2, null, null);
                                break;
                        }
                    }
                    getIntent().replaceExtras((Bundle) null);

                } else if (paramName != null && paramName.equals("open_parking")) {
                    isDeepLinkingOpened = true;
                    callParkingActivity();
                    getIntent().replaceExtras((Bundle) null);

                } else if (paramName != null && paramName.equals("open_tracking_friends")) {
                    isDeepLinkingOpened = true;
                    getIntent().replaceExtras((Bundle) null);
                    builder = new AlertDialog.Builder(StandardRouteActivity.this);
                    builder.setMessage(getResources().getString(R.string.text_feature_removed));
                    builder.setPositiveButton(getResources().getString(R.string.text_AlertOption_Ok), null);
                    builder.show();

                } else if (paramName != null && paramName.equals("open_my_business_places")) {
                    if (DemoUtils.isInternetAvailable(StandardRouteActivity.this)) {
                        //If internet available,move to next screen
                        isDeepLinkingOpened = true;
                        callBusinessManagementActivity(2, null, null);
                        sendAnalytics("Push Notification", "My Business", "Business approved/rejected");
                    } else {
                        Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_Internet_Error), Toast.LENGTH_SHORT).show();
                    }
                    getIntent().replaceExtras((Bundle) null);

                } else if (paramName != null && paramName.equals("open_my_business_coupon")) {
                    if (DemoUtils.isInternetAvailable(StandardRouteActivity.this)) {
                        //If internet available,move to next screen
                        isDeepLinkingOpened = true;
                        String storeUniqueID = extras.getString("storeuniqueid");
                        callBusinessManagementActivity(3, storeUniqueID, null);
                        sendAnalytics("Push Notification", "My Business", "Business coupon live");
                    } else {
                        Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_Internet_Error), Toast.LENGTH_SHORT).show();
                    }
                    getIntent().replaceExtras((Bundle) null);
                } else if (paramName != null && paramName.equals("open_my_business_coupon_feedback")) {
                    if (DemoUtils.isInternetAvailable(StandardRouteActivity.this)) {
                        //If internet available,move to next screen
                        isDeepLinkingOpened = true;
                        String storeUniqueID = extras.getString("storeuniqueid");
                        String couponID = extras.getString("couponid");
                        callBusinessManagementActivity(4, storeUniqueID, couponID);
                        sendAnalytics("Push Notification", "My Business", "Business coupon feedback");
                    } else {
                        Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_Internet_Error), Toast.LENGTH_SHORT).show();
                    }
                    getIntent().replaceExtras((Bundle) null);
                } else if (paramName != null && paramName.equals("open_user_business_coupon")) {
                    if (DemoUtils.isInternetAvailable(StandardRouteActivity.this)) {
                        //If internet available,move to next screen
                        isLoadLastLocation = false;
                        String storeUniqueID = extras.getString("storeuniqueid");
                        String storeLat = extras.getString("storelat");
                        String storeLng = extras.getString("storelng");
                        openBusinessStoreUniqueId = storeUniqueID;
                        changeMapRegion(new SKCoordinate(Double.parseDouble(storeLat),Double.parseDouble(storeLng)));
                        sendAnalytics("Push Notification", "Business Places", "Business coupon opened");
                    } else {
                        Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_Internet_Error), Toast.LENGTH_SHORT).show();
                    }
                    getIntent().replaceExtras((Bundle) null);
                } else if (paramName != null && paramName.equals("earned_credits")) {
                    String creditsValue = extras.getString("creditsvalue");
                    sendAnalytics("Push Notification", "Credits Earned", "credits value : " + creditsValue);
                    Preferences.saveAppVirtualCurrency(StandardRouteActivity.this, Preferences.getAppVirtualCurrency(StandardRouteActivity.this) + Integer.parseInt(creditsValue));
                    getIntent().replaceExtras((Bundle) null);
                }
            } catch (Exception e) {
                Log.v("Deep Linking", "Error during open parking screen deep linking");
                e.printStackTrace();
            }
        }
    }

}
