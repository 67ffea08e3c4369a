/*
 * Runs the parking screen: the user saves where the car is parked, sees it on a map and a compass,
 * shares it, adds notes and sets a reminder timer. onCreate builds the whole interface in code,
 * with a drawer, a toolbar dropdown, a compass panel and a map panel. One active parking
 * coordinate is kept in Preferences as a "lat,lng" string; it is drawn as a map marker, becomes
 * the compass target and is the route destination. Position updates fill the current-location
 * fields, and orientation sensor events rotate the compass images and refresh the text rows. Work
 * that needs the map waits for onSurfaceCreated, which sets Parking_mapView, so most map calls
 * first check that field for null.
 */
package com.belrarix.gpsdrivingroute.activity;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.SKMaps;
import com.zentatec.ngx.map.SKAnimationSettings;
import com.zentatec.ngx.map.SKAnnotation;
import com.zentatec.ngx.map.SKAnnotationView;
import com.zentatec.ngx.map.SKCalloutView;
import com.zentatec.ngx.map.SKMapScaleView;
import com.zentatec.ngx.map.SKMapSurfaceView;
import com.zentatec.ngx.map.SKMapViewHolder;
import com.zentatec.ngx.map.SKScreenPoint;
import com.zentatec.ngx.map.maplistener.SKAnnotationListener;
import com.zentatec.ngx.map.maplistener.SKMapSurfaceCreatedListener;
import com.zentatec.ngx.map.maplistener.SKMapTapListener;
import com.zentatec.ngx.positioner.SKCurrentPositionListener;
import com.zentatec.ngx.positioner.SKCurrentPositionProvider;
import com.zentatec.ngx.positioner.SKPosition;
import com.zentatec.ngx.positioner.SKPositionerManager;
import com.zentatec.ngx.reversegeocode.SKReverseGeocoderManager;
import com.zentatec.ngx.routing.SKRouteInfo;
import com.zentatec.ngx.routing.SKRouteJsonAnswer;
import com.zentatec.ngx.routing.SKRouteListener;
import com.zentatec.ngx.routing.SKRouteManager;
import com.zentatec.ngx.routing.SKRouteSettings;
import com.zentatec.ngx.search.SKNearbySearchSettings;
import com.zentatec.ngx.search.SKSearchListener;
import com.zentatec.ngx.search.SKSearchManager;
import com.zentatec.ngx.search.SKSearchResult;
import com.zentatec.ngx.search.SKSearchStatus;
import com.zentatec.ngx.util.SKDistanceUnitType;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.adapter.MapViewFormatNavigationAdapter;
import com.belrarix.gpsdrivingroute.adapter.ParkingNavDrawerListAdapter;
import com.belrarix.gpsdrivingroute.database.vmlocation.Places;
import com.belrarix.gpsdrivingroute.datas.ParkingNavDrawerItem;
import com.belrarix.gpsdrivingroute.helper.AlertDialogManager;
import com.belrarix.gpsdrivingroute.helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.activity.compass.ContextWrapper;
import com.belrarix.gpsdrivingroute.helper.ParkingNotification;
import com.belrarix.gpsdrivingroute.model.SpinnerMapViewFormatNavItem;
import com.belrarix.gpsdrivingroute.promotion.RateThisAppDialog;
import com.belrarix.gpsdrivingroute.util.AppSelection;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The activity registers itself as the listener for clicks, the orientation sensor, the toolbar
 * dropdown, map annotations, taps, surface creation, position updates, search results and routing.
 * Each callback therefore arrives here and works on the shared fields below.
 */
public class ParkingNavigationActivity extends AppCompatActivity implements OnClickListener, SensorEventListener, ActionBar.OnNavigationListener, SKAnnotationListener,SKRouteListener, SKMapTapListener, SKMapSurfaceCreatedListener, SKCurrentPositionListener,SKSearchListener {
    /**
     * Shows the shared "no internet" and info dialogs used by search, clear and address sharing.
     */
    AlertDialogManager alert = new AlertDialogManager();
    RelativeLayout rl_CompassNavigationLayout, rl_MapNavigationLayout;
    public LinearLayout Main_ll_LinearLayout;
    TextView tvParkingTimer_DisplayTime;
    EditText etParkedTime;
    LinearLayout llParkedTimer_DisplayParkedTime;
    TextView tvParkedTimer_ParkedTime, tvParkedTimer_text;
    /**
     * Tag value put on the popup's right image when the popup belongs to a search result. The
     * click handler in onCreate only offers to park there when it reads this value back.
     */
    public static final int Activate_ICON = 999;
    /**
     * Annotation ID of the single saved-parking marker. Search results use IDs from 1000 upward,
     * so this ID never collides with them. drawParkedMarker adds and deletes the marker by this
     * ID.
     */
    public static final int Marked_Parking_UNIQUE_ID = 121;
    Toolbar toolbar;
    /**
     * Chooses what the search button does: SEARCH_MARKER runs a nearby search, and CLEAR_MARKER
     * removes the drawn results. drawParkingAnnotations and clearPlacesParkingMarker switch it,
     * together with the button icon.
     */
    ParkingMarker mParkingMarker = ParkingMarker.SEARCH_MARKER;
    /**
     * Which panels are shown: ALL shows compass and map, MAP shows only the map, COMPASS shows
     * only the compass. It matches dropdown positions 0, 1 and 2 in onNavigationItemSelected.
     */
    ViewMode mViewMode = ViewMode.ALL;
    /**
     * Drives onSensorChanged. TARGET points the needle at the saved parking, DIRECTION only turns
     * the dial, and the two unavailable values block compass views. It starts as DIRECTION and is
     * reset on each resume by initializeMapCompass.
     */
    CompassMode mCompassMode = CompassMode.DIRECTION;
    /**
     * State of the save/delete menu action. SAVE means no spot is active, so the next action
     * saves. DELETE means a spot is active, so the next action asks to delete it. SET is a
     * one-shot state used when a stored spot is restored from Preferences.
     */
    SaveDeleteMode mSaveDeleteMode = SaveDeleteMode.SAVE;
    /**
     * Kept from onCreateOptionsMenu so that item 0's icon can be switched between save and delete.
     * It is null until the menu has been created, which is why every icon change checks it first.
     */
    private Menu actionbar_menu;
    /**
     * Orientation sensors reported by the device. An empty list makes initializeMapCompass mark
     * the compass UNAVAILABLE and force map mode.
     */
    List<Sensor> mySensors;
    TextView locationNameTextView, latlanValueTextView, gpsValueTextView, targetValueTextView, MyHeading_TextValue, TargetHeading_TextValue, sensor_warning;
    ImageView InnerLayer_compass;
    public ImageView outerLayer_compass;
    public ImageView needle_imageView;
    ImageButton parkingNotesAddMore_ImageView;
    /**
     * Handler on the main thread that runs updateTimerThread once per second while the timer
     * dialog is open. Every path that closes the dialog removes the callbacks.
     */
    private Handler customHandler = new Handler();
    /**
     * Absolute time in milliseconds when the reminder ends, read from Preferences when the timer
     * dialog opens. Zero means no reminder, which makes the dialog offer "Set" instead of "Edit".
     */
    long alert_ParkingTime_in_milliseconds;
    private SKMapViewHolder Parking_mapHolder;
    /**
     * Null until onSurfaceCreated. zoomToPosition, zoomMyLocation, drawParkedMarker and
     * onSingleTap rely on this to skip or refuse map work before the surface exists.
     */
    private SKMapSurfaceView Parking_mapView;
    ImageButton ib_SearchParking, ib_LocateParking, ib_NavigateParking;
    private SensorManager mSensorManager;
    private SKCurrentPositionProvider currentPositionProvider;
    /**
     * Last angles applied through RotateAnimation. They are used as the start angle of the next
     * animation, so the dial and needle turn from where they stopped instead of jumping from zero.
     */
    private float currentDegree = 0f, currentDegreeNeedle = 0f;
    FrameLayout mapFrameLayout;
    RelativeLayout chess_board_background;
    /**
     * Rebuilt on every position update. onSensorChanged reads it for the magnetic declination and
     * bearing, and setAltitudeValue reads it for the altitude.
     */
    public static Location currentUserLocation;
    public DrawerLayout parking_mDrawerLayout;
    public ParkingNavDrawerListAdapter nav_adapter;
    public ListView parking_mDrawerList;
    public LinearLayout parking_ll_leftDrawer;
    public int parking_gravity_direction = Gravity.START;
    /**
     * Makes the map jump to the user only on the first fix, so later updates do not pull the view
     * away from wherever the user has panned.
     */
    public boolean isLocationUpdated = false;
    private String[] navMenuTitles;
    private TypedArray navMenuIcons;
    public ArrayList<ParkingNavDrawerItem> parking_navDrawerItems;

    private MapViewFormatNavigationAdapter mapViewFormatNavAdapter;
    private ArrayList<SpinnerMapViewFormatNavItem> mapViewFormatNavSpinner;
    public ActionBar actionBar;
    /**
     * currentLocationCoordinate is the latest fix. activeParkingCoordinate is the saved or chosen
     * spot, and it is null whenever no parking is active.
     */
    private SKCoordinate currentLocationCoordinate, activeParkingCoordinate;
    private SKPosition currentPosition;
    public static Geocoder mGeoCoder;
    /*for find the screen size*/
    int dScreenSizeWidth, dScreenSizeHeight;
    /**
     * Replaced by the real density in onCreate. The help page divides pixel widths by it so that
     * images get density-independent widths.
     */
    float dScreenDisplayMetrics = 1.5f;
    float dDensity = 0;
    /**
     * Set from the screen-layout size bits in onCreate. They choose larger text sizes and text
     * styles on large and extra-large screens.
     */
    boolean xlarge = false, large = false;
    /*popup*/
    private SKCalloutView mapPopup;
    private RelativeLayout popupCustomView;
    private TextView popupTitleView;
    private TextView popupDescriptionView;
    private ImageView popupLeftImageView;
    private ImageView popupRightImageView;
    private RelativeLayout customAnnotationView;
    /**
     * Pairs RequestLocationUpdates with RemoveLocationUpdates, so repeated resume and pause calls
     * start and stop the provider only once each.
     */
    boolean is_location_requested;
    ProgressDialog mProgressDialog;
    /*Search Data*/
    SKSearchManager mSearchManager;
    /**
     * IDs of the search-result annotations drawn now. onAnnotationSelected uses membership in this
     * list to tell a search result from the saved marker.
     */
    List<Integer> parkingPlacesIDs = new ArrayList<Integer>();
    /**
     * Results of the latest nearby search. The annotation with ID 1000 + i shows entry i, which
     * onAnnotationSelected relies on when it reads the name back.
     */
    ArrayList<Places> places_array;
    Typeface tf_RobotoItalic,tf_RobotoCondensed_Regular,tf_Gillson;

