/*
 * Hosts the taxi-finding screen: it rebuilds pickup and drop points from the launching Intent's
 * "pickup" and "drop" bundles, then puts either a UserFeedbackFragment or a NearbyTaxiFragment
 * carrying those points into R.id.fragment_layout. The feedback fragment is chosen when a driver
 * booking ID for review is stored in Preferences. When a fragment asks to search, a OneBoxFragment
 * is stacked on top, seeded with recent searches and saved locations from DatabaseHandler. Its
 * callbacks turn a chosen result into a RoutePointData, hand it to the nearby-taxi fragment as
 * pickup or drop, and record it as a recent search. Static state is shared across calls:
 * CURRENT_TAG tracks the content fragment, OneBoxFragment.ONEBOX_ACTIVATED and OneBoxManager
 * fields steer the search box, and getInstance exposes the live activity so booking events can be
 * forwarded to the nearby-taxi fragment.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.activity;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.positioner.SKPosition;
import com.zentatec.ngx.sdktools.onebox.VMRecentSearchResult;
import com.zentatec.ngx.sdktools.onebox.fragments.OneBoxFragment;
import com.zentatec.ngx.sdktools.onebox.fragments.OneBoxManager;
import com.zentatec.ngx.sdktools.onebox.listeners.OnVMSearchListener;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.database.vmlocation.DatabaseHandler;
import com.belrarix.gpsdrivingroute.database.vmlocation.LocationTable;
import com.belrarix.gpsdrivingroute.database.vmlocation.RecentLocationTable;
import com.belrarix.gpsdrivingroute.datas.RoutePointData;
import com.belrarix.gpsdrivingroute.helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.activity.compass.ContextWrapper;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmtaxifinder.fragments.NearbyTaxiFragment;
import com.belrarix.gpsdrivingroute.vmtaxifinder.fragments.UserFeedbackFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnStartDragListener so fragments can call back into onStartSearch; the drag, redraw
 * and place-deletion callbacks of that interface are left empty here.
 */
public class TaxiFinderActivity extends AppCompatActivity implements OnStartDragListener{
    static final String TAG = "Taxi Finder Activity";
    private static final String TAG_NEARBY_TAXI = "nearby_taxi";
    private static final String TAG_ADD_TAXI = "add_taxi";
    private static final String TAG_MANAGE_TAXI = "manage_taxi";
    public static final String TAG_USER_FEEDBACK = "user_feedback";
    /**
     * Static, so its value outlives any one instance; loadFragment and loadUserFeedbackFragment
     * set it when they swap content, and onBackPressed and the booking forwarders read it to
     * decide which fragment is on screen.
     */
    public static String CURRENT_TAG = TAG_NEARBY_TAXI;
    private String[] activityTitles;
    private boolean shouldLoadHomeFragOnBackPress = true;
    private Handler mHandler;
    /**
     * Read in this class but not assigned here; when it is null, choosing "your location" falls
     * back to a GPS check, and initializeOneBox falls back to the stored last-known location.
     */
    public SKPosition currentPosition;

    public static int INITIAL_LOAD=1;
    public static int MORE_LOAD=2;
    public static int REFRESH_LOAD=3;
    /**
     * Set in onCreate and cleared in onDestroy only if it still points at the instance being
     * destroyed, so a newer activity's reference is not wiped when an older one is torn down
     * later.
     */
    static TaxiFinderActivity taxiFinderObject;
    /**
     * Stored as the unique ID of a RoutePointData in performSearchResultAction to tell the pickup
     * pin from the drop pin.
     */
    public static final byte PICKUP_PIN_ICON_ID = 0;
    public static final byte DROP_PIN_ICON_ID = 1;
    /**
     * Written by chooseLocationFromMap with the field being picked on the map, 5 for pickup or 6
     * for drop.
     */
    public static int mSelectedField = 0;

    RoutePointData pickupLocation;
    RoutePointData dropLocation;
    public static int fragmentItemIndex = 0;

