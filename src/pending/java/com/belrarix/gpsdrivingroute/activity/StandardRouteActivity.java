package com.belrarix.gpsdrivingroute.activity;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amazon.device.iap.PurchasingListener;
import com.facebook.CallbackManager;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.samsung.android.sdk.iap.lib.helper.SamsungIapHelper;
import com.samsung.android.sdk.iap.lib.listener.OnGetInboxListener;
import com.samsung.android.sdk.iap.lib.listener.OnPaymentListener;
import com.zentatec.ngx.SKCategories;
import com.zentatec.ngx.SKCoordinate;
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
import com.zentatec.ngx.navigation.SKAdvisorSettings;
import com.zentatec.ngx.poitracker.SKPOITrackerListener;
import com.zentatec.ngx.poitracker.SKPOITrackerManager;
import com.zentatec.ngx.poitracker.SKTrackablePOI;
import com.zentatec.ngx.positioner.SKCurrentPositionListener;
import com.zentatec.ngx.positioner.SKCurrentPositionProvider;
import com.zentatec.ngx.positioner.SKPosition;
import com.zentatec.ngx.routing.SKRouteInfo;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationListener;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationManager;
import com.zentatec.ngx.util.SKDistanceUnitType;
import com.zentatec.ngx.util.SKLanguage;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.adapter.MapViewFormatNavigationAdapter;
import com.belrarix.gpsdrivingroute.adapter.RecyclerListAdapter;
import com.belrarix.gpsdrivingroute.adapter.StandardRouteMenuDrawerAdapter;
import com.belrarix.gpsdrivingroute.ads.nativeads.UnifiedNativeAdFetcher;
import com.belrarix.gpsdrivingroute.amazoniaputil.AmazonIapManager;
import com.belrarix.gpsdrivingroute.application.VMMapApplication;
import com.belrarix.gpsdrivingroute.asynctask.GetRouteTrackablePOIsAsyncTask;
import com.belrarix.gpsdrivingroute.database.vmlocation.DatabaseHandler;
import com.belrarix.gpsdrivingroute.datas.RoutePointData;
import com.belrarix.gpsdrivingroute.gpsutils.VMToolsGPSUtilsManager;
import com.belrarix.gpsdrivingroute.helper.AlertDialogManager;
import com.belrarix.gpsdrivingroute.helper.ConnectivityReceiver;
import com.belrarix.gpsdrivingroute.helper.InterstitialAdsHelper;
import com.belrarix.gpsdrivingroute.imageloader.ImageLoader;
import com.belrarix.gpsdrivingroute.model.MenuDrawerItem;
import com.belrarix.gpsdrivingroute.model.SpinnerMapViewFormatNavItem;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessPlacesData;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerListener;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerManager;
import com.belrarix.iap.OnPurchaseFinishedCallback;
import com.belrarix.iap.OnQueryPurchaseCallback;
import com.belrarix.iap.ProductInfoData;
import com.belrarix.iap.ProductPurchaseData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Map screen activity that receives positioning, POI tracking, navigation, sensor, map gesture,
 * trip tracking and connectivity callbacks itself; each listener interface adds methods this class
 * has to implement.
 */
