package com.belrarix.gpsdrivingroute.activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.SKMaps;
import com.zentatec.ngx.map.SKCalloutView;
import com.zentatec.ngx.map.SKMapSurfaceView;
import com.zentatec.ngx.map.SKMapViewHolder;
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
import com.zentatec.ngx.sdktools.helper.AnimationHelper;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationListener;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.adapter.RecyclerListAdapter;
import com.belrarix.gpsdrivingroute.application.VMMapApplication;
import com.belrarix.gpsdrivingroute.customskclass.VMMapCustomPOI;
import com.belrarix.gpsdrivingroute.database.vmlocation.DatabaseHandler;
import com.belrarix.gpsdrivingroute.datas.RoutePointData;
import com.belrarix.gpsdrivingroute.helper.ConnectivityReceiver;
import com.belrarix.gpsdrivingroute.placeselectionhelper.ItemTouchHelperCallback;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandardRouteActivity extends AppCompatActivity implements SKCurrentPositionListener, SKPOITrackerListener,
        SKToolsNavigationListener, SensorEventListener, SKMapActionListener, SKPOIListener, SKPanListener, SKZoomListener,
        SKAnnotationListener, SKMapTapListener, SKMapSurfaceCreatedListener, SKMapScreenshotListener, SKMapInternationalisationListener,
        VMToolsTripTrackerListener, ActionBar.OnNavigationListener, OnStartDragListener,
        ConnectivityReceiver.ConnectivityReceiverListener {

    Handler handlerAdLoading;

    Runnable runnableAdLoading;

    int runnableCount = 0;

    public MapState currentMapState;

    public MapState previousMapState;

    //placeSelection options data
    private int selectedSearchIndex; // selected index into list
    private int mSelectedField; // 1 : Option-A, 2 : Option-B, 3 : Option-C, 4 : Option-D

    public List<RoutePointData> selectedRoutePoints;

    private Toolbar mToolbar;

    RecyclerListAdapter placeSelectionRecyclerAdapter;
    RecyclerView placeSelectionRecyclerView;

    DatabaseHandler dbHelper;

    private View fabDownMenuBGColor;

    FloatingActionMenu fabDownMenuButton;

    FloatingActionButton position_me_fab;

    ImageView ivMagneticCompass;

    ImageView iv_POI_list;

    private LinearLayout navPlaceSelectionUI;

    private LinearLayout popupRatingLayoutView;
    private TextView popupRatingsAvg, popupRatingUser, popupTitleView, popupDescriptionView;
    private RatingBar popupRatingBar;
    private ImageView popupLeftImageView;

    private int[] wayPointImageID = {R.drawable.ic_point_a, R.drawable.ic_point_b, R.drawable.ic_point_c, R.drawable.ic_point_d, R.drawable.ic_point_e, R.drawable.ic_point_f, R.drawable.ic_point_g, R.drawable.ic_point_h};

    private ItemTouchHelper mItemTouchHelper;

    private LinearLayout searchResultPanel;

    TextView speedTextView;

    private int originImageID = R.drawable.pin_origin;


    private VMMapApplication vmMapApplication;

    CoordinatorLayout layout_root;

    private ViewPager help_instruction_ViewPager;

    boolean isHelpViewPagerVisible;

    boolean isDeepLinkingOpened = false;

    View mapFragmentView;
    private DrawerLayout mDrawerLayout;

    private SKMapViewHolder mapViewGroup;
    private SKMapSurfaceView mapView;
    private SKCalloutView mapPopup;
    private SKCoordinate mapSelectionPoint;

    boolean isPaused = false;

    public void initialize(View view) {

        // Without an initialized map SDK none of the map views below can work, so control goes
        // back to the splash screen to initialize it and this activity ends before touching any
        // view.
        if (!SKMaps.getInstance().isSKMapsInitialized()) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            return;
        }

        mapFragmentView = view;

        vmMapApplication = (VMMapApplication) getApplication();

        settingsAudioAdvices();

        //Function to set display distance details
        setAppDistanceUnitFormat();

        //Start Animate for your location
        gps_Animation();

        layout_root = mapFragmentView.findViewById(R.id.layout_root);

        position_me_fab = mapFragmentView.findViewById(R.id.position_me_fab);
        InitLocationService();

        help_instruction_ViewPager = mapFragmentView.findViewById(R.id.helpInstruction_viewPager);

        // The help pager is shown on first launch or when an update calls for new instructions.
        // Its visibility gates the splash loop below.
        if (Preferences.getFirstLaunch(StandardRouteActivity.this) || checkHelpInstructionForAppUpdate()) {
            showHelpInstructionDialog();
        }

        //        ***************** Map component Initialization and SDK Settings *****************

        mapViewGroup = mapFragmentView.findViewById(R.id.map_surface_holder);

        // All map callbacks are sent to this activity; mapView is expected to be set only once the
        // surface-created callback runs, and the splash loop waits for that.
        mapViewGroup.setMapActionListener(this);
        mapViewGroup.setPoiListener(this);
        mapViewGroup.setMapAnnotationListener(this);
        mapViewGroup.setMapTapListener(this);
        mapViewGroup.setMapSurfaceCreatedListener(this);
        mapViewGroup.setPanListener(this);
        mapViewGroup.setZoomListener(this);
        mapViewGroup.setMapScreenshotListener(this);
        mapViewGroup.setInternationalisationListener(this);

        mapPopup = mapViewGroup.getCalloutView();

        LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The popup layout is inflated without a parent because the SDK callout view hosts it
        // through setCustomView.
        View v = vi.inflate(R.layout.layout_custom_popup, null);

        popupLeftImageView = v.findViewById(R.id.popup_left_image);
        popupRatingLayoutView = v.findViewById(R.id.popup_mid_ratings_layout);
        popupRatingsAvg = v.findViewById(R.id.tv_popup_rating_average);
        popupRatingUser = v.findViewById(R.id.tv_popup_rating_users_count);
        popupRatingBar = v.findViewById(R.id.popup_ratingBar_average_rating);
        fabDownMenuBGColor = v.findViewById(R.id.fabDownMenuBGColor);

        popupTitleView = v.findViewById(R.id.popup_title_text);
        popupDescriptionView = v.findViewById(R.id.popup_description_text);

        fabDownMenuButton = v.findViewById(R.id.fabDownMenu);
        com.github.clans.fab.FloatingActionButton fabActivateAsTarget = v.findViewById(R.id.fabDownActivate);
        com.github.clans.fab.FloatingActionButton fabAddWayPoint = v.findViewById(R.id.fabDownAddWayPoint);
        com.github.clans.fab.FloatingActionButton fabSaveLocation = v.findViewById(R.id.fabDownSaveLocation);
        com.github.clans.fab.FloatingActionButton fabDeleteLocation = v.findViewById(R.id.fabDownDeleteLocation);
        com.github.clans.fab.FloatingActionButton fabClearAnnotation = v.findViewById(R.id.fabDownClearAnnotation);
        com.github.clans.fab.FloatingActionButton fabViewDetails = v.findViewById(R.id.fabDownViewDetails);

        mapPopup.setCustomView(v);

        fabDownMenuButton.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean b) {

                // When the menu is collapsed and the popup is no longer on screen, the temporary
                // annotation 5 is removed so it does not linger on the map.
                if (!b) {
                    fabDownMenuButton.close(true);

                    if (!fabDownMenuButton.isShown())
                        deleteAnnotation(5);
                }
            }
        });

        fabSaveLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TAG_ID_KEY holds the kind of marker the popup was opened for (10 search, 2
                // source, 3 destination, 20 SDK POI, 50 waypoint, 100 saved location, 100000
                // custom POI, 4 as handled below). The unboxing cast throws if the tag was never
                // set. The first argument to alertSaveLocation picks the save flavour per kind.
                switch ((Integer) fabDownMenuButton.getTag(R.integer.TAG_ID_KEY)) {
                    case 10: //Search Pin
                        String placeNameA = fabDownMenuButton.getTag(R.integer.TAG_ID_NAME_KEY).toString();
                        mapSelectionPoint = mapPopup.getCoordinates();
                        alertSaveLocation(1, placeNameA, -1);
                        break;
                    case 2: //Source Pin
                    case 3: //Destination Pin
                        String placeNameB = fabDownMenuButton.getTag(R.integer.TAG_ID_NAME_KEY).toString();
                        // Source, destination and waypoint pins also carry TAG_ID_UNIQUE_KEY so
                        // the saved entry can refer to that route point.
                        int originPlaceUniqueID = (int) fabDownMenuButton.getTag(R.integer.TAG_ID_UNIQUE_KEY);
                        mapSelectionPoint = mapPopup.getCoordinates();
                        alertSaveLocation(5, placeNameB, originPlaceUniqueID);
                        break;
                    case 20: //SearchPOI Pin
                        String placeNameC = fabDownMenuButton.getTag(R.integer.TAG_ID_NAME_KEY).toString();
                        mapSelectionPoint = mapPopup.getCoordinates();
                        alertSaveLocation(3, placeNameC, -1);
                        break;
                    case 100000: // CustomPOI
                        String placeNameD = fabDownMenuButton.getTag(R.integer.TAG_ID_NAME_KEY).toString();
                        mapSelectionPoint = mapPopup.getCoordinates();
                        alertSaveLocation(2, placeNameD, -1);
                        break;
                    case 50: //Way Pin
                        String placeNameE = fabDownMenuButton.getTag(R.integer.TAG_ID_NAME_KEY).toString();
                        int waypointPlaceUniqueID = (int) fabDownMenuButton.getTag(R.integer.TAG_ID_UNIQUE_KEY);
                        mapSelectionPoint = mapPopup.getCoordinates();
                        alertSaveLocation(4, placeNameE, waypointPlaceUniqueID);
                        break;
                    // Kind 4 saves with no name, then removes annotation 4 from the map after the
                    // save dialog is requested.
                    case 4:
                        mapSelectionPoint = mapPopup.getCoordinates();
                        alertSaveLocation(5, null, -1);
                        deleteAnnotation(4);
                        break;
                    default:
                        Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_AlertOption_TryAgain), Toast.LENGTH_SHORT).show();
                }

                fabDownMenuButton.close(false);
                mapPopup.hide();
            }
        });

        fabActivateAsTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch ((Integer) fabDownMenuButton.getTag(R.integer.TAG_ID_KEY)) {
                    case 10: //Search Pin
                        String placeNameA = fabDownMenuButton.getTag(R.integer.TAG_ID_NAME_KEY).toString();
                        activateSelectedPlaceAsTarget(placeNameA, mapPopup.getCoordinates(), false, -1);
                        sendAnalytics("Map Actions", "Quick Route Added", "From search marker");
                        break;
                    case 20: //SearchPOI Pin
                        String placeNameC = fabDownMenuButton.getTag(R.integer.TAG_ID_NAME_KEY).toString();
                        activateSelectedPlaceAsTarget(placeNameC, mapPopup.getCoordinates(), false, -1);
                        sendAnalytics("Map Actions", "Quick Route Added", "From sk map POI marker");
                        break;
                    case 100: //Saved Location Pin
                        int locationUniqueID = (int) fabDownMenuButton.getTag(R.integer.TAG_ID_UNIQUE_KEY);
                        String placeNameB = fabDownMenuButton.getTag(R.integer.TAG_ID_NAME_KEY).toString();
                        deleteAnnotation(locationUniqueID);
                        // Saved-location annotations use the database ID plus 100 as their unique
                        // ID, so subtracting 100 recovers the row ID. For example, annotation 105
                        // maps to row 5. The marker is removed first because the place becomes the
                        // active target.
                        activateSelectedPlaceAsTarget(placeNameB, mapPopup.getCoordinates(), true, locationUniqueID - 100);
                        sendAnalytics("Map Actions", "Location Activated", "From saved location marker");
                        break;
                    case 100000: // CustomPOI
                        String placeNameD = fabDownMenuButton.getTag(R.integer.TAG_ID_NAME_KEY).toString();
                        activateSelectedPlaceAsTarget(placeNameD, mapPopup.getCoordinates(), false, -1);
                        sendAnalytics("Map Actions", "Quick Route Added", "From custom POI marker");
                        break;
                    default:
                        Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_AlertOption_TryAgain), Toast.LENGTH_SHORT).show();
                }

                fabDownMenuButton.close(false);
                mapPopup.hide();
            }
        });

        fabAddWayPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch ((Integer) fabDownMenuButton.getTag(R.integer.TAG_ID_KEY)) {
                    case 10: //Search Pin
                        String placeNameA = fabDownMenuButton.getTag(R.integer.TAG_ID_NAME_KEY).toString();
                        addingWayPoints(placeNameA, mapPopup.getCoordinates(), false, -1);
                        sendAnalytics("Map Actions", "Way Point Added", "From search marker");
                        break;
                    case 20: //SearchPOI Pin
                        String placeNameC = fabDownMenuButton.getTag(R.integer.TAG_ID_NAME_KEY).toString();
                        addingWayPoints(placeNameC, mapPopup.getCoordinates(), false, -1);
                        sendAnalytics("Map Actions", "Way Point Added", "From sk map POI marker");
                        break;
                    case 100: //Saved Location Pin
                        int locationUniqueID = (int) fabDownMenuButton.getTag(R.integer.TAG_ID_UNIQUE_KEY);
                        String placeNameB = fabDownMenuButton.getTag(R.integer.TAG_ID_NAME_KEY).toString();
                        addingWayPoints(placeNameB, mapPopup.getCoordinates(), true, locationUniqueID - 100);
                        sendAnalytics("Map Actions", "Way Point Added", "From saved location marker");
                        break;
                    case 100000: // CustomPOI
                        String placeNameD = fabDownMenuButton.getTag(R.integer.TAG_ID_NAME_KEY).toString();
                        addingWayPoints(placeNameD, mapPopup.getCoordinates(), false, -1);
                        sendAnalytics("Map Actions", "Way Point Added", "From custom POI marker");
                        break;
                    default:
                        Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_AlertOption_TryAgain), Toast.LENGTH_SHORT).show();
                }

                // Reopens the place-selection UI without a full reset (false), so the newly added
                // waypoint shows in the list.
                initializeNavigationPlaceSelectionUI(false);

                fabDownMenuButton.close(false);
                mapPopup.hide();
            }
        });

        fabDeleteLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendAnalytics("Map Actions", "Saved Location Deleted", "From saved location marker");
                int locationUniqueID = (int) fabDownMenuButton.getTag(R.integer.TAG_ID_UNIQUE_KEY);
                // The same plus-100 offset applies here: the row is deleted with ID - 100 and the
                // map annotation with the unshifted ID.
                dbHelper.deleteLocationData(locationUniqueID - 100);
                deleteAnnotation((int) fabDownMenuButton.getTag(R.integer.TAG_ID_UNIQUE_KEY));

                fabDownMenuButton.close(false);
                mapPopup.hide();
            }
        });

        fabClearAnnotation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch ((Integer) fabDownMenuButton.getTag(R.integer.TAG_ID_KEY)) {
                    case 10: //Search Pin
                        deleteAnnotation(10);
                        AnimationHelper.animateTranslateVerticalClose(searchResultPanel, false);

                        sendAnalytics("Map Actions", "Search Marker Cleared", "From search marker");

                        fabDownMenuButton.close(false);
                        mapPopup.hide();
                        // Returns early because the panel and popup are already closed here, so
                        // the shared close code below is skipped.
                        return;
                    case 2: //Source Pin
                    case 3: //Destination Pin
                    case 50: //Way Pin
                        checkAndClearRoutePoint((int) fabDownMenuButton.getTag(R.integer.TAG_ID_UNIQUE_KEY));

                        // Maps marker kinds 2, 3 and 50 to the readable labels used in the
                        // analytics event text.
                        Map<Integer, String> analyticsInfo = new HashMap<>();
                        analyticsInfo.put(2, "Source Point");
                        analyticsInfo.put(3, "Destination Point");
                        analyticsInfo.put(50, "Way Point");

                        // A kind outside this map would give a null label, but only 2, 3 and 50
                        // reach this line.
                        sendAnalytics("Map Actions", analyticsInfo.get((int) fabDownMenuButton.getTag(R.integer.TAG_ID_KEY)) + " Cleared", "From " + analyticsInfo.get((int) fabDownMenuButton.getTag(R.integer.TAG_ID_KEY)).toLowerCase() + " marker");
                        break;
                    default:
                        Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_AlertOption_TryAgain), Toast.LENGTH_SHORT).show();
                }

                fabDownMenuButton.close(false);
                mapPopup.hide();
            }
        });

        fabViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendAnalytics("Map Actions", "POI Details Viewed", "From custom POI marker");

                // TAG_ID_ANNOTATION_KEY holds the custom POI object the popup was opened for. This
                // button is assumed to be shown only for custom POIs, because the cast and
                // getStoreUniqueId() would fail otherwise.
                VMMapCustomPOI customPOI = (VMMapCustomPOI) fabDownMenuButton.getTag(R.integer.TAG_ID_ANNOTATION_KEY);
                callBusinessManagementListActivity("open_selected_business", customPOI.getStoreUniqueId());

                fabDownMenuButton.close(false);
                mapPopup.hide();
            }
        });

        ivMagneticCompass = mapFragmentView.findViewById(R.id.iv_magnetic_compass);

        iv_POI_list = mapFragmentView.findViewById(R.id.iv_POI_list);

        speedTextView = mapFragmentView.findViewById(R.id.tv_speed_display);
        speedTextView.setTypeface(VMToolsUtils.getDigitalFontTypeface(this));

        //         ********************     RoutePlaceSelection UI Implementation  ***************************

        searchResultPanel = mapFragmentView.findViewById(R.id.search_result_ui_layout);

        navPlaceSelectionUI = mapFragmentView.findViewById(R.id.navigation_place_selection_ui_layout);

        LinearLayout ll_SelectTravelMode = mapFragmentView.findViewById(R.id.ll_SelectTravelMode);
        LinearLayout ll_FindTaxi = mapFragmentView.findViewById(R.id.ll_FindTaxi);
        // The taxi option is hidden, so the travel-mode row is given a weight sum of 3 to fill the
        // width with the remaining three options.
        ll_SelectTravelMode.setWeightSum(3.0f);
        ll_FindTaxi.setVisibility(View.GONE);

        //UI list cards data
        placeSelectionRecyclerView = mapFragmentView.findViewById(R.id.place_selection_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        placeSelectionRecyclerView.setLayoutManager(layoutManager);
        // The adapter receives this activity as the drag-start listener;
        // initializePlaceSelectionAdapter() supplies the initial rows.
        placeSelectionRecyclerAdapter = new RecyclerListAdapter(this, initializePlaceSelectionAdapter(), this);
        placeSelectionRecyclerView.setAdapter(placeSelectionRecyclerAdapter);

        ItemTouchHelper.Callback callback =
                new ItemTouchHelperCallback(placeSelectionRecyclerAdapter);
        // Attaches drag and swipe handling, so rows can be reordered; the adapter receives the
        // moves through the callback.
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(placeSelectionRecyclerView);

        Button cancelButton = mapFragmentView.findViewById(R.id.button_ChooseOption_FromMap_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissChooseLocationWindow();
            }
        });

        Button okButton = mapFragmentView.findViewById(R.id.button_ChooseOption_FromMap_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int uniqueID;
                String title = "None";
                boolean isRouteUpdateRequired = false;
                int annotationImageID = 0;
                RoutePointData selectedRoutePoint;
                SKCoordinate currentMapCenterCoordinate;
                // The OK button only acts in the choose-location-on-map state. In any other state
                // the tap is ignored.
                switch (currentMapState) {
                    case MAP_CHOOSE_LOCATION:
                        // selectedSearchIndex is the row that started "choose from map"; it must
                        // still be valid in selectedRoutePoints.
                        selectedRoutePoint = selectedRoutePoints.get(selectedSearchIndex);
                        uniqueID = selectedRoutePoint.getUniqueID();
                        switch (mSelectedField) {
                            case 1: // Option-A : Source Waypoint
                                annotationImageID = originImageID;
                                title = "Origin";
                                // Origin and destination use the fixed annotation IDs 2 and 3, so
                                // choosing again replaces the earlier pin instead of adding
                                // another.
                                uniqueID = 2;
                                isRouteUpdateRequired = true;
                                break;
                            case 2: // Option-B : Destination Waypoint
                                title = "Destination";
                                uniqueID = 3;
                                annotationImageID = 47;
                                break;
                            case 3: // Option-C : Way Points
                                // getWaypointIndex() must be within 0..7 because only eight
                                // waypoint letters (A to H) have images.
                                annotationImageID = wayPointImageID[selectedRoutePoint.getWaypointIndex()];
                                title = "Waypoint";
                                isRouteUpdateRequired = true;
                                break;
                            case 4:
                                title = "Waypoint add";
                                break;
                        }

                        String placeName = getResources().getString(R.string.text_QuickRoute);
                        currentMapCenterCoordinate = mapView.getMapCenter();

                        // Field 4 appends a new waypoint at the map centre. Every other field
                        // rewrites the existing row in place.
                        if (mSelectedField != 4) {

                            // The old annotation is deleted before the point's unique ID is
                            // overwritten, while it can still be found by its old ID.
                            deletePlaceAnnotation(selectedRoutePoints.get(selectedSearchIndex));

                            selectedRoutePoint.setUniqueID(uniqueID);
                            selectedRoutePoint.setPlaceType(RoutePointData.PlaceType.PLACE_USER_SELECTED);
                            selectedRoutePoint.setPlaceName(placeName);
                            selectedRoutePoint.setSavedLocation(false);
                            selectedRoutePoint.setPlaceCoordinate(currentMapCenterCoordinate);
                            selectedRoutePoints.set(selectedSearchIndex, selectedRoutePoint);

                            // Refreshes the list so the card shows the new place name before the
                            // route is recomputed.
                            placeSelectionRecyclerAdapter.notifyDataSetChanged();

                            addAnnotation(uniqueID, placeName, annotationImageID, currentMapCenterCoordinate, selectedRoutePoint, isRouteUpdateRequired);

                            zoomToPosition(currentMapCenterCoordinate);

                            // The route is requested after the annotation and zoom so it uses the
                            // updated point.
                            optionFindRouteWithDelay();
                        } else
                            addingWayPoints(placeName, currentMapCenterCoordinate, false, -1);

                        // Returns to the state that was active before choose-location began, then
                        // restores the toolbar, drawer and POI button that the chooser had hidden.
                        currentMapState = previousMapState;

                        AnimationHelper.animateTranslateVerticalOpen(navPlaceSelectionUI);

                        sendAnalytics("Find Route Actions", "place Selected For" + title, "From map location");

                        mToolbar.setVisibility(View.VISIBLE);
                        findViewById(R.id.choose_location_from_map_layout).setVisibility(View.GONE);
                        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        iv_POI_list.setVisibility(View.VISIBLE);

                        break;
                }
            }
        });

        inflateFABUpMenu();

        // mToolbar is assigned only here, after the click handlers above are created; the OK
        // handler uses it only when clicked, so it is set by then.
        mToolbar = mapFragmentView.findViewById(R.id.toolbar_StandardRoute);
        setupToolbar();

        lockToolBar();

        final boolean firstLaunch = Preferences.getFirstLaunch(StandardRouteActivity.this);

        int handleDelay = 3000;

        isHelpViewPagerVisible = help_instruction_ViewPager.getVisibility() == View.VISIBLE;

        runnableAdLoading = new Runnable() {
            public void run() {
                // Runs once a second; on first launch it waits until the count reaches 61 (about a
                // minute, counting the 3 the count starts at) before acting, otherwise it acts on
                // the first tick. While the help pager is visible or a deep link is open, it only
                // keeps ticking and re-reads the pager visibility.
                if ((runnableCount >= (firstLaunch ? 61 : 0)) && !isHelpViewPagerVisible
                        && !isDeepLinkingOpened) {
                    // Wait for the map surface before removing the splash screen
                    if (mapView != null) {
                        // Check GPS is enabled or not
                        checkGPSStatus();
                        removeSplashScreen();
                        return;
                    } else if (runnableCount == 30) {
                        Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.toastMsg_preparingMap), Toast.LENGTH_LONG).show();
                    } else if ((runnableCount == 60 || (runnableCount > 90 && runnableCount < 96)) && !isPaused) {

                        AlertDialog.Builder alert = new AlertDialog.Builder(StandardRouteActivity.this);
                        alert.setTitle(getResources().getString(R.string.text_AlertOption_Warning));
                        alert.setMessage(getResources().getString(R.string.text_app_reOPEN));
                        alert.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                finish();
                            }
                        });
                        alert.show();
                        return;
                    }

                    // Reschedules itself; every branch that does not return must repost, or the
                    // splash screen is never removed.
                    handlerAdLoading.postDelayed(runnableAdLoading, 1000);
                    runnableCount++;
                } else {
                    handlerAdLoading.postDelayed(runnableAdLoading, 1000);
                    runnableCount++;
                    isHelpViewPagerVisible = help_instruction_ViewPager.getVisibility() == View.VISIBLE;
                }
            }
        };

        handlerAdLoading = new Handler();
        handlerAdLoading.postDelayed(runnableAdLoading, handleDelay);

        // The first run fires after handleDelay (3000 ms), so the count starts at 3 to keep
        // runnableCount equal to the seconds elapsed since scheduling. This assignment runs before
        // the first tick because postDelayed only queues the runnable.
        runnableCount = 3;

        initGPSAlertMessage();
    }

}