    DatabaseHandler dbHelper;

    /**
     * Returns the most recently created instance; it is null before the first onCreate and after
     * that instance's onDestroy, so callers forwarding booking events must check for null.
     */
    public static TaxiFinderActivity getInstance(){
        return taxiFinderObject;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxi_finder);

        Intent intent = getIntent();

        // The bundle's "placeType" holds a PlaceType enum name. Only PLACE_YOUR_LOCATION and
        // PLACE_USER_SELECTED read coordinates; any other value gives an empty pickup labelled
        // with the choose-pickup hint. For example PLACE_USER_SELECTED with placeLat 12.9 and
        // placeLon 77.6 becomes a user-selected pickup at that coordinate.
        Bundle pickupBundle = intent.getBundleExtra("pickup");

        if(pickupBundle.getString("placeType").equals(RoutePointData.PlaceType.PLACE_YOUR_LOCATION.name())){

            pickupLocation = new RoutePointData(pickupBundle.getString("placeName"),RoutePointData.PlaceType.PLACE_YOUR_LOCATION,
                    RoutePointData.PlaceCategory.PLACE_PICKUP);
            pickupLocation.setPlaceCoordinate(new SKCoordinate(pickupBundle.getDouble("placeLat"),pickupBundle.getDouble("placeLon")));
        }else if(pickupBundle.getString("placeType").equals(RoutePointData.PlaceType.PLACE_USER_SELECTED.name())){

            pickupLocation = new RoutePointData(pickupBundle.getString("placeName"),RoutePointData.PlaceType.PLACE_USER_SELECTED,
                    RoutePointData.PlaceCategory.PLACE_PICKUP);
            pickupLocation.setPlaceCoordinate(new SKCoordinate(pickupBundle.getDouble("placeLat"),pickupBundle.getDouble("placeLon")));
        }else {
            pickupLocation = new RoutePointData(getResources().getString(R.string.text_choose_pickup_hint),RoutePointData.PlaceType.PLACE_EMPTY,
                    RoutePointData.PlaceCategory.PLACE_PICKUP);

        }


        // Same decoding for the drop point, with the choose-drop hint as the label when the type
        // is neither of the two known ones.
        Bundle dropBundle = intent.getBundleExtra("drop");

        if(dropBundle.getString("placeType").equals(RoutePointData.PlaceType.PLACE_YOUR_LOCATION.name())){

            dropLocation = new RoutePointData(dropBundle.getString("placeName"),RoutePointData.PlaceType.PLACE_YOUR_LOCATION,
                    RoutePointData.PlaceCategory.PLACE_DROP);
            dropLocation.setPlaceCoordinate(new SKCoordinate(dropBundle.getDouble("placeLat"),dropBundle.getDouble("placeLon")));
        }else if(dropBundle.getString("placeType").equals(RoutePointData.PlaceType.PLACE_USER_SELECTED.name())){

            dropLocation = new RoutePointData(dropBundle.getString("placeName"),RoutePointData.PlaceType.PLACE_USER_SELECTED,
                    RoutePointData.PlaceCategory.PLACE_DROP);
            dropLocation.setPlaceCoordinate(new SKCoordinate(dropBundle.getDouble("placeLat"),dropBundle.getDouble("placeLon")));
        }else {
            dropLocation = new RoutePointData(getResources().getString(R.string.text_choose_drop_hint),RoutePointData.PlaceType.PLACE_EMPTY,
                    RoutePointData.PlaceCategory.PLACE_DROP);

        }

        // A "success" status is forwarded to the nearby-taxi fragment, but it only arrives if a
        // fragment tagged nearby_taxi is already attached; the fragment loading further down has
        // not yet run at this point.
        String status = intent.getStringExtra("status");

        if(status != null && status.equals("success")){
            onHandleTaxiBooking(status);
        }