public class StandardRouteActivity extends AppCompatActivity implements SKCurrentPositionListener, SKPOITrackerListener,
        SKToolsNavigationListener, SensorEventListener, SKMapActionListener, SKPOIListener, SKPanListener,
        SKZoomListener, SKAnnotationListener, SKMapTapListener, SKMapSurfaceCreatedListener, SKMapScreenshotListener,
        SKMapInternationalisationListener, VMToolsTripTrackerListener, ActionBar.OnNavigationListener, OnStartDragListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Callback for stepping through the help pages; the flag carries whether the next button,
     * rather than another action, closed the current page.
     */
    public interface OnHelpNextButtonClickListener {
        void onHelpNextButtonClicked(boolean isNextClicked);
    }

    static final String TAG = "Standard Route Activity";

    static String SKU_AD_REMOVE_SUBSCRIPTION = "product_id";
    /**
     * Mode constant passed when the Samsung IAP helper is set up.
     */
    private static final int SAMSUNG_IAP_MODE = 0;
    static String SKU_PREMIUM_SUBSCRIPTION;
    static String SKU_SPECIAL_PREMIUM_SUBSCRIPTION;
    static String SKU_IAB_CONSUMABLE_SMALL;
    static String SKU_IAB_CONSUMABLE_MEDIUM;
    static String SKU_IAB_CONSUMABLE_LARGE;
    static String SKU_IAB_THANK_DEVELOPER;
    /**
     * Static and shared across instances, so product details stay in memory after this activity is
     * destroyed and recreated.
     */
    public static Map<String, ProductInfoData> mProductDetailMap = new HashMap<>();

    private static final String LOG_TAG = "AdMob Interstitial ads";

    public SKPosition currentPosition;
    /**
     * map surface view
     **/
    private SKMapSurfaceView mapView;

    public static double appDataSize = 0.0D;
    /**
     * Time of the last position update; compared with MINIMUM_TIME_UNTIL_MAP_CAN_BE_UPDATED to
     * limit how often the map is redrawn.
     */
    private long currentPositionTime; // positioning time

    /**
     * available map states
     */
    private enum MapState {

        MAP_NORMAL, MAP_CHOOSE_LOCATION, MAP_SELECT_ALTERNATIVE, MAP_FULL_INSTRUCTION, MAP_NAVIGATION, MAP_HEAT_MAP,
        MAP_PRE_TRIP_TRACKING, MAP_TRIP_TRACKING, MAP_TRIP_REVIEW
    }

    private enum ActivityToOpen {

        APP_LOADING, APP_SEARCH, APP_SEARCH_RETURN, APP_COMPASS, APP_LOCATION, APP_TRIP_TRACKING, APP_PARKING,
        APP_ABOUT_US, APP_EXIT, APP_HEAT_MAP, NONE
    }

    /**
     * previousMapState keeps the state to return to when a temporary state such as full
     * instruction or choose location ends.
     */
    public MapState currentMapState, previousMapState;

    public static SKLanguage mapLanguageCode;
    public static SKAdvisorSettings.SKAdvisorLanguage adviserLanguageCode;
    public static String adviserVoiceCode;
    public static String ttsLanguageCode;
    public static String appLanguageCode;

    public SKDistanceUnitType appDistanceUnitFormat = SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS;

    private SKToolsNavigationManager navigationManager; // links to SKToolsNavigationManager object
    /**
     * Both flags start false; they track the SKTools navigation session so it is stopped and
     * cleared only when it is actually running.
     */
    private boolean skToolsNavigationInProgress; // whether SKTools is navigating
    private boolean skToolsRouteCalculated; // whether a route was calculated with SKToolsNavigationManager

    public enum MapOption {

        APP_TITLE, STORE_IAP, MAP_DOWNLOAD, LANGUAGE_SELECTION, SHARE_MY_LOCATION, HELP, CHECK_APP_UPDATE, SEND_FEEDBACK,
        REPORT_ERROR, MAP_SETTINGS, DATA_PRIVACY, OTHER_APPS, ABOUT_US, PRIVACY_POLICY, DIVIDER1, DIVIDER2, DIVIDER3, DIVIDER4, DIVIDER5,
    }

    private LinkedHashMap<MapOption, MenuDrawerItem> menuItems;
    private StandardRouteMenuDrawerAdapter menuDrawerAdapter;

    SKCoordinate searchCoordinate;

    private SKCoordinate mapSelectionPoint; //Map selection point

    private boolean isClearRouteAndReset;

    private SKCoordinate activeSourceLatLng;
    private SKCoordinate activeTargetLatLng;

    /**
     * -1 means no orientation has been recorded yet, so the first real orientation always counts
     * as a change.
     */
    private int lastExactScreenOrientation = -1;
    private int lastExactScreenOrientationForMap = -1;

    /**
     * Annotation id ranges share one namespace on the map: search point 10, via points from 50,
     * saved points from 100 up to SAVED_POINT_MAX_ICON_ID (999), friends from 1000, route POIs
     * from 5000 and custom POIs from 100000. A new range must not overlap these.
     */
    public static final int TRACKABLE_ROUTE_POI_ID = 5000;
    public static final int SAVED_POINT_ICON_ID = 100;
    public static final int VIA_POINT_ICON_ID = 50;
    public static final int SEARCH_POINT_ICON_ID = 10;

    private static final int MINIMUM_TIME_UNTIL_MAP_CAN_BE_UPDATED = 30;

    /**
     * Weight of each new compass reading in smoothing; at 0.1 the displayed heading moves a tenth
     * of the way to each new reading, so jitter is damped at the cost of a slower response.
     */
    private static final float SMOOTH_FACTOR_COMPASS = 0.1f;

    /**
     * Pin ids 0 to 5 are kept below SEARCH_POINT_ICON_ID (10), so origin, destination, quick pins
     * and the temporary pin never clash with the other ranges.
     */
    private static final byte ORIGIN_PIN_ICON_ID = 0;
    private static final byte DESTINATION_PIN_ICON_ID = 1;
    private static final byte TMP_PIN_ICON_ID = 5;

    /**
     * Upper bound of the saved point range that starts at SAVED_POINT_ICON_ID; it stays below
     * FRIENDS_TRACKING_ID (1000).
     */
    public static final int SAVED_POINT_MAX_ICON_ID = 999;

    /**
     * Lies between SEARCH_POINT_ICON_ID (10) and VIA_POINT_ICON_ID (50), so SKMAP_POI_ID plus an
     * offset has to stay under 50.
     */
    public static final int SKMAP_POI_ID = 20;
    public static final int CUSTOM_POI_ID = 100000;

    private static final int QUICK_PIN_ICON_ID = 4;
    public static final int QUICK_PIN_DESTINATION_ICON_ID = 3;
    public static final int QUICK_PIN_ORIGIN_ICON_ID = 2;

    public static boolean compassAvailable;
    public List<RoutePointData> listSaveRouteLocations;
    public List<RoutePointData> selectedRoutePoints;
    private VMMapApplication vmMapApplication;

    private ActionBar actionBar;
    private DrawerLayout mDrawerLayout;
    private ListView drawerList;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    private ArrayList<MenuDrawerItem> drawerArrayList;

    SensorManager mSensorManager;

    private Sensor mOrientationSensor;
    private Sensor mMagneticSensor;
    private Sensor mAccelerometerSensor;

    /**
     * Each flag records that its sensor has delivered at least one value; a heading from
     * accelerometer and magnetic data needs both readings present first.
     */
    boolean is_orientation_value_received;
    boolean is_magnetic_value_received;
    boolean is_accelerometer_value_received;

    /**
     * Buffers for rotation matrix, inclination matrix and orientation angles used when the heading
     * is computed from accelerometer and magnetic readings.
     */
    float m_R[];
    float m_I[];
    float m_orientation_sensor_values[];

    float m_accelerometer_sensor_values[];
    float m_magnetic_sensor_values[];
    float m_orientation[];
    boolean is_accelerometer_magnet_value_received;

    private float m_azimuth;
    private float orientationValues[];

    private float currentCompassValue;

    VMToolsGPSUtilsManager vmToolsGPSUtilsManager;

    private float m_rotate_angle;
    /**
     * keeps device angle
     */
    private float m_device_angle;
    boolean is_sensors_found;
    boolean is_sensor_on;

    private SKPOITrackerManager poiTrackingManager;
    private Map<Integer, SKTrackablePOI> trackablePOIs;
    private SKCurrentPositionProvider currentPositionProvider;
    private long lastTimeWhenReceivedGpsSignal;

    private SKMapViewHolder mapViewGroup;
    View mapFragmentView;
    /**
     * The map surface can only be configured after the surface-created callback, so map calls made
     * earlier than that have to check this flag.
     */
    boolean isSurfaceCreated = false;
    public int dScreenSizeHeight;
    public int dScreenSizeWidth;
    public boolean screenShotLocationEnabled;
    boolean mScreenShotMode = false;

    private AmazonIapManager amazonIapManager;
    public static String availableVersion;

    AnimationDrawable frameAnimation_Marker;

    String testDeviceId;

    private View fabDownMenuBGColor;
    boolean isHelpViewPagerVisible;
    private ViewPager help_instruction_ViewPager;
    ShowcaseView helpShowcaseView;
    OnHelpNextButtonClickListener onHelpNextButtonClickListener;

    public static final int SEARCH_PLACE = 1;
    public static final int FEED_PLACE = 2;
    public static final int FRIENDS_TRACKING_ID = 1000;

    public static final int TRIP_TRACKING_ID = 15;
    /**
     * Four icon ids, 16 to 19, sit directly after TRIP_TRACKING_ID (15), so a new annotation id in
     * the range 15 to 19 would collide with trip tracking markers.
     */
    public static final int[] TRIP_TRACKING_ICON_ID = {16, 17, 18, 19};
    VMToolsTripTrackerManager tripTrackingManager;

    private InterstitialAdsHelper mFlooredInterstitialAd;
    private InterstitialAdsHelper mNormalInterstitialAd;
    private UnifiedNativeAdFetcher mFlooredNativeAd;
    private UnifiedNativeAdFetcher mNormalNativeAd;

    public ArrayList<String> arrayList_AutoComplete_Mapzen_ApiKey;

    /**
     * A static reference to the activity outlives the activity's lifecycle; it has to be cleared
     * or replaced when the activity goes away, or the old activity stays reachable.
     */
    private static StandardRouteActivity mapObject;

    ProgressDialog mRouteProgressDialog;

    GetRouteTrackablePOIsAsyncTask mRoutePOIsAsyncTask;
    /**
     * Ids of annotations drawn for route POIs, kept so exactly those annotations can be removed
     * later.
     */
    public ArrayList<Integer> routePOIsAnnotationList = new ArrayList<>();

    //******** Annotation Variables *******//
    private final int MAP_CLICK;
    private final int ANNOTATION_SEARCH_PLACE;
    private final int ANNOTATION_CUSTOM_POI;
    private final int ANNOTATION_SKMAP_POI;
    private final int ANNOTATION_WAYPOINT;
    private final int ANNOTATION_QUICK_PLACE;

    private int activeImageID = R.drawable.pin_active;
    private int inActiveImageID = R.drawable.pin_inactive;
    private int starImageID = R.drawable.ic_star_24dp;
    private int originImageID = R.drawable.pin_origin;
    private int destinationImageID = R.drawable.pin_destination;
    private int searchImageID = R.drawable.search_marker;
    /**
     * Eight way point markers, A to H; a route with more way points than this would index past the
     * end of the array.
     */
    private int[] wayPointImageID = {R.drawable.ic_point_a, R.drawable.ic_point_b, R.drawable.ic_point_c,
            R.drawable.ic_point_d, R.drawable.ic_point_e, R.drawable.ic_point_f, R.drawable.ic_point_g,
            R.drawable.ic_point_h};
    char[] wayPointNameArray;

    //******** Map Popup Variables *******//
    private SKCalloutView mapPopup;
    private TextView popupTitleView;
    private TextView popupDescriptionView;
    private ImageView popupLeftImageView;
    private LinearLayout popupRatingLayoutView;
    private RatingBar popupRatingBar;
    private TextView popupRatingsAvg;
    private TextView popupRatingUser;

    public SKCategories.SKPOICategory[] heatMapCategories;
    private boolean isRouteForTaxiPickup, isRouteForTaxiDrop;
    private boolean isHeatMapEnabled = false;
    TextView speedTextView;
    ImageView ivMagneticCompass;
    ImageView iv_POI_list;
    DatabaseHandler dbHelper;

    //******** Animation Variables *******//
    ValueAnimator colorAnimation;

    //******** Floating Action Panel Variables *******//
    FloatingActionMenu fabDownMenuButton;
    FloatingActionButton position_me_fab;

    //******** Floating Action Quick Panel Variables *******//
    FloatingActionMenu mapQuickActionMenuFABButton;
    ViewGroup mapQuickActionMenuFABPanel;

    //******** Toolbar Variables *******//
    private Toolbar mToolbar;

    //******** Map ActionBar Navigation Spinner Variables *******//
    private Menu actionBarMenu;
    private MapViewFormatNavigationAdapter mapViewFormatNavAdapter;
    private ArrayList<SpinnerMapViewFormatNavItem> mapViewFormatNavSpinner;

    //****************************Map VIA Place Selection Variables With Search*******************************//
    private LinearLayout navPlaceSelectionUI;
    private LinearLayout searchResultPanel;
    private int selectedSearchIndex;

    private int mSelectedField;
    public String openBusinessStoreUniqueId;

    CoordinatorLayout layout_root;

    Dialog storeDialog;
    Dialog dialogExitAlert;

    boolean isLoadLastLocation = true;
    boolean is_report_new_heading_to_map;

    private ImageLoader imgLoader;
    boolean isSearchAnnotationDrawn = false;
    boolean isDeepLinkingOpened = false;
    boolean is_location_requested;

    Handler memoryClearHandler;
    Handler handlerGPSMessage;
    Runnable runnableGPSMessage;

    //******** Friends Tracking Variables *******//
    Handler handlerRetrieveFriendsLocation;
    Runnable runnableRetrieveFriendsLocation;
    int runnableCount = 0;
    /**
     * Annotation ids of friend markers, kept so old friend markers can be removed before new
     * locations are drawn.
     */
    List<String> friendsAnnotationIdsList = new ArrayList<>();

    boolean isPaused = false;
    /**
     * Starts at 5 rather than 0.
     */
    int appFocusCount = 5;
    int AdShownCount = 0;
    /**
     * NONE means no activity is waiting to be opened.
     */
    ActivityToOpen eSelectedActivity = ActivityToOpen.NONE;
    public boolean isFromSavedRoute = false;

    CallbackManager callbackManager;

    boolean mIsPremium = false;
    boolean mIsSubscription = false;

    String IAP_Analytic_TAG = "IAP Actions";
    RecyclerView placeSelectionRecyclerView;
    RecyclerListAdapter placeSelectionRecyclerAdapter;
    private ItemTouchHelper mItemTouchHelper;
    int placeSelectionViewHeight = 0;
    Dialog dialog_languageLoading;
    Dialog dialog_adLoading;
    Handler handlerAdLoading;
    Runnable runnableAdLoading;
    /**
     * Re-request counters keep failed interstitial ad loads from being retried without end.
     */
    int flooredInterstitialAdReRequestCount = 0;
    int normalInterstitialAdReRequestCount = 0;
    AlertDialogManager alertDialog = new AlertDialogManager();

    boolean isAutoCompleteAPISuccess = false;

    GetBusinessPlacesAsyncTask mBusinessPlaceListAsyncTask;
    ArrayList<BusinessPlacesData> mBusinessPlacesArrayList;

    List<String> businessCategoriesSKPOIId, businessCategoriesUniqueId;


    // Samsung IAP
    private SamsungIapHelper mSamsungIAPHelper = null;
    OnGetInboxListener SamsungGetInboxListener;
    OnPaymentListener mOnPaymentListener;

    // Amazon IAP
    PurchasingListener AmazonPurchasingListener;

    /**
     * Routes the products returned by a purchase query into handleVMSPurchasedProduct, so restored
     * purchases go through the same handling as new ones.
     */
    OnQueryPurchaseCallback onQueryPurchaseCallback = new OnQueryPurchaseCallback() {
        @Override
        public void onPurchasedProductList(List<ProductPurchaseData> list) {
            StandardRouteActivity.this.handleVMSPurchasedProduct(list);
        }
    };

    /**
     * Unlike the query callback, this skips a null purchase list, so handleVMSPurchasedProduct is
     * never called with null from here.
     */
    OnPurchaseFinishedCallback onPurchaseFinishedCallback = new OnPurchaseFinishedCallback() {
        @Override
        public void onPurchasedProduct(List<ProductPurchaseData> list) {
            if (list != null) {
                StandardRouteActivity.this.handleVMSPurchasedProduct(list);
            }
        }
    };

    private RelativeLayout customAnnotationView;

    /**
     * Starts as an empty list rather than null, so code can iterate it before any route has been
     * calculated.
     */
    private List<SKRouteInfo> skRouteInfoList = new ArrayList<>();

}