    /**
     * Slide menu item click listener
     */
    private class SlideMenuClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // display view for selected nav drawer item
            displayView(position, view);
        }
    }

    /**
     * Positions follow the order of the drawer items built from R.array.parking_MoreData. The help
     * entry leaves the drawer open behind its full-screen dialog, while the other entries close
     * it. Positions above 4 do nothing.
     */
    public void displayView(int position, View view) {
        switch (position) {
            case 0:
                dialog_DisplayParkingHelp();
                sendAnalytics("ParkingScreenButton", "Click", "Parking Help");
                break;
            case 1:
                ShareParking_Address();
                closeLeftNavigationDrawer();
                sendAnalytics("ParkingScreenButton", "Click", "Share Parking Address");
                break;
            case 2:
                RateUsIntent();
                sendAnalytics("ParkingScreenButton", "Click", "Parking rate us");
                closeLeftNavigationDrawer();
                break;
            case 3:
                MoreAppIntent();
                sendAnalytics("ParkingScreenButton", "Click", "Parking More Apps");
                closeLeftNavigationDrawer();
                break;
            case 4:
                ShareApp();
                sendAnalytics("ParkingScreenButton", "Click", "Parking Share App");
                closeLeftNavigationDrawer();
                break;
            default:
                break;
        }
    }

    public void closeLeftNavigationDrawer() {
        // Closes the drawer only if its panel is open, so that menu and dropdown handlers can call
        // this method without checking first.
        if (parking_mDrawerLayout.isDrawerOpen(parking_ll_leftDrawer)) {
            parking_mDrawerLayout.closeDrawer(Gravity.START);
        }
    }

    //Parking Mode Features
    public void RateUsIntent() {
        // Any failure to open the store page, such as no app that can handle the link, ends in an
        // error toast.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(AppSelection.getAppDetailsStoreDeepLink(this))));
        } catch (Exception anfe) {
            Toast.makeText(this, getResources().getString(R.string.text_ErrorTryLater), Toast.LENGTH_LONG).show();
        }
    }

    public void MoreAppIntent() {
        // If the store deep link cannot be opened, the public store web address is opened instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(AppSelection.getAllAppsStoreDeepLink(this))));
        } catch (Exception anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(AppSelection.getAllAppsStoreURL(this))));
        }
    }

   public void ShareApp() {
        String sShareText = "";
        // The shared text is the store address, a newline, then a fixed description. The subject
        // is the app name.
        sShareText = AppSelection.getAppDetailsStoreURL(this) + "\n " + "This app is easy to find the locations and finding the location details ";
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, sShareText);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, AppSelection.getAppName(this));
        startActivity(Intent.createChooser(sharingIntent, "Share Application using "));
    }


    // onCreate()
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map library must be initialised before any map view is built. Otherwise the user is
        // sent to SplashActivity and this activity finishes without building its views.
        boolean isInitialised = SKMaps.getInstance().isSKMapsInitialized();
        if (!isInitialised) {
            Intent mIntent = new Intent(this, SplashActivity.class);
            startActivity(mIntent);
            finish();
        } else {
            AnalyticsHelper.getInstance().initializeAnalytics(this);
            AnalyticsHelper.getInstance().sendAnalyticsScreenName("GDR_ParkingActivity");
            AnalyticsHelper.getInstance().enableAnalyticsExceptionReporting(true);

         // Fonts are loaded once here and reused by the compass labels and value rows.
         tf_RobotoItalic = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Italic.ttf");
         tf_RobotoCondensed_Regular = Typeface.createFromAsset(getAssets(), "fonts/RobotoCondensed-Regular.ttf");
         tf_Gillson = Typeface.createFromAsset(getAssets(), "fonts/gillsons.ttf");

            // Nearby-search results from this manager come back to onReceivedSearchResults on this
            // activity.
            mSearchManager = new SKSearchManager(this);
            // Location updates start before the map exists, so onCurrentPositionUpdate can run
            // first. The first zoom can then do nothing, and onSurfaceCreated centres the map
            // again later.
            InitLocationService();
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // Static geocoder used by ShareParking_Address to turn the parking coordinate into
            // address lines.
            mGeoCoder = new Geocoder(this);
            LinearLayout.LayoutParams layoutParamsWithID;
            RelativeLayout.LayoutParams layoutParamsWithIDRelative;

            /* create main relative layout such that the size is equal to the size of the window manager */
            RelativeLayout relativeLayoutMain = new RelativeLayout(this);
            relativeLayoutMain.setId(R.id.parking_mainRelative);
            RelativeLayout.LayoutParams layoutParamsMain = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The root layout becomes the content view at once; everything else is attached under
            // it in the steps below.
            setContentView(relativeLayoutMain, layoutParamsMain);


            // The toolbar is only configured here. It is added later to the drawer's content
            // layout, where the navigation panel is placed below it by ID.
            toolbar = new Toolbar(this);
            toolbar.setId(R.id.Parking_toolbar);
            Toolbar.LayoutParams Layoutparams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            toolbar.setLayoutParams(Layoutparams);
            toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            toolbar.setPopupTheme(R.style.AppTheme);
            toolbar.setVisibility(View.VISIBLE);


            /* create the linear layout below the toolbar */
            LinearLayout linearLayoutMain = new LinearLayout(this);
            linearLayoutMain.setId(R.id.ll_main);
            linearLayoutMain.setOrientation(LinearLayout.VERTICAL);
            RelativeLayout.LayoutParams relativeLayoutParamsLinear = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            relativeLayoutParamsLinear.addRule(RelativeLayout.BELOW, toolbar.getId());
            relativeLayoutMain.addView(linearLayoutMain, relativeLayoutParamsLinear);


            // create root drawer layout
            parking_mDrawerLayout = new DrawerLayout(this);
            parking_mDrawerLayout.setId(R.id.parking_drawer);
            DrawerLayout.LayoutParams LayoutParamsDrawer = new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            linearLayoutMain.addView(parking_mDrawerLayout, LayoutParamsDrawer);


            // create relative layout on top of drawer layout
            RelativeLayout relativeLayoutMain_Drawer = new RelativeLayout(this);
            relativeLayoutMain_Drawer.setBackgroundResource(R.drawable.bg_layout);
            relativeLayoutMain_Drawer.setId(R.id.rl_main);
            RelativeLayout.LayoutParams ParamsDrawer = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            parking_mDrawerLayout.addView(relativeLayoutMain_Drawer, ParamsDrawer);

            // The toolbar is added inside the drawer content so that the ParamsMain_nav rule
            // below, "below the toolbar", refers to a sibling in the same RelativeLayout.
            relativeLayoutMain_Drawer.addView(toolbar);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            // Uses the orientation sensor type, whose first value is the azimuth in degrees that
            // onSensorChanged reads.
            mySensors = mSensorManager.getSensorList(Sensor.TYPE_ORIENTATION);

            xlarge = ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
            large = ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);

            // Most view sizes below are fractions of the screen width in pixels. For example, on a
            // 1080 px wide screen the name bar is 0.16 × 1080 = 172 px high and the buttons are
            // 1080 / 8 = 135 px high.
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            dScreenDisplayMetrics = metrics.density;
            dScreenSizeWidth = metrics.widthPixels;
            dScreenSizeHeight = metrics.heightPixels;
            dDensity = metrics.density;


            // Vertical container for the compass panel and the map panel. Both have weight 0.5 and
            // split the height equally. When one is GONE, the other takes the full height.
            LinearLayout linearLayoutMain_nav = new LinearLayout(this);
            linearLayoutMain_nav.setOrientation(LinearLayout.VERTICAL);
            linearLayoutMain_nav.setId(R.id.ll_nav_main);
            RelativeLayout.LayoutParams ParamsMain_nav = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ParamsMain_nav.addRule(RelativeLayout.BELOW, toolbar.getId());
            relativeLayoutMain_Drawer.addView(linearLayoutMain_nav, ParamsMain_nav);

            /********************START*Add linearLayoutNavigation***********************************/

            rl_CompassNavigationLayout = new RelativeLayout(this);
            rl_CompassNavigationLayout.setId(R.id.ll_nav_compass);
            LinearLayout.LayoutParams leftParamsMain_nav = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            leftParamsMain_nav.weight = 0.5f;
            linearLayoutMain_nav.addView(rl_CompassNavigationLayout, leftParamsMain_nav);

            /********************Display Location Name added*************************************/
            locationNameTextView = new TextView(this);
            locationNameTextView.setId(R.id.tv_locationname);
            locationNameTextView.setText(getResources().getString(R.string.text_LeftPanel_ParkingMode));
            locationNameTextView.setTextColor(Color.WHITE);
            locationNameTextView.setTypeface(tf_RobotoCondensed_Regular);
            locationNameTextView.setBackgroundResource(R.drawable.shape_compassbar);
            locationNameTextView.setGravity(Gravity.CENTER);
            if (large || xlarge) {
                locationNameTextView.setTextSize(25);
            } else {
                locationNameTextView.setTextSize(15);
            }
            RelativeLayout.LayoutParams relativeLayoutParamsLinear_sub = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (0.16 * dScreenSizeWidth));
            relativeLayoutParamsLinear_sub.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            rl_CompassNavigationLayout.addView(locationNameTextView, relativeLayoutParamsLinear_sub);
            locationNameTextView.setVisibility(View.GONE);


            // create parking notes add more image button
            parkingNotesAddMore_ImageView = new ImageButton(this);
            parkingNotesAddMore_ImageView.setId(R.id.iv_parking_notes);
            relativeLayoutParamsLinear_sub = new RelativeLayout.LayoutParams((int) (0.14 * dScreenSizeWidth), (int) (0.14 * dScreenSizeWidth));
            parkingNotesAddMore_ImageView.setBackgroundResource(R.drawable.notes_addmore);
            parkingNotesAddMore_ImageView.setOnClickListener(this);
            relativeLayoutParamsLinear_sub.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            relativeLayoutParamsLinear_sub.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            relativeLayoutParamsLinear_sub.setMargins(0, (int) (0.01 * dScreenSizeWidth), (int) (0.01 * dScreenSizeWidth), 0);
            rl_CompassNavigationLayout.addView(parkingNotesAddMore_ImageView, relativeLayoutParamsLinear_sub);
            parkingNotesAddMore_ImageView.setVisibility(View.GONE);

            /********************START *TagetHeading  Label and value*************************************/
            TextView TargetHeading_TextLabel = new TextView(this);
            TargetHeading_TextLabel.setId(R.id.tv_compass_targetheading);
            TargetHeading_TextLabel.setText(getResources().getString(R.string.text_Compass_TargetHeadding));
            TargetHeading_TextLabel.setTypeface(null, Typeface.ITALIC);

            if (xlarge || large) {
                TargetHeading_TextLabel.setTextAppearance(this, R.style.style_tLarge);
            } else {
                TargetHeading_TextLabel.setTextAppearance(this, R.style.style_tMedium);
            }
            TargetHeading_TextLabel.setTextColor(Color.WHITE);
            TargetHeading_TextLabel.setTypeface(tf_Gillson);

            RelativeLayout.LayoutParams params_targetheading_textview = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_targetheading_textview.addRule(RelativeLayout.BELOW, locationNameTextView.getId());
            params_targetheading_textview.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params_targetheading_textview.setMargins(dScreenSizeWidth / 100, dScreenSizeHeight / 100, 0, 0);

            rl_CompassNavigationLayout.addView(TargetHeading_TextLabel, params_targetheading_textview);

            // Filled by AssignTargetHeadingValue with the direction to the parking spot, or "Nil"
            // when no target applies.
            TargetHeading_TextValue = new TextView(this);
            TargetHeading_TextValue.setId(R.id.tv_compass_targetheading_value);
            TargetHeading_TextValue.setTextAppearance(this, R.style.style_tMedium);
            TargetHeading_TextValue.setTypeface(null, Typeface.BOLD);
            TargetHeading_TextValue.setTypeface(tf_RobotoItalic, Typeface.BOLD);
            TargetHeading_TextValue.setTextColor(Color.WHITE);

            RelativeLayout.LayoutParams params_targetheading_textview_ValuePut = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_targetheading_textview_ValuePut.addRule(RelativeLayout.BELOW, TargetHeading_TextLabel.getId());
            params_targetheading_textview_ValuePut.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params_targetheading_textview_ValuePut.setMargins(dScreenSizeWidth / 100, dScreenSizeHeight / 100, 0, 0);

            rl_CompassNavigationLayout.addView(TargetHeading_TextValue, params_targetheading_textview_ValuePut);

            /********************START *MyHeading  Label and value*************************************/
            TextView MyHeading_TextLabel = new TextView(this);
            MyHeading_TextLabel.setId(R.id.tv_compass_myheading);
            MyHeading_TextLabel.setText(getResources().getString(R.string.text_Compass_MyHeading));
            MyHeading_TextLabel.setTypeface(null, Typeface.ITALIC);

            if (xlarge || large) {
                MyHeading_TextLabel.setTextAppearance(this, R.style.style_tLarge);
            } else {
                MyHeading_TextLabel.setTextAppearance(this, R.style.style_tMedium);
            }
            MyHeading_TextLabel.setTextColor(Color.WHITE);
            MyHeading_TextLabel.setTypeface(tf_Gillson);
            RelativeLayout.LayoutParams params_MyHeading_textview = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_MyHeading_textview.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, rl_CompassNavigationLayout.getId());
            params_MyHeading_textview.addRule(RelativeLayout.BELOW, locationNameTextView.getId());
            params_MyHeading_textview.setMargins(0, dScreenSizeHeight / 100, dScreenSizeWidth / 100, 0);
            rl_CompassNavigationLayout.addView(MyHeading_TextLabel, params_MyHeading_textview);

            // Filled by AssignMyHeadingValue with the phone's azimuth and its compass sector.
            MyHeading_TextValue = new TextView(this);
            MyHeading_TextValue.setId(R.id.tv_compass_myheading_value);
            MyHeading_TextValue.setTextAppearance(this, R.style.style_tMedium);
            MyHeading_TextValue.setTypeface(null, Typeface.BOLD);
            MyHeading_TextValue.setTypeface(tf_RobotoItalic, Typeface.BOLD);
            MyHeading_TextValue.setTextColor(Color.WHITE);
            RelativeLayout.LayoutParams params_MyHeading_textview_ValuePut = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_MyHeading_textview_ValuePut.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, rl_CompassNavigationLayout.getId());
            params_MyHeading_textview_ValuePut.addRule(RelativeLayout.BELOW, MyHeading_TextLabel.getId());
            params_MyHeading_textview_ValuePut.setMargins(0, dScreenSizeHeight / 100, dScreenSizeWidth / 100, 0);
            rl_CompassNavigationLayout.addView(MyHeading_TextValue, params_MyHeading_textview_ValuePut);

            // The inner dial, outer ring and needle are all centred in the panel, so they stay
            // stacked when ModifyCompassView resizes them for each view mode.
            InnerLayer_compass = new ImageView(this);
            InnerLayer_compass.setScaleType(ScaleType.CENTER);
            InnerLayer_compass.setBackgroundResource(R.drawable.img_compass_center);
            RelativeLayout.LayoutParams InnerLayerParams = new RelativeLayout.LayoutParams((int) (0.6 * dScreenSizeWidth), (int) (0.6 * dScreenSizeWidth));
            InnerLayerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            rl_CompassNavigationLayout.addView(InnerLayer_compass, InnerLayerParams);


            // The outer ring is the layer rotated by the negative azimuth, which keeps its north
            // mark pointing north.
            outerLayer_compass = new ImageView(this);
            outerLayer_compass.setBackgroundResource(R.drawable.img_compass_outer_ring);
            outerLayer_compass.setScaleType(ScaleType.CENTER);
            RelativeLayout.LayoutParams linearLayoutParamsTar = new RelativeLayout.LayoutParams((int) (0.8 * dScreenSizeWidth), (int) (0.8 * dScreenSizeWidth));
            linearLayoutParamsTar.addRule(RelativeLayout.CENTER_IN_PARENT);
            rl_CompassNavigationLayout.addView(outerLayer_compass, linearLayoutParamsTar);


            // create compass needle image view
            needle_imageView = new ImageView(this);
            needle_imageView.setBackgroundResource(R.drawable.img_compass_needle);
            needle_imageView.setScaleType(ScaleType.CENTER);
            // create compass needle image view layout parameters
            relativeLayoutParamsLinear_sub = new RelativeLayout.LayoutParams((int) (0.37 * dScreenSizeWidth), (int) (0.5 * dScreenSizeWidth));
            relativeLayoutParamsLinear_sub.addRule(RelativeLayout.CENTER_IN_PARENT);
            rl_CompassNavigationLayout.addView(needle_imageView, relativeLayoutParamsLinear_sub);
            Log.e("sensor purpose", MyHeading_TextValue.getText() + "");

            /**************Display Altitude Value start******************************/
            // create altitude information view for the destination field
            targetValueTextView = new TextView(this);
            targetValueTextView.setId(R.id.tv_tagetvalue);
            targetValueTextView.setBackgroundResource(R.drawable.shape_compassbar);
            targetValueTextView.setGravity(Gravity.CENTER);
            targetValueTextView.setTextColor(Color.WHITE);
            if (large || xlarge) {
                targetValueTextView.setTextSize(30);
            } else {
                targetValueTextView.setTextSize(15);
            }
            RelativeLayout.LayoutParams relativeLayoutParamsTarget = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (dScreenSizeWidth * 0.1));
            relativeLayoutParamsTarget.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            rl_CompassNavigationLayout.addView(targetValueTextView, relativeLayoutParamsTarget);
            targetValueTextView.setVisibility(View.GONE);

            /**********************************End*******************************************/

            View viewBreaker = new View(this);
            viewBreaker.setId(R.id.view_targetvalue);
            viewBreaker.setBackgroundColor(getResources().getColor(R.color.black));
            RelativeLayout.LayoutParams paramsviewBreaker = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            paramsviewBreaker.addRule(RelativeLayout.ABOVE, targetValueTextView.getId());
            rl_CompassNavigationLayout.addView(viewBreaker, paramsviewBreaker);

            /**************Display GPS Value start******************************/
            gpsValueTextView = new TextView(this);
            gpsValueTextView.setId(R.id.tv_gpsvalue);
            gpsValueTextView.setBackgroundResource(R.drawable.shape_compassbar);

            gpsValueTextView.setTextColor(Color.WHITE);
            gpsValueTextView.setText("-- Mi /  -- Km");
            if (large || xlarge) {
                gpsValueTextView.setTextSize(25);
            } else {
                gpsValueTextView.setTextSize(15);
            }
            gpsValueTextView.setGravity(Gravity.CENTER);
            RelativeLayout.LayoutParams relativeLayoutParamsGps = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (dScreenSizeWidth * 0.1));
            relativeLayoutParamsGps.addRule(RelativeLayout.ABOVE, viewBreaker.getId());
            rl_CompassNavigationLayout.addView(gpsValueTextView, relativeLayoutParamsGps);
            gpsValueTextView.setVisibility(View.GONE);

            /**********************************End*******************************************/


            View vBreakerLine2 = new View(this);
            vBreakerLine2.setId(R.id.view_gpsvalue);
            vBreakerLine2.setBackgroundColor(getResources().getColor(R.color.black));
            paramsviewBreaker = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            paramsviewBreaker.addRule(RelativeLayout.ABOVE, gpsValueTextView.getId());
            rl_CompassNavigationLayout.addView(vBreakerLine2, paramsviewBreaker);

            /**************Display Latitude and Longitude start******************************/
            latlanValueTextView = new TextView(this);
            latlanValueTextView.setId(R.id.tv_latlng);
            latlanValueTextView.setBackgroundResource(R.drawable.shape_compassbar);
            latlanValueTextView.setGravity(Gravity.CENTER);
            latlanValueTextView.setTextColor(Color.WHITE);
            if (large || xlarge) {
                latlanValueTextView.setTextSize(25);
            } else {
                latlanValueTextView.setTextSize(15);
            }
            RelativeLayout.LayoutParams relativeLayoutParamslatlan = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (dScreenSizeWidth * 0.1));
            relativeLayoutParamslatlan.addRule(RelativeLayout.ABOVE, vBreakerLine2.getId());
            rl_CompassNavigationLayout.addView(latlanValueTextView, relativeLayoutParamslatlan);
            latlanValueTextView.setVisibility(View.GONE);

            /**********************************End*******************************************/

            View vBreakerLine1 = new View(this);
            vBreakerLine1.setId(R.id.view_latlng);
            vBreakerLine1.setBackgroundColor(getResources().getColor(R.color.black));
            paramsviewBreaker = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            paramsviewBreaker.addRule(RelativeLayout.ABOVE, latlanValueTextView.getId());
            rl_CompassNavigationLayout.addView(vBreakerLine1, paramsviewBreaker);

            // create sensor warning text view
            sensor_warning = new TextView(this);
            sensor_warning.setId(R.id.tv_warning_sensor);
            sensor_warning.setBackgroundResource(R.drawable.shape_compassbar);

            sensor_warning.setGravity(Gravity.CENTER);
            sensor_warning.setTextColor(Color.RED);
            sensor_warning.setVisibility(View.GONE);
            sensor_warning.setText(getResources().getString(R.string.text_Compass_Sensornotfound));
            if (large || xlarge) {
                sensor_warning.setTextSize(25);
            } else {
                sensor_warning.setTextSize(15);
            }
            // create sensor text view layout parameters
            relativeLayoutParamsLinear_sub = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (dScreenSizeWidth * 0.1));
            relativeLayoutParamsLinear_sub.addRule(RelativeLayout.ABOVE, latlanValueTextView.getId());
            rl_CompassNavigationLayout.addView(sensor_warning, relativeLayoutParamsLinear_sub);


            /**************************End****************************************/


        /*Put Map View*/
            rl_MapNavigationLayout = new RelativeLayout(this);
            rl_MapNavigationLayout.bringToFront();
            rl_MapNavigationLayout.setId(R.id.rl_nav_map);
            leftParamsMain_nav = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            leftParamsMain_nav.weight = 0.5f;
            linearLayoutMain_nav.addView(rl_MapNavigationLayout, leftParamsMain_nav);


            /**************Put Button Start********************************/

            LinearLayout linearLayoutButtons = new LinearLayout(this);
            linearLayoutButtons.setOrientation(LinearLayout.HORIZONTAL);
            linearLayoutButtons.setId(R.id.ll_MapViewButtons);
            RelativeLayout.LayoutParams relativeLayoutParamsLinearLayout_Buttons = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            relativeLayoutParamsLinearLayout_Buttons.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            linearLayoutButtons.bringToFront();
            rl_MapNavigationLayout.addView(linearLayoutButtons, relativeLayoutParamsLinearLayout_Buttons);


            // create parking search button
            ib_SearchParking = new ImageButton(this);
            ib_SearchParking.setId(R.id.ib_SearchParking);
            ib_SearchParking.setImageResource(R.drawable.icon_parkingsearch);
            ib_SearchParking.setBackgroundResource(R.drawable.shape_insdialog);
            ib_SearchParking.setScaleType(ScaleType.FIT_CENTER);
            ib_SearchParking.setOnClickListener(this);
            // Search and locate share the bar equally through equal weights. Each button is one
            // eighth of the screen width high.
            layoutParamsWithID = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dScreenSizeWidth / 8);
            layoutParamsWithID.weight = 0.5f;
            linearLayoutButtons.addView(ib_SearchParking, layoutParamsWithID);
            // create parking locate button
            ib_LocateParking = new ImageButton(this);
            ib_LocateParking.setId(R.id.ib_LocateParking);
            ib_LocateParking.setImageResource(R.drawable.icon_parkinglocate);
            ib_LocateParking.setBackgroundResource(R.drawable.shape_insdialog);
            ib_LocateParking.setScaleType(ScaleType.FIT_CENTER);
            ib_LocateParking.bringToFront();
            ib_LocateParking.setOnClickListener(this);
            layoutParamsWithID = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dScreenSizeWidth / 8);
            layoutParamsWithID.weight = 0.5f;

            linearLayoutButtons.addView(ib_LocateParking, layoutParamsWithID);
            // create parking navigate button (not added to the button bar)
            ib_NavigateParking = new ImageButton(this);
            ib_NavigateParking.setId(R.id.ib_NavigateParking);
            ib_NavigateParking.setBackgroundResource(R.drawable.shape_insdialog);
            ib_NavigateParking.setScaleType(ScaleType.FIT_CENTER);
            ib_NavigateParking.bringToFront();
            ib_NavigateParking.setOnClickListener(this);
            layoutParamsWithID = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (dScreenSizeWidth / 8));
            layoutParamsWithID.weight = 0.5f;

            RelativeLayout relativeLayoutParkingActivity_MainRelative = new RelativeLayout(this);
            relativeLayoutParkingActivity_MainRelative.setId(R.id.rl_mapview);
            RelativeLayout.LayoutParams layoutParamsProximityActivity_MainRelative = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParamsProximityActivity_MainRelative.addRule(RelativeLayout.ABOVE, linearLayoutButtons.getId());
            linearLayoutButtons.bringToFront();

            mapFrameLayout = new FrameLayout(this);

            mapFrameLayout = new FrameLayout(this);
            mapFrameLayout.setId(R.id.frameLayout_map);
            layoutParamsWithIDRelative = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The frame is placed above the button bar so the map never lies under the buttons.
            layoutParamsWithIDRelative.addRule(RelativeLayout.ABOVE, linearLayoutButtons.getId());
            rl_MapNavigationLayout.addView(mapFrameLayout, layoutParamsWithIDRelative);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // The holder reports annotation taps, map taps and surface creation back to this
            // activity. Only after surface creation does the actual map view exist.
            Parking_mapHolder = new SKMapViewHolder(this);
            Parking_mapHolder.setId(R.id.parkingMapview);
            Parking_mapHolder.setMapAnnotationListener(this);
            Parking_mapHolder.setMapTapListener(this);
            Parking_mapHolder.setMapSurfaceCreatedListener(this);
            mapFrameLayout.addView(Parking_mapHolder, params);

            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The callout's custom layout has a title, a description and two images. The drop-down
            // menu parts of that layout are hidden because this screen does not use them.
            mapPopup = Parking_mapHolder.getCalloutView();
            View customView = inflater.inflate(R.layout.layout_custom_popup, null);
            popupCustomView = (RelativeLayout) customView.findViewById(R.id.popup_custom_layout);
            popupLeftImageView = (ImageView) customView.findViewById(R.id.popup_left_image);
            popupTitleView = (TextView) customView.findViewById(R.id.popup_title_text);
            popupDescriptionView = (TextView) customView.findViewById(R.id.popup_description_text);
            popupRightImageView = (ImageView) customView.findViewById(R.id.popup_right_image);
            View popupDownMenuBGColor = customView.findViewById(R.id.fabDownMenuBGColor);
            popupDownMenuBGColor.setVisibility(View.GONE);

            View popupDownView = customView.findViewById(R.id.fabDownMenu);
            popupDownView.setVisibility(View.GONE);

            mapPopup.setCustomView(customView);

            popupRightImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onAnnotationSelected sets both tags before it shows the popup. A
                    // search-result popup carries Activate_ICON and its coordinate, and only that
                    // case opens the park-here dialog. The popup is hidden either way.
                    if ((Integer) v.getTag(R.integer.TAG_ID_KEY) == Activate_ICON) {
                        SKCoordinate coordinate = (SKCoordinate) v.getTag(R.integer.TAG_ID_UNIQUE_KEY);
                        AlertParkingAddPlace(coordinate);
                    }
                    mapPopup.setVisibility(View.GONE);
                }

            });


            /**
             * Added Chess Board Background image
             */

            chess_board_background = new RelativeLayout(this);
            chess_board_background.setId(R.id.parking_bg_chessboard);
            chess_board_background.setBackgroundResource(R.drawable.map_background);
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mapFrameLayout.addView(chess_board_background, params);


            /**
             * Put my Location Button
             */

            ImageView zoomMyLocation = new ImageView(this);
            zoomMyLocation.setId(R.id.iv_myLocation);
            zoomMyLocation.setBackgroundResource(R.drawable.mylocation_selector);
            RelativeLayout.LayoutParams linearLayoutParamsPutMylocationOnmapview = new RelativeLayout.LayoutParams((int) (0.1 * dScreenSizeWidth), (int) (0.1 * dScreenSizeWidth));
            linearLayoutParamsPutMylocationOnmapview.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            linearLayoutParamsPutMylocationOnmapview.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            linearLayoutParamsPutMylocationOnmapview.setMargins(20, 20, 20, 20);
            chess_board_background.addView(zoomMyLocation, linearLayoutParamsPutMylocationOnmapview);
            zoomMyLocation.bringToFront();
            zoomMyLocation.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Needs both a map and a fix. It centres on the current position at zoom 17
                    // with a 500 ms animation, and shows a toast otherwise.
                    if (null != Parking_mapView && currentPosition != null) {
                        Parking_mapView.centerOnCurrentPosition(17.0f, true, 500);
                    } else {
                        Toast.makeText(ParkingNavigationActivity.this, getResources().getString(R.string.text_MyLocationNotFound), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            parking_ll_leftDrawer = new LinearLayout(this);
            parking_ll_leftDrawer.setId(R.id.ll_parking_leftDrawer);
            parking_ll_leftDrawer.setOrientation(LinearLayout.VERTICAL);
            parking_ll_leftDrawer.setGravity(Gravity.START);
            parking_ll_leftDrawer.setBackgroundColor(getResources().getColor(R.color.top_bar_color));
            // The side panel wraps its content in width, fills the height, and slides in from the
            // START edge given by parking_gravity_direction.
            DrawerLayout.LayoutParams rightLayoutParams = new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, parking_gravity_direction);

            parking_mDrawerLayout.addView(parking_ll_leftDrawer, rightLayoutParams);

            navMenuTitles = getResources().getStringArray(R.array.parking_MoreData);
            navMenuIcons = getResources().obtainTypedArray(R.array.array_parking_options_icon);
            // Inflate the drawer layout
            LayoutInflater inflaterParking_Drawer = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View viewDrawer = inflaterParking_Drawer.inflate(R.layout.parkingnavigationdrawer, null);


            TextView appName = (TextView) viewDrawer.findViewById(R.id.navmenusection_title);
            String sAppName = AppSelection.getAppName(this);
            appName.setText(sAppName);
            parking_ll_leftDrawer.addView(viewDrawer);
            parking_mDrawerList = (ListView) viewDrawer.findViewById(R.id.parkingleft_drawer_list);

            parking_mDrawerList.setBackgroundColor(getResources().getColor(R.color.transparent));
            parking_navDrawerItems = new ArrayList<ParkingNavDrawerItem>();
            // Item i takes title i and icon i from the two resource arrays. A missing icon gives
            // resource ID -1.
            for (int i = 0; i < navMenuTitles.length; i++) {
                parking_navDrawerItems.add(new ParkingNavDrawerItem(i, navMenuTitles[i], navMenuIcons.getResourceId(i, -1)));
            }
            // Recycle the typed array
            navMenuIcons.recycle();
            // Setting the nav drawer list adapter
            nav_adapter = new ParkingNavDrawerListAdapter(this, parking_navDrawerItems);
            parking_mDrawerList.setAdapter(nav_adapter);
            parking_mDrawerList.setOnItemClickListener(new SlideMenuClickListener());
            // Must run after the toolbar exists: it makes the toolbar the support action bar and
            // fills its dropdown. The drawer toggle below then attaches to the same toolbar.
            setupToolbar();
            parking_mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
            ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this,
                    parking_mDrawerLayout,
                    toolbar,
                    R.string.open_drawer,
                    R.string.close_drawer);
            parking_mDrawerLayout.setDrawerListener(actionBarDrawerToggle);
            // syncState draws the toggle icon to match the drawer's current open or closed state.
            actionBarDrawerToggle.syncState();
            AnalyticsHelper.getInstance().enableUncaughtExceptionHandler();
        }
    }

    /**
     * Applies setting on map view to provide necessary behaviors
     */
    private void applySettingsOnMapView() {
        Parking_mapView.getMapSettings().setMapRotationEnabled(true);
        Parking_mapView.getMapSettings().setMapZoomingEnabled(true);
        Parking_mapView.getMapSettings().setMapPanningEnabled(true);
        Parking_mapView.getMapSettings().setZoomWithAnchorEnabled(true);
        Parking_mapView.getMapSettings().setInertiaRotatingEnabled(true);
        Parking_mapView.getMapSettings().setInertiaZoomingEnabled(true);
        Parking_mapView.getMapSettings().setInertiaPanningEnabled(true);
        Parking_mapView.getMapSettings().setCompassShown(false);

        /* Scale view */
        Parking_mapHolder.setScaleViewEnabled(true);
        Parking_mapHolder.setScaleViewPosition(0, 0,
                RelativeLayout.ALIGN_PARENT_LEFT,
                RelativeLayout.ALIGN_PARENT_BOTTOM);

        SKMapScaleView mapScaleView = Parking_mapHolder.getScaleView();

        int color = Color.argb(255, 10, 200, 253);

        mapScaleView.setLighterColor(color);
        mapScaleView.setFadeOutEnabled(false);
        mapScaleView.setDistanceUnit(SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS);
    }

    private void setupToolbar() {
        // The title is hidden and list navigation is used, so the toolbar shows a dropdown whose
        // selection is delivered to onNavigationItemSelected.
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setNavigationMode(android.app.ActionBar.NAVIGATION_MODE_LIST);


        // The order of the three items fixes the dropdown positions: 0 is map and compass, 1 is
        // map only, 2 is compass only. onNavigationItemSelected and ModifyCompassView depend on
        // this order.
        mapViewFormatNavSpinner = new ArrayList<>();
        mapViewFormatNavSpinner.add(new SpinnerMapViewFormatNavItem(getResources().getString(R.string.text_Mapview_MapandCompassmode), R.drawable.ic_icon_parkingcompassmap));
        mapViewFormatNavSpinner.add(new SpinnerMapViewFormatNavItem(getResources().getString(R.string.text_Mapview_Mapmode), R.drawable.ic_icon_parkingmap));
        mapViewFormatNavSpinner.add(new SpinnerMapViewFormatNavItem(getResources().getString(R.string.text_Mapview_Compassmode), R.drawable.ic_icon_parkingcompass));

        // title drop down adapter
        mapViewFormatNavAdapter = new MapViewFormatNavigationAdapter(getApplicationContext(), mapViewFormatNavSpinner);

        // assigning the spinner navigation
        actionBar.setListNavigationCallbacks(mapViewFormatNavAdapter, this);
    }

    /*
     * Create the action bar with specific theme
     */
    private Toolbar createToolbar() {
        Toolbar toolbarTemp = new Toolbar(this);
        Toolbar.LayoutParams Layoutparams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, R.attr.actionBarSize);
        toolbarTemp.setLayoutParams(Layoutparams);
        toolbarTemp.setBackgroundColor(Color.BLUE);
        toolbarTemp.setPopupTheme(R.style.AppTheme_PopupOverlay);
        toolbarTemp.setVisibility(Toolbar.VISIBLE);
        return toolbarTemp;
    }

    //reset the language
    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context before any resource is read, so every string on this screen uses
        // the app's chosen language.
        super.attachBaseContext(ContextWrapper.setApplicationLanguage(base));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.parking_activity_main_actions, menu);
        // Kept so SaveDeleteParkingPlace can change item 0's icon when a parking is saved,
        // restored or deleted.
        actionbar_menu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared. If a spot is stored as "lat,lng", as written by
        // SaveDeleteParkingPlace, it is parsed back; for example "52.5,13.4" gives latitude 52.5
        // and longitude 13.4. SET mode then makes SaveDeleteParkingPlace show the delete icon,
        // draw the marker and switch the compass to TARGET, without writing anything.
        closeLeftNavigationDrawer();
        /**
         * Get the saved parking locations
         */
        String saveparking = Preferences.getActiveParkingLatLng(ParkingNavigationActivity.this);
        if (saveparking != null) {
            String[] mSaveParking = saveparking.split(",");
            Log.v("startLocation", "lat = " + mSaveParking[0] + ", lng = " + mSaveParking[1]);
            activeParkingCoordinate = new SKCoordinate();
            activeParkingCoordinate.setLatitude(Double.parseDouble(mSaveParking[0]));
            activeParkingCoordinate.setLongitude(Double.parseDouble(mSaveParking[1]));
            mSaveDeleteMode = SaveDeleteMode.SET;
            SaveDeleteParkingPlace();
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The save/delete action. In SAVE mode it needs a fix, and it uses the current
            // position only when no spot has already been chosen. In DELETE mode
            // SaveDeleteParkingPlace asks for confirmation.
            case R.id.action_delete_parking_marker:
                closeLeftNavigationDrawer();
                if (mSaveDeleteMode == SaveDeleteMode.SAVE) {
                    if (currentPosition == null) {
                        Toast.makeText(ParkingNavigationActivity.this, getResources().getString(R.string.text_MyLocationNotFound), Toast.LENGTH_LONG).show();
                        return false;
                    }
                    if (activeParkingCoordinate == null) {
                        activeParkingCoordinate = currentPosition.getCoordinate();
                    }
                }
                SaveDeleteParkingPlace();
                return true;
            case R.id.action_parking_timer:
                closeLeftNavigationDrawer();
                dialog_DisplayParkingTime();
                sendAnalytics("ParkingScreenButton", "Click", "Parking Timer");
                return true;
            case R.id.action_parking_notes:
                closeLeftNavigationDrawer();
                dialog_DisplayParkingNotes();
                sendAnalytics("ParkingScreenButton", "Click", "Parking Notes");
                return true;
            // The home button is consumed here; the drawer toggle attached to the toolbar handles
            // opening the drawer.
            case android.R.id.home:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // click event listener method
    @Override
    public void onClick(View v) {

        // Internet availability is checked on every click, because both the search and the clear
        // branch may warn about it.
        int id = v.getId();
        Boolean isInternetAvailable = DemoUtils.isInternetAvailable(this);

        if (id == ib_SearchParking.getId()) {
            // In search mode a fix is required before searching. A missing connection shows an
            // alert instead of starting the search.
            if (mParkingMarker == ParkingMarker.SEARCH_MARKER) {
                if (currentLocationCoordinate != null) {
                    sendAnalytics("ParkingScreenButton", "Click", "Parking Timer");
                    if (!isInternetAvailable) {
                        alert.showInternetAlertMessage(ParkingNavigationActivity.this);
                    } else {
                        SearchParkingPlaces();
                    }
                    // The button flips to clear mode in drawParkingAnnotations once results are drawn.
                } else {
                    Toast.makeText(ParkingNavigationActivity.this, getResources().getString(R.string.text_MyLocationNotFound), Toast.LENGTH_LONG).show();
                }
            } else {
                sendAnalytics("ParkingScreenButton", "Click", "Clear Nearby Parking");
                // Clearing only removes markers from the map, so it goes ahead even when the
                // offline alert is shown.
                if (!isInternetAvailable) {
                    alert.showInternetAlertMessage(ParkingNavigationActivity.this);
                }
                clearPlacesParkingMarker();
                mParkingMarker = ParkingMarker.SEARCH_MARKER;
            }
        } else if (id == ib_LocateParking.getId()) {
            if (activeParkingCoordinate != null) {
                sendAnalytics("ParkingScreenButton", "Click", "Locate Parking");
                // zoomToPosition does nothing while Parking_mapView is null, before onSurfaceCreated.
                zoomToPosition(activeParkingCoordinate);
            } else {
                Toast.makeText(ParkingNavigationActivity.this, getResources().getString(R.string.text_ParkingMode_parkingMiss), Toast.LENGTH_SHORT).show();
            }

        } else if (id == ib_NavigateParking.getId()) {
            // Route calculation needs both a current fix and an active parking spot. Each missing
            // one gets its own toast.
            if (currentLocationCoordinate != null) {
                if (activeParkingCoordinate != null) {
                    sendAnalytics("ParkingScreenButton", "Click", "Navigate Parking");
                    launchRouteCalculation();

                } else {
                    Toast.makeText(ParkingNavigationActivity.this, getResources().getString(R.string.text_ParkingMode_parkingMiss), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(ParkingNavigationActivity.this, getResources().getString(R.string.text_MyLocationNotFound), Toast.LENGTH_SHORT).show();
            }
        } else if (id == parkingNotesAddMore_ImageView.getId()) {
            sendAnalytics("ParkingScreenButton", "Click", "Parking Notes");
            dialog_DisplayParkingNotes();
        }
    }

    /**
     * Action bar spinner press
     */
    @Override
    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        // Selecting a compass view while the compass is UNAVAILABLE or DATA_UNAVAILABLE selects
        // the map item instead. ModifyCompassView then calls setMapModeVisible, which sets MAP and
        // hides the compass panel, so the compass never stays on screen.
        closeLeftNavigationDrawer();
        switch (itemPosition) {
            case 0:
                sendAnalytics("ParkingScreenButton", "Click", "Compass + Map View Shown");

                /*
                 * Change the view mode from map to compass and map
                 */
                if(mCompassMode == CompassMode.UNAVAILABLE || CompassMode.DATA_UNAVAILABLE == mCompassMode) {
                    actionBar.setSelectedNavigationItem(1);
                }

                // registering the view mode All
                mViewMode = ViewMode.ALL;
                rl_CompassNavigationLayout.setVisibility(View.VISIBLE);
                rl_MapNavigationLayout.setVisibility(View.VISIBLE);

                ModifyCompassView();

                return true;

            case 1:
                /*
                 * Change the view mode from compass and map to map
                 */
                sendAnalytics("ParkingScreenButton", "Click", "Map View Shown");
                mViewMode = ViewMode.MAP;
                rl_CompassNavigationLayout.setVisibility(View.GONE);
                rl_MapNavigationLayout.setVisibility(View.VISIBLE);

                // In map-only mode ModifyCompassView leaves the compass views as they are, because
                // the whole compass panel is hidden.
                ModifyCompassView();

                return true;

            case 2:
                /*
                 * Change the view mode from map to compass mode
                 */
                sendAnalytics("ParkingScreenButton", "Click", "Compass View Shown");
                if(mCompassMode == CompassMode.UNAVAILABLE || CompassMode.DATA_UNAVAILABLE == mCompassMode) {
                    actionBar.setSelectedNavigationItem(1);
                }

                mViewMode = ViewMode.COMPASS;
                rl_CompassNavigationLayout.setVisibility(View.VISIBLE);
                rl_MapNavigationLayout.setVisibility(View.GONE);

                ModifyCompassView();

                return true;

            default:
                break;
        }
        return false;
    }

    @Override
    public void onCurrentPositionUpdate(SKPosition skPosition) {
        this.currentPosition = skPosition;
        SKPositionerManager.getInstance().reportNewGPSPosition(this.currentPosition);
        currentLocationCoordinate = skPosition.getCoordinate();
        currentUserLocation = new Location("gps");
        currentUserLocation.setLatitude(skPosition.getCoordinate().getLatitude());
        currentUserLocation.setLongitude(skPosition.getCoordinate().getLongitude());
        currentUserLocation.setAltitude(skPosition.getAltitude());
        currentUserLocation.setSpeed((float)skPosition.getSpeed());
        // The flag is set even when the map is not ready yet and the zoom does nothing. In that
        // case onSurfaceCreated does the centring instead.
        if (!isLocationUpdated) {
            zoomToPosition(this.currentPosition.getCoordinate());
            isLocationUpdated = true;
        }
    }

    @Override
    public void onSurfaceCreated(SKMapViewHolder mapHolder) {
        chess_board_background.setBackgroundResource(0);
        Parking_mapView = Parking_mapHolder.getMapSurfaceView();
        applySettingsOnMapView();
        if (activeParkingCoordinate != null) {
            if (Parking_mapView != null) {
                drawParkedMarker(activeParkingCoordinate);
            }
        }
        if(currentPosition != null) {
            SKPositionerManager.getInstance().reportNewGPSPosition(this.currentPosition);
            zoomMyLocation();
        }
    }

    @Override
    public void onSingleTap(SKScreenPoint point) {
        if (Parking_mapView == null) {
            Toast.makeText(ParkingNavigationActivity.this,"Wait",Toast.LENGTH_SHORT).show();
            return;
        }

        if (Parking_mapView.getZoomLevel() < 5) {
            Toast.makeText(this, getResources().getString(R.string.text_Parking_addpinError), Toast.LENGTH_SHORT).show();
            return;
        }
        RemoveView();
        if (point != null) {
            AlertParkingAddPlace(Parking_mapView.pointToCoordinate(point));
        }
    }

    @Override
    public void onAnnotationSelected(SKAnnotation annotation) {

        float x = annotation.getOffset().getY();
        float scale = getResources().getDisplayMetrics().density;
        int y = (int) (scale * 64);
        boolean isOpen = false;

        if (parkingPlacesIDs.contains(annotation.getUniqueID())) {
            SKCoordinate coordinate = annotation.getLocation();
            DecimalFormat df = new DecimalFormat("##.#######");
            String strLatLng = df.format(coordinate.getLatitude()) + ", " + df.format(coordinate.getLongitude());
            // Search result IDs are 1000 + index, so subtracting 1000 gives the position in
            // places_array of the same search.
            String place_name = places_array.get(annotation.getUniqueID() - 1000).getPlacename();
            place_name = place_name.trim();
            // Results with a null or empty name are dropped earlier, but a name made only of
            // spaces reaches this point and becomes empty after trim.
            if (place_name.isEmpty())
                place_name = "Unknown Name";
            popupTitleView.setText(place_name);
            popupDescriptionView.setText(strLatLng);
            popupCustomView.setBackgroundColor(Color.parseColor("#EB3B352A"));
            mapPopup.setTailColor(Color.parseColor("#EB3B352A"));
            popupLeftImageView.setImageResource(R.drawable.ic_action_parking_white_24dp);

            /* Set the 'Activate' button icon */
            popupRightImageView.setVisibility(View.VISIBLE);
            popupRightImageView.setImageResource(R.drawable.ic_icon_parkingsave);
            // These tags are read by the right image's click handler in onCreate: the activate
            // value and the coordinate to park at.
            popupRightImageView.setTag(R.integer.TAG_ID_KEY, Activate_ICON);
            popupRightImageView.setTag(R.integer.TAG_ID_UNIQUE_KEY, coordinate);
            isOpen = true;
        } else if (annotation.getUniqueID() == Marked_Parking_UNIQUE_ID) {
            SKCoordinate coordinate = annotation.getLocation();
            DecimalFormat df = new DecimalFormat("##.######");
            String strLatLng = df.format(coordinate.getLatitude()) + ", " + df.format(coordinate.getLongitude());
            popupTitleView.setText(getResources().getString(R.string.text_ParkingMode_Myparking));
            popupDescriptionView.setText(strLatLng);
            popupCustomView.setBackgroundColor(Color.parseColor("#EB3B352A"));
            mapPopup.setTailColor(Color.parseColor("#EB3B352A"));
            popupLeftImageView.setImageResource(R.drawable.ic_action_parking_white_24dp);

            /* Hide the 'Activate' button for the saved parking */
            popupRightImageView.setVisibility(View.GONE);
            popupRightImageView.setTag(R.integer.TAG_ID_KEY, Marked_Parking_UNIQUE_ID);
            popupRightImageView.setTag(R.integer.TAG_ID_UNIQUE_KEY, coordinate);
            isOpen = true;
        }
        if (isOpen) {
            mapPopup.setVerticalOffset(-x + y / 2);
            mapPopup.showAtLocation(annotation.getLocation(), true);
        }
    }

    @Override
    public void onDoubleTap(SKScreenPoint point) {

    }

    @Override
    public void onLongPress(SKScreenPoint point) {

    }

    public void RemoveView() {
        //Remove any View/Popup drawn on map.
        if (mapPopup.isShown())
            mapPopup.hide();
    }

    /*************************Methods Override from Sensor Event*****************************************/
    @Override
    public void onSensorChanged(SensorEvent event) {
        // TARGET mode needs a saved spot, a fix and its Location copy; without any of them the
        // event is ignored. values[0] is the orientation sensor's azimuth, rounded to whole
        // degrees.
        if (mCompassMode == CompassMode.TARGET) {
            if (activeParkingCoordinate == null || currentPosition == null || currentUserLocation == null) {
                return;
            }
            float degree = Math.round(event.values[0]);
            Location userlocation = currentUserLocation;
            Location destinationacation = new Location("");
            destinationacation.setLatitude(activeParkingCoordinate.getLatitude());
            destinationacation.setLongitude(activeParkingCoordinate.getLongitude());
            GeomagneticField field = new GeomagneticField(Double.valueOf(userlocation.getLatitude()).floatValue(), Double
                    .valueOf(userlocation.getLongitude()).floatValue(), Double.valueOf(userlocation.getAltitude()).floatValue(),
                    System.currentTimeMillis());
            // heading corrected by the magnetic declination, used only for the needle bearing
            float trueDegree = degree + field.getDeclination();

            // bearingTo gives -180..180 degrees. Adding 360 to negative values maps it to 0..360,
            // so -45 becomes 315.
            float bearing = userlocation.bearingTo(destinationacation);
            if (bearing < 0) {
                bearing = bearing + 360;
            }

            // Angle of the parking spot relative to where the phone points, wrapped into 0..360.
            // Example: a heading of 90 with a declination of 2 gives trueDegree 92. A bearing of
            // 315 then gives 315 - 92 = 223, which becomes the needle rotation.
            float bearingdegree = bearing - trueDegree;
            if (bearingdegree < 0) {
                bearingdegree = bearingdegree + 360;
            }

            try {
                // The first character of the release string picks the path. For example, "9" uses
                // setRotation, "2.3" uses the animation path, and text that does not parse also
                // falls back to animation.
                if (Float.parseFloat(Build.VERSION.RELEASE.substring(0, 1)) >= 3) {

                    // The ring turns by the negative heading so that its north mark stays on real
                    // north while the needle shows the direction to the parking spot.
                    outerLayer_compass.setRotation(-degree);
                    needle_imageView.setRotation(bearingdegree);

                } else {
                    // Assign the animation to the image view for old android devices
                    outerLayer_compass.startAnimation(CalculateRotateAnimation(currentDegree, -degree));
                    needle_imageView.startAnimation(CalculateRotateAnimation(currentDegreeNeedle, bearingdegree));
                    // Stored so the next animation starts at this angle; fillAfter only holds the
                    // drawn result and does not change the view's rotation.
                    currentDegree = -degree;
                    currentDegreeNeedle = bearingdegree;
                }
            } catch (Exception e) {
                outerLayer_compass.startAnimation(CalculateRotateAnimation(currentDegree, -degree));
                needle_imageView.startAnimation(CalculateRotateAnimation(currentDegreeNeedle, bearingdegree));
                currentDegree = -degree;
                currentDegreeNeedle = bearingdegree;
            }

            // My heading gets the raw azimuth. Target heading gets the azimuth plus the relative
            // angle: in the example above, 90 + 223 = 313, which is shown as NW.
            AssignMyHeadingValue(degree);
            AssignTargetHeadingValue(degree + bearingdegree);
        } else if (mCompassMode == CompassMode.DIRECTION) {

            // get the angle around the z-axis rotated
            float degree = Math.round(event.values[0]);

            try {
                if (Float.parseFloat(Build.VERSION.RELEASE.substring(0, 1)) >= 3) {

                    outerLayer_compass.setRotation(-degree);

                } else {
                    // Assign the animation to the image view for old android devices
                    outerLayer_compass.startAnimation(CalculateRotateAnimation(currentDegree, -degree));
                    currentDegree = -degree;
                }
            } catch (Exception e) {
                outerLayer_compass.startAnimation(CalculateRotateAnimation(currentDegree, -degree));
                currentDegree = -degree;
            }
            AssignMyHeadingValue(degree);
            // -1 is the value AssignTargetHeadingValue shows as "Nil", because in DIRECTION mode
            // there is no target.
            AssignTargetHeadingValue(-1f);

        }

        // Runs after every sensor event in both modes, so coordinates, distance and altitude
        // refresh at the sensor rate and not only on position updates.
        assignValesToFields();
    }

    @Override
    public void onAccuracyChanged(Sensor arg0, int arg1) {

    }

    /*********
     * @param degreeStart start angle of the rotation
     * @param degreeEnd end angle of the rotation
     * @return the rotate animation around the view center
     */
    public RotateAnimation CalculateRotateAnimation(float degreeStart, float degreeEnd) {

        // Rotates around the view's centre (0.5 of its own width and height), takes 210 ms, and
        // keeps its end angle drawn through fillAfter.
        final RotateAnimation rotateAnim = new RotateAnimation(degreeStart, degreeEnd,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f);

        // set the compass animation duration and keep the end state
        rotateAnim.setDuration(210);
        rotateAnim.setFillAfter(true);

        // return the result
        return rotateAnim;
    }

    /*************************Activity lifecycle*****************************************/

    @Override
    protected void onPause() {
        // Pauses the map, stops sensor events and stops location updates, so nothing is delivered
        // while the screen is hidden.
        super.onPause();
        Parking_mapHolder.onPause();
        mSensorManager.unregisterListener(this);
        RemoveLocationUpdates();
    }

    @Override
    protected void onResume() {
        // The location request is skipped if onCreate already made it, because
        // is_location_requested is still set. initializeMapCompass registers the sensor again and
        // chooses the compass mode for the current parking state.
        super.onResume();
        Parking_mapHolder.onResume();
        RequestLocationUpdates();
        initializeMapCompass();
    }

    @Override
    protected void onDestroy() {
        // Stops location and sensor callbacks, removes any pending timer tick so it cannot touch
        // the dialog's views, and clears the current route.
        super.onDestroy();
        RemoveLocationUpdates();
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        customHandler.removeCallbacks(updateTimerThread);

        clearRouteFromMap();
    }

    void InitLocationService() {
        // Only one provider is created for the activity's lifetime. Its first request is made at
        // once, and later requests go through the flag in RequestLocationUpdates.
        if (currentPositionProvider == null) {
            currentPositionProvider = new SKCurrentPositionProvider(this);
            currentPositionProvider.setCurrentPositionListener(this);
            RequestLocationUpdates();
        }
    }

    void RequestLocationUpdates() {
        if (!is_location_requested) {
            is_location_requested = true;

            try {
                // GPS and network are enabled according to the modules the device reports. An
                // exception from the provider is printed and not rethrown.
                currentPositionProvider.requestLocationUpdates(DemoUtils.hasGpsModule(this), DemoUtils.hasNetworkModule(this), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    void RemoveLocationUpdates() {
        if (is_location_requested) {
            is_location_requested = false;
            try {
                currentPositionProvider.stopLocationUpdates();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void initializeMapCompass() {
        // if one sensor was found, register the listener
        if (mySensors.size() > 0) {
            if (mCompassMode != CompassMode.DATA_UNAVAILABLE) {
                if (activeParkingCoordinate != null) {
                    mCompassMode = CompassMode.TARGET;
                } else {
                    mCompassMode = CompassMode.DIRECTION;
                }
            }
            sensor_warning.setVisibility(View.GONE);
            mSensorManager.registerListener(this, mySensors.get(0), SensorManager.SENSOR_DELAY_GAME);

        } else {
            // Without a sensor, a compass or combined view falls back to map-only mode and shows
            // the warning row.
            mCompassMode = CompassMode.UNAVAILABLE;

            /*
             * change the viewMode to Map mode
             */
            if (mViewMode == ViewMode.COMPASS || mViewMode == ViewMode.ALL) {
                sensor_warning.setVisibility(View.VISIBLE);
                Log.d("SENSOR", " Not Running");
                mViewMode = ViewMode.MAP;
                rl_CompassNavigationLayout.setVisibility(View.GONE);
                rl_MapNavigationLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /*Zoom to my Location*/
    public void zoomMyLocation() {
        // Centres only when both a fix and a map view exist, with zoom 17 over 500 ms.
        if (currentPosition != null) {
            if (null != Parking_mapView) {
                Parking_mapView.centerOnCurrentPosition(17.0f, true, 500);
            }
        }
    }

    /*Zoom to given location*/
    public void zoomToPosition(SKCoordinate zoomTo) {
        // Does nothing before the map surface exists; otherwise it pans to the coordinate over 500
        // ms.
        if (null != Parking_mapView) {
            Parking_mapView.animateToLocation(zoomTo,500);
        }
    }

    /*
    Display Help Dialog Features
  */
    public void dialog_DisplayParkingHelp() {
        // Full-screen translucent dialog that the back key cannot close; only the close image
        // dismisses it. The help page is an HTML string built from string resources.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_parking_help);
        dialog.setCancelable(false);
        TextView appName = (TextView) dialog.findViewById(R.id.tvParkingHelp_AppName);
        appName.setText(AppSelection.getAppName(this));

        TextView versionText = (TextView) dialog.findViewById(R.id.tvParkingHelp_Version);
        versionText.setText(getResources().getString(R.string.appVersion) + " " + getResources().getString(R.string.versionName));
        ImageView closeImageView = (ImageView) dialog.findViewById(R.id.ivParkingHelp_Close);
        closeImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        String mString = "<html>" +
                "<head>" +
                "<meta name=\"format-detection\" content=\"telephone=no\"/>" +
                "</head>" +
                "<body>" +
                "<h4 align=\"center\"><font color=\"#D6E646\"> " + getResources().getString(R.string.text_Developer_DesignDevelop) + " <br>by</br></font></h4>" +
                "<p align=\"center\"><img src=\"file:///android_res/drawable/vmlogo.png\"/></p>" +

                "<h2 align=\"center\"><font color=\"#D6E646\"> " + getResources().getString(R.string.text_ParkingHelp_HowToUse) + " </font></h2>" +
                "<p align=\"justify\"><font color=\"#FFFFFF\">" + getResources().getString(R.string.text_ParkingHelp_HowToUseIns) + " </font></p>" +

                "<h2 align=\"center\"><font color=\"#D6E646\"> " + getResources().getString(R.string.text_ParkingHelp_SaveParking) + " </font></h2>" +
                "<p align=\"center\"><img border=\"0\" src=\"file:///android_res/drawable/ic_icon_parkingsave.png\" alt=\"Faild to load image\" width=\"" + dScreenSizeWidth / 8 / dScreenDisplayMetrics + "\"  />   <img border=\"0\" src=\"file:///android_res/drawable/icon_parkinglongclick.png\" alt=\"Faild to load image\" width=\"" + dScreenSizeWidth / 8 / dScreenDisplayMetrics + "\"  />  </p>" +
                "<p align=\"justify\"><font color=\"#FFFFFF\"> " + getResources().getString(R.string.text_ParkingHelp_SaveParkingIns) + " </font></p>" +

                "<h2 align=\"center\"><font color=\"#D6E646\"> " + getResources().getString(R.string.text_ParkingHelp_Timer) + " </font></h2>" +
                "<p align=\"center\"><img border=\"0\" src=\"file:///android_res/drawable/ic_icon_parkingtimer.png\" alt=\"Faild to load image\" width=\"" + dScreenSizeWidth / 10 / dScreenDisplayMetrics + "\"  /></p>" +
                "<p align=\"justify\"><font color=\"#FFFFFF\"> " + getResources().getString(R.string.text_ParkingHelp_TimerIns) + " </font></p>" +

                "<h2 align=\"center\"><font color=\"#D6E646\"> " + getResources().getString(R.string.text_ParkingHelp_Notes) + " </font></h2>" +
                "<p align=\"center\"><img border=\"0\" src=\"file:///android_res/drawable/ic_icon_parkingnotes.png\" alt=\"Faild to load image\" width=\"" + dScreenSizeWidth / 10 / dScreenDisplayMetrics + "\"  /></p>" +
                "<p align=\"justify\"><font color=\"#FFFFFF\"> " + getResources().getString(R.string.text_ParkingHelp_NotesIns) + " </font></p>" +

                "<h2 align=\"center\"><font color=\"#D6E646\"> " + getResources().getString(R.string.text_ParkingHelp_ViewMode) + " </font></h2>" +
                "<p align=\"center\"><img border=\"0\" src=\"file:///android_res/drawable/ic_icon_parkingcompass.png\" alt=\"Faild to load image\" width=\"" + dScreenSizeWidth / 10 / dScreenDisplayMetrics + "\"  /><img border=\"0\" src=\"file:///android_res/drawable/ic_icon_parkingmap.png\" alt=\"Faild to load image\" width=\"" + dScreenSizeWidth / 10 / dScreenDisplayMetrics + "\"  /><img border=\"0\" src=\"file:///android_res/drawable/ic_icon_parkingcompassmap.png\" alt=\"Faild to load image\" width=\"" + dScreenSizeWidth / 10 / dScreenDisplayMetrics + "\"  /></p>" +
                "<p align=\"justify\"><font color=\"#FFFFFF\"> " + getResources().getString(R.string.text_ParkingHelp_ViewModeCompassIns) + " </font></p>" +
                "<p align=\"justify\"><font color=\"#FFFFFF\"> " + getResources().getString(R.string.text_ParkingHelp_ViewModeMapIns) + " </font></p>" +
                "<p align=\"justify\"><font color=\"#FFFFFF\"> " + getResources().getString(R.string.text_ParkingHelp_ViewModeAllIns) + " </font></p>" +
                "<p align=\"justify\"><font color=\"#FFFFFF\"> " + getResources().getString(R.string.text_ParkingHelp_ViewModeNoteIns) + " </font></p>" +

                "<h2 align=\"center\"><font color=\"#D6E646\"> " + getResources().getString(R.string.text_ParkingHelp_MyLocation) + " </font></h2>" +
                "<p align=\"center\"><img border=\"0\" src=\"file:///android_res/drawable/mylocation_normal.png\" alt=\"Faild to load image\" width=\"" + dScreenSizeWidth / 10 / dScreenDisplayMetrics + "\"  /></p>" +
                "<p align=\"justify\"><font color=\"#FFFFFF\"> " + getResources().getString(R.string.text_ParkingHelp_MyLocationIns) + " </font></p>" +

                "<h2 align=\"center\"><font color=\"#D6E646\"> " + getResources().getString(R.string.text_ParkingHelp_ParkingLocation) + " </font></h2>" +
                "<p align=\"center\"><img border=\"0\" src=\"file:///android_res/drawable/icon_parkinglocate.png\" alt=\"Faild to load image\" width=\"" + dScreenSizeWidth / 10 / dScreenDisplayMetrics + "\"  /></p>" +
                "<p align=\"justify\"><font color=\"#FFFFFF\"> " + getResources().getString(R.string.text_ParkingHelp_ParkingLocationIns) + " </font></p>" +

                "<h2 align=\"center\"><font color=\"#D6E646\"> " + getResources().getString(R.string.text_ParkingHelp_SearchParking) + " </font></h2>" +
                "<p align=\"center\"><img border=\"0\" src=\"file:///android_res/drawable/icon_parkingsearch.png\" alt=\"Faild to load image\" width=\"" + dScreenSizeWidth / 10 / dScreenDisplayMetrics + "\"  /></p>" +
                "<p align=\"justify\"><font color=\"#FFFFFF\"> " + getResources().getString(R.string.text_ParkingHelp_SearchParkingIns) + " </font></p>" +

                "<h2 align=\"center\"><font color=\"#D6E646\"> " + getResources().getString(R.string.text_ParkingHelp_SearchParkingMarkers) + " </font></h2>" +
                "<p align=\"center\"><img border=\"0\" src=\"file:///android_res/drawable/marker_parkingunsaved.png\" alt=\"Faild to load image\" width=\"" + dScreenSizeWidth / 10 / dScreenDisplayMetrics + "\"  /></p>" +
                "<p align=\"justify\"><font color=\"#FFFFFF\"> " + getResources().getString(R.string.text_ParkingHelp_SearchParkingMarkersIns) + " </font></p>" +

                "<h2 align=\"center\"><font color=\"#D6E646\"> " + getResources().getString(R.string.text_ParkingHelp_SavedMarker) + " </font></h2>" +
                "<p align=\"center\"><img border=\"0\" src=\"file:///android_res/drawable/marker_parking.png\" alt=\"Faild to load image\" width=\"" + dScreenSizeWidth / 10 / dScreenDisplayMetrics + "\"  /></p>" +
                "<p align=\"justify\"><font color=\"#FFFFFF\"> " + getResources().getString(R.string.text_ParkingHelp_SavedMarkerIns) + " </font></p>" +

                "<h2 align=\"center\"><font color=\"#D6E646\"> " + getResources().getString(R.string.text_ParkingHelp_ClearMap) + " </font></h2>" +
                "<p align=\"center\"><img border=\"0\" src=\"file:///android_res/drawable/icon_parkingmarkerclear.png\" alt=\"Faild to load image\" width=\"" + dScreenSizeWidth / 10 / dScreenDisplayMetrics + "\"  /></p>" +
                "<p align=\"justify\"><font color=\"#FFFFFF\"> " + getResources().getString(R.string.text_ParkingHelp_ClearMapIns) + " </font></p>" +

                "<h2 align=\"center\"><font color=\"#D6E646\"> " + getResources().getString(R.string.text_ParkingHelp_DeleteParking) + " </font></h2>" +
                "<p align=\"center\"><img border=\"0\" src=\"file:///android_res/drawable/ic_icon_parkingdelete.png\" alt=\"Faild to load image\" width=\"" + dScreenSizeWidth / 8 / dScreenDisplayMetrics + "\"  /></p>" +
                "<p align=\"justify\"><font color=\"#FFFFFF\"> " + getResources().getString(R.string.text_ParkingHelp_DeleteParkingIns) + " </font></p>" +

                "</body>" +
                "</html>";

        WebView wvTextView = (WebView) dialog.findViewById(R.id.wvParkingHelp_HelpText);
        wvTextView.getSettings();
        String mimeType = "text/html";
        String encoding = "UTF-8";
        // The asset folder is the base URL, so relative references in the page resolve against the
        // app's assets.
        wvTextView.loadDataWithBaseURL("file:///android_asset/", mString, mimeType, encoding, null);
        wvTextView.setBackgroundColor(Color.parseColor("#A1887F"));
        wvTextView.invalidate();

        dialog.show();
    }

    /*
   Modify the view for Compass, Map or All
    */

    public void ModifyCompassView() {

        // When the compass cannot run, any view mode is forced to map only. Otherwise the dial is
        // resized for the mode. On a 1080 px screen the outer ring is 864 px in compass-only view
        // and 648 px in the combined view, where it shares the height with the map.
        if (mCompassMode == CompassMode.UNAVAILABLE || CompassMode.DATA_UNAVAILABLE == mCompassMode) {
            setMapModeVisible();
        } else {
            if (mViewMode == ViewMode.COMPASS) {

                // Keeps the dropdown in line with the mode when the mode is set from code rather
                // than from a dropdown selection.
                actionBar.setSelectedNavigationItem(2);

                RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams((int) (0.6 * dScreenSizeWidth), (int) (0.6 * dScreenSizeWidth));
                linearLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                InnerLayer_compass.setLayoutParams(linearLayoutParams);


                linearLayoutParams = new RelativeLayout.LayoutParams((int) (0.8 * dScreenSizeWidth), (int) (0.8 * dScreenSizeWidth));
                linearLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                outerLayer_compass.setLayoutParams(linearLayoutParams);


                linearLayoutParams = new RelativeLayout.LayoutParams((int) (0.37 * dScreenSizeWidth), (int) (0.5 * dScreenSizeWidth));
                linearLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                needle_imageView.setLayoutParams(linearLayoutParams);

                /************************Compass with Notes and values**************************/
                locationNameTextView.setVisibility(View.VISIBLE);
                parkingNotesAddMore_ImageView.setVisibility(View.VISIBLE);
                latlanValueTextView.setVisibility(View.VISIBLE);
                gpsValueTextView.setVisibility(View.VISIBLE);
                targetValueTextView.setVisibility(View.VISIBLE);
                /***********************************************************************************/

                //now retrieve parking notes
                String retrievedParkingNotes = Preferences.getActiveParkingNotes(ParkingNavigationActivity.this);
                if (retrievedParkingNotes != null) {
                    locationNameTextView.setText(retrievedParkingNotes);
                }

            } else if (mViewMode == ViewMode.ALL) {
                actionBar.setSelectedNavigationItem(0);

                RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams((int) (0.45 * dScreenSizeWidth), (int) (0.45 * dScreenSizeWidth));
                linearLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                InnerLayer_compass.setLayoutParams(linearLayoutParams);


                linearLayoutParams = new RelativeLayout.LayoutParams((int) (0.6 * dScreenSizeWidth), (int) (0.6 * dScreenSizeWidth));
                linearLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                outerLayer_compass.setLayoutParams(linearLayoutParams);

                linearLayoutParams = new RelativeLayout.LayoutParams((int) (0.27 * dScreenSizeWidth), (int) (0.37 * dScreenSizeWidth));
                linearLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                needle_imageView.setLayoutParams(linearLayoutParams);
                locationNameTextView.setVisibility(View.GONE);
                // The combined view has only half the height, so the notes bar, the notes button
                // and the three value rows are hidden.
                parkingNotesAddMore_ImageView.setVisibility(View.GONE);

                /*************************************** remove the values*************************************************/
                latlanValueTextView.setVisibility(View.GONE);
                gpsValueTextView.setVisibility(View.GONE);
                targetValueTextView.setVisibility(View.GONE);
                /***********************************************************************************/

            }

        }

        // Refreshes the value rows at once so a newly shown row does not keep stale text until the
        // next sensor event.
        assignValesToFields();


    }

    /**
     * Hides the compass panel and shows the map. A missing sensor also moves the dropdown to the
     * map item and shows a sensor toast; DATA_UNAVAILABLE shows a location toast instead.
     */
    public void setMapModeVisible() {

        /*********************
         * change the viewMode to Map mode when the sensor is not responding
         */

        mViewMode = ViewMode.MAP;

        rl_CompassNavigationLayout.setVisibility(View.GONE);
        rl_MapNavigationLayout.setVisibility(View.VISIBLE);

        if (CompassMode.UNAVAILABLE == mCompassMode) {
            actionBar.setSelectedNavigationItem(1);
            Toast.makeText(ParkingNavigationActivity.this, getResources().getString(R.string.text_ParkingMode_SensorMiss)
                    , Toast.LENGTH_SHORT).show();
        } else if (CompassMode.DATA_UNAVAILABLE == mCompassMode) {
            Toast.makeText(ParkingNavigationActivity.this, getResources().getString(R.string.text_MyLocationNotFound)
                    , Toast.LENGTH_SHORT).show();

        }

    }

    public void assignValesToFields() {

        // TARGET shows the parking spot's coordinates and DIRECTION shows the user's own. The
        // DIRECTION branch checks currentPosition and reads currentLocationCoordinate;
        // onCurrentPositionUpdate sets both together.
        if (mCompassMode == CompassMode.TARGET) {
            if (activeParkingCoordinate != null) {
                calculateLatLng(activeParkingCoordinate.getLatitude(), activeParkingCoordinate.getLongitude());
            }
        } else if (mCompassMode == CompassMode.DIRECTION) {
            if (currentPosition != null) {
                calculateLatLng(currentLocationCoordinate.getLatitude(), currentLocationCoordinate.getLongitude());
            }
        }

        setDistanceValue();
        setAltitudeValue();

    }

    //Set Current Mobile heading details
    public void AssignMyHeadingValue(float degree) {

        // Eight 45-degree sectors centred on the compass points; N wraps around from 337.5 to
        // 22.5. For example, 100 gives "100° E" and 350 gives "350° N". Negative values fall
        // through to "?".
        if ((degree >= 0 && degree < 22.5) || (degree >= 337.5 && degree <= 360)) {
            MyHeading_TextValue.setText(new DecimalFormat("###.##").format(degree) + "\u00B0" + " N");
        } else if (degree >= 22.5 && degree < 67.5) {
            MyHeading_TextValue.setText(new DecimalFormat("###.##").format(degree) + "\u00B0" + " NE");
        } else if (degree >= 67.5 && degree < 112.5) {
            MyHeading_TextValue.setText(new DecimalFormat("###.##").format(degree) + "\u00B0" + " E");
        } else if (degree >= 112.5 && degree < 157.5) {
            MyHeading_TextValue.setText(new DecimalFormat("###.##").format(degree) + "\u00B0" + " SE");
        } else if (degree >= 157.5 && degree < 202.5) {
            MyHeading_TextValue.setText(new DecimalFormat("###.##").format(degree) + "\u00B0" + " S");
        } else if (degree >= 202.5 && degree < 247.5) {
            MyHeading_TextValue.setText(new DecimalFormat("###.##").format(degree) + "\u00B0" + " SW");
        } else if (degree >= 247.5 && degree < 292.5) {
            MyHeading_TextValue.setText(new DecimalFormat("###.##").format(degree) + "\u00B0" + " W");
        } else if (degree > 292.5 && degree < 337.5) {
            MyHeading_TextValue.setText(new DecimalFormat("###.##").format(degree) + "\u00B0" + " NW");
        } else {
            MyHeading_TextValue.setText("?");
        }

    }

    //Set Target heading details
    public void AssignTargetHeadingValue(float degree) {
        // The sum passed from onSensorChanged can exceed 360 and is reduced once: 400 becomes 40,
        // shown as NE. Negative input reaches the "Nil" branch, so -1 signals that there is no
        // target.
        if (degree > 360) {
            degree = degree - 360;
        }
        if ((degree >= 0.0 && degree < 22.5) || (degree >= 337.5f && degree <= 360.0)) {
            TargetHeading_TextValue.setText(new DecimalFormat("###.#").format(degree) + "\u00B0" + " N");
        } else if (degree >= 22.5 && degree < 67.5) {
            TargetHeading_TextValue.setText(new DecimalFormat("###.#").format(degree) + "\u00B0" + " NE");
        } else if (degree >= 67.5 && degree < 112.5) {
            TargetHeading_TextValue.setText(new DecimalFormat("###.#").format(degree) + "\u00B0" + " E");
        } else if (degree >= 112.5 && degree < 157.5) {
            TargetHeading_TextValue.setText(new DecimalFormat("###.#").format(degree) + "\u00B0" + " SE");
        } else if (degree >= 157.5 && degree < 202.5) {
            TargetHeading_TextValue.setText(new DecimalFormat("###.#").format(degree) + "\u00B0" + " S");
        } else if (degree >= 202.5 && degree < 247.5) {
            TargetHeading_TextValue.setText(new DecimalFormat("###.#").format(degree) + "\u00B0" + " SW");
        } else if (degree >= 247.5 && degree < 292.5) {
            TargetHeading_TextValue.setText(new DecimalFormat("###.#").format(degree) + "\u00B0" + " W");
        } else if (degree > 292.5 && degree < 337.5) {
            TargetHeading_TextValue.setText(new DecimalFormat("###.#").format(degree) + "\u00B0" + " NW");
        } else if (degree < 0) {
            TargetHeading_TextValue.setText("Nil");
        } else {
            TargetHeading_TextValue.setText("?");
        }


    }

    // To change row 2 text - start
    public void setDistanceValue() {

        // GetDistancebetweenLocations returns -1 when either end is unknown, which shows the
        // placeholder. Otherwise meters are converted to feet with 3.28084: 100 m gives "328.08 Ft
        // / 100 Meters".
        double distance = GetDistancebetweenLocations();
        if (distance >= 0) {
            DecimalFormat decimalFormatFt = new DecimalFormat("###.##");
            String ft;
            ft = decimalFormatFt.format((distance * 3.28084));
            String meters_value, ft_value;
            ft_value = ft + " Ft";
            meters_value = decimalFormatFt.format(distance) + " Meters";
            gpsValueTextView.setText(ft_value + " / " + meters_value);
        } else {
            gpsValueTextView.setText("-- Ft /  -- Meters");
        }

    }

    // To change row 1 text - start
    public void setAltitudeValue() {

        // Altitude is 0 while no fix exists. The format pattern ends with a space that appears in
        // the text: 10 m gives "10 M (32.808  Ft)".
        Location currentLoc = ParkingNavigationActivity.currentUserLocation;
        float altitude = 0;
        if (currentLoc != null) {
            altitude = (float) currentLoc.getAltitude();
        }

        DecimalFormat decimalFormatFt = new DecimalFormat("###.### ");
        String altitude_ft = decimalFormatFt.format(3.2808 * altitude);
        String altitude_svMeter = new DecimalFormat("###.### ").format(altitude);
        targetValueTextView.setText(getResources().getString(R.string.text_Compass_Altitude) + " " + altitude_svMeter + "M (" + altitude_ft + " Ft)");

    }

    // Calculate the distance value between mobile and parking coordinates
    public double GetDistancebetweenLocations() {
        // Location.distanceTo gives the distance in meters between the two coordinates. -1 is the
        // sentinel used when either coordinate is missing.
        if (currentLocationCoordinate != null && activeParkingCoordinate != null) {
            Location locationA = new Location("locationA");
            locationA.setLatitude(currentLocationCoordinate.getLatitude());
            locationA.setLongitude(currentLocationCoordinate.getLongitude());

            Location locationB = new Location("locationA");
            locationB.setLatitude(activeParkingCoordinate.getLatitude());
            locationB.setLongitude(activeParkingCoordinate.getLongitude());

            double distance = locationA.distanceTo(locationB);
            return distance;
        } else {
            return -1;
        }
    }

    // Share Current Parking address with proper messages
    public void ShareParking_Address() {
        if (DemoUtils.isInternetAvailable(this)) {

            if (activeParkingCoordinate != null) {
                try {
                    // getFromLocation blocks until it answers. An IOException is printed and a
                    // toast is shown.
                    List<Address> addresses = mGeoCoder.getFromLocation(
                            activeParkingCoordinate.getLatitude(), activeParkingCoordinate.getLongitude(), 1);
                    if (addresses != null && addresses.size() != 0) {

                        shareMessageParkingSpot(addresses.get(0).getAddressLine(0), addresses.get(0).getAddressLine(1), addresses.get(0).getAddressLine(2));

                    } else {
                        alert.showAlertDialogInfo(ParkingNavigationActivity.this, getResources().getString(R.string.text_Title_Info),
                                getResources().getString(R.string.text_ParkingMode_AddressNotFoundAlert), true);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, getResources().getString(R.string.text_ErrorTryLater), Toast.LENGTH_LONG).show();
                }

            } else {

                Toast.makeText(ParkingNavigationActivity.this, getResources().getString(R.string.text_ParkingMode_parkingMiss), Toast.LENGTH_LONG).show();
            }
        } else {
            alert.showInternetAlertMessage(ParkingNavigationActivity.this);
        }

    }

    /**
     * activeParkingCoordinate must not be null. Address lines that are not null or empty are joined
     * with commas.
     */
    public void shareMessageParkingSpot(String AddressLine0, String AddressLine1, String AddressLine2) {

        // The message is built in this order: fixed intro, latitude and longitude lines, the
        // approximate address, a link carrying both coordinates as query parameters, and a footer
        // with the store address.
        String mShareGpsMessage = "";
        mShareGpsMessage = "I was Parked at this Location  ";


        String mParkingLatitidue = "\n\tLatitude : " + activeParkingCoordinate.getLatitude();
        String mParkingLongitidue = "\n\tLongitude : " + activeParkingCoordinate.getLongitude() + "\n";
        String mParkingLocationCoordinates = mParkingLatitidue + mParkingLongitidue;


        String mParkingAddress = "\nApproximate Address \n" +
                " - - - - - - - - - - - - - - - - - - -" + "\n\t " + joinAddressLines(AddressLine0, AddressLine1, AddressLine2) + "\n";


        String mParkingHyperlink = "\n To access this location :  \n" + "https://share.parking-app.example/share?type=loc&s1=" + activeParkingCoordinate.getLatitude() + "&s2=" + activeParkingCoordinate.getLongitude();

        String mMeetingfooter = "\n\n\n\n\nThis Location details was shared through '" + AppSelection.getAppName(this) + "' app.\n" +
                " To view and download that app click the following Link \n" + AppSelection.getAppDetailsStoreURL(this);

        mShareGpsMessage = mShareGpsMessage + mParkingLocationCoordinates + mParkingAddress + mParkingHyperlink + "\n" + mMeetingfooter;
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        // Subject
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
                " My Parking Spot Details from " + AppSelection.getAppName(this) + " App");

        // Placing on a message to send to the recipient rough location details
        // of gps
        sharingIntent.putExtra(Intent.EXTRA_TEXT, mShareGpsMessage);
        startActivity(Intent.createChooser(sharingIntent,
                "Share Parking Spot using "));

    }

    /**
     * Joins only the non-empty lines with commas, so ("A", null, "B") gives "A,B" and three empty
     * lines give an empty string.
     */
    private static String joinAddressLines(String... lines) {
        StringBuilder sb = new StringBuilder();
        for (String line : lines) {
            if (line != null && !line.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(line);
            }
        }
        return sb.toString();
    }

    public void modifyCompassMode(CompassMode mode) {

        // Mode changes are ignored while the compass is unavailable, so a save or delete cannot
        // bring the sensor modes back. The needle is reset before the switch so it starts at 0 in
        // the new mode.
        if (mCompassMode != CompassMode.UNAVAILABLE && mCompassMode != CompassMode.DATA_UNAVAILABLE) {

            resetImageRotation();
            mCompassMode = mode;
        }
    }

    public void SaveDeleteParkingPlace() {
        /*
         *  Check the save or delete mode and based on the mode perform action
		 */
        if (mSaveDeleteMode == SaveDeleteMode.SET) {

            mSaveDeleteMode = SaveDeleteMode.DELETE;
            if (actionbar_menu != null) {
                actionbar_menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_icon_parkingdelete));
            }

            if (Parking_mapView != null) {
                drawParkedMarker(activeParkingCoordinate);
            }

            modifyCompassMode(CompassMode.TARGET);
        } else if (mSaveDeleteMode == SaveDeleteMode.SAVE) {

            sendAnalytics("ParkingScreenButton", "Click", "Parking Saved by button");
            mSaveDeleteMode = SaveDeleteMode.DELETE;

            if (actionbar_menu != null) {
                actionbar_menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_icon_parkingdelete));
            }

            Preferences.saveActiveParkingStartTime(this, new Date().getTime());
            Preferences.saveAlertParkingStartTime(this, 0);
            Preferences.saveActiveParkingNotes(this, null);


            Preferences.saveActiveParkingLatLng(ParkingNavigationActivity.this,
                    "" + activeParkingCoordinate.getLatitude()
                            + ","
                            + activeParkingCoordinate.getLongitude());

            drawParkedMarker(activeParkingCoordinate);

            modifyCompassMode(CompassMode.TARGET);

            alarm_representation(-1);


        } else if (mSaveDeleteMode == SaveDeleteMode.DELETE) {


            // DELETE only asks for confirmation. On "yes" it clears the stored times, notes and
            // spot, removes the marker, returns the compass to DIRECTION, resets the top bar text
            // and cancels the alarm.
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage(getResources().getString(R.string.alertText_Parking_delete));
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setPositiveButton(getResources().getString(R.string.text_AlertOption_Yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    sendAnalytics("ParkingScreenButton", "Click", "Parking Deleted");
                    mSaveDeleteMode = SaveDeleteMode.SAVE;

                    if (actionbar_menu != null) {
                        actionbar_menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_icon_parkingsave));

                    }
                    Preferences.saveAlertParkingStartTime(ParkingNavigationActivity.this, 0);
                    Preferences.saveActiveParkingStartTime(ParkingNavigationActivity.this, 0);
                    Preferences.saveActiveParkingNotes(ParkingNavigationActivity.this, null);

                    Preferences.saveActiveParkingLatLng(ParkingNavigationActivity.this, null);

                    activeParkingCoordinate = null;
                    drawParkedMarker(activeParkingCoordinate);

                    modifyCompassMode(CompassMode.DIRECTION);

                    locationNameTextView.setText(getResources().getString(R.string.text_LeftPanel_ParkingMode));
                    alarm_representation(-1);

                    dialog.dismiss();
                }
            });
            alertDialogBuilder.setNegativeButton(getResources().getString(R.string.text_AlertOption_No), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // if this button is clicked, just close
                    // the dialog box and do nothing
                    dialog.dismiss();
                }
            });

            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();

            // show it
            alertDialog.show();
        }
    }

    /**
     * The setRotation path resets both the ring and the needle to 0. The animation path resets
     * only the needle, whose stored angle becomes 0 so the next animation starts there.
     */
    public void resetImageRotation() {

        try {
            if (Float.parseFloat(Build.VERSION.RELEASE.substring(0, 1)) >= 3) {

                outerLayer_compass.setRotation(0);
                needle_imageView.setRotation(0);

            } else {
                //Assign the animation to the image view for old android devices

                needle_imageView.startAnimation(CalculateRotateAnimation(currentDegreeNeedle, 0));
                currentDegreeNeedle = 0;
            }
        } catch (Exception e) {
            needle_imageView.startAnimation(CalculateRotateAnimation(currentDegreeNeedle, 0));
            currentDegreeNeedle = 0;
        }

    }

    /*
    Schedule or cancel the parking alarm notification
   */
    public void alarm_representation(long delay) {

        // put the parking notification to the alarm service and remove the
        // notificaion.

        AlarmManager alarmManager = ((AlarmManager) getSystemService(ALARM_SERVICE));
        // The same broadcast intent, request code and flag are used both to set and to cancel, so
        // the PendingIntent matches and cancel removes the alarm that was set.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(
                        this,
                        ParkingNotification.class),
                PendingIntent.FLAG_ONE_SHOT);

        // And set this alarm
        if (delay > 0) {
            alarmManager.set(
                    AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + delay,
                    pendingIntent);
        } else {
            alarmManager.cancel(pendingIntent);
        }
    }

    public void dialog_DisplayParkingNotes() {

        // Notes belong to a saved spot, so the dialog opens only when a location is stored, and it
        // is pre-filled with any saved notes.
        String savedParkingNotes = Preferences.getActiveParkingNotes(ParkingNavigationActivity.this);
        String savedParkingLocation = Preferences.getActiveParkingLatLng(ParkingNavigationActivity.this);
        if (savedParkingLocation != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            View inflatorView = inflater.inflate(R.layout.dialog_parking_notes, null);
            builder.setView(inflatorView);
            final EditText etParkingNotes_InputNotes = (EditText) inflatorView.findViewById(R.id.etParkingNotes_InputNotes);
            final TextInputLayout textInputLayout_ParkingNotes_InputNotes = (TextInputLayout) inflatorView.findViewById(R.id.textInputLayout_ParkingNotes_InputNotes);
            etParkingNotes_InputNotes.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Clears the field's error as soon as the user types something after an empty
                    // save attempt.
                    if(s != null && s.length()>0 && etParkingNotes_InputNotes.getError() != null)
                        etParkingNotes_InputNotes.setError(null);

                }
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // prefill the saved parking notes
            if (savedParkingNotes != null) {
                etParkingNotes_InputNotes.setText(savedParkingNotes);
            }

            // add the dialog box buttons (save and cancel)
            builder.setPositiveButton(getResources().getString(R.string.text_AlertOption_Save), new DialogInterface.OnClickListener() {
                // This empty listener only makes the button exist. Its real handler is attached
                // after show, so an empty input can keep the dialog open.
                public void onClick(DialogInterface dialog, int id) {
                }
            }).setNegativeButton(getResources().getString(R.string.text_AlertOption_Cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // close the dialog box
                    dialog.dismiss();
                }
            });

            // create alert dialog
            final AlertDialog dialog = builder.create();

            // show it
            dialog.show();

            // getButton returns the button only after show. Replacing its listener stops the
            // dialog from closing on its own.
            Button theButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            theButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String sParkingNotes = etParkingNotes_InputNotes.getText().toString();
                    // Text made only of whitespace counts as empty. Valid notes are stored as
                    // typed, without trimming.
                    if (sParkingNotes.trim().length() == 0) {
                        // Prompt the user to enter the notes
                        textInputLayout_ParkingNotes_InputNotes.setError(getResources().getString(R.string.text_ParkingMode_ParkingNotesHint));
                        etParkingNotes_InputNotes.requestFocus();

                    } else {
                        // save the notes and show them on the ParkingMode screen
                        Preferences.saveActiveParkingNotes(ParkingNavigationActivity.this, sParkingNotes);
                        locationNameTextView.setText(sParkingNotes);


                        // close the dialog box
                        dialog.dismiss();
                    }
                }
            });
        } else {
            Toast.makeText(ParkingNavigationActivity.this, getResources().getString(R.string.text_ParkingMode_parkingMiss), Toast.LENGTH_SHORT).show();
        }
    }

    public void dialog_DisplayParkingTime() {


        long savedParkingStartTime = Preferences.getActiveParkingStartTime(ParkingNavigationActivity.this);
        alert_ParkingTime_in_milliseconds = Preferences.getAlertParkingStartTime(ParkingNavigationActivity.this);
        // The start time is above 0 only while a spot is saved: SAVE writes the current time, and
        // DELETE writes 0.
        if (savedParkingStartTime > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            View inflatorView = inflater.inflate(R.layout.dialog_parking_timer, null);
            builder.setView(inflatorView);
            Typeface typoface = Typeface.createFromAsset(getAssets(), "fonts/DigitalRegular.ttf");
            tvParkingTimer_DisplayTime = (TextView) inflatorView.findViewById(R.id.tvParkingTimer_DisplayTime);
            tvParkingTimer_DisplayTime.setTypeface(typoface);

            //Initialize the timer
            customHandler.removeCallbacks(updateTimerThread);
            customHandler.postDelayed(updateTimerThread, 0);

            etParkedTime = (EditText) inflatorView.findViewById(R.id.etParkeredTime);
            final TextInputLayout TextInputLayout_ParkingTime = (TextInputLayout) inflatorView.findViewById(R.id.TextInputLayout_ParkingTime);
            llParkedTimer_DisplayParkedTime = (LinearLayout) inflatorView.findViewById(R.id.llParkedTimer_DisplayParkedTime);
            tvParkedTimer_ParkedTime = (TextView) inflatorView.findViewById(R.id.tvParkedTimer_ParkedTime);
            tvParkedTimer_ParkedTime.setTypeface(typoface);

            tvParkedTimer_text = (TextView) inflatorView.findViewById(R.id.tvParkedTimer_text);
            String positive_title = "";
            // With a reminder set, the remaining time is shown and the button reads "Edit";
            // without one, the minutes field is shown and the button reads "Set".
            if (alert_ParkingTime_in_milliseconds != 0) {
                positive_title = getResources().getString(R.string.text_AlertOption_Edit);
                llParkedTimer_DisplayParkedTime.setVisibility(View.VISIBLE);
                etParkedTime.setVisibility(View.GONE);

            } else {
                positive_title = getResources().getString(R.string.text_AlertOption_Set);
                llParkedTimer_DisplayParkedTime.setVisibility(View.GONE);
                etParkedTime.setEnabled(true);
                etParkedTime.setVisibility(View.VISIBLE);
            }

            // add the dialog box buttons (set/edit and cancel)
            builder.setPositiveButton(positive_title, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {


                }
            })
                    .setNegativeButton(getResources().getString(R.string.text_AlertOption_Cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // close the dialog box
                            customHandler.removeCallbacks(updateTimerThread);
                            dialog.dismiss();
                        }
                    });

            // create alert dialog
            final AlertDialog dialog = builder.create();
            // Any dismissal, whether by button, back key or outside touch, stops the timer ticks.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    customHandler.removeCallbacks(updateTimerThread);
                }
            });

            // show it
            dialog.show();
            Button theButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            theButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alert_ParkingTime_in_milliseconds == 0) {
                        if (etParkedTime.getText() != null && etParkedTime.getText().length() != 0) {
                            // Computed in long: 30 minutes gives 1,800,000 ms. Text that is not a
                            // whole number makes parseInt throw.
                            long millis = Integer.parseInt(etParkedTime.getText().toString()) * 60L * 1000;
                            // The minutes become a delay for the alarm. The stored value is an
                            // absolute end time, delay + now, which updateTimerThread counts down
                            // against.
                            alarm_representation(millis);

                            Preferences.saveAlertParkingStartTime(ParkingNavigationActivity.this, millis + (new Date().getTime()));

                            // close the dialog box
                            dialog.dismiss();
                        } else {
                            // Prompt the user to enter the alarm time
                            TextInputLayout_ParkingTime.setError(getResources().getString(R.string.text_ParkingMode_AlarmError));
                            etParkedTime.requestFocus();
                        }
                    } else {
                        // "Edit" only switches the dialog back to the input field. The
                        // remaining-time display stops because the field is set to 0, and the old
                        // alarm stays until a new "Set" replaces it.
                        Button theButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        theButton.setText(getResources().getString(R.string.text_AlertOption_Set));
                        llParkedTimer_DisplayParkedTime.setVisibility(View.GONE);
                        etParkedTime.setVisibility(View.VISIBLE);
                        etParkedTime.setEnabled(true);
                        TextInputLayout_ParkingTime.requestFocus();
                        alert_ParkingTime_in_milliseconds = 0;

                    }
                }
            });

        } else {
            Toast.makeText(ParkingNavigationActivity.this, getResources().getString(R.string.text_ParkingMode_parkingMiss), Toast.LENGTH_SHORT).show();
        }
    }

    public void AlertParkingAddPlace(final SKCoordinate coordinate) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // The message asks to add a spot when none is active and to replace it when one is.
        int messageStringResourceId = mSaveDeleteMode == SaveDeleteMode.SAVE ? R.string.text_ParkingMode_AddMsg : R.string.text_ParkingMode_ReplaceMsg;
        alertDialogBuilder.setMessage(getResources().getString(messageStringResourceId));
        alertDialogBuilder.setCancelable(true);

        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.text_AlertOption_Park), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // Forcing SAVE makes SaveDeleteParkingPlace take the save branch even while a spot
                // is active, so the new coordinate overwrites the old one. Search markers and any
                // route are cleared afterwards, and the rating prompt check runs with 3.
                activeParkingCoordinate = coordinate;
                mSaveDeleteMode = SaveDeleteMode.SAVE;

                SaveDeleteParkingPlace();
                clearPlacesParkingMarker();
                clearRouteFromMap();
                dialog.cancel();

                RateThisAppDialog.reviewDialogLastOpenedCheck(ParkingNavigationActivity.this, 3);
            }
        });

        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.text_AlertOption_Cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // if this button is clicked, just close
                // the dialog box and do nothing
                dialog.cancel();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    public void addAnnotation(int unique_id, int annotationType, SKCoordinate skCoordinate, boolean isCustomAnnotation) {

        // Custom annotations inflate a layout and use annotationType as the image resource;
        // otherwise annotationType is passed to the map as a built-in type. The minimum zoom of 5
        // hides the markers below the level at which onSingleTap refuses pins. Parking_mapView
        // must already exist.
        SKAnnotation annotation = new SKAnnotation(unique_id);
        annotation.setUniqueID(unique_id);
        if (isCustomAnnotation) {

            SKAnnotationView annotationView = new SKAnnotationView();
            LayoutInflater v_inflater = (LayoutInflater) this
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View custom_annotation_view = v_inflater.inflate(R.layout.layout_custom_annotation_view, null, false);
            ImageView annotationImageView = (ImageView) custom_annotation_view.findViewById(R.id.custom_annotation_imageview);
            annotationImageView.setImageResource(annotationType);

            customAnnotationView = (RelativeLayout) custom_annotation_view;
            annotationView.setView(customAnnotationView);
            annotation.setAnnotationView(annotationView);
        } else {
            annotation.setAnnotationType(annotationType);
        }
        annotation.setLocation(skCoordinate);
        annotation.setMinimumZoomLevel(5);
        Parking_mapView.addAnnotation(annotation, SKAnimationSettings.ANIMATION_NONE);
    }


    /*
    Draw saved parking marker on map
    */

    public void drawParkedMarker(SKCoordinate parkingCoordinate) {
        // A coordinate adds the saved marker with ID 121 and starts a reverse geocode for it. A
        // null coordinate deletes that marker and closes its popup. Before the map surface exists
        // the method does nothing.
        if (Parking_mapView != null) {
            if (parkingCoordinate != null) {
                SKReverseGeocoderManager.getInstance().reverseGeocodePosition(parkingCoordinate);
                addAnnotation(Marked_Parking_UNIQUE_ID, R.drawable.marker_parking, parkingCoordinate, true);
            } else {
                Parking_mapView.deleteAnnotation(Marked_Parking_UNIQUE_ID);
                RemoveView();
            }
        }
    }

    private Runnable updateTimerThread = new Runnable() {

        public void run() {
            // Elapsed time since parking is split into days, hours, minutes and seconds. For
            // example, 90,061,000 ms gives "1 Days\n01:01:01".
            long savedParkingStartTime = Preferences.getActiveParkingStartTime(ParkingNavigationActivity.this);
            Date now = new Date();
            long difference = now.getTime() - savedParkingStartTime;
            long oneDayInMs = (1000 * 60 * 60 * 24);
            long days = difference / oneDayInMs;
            long hoursInMs = difference % oneDayInMs;
            long hours = hoursInMs / (1000 * 60 * 60);
            long minsInMs = hoursInMs % (1000 * 60 * 60);
            long minutes = minsInMs / (1000 * 60);
            long secondsinMs = minsInMs % (1000 * 60);
            long seconds = secondsinMs / (1000);
            String parkedtime = "";
            if (days > 0) {
                parkedtime = days + " Days\n";
            }
            parkedtime += String.format("%02d", hours) + ":"
                    + String.format("%02d", minutes) + ":"
                    + String.format("%02d", seconds);


            tvParkingTimer_DisplayTime.setText(parkedtime);

            //For Alert Parking Time
            if (alert_ParkingTime_in_milliseconds != 0) {
                // The remaining time is the stored end time minus now. Java's % keeps the sign, so
                // when overdue every part is negative and the sign of secondsinMs marks overtime.
                // For example, -65,000 ms gives minutes -1 and seconds -5, shown as "00:01:05" in
                // red through Math.abs.
                difference = Preferences.getAlertParkingStartTime(ParkingNavigationActivity.this) - now.getTime();
                days = difference / oneDayInMs;
                hoursInMs = difference % oneDayInMs;
                hours = hoursInMs / (1000 * 60 * 60);
                minsInMs = hoursInMs % (1000 * 60 * 60);
                minutes = minsInMs / (1000 * 60);
                secondsinMs = minsInMs % (1000 * 60);
                seconds = secondsinMs / (1000);

                parkedtime = "";
                if (days > 0) {
                    parkedtime = days + " Days\n";
                }
                parkedtime += String.format("%02d", hours) + ":"
                        + String.format("%02d", minutes) + ":"
                        + String.format("%02d", seconds);

                String txtView_text, alarmtime;
                 if (secondsinMs < 0) {
                    //When Over Time
                    parkedtime = "";
                    if (days > 0) {
                        parkedtime = days + " Days\n";
                    }
                    parkedtime += String.format("%02d", Math.abs(hours)) + ":"
                            + String.format("%02d", Math.abs(minutes)) + ":"
                            + String.format("%02d", Math.abs(seconds));
                    //Over time
                    txtView_text = getResources().getString(R.string.text_ParkingMode_AlarmOverTime);
                    tvParkedTimer_text.setText(txtView_text);
                    tvParkedTimer_ParkedTime.setText(parkedtime);
                    tvParkedTimer_text.setTextColor(Color.RED);
                    tvParkedTimer_ParkedTime.setTextColor(Color.RED);
                } else {
                    txtView_text = getResources().getString(R.string.text_ParkingMode_AlarmRemainingTime);
                     alarmtime = parkedtime;
                    tvParkedTimer_text.setText(txtView_text);
                    tvParkedTimer_ParkedTime.setText(alarmtime);
                    tvParkedTimer_text.setTextColor(Color.parseColor("#008000"));
                    tvParkedTimer_ParkedTime.setTextColor(Color.parseColor("#008000"));
                }
            }


            // Posts itself again every second. The loop ends only through removeCallbacks, from
            // the dialog's dismiss listener, the Cancel button or onDestroy.
            customHandler.postDelayed(this, 1000);

        }

    };

    /*
   *Convert latitude and longitude into degrees, minutes and seconds
   */
    public void calculateLatLng(double lat, double lng) {
        boolean bLatNegative = false;
        boolean bLongNegative = false;

        // determine if the latitude or the longitude are negative
        if (lat < 0) {
            bLatNegative = true;
        }

        if (lng < 0) {
            bLongNegative = true;
        }

        // get the latitude base degrees, minutes and seconds
        int nLatBaseDegrees = (int) lat;
        // Minutes and seconds come from the fraction, which is narrowed to float before scaling.
        // Example -12.5: degrees -12, minutes -30, seconds 0, shown as 12°30'0" S.
        double fLatBaseMins = (float) (lat - nLatBaseDegrees) * 60.0;
        int nLatBaseMins = (int) fLatBaseMins;
        float fLatBaseSeconds = (float) ((fLatBaseMins - nLatBaseMins) * 60.0);

        // convert the minutes and seconds to absolute values
        //
        if (nLatBaseMins < 0) {
            // Minutes and seconds are made positive here and the degrees when shown; the letter
            // marks the hemisphere.
            nLatBaseMins = nLatBaseMins * -1;
        }
        if (fLatBaseSeconds < 0) {
            fLatBaseSeconds = fLatBaseSeconds * -1;
        }

        // get the longitude base degrees, minutes and seconds
        int nLongBaseDegrees = (int) lng;
        double fLongBaseMins = (float) (lng - nLongBaseDegrees) * 60.0;
        int nLongBaseMins = (int) fLongBaseMins;
        float fLongBaseSeconds = (float) ((fLongBaseMins - nLongBaseMins) * 60.0);

        // convert the minutes and seconds to absolute values
        //
        if (nLongBaseMins < 0) {
            nLongBaseMins = nLongBaseMins * -1;
        }
        if (fLongBaseSeconds < 0) {
            fLongBaseSeconds = fLongBaseSeconds * -1;
        }

    /*
	 * Build the string to be displayed with the latitude and longitude of the
	 * given location
	 */
        String fieldString = "";
        // Degrees lose their sign through Math.abs, and the hemisphere letter carries it instead.
        // Seconds are shown with up to three decimals and the two coordinates are separated by
        // four spaces; for example, 13.25 becomes 13°15'0" E.
        fieldString += Math.abs(nLatBaseDegrees) + "\u00B0"
                + nLatBaseMins + "\'"
                + new DecimalFormat("###.###").format(fLatBaseSeconds) + "\" "
                + (bLatNegative ? "S" : "N") + "    ";
        fieldString += Math.abs(nLongBaseDegrees) + "\u00B0"
                + nLongBaseMins + "\'"
                + new DecimalFormat("###.###").format(fLongBaseSeconds) + "\" "
                + (bLongNegative ? "W" : "E");

        latlanValueTextView.setText(fieldString);

    }

    private void launchRouteCalculation() {
        // Cached routes are cleared first so that only the new route to the parking spot is
        // calculated and shown.
        clearRouteFromCache();

        // create route settings
        SKRouteSettings navigationSettings = new SKRouteSettings();
        navigationSettings.setStartCoordinate(currentLocationCoordinate);
        navigationSettings.setDestinationCoordinate(activeParkingCoordinate);

        // The stored travel mode string picks the routing mode. "walking" and any unknown value
        // route on foot.
        switch (Preferences.getParkingTravelMode(this)) {
            case "walking":
                navigationSettings.setRouteMode(SKRouteSettings.SKRouteMode.PEDESTRIAN);
                break;
            case "bicycling":
                navigationSettings.setRouteMode(SKRouteSettings.SKRouteMode.BICYCLE_FASTEST);
                break;
            case "driving":
                navigationSettings.setRouteMode(SKRouteSettings.SKRouteMode.CAR_FASTEST);
                break;
            default:
                navigationSettings.setRouteMode(SKRouteSettings.SKRouteMode.PEDESTRIAN);
        }

        navigationSettings.setRouteExposed(true);

        // set route listener
        SKRouteManager.getInstance().setRouteListener(this);

        // calculate route
        SKRouteManager.getInstance().calculateRoute(navigationSettings);
        SKRouteManager.getInstance().zoomMapToCurrentRoute(500);
    }


    @Override
    public void onOnlineRouteComputationHanging(int i) {

    }

    @Override
    public void onRouteCalculationCompleted(SKRouteInfo info) {
    }

    @Override
    public void onAllRoutesCompleted() {

    }

    @Override
    public void onRouteCalculationFailed(SKRouteListener.SKRoutingErrorCode skRoutingErrorCode) {

    }

    @Override
    public void onServerLikeRouteCalculationCompleted(SKRouteJsonAnswer answer) {

    }

    public void clearRouteFromCache() {
        SKRouteManager.getInstance().clearAllRoutesFromCache();
    }

    /**
     * Results arrive later in onReceivedSearchResults. The progress dialog opened here is closed
     * in drawParkingAnnotations, or here when the search fails to start.
     */
    private void SearchParkingPlaces() {
        try {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("Loading...");
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();

            SKNearbySearchSettings nearbySearchSettings = new SKNearbySearchSettings();
            nearbySearchSettings.setLocation(currentLocationCoordinate);
            // The search runs around the current fix for the term "Parking". places_array is
            // replaced before the request, so the results callback adds only this search's
            // entries.
            nearbySearchSettings.setRadius((short) 5000);
            nearbySearchSettings.setSearchTerm("Parking");
            places_array = new ArrayList<Places>();
            // A status other than SK_SEARCH_NO_ERROR closes the dialog and shows a toast here.
            SKSearchStatus skSearchStatus = mSearchManager.nearbySearch(nearbySearchSettings);
            if (skSearchStatus != SKSearchStatus.SK_SEARCH_NO_ERROR) {
                mProgressDialog.cancel();
                Toast.makeText(ParkingNavigationActivity.this, getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_SHORT).show();
            }
            Log.e("Places Value", "" + places_array.size());
            Log.e("Get Places", " successfully Places find");


        } catch (Exception e) {
            Log.v("route finder error", "" + e);
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.cancel();
            }
        }
    }

    @Override
    public void onReceivedSearchResults(List<SKSearchResult> skSearchResults, boolean b) {
        // Results without a name are skipped. Coordinates are stored as strings and parsed back in
        // drawParkingAnnotations. An entry's position in places_array becomes its annotation ID
        // minus 1000.
        for (final SKSearchResult skSearchResult : skSearchResults) {

            Places places = new Places();

            // skip results without a name
            if (skSearchResult.getName() != null && !skSearchResult.getName().equals("")) {
                places.setPlacename(skSearchResult.getName());
                places.setLatitude(skSearchResult.getLocation().getLatitude() + "");
                places.setLongitude(skSearchResult.getLocation().getLongitude() + "");
                places_array.add(places);

            }

        }
        drawParkingAnnotations();
    }

    public void drawParkingAnnotations() {
        try {
            // Old IDs are forgotten before drawing. Each result i gets annotation ID 1000 + i, so
            // three results get 1000, 1001 and 1002, in the same order clearPlacesParkingMarker
            // deletes them.
            if (parkingPlacesIDs != null) {
                parkingPlacesIDs.clear();
            }
            if (places_array != null && !places_array.isEmpty()) {
                for (int i = 0; i < places_array.size(); i++) {
                    SKCoordinate skCoordinate = new SKCoordinate();
                    skCoordinate.setLatitude(Double.parseDouble(places_array.get(i).getlatitude()));
                    skCoordinate.setLongitude(Double.parseDouble(places_array.get(i).getLongitude()));
                    int unique_id = i + 1000;
                    addAnnotation(unique_id, R.drawable.marker_parkingunsaved, skCoordinate, true);

                    parkingPlacesIDs.add(unique_id);

                }
                // Only drawn results switch the button to clear mode; an empty result keeps search.
                ib_SearchParking.setImageResource(R.drawable.icon_parkingmarkerclear);
                mParkingMarker = ParkingMarker.CLEAR_MARKER;
            }
            // Closes the loading dialog opened by SearchParkingPlaces, whether or not anything was
            // drawn.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.cancel();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void clearPlacesParkingMarker() {

        if (parkingPlacesIDs != null) {
            // Deletes IDs 1000 up to 1000 + size - 1, the same numbers drawParkingAnnotations
            // assigned. The saved marker with ID 121 is not touched.
            for (int i = 0; i < parkingPlacesIDs.size(); i++) {
                Parking_mapView.deleteAnnotation(i + 1000);

            }
        }
        RemoveView();
        // Resets the button to search mode, so its next click runs a new nearby search.
        ib_SearchParking.setImageResource(R.drawable.icon_parkingsearch);
        mParkingMarker = ParkingMarker.SEARCH_MARKER;

    }

    public void clearRouteFromMap() {
        // Removes the route currently shown. It is used when a new spot is parked and when the
        // activity is destroyed.
        SKRouteManager.getInstance().clearCurrentRoute();
    }

    public void clearAnnotationFromMap() {
        // Removes every annotation and custom POI from the map, including the saved-parking
        // marker.
        Parking_mapView.deleteAllAnnotationsAndCustomPOIs();
    }

    private void sendAnalytics(String category, String action, String label) {
        // Every tracked user action goes through here as category, action and label to the shared
        // analytics helper.
        AnalyticsHelper.getInstance().sendAnalytics(category, action, label);
    }

    public enum  TrafficView {
        ENABLE,
        DISABLE
    }

    /**
     * The order follows the dropdown positions: ALL is 0, MAP is 1 and COMPASS is 2.
     */
    public enum ViewMode {
        COMPASS,
        MAP,
        ALL
    }

    /**
     * UNAVAILABLE means no orientation sensor. DATA_UNAVAILABLE is treated the same way for view
     * selection but shows a location toast. DIRECTION turns only the dial; TARGET also points the
     * needle at the parking spot.
     */
    public enum CompassMode {
        UNAVAILABLE,
        DATA_UNAVAILABLE,
        DIRECTION,
        TARGET
    }

    /**
     * SAVE and DELETE alternate through the menu action. SET is entered only when a stored spot is
     * restored, and it leaves at once for DELETE.
     */
    public enum SaveDeleteMode {
        SAVE,
        DELETE,
        SET
    }

    /**
     * Mirrors the search button's icon: SEARCH_MARKER while no results are drawn, CLEAR_MARKER
     * once results are on the map.
     */
    public enum ParkingMarker {
        SEARCH_MARKER,
        CLEAR_MARKER
    }
}