        // initializeAnalytics runs first because the screen-name and exception-reporting calls
        // that follow use the same AnalyticsHelper singleton.
        AnalyticsHelper.getInstance().initializeAnalytics(this);

        AnalyticsHelper.getInstance().sendAnalyticsScreenName("GDR_TaxiFinderActivity");
        AnalyticsHelper.getInstance().enableAnalyticsExceptionReporting(true);


        activityTitles = getResources().getStringArray(R.array.fragment_item_activity_titles);
        // initialize DB
        dbHelper = new DatabaseHandler(this);
        // From here until onDestroy, getInstance returns this activity.
        taxiFinderObject = TaxiFinderActivity.this;
        // A stored driver booking ID for review selects the feedback fragment; otherwise the
        // nearby-taxi fragment is loaded with the points decoded above.
        if (Preferences.getTaxiReviewDriverBookingID(this) != null) {
            loadUserFeedbackFragment();
        }else {
            loadFragment();
        }

        AnalyticsHelper.getInstance().enableUncaughtExceptionHandler();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context returned by ContextWrapper.setApplicationLanguage becomes the base, so every
        // resource lookup in this activity, including the strings read in onCreate, goes through
        // it.
        super.attachBaseContext(ContextWrapper.setApplicationLanguage(newBase));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so no menu items appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow closes the activity instead of navigating to a parent screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Posting the replacement to a new main-thread Handler defers it until the current call
     * returns, for example until onCreate has finished. commitAllowingStateLoss lets the commit go
     * through even after state has been saved, at the cost that this change may not be restored.
     */
    private void loadFragment() {
        // The fragment replacement is posted to the message queue
        mHandler = new Handler();
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                // update the main content by replacing fragments
                CURRENT_TAG = TAG_NEARBY_TAXI;
                Fragment fragment = getHomeFragment();

                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                fragmentTransaction.replace(R.id.fragment_layout, fragment, CURRENT_TAG);

                fragmentTransaction.commitAllowingStateLoss();
            }
        };

        mHandler.post(mPendingRunnable);

        // Runs immediately, before the posted replacement takes place.
        invalidateOptionsMenu();
    }

    /**
     * Builds a new NearbyTaxiFragment on every call, carrying the pickup and drop decoded in
     * onCreate, not points chosen later through search.
     */
    private Fragment getHomeFragment() {

        NearbyTaxiFragment nearbyTaxiFragment = new NearbyTaxiFragment();
        nearbyTaxiFragment.setPickupPoint(pickupLocation);
        nearbyTaxiFragment.setDropPoint(dropLocation);

        return nearbyTaxiFragment;
    }

    /**
     * Replaces the content at once, unlike loadFragment, and sets CURRENT_TAG so onBackPressed
     * handles the feedback screen and the booking forwarders drop events while it shows.
     */
    public void loadUserFeedbackFragment(){
        CURRENT_TAG = TAG_USER_FEEDBACK;
        Fragment fragment = new UserFeedbackFragment();

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.fragment_layout, fragment, CURRENT_TAG);

        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Only logs if OneBoxFragment.ONEBOX_ACTIVATED is already set, which keeps a second search box
     * from being stacked. Otherwise it gives OneBoxManager a current coordinate, builds the recent
     * and saved lists, wires the listener, adds the fragment on the back stack and raises the
     * flag; onBackPressed lowers it once the fragment is gone.
     */
    private void initializeOneBox(){

        Fragment oneBoxFragment = getFragmentManager().findFragmentByTag("OneBoxFragment");

        if (OneBoxFragment.ONEBOX_ACTIVATED) {
            Log.e(TAG,"One box already Initialized");
        } else {
            SKCoordinate currentCoordinate = null;
            if(currentPosition != null){
                currentCoordinate = currentPosition.getCoordinate();
                OneBoxManager.setCurrentPosition(currentCoordinate);
            }else{
                // The stored last-known location is latitude and longitude joined by the "@##@"
                // separator; for example "12.97@##@77.59" splits into 12.97 and 77.59. If nothing
                // is stored, no current position is passed to OneBoxManager.
                String lastKnownLocationLatLong = Preferences.getAppLastKnownLocation(this);

                if(lastKnownLocationLatLong != null){
                    String locationInfo[] = lastKnownLocationLatLong.split("@##@");
                    currentCoordinate = new SKCoordinate(Double.parseDouble(locationInfo[0]),Double.parseDouble(locationInfo[1]));
                    OneBoxManager.setCurrentPosition(currentCoordinate);
                }
            }

            // Recent searches are passed through with their stored address intact.
            ArrayList<RecentLocationTable> recentSearchResult = dbHelper.getAllRecentSearch();

            ArrayList<VMRecentSearchResult> vmRecentSearchResults = new ArrayList<>();
            for (RecentLocationTable recentLocationTable : recentSearchResult) {
                vmRecentSearchResults.add(new VMRecentSearchResult(recentLocationTable.getLocationID(), recentLocationTable.getLocationName(), recentLocationTable.getLocationLatitude()
                        , recentLocationTable.getLocationLongitude(), recentLocationTable.getLocationAddress()));
            }

            // Saved locations are loaded only when UI_MODE is 1, which onStartSearch sets before
            // calling here. Their address is filled with the coordinates as text, for example
            // "12.97, 77.59".
            ArrayList<VMRecentSearchResult> vmLocations = new ArrayList<>();
            if (OneBoxManager.UI_MODE == 1) {
                ArrayList<LocationTable> locationTablesList = new ArrayList<>(dbHelper.getAllLocationsData());
                for (LocationTable locationTable : locationTablesList) {
                    vmLocations.add(new VMRecentSearchResult(locationTable.getLocationID(), locationTable.getLocationName(), locationTable.getLocationLatitude()
                            , locationTable.getLocationLongitude(), locationTable.getLocationLatitude() + ", " + locationTable.getLocationLongitude()));
                }

            }

            FragmentTransaction transaction = getFragmentManager()
                    .beginTransaction();

            oneBoxFragment = new OneBoxFragment();

            ((OneBoxFragment) oneBoxFragment).setOnVMSearchListener(new OnVMSearchListener() {
                @Override
                public void onChooseYourLocation(int fieldMode) {
                    if(currentPosition != null){
                        performSearchResultAction(null, fieldMode, 3);
                    }else{
                        checkGPSStatus();
                    }

                }

                @Override
                public void onChooseFromMap(int fieldMode) {
                    chooseLocationFromMap(fieldMode);
                }

                // resultIndex 0 only records the place as a recent search, with latitude and
                // longitude parsed to doubles and turned back into text. resultIndex 1 applies the
                // place to the field, passing vmLocationIndex on as the code that
                // performSearchResultAction switches on.
                @Override
                public void onSearchSuccess(VMRecentSearchResult vmRecentSearchResult, int resultIndex,int vmLocationIndex , int fieldMode) {
                    if (resultIndex == 0) {

                        SKCoordinate coordinate = new SKCoordinate(Double.parseDouble(vmRecentSearchResult.getLocationLatitude()), Double.parseDouble(vmRecentSearchResult.getLocationLongitude()));

                        RecentLocationTable recentLocationTable = new RecentLocationTable(vmRecentSearchResult.getLocationName(), Double.toString(coordinate.getLatitude()), Double.toString(coordinate.getLongitude()), vmRecentSearchResult.getLocationAddress());
                        updateRecentSearchPlaceInDB(recentLocationTable);
                    } else if (resultIndex == 1) {
                        performSearchResultAction(vmRecentSearchResult, fieldMode, vmLocationIndex);
                    }

                }

                @Override
                public void onSearchFailed(String address) {

                }

                @Override
                public void onLogEvents(String category, String action, String label) {
                    sendAnalytics(category, action, label);
                }

                @Override
                public void onLoadImage(String url, ImageView imageView) {

                }

                @Override
                public void onSearchClosed() {

                }
            });

            ((OneBoxFragment) oneBoxFragment).setRecentSearchResult(vmRecentSearchResults);
            ((OneBoxFragment) oneBoxFragment).setSavedLocationResult(vmLocations);

            // Added on top of the current content instead of replacing it, and put on the back
            // stack, so removing it reveals the nearby-taxi fragment as it was.
            transaction.add(R.id.fragment_layout, oneBoxFragment, "OneBoxFragment");
            transaction.addToBackStack("OneBoxFragment");
            transaction.commitAllowingStateLoss();

            oneBoxFragment = getFragmentManager().findFragmentByTag("OneBoxFragment");
            OneBoxFragment.ONEBOX_ACTIVATED = true;
        }
    }

    /**
     * Keeps the recent-search table ordered by last use with unique names: a name already present
     * is deleted and added again at the end. A new name is appended while fewer than 11 rows
     * exist; at 11 or more the first row is deleted first, so a table of 11 rows stays at 11.
     */
    public void updateRecentSearchPlaceInDB(RecentLocationTable recentLocationTable) {

        //Check if dropped place is already in recent search table or not
        if (dbHelper.isRecentSearchPlaceFound(recentLocationTable.getLocationName())) {
            dbHelper.deleteRecentSearchPlacesUsingName(recentLocationTable.getLocationName());
            //Place exists already, so adding the place as last_used most current
            dbHelper.addRecentSearchLocationData(recentLocationTable);
        } else {
            //If the recent search table is full, drop the first row before adding one more
            if (dbHelper.getRecentSearchPlaces_Count() < 11) {
                dbHelper.addRecentSearchLocationData(recentLocationTable);
            } else {
                dbHelper.deleteFirstRow();
                dbHelper.addRecentSearchLocationData(recentLocationTable);
            }
        }
    }

    /**
     * resultIndex says where the place came from: 0 search result, 1 recent search, 2 saved
     * location (also keeping its ID and name), 3 the current position; other values leave name and
     * coordinate null. Cases 0 to 2 read vmRecentSearchResult, so only case 3 may receive null, as
     * onChooseYourLocation passes. fieldMode 5 sets the pickup and 6 the drop of the attached
     * nearby-taxi fragment; other modes set nothing but still log. For example resultIndex 2 with
     * fieldMode 6 yields a saved-location drop point with unique ID DROP_PIN_ICON_ID.
     */
    private void performSearchResultAction(VMRecentSearchResult vmRecentSearchResult, int fieldMode, int resultIndex) {
        String locationName = null;

        String RideSelectedCategory = null;
        boolean isSavedLocation = false;
        SKCoordinate coordinate = null;
        RoutePointData routePoint = new RoutePointData();

        switch (resultIndex) {
            case 0:
                RideSelectedCategory = "From search result";
                locationName = vmRecentSearchResult.getLocationName();
                coordinate = new SKCoordinate(Double.parseDouble(vmRecentSearchResult.getLocationLatitude()), Double.parseDouble(vmRecentSearchResult.getLocationLongitude()));
                routePoint.setPlaceType(RoutePointData.PlaceType.PLACE_USER_SELECTED);
                break;
            case 1:
                RideSelectedCategory = "From recent search";
                locationName = vmRecentSearchResult.getLocationName();
                coordinate = new SKCoordinate(Double.parseDouble(vmRecentSearchResult.getLocationLatitude()), Double.parseDouble(vmRecentSearchResult.getLocationLongitude()));
                isSavedLocation = false;
                routePoint.setPlaceType(RoutePointData.PlaceType.PLACE_USER_SELECTED);
                break;
            case 2:
                RideSelectedCategory = "From saved location";
                locationName = vmRecentSearchResult.getLocationName();
                coordinate = new SKCoordinate(Double.parseDouble(vmRecentSearchResult.getLocationLatitude()), Double.parseDouble(vmRecentSearchResult.getLocationLongitude()));
                isSavedLocation = true;
                routePoint.setPlaceType(RoutePointData.PlaceType.PLACE_USER_SELECTED);
                routePoint.setSavedLocationId(vmRecentSearchResult.getLocationID());
                routePoint.setSavedLocationName(locationName);
                break;
            case 3:
                RideSelectedCategory = "From your current location";
                // Without a position the method returns before anything is set, recorded or
                // logged.
                if(currentPosition == null){
                    return;
                }
                locationName =  getResources().getString(R.string.text_yourLocation);
                coordinate = currentPosition.getCoordinate();
                isSavedLocation = false;
                routePoint.setPlaceType(RoutePointData.PlaceType.PLACE_YOUR_LOCATION);
                break;
            default:
                RideSelectedCategory = "";
        }

        String selected_field = "None";
        switch (fieldMode) {
            case 5:
                selected_field = "Taxi Pickup";

                routePoint.setUniqueID(PICKUP_PIN_ICON_ID);
                routePoint.setPlaceName(locationName);
                routePoint.setSavedLocation(isSavedLocation);
                routePoint.setPlaceCoordinate(coordinate);

                if(getFragmentManager().findFragmentByTag("nearby_taxi") != null){
                    ((NearbyTaxiFragment)getFragmentManager().findFragmentByTag("nearby_taxi")).setPickupPoint(routePoint);
                }

                break;
            case 6:
                selected_field = "Taxi Drop";

                routePoint.setUniqueID(DROP_PIN_ICON_ID);
                routePoint.setPlaceName(locationName);
                routePoint.setSavedLocation(isSavedLocation);
                routePoint.setPlaceCoordinate(coordinate);

                if(getFragmentManager().findFragmentByTag("nearby_taxi") != null){
                    ((NearbyTaxiFragment)getFragmentManager().findFragmentByTag("nearby_taxi")).setDropPoint(routePoint);
                }

                break;
        }
        // Only searched and recent places are recorded again as recent searches; saved locations
        // and the current position are not, and the coordinate text is stored as received.
        if (resultIndex == 0 || resultIndex == 1) {
            RecentLocationTable recentLocationTable = new RecentLocationTable(vmRecentSearchResult.getLocationName(), vmRecentSearchResult.getLocationLatitude(), vmRecentSearchResult.getLocationLongitude(), vmRecentSearchResult.getLocationAddress());
            updateRecentSearchPlaceInDB(recentLocationTable);
        }

        // The action is built without a space, for example "place Selected ForTaxi Pickup", and
        // the label is the source text chosen above.
        sendAnalytics("Call Ride Place Selection Actions", "place Selected For"+selected_field, RideSelectedCategory);
    }

    /**
     * Switches the screen into pick-on-map mode: it sets NearbyTaxiFragment.isChooseLocationMode,
     * records the field in the static mSelectedField, shows the chooser overlay with a heading for
     * that field, and hides the nearby-taxi app bar and details panel. The parameter shadows the
     * static field, hence the class-qualified assignment.
     */
    public void chooseLocationFromMap(int mSelectedField) {

        NearbyTaxiFragment.isChooseLocationMode = true;
        TaxiFinderActivity.mSelectedField = mSelectedField;
        String chooseheadingText = null;
        switch (mSelectedField) {
            case 5: // Location Pickup
                chooseheadingText = getResources().getString(R.string.text_choose_pickup_hint);
                break;
            case 6: // Location Drop
                chooseheadingText = getResources().getString(R.string.text_choose_drop_hint);
                break;
            default: // SEARCH MODE
                chooseheadingText = getResources().getString(R.string.text_SearchHint);
                break;
        }


        findViewById(R.id.choose_location_from_map_layout).setVisibility(View.VISIBLE);
        TextView tvchooseHeading = ((TextView) findViewById(R.id.tv_choose_heading));
        tvchooseHeading.setText(chooseheadingText);

        ImageView ivMarkerIcon = findViewById(R.id.iv_marker_icon) ;
        ivMarkerIcon.setImageResource(R.drawable.ic_choose_location_pin);
        ivMarkerIcon.setBackgroundColor(Color.BLACK);
        ((ImageView) findViewById(R.id.iv_LocationSelector)).setImageResource(R.drawable.ic_choose_location_pin);

        (findViewById(R.id.appBarLayout_nearby_taxi)).setVisibility(View.GONE);
        (findViewById(R.id.rl_nearby_taxi_details)).setVisibility(View.GONE);
    }

    /**
     * Warns only when DemoUtils reports GPS or network location off; when it is on, nothing
     * happens and no location is chosen.
     */
    void checkGPSStatus() {
        boolean isGpsEnabled = DemoUtils.hasGpsNetworkEnabled(this);
        if (!isGpsEnabled) {
            alert(getResources().getString(R.string.text_Location_Disabled));
        }
    }

    /**
     * The neutral OK button has a null listener, so pressing it just dismisses the dialog.
     */
    void alert(String message) {
        AlertDialog.Builder alrt = new AlertDialog.Builder(this);
        alrt.setMessage(message);
        alrt.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), null);
        alrt.create().show();
    }

    /**
     * Fields 5 and 6 match the fieldMode values that performSearchResultAction and
     * chooseLocationFromMap switch on; any other category leaves SELECTED_FIELD unchanged. UI_MODE
     * 1 makes initializeOneBox load saved locations.
     */
    @Override
    public void onStartSearch(int mode, RoutePointData.PlaceCategory placeCategory) {

        OneBoxManager.UI_MODE = 1;

        if(placeCategory == RoutePointData.PlaceCategory.PLACE_PICKUP){
            OneBoxManager.SELECTED_FIELD = 5;
        }else if( placeCategory == RoutePointData.PlaceCategory.PLACE_DROP){
            OneBoxManager.SELECTED_FIELD = 6;
        }
        initializeOneBox();

    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {

    }

    /**
     * While the search box is flagged active, back goes to it; if the flag is set but the fragment
     * is gone, the flag is only cleared and that press does nothing more. Otherwise CURRENT_TAG
     * decides: the nearby-taxi fragment handles back itself, the feedback screen closes or is
     * replaced, and any other tag finishes the activity.
     */
    @Override
    public void onBackPressed() {

        if (OneBoxFragment.ONEBOX_ACTIVATED) {

            if (getFragmentManager().findFragmentByTag("OneBoxFragment") != null) {
                ((OneBoxFragment) getFragmentManager().findFragmentByTag("OneBoxFragment")).handleBackButtonPressed();
            } else {
                OneBoxFragment.ONEBOX_ACTIVATED = false;
            }
        }else {
            switch (CURRENT_TAG) {
                case TAG_NEARBY_TAXI:
                    ((NearbyTaxiFragment) getFragmentManager().findFragmentByTag(TAG_NEARBY_TAXI)).onBackPressed();
                    break;
                case TAG_USER_FEEDBACK:

                    // When a nearby-taxi fragment exists, closing feedback returns to it without a
                    // new transaction; when none exists, loadFragment builds one and resets
                    // CURRENT_TAG.
                    if (getFragmentManager().findFragmentByTag(TAG_NEARBY_TAXI) != null) {
                        if (getFragmentManager().findFragmentByTag(TAG_USER_FEEDBACK) != null) {
                            ((UserFeedbackFragment) getFragmentManager().findFragmentByTag(TAG_USER_FEEDBACK)).closeFeedback();
                            CURRENT_TAG = TAG_NEARBY_TAXI;
                        }
                    } else {
                        loadFragment();
                    }
                    break;
                default:
                    finish();

            }

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("Async Task","Async Task Activity on destroy");
        if (taxiFinderObject == this) {
            taxiFinderObject = null;
        }
    }

    @Override
    public void onReDrawAnnotation(List<RoutePointData> routePointData){

    }

    @Override
    public void onPlaceDeleted(RoutePointData deletedPlace){

    }

    @Override
    public void onPlaceDeleted(List<RoutePointData> updatedPlaceList){

    }

    /**
     * Forwards only while CURRENT_TAG names the nearby-taxi screen and that fragment is attached;
     * otherwise the event is dropped. The other onHandle forwarders below follow the same rule.
     */
    public void onHandleTaxiBooking(String status){
        if (CURRENT_TAG.equals(TAG_NEARBY_TAXI)) {
            if(getFragmentManager().findFragmentByTag(TAG_NEARBY_TAXI) != null){
                ((NearbyTaxiFragment)getFragmentManager().findFragmentByTag(TAG_NEARBY_TAXI)).onHandleTaxiBooking(status);
            }
        }
    }

    public void onHandleAcceptBookingByDriver(){
        if (CURRENT_TAG.equals(TAG_NEARBY_TAXI)) {
            if(getFragmentManager().findFragmentByTag(TAG_NEARBY_TAXI) != null){
                ((NearbyTaxiFragment)getFragmentManager().findFragmentByTag(TAG_NEARBY_TAXI)).onHandleAcceptBookingByDriver();
            }
        }
    }

    public void onHandleCancelRequestByDriver(){
        if (CURRENT_TAG.equals(TAG_NEARBY_TAXI)) {
            if(getFragmentManager().findFragmentByTag(TAG_NEARBY_TAXI) != null){
                ((NearbyTaxiFragment)getFragmentManager().findFragmentByTag(TAG_NEARBY_TAXI)).onHandleCancelRequestByDriver();
            }
        }
    }

    public void onHandleCancelBookingByDriver(){
        if (CURRENT_TAG.equals(TAG_NEARBY_TAXI)) {
            if(getFragmentManager().findFragmentByTag(TAG_NEARBY_TAXI) != null){
                ((NearbyTaxiFragment)getFragmentManager().findFragmentByTag(TAG_NEARBY_TAXI)).onHandleCancelBookingByDriver();
            }
        }
    }

    public void onHandlePickupReachedByDriver() {
        if (CURRENT_TAG.equals(TAG_NEARBY_TAXI)) {
            if(getFragmentManager().findFragmentByTag(TAG_NEARBY_TAXI) != null){
                ((NearbyTaxiFragment)getFragmentManager().findFragmentByTag(TAG_NEARBY_TAXI)).onHandlePickupReachedByDriver();
            }
        }
    }

    /**
     * The driver coordinate is passed through unchanged.
     */
    public void onHandleDriverLocationUpdate(SKCoordinate driverLocation){
        if (CURRENT_TAG.equals(TAG_NEARBY_TAXI)) {
            if(getFragmentManager().findFragmentByTag(TAG_NEARBY_TAXI) != null){
                ((NearbyTaxiFragment)getFragmentManager().findFragmentByTag(TAG_NEARBY_TAXI)).onHandleDriverLocationUpdate(driverLocation);
            }
        }
    }

    public void onHandleTripCompletedByDriver(){
        if (CURRENT_TAG.equals(TAG_NEARBY_TAXI)) {
            if(getFragmentManager().findFragmentByTag(TAG_NEARBY_TAXI) != null){
                ((NearbyTaxiFragment)getFragmentManager().findFragmentByTag(TAG_NEARBY_TAXI)).onHandleTripCompletedByDriver();
            }
        }
    }


    /**
     * Delegates directly to the AnalyticsHelper singleton; the search listener's onLogEvents and
     * performSearchResultAction both log through it.
     */
    private static void sendAnalytics(String category, String action, String label) {

        AnalyticsHelper.getInstance().sendAnalytics(category, action, label);

    }
}
