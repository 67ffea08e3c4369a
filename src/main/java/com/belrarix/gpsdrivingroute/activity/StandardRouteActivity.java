package com.belrarix.gpsdrivingroute.activity;
import com.ne.services.android.navigation.testapp.activity.HelpActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.language.LanguageSelectionActivity;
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
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.util.Log;
import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserDataResponse;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.InboxVo;
import com.samsung.android.sdk.iap.lib.vo.PurchaseVo;
import com.ne.services.android.navigation.testapp.activity.compass.ContextWrapper;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmsnapfeed.asynctask.OfflineSnapFeedUpload;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import android.preference.PreferenceManager;
import com.zentatec.ngx.routing.SKRouteManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import com.facebook.FacebookSdk;
import com.zentatec.ngx.SKMaps;
import com.belrarix.gpsdrivingroute.ads.consent.VMSConsentInformation;
import com.belrarix.gpsdrivingroute.ads.consent.VMSConsentStatus;
import com.belrarix.gpsdrivingroute.asynctask.GetAppPromotionAsyncTask;
import com.belrarix.gpsdrivingroute.fragments.MapFragment;
import com.belrarix.gpsdrivingroute.helper.AnalyticsHelper;
import com.belrarix.gpsdrivingroute.promotion.PromotionAndOfferNotifications;
import com.belrarix.gpsdrivingroute.util.AppSelection;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.iap.IAPManager;
import com.belrarix.iap.IAPSetupCallback;
import com.belrarix.iap.OnProductsInfoCallback;
import java.util.Arrays;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.zentatec.ngx.sdktools.helper.AnimationHelper;
import com.belrarix.gpsdrivingroute.customskclass.VMMapCustomPOI;
import com.belrarix.gpsdrivingroute.placeselectionhelper.ItemTouchHelperCallback;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.widget.AdapterView;
import androidx.core.view.GravityCompat;
import com.zentatec.ngx.sdktools.onebox.fragments.OneBoxManager;
import com.belrarix.gpsdrivingroute.ads.consent.VMSConsentInfoUpdateListener;
import com.belrarix.gpsdrivingroute.promotion.RateThisAppDialog;
import com.zentatec.ngx.map.SKMapViewStyle;
import com.belrarix.gpsdrivingroute.amazoniaputil.AmazonSku;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import com.zentatec.ngx.map.SKMapPOI;
import com.zentatec.ngx.map.SKMapSettings;
import com.zentatec.ngx.positioner.SKPositionerManager;
import com.zentatec.ngx.sdktools.onebox.fragments.OneBoxFragment;
import com.zentatec.ngx.util.SKLogging;
import com.belrarix.gpsdrivingroute.fragments.OtherAppsFragment;
import com.belrarix.gpsdrivingroute.fragments.ShareHelperFragment;
import org.apache.commons.lang3.StringUtils;
import android.graphics.Bitmap;
import com.github.clans.fab.FloatingActionButton;
import com.zentatec.ngx.map.SKAnnotation;
import com.zentatec.ngx.map.SKMapCustomPOI;
import com.zentatec.ngx.map.SKScreenPoint;
import com.belrarix.gpsdrivingroute.customskclass.CustomSKAnnotation;
import java.text.DecimalFormat;
import android.content.pm.ActivityInfo;
import android.hardware.SensorEvent;
import android.os.AsyncTask;
import com.zentatec.ngx.map.SKPolyline;
import com.zentatec.ngx.sdktools.trackablepoi.VMTrackablePOI;
import com.belrarix.gpsdrivingroute.util.CompassUtil;
import android.graphics.Point;
import com.zentatec.ngx.map.SKCoordinateRegion;
import com.zentatec.ngx.map.SKMapInternationalizationSettings;
import com.zentatec.ngx.map.SKMapScaleView;
import com.zentatec.ngx.sdktools.onebox.utils.SKToolsUtils;
import android.view.animation.AnimationUtils;
import com.zentatec.ngx.sdktools.onebox.VMRecentSearchResult;
import com.belrarix.gpsdrivingroute.database.vmlocation.RecentLocationTable;
import com.belrarix.gpsdrivingroute.datas.LocationSelected;
import java.util.Collections;
import android.content.SharedPreferences;
import android.net.Uri;
import com.zentatec.ngx.map.SKAnimationSettings;
import com.zentatec.ngx.map.SKAnnotationView;
import com.zentatec.ngx.navigation.SKNavigationSettings;
import com.zentatec.ngx.routing.SKRouteSettings;
import com.zentatec.ngx.routing.SKViaPoint;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationConfiguration;
import com.squareup.picasso.Picasso;
import com.belrarix.gpsdrivingroute.database.vmlocation.LocationTable;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zentatec.ngx.cache.SKTilesCacheManager;
import com.zentatec.ngx.reversegeocode.SKReverseGeocoderManager;
import com.zentatec.ngx.search.SKSearchResult;
import android.app.Fragment;
import android.widget.ImageButton;
import androidx.appcompat.widget.SwitchCompat;
import com.zentatec.ngx.sdktools.onebox.listeners.OnVMSearchListener;
import com.belrarix.gpsdrivingroute.thiredparty.arity.ArityManager;
import com.belrarix.gpsdrivingroute.vmtaxifinder.activity.TaxiCustomerDetailsActivity;
import com.belrarix.gpsdrivingroute.vmtaxifinder.activity.TaxiFinderActivity;
import android.widget.FrameLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.zentatec.ngx.map.SKBoundingBox;
import com.zentatec.ngx.sdktools.download.SKToolsDownloadItem;
import com.zentatec.ngx.sdktools.download.SKToolsDownloadListener;
import com.zentatec.ngx.sdktools.download.SKToolsDownloadManager;
import com.belrarix.gpsdrivingroute.offlinemapsdownload.MapDownloadResource;
import com.belrarix.gpsdrivingroute.promotion.CheckOutAppsData;
import com.belrarix.gpsdrivingroute.promotion.CheckOutAppsList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.location.Location;
import com.belrarix.ads.VMSAdsListener;
import com.belrarix.gpsdrivingroute.helper.FirebaseUpdateAsyncTask;
import java.util.Date;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.speech.RecognizerIntent;
import androidx.cardview.widget.CardView;
import com.belrarix.gpsdrivingroute.fragments.listeners.OnShareListener;
import java.io.IOException;
import com.belrarix.gpsdrivingroute.vmtaxifinder.data.VehicleDetailsData;
import bolts.AppLinks;
import com.belrarix.gpsdrivingroute.adapter.StartupHelpPageAdapter;
import com.belrarix.gpsdrivingroute.vmfavourite.data.SaveRouteData;
import com.belrarix.gpsdrivingroute.vmfavourite.data.WayPointData;
import java.net.URLDecoder;
import android.animation.ArgbEvaluator;
import android.content.res.ColorStateList;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.belrarix.gpsdrivingroute.helper.CustomRectShowcase;
import com.belrarix.gpsdrivingroute.helper.CustumcCircleShowcase;
import com.belrarix.gpsdrivingroute.helper.FreeCreditsCountryAsyncTask;
import com.belrarix.gpsdrivingroute.helper.ReviewAdRemoveAsyncTask;
import com.belrarix.gpsdrivingroute.helper.ToolbarActionItemTarget;
import java.util.Calendar;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageStats;
import android.os.RemoteException;
import com.zentatec.ngx.packages.SKPackage;
import com.zentatec.ngx.packages.SKPackageManager;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import android.Manifest;
import androidx.core.content.ContextCompat;
import com.zentatec.ngx.map.SKPOICluster;
import com.zentatec.ngx.poitracker.SKDetectedPOI;
import com.zentatec.ngx.poitracker.SKTrackablePOIType;
import com.zentatec.ngx.sdktools.WearConnectionUtils;
import com.belrarix.gpsdrivingroute.parser.JSONParser;
import com.belrarix.gpsdrivingroute.util.URLConstants;

/**
 * Map screen activity that receives positioning, POI tracking, navigation, sensor, map gesture,
 * trip tracking and connectivity callbacks itself; each listener interface adds methods this class
 * has to implement.
 */
@SuppressWarnings("deprecation")
public class StandardRouteActivity extends AppCompatActivity implements SKCurrentPositionListener, SKPOITrackerListener,
        SKToolsNavigationListener, SensorEventListener, SKMapActionListener, SKPOIListener, SKPanListener,
        SKZoomListener, SKAnnotationListener, SKMapTapListener, SKMapSurfaceCreatedListener, SKMapScreenshotListener,
        SKMapInternationalisationListener, VMToolsTripTrackerListener, ActionBar.OnNavigationListener, OnStartDragListener, ConnectivityReceiver.ConnectivityReceiverListener {

    public interface OnHelpNextButtonClickListener {
        public void onHelpNextButtonClicked(boolean isNextClicked);
    }

    static final String TAG = "Standard Route Activity";

    static String SKU_AD_REMOVE_SUBSCRIPTION = "product_id";

    /**
     * Mode constant passed when the Samsung IAP helper is set up.
     */
    private static final int SAMSUNG_IAP_MODE = 0;

    static String SKU_PREMIUM_SUBSCRIPTION;

    static String SKU_SPECIAL_PREMIUM_SUBSCRIPTION;

    // Google Billing
    static String SKU_IAB_CONSUMABLE_SMALL;

    static String SKU_IAB_CONSUMABLE_MEDIUM;

    static String SKU_IAB_CONSUMABLE_LARGE;

    // IAB products IDs
    static String SKU_IAB_THANK_DEVELOPER;

    /**
     * Static and shared across instances, so product details stay in memory after this activity is
     * destroyed and recreated.
     */
    public static Map<String, ProductInfoData> mProductDetailMap = new HashMap<>();

    private static final String LOG_TAG = "AdMob Interstitial ads";

    /**
     * current position of user
     */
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

    private enum MapState {
        MAP_NORMAL,
        MAP_CHOOSE_LOCATION,
        MAP_SELECT_ALTERNATIVE,
        MAP_FULL_INSTRUCTION,
        MAP_NAVIGATION,
        MAP_HEAT_MAP,
        MAP_PRE_TRIP_TRACKING,
        MAP_TRIP_TRACKING,
        MAP_TRIP_REVIEW
    }

/**
 * Enum which handles all the layout pages to identify the page quickly by its name instead
 * various numbers
 */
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

    /**
     * previousMapState keeps the state to return to when a temporary state such as full
     * instruction or choose location ends.
     */
    public MapState currentMapState, previousMapState;

    /**
     * These fields are static, so every instance shares them, and the last call to setMapLanguage
     * wins.
     */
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

/**
 * Enum with fields representing menu options.
 */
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
    DIVIDER5,
}

/**
 * Instance of LinkedHashMap, where the menu options and names are stored
 */
private LinkedHashMap<MapOption, MenuDrawerItem> menuItems;

/**
 * Adapter for side menu list
 */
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

	// All Route Points
	public List<RoutePointData> selectedRoutePoints;

    private VMMapApplication vmMapApplication;

    private ActionBar actionBar;

    private DrawerLayout mDrawerLayout;

/**
 * Drawer list View
 */
private ListView drawerList;

    private ActionBarDrawerToggle actionBarDrawerToggle;

/**
 * List containing all drawer items
 */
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

    //SENSOR Listener............................................................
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

    public boolean screenShotLocationEnabled = false;

    boolean mScreenShotMode = false;

    private AmazonIapManager amazonIapManager;

    public static String availableVersion;

    /**
     * for animating GPS loading image
     */
    AnimationDrawable frameAnimation_Marker;

    String testDeviceId;

    private View fabDownMenuBGColor;

    boolean isHelpViewPagerVisible;

    private ViewPager help_instruction_ViewPager;

    ShowcaseView helpShowcaseView;

    OnHelpNextButtonClickListener onHelpNextButtonClickListener = new OnHelpNextButtonClickListener() {
        @Override
        public void onHelpNextButtonClicked(boolean isNextClicked) {
            handleUserAction(isNextClicked);
        }
    };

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

    private final int MAP_CLICK = 0;

    private final int ANNOTATION_SEARCH_PLACE = 1;

    private final int ANNOTATION_CUSTOM_POI = 2;

    private final int ANNOTATION_SKMAP_POI = 3;

    private final int ANNOTATION_WAYPOINT = 4;

    private final int ANNOTATION_QUICK_PLACE = 5;

    private int activeImageID = R.drawable.pin_active;

    private int inActiveImageID = R.drawable.pin_inactive;

    private int starImageID = R.drawable.ic_star_24dp;

    /* Pin images for the origin and the waypoints */
    private int originImageID = R.drawable.pin_origin;

    private int destinationImageID = R.drawable.pin_destination;

    private int searchImageID = R.drawable.search_marker;

	private int[] wayPointImageID = new int[]{R.drawable.ic_point_a, R.drawable.ic_point_b, R.drawable.ic_point_c, R.drawable.ic_point_d, R.drawable.ic_point_e, R.drawable.ic_point_f, R.drawable.ic_point_g, R.drawable.ic_point_h};

    char[] wayPointNameArray = new char[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J'};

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

    com.google.android.material.floatingactionbutton.FloatingActionButton position_me_fab;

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

    //placeSelection options data
    private int selectedSearchIndex; // selected index into list

    private int mSelectedField; // 1 : Option-A, 2 : Option-B, 3 : Option-C, 4 : Option-D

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

    Runnable runnableGPSMessage = new Runnable() {
        @Override
        public void run() {

            hideGPSUnavailableMessage();
        }
    };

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
     * Raised by one on each back press that reaches the exit branch of onBackPressed before
     * displayAd runs.
     */
    int appFocusCount = 5;

    int AdShownCount = 0;

/**
 * Holds the screen to open once the ad flow started by displayAd() finishes. Menu handlers set it
 * before calling displayAd(), so that assignment has to stay ahead of the call.
 */
ActivityToOpen eSelectedActivity = ActivityToOpen.NONE;

    public boolean isFromSavedRoute = false;

    CallbackManager callbackManager;

    boolean mIsPremium = false;

    /** IAP related declarations**/
    boolean mIsSubscription = false;

    String IAP_Analytic_TAG = "IAP Actions";

    RecyclerView placeSelectionRecyclerView;

    /**
     * Draggable List Adapter
     **/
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

    //Samsung billing
    private SamsungIapHelper mSamsungIAPHelper = null;

    OnGetInboxListener SamsungGetInboxListener = new OnGetInboxListener() {
        @Override
        public void onGetItemInbox(ErrorVo errorVo, ArrayList<InboxVo> list) {
            //Result of checking Ad removal product.
            if (list != null) {
                if (list.size() != 0) {
                    //Find out Ad removal from consume item list
                    int secondSize = list.size();
                    for (int i = 0; i < secondSize; i++) {
                        if (list.get(i).getItemId().equals(SKU_AD_REMOVE_SUBSCRIPTION)) {
                            mIsSubscription = true;
                            mIsPremium = true;
                            break;
                        } else if (list.get(i).getItemId().equals(SKU_PREMIUM_SUBSCRIPTION)) {
                            mIsSubscription = true;
                            mIsPremium = true;
                            break;
                        } else if (list.get(i).getItemId().equals(SKU_IAB_CONSUMABLE_SMALL) || list.get(i).getItemId().equals(SKU_IAB_CONSUMABLE_MEDIUM) || list.get(i).getItemId().equals(SKU_IAB_CONSUMABLE_LARGE)) {
                            break;
                        }
                    }
                }
            }
            Check_IAPAdRemoval();
        }
    };

    /** Samsung IAP payment result callback */
    OnPaymentListener mOnPaymentListener = new OnPaymentListener() {
        @Override
        public void onPayment(ErrorVo errorVo, PurchaseVo purchaseVo) {
            AlertDialog.Builder builder = new AlertDialog.Builder(StandardRouteActivity.this);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            if (errorVo != null) {
                if (errorVo.getErrorCode() == 0) {
                    builder.setTitle(errorVo.getErrorString());
                    builder.setMessage("Name : " + purchaseVo.getItemName() + "\n Price : " + purchaseVo.getItemPriceString() + "\n Description : " + purchaseVo.getItemDesc() + "\n Payment ID : " + purchaseVo.getPaymentId() + "\n Purchase ID : " + purchaseVo.getPurchaseId() + "\n Purchase Date : " + purchaseVo.getPurchaseDate());
                    if (purchaseVo.getItemId().equalsIgnoreCase(SKU_IAB_CONSUMABLE_SMALL)) {
                        int new_quantity = Preferences.getAppVirtualCurrency(StandardRouteActivity.this) + 100;
                        Preferences.saveAppVirtualCurrency(StandardRouteActivity.this, new_quantity);
                        sendAnalytics(IAP_Analytic_TAG, "Ad Removal Purchase", "Purchase consumable small successful(Samsung)");
                    } else if (purchaseVo.getItemId().equalsIgnoreCase(SKU_IAB_CONSUMABLE_MEDIUM)) {
                        int new_quantity = Preferences.getAppVirtualCurrency(StandardRouteActivity.this) + 200;
                        Preferences.saveAppVirtualCurrency(StandardRouteActivity.this, new_quantity);
                        sendAnalytics(IAP_Analytic_TAG, "Ad Removal Purchase", "Purchase consumable normal successful(Samsung)");
                    } else if (purchaseVo.getItemId().equalsIgnoreCase(SKU_IAB_CONSUMABLE_LARGE)) {
                        int new_quantity = Preferences.getAppVirtualCurrency(StandardRouteActivity.this) + 300;
                        Preferences.saveAppVirtualCurrency(StandardRouteActivity.this, new_quantity);
                        sendAnalytics(IAP_Analytic_TAG, "Ad Removal Purchase", "Purchase consumable large successful(Samsung)");
                    } else if (purchaseVo.getItemId().equalsIgnoreCase(SKU_PREMIUM_SUBSCRIPTION)) {
                        mIsPremium = true;
                        mIsSubscription = true;
                    }
                    Check_IAPAdRemoval();
                } else if (errorVo.getErrorCode() == -1003) {
                    builder.setTitle("ERROR");
                    builder.setMessage(errorVo.getErrorString());
                    mIsPremium = true;
                    Check_IAPAdRemoval();
                } else {
                    sendAnalytics(IAP_Analytic_TAG, "Ad Removal Purchase", "Purchase cancelled(Samsung)");
                    builder.setTitle("ERROR");
                    builder.setMessage(errorVo.getErrorString());
                }
            } else {
                builder.setTitle("ERROR");
                builder.setMessage(getResources().getString(R.string.text_Places_UnknownError));
            }
            builder.show();
        }
    };

    PurchasingListener AmazonPurchasingListener = new PurchasingListener() {
        @Override
        public void onUserDataResponse(final UserDataResponse response) {
            final String TAG = "Standard Route Activity";
            Log.d(TAG, "onGetUserDataResponse: requestId (" + response.getRequestId() + ") userIdRequestStatus: " + response.getRequestStatus() + ")");
            final UserDataResponse.RequestStatus status = response.getRequestStatus();
            switch (status) {
                case SUCCESSFUL:
                    Log.d(TAG, "onUserDataResponse: get user id (" + response.getUserData().getUserId() + ", marketplace (" + response.getUserData().getMarketplace() + ") ");
                    amazonIapManager.setAmazonUserId(response.getUserData().getUserId(), response.getUserData().getMarketplace());
                    if (amazonIapManager.getPurchaseInformation(response.getUserData()) != null) {
                        mIsPremium = true;
                    } else {
                        Check_IAPAdRemoval();
                    }
                    break;
                case FAILED:
                case NOT_SUPPORTED:
                    Log.d(TAG, "onUserDataResponse failed, status code is " + status);
                    amazonIapManager.setAmazonUserId(null, null);
                    Check_IAPAdRemoval();
                    break;
            }
        }

        @Override
        public void onProductDataResponse(final ProductDataResponse response) {
            final ProductDataResponse.RequestStatus status = response.getRequestStatus();
            Log.d("Standard Route Activity", "onProductDataResponse: RequestStatus (" + status + ")");

            switch (status) {
                case SUCCESSFUL:
                    Log.d("Standard Route Activity", "onProductDataResponse: successful.  The item data map in this response includes the valid SKUs");

                    Log.d("Standard Route Activity", "onProductDataResponse: " + response.getUnavailableSkus().size() + " unavailable SKUs");

                    amazonIapManager.enablePurchaseForSkus(response.getProductData());
                    amazonIapManager.disablePurchaseForSkus(response.getUnavailableSkus());
                    break;
                case FAILED:
                case NOT_SUPPORTED:
                    Log.d("Standard Route Activity", "onProductDataResponse: failed, should retry request");
                    amazonIapManager.disableAllPurchases();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPurchaseResponse(final PurchaseResponse response) {
            final String requestId = response.getRequestId().toString();
            final String userId = response.getUserData().getUserId();
            final PurchaseResponse.RequestStatus status = response.getRequestStatus();
            Log.d("Standard Route Activity", "onPurchaseResponse: requestId (" + requestId + ") userId (" + userId + ") purchaseRequestStatus (" + status + ")");
            switch (status) {
                case SUCCESSFUL:
                    final Receipt receipt = response.getReceipt();
                    amazonIapManager.setAmazonUserId(response.getUserData().getUserId(), response.getUserData().getMarketplace());
                    Log.d("Standard Route Activity", "onPurchaseResponse: receipt json:" + receipt.toJSON());
                    amazonIapManager.handleReceipt(receipt, response.getUserData());
                    amazonIapManager.refreshCredits(receipt);
                    break;
                case FAILED:
                case NOT_SUPPORTED:
                    Log.d("Standard Route Activity", "onPurchaseResponse: failed so remove purchase request from local storage");
                    amazonIapManager.purchaseFailed(response.getReceipt().getSku());
                    break;
                case INVALID_SKU:
                    Log.d("Standard Route Activity", "onPurchaseResponse: invalid SKU!  onProductDataResponse should have disabled buy button already.");
                    final Set<String> invalidSkus = new HashSet<String>();
                    invalidSkus.add(response.getReceipt().getSku());
                    amazonIapManager.disablePurchaseForSkus(invalidSkus);
                    break;
                case ALREADY_PURCHASED:
                    Log.d("Standard Route Activity", "onPurchaseResponse: already purchased, should never get here for a consumable.");
                    break;
            }
        }

        @Override
        public void onPurchaseUpdatesResponse(final PurchaseUpdatesResponse response) {
            Log.d("Standard Route Activity", "onPurchaseUpdatesResponse: requestId (" + response.getRequestId() + ") purchaseUpdatesResponseStatus (" + response.getRequestStatus() + ") userId (" + response.getUserData().getUserId() + ")");
            final PurchaseUpdatesResponse.RequestStatus status = response.getRequestStatus();
            switch (status) {
                case SUCCESSFUL:
                    amazonIapManager.setAmazonUserId(response.getUserData().getUserId(), response.getUserData().getMarketplace());
                    for (final Receipt receipt : response.getReceipts()) {
                        amazonIapManager.handleReceipt(receipt, response.getUserData());
                    }
                    if (response.hasMore()) {
                        PurchasingService.getPurchaseUpdates(false);
                    }
                    break;
                case FAILED:
                case NOT_SUPPORTED:
                    Log.d("Standard Route Activity", "onProductDataResponse: failed, should retry request");
                    amazonIapManager.disableAllPurchases();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Purchases already owned, reported by IAPManager; this callback is removed again in
     * onDestroy.
     */
    OnQueryPurchaseCallback onQueryPurchaseCallback = new OnQueryPurchaseCallback() {
        @Override
        public void onPurchasedProductList(List<ProductPurchaseData> listPurchaseProduct) {
            handleVMSPurchasedProduct(listPurchaseProduct);
        }
    };

    /**
     * Called after a purchase flow ends; a null list is ignored, so nothing is handled for it.
     */
    OnPurchaseFinishedCallback onPurchaseFinishedCallback = new OnPurchaseFinishedCallback() {
        @Override
        public void onPurchasedProduct(List<ProductPurchaseData> listPurchaseProduct) {
            if (listPurchaseProduct != null) {
                handleVMSPurchasedProduct(listPurchaseProduct);
            }
        }

        // The shell tells the user nothing of a failed or cancelled purchase.
        @Override
        public void onPurchaseError(int billingResultCode, String message) {
            Log.d(TAG, "purchase error " + billingResultCode + ": " + message);
        }

        @Override
        public void onPurchaseUserCancelled() {
            Log.d(TAG, "purchase cancelled");
        }
    };

    private RelativeLayout customAnnotationView;

    private List<SKRouteInfo> skRouteInfoList = new ArrayList<SKRouteInfo>();

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (isConnected) {
            OfflineSnapFeedUpload offlineSnapFeedUpload = new OfflineSnapFeedUpload();
            offlineSnapFeedUpload.run(this);
        }
    }

    public static StandardRouteActivity getInstance() {
        return mapObject;
    }

    public void SetAppLanguage() {
        appLanguageCode = Preferences.getSelectedLanguage(this);
        if (appLanguageCode == null) {
            appLanguageCode = Preferences.getDeviceLanguageCode(this);
            Preferences.saveSelectedLanguage(this, appLanguageCode);
        }
        Locale locale;
        if (appLanguageCode.startsWith("zh")) {
            try {
                String[] locale_strings = appLanguageCode.split("-");
                locale = new Locale(locale_strings[0], locale_strings[1]);
            } catch (Exception e) {
                locale = new Locale(appLanguageCode);
            }
        } else {
            locale = new Locale(appLanguageCode);
        }
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        ContextWrapper.wrap(this, locale);
        setMapLanguage();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        appLanguageCode = Preferences.getSelectedLanguage(newBase);
        if (appLanguageCode == null) {
            appLanguageCode = Preferences.getDeviceLanguageCode(newBase);
        }
        Locale locale;
        if (appLanguageCode.startsWith("zh")) {
            try {
                String[] locale_strings = appLanguageCode.split("-");
                locale = new Locale(locale_strings[0], locale_strings[1]);
            } catch (Exception e) {
                locale = new Locale(appLanguageCode);
            }
        } else {
            locale = new Locale(appLanguageCode);
        }
        super.attachBaseContext(ContextWrapper.wrap(newBase, locale));
    }

    /**
     * Precondition: appLanguageCode must be set first, because a switch on a null String throws
     * NullPointerException. The method writes all four static language fields, so they always
     * reflect the latest call.
     */
    private void setMapLanguage() {
        // Languages without their own map language keep the English map
        mapLanguageCode = SKLanguage.LANGUAGE_EN;
        adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_EN;
        // Voice and TTS codes start as the app code, and the cases below override them only where
        // the advisor's voice name differs, such as "ko" becoming "kor".
        adviserVoiceCode = appLanguageCode;
        ttsLanguageCode = appLanguageCode;

        switch (appLanguageCode) {
            case "de": {
                mapLanguageCode = SKLanguage.LANGUAGE_DE;
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_DE;
                break;
            }
            case "en": {
                mapLanguageCode = SKLanguage.LANGUAGE_EN;
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_EN;
                break;
            }
            // Regional variants change only the advisor language. The map keeps the English
            // default set above, so "en_us", "es_sa" and "fr_ca" show an English map.
            case "en_us": {
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_EN_US;
                break;
            }
            case "es": {
                mapLanguageCode = SKLanguage.LANGUAGE_ES;
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_ES;
                break;
            }
            case "es_sa": {
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_ES_SA;
                break;
            }
            case "fr": {
                mapLanguageCode = SKLanguage.LANGUAGE_FR;
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_FR;
                break;
            }
            case "fr_ca": {
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_FR_CAN;
                // The Canadian French voice is named "fr_can", not the app code "fr_ca".
                adviserVoiceCode = "fr_can";
                break;
            }
            case "hu": {
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_HU;
                break;
            }
            case "it": {
                mapLanguageCode = SKLanguage.LANGUAGE_IT;
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_IT;
                break;
            }
            case "ru": {
                mapLanguageCode = SKLanguage.LANGUAGE_RU;
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_RU;
                break;
            }
            case "tr": {
                mapLanguageCode = SKLanguage.LANGUAGE_TR;
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_TR;
                break;
            }
            case "nl": {
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_NL;
                break;
            }
            case "pt": {
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_PT;
                break;
            }
            case "sv": {
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_SV;
                break;
            }
            // These languages are recognised but have no advisor language of their own. They keep
            // the English advisor while voice and TTS stay on the app code, for example "th" and
            // "th".
            case "in": {
                break;
            }
            case "th": {
                break;
            }
            case "ko": {
                adviserVoiceCode = "kor";
                break;
            }
            case "vi": {
                break;
            }
            case "da": {
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_DA;
                break;
            }
            case "hi": {
                break;
            }
            case "zh": {
                adviserVoiceCode = "ch_can";
                break;
            }
            case "ja": {
                adviserVoiceCode = "jap";
                break;
            }
            case "pl": {
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_PL;
                break;
            }
            case "ro": {
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_RO;
                break;
            }
            // Unlike the no-op cases, an unknown code also resets voice and TTS to "en", so no
            // unsupported code reaches the advisor.
            default: {
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_EN;
                adviserVoiceCode = "en";
                ttsLanguageCode = "en";
                break;
            }
        }
    }

    /**
     * Reads adviserLanguageCode and adviserVoiceCode, so setMapLanguage must run before this.
     * Otherwise the advisor gets whatever values were left from an earlier call, or null.
     */
    public void settingsAudioAdvices() {
        SKAdvisorSettings advisorSettings = new SKAdvisorSettings();
        advisorSettings.setLanguage(adviserLanguageCode);
        // Both paths hang off the map resources directory. A directory "/res" gives "/res/Advisor"
        // for the config and "/res/Advisor/Languages" for the resources.
        advisorSettings.setAdvisorConfigPath(vmMapApplication.getMapResourcesDirPath() + "/Advisor");
        advisorSettings.setResourcePath(vmMapApplication.getMapResourcesDirPath() + "/Advisor/Languages");
        advisorSettings.setAdvisorVoice(adviserVoiceCode);
        advisorSettings.setAdvisorType(SKAdvisorSettings.SKAdvisorType.TEXT_TO_SPEECH);
        SKRouteManager.getInstance().setAdvisorSettings(advisorSettings);
    }

    public void setAppDistanceUnitFormat() {
        // A missing preference reads as "0", the kilometre/metre format, which matches the field's
        // initial value.
        String distanceUnitFormat = PreferenceManager.getDefaultSharedPreferences(this).getString("pref_distance_format", "0");
        // Any value other than "0", "1" or "2" matches no case and leaves the previous unit
        // unchanged.
        switch (distanceUnitFormat) {
            case "0":
                appDistanceUnitFormat = SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS;
                break;
            case "1":
                appDistanceUnitFormat = SKDistanceUnitType.DISTANCE_UNIT_MILES_FEET;
                break;
            case "2":
                appDistanceUnitFormat = SKDistanceUnitType.DISTANCE_UNIT_MILES_YARDS;
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // maps SDK not ready yet: go back through the splash screen
        if (!SKMaps.getInstance().isSKMapsInitialized()) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            return;
        }
        // The app language is applied before the layout is inflated, so the views pick up the
        // chosen locale's resources.
        SetAppLanguage();

        getAppDataSize();
        setContentView(R.layout.activity_standard_route);

        currentMapState = MapState.MAP_NORMAL;
        isSurfaceCreated = false;

        // The map fragment is added only on a fresh start. After a configuration change or process
        // restore the framework re-creates the saved fragment itself, so adding it again here
        // would stack a second map fragment in the same container.
        if (savedInstanceState == null) {
            android.app.FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_layout, new MapFragment(), null);
            fragmentTransaction.commit();
        }
        // The static reference is set only after the early-return checks above, so it points at an
        // instance that has passed the SDK check. It is overwritten by each new instance of this
        // activity.
        mapObject = this;
        dbHelper = new DatabaseHandler(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        imgLoader = new ImageLoader(this);

        //Screen size - resolution
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        dScreenSizeWidth = metrics.widthPixels;
        dScreenSizeHeight = metrics.heightPixels;
        AnalyticsHelper.getInstance().initializeAnalytics(this);
        AnalyticsHelper.getInstance().sendAnalyticsScreenName("GDR_StandardRouteActivity");
        AnalyticsHelper.getInstance().enableAnalyticsExceptionReporting(true);

        // Advertising-ID collection is turned off when consent is non-personalized, or when
        // consent is still unknown and the user is in the EEA or their location cannot be
        // determined.
        if (VMSConsentInformation.getInstance(this).getConsentStatus() == VMSConsentStatus.NON_PERSONALIZED ||
                (VMSConsentInformation.getInstance(this).getConsentStatus() == VMSConsentStatus.UNKNOWN && VMSConsentInformation.getInstance(this).isRequestLocationInEeaOrUnknown())) {
                 enableAdvertisingIdCollection(false);
        }

        // Facebook SDK
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();

        // Each sensor buffer holds one x, y, z reading. The 9-element arrays below are sized for a
        // 3x3 rotation or inclination matrix, and the orientation array holds three angles.
        m_accelerometer_sensor_values = new float[3];
        m_magnetic_sensor_values = new float[3];
        m_orientation_sensor_values = new float[3];

        m_orientation = new float[3];
        m_R = new float[9];
        m_I = new float[9];

        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mAccelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mMagneticSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        mOrientationSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        // Orientation readings count as available when either a magnetic sensor or the orientation
        // sensor exists; the accelerometer alone does not set the flag.
        if (mMagneticSensor != null || mOrientationSensor != null) {
            is_sensors_found = true;
        }

        final String base64EncodedPublicKey =  getResources().getString(R.string.store_base64_encoded_public_key);

        // The product IDs are static and are overwritten on every create from the per-app
        // selection, so the store callbacks below always read the IDs for the current app build.
        // The ad-removal initializer above only applies until this line runs.
        SKU_AD_REMOVE_SUBSCRIPTION = AppSelection.getAppAdRemovalSubscriptionID(this);
        SKU_PREMIUM_SUBSCRIPTION = AppSelection.getAppAnnualPremiumSubscriptionID(this);
        SKU_SPECIAL_PREMIUM_SUBSCRIPTION = AppSelection.getAppOfferAnnualPremiumSubscriptionID(this);

        SKU_IAB_CONSUMABLE_SMALL = AppSelection.getAppIAPConsumableSmallID(this);
        SKU_IAB_CONSUMABLE_MEDIUM = AppSelection.getAppIAPConsumableMediumID(this);
        SKU_IAB_CONSUMABLE_LARGE = AppSelection.getAppIAPConsumableLargeID(this);
        SKU_IAB_THANK_DEVELOPER = AppSelection.getAppIAPThanksDeveloperID(this);

        businessCategoriesUniqueId = Arrays.asList(getResources().getStringArray(R.array.business_category_unique_id));
        businessCategoriesSKPOIId = Arrays.asList(getResources().getStringArray(R.array.business_category_image_id));

        // The category filter is seeded with every business category only when no filter has been
        // saved yet, so a filter the user already chose is kept.
        if (Preferences.getCategoryFilter(StandardRouteActivity.this) == null) {
            Preferences.saveCategoryFilter(StandardRouteActivity.this, businessCategoriesUniqueId);
        }

        mDrawerLayout = findViewById(R.id.drawer_layout_standardRoute);
        drawerList = findViewById(R.id.left_drawer_list);

        initializeMenuItems();

        //In-app purchase handle
        String storeNameText = getResources().getString(R.string.storeName_text);
        // Billing setup depends on the store build and the app identity. The "all store" and
        // Huawei builds share one billing manager and differ only in the public key they give it.
        // Samsung and Amazon builds use their own helpers. Any other store, or an app identity
        // without in-app products, falls back to showing ads.
        if (storeNameText.equals(getResources().getString(R.string.storeName_all_store)) ||
                storeNameText.equals(getResources().getString(R.string.storeName_huawei))) {

            if (getResources().getString(R.string.appNameId).equals("GPSDrivingRoute") ||
                    getResources().getString(R.string.appNameId).equals("OfflineMapNavigationTracker")) {

                if (storeNameText.equals(getResources().getString(R.string.storeName_all_store))) {
                    IAPManager.getInstance(this).setPublicKey(base64EncodedPublicKey);

                } else if (storeNameText.equals(getResources().getString(R.string.storeName_huawei))) {
                    IAPManager.getInstance(this).setPublicKey(getResources().getString(R.string.huawei_store_base64_encoded_public_key));
                }

                // The ad-removal check runs before the billing connection is confirmed ready; the
                // queries that need a live connection wait for the setup callback below.
                Check_IAPAdRemoval();

                IAPManager.getInstance(this).checkIAPReady(this, new IAPSetupCallback() {
                    @Override
                    public void onSuccess() {
                        // Only the thank-developer consumable and the two premium subscriptions
                        // are priced here. The ad-removal subscription and the small, medium and
                        // large consumables are not queried in this path.
                        String[] consumables = {SKU_IAB_THANK_DEVELOPER};
                        String[] subscriptions = {SKU_PREMIUM_SUBSCRIPTION, SKU_SPECIAL_PREMIUM_SUBSCRIPTION};

                        // The integer argument selects the product type for the query: 0 is used
                        // for consumables and 2 for subscriptions in this call and the next.
                        // Results from both queries are merged into one shared map keyed by
                        // product ID, so an ID returned by both would keep whichever result
                        // arrives last.
                        IAPManager.getInstance(StandardRouteActivity.this).queryProducts(StandardRouteActivity.this, Arrays.asList(consumables), 0, new OnProductsInfoCallback() {
                            @Override
                            public void onSuccess(List<ProductInfoData> list) {
                                Log.v("Product List", "Product info list : " + list.size());
                                for (ProductInfoData data : list) {
                                    mProductDetailMap.put(data.getProductId(), data);
                                }
                            }

                            @Override
                            public void onFailed(String errorMessage) {
                                Log.v("Product List", "Product info error : " + errorMessage);
                            }
                        });

                        IAPManager.getInstance(StandardRouteActivity.this).queryProducts(StandardRouteActivity.this, Arrays.asList(subscriptions), 2, new OnProductsInfoCallback() {
                            @Override
                            public void onSuccess(List<ProductInfoData> list) {
                                Log.v("Product List", "Product info list : " + list.size());
                                for (ProductInfoData data : list) {
                                    mProductDetailMap.put(data.getProductId(), data);
                                }
                            }

                            @Override
                            public void onFailed(String errorMessage) {
                                Log.v("Product List", "Product info error : " + errorMessage);
                            }
                        });

                        IAPManager.getInstance(StandardRouteActivity.this).queryPurchases(StandardRouteActivity.this, 0);
                        // Type 1 purchases are queried only on the Huawei build; the other builds
                        // query just types 0 and 2.
                        if (storeNameText.equals(getResources().getString(R.string.storeName_huawei))) {
                            IAPManager.getInstance(StandardRouteActivity.this).queryPurchases(StandardRouteActivity.this, 1);
                        }
                        IAPManager.getInstance(StandardRouteActivity.this).queryPurchases(StandardRouteActivity.this, 2);
                    }

                    @Override
                    public void onFailed(Exception e) {
                        e.printStackTrace();
                    }
                });

                // Purchase callbacks are registered after the readiness check has started, so
                // results delivered through these listeners depend on the setup and queries above
                // having begun first.
                IAPManager.getInstance(this).addOnQueryPurchaseCallback(onQueryPurchaseCallback);
                IAPManager.getInstance(this).addOnPurchaseFinishedCallback(onPurchaseFinishedCallback);

            } else {
                createAds();
            }

        } else if (storeNameText.equals(getResources().getString(R.string.storeName_samsung))) {
            if (getResources().getString(R.string.appNameId).equals("GPSDrivingRoute") ||
                    getResources().getString(R.string.appNameId).equals("OfflineMapNavigationTracker")) {
                mSamsungIAPHelper = SamsungIapHelper.getInstance(this, 0);

                // If the Samsung helper cannot be created, onCreate stops here. The analytics,
                // promotion download, deep-link handling, update check and notification alarm
                // further below are then skipped for this launch.
                if (null == mSamsungIAPHelper) {
                    return;
                }

                // The Samsung inbox lookup takes one comma-separated ID string. With IDs "a"
                // through "f" this becomes "a,b,c,d,e,f". Unlike the Google and Huawei path, it
                // includes the ad-removal subscription and all three consumables.
                String SamsungIAPSubscriptionIDs = SKU_AD_REMOVE_SUBSCRIPTION + "," +
                        SKU_PREMIUM_SUBSCRIPTION + "," +
                        SKU_SPECIAL_PREMIUM_SUBSCRIPTION + "," +
                        SKU_IAB_CONSUMABLE_SMALL + "," +
                        SKU_IAB_CONSUMABLE_MEDIUM + "," +
                        SKU_IAB_CONSUMABLE_LARGE;

                mSamsungIAPHelper.getItemInboxList(SamsungIAPSubscriptionIDs, SamsungGetInboxListener, false);
            } else {
                createAds();
            }

        } else if (storeNameText.equals(getResources().getString(R.string.storeName_amazon))) {
            if (getResources().getString(R.string.appNameId).equals("GPSDrivingRoute") ||
                    getResources().getString(R.string.appNameId).equals("OfflineMapNavigationTracker")) {
                amazonIapManager = new AmazonIapManager(this);
                amazonIapManager.activate();


                Log.d("Standard Route Activity", "onCreate: registering PurchasingListener");
                // The listener is registered with the application context rather than the
                // activity, so the registration is not tied to this activity instance.
                PurchasingService.registerListener(this.getApplicationContext(), AmazonPurchasingListener);
                Log.d("Standard Route Activity", "IS_SANDBOX_MODE:" + PurchasingService.IS_SANDBOX_MODE);
            } else {
                createAds();
            }
        } else {
            createAds();
        }

        AnalyticsHelper.getInstance().enableUncaughtExceptionHandler();
        // The promotion download and the autocomplete key fetch are started only when a connection
        // is available at create time; they are not retried here if connectivity comes back later.
        if (DemoUtils.isInternetAvailable(this)) {
            // download app promotion
            new GetAppPromotionAsyncTask(StandardRouteActivity.this).execute();
            new GetAutoCompleteApiKeyAsyncTask().execute();
        }

        checkDeepLinkingType();
        sendAppOpenAnalytics();
        sendAppUsageDaysAnalytics();
        new GetUpdate_AsyncTask(true).execute();
        getScreenShotCommand(getIntent());
        startArity();

        PromotionAndOfferNotifications.restartPromotionOrOffersNotificationsAlarm(this);
    }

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

        vmMapApplication = VMMapApplication.from(this);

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

/**
 * Check if the AdConsent Information is Investigated or not if investigated show appropriate layout
 */
private void checkAdConsentInformationStatus() {
    // Premium or subscribed users skip the consent request and go straight to the device check.
    if (!mIsPremium && !mIsSubscription) {
        VMSConsentInformation consentInformation = VMSConsentInformation.getInstance(this);
        String[] publisherIds = {getResources().getString(R.string.consent_publisher_id)};
        // Every outcome of this request, including failure, ends in
        // harmonyWearDeviceCheck("activity"), except an unknown status inside the EEA or an
        // unknown region. That case shows the consent dialog instead.
        consentInformation.requestConsentInfoUpdate(publisherIds, new VMSConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(VMSConsentStatus consentStatus) {
                switch (consentStatus) {
                    case PERSONALIZED:
                        harmonyWearDeviceCheck("activity");
                        break;
                    case NON_PERSONALIZED:
                        harmonyWearDeviceCheck("activity");
                        break;
                    case UNKNOWN:
                        VMSConsentInformation vmsConsentInformation = VMSConsentInformation.getInstance(StandardRouteActivity.this);
                        // The consent dialog only opens for an unknown status when the request
                        // location is in the EEA or cannot be determined. Elsewhere an unknown
                        // status is treated like a granted one.
                        if (vmsConsentInformation.isRequestLocationInEeaOrUnknown()) {
                            showAdConsentInformationDialog();
                        } else {
                            harmonyWearDeviceCheck("activity");
                        }
                        break;
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // When the consent update fails, the ad-removal check still runs before the device
                // check, the same as after the user picks an option in the dialogs.
                Check_IAPAdRemoval();
                harmonyWearDeviceCheck("activity");
            }
        });
    } else {
        harmonyWearDeviceCheck("activity");
    }
}

/**
 * Initialize and show AdConsent Information Alert with accept and reject button
 */
private void showAdConsentInformationDialog() {
    // The dialog uses the full app theme and cannot be cancelled, so it closes only through one of
    // its three buttons.
    final Dialog mAdConsentInfoDialog = new Dialog(this, R.style.AppTheme);
    mAdConsentInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    mAdConsentInfoDialog.setContentView(R.layout.dialog_ad_consent_information);
    mAdConsentInfoDialog.setCancelable(false);

    //** Initialize the Layout Fields **//
    TextView dialogTitle = mAdConsentInfoDialog.findViewById(R.id.ad_consent_title_textView);
    dialogTitle.setText(AppSelection.getAppName(this));

    TextView personalizeDescriptionText = mAdConsentInfoDialog.findViewById(R.id.ad_consent_personalize_description_textView);
    String descriptionInfoString = getResources().getString(R.string.text_ad_consent_personalize_description, AppSelection.getAppName(this));
    // The description string is treated as HTML, and LinkMovementMethod makes any links inside it
    // tappable.
    personalizeDescriptionText.setText(Html.fromHtml(descriptionInfoString));
    personalizeDescriptionText.setMovementMethod(LinkMovementMethod.getInstance());

    Button acceptAdConsentPersonalizeButton = mAdConsentInfoDialog.findViewById(R.id.ad_consent_personalize_yes_button);
    Button rejectAdConsentPersonalizeButton = mAdConsentInfoDialog.findViewById(R.id.ad_consent_personalize_no_button);
    Button getAdFreeAppButton = mAdConsentInfoDialog.findViewById(R.id.ad_consent_get_ad_free_app_button);

    acceptAdConsentPersonalizeButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The outer consent dialog is passed along and is dismissed only after the user
            // confirms in the follow-up alert. Backing out of that alert leaves the consent dialog
            // open.
            showPersonalizedAdConsentConformationAlert(getResources().getString(R.string.text_ad_consent_personalize_title),
                    getResources().getString(R.string.text_ad_consent_personalize_allow_conformation), mAdConsentInfoDialog);
        }
    });

    rejectAdConsentPersonalizeButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showNonPersonalizedAdConsentConformationAlert(getResources().getString(R.string.text_ad_consent_personalize_title),
                    getResources().getString(R.string.text_ad_consent_personalize_deny_conformation), mAdConsentInfoDialog);
        }
    });

    getAdFreeAppButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The consent dialog closes before the store opens, and no consent status is stored on
            // this path.
            mAdConsentInfoDialog.dismiss();
            storeIAPDialog();
        }
    });

    mAdConsentInfoDialog.show();
}

/**
 * Initialize and show Personalized AdConsent Conformation Alert
 *
 * @param adConsentPersonalizeTitle      Title of the alert
 * @param adConsentPersonalizeMessage    Description of the alert
 * @param adConsentInformationAlertLayout Dialog layout reference for dismiss action
 */
private void showPersonalizedAdConsentConformationAlert(String adConsentPersonalizeTitle, String adConsentPersonalizeMessage, final Dialog adConsentInformationAlertLayout) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(adConsentPersonalizeTitle);
    builder.setMessage(adConsentPersonalizeMessage);
    builder.setPositiveButton(getResources().getString(R.string.text_AlertOption_Ok),
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The stored status, the advertising ID setting and the ad-removal check all
                    // change together here. Keep them consistent with the other confirmation
                    // handlers.
                    VMSConsentInformation consentInformation = VMSConsentInformation.getInstance(StandardRouteActivity.this);
                    VMSConsentStatus personalized = VMSConsentStatus.PERSONALIZED;
                    consentInformation.setConsentStatus(personalized);
                    enableAdvertisingIdCollection(true);
                    Check_IAPAdRemoval();
                    adConsentInformationAlertLayout.dismiss();
                }
            });
    builder.show();
}

/**
 * Initialize and show Non-Personalized AdConsent Conformation Alert
 *
 * @param adConsentPersonalizeTitle      Title of the alert
 * @param adConsentPersonalizeMessage    Description of the alert
 * @param adConsentInformationAlertLayout Dialog layout reference for dismiss action
 */
private void showNonPersonalizedAdConsentConformationAlert(String adConsentPersonalizeTitle, String adConsentPersonalizeMessage,
                                                           final Dialog adConsentInformationAlertLayout) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(adConsentPersonalizeTitle);
    builder.setMessage(adConsentPersonalizeMessage);
    builder.setPositiveButton(getResources().getString(R.string.text_AlertOption_Ok),
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    VMSConsentInformation consentInformation = VMSConsentInformation.getInstance(StandardRouteActivity.this);
                    VMSConsentStatus nonPersonalized = VMSConsentStatus.NON_PERSONALIZED;
                    consentInformation.setConsentStatus(nonPersonalized);
                    enableAdvertisingIdCollection(false);
                    Check_IAPAdRemoval();
                    adConsentInformationAlertLayout.dismiss();
                }
            });
    // From the non-personalized alert, the negative button still grants personalized consent, with
    // the same effect as the positive button in showPersonalizedAdConsentConformationAlert.
    builder.setNegativeButton(getResources().getString(R.string.text_enable_personalized_ads),
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    VMSConsentInformation consentInformation = VMSConsentInformation.getInstance(StandardRouteActivity.this);
                    VMSConsentStatus personalized = VMSConsentStatus.PERSONALIZED;
                    consentInformation.setConsentStatus(personalized);
                    enableAdvertisingIdCollection(true);
                    Check_IAPAdRemoval();
                    adConsentInformationAlertLayout.dismiss();
                }
            });
    builder.show();
}

/**
 * Setup tool bar, set display, set layout
 *
 * */
private void setupToolbar() {
    // The toolbar must be installed before getSupportActionBar() is called, otherwise that call
    // returns no action bar to configure.
    setSupportActionBar(mToolbar);
    actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setHomeButtonEnabled(true);
    actionBar.setDisplayShowTitleEnabled(false);
    // List navigation mode turns the action bar into the Day/Night spinner built below. The order
    // of those items defines the positions this activity receives as the OnNavigationListener: 0
    // for day, 1 for night.
    actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);

    mapViewFormatNavSpinner = new ArrayList<>();
    mapViewFormatNavSpinner.add(new SpinnerMapViewFormatNavItem(getResources().getString(R.string.map_style_day), R.drawable.ic_action_day));
    mapViewFormatNavSpinner.add(new SpinnerMapViewFormatNavItem(getResources().getString(R.string.map_style_night), R.drawable.ic_action_night));

    mapViewFormatNavAdapter = new MapViewFormatNavigationAdapter(getApplicationContext(), mapViewFormatNavSpinner);
    actionBar.setListNavigationCallbacks(mapViewFormatNavAdapter, this);

    mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START); // set a custom shadow that travels under the drawer as it opens


    actionBarDrawerToggle = new ActionBarDrawerToggle(this,                  /* host Activity */
            mDrawerLayout,         /* DrawerLayout object */
            mToolbar,               /* ActionBar icon to follow tap */
            R.string.open_drawer,   /* "open drawer" description for accessibility */
            R.string.close_drawer  /* "close drawer" description for accessibility */);
    // Tapping the toolbar navigation icon closes the trip tracking panel and the map marker
    // pop-up, but only when a trip tracking manager exists.
    actionBarDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (tripTrackingManager != null) {
                tripTrackingManager.hideTripTrackingPanel();
                hideMapMarkerPopUp();
            }
        }
    });
    // The toggle is registered as the drawer listener so the toolbar icon stays in step with the
    // drawer state.
    mDrawerLayout.setDrawerListener(actionBarDrawerToggle);
}

/**
 * Initializing the menu items array
 * */
public void initializeMenuItems() {
    menuItems = new LinkedHashMap<>();
    // Entries are put in display order and the map keeps that insertion order, so the drawer rows
    // appear exactly in this sequence. The last argument selects the row kind: 3 for the title
    // row, 4 for divider rows with an empty name and no icon, 1 for regular rows with an icon.
    menuItems.put(MapOption.APP_TITLE, create(MapOption.APP_TITLE, AppSelection.getAppName(this), 0, 3));
    menuItems.put(MapOption.DIVIDER1, create(MapOption.DIVIDER1, "", 0, 4));
    menuItems.put(MapOption.SHARE_MY_LOCATION, create(MapOption.SHARE_MY_LOCATION, getResources().getString(R.string.drawer_LeftPanel_CurrentAddress), R.drawable.ic_location_on_white_24dp, 1));
    menuItems.put(MapOption.DIVIDER2, create(MapOption.DIVIDER2, "", 0, 4));
    menuItems.put(MapOption.STORE_IAP, create(MapOption.STORE_IAP, getResources().getString(R.string.drawer_LeftPanel_Store), R.drawable.ic_shopping_cart_white_24dp, 1));
    menuItems.put(MapOption.MAP_DOWNLOAD, create(MapOption.MAP_DOWNLOAD, getResources().getString(R.string.drawer_LeftPanel_MapDownloads), R.drawable.ic_downloadmaps_24dp, 1));
    menuItems.put(MapOption.DIVIDER4, create(MapOption.DIVIDER4, "", 0, 4));
    menuItems.put(MapOption.LANGUAGE_SELECTION, create(MapOption.LANGUAGE_SELECTION, getResources().getString(R.string.drawer_LeftPanel_Language), R.drawable.ic_language_white_24dp, 1));
    menuItems.put(MapOption.MAP_SETTINGS, create(MapOption.MAP_SETTINGS, getResources().getString(R.string.action_settings), R.drawable.ic_settings_white_24dp, 1));
    menuItems.put(MapOption.DATA_PRIVACY, create(MapOption.DATA_PRIVACY, getResources().getString(R.string.text_data_privacy), R.drawable.ic_security_white_24dp, 1));
    menuItems.put(MapOption.CHECK_APP_UPDATE, create(MapOption.CHECK_APP_UPDATE, getResources().getString(R.string.drawer_LeftPanel_CheckUpdate), R.drawable.ic_update_white_24dp, 1));
    menuItems.put(MapOption.DIVIDER3, create(MapOption.DIVIDER3, "", 0, 4));
    menuItems.put(MapOption.HELP, create(MapOption.HELP, getResources().getString(R.string.drawer_LeftPanel_Help), R.drawable.ic_help_outline_white_24dp, 1));
    menuItems.put(MapOption.SEND_FEEDBACK, create(MapOption.SEND_FEEDBACK, getResources().getString(R.string.drawer_LeftPanel_SendFeedback), R.drawable.ic_feedback_white_24dp, 1));
    menuItems.put(MapOption.REPORT_ERROR, create(MapOption.REPORT_ERROR, getResources().getString(R.string.drawer_LeftPanel_ReportError), R.drawable.ic_report_white_24dp, 1));
    menuItems.put(MapOption.DIVIDER5, create(MapOption.DIVIDER5, "", 0, 4));
    menuItems.put(MapOption.OTHER_APPS, create(MapOption.OTHER_APPS, getResources().getString(R.string.text_AlertOption_MoreApps), R.drawable.ic_apps_white_24dp, 1));
    menuItems.put(MapOption.ABOUT_US, create(MapOption.ABOUT_US, getResources().getString(R.string.action_aboutus), R.drawable.ic_info_outline_white_24dp, 1));
    menuItems.put(MapOption.PRIVACY_POLICY, create(MapOption.PRIVACY_POLICY, getResources().getString(R.string.drawer_LeftPanel_PrivacyPolicy), R.drawable.ic_privacy_policy, 1));

    //Create menuDrawerList from menuItems
    drawerArrayList = new ArrayList<MenuDrawerItem>(menuItems.values());
    //Add menu items to listView
    menuDrawerAdapter = new StandardRouteMenuDrawerAdapter(this, R.layout.element_menu_drawer_item, drawerArrayList);
    drawerList.setAdapter(menuDrawerAdapter);
    // The divider is cleared because separators come from the DIVIDER entries in the list itself.
    drawerList.setDivider(null);
    drawerList.setOnItemClickListener(new DrawerItemClickListener());
}

    private class DrawerItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectItem(position);
        }

    }

@Override
public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_standardroute_actions, menu);
    // The menu is kept so setActionBarItem() and later code can change item visibility after
    // inflation.
    actionBarMenu = menu;
    setActionBarItem();
    return super.onCreateOptionsMenu(menu);
}

@Override
public boolean onPrepareOptionsMenu(Menu menu) {
    return super.onPrepareOptionsMenu(menu);
}

/**
 * Handle the press event of the MENU key by showing the toolbar's overflow menu
 */
@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
    // The MENU key is always consumed, even when the toolbar is missing or hidden, so the default
    // options-menu handling never runs for it.
    if (keyCode == KeyEvent.KEYCODE_MENU) {
        if (mToolbar != null && mToolbar.getVisibility() == View.VISIBLE) {
            mToolbar.showOverflowMenu();
        }
        return true;
    } else {
        return super.onKeyUp(keyCode, event);
    }
}

/**
 * Handling the callback for menu item clicked event
 */
@Override
public boolean onOptionsItemSelected(MenuItem item) {
    // Any action bar selection first closes an open map marker pop-up.
    hideMapMarkerPopUp();
    switch (item.getItemId()) {
        case R.id.action_search:
            // The autocomplete key is fetched again only until a fetch has succeeded, and only
            // when there is a connection. The search UI opens either way.
            if (!isAutoCompleteAPISuccess && DemoUtils.isInternetAvailable(this)) {
                new GetAutoCompleteApiKeyAsyncTask().execute();
            }

            // OneBox is reset to mode 0 and field 0 before it opens, so every search from the
            // action bar starts from the same state.
            OneBoxManager.UI_MODE = 0;
            OneBoxManager.SELECTED_FIELD = 0;

            initializeOneBox();
            return true;
        case R.id.action_locations:
            eSelectedActivity = ActivityToOpen.APP_LOCATION;
            displayAd();
            return true;
        case R.id.action_myBusiness_places:
            if (DemoUtils.isInternetAvailable(this)) {
                // Business places need a network connection. Without one, only a toast is shown.
                businessFirstLaunchStatus(2);
            } else {
                Toast.makeText(this, getResources().getString(R.string.text_Internet_Error), Toast.LENGTH_SHORT).show();
            }

            return true;
        case R.id.action_parkingmode:
            eSelectedActivity = ActivityToOpen.APP_PARKING;
            displayAd();
            return true;
        case R.id.action_compass:
            callCompassActivity();
            sendAnalytics("Compass Event", "Compass Opened", "Compass action button");
            return true;
        case R.id.action_snap_feed:
            startActivity(new Intent(this, SnapFeedActivity.class));
            return true;
        case R.id.action_driving_behaviour:
            callArityUIActivity();
            return true;
        case R.id.action_tripTracking:
            eSelectedActivity = ActivityToOpen.APP_TRIP_TRACKING;
            displayAd();
            return true;
        case R.id.action_heatmap:
            eSelectedActivity = ActivityToOpen.APP_HEAT_MAP;
            displayAd();
            return true;
        case R.id.action_clearmap:
            closeHeatMap();
            return true;
        case R.id.action_clearRoute:
            sendAnalytics("Route Actions", "Clear Route", "Clear route(From action menu)");
            checkTaxiRouteOpenedType();
            // The route screen is removed only when a navigation manager exists. The flag is set
            // first so the removal is handled as a full clear and reset.
            if (navigationManager != null) {
                AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);
                isClearRouteAndReset = true;
                navigationManager.removeRouteCalculationScreen();

            }
            // Clearing a route counts toward the review-dialog check, whether or not a route
            // screen existed.
            RateThisAppDialog.reviewDialogLastOpenedCheck(this, 5);
            return true;
        case R.id.action_RouteOption:
            // This button toggles the place selection panel: it closes the panel when visible and
            // opens it otherwise.
            if (navPlaceSelectionUI.getVisibility() == View.VISIBLE) {
                closeNavigationPlaceSelectionUI();
            } else {
                initializeNavigationPlaceSelectionUI(false);
            }
            return true;
        case R.id.action_call_ride:
            // The taxi customer selection opens only for drivers with approved registration. For
            // everyone else the tap does nothing, but it is still consumed.
            if (Preferences.getDriverRegisteredApprovedStatus(this)) {
                call_SelectCustomerForTaxi();
            }
            return true;
        case R.id.action_PairDevice:
            harmonyWearDeviceCheck("actionbar");
            return true;
        case R.id.action_aboutus:
            eSelectedActivity = ActivityToOpen.APP_ABOUT_US;
            displayAd();
            return true;
        case R.id.action_Business_saved_coupons:
            callBusinessSavedCouponsActivity();
            return true;
        case R.id.action_PauseResumeTracking:
            // The tracking actions need the trip tracking manager. When it is null the tap is
            // consumed and nothing happens.
            if (tripTrackingManager != null) {
                tripTrackingManager.handlePauseResumeTripTracking();
            }
            return true;
        case R.id.action_ShareTracking:
            if (tripTrackingManager != null) {
                tripTrackingManager.ShareTripTracking();
            }
            return true;
        case R.id.action_stopTracking:
            if (tripTrackingManager != null) {
                tripTrackingManager.stopTripTracking();
            }
            return true;
        case R.id.action_reviewTracking:
            if (tripTrackingManager != null) {
                tripTrackingManager.showSavedTripList();
            }
            return true;
    }

    return super.onOptionsItemSelected(item);
}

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

    /**
     * Back presses are handled in a fixed priority order and each branch consumes the press: an
     * open showcase first, then the OneBox, other-apps and share fragments, then trip tracking,
     * choose-location, search results, place selection, route or navigation, heat map, and only
     * then the exit path.
     */
    @Override
    public void onBackPressed() {
        // While the help showcase is on screen the back press is swallowed.
        if (helpShowcaseView != null && helpShowcaseView.isShowing()) {
            return;
        }
        OneBoxFragment oneBoxFragment = (OneBoxFragment) getFragmentManager().findFragmentByTag("OneBoxFragment");
        // The static flag can stay true after its fragment is gone; in that case the flag is
        // cleared here so the next press is not swallowed again.
        if (OneBoxFragment.ONEBOX_ACTIVATED) {
            if (getFragmentManager().findFragmentByTag("OneBoxFragment") != null) {
                ((OneBoxFragment) getFragmentManager().findFragmentByTag("OneBoxFragment"))
                        .handleBackButtonPressed();
            } else
                OneBoxFragment.ONEBOX_ACTIVATED = false;
            return;
        }
        if (OtherAppsFragment.OTHER_APPS_FRAGMENT_ACTIVATED) {
            if (getFragmentManager().findFragmentByTag("Other_Apps_Fragment") != null) {
                ((OtherAppsFragment) getFragmentManager().findFragmentByTag("Other_Apps_Fragment"))
                        .handleBackButtonPressed();
            } else
                OtherAppsFragment.OTHER_APPS_FRAGMENT_ACTIVATED = false;
            // Leaving the other-apps screen shows the toolbar again and unlocks the drawer.
            mToolbar.setVisibility(View.VISIBLE);
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            return;
        }

        // Unlike the other fragment flags, this one is not reset when the fragment is missing, so
        // back presses keep returning here until it is cleared by other code.
        if (ShareHelperFragment.SHARE_HELPER_ACTIVATED) {
            if (getFragmentManager().findFragmentByTag("Share_Search_Fragment") != null) {
                ((ShareHelperFragment) getFragmentManager().findFragmentByTag("Share_Search_Fragment"))
                        .handleBackButtonPressed();
            }
            return;
        }

        if (currentMapState == MapState.MAP_TRIP_TRACKING || currentMapState == MapState.MAP_PRE_TRIP_TRACKING
                || currentMapState == MapState.MAP_TRIP_REVIEW) {
            if (tripTrackingManager != null) {
                tripTrackingManager.hideTripTrackingPanel();
                hideMapMarkerPopUp();
            }
        } else if (currentMapState == MapState.MAP_CHOOSE_LOCATION) {
            dismissChooseLocationWindow();
        } else if (searchResultPanel.getVisibility() == View.VISIBLE) {
            // Removes the search result annotation, id 10, before the panel slides closed.
            deleteAnnotation(10);
            AnimationHelper.animateTranslateVerticalClose(searchResultPanel, false);
        } else if (navPlaceSelectionUI.getVisibility() == View.VISIBLE) {
            closeNavigationPlaceSelectionUI();
        } else if (skToolsNavigationInProgress || skToolsRouteCalculated) {
            if (navigationManager != null) {
                // Set before handing the press to the navigation manager so the route is cleared
                // and the screen reset.
                isClearRouteAndReset = true;
                navigationManager.handleBackButtonPressed();
            }
        } else if (currentMapState == MapState.MAP_HEAT_MAP) {
            closeHeatMap();
        } else {
            // Nothing is left to close: the choice is recorded as exit and the ad is shown.
            eSelectedActivity = ActivityToOpen.APP_EXIT;
            appFocusCount = 1 + appFocusCount;
            displayAd();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (vmToolsGPSUtilsManager != null)
            vmToolsGPSUtilsManager.disconnectGoogleApiClient();
    }

    @Override
    protected void onDestroy() {
        // Teardown order: ad runnable, location updates, animation listeners and GPS handler are
        // stopped before the map engine is destroyed.
        super.onDestroy();
        if (handlerAdLoading != null) {
            handlerAdLoading.removeCallbacks(runnableAdLoading);
        }
        stopLocationUpdate();
        if (colorAnimation != null) colorAnimation.removeAllListeners();
        removeGpsHandler();
        // Resets the stored ad time to 0 when the activity is destroyed.
        Preferences.saveAdShownTime(this, 0L);
        SKMaps.getInstance().destroySKMaps();
        UnregisterSensorListener();
        // Both IAP callbacks are removed here; otherwise the IAPManager instance would keep a
        // reference to this destroyed activity.
        IAPManager.getInstance(this).removeOnQueryPurchaseCallback(onQueryPurchaseCallback);
        IAPManager.getInstance(this).removeOnPurchaseFinishedCallback(onPurchaseFinishedCallback);
        // Dialogs that are still showing are dismissed so they do not outlive the activity window.
        if (dialog_adLoading != null && dialog_adLoading.isShowing()) {
            dialog_adLoading.dismiss();
        }
        if (dialog_languageLoading != null && dialog_languageLoading.isShowing()) {
            dialog_languageLoading.dismiss();
        }
        SKToolsNavigationManager.exitWearApp(true, StandardRouteActivity.this);

    }

    /**
     * When a drag starts, the delete icons and bullet connectors of every visible row fade out
     * together over 200 ms.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList<Animator> animatorList = new ArrayList<>(placeSelectionRecyclerView.getChildCount());
        for (int i = 0, n = placeSelectionRecyclerView.getChildCount(); i < n; i++) {
            View v = placeSelectionRecyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder = placeSelectionRecyclerView.getChildViewHolder(v);
            // Every non-null holder is cast to the adapter's ItemViewHolder, so the list must hold
            // only that row type.
            if (holder != null) {
                RecyclerListAdapter.ItemViewHolder itemViewHolder = (RecyclerListAdapter.ItemViewHolder) holder;
                animatorList
                        .add(ObjectAnimator.ofFloat(itemViewHolder.iv_place_delete, "alpha", 0f));
                animatorList.add(ObjectAnimator.ofFloat(itemViewHolder.view_bullet_top, "alpha", 0f));
                animatorList.add(ObjectAnimator.ofFloat(itemViewHolder.view_bullet_bottom, "alpha", 0f));
            }
        }

        animatorSet.playTogether(animatorList);
        animatorSet.setDuration(200);
        animatorSet.start();
    }

    @Override
    public void onStartSearch(int index, RoutePointData.PlaceCategory placeCategory) {
        selectedSearchIndex = index;
        OneBoxManager.UI_MODE = 1;
        if (placeCategory == RoutePointData.PlaceCategory.PLACE_SOURCE) {
            OneBoxManager.SELECTED_FIELD = 1;
        } else if (placeCategory == RoutePointData.PlaceCategory.PLACE_DESTINATION) {
            OneBoxManager.SELECTED_FIELD = 2;
        } else if (placeCategory == RoutePointData.PlaceCategory.PLACE_WAYPOINT) {
            OneBoxManager.SELECTED_FIELD = 3;
        } else {
            OneBoxManager.SELECTED_FIELD = 4;
        }
        initializeOneBox();
        mapPopup.hide();
    }

    @Override
    public void onPlaceDeleted(RoutePointData routePointData) {
        deletePlaceAnnotation(routePointData);
    }

    @Override
    public void onPlaceDeleted(List<RoutePointData> listPlaceData) {
        deletePlaceAnnotation(listPlaceData);
    }

    @Override
    public void onReDrawAnnotation(List<RoutePointData> listPlaceData) {
        drawPlacesAnnotation(listPlaceData);
    }

    @Override
    public void onSurfaceCreated(SKMapViewHolder mapHolder) {
        SKLogging.writeLog("Standard Route ActivityMAPS TEST", "On Surface Created.",
                (byte) 0);

        mapView = mapViewGroup.getMapSurfaceView();
        applySettingsOnMapView();
        // Heading mode is reset only when navigation is not running, so an active navigation keeps
        // its heading.
        if (!skToolsNavigationInProgress)
            mapView.getMapSettings().setHeadingMode(SKMapSettings.SKHeadingMode.NONE);
        if (currentPosition != null) {
            SKPositionerManager.getInstance().reportNewGPSPosition(currentPosition);
        }
        // A deep link forces the map back to the last known location on this surface creation.
        if (isDeepLinkingOpened) {
            isDeepLinkingOpened = false;
            isLoadLastLocation = true;
        }
        if (isLoadLastLocation) {
            isLoadLastLocation = false;

            // stored as "latitude@##@longitude"
            String last_location = Preferences.getAppLastKnownLocation(this);
            if (last_location != null) {
                // Example: "12.5@##@77.6" splits into latitude 12.5 and longitude 77.6. A stored
                // value with no separator throws here.
                String[] last_location_array = last_location.split("@##@");
                SKCoordinate skCoordinate = new SKCoordinate(Double.parseDouble(last_location_array[0]),
                        Double.parseDouble(last_location_array[1]));

                centerMapOnPosition(skCoordinate);
            }
        }
        // A search annotation drawn before the surface existed is centred on now, once.
        if (isSearchAnnotationDrawn) {
            isSearchAnnotationDrawn = false;
            centerMapOnPosition(searchCoordinate);
        }
        deepLinkingUsingData();
        // Heat map categories chosen earlier are applied again once the map is ready.
        if (heatMapCategories != null) {
            set_heatMap();
        }
        // Set last, so other code that checks this flag sees it only after all of the setup above
        // has run.
        isSurfaceCreated = true;
    }

    @Override
    public void onMapPOISelected(SKMapPOI skMapPOI) {
        if (!isHeatMapEnabled && !skToolsNavigationInProgress && currentMapState != MapState.MAP_CHOOSE_LOCATION) {
            com.github.clans.fab.FloatingActionButton fabDownSaveLocation = mapPopup.findViewById(R.id.fabDownSaveLocation);
            com.github.clans.fab.FloatingActionButton fabDownActivate = mapPopup.findViewById(R.id.fabDownActivate);
            com.github.clans.fab.FloatingActionButton fabDownAddWayPoint = mapPopup.findViewById(R.id.fabDownAddWayPoint);
            com.github.clans.fab.FloatingActionButton fabDownDeleteLocation = mapPopup.findViewById(R.id.fabDownDeleteLocation);
            com.github.clans.fab.FloatingActionButton fabDownClearAnnotation = mapPopup.findViewById(R.id.fabDownClearAnnotation);
            com.github.clans.fab.FloatingActionButton fabDownViewDetails = mapPopup.findViewById(R.id.fabDownViewDetails);

            fabDownSaveLocation.setVisibility(View.VISIBLE);
            fabDownActivate.setVisibility(View.VISIBLE);
            fabDownAddWayPoint.setVisibility(View.VISIBLE);
            fabDownDeleteLocation.setVisibility(View.GONE);
            fabDownClearAnnotation.setVisibility(View.GONE);
            fabDownViewDetails.setVisibility(View.GONE);

            popupRatingLayoutView.setVisibility(View.GONE);
            popupDescriptionView.setVisibility(View.VISIBLE);
            popupLeftImageView.setVisibility(View.VISIBLE);

            popupLeftImageView.setImageResource(R.drawable.ic_shop_white_24dp);

            // 16 dp in pixels; for example, at density 2.0 this is 32 px, and half of it lifts the
            // popup.
            int offsetFab = (int) (getResources().getDisplayMetrics().density * 16);

            String placeName = skMapPOI.getName();
            // Blank names are shown as "No Name", but the tag below still uses the raw name when
            // it is not empty.
            if (placeName.trim().isEmpty()) placeName = "No Name";

            // category name parts after the first two, capitalized and space separated
            StringBuilder detailsMessage = new StringBuilder();
            // The first two parts are dropped. Example: "A_B_FAST_FOOD" gives " Fast Food", with a
            // leading space.
            String[] array = skMapPOI.getCategory().toString().split("_");
            for (int i = array.length - 1; i > 1; i--)
                detailsMessage.insert(0, " " + StringUtils.capitalize(array[i].toLowerCase().trim()));

            popupTitleView.setText(placeName);
            popupDescriptionView.setText(detailsMessage);

            // Tag 20 marks the popup menu as acting on a map POI.
            fabDownMenuButton.setTag(R.integer.TAG_ID_KEY, Integer.valueOf(20));
            fabDownMenuButton.setTag(R.integer.TAG_ID_NAME_KEY, !skMapPOI.getName().isEmpty() ? skMapPOI.getName() : detailsMessage);

            mapPopup.setTailColor(Color.parseColor("#EB3B352A"));
            mapPopup.setVerticalOffset(-(0f) + offsetFab / 2);

            mapPopup.showAtLocation(skMapPOI.getLocation(), true);
        }
    }

    @Override
    public void onAnnotationSelected(SKAnnotation skAnnotation) {


        int popupOffset = 0;
        // While navigation runs, annotation taps are ignored and the popup is left as it was.
        if (skToolsNavigationInProgress) {
            return;
        }

        if (isHeatMapEnabled) {
            return;
        }

        // Only the fallback friend branch can clear this; every other branch always shows the
        // popup.
        boolean isModified = true;
        FloatingActionButton mapPopupFABSaveLocation = (FloatingActionButton) mapPopup.findViewById(R.id.fabDownSaveLocation);
        FloatingActionButton mapPopupFABActivate = (FloatingActionButton) mapPopup.findViewById(R.id.fabDownActivate);
        FloatingActionButton mapPopupFABAddWayPoint = (FloatingActionButton) mapPopup.findViewById(R.id.fabDownAddWayPoint);
        FloatingActionButton mapPopupFABDeleteLocation = (FloatingActionButton) mapPopup.findViewById(R.id.fabDownDeleteLocation);
        FloatingActionButton mapPopupFABClearAnnotation = (FloatingActionButton) mapPopup.findViewById(R.id.fabDownClearAnnotation);
        FloatingActionButton mapPopupFABViewDetails = (FloatingActionButton) mapPopup.findViewById(R.id.fabDownViewDetails);

        // The callout views are reused for every selection, so each button is first reset to a
        // default and then hidden again per annotation type below.
        mapPopupFABSaveLocation.setVisibility(View.VISIBLE);
        mapPopupFABActivate.setVisibility(View.VISIBLE);
        mapPopupFABAddWayPoint.setVisibility(View.VISIBLE);
        mapPopupFABDeleteLocation.setVisibility(View.VISIBLE);
        mapPopupFABClearAnnotation.setVisibility(View.VISIBLE);
        mapPopupFABViewDetails.setVisibility(View.GONE);
        popupRatingLayoutView.setVisibility(View.GONE);
        popupDescriptionView.setVisibility(View.VISIBLE);
        popupLeftImageView.setVisibility(View.VISIBLE);
        fabDownMenuButton.setVisibility(View.VISIBLE);
        fabDownMenuBGColor.setVisibility(View.VISIBLE);
        // This comes after the reset so that choosing a location and reviewing a trip always start
        // with the action menu hidden. Branches below may hide it again, but none turns it back
        // on.
        if ((currentMapState == MapState.MAP_CHOOSE_LOCATION) || (currentMapState == MapState.MAP_TRIP_REVIEW)) {
            fabDownMenuButton.setVisibility(View.GONE);
            fabDownMenuBGColor.setVisibility(View.GONE);
        }

        float annotationHeightOffset = skAnnotation.getOffset().getY();

        // This gives at most six fractional digits with no trailing zeros, for example 12.3456789
        // becomes 12.345679. The separator follows the default locale.
        String coordinates = new DecimalFormat("##.######").format(skAnnotation.getLocation().getLatitude()) + ", " + new DecimalFormat("##.######").format(skAnnotation.getLocation().getLongitude());
        // This is the default offset of 64dp, for example 128px at density 2. Most branches
        // replace it with the custom view height.
        popupOffset = (int) (64 * getResources().getDisplayMetrics().density);

        CustomSKAnnotation mapAnnotation = (CustomSKAnnotation) skAnnotation;
        // Unique IDs 100 to 998 inclusive are treated as saved locations; 999 is excluded. The
        // annotation is marked saved and keeps its own ID as the saved ID.
        if (skAnnotation.getUniqueID() >= 100 && skAnnotation.getUniqueID() < 999) {
            popupOffset = customAnnotationView.getHeight();
            popupTitleView.setText(mapAnnotation.getAnnotationName());
            popupDescriptionView.setText(coordinates);
            popupLeftImageView.setImageResource(R.drawable.save);
            // Click handlers read the ID, name and group key from these tags, so every branch that
            // shows the popup sets all three.
            fabDownMenuButton.setTag(R.integer.TAG_ID_KEY, 100);
            fabDownMenuButton.setTag(R.integer.TAG_ID_UNIQUE_KEY, skAnnotation.getUniqueID());
            fabDownMenuButton.setTag(R.integer.TAG_ID_NAME_KEY, mapAnnotation.getAnnotationName());
            mapPopupFABSaveLocation.setVisibility(View.GONE);
            mapPopupFABClearAnnotation.setVisibility(View.GONE);
            mapAnnotation.setSavedLocation(true);
            mapAnnotation.setSavedLocationID(skAnnotation.getUniqueID());
        } else if (skAnnotation.getUniqueID() >= 50
                && skAnnotation.getUniqueID() < 58) {
            popupOffset = customAnnotationView.getHeight();
            popupTitleView.setText(mapAnnotation.getAnnotationName());
            popupDescriptionView.setText(coordinates);
            popupLeftImageView.setImageResource(R.drawable.waypoint);
            fabDownMenuButton.setTag(R.integer.TAG_ID_KEY, 50);
            fabDownMenuButton.setTag(R.integer.TAG_ID_NAME_KEY, mapAnnotation.getAnnotationName());
            fabDownMenuButton.setTag(R.integer.TAG_ID_UNIQUE_KEY, skAnnotation.getUniqueID());
            if (mapAnnotation.getRoutePointDetails().isSavedLocation()) {
                mapPopupFABSaveLocation.setVisibility(View.GONE);
            }
            mapPopupFABActivate.setVisibility(View.GONE);
            mapPopupFABAddWayPoint.setVisibility(View.GONE);
            mapPopupFABDeleteLocation.setVisibility(View.GONE);
        } else if (skAnnotation.getUniqueID() == 10) {
            popupOffset = customAnnotationView.getHeight();
            popupTitleView.setText(mapAnnotation.getAnnotationName());
            popupDescriptionView.setText(coordinates);
            popupLeftImageView.setImageResource(android.R.drawable.ic_menu_search);
            fabDownMenuButton.setTag(R.integer.TAG_ID_KEY, 10);
            fabDownMenuButton.setTag(R.integer.TAG_ID_UNIQUE_KEY, skAnnotation.getUniqueID());
            fabDownMenuButton.setTag(R.integer.TAG_ID_NAME_KEY, mapAnnotation.getAnnotationName());
            mapPopupFABDeleteLocation.setVisibility(View.GONE);
        } else if (skAnnotation.getUniqueID() == 2 ||
                skAnnotation.getUniqueID() == 3) {
            // Only ID 2 takes the custom view height. ID 3 keeps the 64dp default set above.
            if (skAnnotation.getUniqueID() == 2) {
                popupOffset = customAnnotationView.getHeight();
            }
            // A null or empty name falls back to the generic quick route title.
            if (mapAnnotation.getAnnotationName() != null && !mapAnnotation.getAnnotationName().isEmpty()) {
                popupTitleView.setText(mapAnnotation.getAnnotationName());
            } else {
                popupTitleView.setText(getResources().getString(R.string.text_QuickRoute));
            }
            popupDescriptionView.setText(coordinates);
            popupLeftImageView.setImageResource(R.drawable.navigation);
            fabDownMenuButton.setTag(R.integer.TAG_ID_KEY, skAnnotation.getUniqueID());
            fabDownMenuButton.setTag(R.integer.TAG_ID_UNIQUE_KEY, skAnnotation.getUniqueID());
            fabDownMenuButton.setTag(R.integer.TAG_ID_NAME_KEY, mapAnnotation.getAnnotationName());
            if (mapAnnotation.getRoutePointDetails().isSavedLocation()) {
                mapPopupFABSaveLocation.setVisibility(View.GONE);
            }
            mapPopupFABActivate.setVisibility(View.GONE);
            mapPopupFABAddWayPoint.setVisibility(View.GONE);
            mapPopupFABDeleteLocation.setVisibility(View.GONE);

        } else if (skAnnotation.getUniqueID() == 4) {
            popupOffset = customAnnotationView.getHeight();
            if (mapAnnotation.getAnnotationName() != null && !mapAnnotation.getAnnotationName().isEmpty()) {
                popupTitleView.setText(mapAnnotation.getAnnotationName());
            } else {
                popupTitleView.setText(getResources().getString(R.string.text_QuickRoute));
            }
            popupDescriptionView.setText(coordinates);
            popupLeftImageView.setImageResource(R.drawable.navigation);
            fabDownMenuButton.setTag(R.integer.TAG_ID_KEY, 4);
            fabDownMenuButton.setTag(R.integer.TAG_ID_UNIQUE_KEY, skAnnotation.getUniqueID());
            fabDownMenuButton.setTag(R.integer.TAG_ID_NAME_KEY, mapAnnotation.getAnnotationName());
            // For ID 4, a saved location hides the whole action menu. Otherwise only the save
            // action stays visible.
            if (mapAnnotation.isSavedLocation()) {
                fabDownMenuButton.setVisibility(View.GONE);
            } else {
                mapPopupFABDeleteLocation.setVisibility(View.GONE);
                mapPopupFABClearAnnotation.setVisibility(View.GONE);
                mapPopupFABAddWayPoint.setVisibility(View.GONE);
                mapPopupFABActivate.setVisibility(View.GONE);
            }

        } else if (skAnnotation.getUniqueID() >= TRIP_TRACKING_ICON_ID[0] && skAnnotation.getUniqueID() <= TRIP_TRACKING_ICON_ID[TRIP_TRACKING_ICON_ID.length - 1]) {
            popupOffset = customAnnotationView.getHeight();
            popupTitleView.setText(mapAnnotation.getAnnotationName());
            popupDescriptionView.setText(coordinates);
            popupLeftImageView.setImageResource(R.drawable.save);
            fabDownMenuButton.setTag(R.integer.TAG_ID_KEY, 15);
            fabDownMenuButton.setTag(R.integer.TAG_ID_UNIQUE_KEY, skAnnotation.getUniqueID());
            fabDownMenuButton.setTag(R.integer.TAG_ID_NAME_KEY, mapAnnotation.getAnnotationName());
        } else {
            // Any other id may be a friend's location marker; the popup is shown only for a match
            isModified = false;
            for (String id : friendsAnnotationIdsList) {
                // Each stored ID must parse as a decimal long, or NumberFormatException is thrown.
                // The cast keeps only the low 32 bits, so an ID outside int range is compared in
                // wrapped form.
                int intId = (int) Long.parseLong(id);
                if (intId == skAnnotation.getUniqueID()) {
                    popupOffset = customAnnotationView.getHeight();
                    popupTitleView.setText(mapAnnotation.getAnnotationName());
                    // The last update time goes on a second line under the coordinates.
                    popupDescriptionView.setText(coordinates + " \n" + VMToolsUtils.getTimeFormat(mapAnnotation.getLastUpdateTime()));
                    popupLeftImageView.setVisibility(View.GONE);
                    fabDownMenuBGColor.setVisibility(View.GONE);
                    fabDownMenuButton.setVisibility(View.GONE);
                    fabDownMenuButton.setTag(R.integer.TAG_ID_KEY, 1000);
                    fabDownMenuButton.setTag(R.integer.TAG_ID_UNIQUE_KEY, skAnnotation.getUniqueID());
                    fabDownMenuButton.setTag(R.integer.TAG_ID_NAME_KEY, mapAnnotation.getAnnotationName());
                    sendAnalytics("Friends Actions", "FB Friend Location Viewed", "FB friend location viewed on map");
                    isModified = true;
                    // The first matching friend wins; later entries are not checked.
                    break;
                }
            }
        }
        if (isModified) {
            mapPopup.setTailColor(Color.parseColor("#EB3B352A"));
            // The callout is moved up by the annotation's own Y offset and down by half the popup
            // offset, using integer division. For example, Y offset 20 with popupOffset 128 gives
            // -20 + 64 = 44.
            mapPopup.setVerticalOffset((-annotationHeightOffset + (popupOffset / 2)));
            mapPopup.showAtLocation(skAnnotation.getLocation(), true);
        }


    }

    @Override
    public void onMapActionDown(SKScreenPoint skScreenPoint) {
        // The quick action menu belongs to the temporary pin, ID 5, placed in onSingleTap, so
        // closing it also removes that pin.
        if (mapQuickActionMenuFABButton.isOpened()) {
            mapQuickActionMenuFABButton.hideMenu(true);
            deleteAnnotation(5);
        }
    }

    @Override
    public void onScreenshotReady(final Bitmap bitmap) {
        // The screenshot callback is not assumed to be on the main thread, and the ImageView may
        // only be changed on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ivMagneticCompass.setImageBitmap(bitmap);
            }
        });
    }

    @Override
    public void onCustomPOISelected(SKMapCustomPOI skMapCustomPOI) {
        // Custom POI popups are still shown during navigation, but with the route-changing actions
        // hidden below.
        int popupOffset = 0;
        if (isHeatMapEnabled) {
            return;
        }
        FloatingActionButton mapPopupFABSaveLocation = (FloatingActionButton) mapPopup.findViewById(R.id.fabDownSaveLocation);
        FloatingActionButton mapPopupFABActivate = (FloatingActionButton) mapPopup.findViewById(R.id.fabDownActivate);
        FloatingActionButton mapPopupFABAddWayPoint = (FloatingActionButton) mapPopup.findViewById(R.id.fabDownAddWayPoint);
        FloatingActionButton mapPopupFABDeleteLocation = (FloatingActionButton) mapPopup.findViewById(R.id.fabDownDeleteLocation);
        FloatingActionButton mapPopupFABClearAnnotation = (FloatingActionButton) mapPopup.findViewById(R.id.fabDownClearAnnotation);
        FloatingActionButton mapPopupFABViewDetails = (FloatingActionButton) mapPopup.findViewById(R.id.fabDownViewDetails);

        mapPopupFABSaveLocation.setVisibility(View.VISIBLE);
        mapPopupFABActivate.setVisibility(View.VISIBLE);
        mapPopupFABAddWayPoint.setVisibility(View.VISIBLE);
        // Unlike annotations, POIs offer the details action.
        mapPopupFABViewDetails.setVisibility(View.VISIBLE);
        if (skToolsNavigationInProgress) {
            mapPopupFABSaveLocation.setVisibility(View.GONE);
            mapPopupFABActivate.setVisibility(View.GONE);
            mapPopupFABAddWayPoint.setVisibility(View.GONE);
        }


        popupLeftImageView.setVisibility(View.VISIBLE);
        // Both branches are set explicitly here because, unlike onAnnotationSelected, this method
        // does not reset the menu to visible beforehand.
        if ((currentMapState == MapState.MAP_CHOOSE_LOCATION) || (currentMapState == MapState.MAP_TRIP_REVIEW)) {
            fabDownMenuButton.setVisibility(View.GONE);
            fabDownMenuBGColor.setVisibility(View.GONE);
        } else {
            fabDownMenuButton.setVisibility(View.VISIBLE);
            fabDownMenuBGColor.setVisibility(View.VISIBLE);
        }

        // This is 16dp, for example 48px at density 3, which becomes 24px after halving below.
        popupOffset = (int) ((16) * getResources().getDisplayMetrics().density);

        VMMapCustomPOI vmMapAnnotation = (VMMapCustomPOI) skMapCustomPOI;
        // With a positive average, the rating row replaces the description. Zero or lower shows
        // the "no ratings" text instead.
        if (vmMapAnnotation.getRatingsAvg() > 0) {
            popupDescriptionView.setVisibility(View.GONE);
            popupRatingLayoutView.setVisibility(View.VISIBLE);
            popupRatingsAvg.setText(String.valueOf(vmMapAnnotation.getRatingsAvg()));
            popupRatingUser.setText(" " + String.valueOf(vmMapAnnotation.getRatedUsersCount()));
            popupRatingBar.setRating(vmMapAnnotation.getRatingsAvg());
        } else {
            popupDescriptionView.setText(getResources().getString(R.string.text_Business_no_ratings));
            popupDescriptionView.setVisibility(View.VISIBLE);
            popupRatingLayoutView.setVisibility(View.GONE);
        }
        popupTitleView.setText(vmMapAnnotation.getPOIName());
        popupLeftImageView.setImageResource(R.drawable.ic_shop_white_24dp);
        // Group tag 100000 marks a custom POI. The POI object itself is also stored so the actions
        // can read it.
        fabDownMenuButton.setTag(R.integer.TAG_ID_KEY, 100000);
        fabDownMenuButton.setTag(R.integer.TAG_ID_UNIQUE_KEY, vmMapAnnotation.getUniqueID());
        fabDownMenuButton.setTag(R.integer.TAG_ID_NAME_KEY, vmMapAnnotation.getPOIName());
        fabDownMenuButton.setTag(R.integer.TAG_ID_ANNOTATION_KEY, vmMapAnnotation);
        mapPopupFABDeleteLocation.setVisibility(View.GONE);
        mapPopupFABClearAnnotation.setVisibility(View.GONE);

        mapPopup.setTailColor(Color.parseColor("#EB3B352A"));
        // POIs have no annotation offset, so only half of popupOffset is applied.
        mapPopup.setVerticalOffset((-0 + (popupOffset / 2)));
        mapPopup.showAtLocation(skMapCustomPOI.getLocation(), true);

    }

    @Override
    public void onSingleTap(SKScreenPoint skScreenPoint) {
        // A tap before the map surface exists only shows a wait message.
        if (mapView == null) {
            Toast.makeText(this, getResources().getString(R.string.text_wait), Toast.LENGTH_SHORT).show();
            return;
        }
        // A tap that closes an open marker popup is used up by closing it and places no pin.
        if (hideMapMarkerPopUp()) {
            return;
        }
        // Pins cannot be dropped while tracking trips, reviewing them, viewing the heat map or
        // choosing a location.
        if ((currentMapState == MapState.MAP_PRE_TRIP_TRACKING) || (currentMapState == MapState.MAP_TRIP_TRACKING) ||
                (currentMapState == MapState.MAP_TRIP_REVIEW) || (currentMapState == MapState.MAP_HEAT_MAP)
                || (currentMapState == MapState.MAP_CHOOSE_LOCATION)) {
            return;
        }
        // Below zoom level 5 a pin would be too imprecise, so the user gets an error message
        // instead.
        if (mapView.getZoomLevel() < 5) {
            Toast.makeText(this, getResources().getString(R.string.text_Parking_addpinError), Toast.LENGTH_SHORT).show();
            return;
        }
        if (skToolsNavigationInProgress) {
            return;
        }
        // Any previous search pin, ID 10, is removed and the result panels are closed before the
        // new temporary pin is added.
        deleteAnnotation(10);
        AnimationHelper.animateTranslateVerticalClose(searchResultPanel, false);
        AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);

        SKCoordinate coordinate = mapView.pointToCoordinate(skScreenPoint);
        centerMapOnPosition(coordinate);
        // This is stored so that later quick actions act on the tapped point rather than on the
        // map centre.
        mapSelectionPoint = coordinate;
        // Unique ID 5 marks the temporary pin. onMapActionDown removes it by the same ID.
        addAnnotation(5, "tmp pin", 33, coordinate, false);
        positionMapQuickActionFABMenu(coordinate);
        mapFragmentView.findViewById(R.id.btBusiness_Add_New).setVisibility(View.VISIBLE);

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_MAGNETIC_FIELD:
                is_magnetic_value_received = true;
                System.arraycopy(event.values, 0, m_magnetic_sensor_values, 0, 3);
                break;
            case Sensor.TYPE_ACCELEROMETER:
                is_accelerometer_value_received = true;
                System.arraycopy(event.values, 0, m_accelerometer_sensor_values, 0, 3);
                break;

            case Sensor.TYPE_ORIENTATION:
                is_orientation_value_received = true;
                System.arraycopy(event.values, 0, m_orientation_sensor_values, 0, 3);
                break;
        }
        // Sensor handling is throttled: the heading work below runs only if more than 30 ms have
        // passed since the last processed pass, and the timestamp is reset at the end of each
        // processed pass.
        if ((System.currentTimeMillis() - lastTimeWhenReceivedGpsSignal) > 30) {
            if (!is_accelerometer_magnet_value_received)
                if (is_accelerometer_value_received && is_magnetic_value_received) {
                    is_accelerometer_magnet_value_received = true;
                }
            float heading = 0;
            float previous_device_angle = m_device_angle;
            boolean rotation_available = false;
            if (m_accelerometer_sensor_values != null && m_magnetic_sensor_values != null
                    && SensorManager.getRotationMatrix(m_R, m_I, m_accelerometer_sensor_values,
                    m_magnetic_sensor_values)) {
                SensorManager.getOrientation(m_R, m_orientation);
                m_azimuth = m_orientation[0]; // orientation contains: azimuth, pitch and roll
                m_device_angle = CompassUtil.RadToDeg(m_azimuth);
                // Azimuth is negated here and negated again for heading. If azimuth is 45°, the
                // device angle becomes -45 and normalizes to 315, while the heading becomes 45.
                m_device_angle = -m_device_angle;
                heading = CompassUtil.NormalizeRange(-m_device_angle, 360);
                m_device_angle = CompassUtil.NormalizeRange(m_device_angle, 360);
                // The compass image is offset by the screen rotation. For example, a device angle
                // of 200 in landscape gives 200 + 270 = 470, which becomes 110 after one
                // subtraction of 360.
                float compass_angle = (m_device_angle + rotateMagneticCompass());
                // A single subtraction is enough, because both terms are below 360 after
                // normalization and rotateMagneticCompass, so the sum is below 720. A sum of
                // exactly 360 is left as 360.
                if (compass_angle > 360) {
                    compass_angle = compass_angle - 360;
                }
                ivMagneticCompass.setRotation(compass_angle);
                rotation_available = true;
            }
            // If the device angle was 0 before and is still 0 after this pass, the rotation-matrix
            // result is treated as unusable. This also covers the case where getRotationMatrix
            // failed and m_device_angle stayed 0.
            if (previous_device_angle == 0 && m_device_angle == 0) {
                rotation_available = false;
            }
            // fall back to the orientation sensor when no usable rotation matrix value exists
            if (!rotation_available) {
                if (is_orientation_value_received) {
                    // The fallback uses the orientation sensor's azimuth in degrees, negated for
                    // the compass image. The map heading then uses the un-negated value,
                    // normalized.
                    float heading_report = -m_orientation_sensor_values[0];
                    heading_report = CompassUtil.NormalizeRange(heading_report, 360);
                    heading_report = (heading_report + rotateMagneticCompass());
                    if (heading_report > 360) {
                        heading_report = heading_report - 360;
                    }
                    ivMagneticCompass.setRotation(heading_report);
                    heading = m_orientation_sensor_values[0];
                    heading = CompassUtil.NormalizeRange(heading, 360);
                }
            }
            // A heading of exactly 0 is never reported to the map, so true north is skipped along
            // with the "no data" case. Reporting is switched on only after a route calculation
            // completes, and switched off again when navigation ends.
            if (is_report_new_heading_to_map && heading != 0) {
                applySmoothAlgorithm(heading);
                int exactScreenOrientation = DemoUtils.getExactScreenOrientation(this);
                // The map is told about a new screen orientation only when it differs from the
                // last one reported, which avoids repeated calls on every sensor event. This uses
                // a separate cache from rotateMagneticCompass so that the two updates stay
                // independent.
                if (lastExactScreenOrientation != exactScreenOrientation) {
                    lastExactScreenOrientation = exactScreenOrientation;
                    switch (lastExactScreenOrientation) {
                        case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                            mapView.reportNewDeviceOrientation(SKMapSurfaceView.SKOrientationType.PORTRAIT);
                            break;
                        case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                            mapView.reportNewDeviceOrientation(SKMapSurfaceView.SKOrientationType.PORTRAIT_UPSIDEDOWN);
                            break;
                        case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                            mapView.reportNewDeviceOrientation(SKMapSurfaceView.SKOrientationType.LANDSCAPE_RIGHT);
                            break;
                        case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                            mapView.reportNewDeviceOrientation(SKMapSurfaceView.SKOrientationType.LANDSCAPE_LEFT);
                            break;
                    }
                }
                // The map always receives a non-negative heading. A negative value is flipped in
                // sign rather than wrapped, so -30 is sent as 30, not 330.
                if (heading < 0) {
                    mapView.reportNewHeading(-heading);
                } else
                    mapView.reportNewHeading(heading);
            }
            lastTimeWhenReceivedGpsSignal = System.currentTimeMillis();
        }
    }

    /**
     * Returns the compass offset in degrees for the current screen orientation: reverse portrait
     * 180, landscape 270, reverse landscape 90, otherwise 0. The value is recomputed only when the
     * orientation changes; otherwise the cached m_rotate_angle is returned.
     */
    private float rotateMagneticCompass() {
        int exactScreenOrientation = DemoUtils.getExactScreenOrientation(this);
        if (lastExactScreenOrientationForMap != exactScreenOrientation) {
            lastExactScreenOrientationForMap = exactScreenOrientation;
            switch (lastExactScreenOrientationForMap) {
                case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                    m_rotate_angle = 180;
                    break;
                case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                    m_rotate_angle = 270;
                    break;
                case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                    m_rotate_angle = 90;
                    break;
                case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                default:
                    m_rotate_angle = 0;
                    break;
            }
        }
        return m_rotate_angle;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only one orientation handler runs, in priority order: active navigation first, then the
        // exit dialog (dismissed and rebuilt for the new layout), then the trip-tracking screens.
        // The quick-action menu is closed in every case.
        if (navigationManager != null && skToolsNavigationInProgress) {
            navigationManager.notifyOrientationChanged();
        } else if (dialogExitAlert != null && dialogExitAlert.isShowing()) {
            dialogExitAlert.dismiss();
            dialogAppExitRateUs();
        } else if (currentMapState == MapState.MAP_TRIP_TRACKING ||
                currentMapState == MapState.MAP_PRE_TRIP_TRACKING ||
                currentMapState == MapState.MAP_TRIP_REVIEW) {
            if (tripTrackingManager != null)
                tripTrackingManager.notifyOrientationChanged();
        }
        if (mapQuickActionMenuFABButton.isShown()) {
            mapQuickActionMenuFABButton.close(false);
        }
    }

    @Override
    public void onNavigationStarted() {
        mapPopup.hide();
        mapQuickActionMenuFABButton.close(false);
        fabDownMenuButton.close(false);
        AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);
        // The in-progress flag and the NAVIGATION state are set here. onTripDrawPoints checks this
        // state and ignores trip polylines while navigating.
        skToolsNavigationInProgress = true;
        currentMapState = MapState.MAP_NAVIGATION;
        AnimationHelper.animateTranslateVerticalClose(mToolbar, true);
        AnimationHelper.animateTranslateHorizontalClose(speedTextView, false);
        AnimationHelper.animateTranslateHorizontalClose(iv_POI_list, true);
    }

    @Override
    public void onNavigationEnded() {
        // All route and navigation flags are cleared before the map is redrawn, and heading
        // updates to the map are stopped until the next route calculation completes.
        skToolsRouteCalculated = false;
        skToolsNavigationInProgress = false;
        is_report_new_heading_to_map = false;
        isClearRouteAndReset = false;
        redrawMap();
        increaseReviewPoint(2);
        AnimationHelper.animateTranslateVerticalOpen(mToolbar);
        checkTaxiRouteOpenedType();
    }

    @Override
    public void onDestinationReached() {
        // Pickup and drop are mutually exclusive here. Reaching the drop point also clears the
        // pickup-reached flag.
        if (isRouteForTaxiPickup) {
            Preferences.saveTaxiDriverPickupReached(this, true);
        } else if (isRouteForTaxiDrop) {
            Preferences.saveTaxiDriverPickupReached(this, false);
            Preferences.saveTaxiDriverDropReached(this, true);
        }
        checkTaxiRouteOpenedType();
    }

    @Override
    public void onTaxiRouteClear() {
        checkTaxiRouteOpenedType();
    }

    @Override
    public void onRouteCalculationStarted() {
        skToolsRouteCalculated = true;
        currentMapState = MapState.MAP_SELECT_ALTERNATIVE;
        setActionBarItem();
    }

    @Override
    public void onRouteCalculationCompleted() {
        skToolsRouteCalculated = true;
        is_report_new_heading_to_map = true;
        AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);
        navigationManager.setSaveRouteViewStatus(isFromSavedRoute);
        // The saved-route flag applies to a single calculation only. It is passed to the
        // navigation manager and then reset.
        isFromSavedRoute = false;
    }

    @Override
    public void onGetRoutePOIs(int routeID) {
        // Any earlier POI request is cancelled before a new one starts, so only the latest route's
        // POIs are drawn. Analytics are sent only when there was no previous task or the previous
        // one had finished. Cancelling a request that is still running does not log a new one.
        removeRoutePOIsAnnotation();
        if (mRoutePOIsAsyncTask != null) {
            if (mRoutePOIsAsyncTask.getStatus() == AsyncTask.Status.FINISHED) {
                sendAnalytics("Trackable POI Actions", "POI request", "POI data request initiated");
            }
            mRoutePOIsAsyncTask.cancel(true);
        } else {
            sendAnalytics("Trackable POI Actions", "POI request", "POI data request initiated");
        }
        mRoutePOIsAsyncTask = new GetRouteTrackablePOIsAsyncTask(this);
        mRoutePOIsAsyncTask.execute(routeID);
    }

    @Override
    public void onDrawTrackableRoutePOIs(List<VMTrackablePOI> vmTrackablePOIList) {
        drawRoutePOIsAnnotation(vmTrackablePOIList);
    }

    @Override
    public void onRemoveTrackableRoutePOIs() {
        removeRoutePOIsAnnotation();
    }

    @Override
    public void onRouteCalculationCanceled() {
        skToolsRouteCalculated = false;
        skToolsNavigationInProgress = false;
        // Calculation state is always cleared, but the map is redrawn only when the cancellation
        // came from a clear-and-reset request. That flag is consumed here.
        if (isClearRouteAndReset) {
            isClearRouteAndReset = false;
            redrawMap();
            increaseReviewPoint(1);
        }
    }

    @Override
    public void onViewChanged(int viewType) {
        // View types 1 to 4 come from the navigation UI. Any other value is ignored.
        switch (viewType) {
            case 1:
                closeNavigationPlaceSelectionUI();
                break;
            case 2:
                callCompassActivity();
                sendAnalytics("Compass Event", "Compass Opened", "Compass navigation button");
                break;
            case 3:
                AnimationHelper.animateTranslateVerticalOpen(mToolbar);

                break;

            case 4:
                AnimationHelper.animateTranslateVerticalClose(mToolbar, true);
                break;
        }
    }

    @Override
    public void onNavigationLogEvents(String category, String action, String label) {
        sendAnalytics(category, action, label);
    }

    @Override
    public void onSaveRouteCall() {
        dialogShowSaveRoute();
    }

    @Override
    public void onEnableDeepLinkRouting(String source, String[] locations) {
        if (source != null && source.equals("from_careerassist")) {
            assignCADeepLinkLocations(locations);
        } else if (source != null && (source.equals("from_drivingroutefinder")
                || source.equals("from_gpsdrivingdirection") || source.equals("from_gpstools"))) {
            // A five-element location array is read as the older link format. Any other length
            // uses only the element at index 1, so the array must have at least two entries.
            if (locations.length == 5) {
                assignDRFDeepLinkLocationsOldFormat(locations);
            } else {
                assignDRFDeepLinkLocations(locations[1], source);
            }
        }
    }

    @Override
    public void onPreTripTrackingStarted() {
        lockToolBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        currentMapState = MapState.MAP_PRE_TRIP_TRACKING;
        setActionBarItem();
        sendAnalytics("Trip Tracker", "Pre trip tracker screen", "Pre Trip tracker screen Shown");
    }

    @Override
    public void onTripTrackingStarted() {
        lockToolBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        currentMapState = MapState.MAP_TRIP_TRACKING;
        setActionBarItem();
        sendAnalytics("Trip Tracker", "Trip tracker screen", "Trip tracker screen Shown");
    }

    @Override
    public void onTripReviewStarted() {
        redrawMap();
        // After review, the state always returns to MAP_NORMAL, whatever state came before
        // tracking started.
        previousMapState = MapState.MAP_NORMAL;
        lockToolBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        currentMapState = MapState.MAP_TRIP_REVIEW;
        clearAnnotationFromMap();
        setActionBarItem();
        // The compass views are hidden during trip review and shown again in onTripTrackingClosed.
        // Both places only do this when mapView exists.
        if (mapView != null) {
            mapView.getMapSettings().setCompassShown(false);
            ivMagneticCompass.setVisibility(View.GONE);
            findViewById(R.id.view_magnetic_compass).setVisibility(View.GONE);
        }
        iv_POI_list.setVisibility(View.GONE);
        sendAnalytics("Trip Tracker", "Trip review screen", "Trip review screen Shown");
    }

    @Override
    public void onTripDrawPoints(SKPolyline polyLine) {
        // While navigating, trip polylines are not drawn, so the navigation overlays are not
        // cleared.
        if (currentMapState == MapState.MAP_NAVIGATION)
            return;
        mapView.clearAllOverlays();
        mapView.addPolyline(polyLine);
    }

    @Override
    public void onTripDrawAnnotation(SKCoordinate start, SKCoordinate end,
                                     SKCoordinate point, double maxSpeed) {
        clearTripTrackerAnnotation();
        // The start and end markers carry a speed of 0. Only the max-speed marker shows a real
        // value.
        drawTripTrackerAnnotation(start, "Starting Place", 0.00);
        drawTripTrackerAnnotation(end, "Ending Place", 0.00);
        drawTripTrackerAnnotation(point, "Max Speed", maxSpeed);
    }

    @Override
    public void onTripDrawSelectedPoints(SKCoordinate point, double speed) {
        hideMapMarkerPopUp();
        zoomToPosition(point);
        drawTripTrackerAnnotation(point, "Speed", speed);
        sendAnalytics("Trip Tracker", "Trip review screen", "Selected point shown map");
    }

    @Override
    public void onTripTrackingClosed() {
        clearTripTrackerAnnotation();
        mapView.clearAllOverlays();
        unlockToolBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        if (currentMapState == MapState.MAP_TRIP_REVIEW) {
            redrawMap();
            if (mapView != null) {
                mapView.getMapSettings().setCompassShown(true);
                ivMagneticCompass.setVisibility(View.VISIBLE);
                findViewById(R.id.view_magnetic_compass).setVisibility(View.VISIBLE);
            }
            iv_POI_list.setVisibility(View.VISIBLE);
        }
        // The previous state is restored last, after the review-specific cleanup that depends on
        // the current state being MAP_TRIP_REVIEW.
        currentMapState = previousMapState;
        setActionBarItem();
    }

    @Override
    public void onTripTrackingPaused() {
        // This requires the action bar menu to be inflated already and to contain the pause/resume
        // item.
        MenuItem menuItem = actionBarMenu.findItem(R.id.action_PauseResumeTracking);
        menuItem.setIcon(R.drawable.ic_play_white_24dp);
        menuItem.setTitle(getResources().getString(R.string.action_resumeTracking));
        sendAnalytics("Trip Tracker", "Trip tracker screen", "Trip paused");
    }

    @Override
    public void onTripTrackingResumed() {
        MenuItem menuItem = actionBarMenu.findItem(R.id.action_PauseResumeTracking);
        menuItem.setIcon(R.drawable.ic_pause_white_24dp);
        menuItem.setTitle(getResources().getString(R.string.action_pauseTracking));
        sendAnalytics("Trip Tracker", "Trip tracker screen", "Trip resumed");
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_FindRoute:
                mapPopup.hide();
                mapQuickActionMenuFABButton.close(false);
                fabDownMenuButton.close(false);
                optionFindRoute();
                sendAnalytics("Find Route Actions", "Find Route", "Find route button");
                break;
            case R.id.ll_driving:
                Preferences.set_TravelMode(StandardRouteActivity.this, "driving");
                setSelectedTravelMode(0);
                optionFindRoute();
                sendAnalytics("Find Route Actions", "Travel Mode", "Driving");
                break;
            case R.id.ll_walking:
                Preferences.set_TravelMode(StandardRouteActivity.this, "walking");
                setSelectedTravelMode(1);
                optionFindRoute();
                sendAnalytics("Find Route Actions", "Travel Mode", "Walking");
                break;
            case R.id.ll_bicycling:
                Preferences.set_TravelMode(StandardRouteActivity.this, "bicycling");
                setSelectedTravelMode(2);
                optionFindRoute();
                sendAnalytics("Find Route Actions", "Travel Mode", "Bicycling");
                break;
            case R.id.ll_FindTaxi:
                callTaxiFinderActivity();
                sendAnalytics("Call Ride", "Near By Taxi", "Travel option taxi selected");
                break;
            case R.id.iv_routeSettings:
                // Route settings can only be changed before a route is calculated and while no
                // navigation runs. Otherwise an alert is shown instead.
                if (!(skToolsRouteCalculated || skToolsNavigationInProgress)) {
                    sendAnalytics("Find Route Actions", "Route settings", "settings before find route");
                    callSettingsActivity();
                } else {
                    alert(getResources().getString(R.string.text_Route_changSettings));
                }
                break;
            case R.id.iv_Interchange:
                sendAnalytics("Find Route Actions", "Places Interchange", "Interchange origin and destination places");
                interchangeSrcAndDesLocation();
                break;
            case R.id.iv_magnetic_compass:
                callCompassActivity();
                sendAnalytics("Compass Event", "Compass Opened", "Compass magnetic button");
                break;
            case R.id.view_magnetic_compass:
                callCompassActivity();
                sendAnalytics("Compass Event", "Compass Opened", "Compass north button");
                break;
            case R.id.position_me_fab:
                // Without a map or a position fix, the GPS status is checked instead of zooming.
                if (mapView == null || currentPosition == null) {
                    checkGPSStatus();
                } else {
                    zoomMyLocation();
                    appFocusCount++;
                    if (mapQuickActionMenuFABButton.isOpened()) {
                        mapQuickActionMenuFABButton.close(false);
                    }
                }
                break;
            case R.id.iv_POI_list:
                if (mapView != null) {
                    sendAnalytics("Business Actions", "View Business Places", "Business Place list viewed");
                    SKCoordinateRegion skCoordinateRegion = mapView.getCurrentMapRegion();
                    if (DemoUtils.isInternetAvailable(this)) {
                        getBusinessPlaceList(skCoordinateRegion, true);
                        showBusinessProgressDialog();
                    } else
                        Toast.makeText(this, getResources().getString(R.string.text_internet_unavailable), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.ivGPS_Unavailable_info_close:
            case R.id.rlGPS_Unavailable_info:
                hideGPSUnavailableMessage();
                break;
            case R.id.chess_board_background:
                Toast.makeText(StandardRouteActivity.this, "Wait", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btBusiness_Add_New:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setMessage(getResources().getString(R.string.text_Business_Alert_Location_confirmation));
                alertDialog.setPositiveButton(getResources().getString(R.string.text_AlertOption_OkContinue), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mapQuickActionMenuFABButton.hideMenu(true);
                        // Clears annotation 5 before opening the business-add screen.
                        deleteAnnotation(5);
                        callBusinessManagementListActivity("add_missing_business", null);
                    }
                });
                alertDialog.setNegativeButton(getResources().getString(R.string.text_AlertOption_Cancel), null);
                alertDialog.show();
                break;
        }
    }

    public void RegisterSensorListener() {
        // Registration runs once per on/off cycle and only when the sensors were found. The
        // accelerometer is registered without a null check, while the magnetic and orientation
        // sensors are optional.
        if (!is_sensor_on && is_sensors_found) {
            if (mMagneticSensor != null)
                mSensorManager.registerListener(this, mMagneticSensor, SensorManager.SENSOR_DELAY_UI);
            mSensorManager.registerListener(this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI);
            if (mOrientationSensor != null)
                mSensorManager.registerListener(this, mOrientationSensor, SensorManager.SENSOR_DELAY_UI);
            is_sensor_on = true;
            // Resets the flag so the first reading after re-registering can be detected.
            is_orientation_value_received = false;
        }

    }

    public void UnregisterSensorListener() {
        // The flag guards against unregistering twice. unregisterListener(this) removes this
        // listener from every sensor at once.
        if (is_sensor_on) {
            mSensorManager.unregisterListener(this);
            is_sensor_on = false;
        }
    }

    @Override
    public void onCurrentPositionUpdate(SKPosition currentPosition) {
        // Records when the latest fix arrived so its age can be checked.
        currentPositionTime = System.currentTimeMillis();
        this.currentPosition = currentPosition;
        // Passes the fix on to the positioner so the map's own position follows the one received
        // here.
        SKPositionerManager.getInstance().reportNewGPSPosition(this.currentPosition);
        // Saves latitude and longitude as one string joined by "@##@". Any reader of this
        // preference has to split on the same separator.
        Preferences.saveAppLastKnownLocation(this, currentPosition.getCoordinate().getLatitude() + "@##@" + currentPosition.getCoordinate().getLongitude());
        removeGPSColorAnimation();
        updateCurrentSpeed();

        // Keeps the search box's reference position in step with the latest fix.
        OneBoxManager.setCurrentPosition(currentPosition.getCoordinate());
    }

    /*show Hide Current Speed .......................................................*/
    private void updateCurrentSpeed() {
        // speed is shown only while navigation is not in progress
        if (!skToolsNavigationInProgress && currentPosition.getSpeed() > 0) {
            AnimationHelper.animateTranslateHorizontalOpen(speedTextView);
            speedTextView.setText(String.valueOf(SKToolsUtils.getSpeedByUnit(currentPosition.getSpeed(), appDistanceUnitFormat))
                    + "\n" + SKToolsUtils.getSpeedTextByUnit(StandardRouteActivity.this, appDistanceUnitFormat));
        } else
            AnimationHelper.animateTranslateHorizontalClose(speedTextView, false);
    }

    // Low-pass filter on the compass heading, handling the 0/360 wrap-around
    private void applySmoothAlgorithm(float newCompassValue) {
        // A gap under 180 degrees means no 0/360 crossing, so moving 10% toward the new value is
        // enough. Example: current 100, new 120 gives 102.
        if (Math.abs(newCompassValue - currentCompassValue) < 180) {
            currentCompassValue = currentCompassValue + 0.1f * (newCompassValue - currentCompassValue);
        } else {
            if (currentCompassValue > newCompassValue) {
                // Opposite-side case where the new heading is smaller: the step goes forward
                // through 360 and wraps back into 0..360. Example: current 350, new 10 gives
                // (10+360-350)%360 = 20, so 350 + 2 = 352.
                currentCompassValue = (currentCompassValue + 0.1f * ((newCompassValue + 360 - currentCompassValue) % 360) + 360) % 360;
            } else {
                // Opposite-side case where the new heading is larger: the step goes backward
                // through 0. Example: current 10, new 350 gives (360-350+10)%360 = 20, so (10 - 2
                // + 360) % 360 = 8.
                currentCompassValue = (currentCompassValue - 0.1f * ((360 - newCompassValue + currentCompassValue) % 360) + 360) % 360;
            }
        }
    }

    private void applySettingsOnMapView() {
        mapView.getMapSettings().setMapRotationEnabled(true);
        mapView.getMapSettings().setMapZoomingEnabled(true);
        mapView.getMapSettings().setMapPanningEnabled(true);
        mapView.getMapSettings().setZoomWithAnchorEnabled(true);
        mapView.getMapSettings().setInertiaRotatingEnabled(true);
        mapView.getMapSettings().setInertiaZoomingEnabled(true);
        mapView.getMapSettings().setInertiaPanningEnabled(true);

        final Point displaySize = VMToolsUtils.getDisplaySizePixels(this);
        int screen_width, screen_heigth, x_pos, y_pos;
        screen_width = displaySize.x;
        screen_heigth = displaySize.y;
        x_pos = (screen_width / 20);
        // Margins are derived from the screen size. Example: a 1080x1920 screen gives x_pos 54 and
        // y_pos 76, so the compass sits at (27, 38).
        y_pos = screen_heigth / 25;
        mapView.getMapSettings().setCompassPosition(new SKScreenPoint(x_pos / 2, y_pos / 2));
        mapView.getMapSettings().setCompassShown(true);

        // set the scale view setting
        mapViewGroup.setScaleViewEnabled(true);
        // The scale view is offset by the negative height margin and the same width margin used
        // for the compass.
        mapViewGroup.setScaleViewPosition(-y_pos, (screen_width / 20), 11, 12);
        SKMapScaleView scaleView = mapViewGroup.getScaleView();
        scaleView.setLighterColor(Color.argb(255, 10, 200, 253));
        scaleView.setFadeOutEnabled(false);
        scaleView.setDistanceUnit(appDistanceUnitFormat);

        // Internationalization is set here, once the map view exists, because it writes to the map
        // settings.
        setMapInternationalization();
    }

    private void setMapInternationalization() {
        SKMapInternationalizationSettings settings = new SKMapInternationalizationSettings();
        settings.setPrimaryLanguage(mapLanguageCode);
        // English is the fallback language for labels that have no text in mapLanguageCode.
        settings.setFallbackLanguage(SKLanguage.LANGUAGE_EN);
        settings.setFirstLabelOption(SKMapInternationalizationSettings.SKMapInternationalizationOption.MAP_INTERNATIONALIZATION_OPTION_INTL);
        settings.setSecondLabelOption(SKMapInternationalizationSettings.SKMapInternationalizationOption.MAP_INTERNATIONALIZATION_OPTION_LOCAL);
        // Each label shows both the international and the local name.
        settings.setShowBothLabels(true);
        mapView.getMapSettings().setMapInternationalizationSettings(settings);
    }

    private void selectMapStyle(SKMapViewStyle mapViewStyle) {
        // The style request is dropped when the map surface does not exist yet.
        if (mapView == null) {
            return;
        }
        mapView.getMapSettings().setMapStyle(mapViewStyle);

    }

    /**
     * Builds the default route list in a fixed order: source, add-waypoint row, destination. The
     * source is the current location when a fix exists, otherwise an empty placeholder.
     */
    private List<RoutePointData> initializePlaceSelectionAdapter() {
        //Initialise list of selected waypoints
        selectedRoutePoints = new ArrayList<RoutePointData>();
        if (currentPosition != null) {
            //Current location is used as the source place
            RoutePointData sourcePlace = new RoutePointData(getResources().getString(R.string.text_yourLocation),
                    RoutePointData.PlaceType.PLACE_YOUR_LOCATION, RoutePointData.PlaceCategory.PLACE_SOURCE);
            sourcePlace.setPlaceCoordinate(currentPosition.getCoordinate());
            // The current-location entry always gets unique ID 2, the same value used wherever
            // this entry is created.
            sourcePlace.setUniqueID(2);
            selectedRoutePoints.add(sourcePlace);
        } else {
            selectedRoutePoints.add(new RoutePointData(getResources().getString(R.string.text_choose_starting_point_hint),
                    RoutePointData.PlaceType.PLACE_EMPTY, RoutePointData.PlaceCategory.PLACE_SOURCE));
        }

        selectedRoutePoints.add(new RoutePointData(getResources().getString(R.string.text_add_waypoint_hint),
                RoutePointData.PlaceType.PLACE_WAYPOINT_ADD, RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD));
        selectedRoutePoints.add(new RoutePointData(getResources().getString(R.string.text_choose_destination_hint),
                RoutePointData.PlaceType.PLACE_EMPTY, RoutePointData.PlaceCategory.PLACE_DESTINATION));


        return selectedRoutePoints;
    }

    private List<RoutePointData> getPlaceSelectionAdapter() {
        // Lazily builds the default list, which already holds three entries, so the empty branch
        // below only runs after the list was cleared elsewhere.
        if(selectedRoutePoints==null)
            initializePlaceSelectionAdapter();

        // An empty list is rebuilt with the same three entries as initializePlaceSelectionAdapter:
        // source, add-waypoint row, destination.
        if (selectedRoutePoints.isEmpty()) {
            if (currentPosition != null) {
                //Current location is used as the source place
                RoutePointData sourcePlace = new RoutePointData(getResources().getString(R.string.text_yourLocation),
                        RoutePointData.PlaceType.PLACE_YOUR_LOCATION, RoutePointData.PlaceCategory.PLACE_SOURCE);
                sourcePlace.setPlaceCoordinate(currentPosition.getCoordinate());
                sourcePlace.setUniqueID(2);
                selectedRoutePoints.add(sourcePlace);
            } else {
                selectedRoutePoints.add(new RoutePointData(getResources().getString(R.string.text_choose_starting_point_hint),
                        RoutePointData.PlaceType.PLACE_EMPTY, RoutePointData.PlaceCategory.PLACE_SOURCE));
            }

            selectedRoutePoints.add(new RoutePointData(getResources().getString(R.string.text_add_waypoint_hint),
                    RoutePointData.PlaceType.PLACE_WAYPOINT_ADD, RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD));
            selectedRoutePoints.add(new RoutePointData(getResources().getString(R.string.text_choose_destination_hint),
                    RoutePointData.PlaceType.PLACE_EMPTY, RoutePointData.PlaceCategory.PLACE_DESTINATION));
            return selectedRoutePoints;
        } else {
            // A non-empty list is assumed to hold the source at index 0 and the destination at the
            // last index.
            int lastIndex = selectedRoutePoints.size() - 1;
            // Only an empty first entry is refilled. A source the user picked is never overwritten
            // by the current position.
            if (selectedRoutePoints.get(0).getPlaceType() == RoutePointData.PlaceType.PLACE_EMPTY) {
                // The second test is true for every last item that is not PLACE_YOUR_LOCATION, so
                // the first test adds nothing. The empty source is replaced only when the
                // destination is not already the user's location.
                if (selectedRoutePoints.get(lastIndex).getPlaceType() == RoutePointData.PlaceType.PLACE_EMPTY || selectedRoutePoints.get(lastIndex).getPlaceType() != RoutePointData.PlaceType.PLACE_YOUR_LOCATION) {
                    // With no fix yet, the empty source stays in place and the list is returned
                    // unchanged.
                    if (currentPosition != null) {
                        //Empty source place is replaced by the current location
                        RoutePointData sourcePlace = new RoutePointData(getResources().getString(R.string.text_yourLocation),
                                RoutePointData.PlaceType.PLACE_YOUR_LOCATION, RoutePointData.PlaceCategory.PLACE_SOURCE);
                        sourcePlace.setPlaceCoordinate(currentPosition.getCoordinate());
                        sourcePlace.setUniqueID(2);
                        selectedRoutePoints.set(0, sourcePlace);
                        return selectedRoutePoints;
                    }
                }
            }

            return selectedRoutePoints;
        }
    }

    private void resizePlaceSelectionView() {
        // Heights are only measured and applied while the panel is visible, since a hidden view
        // would not give a valid height.
        if (navPlaceSelectionUI.getVisibility() != View.VISIBLE)
            return;

        // The first measured height, taken while three entries are shown, is kept as the base
        // height. A view not yet laid out reports 0 and is skipped until a later call.
        if (placeSelectionRecyclerView.getHeight() > 0 && placeSelectionViewHeight == 0) {
            placeSelectionViewHeight = placeSelectionRecyclerView.getHeight();
        }
        if (placeSelectionViewHeight != 0) {
            // Exactly three entries means no extra waypoint, so the view goes back to its base
            // height.
            if (selectedRoutePoints.size() == 3) {
                ViewGroup.LayoutParams params = placeSelectionRecyclerView.getLayoutParams();
                params.height = placeSelectionViewHeight;
                placeSelectionRecyclerView.setLayoutParams(params);
            } else if (selectedRoutePoints.size() >= 4) {
                ViewGroup.LayoutParams params = placeSelectionRecyclerView.getLayoutParams();
                // Four or more entries grow the view by a sixth of the base height. Example: a
                // base of 600 px becomes 700 px, and further waypoints add no more height.
                params.height = (placeSelectionViewHeight) + (placeSelectionViewHeight / 6);
                placeSelectionRecyclerView.setLayoutParams(params);
            }
        }
    }

    private void initializeNavigationPlaceSelectionUI(boolean optionFindRoute) {
        if (navigationManager != null) {
            // Tells the navigation manager the place-selection panel is open.
            // closeNavigationPlaceSelectionUI resets this flag, so the two calls must stay paired.
            navigationManager.setPlaceSelectionOpenedStatus(true);
        }
        // Clears annotation 10 and hides the search results panel before the place-selection panel
        // is shown.
        deleteAnnotation(10);
        AnimationHelper.animateTranslateVerticalClose(searchResultPanel, false);

        // Makes sure the route list exists and has a source before the adapter redraws it.
        getPlaceSelectionAdapter();
        placeSelectionRecyclerAdapter.notifyDataSetChanged();

        // An unknown travel-mode string matches no case and leaves the selected mode as it is.
        switch (Preferences.get_TravelMode(this)) {
            case "driving":
                setSelectedTravelMode(0);
                break;
            case "walking":
                setSelectedTravelMode(1);
                break;
            case "bicycling":
                setSelectedTravelMode(2);
                break;
        }
        AnimationHelper.animateTranslateVerticalOpen(navPlaceSelectionUI);
        // Resizing runs after the panel is opened, so the recycler view can have a measured
        // height.
        resizePlaceSelectionView();

        if (optionFindRoute) {
            // Route finding is delayed so it starts after the panel has opened.
            optionFindRouteWithDelay();
        }
    }

    private void closeNavigationPlaceSelectionUI() {
        AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);
        if (navigationManager != null) {
            navigationManager.setPlaceSelectionOpenedStatus(false);
        }
    }

    public enum LocationFrom {
        YOUR_LOCATION, SAVED_LOCATION, SAVED_FAVOURITE, QUICK_LOCATION, NONE
    }

    /**
     * Perform action for every place selected in Search Result (Draggable list)
     *
     * @param recentSearchResult
     * @param actionType         action on a place (origin, destination, waypoint, add a waypoint, otherwise none)
     * @param addType            where does place come from (search, recent search, saved location, your location)
     */
    private void performSearchResultAction(VMRecentSearchResult recentSearchResult, int actionType, int addType) {
        // Works on the row at selectedSearchIndex; the index must be inside selectedRoutePoints or
        // get() throws before anything is changed.
        RoutePointData routePointData = selectedRoutePoints.get(selectedSearchIndex);
        String locationName = null;
        SKCoordinate locationCoordinate = null;
        boolean isSavedLocation = false;

        String posType;
        String requestType = "";
        int imageID;
        int resultID;
        boolean annotationFlag;

        switch (actionType) {
            case 1:
                posType = "Origin";
                imageID = originImageID;
                // Origin is always annotation ID 2 and destination always 3, matching the IDs
                // optionFindRoute uses, so a later redraw replaces the same annotation.
                resultID = 2;
                annotationFlag = true;
                break;
            case 2:
                posType = "Destination";
                // The destination pin is passed as the raw number 47 rather than a drawable
                // resource, the same value optionFindRoute uses for the destination annotation.
                imageID = 47; // destination pin
                resultID = 3;
                annotationFlag = false;
                break;
            case 3:
                posType = "Waypoint";
                // Throws if the waypoint index is outside 0..7, since only eight waypoint pins
                // exist.
                imageID = wayPointImageID[routePointData.getWaypointIndex()];
                // A waypoint keeps its own unique ID as the annotation ID, so it does not clash
                // with the fixed origin and destination IDs.
                resultID = routePointData.getUniqueID();
                annotationFlag = true;
                break;
            case 4:
                posType = "Waypoint add";
                imageID = 0;
                resultID = 0;
                annotationFlag = false;
                break;
            default:
                posType = "None";
                imageID = 0;
                resultID = 0;
                annotationFlag = false;
        }

        switch (addType) {
            case 0:// Search
                locationName = recentSearchResult.getLocationName();
                // Double.parseDouble throws NumberFormatException for a malformed coordinate and
                // NullPointerException for a null one; nothing here catches either.
                locationCoordinate = new SKCoordinate(Double.parseDouble(recentSearchResult.getLocationLatitude()),
                        Double.parseDouble(recentSearchResult.getLocationLongitude()));
                requestType = "From search result";
                routePointData.setPlaceType(RoutePointData.PlaceType.PLACE_USER_SELECTED);
                break;
            case 1:// Recent Search
                locationName = recentSearchResult.getLocationName();
                locationCoordinate = new SKCoordinate(Double.parseDouble(recentSearchResult.getLocationLatitude()),
                        Double.parseDouble(recentSearchResult.getLocationLongitude()));
                requestType = "From recent search";
                routePointData.setPlaceType(RoutePointData.PlaceType.PLACE_USER_SELECTED);
                break;
            case 2:// Saved Locations
                // A saved location's own marker uses its location ID plus 100 as annotation ID; it
                // is removed here so the place is not drawn twice once it becomes a route point.
                deleteAnnotation(recentSearchResult.getLocationID() + 100);
                locationName = recentSearchResult.getLocationName();
                locationCoordinate = new SKCoordinate(Double.parseDouble(recentSearchResult.getLocationLatitude()),
                        Double.parseDouble(recentSearchResult.getLocationLongitude()));
                requestType = "From saved location";
                isSavedLocation = true;
                routePointData.setPlaceType(RoutePointData.PlaceType.PLACE_USER_SELECTED);
                routePointData.setSavedLocationId(recentSearchResult.getLocationID());
                routePointData.setSavedLocationName(locationName);
                break;
            case 3:// Your Location
                // Without a known position the whole action is dropped: no route point changes, no
                // recent-search save and no analytics event.
                if (currentPosition == null)
                    return;
                else {
                    locationName = getResources().getString(R.string.text_yourLocation);
                    locationCoordinate = currentPosition.getCoordinate();
                    requestType = "From your current location";
                    routePointData.setPlaceType(RoutePointData.PlaceType.PLACE_YOUR_LOCATION);
                }
                break;
        }
        // Change map position to a particular location
        if (!skToolsRouteCalculated)
            if (locationCoordinate != null)
                zoomToPosition(locationCoordinate);

        // For an addType outside 0..3 the name and coordinate stay null, yet the steps below still
        // run with those nulls.
        int idx = selectedSearchIndex;

        // Adding a waypoint leaves the current row in place and appends a new point; only a saved
        // location passes its ID, the others pass -1.
        if (actionType == 4) {
            routePointData.setPlaceType(RoutePointData.PlaceType.PLACE_WAYPOINT_ADD);
            if (addType == 2) {
                addingWayPoints(locationName, locationCoordinate, true, recentSearchResult.getLocationID());
            } else
                addingWayPoints(locationName, locationCoordinate, false, -1);
        } else {

            // The old annotation of this row goes first, because its ID may change below and could
            // not be found afterwards.
            deletePlaceAnnotation(selectedRoutePoints.get(idx));

            routePointData.setUniqueID(resultID);
            routePointData.setPlaceName(locationName);
            routePointData.setSavedLocation(isSavedLocation);
            routePointData.setPlaceCoordinate(locationCoordinate);
            selectedRoutePoints.set(idx, routePointData);

            placeSelectionRecyclerAdapter.notifyDataSetChanged();

            addAnnotation(resultID, locationName, imageID, locationCoordinate, routePointData, annotationFlag);
            zoomToPosition(locationCoordinate);
            // The route is recalculated after a short delay rather than right away; see
            // optionFindRouteWithDelay.
            optionFindRouteWithDelay();
        }

        /**  save the place as a recent search **/
        if (addType == 0 || addType == 1) {
            RecentLocationTable recentSearchLocation = new RecentLocationTable(recentSearchResult.getLocationName()
                    , recentSearchResult.getLocationLatitude(), recentSearchResult.getLocationLongitude(), recentSearchResult.getLocationAddress());
            updateRecentSearchPlaceInDB(recentSearchLocation);

        }
        // send analytics event
        sendAnalytics("Find Route Actions", "place Selected For" + posType, requestType);
    }

    /**
     * @param selectedField allows to select choose location from map
     *                      <p/>
     */
    public void chooseLocationFromMap(int selectedField) {
        // 1 means starting point and 2 destination; any other value is treated as a waypoint.
        mSelectedField = selectedField;
        String placeHolder;

        switch (mSelectedField) {
            case 1:
                placeHolder = getResources().getString(R.string.text_choose_starting_point_hint);
                break;
            case 2:
                placeHolder = getResources().getString(R.string.text_choose_destination_hint);
                break;
            default:
                placeHolder = getResources().getString(R.string.text_choose_waypoint_hint);

        }
        layout_root.setVisibility(View.VISIBLE);
        findViewById(R.id.choose_location_from_map_layout).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_choose_heading)).setText(placeHolder);

        ImageView imgView = (ImageView) findViewById(R.id.iv_marker_icon);
        imgView.setImageResource(R.drawable.ic_choose_location_pin);
        imgView.setBackgroundColor(Color.BLACK);

        ImageView center_map_pin = (ImageView) findViewById(R.id.iv_LocationSelector);
        center_map_pin.setImageResource(R.drawable.ic_choose_location_pin);
        // The state being left is kept so it can be restored later; it must be saved before
        // currentMapState is overwritten below.
        previousMapState = currentMapState;

        mToolbar.setVisibility(View.INVISIBLE);

        currentMapState = MapState.MAP_CHOOSE_LOCATION;

        AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);

        // The drawer is locked closed while picking a point on the map, so a swipe cannot open it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        iv_POI_list.setVisibility(View.GONE);
        if (previousMapState == MapState.MAP_SELECT_ALTERNATIVE) {
            if (navigationManager != null) {
                navigationManager.setViewControlFABOpenedStatus(false);
            }
        }
    }

    /**
     * Interchange Source and Destination layout
     */
    public void interchangeSrcAndDesLocation() {
        final ImageView iv_Interchange = (ImageView) findViewById(R.id.iv_Interchange);

        if (selectedRoutePoints != null) {
            // The swap only happens with exactly three rows; the delayed recalculation below still
            // runs for any size, and also when the list is null.
            if (selectedRoutePoints.size() == 3) {
                // Swapping moves the whole objects, so the unique IDs and categories are swapped
                // back afterwards; this keeps row 0 on the source IDs and category and row 2 on
                // the destination ones.
                Collections.swap(selectedRoutePoints, 0, 2);
                int w = selectedRoutePoints.get(0).getUniqueID();
                selectedRoutePoints.get(0).setUniqueID(selectedRoutePoints.get(2).getUniqueID());
                selectedRoutePoints.get(2).setUniqueID(w);

                selectedRoutePoints.get(0).setPlaceCategory(RoutePointData.PlaceCategory.PLACE_SOURCE);
                selectedRoutePoints.get(2).setPlaceCategory(RoutePointData.PlaceCategory.PLACE_DESTINATION);
                placeSelectionRecyclerAdapter.notifyDataSetChanged();
                iv_Interchange.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anim));
            }
        }
        optionFindRouteWithDelay();

    }

    // Marks the given travel mode selector as selected and clears the others
    public void setSelectedTravelMode(int travelTypeID) {

        View[] travelSelectors = new View[]{
                findViewById(R.id.driving_selector),
                findViewById(R.id.walking_selector),
                findViewById(R.id.bicycling_selector),
        };

        deSelectTravelMode(travelSelectors);

        // travelTypeID is an index into the selectors: 0 driving, 1 walking, 2 bicycling; any
        // other value throws ArrayIndexOutOfBoundsException.
        int selectedTravel = travelTypeID;
        travelSelectors[selectedTravel].setSelected(true);
    }

    /**
     * To deselect the travel mode selector when another travel mode selector clicked
     *
     * @param travelSelectors
     */
    public void deSelectTravelMode(View[] travelSelectors) {
        for (View v : travelSelectors) {
            v.setSelected(false);
        }
    }

    public void showBusinessProgressDialog() {

        // Shares the same field with the route dialogs, so opening one replaces the reference to
        // any dialog still showing.
        mRouteProgressDialog = new ProgressDialog(this);
        mRouteProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
        mRouteProgressDialog.setCancelable(true);
        mRouteProgressDialog.show();

        // Cancelling this dialog, by back press or outside touch, also cancels the running
        // business-place task.
        mRouteProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mBusinessPlaceListAsyncTask != null)
                    mBusinessPlaceListAsyncTask.cancel(true);
            }
        });
    }

    /**
     * shows and dismisses the route progress dialog
     */
    public void showRouteProgressDialog() {

        // Not cancellable, so it stays until dismissRouteProgressDialog is called.
        mRouteProgressDialog = new ProgressDialog(this);
        mRouteProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
        mRouteProgressDialog.setCancelable(false);
        mRouteProgressDialog.show();
    }

    /**
     * Built on the given context instead of this activity, while the message text still comes from
     * this activity's resources.
     */
    public void showRouteProgressDialog(Context context) {

        mRouteProgressDialog = new ProgressDialog(context);
        mRouteProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
        mRouteProgressDialog.setCancelable(false);
        mRouteProgressDialog.show();
    }

    public void dismissRouteProgressDialog() {

        if (mRouteProgressDialog != null && mRouteProgressDialog.isShowing()) {
            mRouteProgressDialog.dismiss();
        }
    }

    public void optionFindRouteForTaxi(String customerAddress, SKCoordinate customerCoordinate, boolean isForDrop) {
        // All earlier route points are dropped before the customer's place is set as the target.
        if (selectedRoutePoints != null)
            selectedRoutePoints.clear();
        getPlaceSelectionAdapter();

        activateSelectedPlaceAsTarget(customerAddress, customerCoordinate, false, -1);
        if (isForDrop) {
            isRouteForTaxiDrop = true;
        } else {
            isRouteForTaxiPickup = true;
        }
    }

    /**
     * The taxi flags are one-shot: they are cleared after the customer selection call, so later
     * calls do nothing until a new taxi route is requested.
     */
    public void checkTaxiRouteOpenedType() {
        if (isRouteForTaxiDrop || isRouteForTaxiPickup) {
            call_SelectCustomerForTaxi();
            isRouteForTaxiDrop = false;
            isRouteForTaxiPickup = false;
        }
    }

    public void optionFindRouteWithDelay() {
        // A 100 ms delay lets list and annotation changes settle before the route is read; each
        // call posts its own runnable, so quick repeated calls each run optionFindRoute.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                optionFindRoute();
            }
        }, 100);
    }

    /**
     * Builds source and destination from the selected route points and calculates the route,
     * or removes the route calculation screen when one of them is missing
     */
    public void optionFindRoute() {
        LocationSelected src = null;
        LocationSelected des = null;

        // Throws NullPointerException if selectedRoutePoints is null. If several rows share a
        // category the last one wins, and an empty later row resets an earlier match to null.
        for (RoutePointData locationPlaceHolder : selectedRoutePoints) {
            switch (locationPlaceHolder.getPlaceCategory()) {
                case PLACE_SOURCE:
                    if (locationPlaceHolder.getPlaceType() != RoutePointData.PlaceType.PLACE_EMPTY) {
                        // where the place was added from
                        LocationFrom from = LocationFrom.QUICK_LOCATION;
                        if (locationPlaceHolder.getPlaceType() == RoutePointData.PlaceType.PLACE_YOUR_LOCATION)
                            from = LocationFrom.YOUR_LOCATION;

                        // The status ID is always passed as 1.
                        src = new LocationSelected(locationPlaceHolder.getSavedLocationId(), locationPlaceHolder.getPlaceName(), String.valueOf(locationPlaceHolder.getPlaceCoordinate().getLatitude()), String.valueOf(locationPlaceHolder.getPlaceCoordinate().getLongitude()), 1, locationPlaceHolder.getPlaceAddress(), from);

                    } else {
                        src = null;
                    }
                    break;
                case PLACE_DESTINATION:
                    if (locationPlaceHolder.getPlaceType() != RoutePointData.PlaceType.PLACE_EMPTY) {
                        des = new LocationSelected(locationPlaceHolder.getSavedLocationId(), locationPlaceHolder.getPlaceName(), String.valueOf(locationPlaceHolder.getPlaceCoordinate().getLatitude()), String.valueOf(locationPlaceHolder.getPlaceCoordinate().getLongitude()), 1, locationPlaceHolder.getPlaceAddress(), LocationFrom.QUICK_LOCATION);
                    } else {
                        des = null;
                    }

                    break;
                default:
                    break;
            }

        }

        if (src != null && des != null) {
            // Saved as one string with fields separated by "@@"; a name or address containing "@@"
            // would break splitting it back apart.
            Preferences.saveSourceLocation(StandardRouteActivity.this, src.getLocationID() + "@@" + src.getLocationName() + "@@" + src.getLocationAddress() + "@@" + src.getLocationLatitude() + "@@" + src.getLocationLongitude() + "@@" + src.getLocationStatusId() + "@@" + src.getLocationAddedFrom());
            activeSourceLatLng = new SKCoordinate(Double.parseDouble(src.getLocationLatitude()), Double.parseDouble(src.getLocationLongitude()));
            // The annotation is tied to row 0 and the last row, which assumes source is first and
            // destination last in the list.
            addAnnotation(2, src.getLocationName(), originImageID, activeSourceLatLng, selectedRoutePoints.get(0), true);

            Preferences.saveTargetLocation(StandardRouteActivity.this, des.getLocationID() + "@@" + des.getLocationName() + "@@" + des.getLocationAddress() + "@@" + des.getLocationLatitude() + "@@" + des.getLocationLongitude() + "@@" + des.getLocationStatusId() + "@@" + des.getLocationAddedFrom());
            activeTargetLatLng = new SKCoordinate(Double.parseDouble(des.getLocationLatitude()), Double.parseDouble(des.getLocationLongitude()));

            addAnnotation(3, des.getLocationName(), 47, activeTargetLatLng,
                    selectedRoutePoints.get(selectedRoutePoints.size() - 1), false);

            calculateRouteFromSKTools();
        } else {
            // A route screen is only removed if one was calculated; when a point is missing and no
            // route exists, nothing happens.
            if (skToolsRouteCalculated) {
                if (navigationManager != null)
                    navigationManager.removeRouteCalculationScreen();
                currentMapState = MapState.MAP_NORMAL;
                setActionBarItem();
            }
        }
    }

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
        Picasso.get().load(icon)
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

	public void addingWayPoints(String autoCompleteWayPointText, SKCoordinate locationCoordinate, boolean isSaved, int savedLocationID) {

		// At most 11 route points are accepted; once the list holds 11 (source, destination,
		// add-row and up to eight waypoints), the alert below is shown instead of adding.
		if (selectedRoutePoints.size() < 11) {
			String strPlaceName = getResources().getString(R.string.text_unknown_place);
			if (autoCompleteWayPointText != null)
				strPlaceName = autoCompleteWayPointText;
			int iWayPointIndex = 0;
			boolean isWayPointInserted = false;

			// Only the first PLACE_WAYPOINT_ADD row is used. If none exists, nothing is inserted,
			// but annotations are still redrawn.
			for (int i = 0; i < selectedRoutePoints.size(); i++) {
				if (selectedRoutePoints.get(i).getPlaceType() == RoutePointData.PlaceType.PLACE_WAYPOINT_ADD) {
					iWayPointIndex = i;
					isWayPointInserted = true;
					break;
				}
			}
			if(isWayPointInserted)
			{
				// The index is taken before the add-row is replaced, so the new add-row lands just
				// before the last entry (the destination). With [source, add, destination], size 3
				// gives index 2, producing [source, waypoint, add, destination].
				int iAddWayPointIndex = selectedRoutePoints.size() - 1;

				RoutePointData routePointData = new RoutePointData(strPlaceName, RoutePointData.PlaceType.PLACE_USER_SELECTED, RoutePointData.PlaceCategory.PLACE_WAYPOINT);
				routePointData.setPlaceCoordinate(locationCoordinate);

				if (isSaved) {
					// Saved places carry a separate map marker with ID savedLocationID + 100. It
					// is removed here so it doesn't overlap the waypoint marker, and
					// deletePlaceAnnotation(RoutePointData) restores it.
					deleteAnnotation(savedLocationID + 100);
					routePointData.setSavedLocation(true);
					routePointData.setSavedLocationId(savedLocationID);
					routePointData.setSavedLocationName(strPlaceName);
				}

				// The add-row slot is reused for the new waypoint, then a fresh add-row is
				// inserted, which keeps exactly one add-row in the list.
				selectedRoutePoints.set(iWayPointIndex, routePointData);

				RoutePointData addEditText = new RoutePointData(getResources().getString(R.string.text_add_waypoint_hint), RoutePointData.PlaceType.PLACE_WAYPOINT_ADD, RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD);
				selectedRoutePoints.add(iAddWayPointIndex, addEditText);

				// Waypoint indexes must be renumbered before redrawing, because
				// drawPlacesAnnotation uses getWaypointIndex() to pick the letter icon.
				placeSelectionRecyclerAdapter.setItemWaypointIndex();
				placeSelectionRecyclerAdapter.notifyDataSetChanged();

				resizePlaceSelectionView();

				// This scrolls one past the new add-row so the destination row stays visible.
				placeSelectionRecyclerView.smoothScrollToPosition(iAddWayPointIndex + 1);
				// A failure to show the toast is only logged, so the waypoint insertion is never
				// undone.
				try {
					Toast.makeText(this, getResources().getString(R.string.text_waypoint_added), Toast.LENGTH_SHORT).show();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			drawPlacesAnnotation(selectedRoutePoints);
		} else {
			alertDialog.showAlertDialog(this, getResources().getString(R.string.text_Title_Info), getResources().getString(R.string.text_alert_maximum_waypoint_reached), true);
		}
	}

	// delete specific annotations
	public boolean deleteAnnotation(int uniqueID) {
		boolean isDeleted = false;
		if (mapView != null) {
			mapView.deleteAnnotation(uniqueID);
			isDeleted = true;
		}
		return isDeleted;
	}

	public void deletePlaceAnnotation(List<RoutePointData> selectedPlaces) {

		// This walks backwards and stops at index 1, so index 0 (the source) is never examined.
		// Only the last waypoint's marker, at uniqueID + 1, is removed.
		for (int i = selectedPlaces.size() - 1; i > 0; i--) {
			if (selectedPlaces.get(i).getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_WAYPOINT) {
				deleteAnnotation(selectedPlaces.get(i).getUniqueID() + 1);
				break;
			}
		}
		// Annotation 50 is removed on every call, whether or not a waypoint was found.
		deleteAnnotation(50);
	}

	public void deletePlaceAnnotation(RoutePointData placeData) {

		// Re-adds the star marker for a saved location, undoing the removal done when that place
		// became a route point.
		if (placeData.isSavedLocation()) {
			int savedUniqueID = placeData.getSavedLocationId() + 100;
			String savedLocationName = placeData.getSavedLocationName();
			SKCoordinate savedPlaceCoordinate = placeData.getPlaceCoordinate();

			addAnnotation(savedUniqueID, savedLocationName, starImageID, savedPlaceCoordinate, true);
		}

		deleteAnnotation(placeData.getUniqueID());

		resizePlaceSelectionView();
	}

	/**
	 * Redraws markers from each point's category. Source uses ID 2 and destination ID 3, and an
	 * empty or current-location entry removes its marker. Every call ends by triggering a route
	 * search.
	 */
	public void drawPlacesAnnotation(List<RoutePointData> placesDataList) {

		for (RoutePointData placeData : placesDataList) {
			switch (placeData.getPlaceCategory()) {
				case PLACE_SOURCE: {
					if (placeData.getPlaceType() == RoutePointData.PlaceType.PLACE_USER_SELECTED) {
						String strPlaceName = placeData.getPlaceName();
						SKCoordinate coordinate = placeData.getPlaceCoordinate();
						int annotationId = 2;

						addAnnotation(annotationId, strPlaceName, originImageID, coordinate, placeData, true);
					} else if (placeData.getPlaceType() == RoutePointData.PlaceType.PLACE_EMPTY || placeData.getPlaceType() == RoutePointData.PlaceType.PLACE_YOUR_LOCATION)
						deleteAnnotation(2);
				}
				break;
				case PLACE_DESTINATION: {
					if (placeData.getPlaceType() == RoutePointData.PlaceType.PLACE_USER_SELECTED)
						addAnnotation(3, placeData.getPlaceName(), 47, placeData.getPlaceCoordinate(), placeData, false);
					else if (placeData.getPlaceType() == RoutePointData.PlaceType.PLACE_EMPTY || placeData.getPlaceType() == RoutePointData.PlaceType.PLACE_YOUR_LOCATION)
						deleteAnnotation(3);
				}
				break;
				case PLACE_WAYPOINT: {
					int uniqueID = placeData.getUniqueID();
					String strPlaceName = placeData.getPlaceName();
					SKCoordinate coordinate = placeData.getPlaceCoordinate();
					// The waypoint index selects one of eight icons, so an index outside 0..7
					// throws ArrayIndexOutOfBoundsException.
					addAnnotation(uniqueID, strPlaceName, wayPointImageID[placeData.getWaypointIndex()], coordinate, placeData, true);
				}
				break;
			}
		}
		optionFindRoute();
	}

	/**
	 * Clears the first route point whose unique ID matches. Source and destination are reset to
	 * empty hints but kept in the list; any other category is removed.
	 */
	public void checkAndClearRoutePoint(int uniqueID) {

		for (RoutePointData placeData : selectedRoutePoints) {
			if (placeData.getUniqueID() == uniqueID) {
				// A copy is made before any change, because the old name, coordinate and
				// saved-location data are needed to restore the star marker after placeData is
				// reset.
				RoutePointData oldRoutePlace = new RoutePointData(placeData.getPlaceName(), placeData.getPlaceType(), placeData.getPlaceCategory());
				oldRoutePlace.setUniqueID(placeData.getUniqueID());
				oldRoutePlace.setSavedLocation(placeData.isSavedLocation());
				oldRoutePlace.setSavedLocationId(placeData.getSavedLocationId());
				oldRoutePlace.setSavedLocationName(placeData.getSavedLocationName());
				oldRoutePlace.setPlaceCoordinate(placeData.getPlaceCoordinate());

				if (placeData.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_SOURCE) {
					placeData.setPlaceName(getResources().getString(R.string.text_choose_starting_point_hint));
					placeData.setPlaceType(RoutePointData.PlaceType.PLACE_EMPTY);
				} else if (placeData.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_DESTINATION) {
					placeData.setPlaceName(getResources().getString(R.string.text_choose_destination_hint));
					placeData.setPlaceType(RoutePointData.PlaceType.PLACE_EMPTY);
				} else {
					// Removing from the list while iterating is only safe because the loop breaks
					// right after this.
					selectedRoutePoints.remove(placeData);
					placeSelectionRecyclerAdapter.setItemWaypointIndex();
				}
				placeSelectionRecyclerAdapter.notifyDataSetChanged();

				deletePlaceAnnotation(oldRoutePlace);
				deletePlaceAnnotation(selectedRoutePoints);

				drawPlacesAnnotation(selectedRoutePoints);
				break;
			}
		}
	}

	/**
	 * Only acts while choosing a location on the map. It restores the state that was active before
	 * and brings back the toolbar, place panel, drawer and POI button.
	 */
	public void dismissChooseLocationWindow() {

		switch (currentMapState) {

			case MAP_CHOOSE_LOCATION:
				currentMapState = previousMapState;
				AnimationHelper.animateTranslateVerticalOpen(navPlaceSelectionUI);
				mToolbar.setVisibility(View.VISIBLE);
				findViewById(R.id.choose_location_from_map_layout).setVisibility(View.GONE);
				mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
				iv_POI_list.setVisibility(View.VISIBLE);
				if (currentMapState == MapState.MAP_SELECT_ALTERNATIVE && navigationManager != null)
					navigationManager.setViewControlFABOpenedStatus(true);
				break;
			default:
				break;
		}
	}

/**
 * Closes both FAB menus without animation. Returns true only when a marker popup was actually
 * hidden.
 */
public boolean hideMapMarkerPopUp() {

		boolean result = false;

		if (mapQuickActionMenuFABButton.isOpened())
			mapQuickActionMenuFABButton.close(false);

		if (fabDownMenuButton.isOpened())
			fabDownMenuButton.close(false);

		if (mapPopup.getVisibility() == View.VISIBLE) {
			mapPopup.hide();
			result = true;
		}

		return result;
	}

	public void showSpeedMapPopUp(CustomSKAnnotation skAnnotation) {

		// The 64 is in dp and is converted to pixels with the screen density. For example, at
		// density 3.0 it becomes 192 px, and half of it (96) is added to the popup offset.
		int actionBarTitleHeight = 64;
		float skAnnotationHeight = skAnnotation.getOffset().getY();

		// The coordinates are shown with up to six decimals, e.g. 12.3456789 is displayed as
		// 12.345679.
		DecimalFormat df = new DecimalFormat("##.######");
		String coordinates = df.format(skAnnotation.getLocation().getLatitude()) + ", " + df.format(skAnnotation.getLocation().getLongitude());

		int actionBarHeight = (int) (actionBarTitleHeight * getResources().getDisplayMetrics().density);

		popupRatingLayoutView.setVisibility(View.GONE);
		popupDescriptionView.setVisibility(View.VISIBLE);
		popupTitleView.setText(skAnnotation.getAnnotationName());
		popupDescriptionView.setText(coordinates);
		popupLeftImageView.setImageResource(R.drawable.save);

		fabDownMenuButton.setVisibility(View.GONE);
		fabDownMenuBGColor.setVisibility(View.GONE);
		popupRatingLayoutView.setVisibility(View.GONE);

		// These tags tell the FAB click handling which action and which annotation the popup
		// refers to.
		fabDownMenuButton.setTag(R.integer.TAG_ID_KEY, 15);
		fabDownMenuButton.setTag(R.integer.TAG_ID_UNIQUE_KEY, skAnnotation.getUniqueID());
		fabDownMenuButton.setTag(R.integer.TAG_ID_NAME_KEY, skAnnotation.getAnnotationName());

		mapPopup.setTailColor(Color.parseColor("#EB3B352A"));
		mapPopup.setVerticalOffset((-skAnnotationHeight) + (actionBarHeight / 2));
		mapPopup.showAtLocation(skAnnotation.getLocation(), true);
	}

	private void initializeTrackablePOIs() {

		trackablePOIs = new HashMap<>();
		for (RoutePointData point : selectedRoutePoints) {
			if (point.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_WAYPOINT) {
				int uniqueID = point.getUniqueID();
				SKCoordinate coordinate = point.getPlaceCoordinate();
				String name = point.getPlaceName();
				// The key is the waypoint's unique ID, so waypoints sharing an ID overwrite one
				// another in the map.
				SKTrackablePOI trackablePOI = new SKTrackablePOI(uniqueID, 0, coordinate, -1.0, name);
				trackablePOIs.put(uniqueID, trackablePOI);
			}
		}
	}

	public void selectedRoutePOIsList(List<VMTrackablePOI> poiList) {
		// An empty list is ignored, so previously set POIs are left unchanged.
		if (!poiList.isEmpty()) {
			sendAnalytics("Trackable POI Actions", "POI request", "POI request success data received from server");
			navigationManager.setRouteTrackablePOIs(poiList);
		}
	}

	// draw annotation for route POIs
	private void drawRoutePOIsAnnotation(List<VMTrackablePOI> poiList) {

		// The list is replaced rather than cleared, so IDs from earlier calls are forgotten.
		// removeRoutePOIsAnnotation should run first, or those markers stay on the map.
		routePOIsAnnotationList = new ArrayList<>();

		for (VMTrackablePOI trackablePOI : poiList) {

			CustomSKAnnotation annotation = new CustomSKAnnotation(trackablePOI.getId());
			annotation.setAnnotationName(trackablePOI.getName());
			annotation.setAnnotationTypeId(5000);

			// POI type 1 gets the speed camera icon; every other type gets the traffic signal
			// icon.
			int speedCamIcon = trackablePOI.getPoiType() == 1 ? R.drawable.ic_speedcam : R.drawable.ic_trafficsignal;
			annotation.setAnnotationView(createCustomAnnotationView(speedCamIcon));
			annotation.setLocation(trackablePOI.getCoordinate());
			annotation.setMinimumZoomLevel(5);

			mapView.addAnnotation(annotation, SKAnimationSettings.ANIMATION_NONE);
			routePOIsAnnotationList.add(trackablePOI.getId());
		}
	}

	// remove route POIs annotation
	private void removeRoutePOIsAnnotation() {

		if (routePOIsAnnotationList != null && !routePOIsAnnotationList.isEmpty()) {
			for (int i = 0; i < routePOIsAnnotationList.size(); i++)
				mapView.deleteAnnotation(routePOIsAnnotationList.get(i));
			routePOIsAnnotationList.clear();
		}
	}

	public void activateSelectedPlaceAsTarget(String strAutoCompleteEditText, SKCoordinate locationCoordinate, boolean isSaved, int savedLocationID) {
		// The destination is assumed to be the last entry, so this method requires a non-empty
		// list.
		int posDestination = selectedRoutePoints.size() - 1;
		// The old destination marker is removed first, which also restores its saved-location star
		// if it had one.
		deletePlaceAnnotation(selectedRoutePoints.get(posDestination));

		String strPlaceName = strAutoCompleteEditText;
		if (strAutoCompleteEditText == null)
			strPlaceName = getResources().getString(R.string.text_QuickRoute);

		RoutePointData destinationData = new RoutePointData(strPlaceName, RoutePointData.PlaceType.PLACE_USER_SELECTED, RoutePointData.PlaceCategory.PLACE_DESTINATION);
		// The destination always uses annotation ID 3, matching drawPlacesAnnotation.
		destinationData.setUniqueID(3);
		destinationData.setPlaceCoordinate(locationCoordinate);

		if (isSaved) {
			destinationData.setSavedLocation(true);
			destinationData.setSavedLocationId(savedLocationID);
			destinationData.setSavedLocationName(strPlaceName);
		}

		selectedRoutePoints.set(posDestination, destinationData);
		addAnnotation(3, strPlaceName, 47, locationCoordinate, destinationData, false);

		initializeNavigationPlaceSelectionUI(true);
	}

    /**
     * Shows the save-place dialog for mapSelectionPoint. markerClickType selects behaviour and
     * analytics labels: 1 is a search marker, 2 a custom POI, 3 an SK map POI, 4 a waypoint marker
     * and 5 a quick-route marker. Any other value is logged as a map single click. For types 4 and
     * 5 the save-and-activate button is hidden.
     */
    public void alertSaveLocation(int markerClickType, String placeName, final int annotationUniqueID) {

        final Dialog addPointDialog = new Dialog(this);
        addPointDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addPointDialog.setContentView(R.layout.layout_add_location_ui_shell);
        addPointDialog.setCancelable(true);

        TextView textViewAddress = (TextView) addPointDialog.findViewById(R.id.addPoint_textview_Address);
        TextView textViewLatLng = (TextView) addPointDialog.findViewById(R.id.addPoint_textview_lat_lng);

        final TextInputLayout addPoint_TextInputLayout_placeName = (TextInputLayout) addPointDialog.findViewById(R.id.addPoint_TextInputLayout_placeName);
        final EditText et_placeName = (EditText) addPointDialog.findViewById(R.id.addPoint_edittext_placeName);
        et_placeName.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                addPoint_TextInputLayout_placeName.setError(null);
            }
        });

        final SKSearchResult skSearchResult;
        // Copies the field into a final local so that the click listeners use the coordinate as it
        // was when the dialog opened, even if mapSelectionPoint changes later.
        final SKCoordinate skCoordinate = mapSelectionPoint;

        skSearchResult = SKReverseGeocoderManager.getInstance().reverseGeocodePosition(skCoordinate);


        if (skSearchResult != null) {
            // A caller-supplied name takes precedence. The reverse-geocoded name is used only when
            // placeName is null.
            if (placeName == null)
                placeName = skSearchResult.getName();

            textViewAddress.setText(skSearchResult.getName());
        } else {
            textViewAddress.setVisibility(View.GONE);
        }
        // Prints at most seven decimal places and drops trailing zeros. For example, 12.5 prints
        // as "12.5".
        DecimalFormat formatter = new DecimalFormat("###.#######");
        String coordinateString = "[" + formatter.format(skCoordinate.getLatitude()) + ", " + formatter.format(skCoordinate.getLongitude()) + "]";
        textViewLatLng.setText(coordinateString);


        TextView textView_add = (TextView) addPointDialog.findViewById(R.id.addPoint_button_add);
        textView_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String locationName = et_placeName.getText().toString();

                // Trimming means a name made only of spaces is rejected here. The
                // save-and-activate button below checks only isEmpty, so it accepts such a name.
                if (locationName.trim().length() == 0) {
                    addPoint_TextInputLayout_placeName.setError(getResources().getString(R.string.text_Markers_et_Errormsg));
                    et_placeName.requestFocus();
                } else {
                    String latitude = String.valueOf(skCoordinate.getLatitude());
                    String longitude = String.valueOf(skCoordinate.getLongitude());
                    LocationTable locationTable = new LocationTable(locationName, latitude, longitude,0);
                    try {
                        LocationTable lTable = dbHelper.addAndReturnLocationData(locationTable);

                        if (lTable != null) {
                            String lName = lTable.getLocationName();
                            int imgID = starImageID;
                            // Saved-place annotation IDs are the database ID plus 100.
                            // delete_AnnotationUsingID applies the same +100 offset, so the two
                            // must stay in step.
                            int lUniqueID = lTable.getLocationID() + 100;

                            // Waypoint and quick-route markers are already in selectedRoutePoints.
                            // They are marked as saved in place instead of getting a second
                            // annotation, and only the first point with a matching unique ID is
                            // updated.
                            if (markerClickType == 5 || markerClickType == 4) {
                                for (RoutePointData rpItem : selectedRoutePoints) {
                                    if (rpItem.getUniqueID() == annotationUniqueID) {
                                        rpItem.setSavedLocation(true);
                                        rpItem.setSavedLocationId(lTable.getLocationID());
                                        rpItem.setSavedLocationName(lName);
                                        placeSelectionRecyclerAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }else
                                addAnnotation(lUniqueID, lName, imgID, skCoordinate, true);

                            String sAnalytics = "From map single click";
                            switch (markerClickType){
                                case 1:
                                    sAnalytics = "From search marker";
                                    // A search result saved as a place loses its temporary marker
                                    // (ID 10), and its result panel is closed.
                                    deleteAnnotation(10);
                                    AnimationHelper.animateTranslateVerticalClose(searchResultPanel, false);
                                    break;
                                case 2:
                                    sAnalytics = "From custom POI marker";
                                    break;
                                case 3:
                                    sAnalytics = "From sk map POI marker";
                                    break;
                                case 4:
                                    sAnalytics = "From way point marker";
                                    break;
                                case 5:
                                    sAnalytics = "From quick route marker";
                                    break;
                            }

                            sendAnalytics("Map Actions", "Location Saved", sAnalytics);
                        } else {
                            Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_Places_UnknownError), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Log.i("SQLite exception", "Error while inserting data...");
                    }
                    addPointDialog.dismiss();
                }
            }
        });

        TextView textView_addactivate = (TextView) addPointDialog.findViewById(R.id.addPoint_button_addactivate);
        textView_addactivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String locationName = et_placeName.getText().toString();
                if (locationName.isEmpty()) {
                    addPoint_TextInputLayout_placeName.setError(getResources().getString(R.string.text_Markers_et_Errormsg));
                    et_placeName.requestFocus();
                } else {
                    String latitude = String.valueOf(skCoordinate.getLatitude());
                    String longitude = String.valueOf(skCoordinate.getLongitude());
                    LocationTable locationTable = new LocationTable(locationName, latitude, longitude,0);
                    try {
                        // The existing target is cleared in memory and in preferences before the
                        // insert. If the insert then fails or returns null, the previous target
                        // stays cleared.
                        activeTargetLatLng = null;
                        Preferences.saveTargetLocation(StandardRouteActivity.this, null);
                        LocationTable lTable = dbHelper.addAndReturnLocationData(locationTable);

                        if (lTable != null) {
                            String lName = lTable.getLocationName();
                            activateSelectedPlaceAsTarget(lName, skCoordinate,true,lTable.getLocationID());

                            String sAnalytics = "From map single click";
                            switch (markerClickType){
                                case 1:
                                    sAnalytics = "From search marker";
                                    break;
                                case 2:
                                    sAnalytics = "From custom POI marker";
                                    break;
                                case 3:
                                    sAnalytics = "From sk map POI marker";
                                    break;
                            }

                            sendAnalytics("Map Actions", "Location Saved & Activated", sAnalytics);
                        } else {
                            Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_Places_UnknownError), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Log.i("SQLite exception", "Error while inserting data...");
                    }
                    addPointDialog.cancel();
                }
            }
        });

        ImageView imageView_close = (ImageView) addPointDialog.findViewById(R.id.addPoint_imageview_close);
        imageView_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                addPointDialog.dismiss();
            }
        });

        et_placeName.setText(placeName);

        if(markerClickType == 5 || markerClickType == 4)
            textView_addactivate.setVisibility(View.GONE);

        addPointDialog.show();
    }

    /**
     * Latitude and longitude arrive as strings and are parsed with Double.parseDouble, so a
     * malformed value throws NumberFormatException. When a route already exists, the user must
     * first confirm deleting it, and the whole map is then reset before the new target is set.
     */
    public void findRouteToStore(final String sName, final String sLatitude, final String sLongitude){
        if(skToolsRouteCalculated){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.text_Title_Attention));
            builder.setMessage(getResources().getString(R.string.text_alert_delete_route));
            builder.setPositiveButton(getResources().getString(R.string.text_AlertOption_Yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    redrawMap();
                    activateSelectedPlaceAsTarget(sName, new SKCoordinate(Double.parseDouble(sLatitude), Double.parseDouble(sLongitude)), false, -1);
                    // Zooms to mapSelectionPoint rather than to the new coordinate, so this relies
                    // on activateSelectedPlaceAsTarget having updated that field.
                    zoomToPosition(mapSelectionPoint);
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.text_AlertOption_Cancel), null);
            builder.show();
        }else {
            activateSelectedPlaceAsTarget(sName, new SKCoordinate(Double.parseDouble(sLatitude), Double.parseDouble(sLongitude)), false, -1);
            zoomToPosition(mapSelectionPoint);
        }
    }

    /**
     * Resets the screen to MAP_NORMAL and drops all route state. clearLocationDetails must run
     * before assignLocationDetails, because it nulls the active source and target and the saved
     * preferences that assignLocationDetails then rebuilds.
     */
    public void redrawMap(){
        currentMapState = MapState.MAP_NORMAL;
        setActionBarItem();
        clearLocationDetails(); //should be called before assignLocationDetails
        clearMapFields();
        assignLocationDetails();
    }

    /**
     * Clears every in-memory and persisted trace of the current route: the calculated flag, route
     * infos, database location status (set to 0), selected points, and the saved source and
     * target.
     */
    public void clearLocationDetails(){
        skToolsRouteCalculated = false;
        skRouteInfoList.clear();

        dbHelper.updateAllLocationStatusId(0);
        selectedRoutePoints.clear();
        getPlaceSelectionAdapter();

        activeSourceLatLng = null;
        activeTargetLatLng = null;

        Preferences.saveSourceLocation(this, null);
        Preferences.saveTargetLocation(this, null);
    }

    /**
     * Removes markers first, then every cached route, then the route currently drawn on the map.
     */
    public void clearMapFields(){
        clearAnnotationFromMap();               //clear markers
        clearRouteFromCache();                  //clear all cached routes
        clearRouteFromMap();                    //clear only displayed route
    }

    public void clearRouteFromCache(){
        SKRouteManager.getInstance().clearAllRoutesFromCache();
    }

    public void clearRouteFromMap(){
        SKRouteManager.getInstance().clearCurrentRoute();
    }

    /**
     * Wipes every cached map tile and then restarts the app through StartMemoryClear.
     * memoryClearHandler is created here, so StartMemoryClear must not run before this method has
     * assigned it.
     */
    private void clearAllTilesFromMap(){

        SKTilesCacheManager.getInstance().deleteAllCache();

        memoryClearHandler = new Handler();
        showRouteProgressDialog();

        StartMemoryClear();
    }

    /**
     * Runs 2000 ms after the tile cache is deleted. It saves the memory-clear flag and the current
     * appDataSize, then schedules SplashActivity for 100 ms ahead on the RTC alarm and ends the
     * process with System.exit(0). The alarm has to be set before exit, or the app would simply
     * close and never relaunch.
     */
    private void StartMemoryClear(){
        memoryClearHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Preferences.saveMemoryClearStatus(StandardRouteActivity.this, true);
                // appDataSize is a double and is cast to int here, which drops the fractional
                // part. For example, 12.8 is stored as 12.
                Preferences.saveMemoryLastAppDataSize(StandardRouteActivity.this, (int) appDataSize);
                dismissRouteProgressDialog();

                Intent mStartActivity = new Intent(StandardRouteActivity.this, SplashActivity.class);
                int mPendingIntentId = 123456;
                // FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same request
                // code, so repeated clears leave only one relaunch scheduled.
                PendingIntent mPendingIntent = PendingIntent.getActivity(StandardRouteActivity.this, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
                AlarmManager mgr = (AlarmManager) StandardRouteActivity.this.getSystemService(Context.ALARM_SERVICE);
                // AlarmManager.RTC does not wake the device, so if the screen is asleep the
                // relaunch fires only when the device next wakes.
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
                System.exit(0);
            }
        }, 2000);
    }

    public void clearAnnotationFromMap(){
        List<SKAnnotation> skAnnotationList = mapView.getAllAnnotations();
        for(SKAnnotation skAnnotation:skAnnotationList){
            mapView.deleteAnnotation(skAnnotation.getUniqueID());
        }
    }

    /**
     * Takes the location ID without the offset and adds 100 to get the annotation ID used when the
     * saved place was drawn. For example, location 7 maps to annotation 107.
     */
    public void delete_AnnotationUsingID(int annotationTypeID){
        int id = annotationTypeID + 100;
        try {
            mapView.deleteAnnotation(id);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs the navigation that was queued in eSelectedActivity, once the interstitial has been
     * shown or skipped. Analytics are sent only when an ad was actually loaded. The selection is
     * always reset to NONE afterwards, so a second call does nothing.
     */
    public void LoadActivities(boolean isInterstitialAdLoaded) {
        switch (eSelectedActivity) {
            // Loading and the two search cases only report analytics and open no screen from here.
            case APP_LOADING:
                if(isInterstitialAdLoaded)
                    sendAnalytics("Ads Shown From", "Loading Screen", "Session Ads Count " + AdShownCount);
                break;
            case APP_SEARCH:
                if(isInterstitialAdLoaded)
                    sendAnalytics("Ads Shown From", "Search", "Session Ads Count " + AdShownCount);
                break;
            case APP_SEARCH_RETURN:
                if(isInterstitialAdLoaded)
                    sendAnalytics("Ads Shown From", "Search Return Back", "Session Ads Count " + AdShownCount);
                break;
            case APP_COMPASS:
                if(isInterstitialAdLoaded)
                    sendAnalytics("Ads Shown From", "Compass", "Session Ads Count " + AdShownCount);
                callCompassActivity();
                break;
            case APP_LOCATION:
                if(isInterstitialAdLoaded)
                    sendAnalytics("Ads Shown From", "Location", "Session Ads Count " + AdShownCount);
                callLocationActivity();
                break;
            case APP_TRIP_TRACKING:
                if(isInterstitialAdLoaded)
                    sendAnalytics("Ads Shown From", "Trip Tracking", "Session Ads Count " + AdShownCount);
                callTripTrackingScreen();
                break;
            case APP_ABOUT_US:
                if(isInterstitialAdLoaded)
                    sendAnalytics("Ads Shown From", "Aboutus", "Session Ads Count " + AdShownCount);
                callAboutUsActivity();
                break;
            case APP_PARKING:
                if(isInterstitialAdLoaded)
                    sendAnalytics("Ads Shown From", "Parking", "Session Ads Count " + AdShownCount);
                callParkingActivity();
                break;
            case APP_HEAT_MAP:
                if(isInterstitialAdLoaded)
                    sendAnalytics("Ads Shown From", "HeatMap", "Session Ads Count " + AdShownCount);
                callHeatMapActivity();
                break;
            case APP_EXIT:
                if(isInterstitialAdLoaded)
                    sendAnalytics("Ads Shown From", "Exit app", "Session Ads Count " + AdShownCount);
                dialogAppExitRateUs();
                break;
        }

        eSelectedActivity = ActivityToOpen.NONE;
    }

    private void callLanguageSelectionActivity() {
        Intent intent = new Intent(StandardRouteActivity.this, LanguageSelectionActivity.class);
        startActivity(intent);
    }

    private void callLocationActivity() {
        AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);

        Intent intent = new Intent(StandardRouteActivity.this, LocationActivity.class);
        startActivity(intent);
    }

    /**
     * Records the current map state so it can be restored when trip tracking ends. The tracker
     * manager is created lazily, once, and then reused.
     */
    private void callTripTrackingScreen(){
        previousMapState = currentMapState;

        if(tripTrackingManager == null){
            tripTrackingManager = new VMToolsTripTrackerManager(this, R.id.map_layout_root);
            tripTrackingManager.setTripTrackingListener(this);
        }

        tripTrackingManager.launchTripTrackingPanel();

        AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);
    }

    public void callAutoTripTracking(){
        if (tripTrackingManager == null) {
            tripTrackingManager = new VMToolsTripTrackerManager(this, R.id.map_layout_root);
            tripTrackingManager.setTripTrackingListener(this);
        }
        tripTrackingManager.startAutoTripTracking();
    }

    private void callBusinessManagementActivity(int openType, String storeUniqueId, String couponId) {
        AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);

        Intent businessIntent = new Intent(StandardRouteActivity.this, BusinessManagementActivity.class);
        // paramOpenType 1 marks the single-business flow. The list flow below uses 2. openType
        // values other than 1, 3 and 4 start the activity without a paramName.
        businessIntent.putExtra("paramOpenType", 1);

        switch (openType){
            case 1:
                businessIntent.putExtra("paramName", "add_my_business");
                // openType 1 reads mapSelectionPoint, so it must be set before this call.
                businessIntent.putExtra("latitude", mapSelectionPoint.getLatitude());
                businessIntent.putExtra("longitude", mapSelectionPoint.getLongitude());

                sendAnalytics("Business Actions", "Adding My Business", "Add us my business clicked");
                break;
            case 3:
                businessIntent.putExtra("paramName", "open_my_business_coupon");
                businessIntent.putExtra("storeUniqueId", storeUniqueId);
                break;
            case 4:
                businessIntent.putExtra("paramName", "open_my_business_coupon_feedback");
                businessIntent.putExtra("storeUniqueId", storeUniqueId);
                businessIntent.putExtra("storeCouponId", couponId);
                break;
        }

        startActivity(businessIntent);
    }

    private void callBusinessManagementListActivity(String paramName, String storeUniqueId) {
        AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);

        Intent businessIntent = new Intent(StandardRouteActivity.this, BusinessManagementActivity.class);
        businessIntent.putExtra("paramOpenType", 2);

        switch (paramName){
            case "add_missing_business":
                businessIntent.putExtra("paramName", paramName);
                businessIntent.putExtra("latitude", mapSelectionPoint.getLatitude());
                businessIntent.putExtra("longitude", mapSelectionPoint.getLongitude());

                sendAnalytics("Business Actions", "Adding a Missing Business", "Add a missing business clicked");
                break;
            case "open_user_business_coupon":
            case "open_selected_business":
                businessIntent.putExtra("paramName", paramName);
                businessIntent.putExtra("storeUniqueId", storeUniqueId);
                break;
        }

        startActivity(businessIntent);
    }

    private void callBusinessCategoryFilterActivity() {
        AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);
        startActivity(new Intent(this, BusinessCategoryFilterActivity.class));
    }

    private void callBusinessSavedCouponsActivity() {
        AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);
        startActivity(new Intent(this, BusinessSavedCouponsActivity.class));
    }

    private void callCompassActivity() {
        sendAnalytics("UI Actions", "Direction Compass Image", "Compass screen opened");
        boolean isWayPointAvailable = false;
        // The compass gets a target only when a route has been calculated. A non-null but empty
        // point list still counts.
        if(selectedRoutePoints!=null && skToolsRouteCalculated)
            isWayPointAvailable = true;

        Intent intent = new Intent(this, CompassActivity.class);
        intent.putExtra("target_compass", isWayPointAvailable);
        startActivity(intent);
    }

    /**
     * Always returns a new list, which is empty when no route is calculated. Placeholder "add
     * waypoint" entries are left out.
     */
    public List<RoutePointData> getRoutePoints(){
        List<RoutePointData> filteredRoutePoints = new ArrayList<>();

        if(selectedRoutePoints!=null && skToolsRouteCalculated){
            for(RoutePointData routePointData : selectedRoutePoints){
                if(routePointData.getPlaceCategory()!= RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD)
                    filteredRoutePoints.add(routePointData);
            }
        }

        return filteredRoutePoints;
    }

    /**
     * Applies only to the GPSDrivingRoute build, and only to US users with no stored Arity user
     * ID.
     */
    private void checkArityUIActivity(){
        if (this.getResources().getString(R.string.appNameId).equalsIgnoreCase("GPSDrivingRoute")) {

            if(Preferences.isArityUserFromUS(this) && Preferences.getArityUserID(this) == null){
                    callArityUIActivity();
            }
        }
    }

    /**
     * Unlike checkArityUIActivity, this does not check for a stored Arity user ID, so it opens the
     * screen for any US user of this build.
     */
    public void checkNotificationArityUIActivity(){
        if (this.getResources().getString(R.string.appNameId).equalsIgnoreCase("GPSDrivingRoute")) {

            if(Preferences.isArityUserFromUS(this)){
                callArityUIActivity();
            }
        }
    }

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
            ArrayList<LocationTable> locationTableArrayList = new ArrayList<>(dbHelper.getAllLocationsData());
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

    /**
     * showing exit alert and rating alert
     */
    public void dialogAppExitRateUs() {
        dialogExitAlert = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        dialogExitAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogExitAlert.setContentView(R.layout.dialog_appexit_rateus);
        TextView heading = (TextView) dialogExitAlert.findViewById(R.id.textView_heading);
        heading.setText(AppSelection.getAppName(this));
        TextView textView_more_Apps = (TextView) dialogExitAlert.findViewById(R.id.textView_more_Apps);
        TextView textView_share_us = (TextView) dialogExitAlert.findViewById(R.id.textView_share_us);
        TextView textView_rate_us = (TextView) dialogExitAlert.findViewById(R.id.textView_rate_us);
        TextView textView_exit = (TextView) dialogExitAlert.findViewById(R.id.textView_exit);

        LinearLayout linearLayout_CheckoutGame = (LinearLayout) dialogExitAlert.findViewById(R.id.linearLayout_CheckoutGame);

        ImageView imageView_CheckoutGame_image = (ImageView) dialogExitAlert.findViewById(R.id.imageView_CheckoutGame_image);
        TextView textView_CheckoutGame_name = (TextView) dialogExitAlert.findViewById(R.id.textView_CheckoutGame_name);
        TextView textView_CheckoutGame = (TextView) dialogExitAlert.findViewById(R.id.textView_CheckoutGame);
        // position is declared outside the loop so the click listener below can reuse the index
        // the loop stopped at.
        int position = 0;
        // The first promoted app that is not installed fills the checkout row and the loop breaks
        // there. If every app is installed, or the list is empty, the row keeps its layout
        // visibility and position ends at the list size, or at 0.
        if (CheckOutAppsList.checkOutAppsDataArrayList != null && CheckOutAppsList.checkOutAppsDataArrayList.size() > 0) {
            for (position = 0; position < CheckOutAppsList.checkOutAppsDataArrayList.size(); position++) {
                CheckOutAppsData checkOutAppsData = CheckOutAppsList.checkOutAppsDataArrayList.get(position);
                if (!VMToolsUtils.appInstalledOrNot(this, checkOutAppsData.getBundleID())) {
                    // The default launcher icon is set first so the row shows an image while the
                    // remote icon loads or if it fails.
                    imageView_CheckoutGame_image.setImageResource(R.drawable.default_app_launcher);
                    loadImageFromURL(Uri.parse(checkOutAppsData.getIconURL()), imageView_CheckoutGame_image, R.drawable.default_app_launcher);
                    textView_CheckoutGame_name.setText(checkOutAppsData.getAppName());
                    textView_CheckoutGame.setText(checkOutAppsData.getDescription());
                    linearLayout_CheckoutGame.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }

        textView_more_Apps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store deep link is tried first; if starting it throws, the web store URL is
                // opened instead.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(AppSelection.getAllAppsStoreDeepLink(StandardRouteActivity.this)));
                    startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(AppSelection.getAllAppsStoreURL(StandardRouteActivity.this)));
                    startActivity(intent);
                }
                sendAnalytics("BackPressed", "Click", "More Apps");
                dialogExitAlert.dismiss();
            }
        });

        textView_share_us.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sendAnalytics("BackPressed", "Click", "Share Us");
                String shareBody = AppSelection.getAppDetailsStoreURL(StandardRouteActivity.this)
                        + "\n This app is easy to find the locations and saving the location details ";
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, AppSelection.getAppName(StandardRouteActivity.this));
                startActivity(Intent.createChooser(sharingIntent, "Share Location using "));
                dialogExitAlert.dismiss();
            }
        });
        textView_rate_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendAnalytics("BackPressed", "Click", "Rate Us");
                RateThisAppDialog.reviewDialogFromRateUsBackPressed(StandardRouteActivity.this);
                dialogExitAlert.dismiss();
            }
        });
        textView_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendAnalytics("BackPressed", "Click", "Exit");
                // closeAndExitApp may only pause downloads and return without finishing; in that
                // case the activity finishes later from the pause callback.
                closeAndExitApp();
                dialogExitAlert.dismiss();
            }
        });

        // The index is copied into a final local because the anonymous listener cannot capture the
        // loop variable.
        final int pos = position;
        linearLayout_CheckoutGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read again at click time with the saved index, so it must still hold
                // an entry at pos when the row is tapped.
                CheckOutAppsData checkOutAppsData = CheckOutAppsList.checkOutAppsDataArrayList.get(pos);
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(checkOutAppsData.getAppURL()));
                    startActivity(intent);
                    sendAnalytics("App promotion", "Open from beck pressed",
                            "Check out this game" + checkOutAppsData.getAppName() + " - Success");
                } catch (Exception e) {
                    Toast.makeText(StandardRouteActivity.this, "Error Try again later", Toast.LENGTH_LONG).show();
                    sendAnalytics("App promotion", "Open from beck pressed",
                            "Check out this game" + checkOutAppsData.getAppName() + " - Failed");
                }
                dialogExitAlert.dismiss();
            }
        });
        // && binds tighter than ||, so this reads (!mIsPremium && floored loaded) || normal
        // loaded; a loaded normal ad passes this check even when mIsPremium is true.
        if (!mIsPremium && mFlooredNativeAd != null && mFlooredNativeAd.isLoaded() || mNormalNativeAd != null && mNormalNativeAd.isLoaded()) {
            // Ads are skipped only when consent is still UNKNOWN and the request location is in
            // the EEA or unknown; any other combination lets the native ad show.
            if (!(VMSConsentInformation.getInstance(this).getConsentStatus() == VMSConsentStatus.UNKNOWN && VMSConsentInformation.getInstance(this).isRequestLocationInEeaOrUnknown())) {
                FrameLayout frameNetive = dialogExitAlert.findViewById(R.id.rl_native_ad);
                // The floored ad is preferred; the normal ad fills the frame only when the floored
                // one is absent or not loaded.
                if (mFlooredNativeAd != null && mFlooredNativeAd.isLoaded()) {
                    mFlooredNativeAd.showAd(null, frameNetive);
                } else if (mNormalNativeAd != null && mNormalNativeAd.isLoaded()) {
                    mNormalNativeAd.showAd(null, frameNetive);
                }
            }
        }
        // Dismissing the dialog, by any button or by cancelling, starts a fresh load of both
        // native ads so the next exit dialog has ads ready.
        dialogExitAlert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                loadFlooredNativeAds();
                loadNormalNativeAds();
            }
        });
        dialogExitAlert.show();
    }

    /**
     * Finishes the activity, unless a map download is running. In that case the download thread is
     * paused, and finish() runs from onDownloadPaused after the download state has been saved.
     */
    public void closeAndExitApp() {
        if (ResourceDownloadsListActivity.mapsDAO != null) {
            SKToolsDownloadManager mDownloadManager = SKToolsDownloadManager
                    .getInstance(new SKToolsDownloadListener() {
                        @Override
                        public void onInstallStarted(SKToolsDownloadItem item) {

                        }

                        @Override
                        public void onInstallFinished(SKToolsDownloadItem item) {

                        }

                        @Override
                        public void onAllDownloadsCancelled() {

                        }

                        @Override
                        public void onDownloadCancelled(String mapItemCode) {

                        }

                        // The item's download state, byte count and current step index are
                        // persisted before finishing so the download can resume later.
                        // allMapResources must hold an entry for this item code.
                        @Override
                        public void onDownloadPaused(SKToolsDownloadItem mapItem) {
                            MapDownloadResource mapDownloadResource = ResourceDownloadsListActivity.allMapResources.get(mapItem.getItemCode());
                            mapDownloadResource.setDownloadState(mapItem.getDownloadState());
                            mapDownloadResource.setNoDownloadedBytes(mapItem.getNoDownloadedBytes());
                            ResourceDownloadsListActivity.mapsDAO.updateMapResource(mapDownloadResource);
                            vmMapApplication.getAppPrefs().saveDownloadStepPreference(mapItem.getCurrentStepIndex());
                            finish();
                        }

                        @Override
                        public void onDownloadProgress(SKToolsDownloadItem item) {

                        }

                        @Override
                        public void onInternetConnectionFailed(SKToolsDownloadItem item, boolean allSuspended) {

                        }

                        @Override
                        public void onNotEnoughMemoryOnCurrentStorage(SKToolsDownloadItem item) {

                        }
                    });
            // When no download is running, control falls through to finish() immediately.
            if (mDownloadManager.isDownloadProcessRunning()) {
                mDownloadManager.pauseDownloadThread();
                return;
            }
        }
        finish();
    }

    /**
     * animating Gps image
     */
    public void gps_Animation() {
        TextView tv_app_version  =mapFragmentView.findViewById(R.id.tv_app_version);
        tv_app_version.setText(getResources().getString(R.string.appVersion) + " " + getResources().getString(R.string.versionName));
        // generate the animation
        final ImageView iv_GPSLoading = (ImageView) mapFragmentView.findViewById(R.id.iv_GPSLoading);
        // The frame animation is started in post() so it runs after the view is attached; starting
        // an AnimationDrawable earlier may not animate.
        iv_GPSLoading.post(new Runnable() {
            @Override
            public void run() {
                frameAnimation_Marker = (AnimationDrawable) iv_GPSLoading.getBackground();
                frameAnimation_Marker.start();
            }
        });
    }

    /**
     * zoom to my location (timer)
     */
    public void zoomMyLocationTimer(final long timer) {
        // Polls once a second until a position and map view exist, or until timer runs out. For
        // example, 5000 gives about five retries at 4000, 3000, 2000, 1000 and 0; a timer of 0 or
        // below means one check and no retry.
        if (currentPosition != null && mapView != null) {
            zoomMyLocation();
        } else if (timer > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    zoomMyLocationTimer(timer - 1000);
                }
            }, 1000);
        }
    }

    /**
     * zoom to my location (manual)
     */
    public void zoomMyLocation() {
        if (currentPosition != null && mapView != null) {
            zoomToPosition(currentPosition.getCoordinate());
        }
    }

    /**
     * zoom to given position
     */
    public void zoomToPosition(final SKCoordinate position) {
        // While paused, another attempt is queued for one second later. The code below still runs
        // on this call, and each paused retry queues one more attempt.
        if (isPaused) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    zoomToPosition(position);
                }
            }, 1000);
        }
        if (mapView != null) {
            // Zoom is set to a fixed level 17 before animating the move to the position.
            mapView.setZoom(17);
            mapView.animateToLocation(position, 100);
        }
    }

    /**
     * center map on given position
     */
    public void centerMapOnPosition(SKCoordinate centerPoint) {
        if (mapView != null) {
            mapView.animateToLocation(centerPoint, 100);
        }
    }

    /**
     * To changed bounding box co-ordinates to get business places list updated
     */
    public void changeMapRegion(final SKCoordinate centerPoint) {
        // The region can only be changed once the map surface exists; until then this retries
        // every second with no limit.
        if (!isSurfaceCreated || mapView == null) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    changeMapRegion(centerPoint);
                }
            }, 1000);
            return;
        }

        // The zoom goes to 18 when the map is already at 17, and to 17 otherwise. This makes sure
        // the visible region actually changes, so listeners fire and the list refreshes.
        float zoomFactor = mapView.getZoomLevel() == 17 ? 18 : 17;
        SKCoordinateRegion mapVisibleRegion = new SKCoordinateRegion(centerPoint, zoomFactor);
        mapView.changeMapVisibleRegion(mapVisibleRegion, false);
        getBusinessPlaceList(mapVisibleRegion, false);
        showRouteProgressDialog();
    }

    /**
     * Shows the GPS settings alert when no GPS or network provider is enabled, and the unavailable
     * banner when no position has been received yet. In both cases the GPS indicator colour
     * animation starts. It returns with nothing shown when a position is known.
     */
    void checkGPSStatus() {
        if (!DemoUtils.hasGpsNetworkEnabled(this)) {
            showGPSAlertMessage(VMToolsGPSUtilsManager.FromDefaultAlert);
        } else if (currentPosition == null) {
            showGPSUnavailableMessage();
        } else {
            return;
        }
        if (colorAnimation == null) {
            createColorAnimation();
        }
        setGPSColorAnimation();
    }

    /**
     * initialise gps enable alert message
     */
    void initGPSAlertMessage() {
        // The manager is created and connected only once; later calls reuse it.
        if (vmToolsGPSUtilsManager == null) {
            vmToolsGPSUtilsManager = new VMToolsGPSUtilsManager(this);
            vmToolsGPSUtilsManager.connectGoogleApiClient();
        }
    }

    /**
     * show gps enable alert message
     */
    void showGPSAlertMessage(int fromAlert) {
        initGPSAlertMessage();
        // The settings check needs a connected API client. During start-up an unconnected client
        // leads to a delayed retry; any other caller falls back to a plain alert dialog.
        if (vmToolsGPSUtilsManager.isGoogleApiClientConnected()) {
            vmToolsGPSUtilsManager.checkLocationSettings(fromAlert);
        } else if (fromAlert == VMToolsGPSUtilsManager.FromStartUpAlert) {
            getInstance().initiateRunnable(4000);
        } else {
            alertDialog.showGPSAlertMessage(this, getResources().getString(R.string.text_GPS_Settings), getResources().getString(R.string.text_Location_Disabled), fromAlert);
        }
    }

    /**
     * Show GPS Location unavailable message
     */
    void showGPSUnavailableMessage() {
        View layout = findViewById(R.id.rlGPS_Unavailable_info);
        AnimationHelper.animateTranslateHorizontalOpen(layout);
        // Any pending hide callback is removed before a new one is posted, so only one timer is
        // ever pending. The banner hides through runnableGPSMessage after 10 seconds.
        removeGpsHandler();
        handlerGPSMessage = new Handler();
        handlerGPSMessage.postDelayed(runnableGPSMessage, 10000);
    }

    /**
     * Remove GPS Location unavailable Dialog
     */
    void hideGPSUnavailableMessage() {
        removeGpsHandler();
        View layout = findViewById(R.id.rlGPS_Unavailable_info);
        AnimationHelper.animateTranslateHorizontalClose(layout, true);
    }

    /**
     * remove handler
     */
    void removeGpsHandler() {
        if (handlerGPSMessage != null) {
            handlerGPSMessage.removeCallbacks(runnableGPSMessage);
            // The handler is nulled so the check above skips removal once the callback has been
            // cleared.
            handlerGPSMessage = null;
        }
    }

    /**
     * Sends the visible region's centre and half-span to the business places task. Any earlier
     * task is cancelled first so only the latest region's results arrive. When there is no map or
     * bounding box, or JSON building fails, the list is cleared instead.
     */
    public void getBusinessPlaceList(SKCoordinateRegion mapVisibleRegion, boolean isloaderNeeded) {
        if (mapView != null) {
            SKBoundingBox boundingBox = mapView.getBoundingBoxForRegion(mapVisibleRegion);
            if (boundingBox != null) {
                double centerPointLatitude, centerPointLongitude;
                double spanLatitude, spanLongitude;
                centerPointLatitude = mapVisibleRegion.getCenter().getLatitude();
                centerPointLongitude = mapVisibleRegion.getCenter().getLongitude();
                SKCoordinate coordinates = boundingBox.getTopLeft();

                // The span is the distance from the centre to the top-left corner, which is half
                // the visible box. For example, centre latitude 10.0 with top-left latitude 10.02
                // gives spanlat 0.02.
                spanLatitude = Math.abs(coordinates.getLatitude() - centerPointLatitude);
                spanLongitude = Math.abs(coordinates.getLongitude() - centerPointLongitude);
                JSONObject jsonDataObject = new JSONObject();
                try {

                    // The token is optional; the request is sent without it when it is null.
                    String fcmToken = FirebaseInstanceId.getInstance().getToken();
                    if (fcmToken != null) {
                        jsonDataObject.put("fcmtoken", fcmToken);
                    }

                    jsonDataObject.put("debug", "0");
                    jsonDataObject.put("centerlat", centerPointLatitude);
                    jsonDataObject.put("centerlon", centerPointLongitude);
                    jsonDataObject.put("spanlat", spanLatitude);
                    jsonDataObject.put("spanlon", spanLongitude);
                    jsonDataObject.put("briefing", 1);
                    if (mBusinessPlaceListAsyncTask != null) {
                        mBusinessPlaceListAsyncTask.cancel(true);
                    }
                    mBusinessPlaceListAsyncTask = new GetBusinessPlacesAsyncTask(isloaderNeeded);
                    mBusinessPlaceListAsyncTask.execute(jsonDataObject.toString());

                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        mBusinessPlacesArrayList = new ArrayList<>();
        clearPOIBusinessPlacesBitmap();
    }

    /**
     * Requests places near the given start point filtered by category ids. A null or empty list
     * clears the current places instead. The progress dialog is shown in both cases.
     */
    public void getBusinessPlaceList(Context context, List<String> mCategoryId, double startLatitude, double startLongitude) {
        showRouteProgressDialog(context);
        if (mCategoryId != null && !mCategoryId.isEmpty()) {
            JSONObject jsonDataObject = new JSONObject();
            try {
                String fcmToken = FirebaseInstanceId.getInstance().getToken();
                if (fcmToken != null) {
                    jsonDataObject.put("fcmtoken", fcmToken);
                }
                jsonDataObject.put("debug", "0");
                jsonDataObject.put("centerlat", startLatitude);
                jsonDataObject.put("centerlon", startLongitude);
                jsonDataObject.put("briefing", 1);
                JSONArray jsonArray = new JSONArray();
                for (String categoryId : mCategoryId) {
                    jsonArray.put(categoryId);
                }
                jsonDataObject.put("businesstypes", jsonArray);
                if (mBusinessPlaceListAsyncTask != null) {
                    mBusinessPlaceListAsyncTask.cancel(true);
                }
                mBusinessPlaceListAsyncTask = new GetBusinessPlacesAsyncTask(true);
                mBusinessPlaceListAsyncTask.execute(jsonDataObject.toString());

                sendAnalytics("Business Actions", "View Business Places", "Business Place list viewed from snap feed");
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        mBusinessPlacesArrayList = new ArrayList<>();
        clearPOIBusinessPlacesBitmap();
    }

    /**
     * Schedules the ad loading runnable after timer milliseconds and resets runnableCount to 8.
     * handlerAdLoading must already be created.
     */
    public void initiateRunnable(final int timer) {
        handlerAdLoading.postDelayed(runnableAdLoading, timer);
        runnableCount = 8;
    }

    private class ToastAdListener extends VMSAdsListener {

        private Context mContext;

        ToastAdListener(Context context) {
            mContext = context;
        }

        @Override
        public void onAdFailed(int errorCode) {
            Log.d("AdMob Interstitial ads", "onAdFailedToLoad : " + errorCode);
        }

        @Override
        public void onAdClicked() {
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdImpression() {
        }

        @Override
        public void onAdLeftApplication() {
        }

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdOpened() {
        }

    }

    public void displayAd() {
        if (mFlooredInterstitialAd != null && mFlooredInterstitialAd.isInterstitialAdLoaded() || mNormalInterstitialAd != null && mNormalInterstitialAd.isInterstitialAdLoaded()) {
            if (!isPaused && appFocusCount > 5 && !mIsPremium && !(Preferences.getAppReviewAdRemovalStatus(this) == 4)) {
                if (mFlooredInterstitialAd != null && mFlooredInterstitialAd.isInterstitialAdLoaded()) {
                    dialogAdLoading();
                    Log.i("Ad Agent Name", "Ad Agent Interstitial Floored : " + mFlooredInterstitialAd.getMediationAdapterClassName());
                    mFlooredInterstitialAd.showInterstitialAds();
                } else if (mNormalInterstitialAd != null && mNormalInterstitialAd.isInterstitialAdLoaded()) {
                    dialogAdLoading();
                    Log.i("Ad Agent Name", "Ad Agent Interstitial Normal : " + mNormalInterstitialAd.getMediationAdapterClassName());
                    mNormalInterstitialAd.showInterstitialAds();
                }
                /* Save the current time */
                Preferences.saveAdShownTime(this, new Date().getTime());
                return;
            }


        }

        if (mFlooredInterstitialAd != null) {
            if (!(mFlooredInterstitialAd.isInterstitialAdLoaded())) {// reload the ads
                if (flooredInterstitialAdReRequestCount > 5 && !(Preferences.getAppReviewAdRemovalStatus(this) == 4)) {
                    if (DemoUtils.isInternetAvailable(this)) {
                        flooredInterstitialAdReRequestCount = 0;
                        loadFlooredInterstitialAds();
                    }
                }
            }
        }
        if (mNormalInterstitialAd != null) {
            if (!(mNormalInterstitialAd.isInterstitialAdLoaded())) {// reload the ads
                if (normalInterstitialAdReRequestCount > 5 && !(Preferences.getAppReviewAdRemovalStatus(this) == 4)) {
                    if (DemoUtils.isInternetAvailable(this)) {
                        normalInterstitialAdReRequestCount = 0;
                        loadNormalInterstitialAds();
                    }
                }
            }
        }

        LoadActivities(false);


    }

    private void removeSplashScreen() {
        unlockToolBar();
        handlerAdLoading.removeCallbacks(runnableAdLoading);
        if (null != frameAnimation_Marker)
            frameAnimation_Marker.stop();
        findViewById(R.id.chess_board_background).setVisibility(View.GONE);

        if (!Preferences.getFirebaseTokenUpdated(this)) {
            firebaseTokenUpdate();
        }

        zoomMyLocation();
        create_MapFields();

        if (Preferences.getFindRouteHelpStatus(this)) {
            show_HelpScreen1();
            Preferences.saveFindRouteHelpStatus(this, false);
        } else
            checkAdConsentInformationStatus();

    }

    public void call_ads()
    {
        eSelectedActivity = ActivityToOpen.APP_LOADING;
        displayAd();
    }

    public void create_MapFields() {
        /*Assign the my location update data's to their places*/
        assignLocationDetails();

    }

    private void firebaseTokenUpdate() {
        new FirebaseUpdateAsyncTask(this, Preferences.getBusinessRecentEmailId(this), Preferences.getFacebookUserToken(this)).execute();
    }

    public void createAds() {
        /*If consent not confirmed then wait the ads view*/
        if (VMSConsentInformation.getInstance(this).getConsentStatus() == VMSConsentStatus.UNKNOWN) {
            if (VMSConsentInformation.getInstance(this).isRequestLocationInEeaOrUnknown()) {
                return;
            }
        }
        /* No ads shows on Screenshot mode */
        if (mScreenShotMode) {
            return;
        }


        initializeFlooredInterstitialAds();
        initializeNormalInterstitialAds();
        initializeFlooredNativeAds();
        initializeNormalNativeAds();
        loadFlooredNativeAds();
        loadNormalNativeAds();

        int openedCount = Preferences.getAppLoadedCount(this);
        if (openedCount == 0) {
            Preferences.saveAppLoadedCount(this, 1);
        } else {
            openedCount++;
            Preferences.saveAppLoadedCount(this, openedCount);
            Log.e("app_opened", "" + openedCount);
            loadFlooredInterstitialAds();
            loadNormalInterstitialAds();
        }

    }

    private void initializeFlooredInterstitialAds() {
        String adId = getResources().getString(R.string.adMob_floored_interstitialId);
        mFlooredInterstitialAd = new InterstitialAdsHelper(this);
        mFlooredInterstitialAd.setInterstitialAdId(adId);
        mFlooredInterstitialAd.setInterstitialAdListener(new ToastAdListener(this) {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }

            @Override
            public void onAdFailed(int i) {
                super.onAdFailed(i);
                Log.d("AdMob Interstitial ads", "onAdFailedToLoad : " + i);
                if (flooredInterstitialAdReRequestCount <= 5 && DemoUtils.isInternetAvailable(StandardRouteActivity.this)) {
                    loadFlooredInterstitialAds();
                    flooredInterstitialAdReRequestCount += 1;
                } else {
                    flooredInterstitialAdReRequestCount = 6;
                }
            }

            @Override
            public void onAdOpened() {
                sendAnalytics("Ad Action", "Interstitial shown", "Floored ad");
            }

            @Override
            public void onAdClosed() {
                if (dialog_adLoading != null)
                    if (dialog_adLoading.isShowing())
                        dialog_adLoading.dismiss();

                AdShownCount += 1;
                LoadActivities(true);

                flooredInterstitialAdReRequestCount = 0;
                loadFlooredInterstitialAds();
                appFocusCount = 0;
            }
        });
    }

    private void initializeNormalInterstitialAds() {

        String adId = getResources().getString(R.string.adMob_normal_interstitialId);
        mNormalInterstitialAd = new InterstitialAdsHelper(this);
        mNormalInterstitialAd.setInterstitialAdId(adId);
        mNormalInterstitialAd.setInterstitialAdListener(new ToastAdListener(this) {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }

            @Override
            public void onAdFailed(int i) {
                super.onAdFailed(i);
                Log.d("AdMob Interstitial ads", "onAdFailedToLoad : " + i);
                if (normalInterstitialAdReRequestCount <= 5 && DemoUtils.isInternetAvailable(StandardRouteActivity.this)) {
                    loadNormalInterstitialAds();
                    normalInterstitialAdReRequestCount += 1;
                } else {
                    normalInterstitialAdReRequestCount = 6;
                }
            }

            @Override
            public void onAdOpened() {
                sendAnalytics("Ad Action", "Interstitial shown", "Normal ad");
            }

            @Override
            public void onAdClosed() {
                if (dialog_adLoading != null)
                    if (dialog_adLoading.isShowing())
                        dialog_adLoading.dismiss();

                AdShownCount += 1;

                LoadActivities(true);

                flooredInterstitialAdReRequestCount = 0;
                normalInterstitialAdReRequestCount = 0;
                loadFlooredInterstitialAds();
                loadNormalInterstitialAds();
                appFocusCount = 0;

            }
        });
    }

    public void loadFlooredInterstitialAds() {
        if (mFlooredInterstitialAd != null) {
            mFlooredInterstitialAd.loadInterstitialAds(this, getLocation());
        }
    }

    public void loadNormalInterstitialAds() {
        if (mNormalInterstitialAd != null) {
            mNormalInterstitialAd.loadInterstitialAds(this, getLocation());
        }
    }

    private Location getLocation() {
        if (currentPosition != null) {
            Location mLocation = new Location("gps");
            mLocation.setLatitude(currentPosition.getCoordinate().getLatitude());
            mLocation.setLongitude(currentPosition.getCoordinate().getLongitude());
            mLocation.setAltitude(currentPosition.getAltitude());
            mLocation.setSpeed((float) currentPosition.getSpeed());
            mLocation.setAccuracy((float) currentPosition.getHorizontalAccuracy());
            mLocation.setBearing((float) currentPosition.getHeading());
            return mLocation;
        } else
            return null;
    }

    private void initializeFlooredNativeAds() {
        String adId = getResources().getString(R.string.adMob_floored_nativeAdId);
        mFlooredNativeAd = new UnifiedNativeAdFetcher(adId, testDeviceId);
    }

    public void loadFlooredNativeAds() {
        if (mFlooredNativeAd != null && !(mFlooredNativeAd.isLoading())) {
            mFlooredNativeAd.loadAd(this);
        }
    }

    private void initializeNormalNativeAds() {
        String adId = getResources().getString(R.string.adMob_normal_nativeAdId);
        mNormalNativeAd = new UnifiedNativeAdFetcher(adId, testDeviceId);
    }

    public void loadNormalNativeAds() {
        if (mNormalNativeAd != null && !(mNormalNativeAd.isLoading())) {
            mNormalNativeAd.loadAd(this);
        }
    }

    public void dialogAdLoading() {
        dialog_adLoading = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog_adLoading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_adLoading.setContentView(R.layout.dialog_adloading);
        dialog_adLoading.setCancelable(false);
        dialog_adLoading.show();
    }

    public void Check_IAPAdRemoval()
    {
        if(Preferences.getFirstLaunch(this)){
            createAds();
        }else {
            if (!mIsPremium) {
                mIsPremium = Preferences.getIAPAdRemovalGoogleStatus(this);
                if(mIsPremium){
                    if(Preferences.getAppVirtualCurrency(this) > 5 ){
                        mIsPremium = true;
                    }else {
                        mIsPremium = false;
                        Preferences.saveIAPAdRemovalGoogleStatus(this,false);
                    }
                }
            }
            if (!mIsPremium)
                mIsPremium = Preferences.getAppReviewAdRemovalStatus(this) == 4;
            if (!mIsPremium) {
                createAds();
            }
        }

    }

    void handleVMSPurchasedProduct(List<ProductPurchaseData> huaweiPurchases) {
        for (ProductPurchaseData purchase : huaweiPurchases) {
            if (purchase.getProductId().equals(SKU_PREMIUM_SUBSCRIPTION)) {
                // bought the premium upgrade!
                Log.d("Standard Route Activity", "Purchase is premium upgrade. Congratulating user.");
                sendAnalytics(IAP_Analytic_TAG, "Ad Removal Purchase", "Purchase premium subscription successful(Huawei)");
                mIsPremium = true;
                mIsSubscription = true;
                PromotionAndOfferNotifications.removePromotionAndOffersNotifications(this, SKU_PREMIUM_SUBSCRIPTION);
                continue;
            }
            if (purchase.getProductId().equals(SKU_SPECIAL_PREMIUM_SUBSCRIPTION)) {
                // bought the premium upgrade!
                Log.d("Standard Route Activity", "Purchase is special premium upgrade. Congratulating user.");
                sendAnalytics(IAP_Analytic_TAG, "Ad Removal Purchase", "Purchase special premium subscription successful(Huawei)");
                mIsPremium = true;
                mIsSubscription = true;
                PromotionAndOfferNotifications.removePromotionAndOffersNotifications(this, SKU_SPECIAL_PREMIUM_SUBSCRIPTION);
                continue;
            }
            if (purchase.getProductId().equals(SKU_IAB_THANK_DEVELOPER)) {
                sendAnalytics(IAP_Analytic_TAG, "Thank developers", "successful " + getNoOfDaysSinceInstalled());
                if (!Preferences.getThankDevelopersPurchased(this)) {
                    alert(getResources().getString(R.string.text_purchase_thanks_developer_success));
                }
                Preferences.setThankDevelopersPurchased(this, true);
                mIsPremium = true;

            }

        }

    }

    public void updateCreditsInView(Receipt receipt) {
        if (receipt != null) {
            if (receipt.getSku().equalsIgnoreCase(AmazonSku.SMALL.getSku())) {
                // purchased small
                Preferences.saveAppVirtualCurrency(this, Preferences.getAppVirtualCurrency(this) + 100);
                sendAnalytics(IAP_Analytic_TAG, "Ad Removal Purchase", "Purchase consumable small successful(Amazon)");
            } else if (receipt.getSku().equalsIgnoreCase(AmazonSku.NORMAL.getSku())) {
                Preferences.saveAppVirtualCurrency(this, Preferences.getAppVirtualCurrency(this) + 200);
                sendAnalytics(IAP_Analytic_TAG, "Ad Removal Purchase", "Purchase consumable normal successful(Amazon)");
            } else if (receipt.getSku().equalsIgnoreCase(AmazonSku.LARGE.getSku())) {
                Preferences.saveAppVirtualCurrency(this, Preferences.getAppVirtualCurrency(this) + 300);
                sendAnalytics(IAP_Analytic_TAG, "Ad Removal Purchase", "Purchase consumable large successful(Amazon)");
            }

            mIsPremium = true;
            Preferences.saveIAPAdRemovalGoogleStatus(this, true);
            Check_IAPAdRemoval();
        }


    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    void complain(String message) {
        alert("Error: " + message);

    }

    public void alert(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(message);
        bld.setPositiveButton(getResources().getString(R.string.text_AlertOption_Ok), null);
        AlertDialog alertDialog = bld.create();
        alertDialog.show();
    }

    public void storeIAPDialog() {


        //custom dialog
        storeDialog = new Dialog(this, R.style.AppTheme);
        storeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        storeDialog.setContentView(R.layout.dialog_store_iap);
        storeDialog.setCancelable(true);

        CardView premiumPackCardView = (CardView) storeDialog.findViewById(R.id.card_annual_premium_pack);
        CardView devThanksPackCardView = (CardView) storeDialog.findViewById(R.id.thanks_developer_pack_cardView);
        ImageView iv_back = (ImageView) storeDialog.findViewById(R.id.iv_back_arrow);
        Button premiumPackBuyButton = (Button) storeDialog.findViewById(R.id.annual_premium_buy_button);
        Button devThanksBuyButton = (Button) storeDialog.findViewById(R.id.thanks_developer_buy_button);

        // An active subscription disables both the button and the card, but the click listeners
        // below still check mIsSubscription and show an alert toast.
        if (mIsSubscription) {
            premiumPackBuyButton.setText(getResources().getString(R.string.text_subscription_subscribed));
            premiumPackBuyButton.setEnabled(false);
            premiumPackCardView.setClickable(false);
        }
        // The thanks-developer state is read from Preferences, both here and again at click time,
        // so a purchase recorded while the dialog is open is still honoured.
        if (Preferences.getThankDevelopersPurchased(this)) {
            devThanksBuyButton.setText(getResources().getString(R.string.text_AdRemoval_Purchased));
            devThanksBuyButton.setEnabled(false);
            devThanksPackCardView.setClickable(false);
        }

        // Prices come from the static mProductDetailMap, which is shared across instances. A SKU
        // with no entry, or with an empty price, leaves its price and period views in their
        // layout-defined visibility.
        if (mProductDetailMap != null) {
            ProductInfoData premiumProductData = mProductDetailMap.get(SKU_PREMIUM_SUBSCRIPTION);
            ProductInfoData thanksDevPdtInfoData = mProductDetailMap.get(SKU_IAB_THANK_DEVELOPER);
            if (premiumProductData != null && premiumProductData.getPrice() != null && !premiumProductData.getPrice().isEmpty()) {
                TextView subscriptionPriceTextV = (TextView) storeDialog.findViewById(R.id.annual_premium_pack_price_textView);
                TextView subscriptionPeriodTV = (TextView) storeDialog.findViewById(R.id.annual_premium_pack_period_textView);
                subscriptionPriceTextV.setText(getResources().getString(R.string.text_price) + " " + premiumProductData.getPrice());
                subscriptionPriceTextV.setVisibility(View.VISIBLE);
                subscriptionPeriodTV.setVisibility(View.VISIBLE);
            }
            if (thanksDevPdtInfoData != null && thanksDevPdtInfoData.getPrice() != null && !thanksDevPdtInfoData.getPrice().isEmpty()) {
                TextView thanksDevPriceTextV = (TextView) storeDialog.findViewById(R.id.thanks_developer_price_textView);
                TextView thanksDevPeriodTV = (TextView) storeDialog.findViewById(R.id.thanks_deveoper_period_textView);
                thanksDevPriceTextV.setText(getResources().getString(R.string.text_price) + " " + thanksDevPdtInfoData.getPrice());
                thanksDevPriceTextV.setVisibility(View.VISIBLE);
                thanksDevPeriodTV.setVisibility(View.VISIBLE);
            }

        }
        //Set listeners for Annual subscription button
        premiumPackBuyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mIsSubscription) {
                    launchSubscriptionPurchaseFlow(SKU_PREMIUM_SUBSCRIPTION);
                } else {
                    Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_premium_user_alert), Toast.LENGTH_SHORT).show();
                }
            }
        });
        //Set listeners for Annual subscription card
        premiumPackCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mIsSubscription) {
                    launchSubscriptionPurchaseFlow(SKU_PREMIUM_SUBSCRIPTION);
                } else {
                    Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_premium_user_alert), Toast.LENGTH_SHORT).show();
                }
            }
        });

        //set a listener for Buy Thanks dev button
        devThanksBuyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Preferences.getThankDevelopersPurchased(StandardRouteActivity.this)) {
                    sendAnalytics(IAP_Analytic_TAG, "Thank developers", "Buy button clicked");
                    launchIAPPurchaseFlow(SKU_IAB_THANK_DEVELOPER);
                } else {
                    Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_IAP_already_purchased_alert), Toast.LENGTH_SHORT).show();
                }
            }
        });
        //set a listener for Thanks dev card
        devThanksPackCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Preferences.getThankDevelopersPurchased(StandardRouteActivity.this)) {
                    sendAnalytics(IAP_Analytic_TAG, "Thank developers", "Buy button clicked");
                    launchIAPPurchaseFlow(SKU_IAB_THANK_DEVELOPER);
                } else {
                    Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_IAP_already_purchased_alert), Toast.LENGTH_SHORT).show();
                }
            }
        });

        //Set listener for the back arrow
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storeDialog.dismiss();
            }
        });

        // Closing the store dialog in any way, including after a purchase starts, runs the ad
        // consent check.
        storeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                checkAdConsentInformationStatus();
            }
        });
        storeDialog.show();
    }

    private void launchSubscriptionPurchaseFlow(String skuSubscriptionId) {
        // The first branch serves both the all-store and the Huawei builds, and it passes type 2
        // for a subscription. Builds for any other store name do nothing here.
        if (getResources().getString(R.string.storeName_text).equalsIgnoreCase(getResources().getString(R.string.storeName_all_store)) || getResources().getString(R.string.storeName_text).equalsIgnoreCase(getResources().getString(R.string.storeName_huawei))) {
            IAPManager.getInstance(StandardRouteActivity.this).buyIAP(StandardRouteActivity.this, skuSubscriptionId, null, 2);
            if (storeDialog != null && storeDialog.isShowing()) {
                storeDialog.dismiss();
            }
        } else if (getResources().getString(R.string.storeName_text).equalsIgnoreCase(getResources().getString(R.string.storeName_samsung))) {
            // mSamsungIAPHelper stays null unless it is set elsewhere, so a Samsung build reports
            // a billing setup problem instead of starting a payment.
            if (mSamsungIAPHelper == null) {
                complain("Problem setting up in-app billing");
                return;
            }
            // The second argument is false for both subscriptions and one-time products.
            mSamsungIAPHelper.startPayment(skuSubscriptionId, false, mOnPaymentListener);
            if (storeDialog != null && storeDialog.isShowing()) {
                storeDialog.dismiss();
            }
        }
    }

    private void launchIAPPurchaseFlow(String skuId) {
        if (getResources().getString(R.string.storeName_text).equalsIgnoreCase(getResources().getString(R.string.storeName_all_store)) || getResources().getString(R.string.storeName_text).equalsIgnoreCase(getResources().getString(R.string.storeName_huawei))) {
            // Type 1 is passed for a one-time product, against 2 in
            // launchSubscriptionPurchaseFlow. Unlike the subscription flow, this method also
            // supports Amazon, and it dismisses storeDialog without a null check, so it relies on
            // being called from the dialog's own listeners.
            IAPManager.getInstance(StandardRouteActivity.this).buyIAP(StandardRouteActivity.this, skuId, null, 1);
            storeDialog.dismiss();
        } else if (getResources().getString(R.string.storeName_text).equalsIgnoreCase(getResources().getString(R.string.storeName_samsung))) {
            if (mSamsungIAPHelper == null) {
                complain("Problem setting up in-app billing");
                return;
            }
            mSamsungIAPHelper.startPayment(skuId, false, mOnPaymentListener);
            storeDialog.dismiss();
        } else if (getResources().getString(R.string.storeName_text).equalsIgnoreCase(getResources().getString(R.string.storeName_amazon))) {
            PurchasingService.purchase(skuId);
            storeDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        SKLogging.writeLog("Standard Route Activity", "onActivityResult(" + requestCode + "," + resultCode + "," + data + ")", (byte) 0);
        // Request codes 2001 and 4002 go to IAPManager before the Facebook callback manager sees
        // them; every other code reaches callbackManager and then the switch below.
        if (requestCode == 2001 || requestCode == 4002) {
            IAPManager.getInstance(StandardRouteActivity.this).processActivityResult(StandardRouteActivity.this, requestCode, resultCode, data);
        } else {
            // callbackManager must already be set before any non-IAP result arrives, or this line
            // throws NullPointerException.
            callbackManager.onActivityResult(requestCode, resultCode, data);
            switch (requestCode) {

                // location settings request
                case 1:
                    if (resultCode == RESULT_OK) {
                        SKLogging.writeLog("Standard Route Activity", "User agreed to make required location settings changes.", (byte) 0);
                        // The wait of 4000 ms presumably gives the newly enabled location time to
                        // produce a fix before zooming.
                        zoomMyLocationTimer(4000);
                    } else if (resultCode == RESULT_CANCELED) {
                        SKLogging.writeLog("Standard Route Activity", "User chose not to make required location settings changes.", (byte) 0);
                    }
                    break;
                // voice recognition request
                case 1234:

                    if (resultCode == RESULT_OK) {
                        // The recognised phrases are read but the result is discarded, so only the
                        // superclass handler runs for this request.
                        data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    }
                    super.onActivityResult(requestCode, resultCode, data);


                    break;
            }
        }

    }

    /**
     * Reloads the navigation menu items list
     */
    public void reloadLeftNavigationItem() {
        // Index 1 is removed on every call, so each call shortens the list by one. With fewer than
        // two items it throws IndexOutOfBoundsException.
        drawerArrayList.remove(1);
        menuDrawerAdapter.notifyDataSetChanged();
    }

    /**
     * Initialize the Share helper fragment and start Share option
     */
    private void initializeShareHelper() {

        // The static SHARE_HELPER_ACTIVATED flag prevents a second share fragment from being
        // added. It is set to true here, and onShareClosed does not reset it.
        if (ShareHelperFragment.SHARE_HELPER_ACTIVATED) {
            Log.e("Standard Route Activity", "Share helper already Initialized");
            return;
        } else if (currentPosition != null) {
            ShareHelperFragment.setCurrentPosition(currentPosition);

            // The fragment is added to the back stack so that Back pops it. The drawer is locked
            // and the toolbar hidden until onShareClosed restores them.
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            ShareHelperFragment shareHelperFragment = new ShareHelperFragment();
            shareHelperFragment.setOnShareListener(new OnShareListener() {
                @Override
                public void onLogEvents(String tag, String action, String event) {
                    sendAnalytics(tag, action, event);
                }

                @Override
                public void onShareClosed() {
                    mToolbar.setVisibility(View.VISIBLE);
                    mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                }
            });
            transaction.add(R.id.fragment_layout, shareHelperFragment, "Share_Search_Fragment");
            transaction.addToBackStack("Share_Search_Fragment");
            transaction.commit();
            ShareHelperFragment.SHARE_HELPER_ACTIVATED = true;
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            mToolbar.setVisibility(View.INVISIBLE);

        } else {
            Toast.makeText(this, getResources().getString(R.string.text_MyLocationNotFound), Toast.LENGTH_LONG).show();
        }
    }

    public void shareCurrentAddress() {
        if (DemoUtils.isInternetAvailable(this)) {
            if (currentPosition != null) {

                double target_latitude = currentPosition.getCoordinate().getLatitude();
                double target_longitude = currentPosition.getCoordinate().getLongitude();
                SKLogging.writeLog("Standard Route Activity", "targetLatitude" + target_latitude, (byte) 0);
                SKLogging.writeLog("Standard Route Activity", "targetLongitude" + target_longitude, (byte) 0);

                Geocoder coder = new Geocoder(this, Locale.getDefault());
                List<Address> addresses;

                try {
                    // Geocoder.getFromLocation does network I/O on the calling thread. The
                    // IOException path shows the same address-not-found text as an empty result.
                    addresses = coder.getFromLocation(target_latitude, target_longitude, 1);
                    if (addresses != null && addresses.size() != 0) {
                        // Address lines 1 and 2 may be null when the address has fewer lines; they
                        // are then joined into the text as "null".
                        showAlertDialog_ShareLocation(target_latitude, target_longitude, addresses.get(0).getAddressLine(0), addresses.get(0).getAddressLine(1), addresses.get(0).getAddressLine(2));
                    } else {
                        alertDialog.showAlertDialogInfo(this, getResources().getString(R.string.text_Title_Info), getResources().getString(R.string.text_AddressNotFoundAlert), true);
                    }

                } catch (IOException ex) {
                    ex.printStackTrace();
                    Toast.makeText(this, getResources().getString(R.string.text_AddressNotFoundAlert), Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(this, getResources().getString(R.string.text_MyLocationNotFound), Toast.LENGTH_LONG).show();
            }
        } else {
            alertDialog.showInternetAlertMessage(StandardRouteActivity.this);
        }
    }

    public void showAlertDialog_ShareLocation(double target_latitude, double target_longitude, String line1, String line2, String line3) {
        String url = "\n" +
                " To view this location on google maps :  \n" +
                "https://maps.google.com/maps?q=" + target_latitude + "," + target_longitude + " ( Current Location )";
        // Lines are joined with commas, so null parts appear literally in the shared text.
        String fullAddress = line1 + "," + line2 + "," + line3;
        fullAddress = "\nApproximate Address \n - - - - - - - - - - - - - - - - - - -\n\t " + fullAddress + "\n";
        String latlong = "\n\tLatitude : " + target_latitude + "\n\tLongitude : " + target_longitude + "\n";
        String appDetails = "\n\n\n\n\n" + "This Location details was shared through \'" + AppSelection.getAppName(this) + "\' app.\n To view and download that app click the following Link \n" + AppSelection.getAppDetailsStoreURL(this);

        String shareBody = "I was at this Location  " + latlong + fullAddress + url + "\n" + appDetails;
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, " Sharing Current Location ");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share Location using "));
    }

    public void update_appVersion() {
        try {
            // Any failure, including the absence of an activity that can handle the store deep
            // link, is reduced to a retry-later toast.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppSelection.getAppDetailsStoreDeepLink(this)));
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_ErrorTryLater), Toast.LENGTH_LONG).show();
        }
    }

    public void check_update(String json, boolean isSilent) {
        try {
            int userVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            // Only the last three digits of the version code are compared with the server's code
            userVersion = userVersion % 1000;
            JSONObject jsonObject = new JSONObject(json);
            // A missing "error" or "version" key throws JSONException; the user sees a toast only
            // when the check is not silent.
            String error = jsonObject.getString("error");
            // Any "error" value other than "ok" (case-insensitive) ends the check without a dialog
            // or message.
            if (error.equalsIgnoreCase("ok")) {
                String latestVersion = jsonObject.getString("version");
                String latestVersionCode = jsonObject.getString("code");
                // A non-numeric "code" throws NumberFormatException, which falls to the generic
                // catch below and is only printed, even when isSilent is false.
                if (Integer.parseInt(latestVersionCode) > userVersion) {
                    alertDialog.show_update_dialog(StandardRouteActivity.this, latestVersion);
                } else {
                    if (!isSilent) {
                        alertDialog.showAlertDialog(StandardRouteActivity.this, getResources().getString(R.string.text_Title_Info), getResources().getString(R.string.text_Update_StatusMsg), true);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (!isSilent) {
                Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_ErrorTryLater), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show_update_alert(String latestVersionCode, String latestVersion, String calledFrom) {
        try {
            // The analytics label joins the two versions with no separator between them.
            sendAnalytics("App Update Dialog", "Shown " + calledFrom, "userVersion: " + getVersionName() + "latestVersion: " + latestVersion);
            int userVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;

            // The same three-digit reduction as in check_update is applied here; for example a
            // versionCode of 2017 becomes 17, and any latest code above 17 shows the dialog.
            if (Integer.parseInt(latestVersionCode) > userVersion % 1000)
                alertDialog.show_update_dialog(StandardRouteActivity.this, latestVersion);

        } catch (Exception e) {
            sendAnalytics("App Update Dialog Exception", "Exception in opening dialog", "latestVersion: " + latestVersion);
        }
    }

    public String getVersionName() {
        // An empty string is returned if the package lookup fails.
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public void showBusinessAnnotation(final SKCoordinate businessCoordinate, final String businessName,
                                       String businessAddress) {
        // While the activity is paused the call is re-posted every 1000 ms until isPaused clears,
        // so a request made in the background is shown once the activity resumes.
        if (isPaused) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showBusinessAnnotation(businessCoordinate, businessName, businessAddress);
                }
            }, 1000);
        } else {
            // Business results use panel type 1 and feed results use panel type 2.
            showSearchResultPanel(businessCoordinate, businessName, businessAddress, 1);
        }
    }

    public void showFeedAnnotation(final SKCoordinate businessCoordinate, final String businessName,
                                   String businessAddress, String imgURL) {
        // Same one-second retry as showBusinessAnnotation; imgURL is copied into a final local so
        // the posted Runnable can capture it.
        if (isPaused) {
            final String imageURL = imgURL;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showFeedAnnotation(businessCoordinate, businessName, businessAddress, imageURL);
                }
            }, 1000);
        } else {
            // A calculated route screen is closed first so the feed annotation and result panel
            // replace it; isClearRouteAndReset records that the route was dropped for this reason.
            if (skToolsRouteCalculated && navigationManager != null) {
                AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);
                isClearRouteAndReset = true;
                navigationManager.removeRouteCalculationScreen();
            }

            // Annotation id 10 is used for the feed marker; searchCoordinate and
            // isSearchAnnotationDrawn record it as the current search annotation.
            addAnnotation(10, businessName, imgURL, businessCoordinate);
            searchCoordinate = businessCoordinate;
            isSearchAnnotationDrawn = true;
            centerMapOnPosition(businessCoordinate);
            showSearchResultPanel(businessCoordinate, businessName, businessAddress, 2);
        }
    }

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
            com.google.android.material.floatingactionbutton.FloatingActionButton findRouteFAB = (com.google.android.material.floatingactionbutton.FloatingActionButton) findViewById(R.id.find_route_fab);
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

    /** The search screen's (SearchActivity's) name for addSearchAnnotation: the chosen place with its name and address. */
    public void showSearchedPlace(SKCoordinate coordinate, String name, String address) {
        addSearchAnnotation(coordinate, name, address);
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
        VMMapApplication application = VMMapApplication.from(this);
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

    public void handleUserAction(boolean isDone) {
        if (isDone) {
            help_instruction_ViewPager.setVisibility(View.GONE);
            Preferences.saveFirstLaunch(this, false);
            checkArityUIActivity();
        } else {
            // When not done, moves the help pager to the next page. Once done, the pager is
            // hidden, first launch is marked finished, and the next check runs.
            help_instruction_ViewPager.setCurrentItem(help_instruction_ViewPager.getCurrentItem() + 1);
        }
    }

    private void set_heatMap() {
        if (this.heatMapCategories != null) {
            mapView.showHeatMapsWithPoiType(this.heatMapCategories);
            currentMapState = MapState.MAP_HEAT_MAP;
            setActionBarItem();
            isHeatMapEnabled = true;
        }
    }

    private void closeHeatMap() {
        clearHeatMap();
    }

    /**
     * Drops the categories so set_heatMap does nothing until new ones are given, then returns the
     * action bar to the normal map state.
     */
    private void clearHeatMap() {
        mapView.clearHeatMapsDisplay();
        heatMapCategories = null;
        System.gc();
        currentMapState = MapState.MAP_NORMAL;
        setActionBarItem();
        isHeatMapEnabled = false;
    }

    private void sendAppOpenAnalytics() {
        long installedTime = Preferences.getAppInstalledDate(this);
        // A stored install date of 0 means none was saved yet. This first run stamps both the
        // install date and the last usage send time.
        if (installedTime == 0) {
            Preferences.saveAppInstalledDate(this, Calendar.getInstance().getTimeInMillis());
            Preferences.saveAppUsageUpdateDate(this, Calendar.getInstance().getTimeInMillis());
            sendAnalytics("App Actions", "App Usage", "Day 1");
        } else {
            long appUseDate = Preferences.getAppUsageUpdateDate(this);
            // 86400000 ms is one day, so at most one usage event is sent per 24 hours since the
            // last saved send. The reported day counts from install, starting at 1. For example,
            // 3.5 days after install the label is "Day 4".
            if ((Calendar.getInstance().getTimeInMillis() - appUseDate) > 86400000) {
                Preferences.saveAppUsageUpdateDate(this, Calendar.getInstance().getTimeInMillis());
                sendAnalytics("App Actions", "App Usage", "Day " + (int) (1 + Math.abs(Calendar.getInstance().getTimeInMillis() - installedTime) / 86400000));
            }
        }
    }

    long getNoOfDaysSinceInstalled() {
        long installedTime = Preferences.getAppInstalledDate(this);
        // Whole days since install, plus one, so install day is day 1. Math.abs keeps the result
        // positive if the clock is set before the install time.
        return 1 + Math.abs(Calendar.getInstance().getTimeInMillis() - installedTime) / 86400000;
    }

    private void sendAppUsageDaysAnalytics() {
        long daysFromInstall = getNoOfDaysSinceInstalled();

        // Checks run from the highest threshold down, and each records the highest threshold
        // already sent. Each milestone fires at most once. A user first seen at day 40 gets only
        // the 30-day event, not the 15-day one.
        if (daysFromInstall >= 60L && Preferences.getAnalyticsSentDaysValue(this) < 60L) {
            Bundle bundle = new Bundle();
            bundle.putLong("app_usage_days", daysFromInstall);
            AnalyticsHelper.getInstance().logEvent("app_usage_days_60", bundle);
            Preferences.setAnalyticsSentDaysValue(this, 60L);
        } else if (daysFromInstall >= 30L && Preferences.getAnalyticsSentDaysValue(this) < 30L) {
            Bundle bundle = new Bundle();
            bundle.putLong("app_usage_days", daysFromInstall);
            AnalyticsHelper.getInstance().logEvent("app_usage_days_30", bundle);
            Preferences.setAnalyticsSentDaysValue(this, 30L);
        } else if (daysFromInstall >= 15L && Preferences.getAnalyticsSentDaysValue(this) < 15L) {
            Bundle bundle = new Bundle();
            bundle.putLong("app_usage_days", daysFromInstall);
            AnalyticsHelper.getInstance().logEvent("app_usage_days_15", bundle);
            Preferences.setAnalyticsSentDaysValue(this, 15L);
        }
    }

    /**
     * Requests the review based ad removal details using the Firebase token
     */
    private void getAppReviewAdRemovalDetails() {

        String firebaseToken;
        int appReviewAdRemovalCheckFrame = Preferences.getAppReviewAdRemovalStatus(this);
        if (DemoUtils.isInternetAvailable(this)
                && (!Preferences.getIAPAdRemovalGoogleStatus(this))
                && (appReviewAdRemovalCheckFrame != 4 && appReviewAdRemovalCheckFrame != 5)) {
            firebaseToken = FirebaseInstanceId.getInstance().getToken();
            // The token can be null before Firebase has one ready. The request is then skipped and
            // retried on a later call.
            if (null != firebaseToken) {
                ReviewAdRemoveAsyncTask reviewAdRemoveAsyncTask = new ReviewAdRemoveAsyncTask(this);
                reviewAdRemoveAsyncTask.execute(firebaseToken);
            }
        }
    }

    /**
     * Requests the country details for offering credits using the Firebase token
     */
    private void getFreeCreditsCountryDetails() {

        String firebaseToken;
        int appCountryBasedFreeCreditsCheckFrame = Preferences.getAppCountryBasedFreeCreditsStatus(this);
        // Status 3 means the bonus was already granted, so the country request is not repeated
        // after that.
        if (DemoUtils.isInternetAvailable(this) && (appCountryBasedFreeCreditsCheckFrame != 3)) {
            firebaseToken = FirebaseInstanceId.getInstance().getToken();
            if (null != firebaseToken) {
                // Resets the status to 0 before the request runs. showFreeCreditsCountryDialog
                // acts only on status 1, so nothing is granted until the async task moves the
                // status on.
                Preferences.saveAppCountryBasedFreeCreditsStatus(this, 0);
                FreeCreditsCountryAsyncTask freeCreditsCountryAsyncTask = new FreeCreditsCountryAsyncTask(this);
                freeCreditsCountryAsyncTask.execute(firebaseToken);
            }
        }
    }

    /**
     * Adds the country based bonus credits when the country of the last known location is in the offer list
     */
    private void showFreeCreditsCountryDialog() {
        try {
            int appCountryBasedFreeCreditsCheckFrame = Preferences.getAppCountryBasedFreeCreditsStatus(this);
            if (appCountryBasedFreeCreditsCheckFrame == 1) {
                String lastKnownLatLong = Preferences.getAppLastKnownLocation(this);
                if (null != lastKnownLatLong) {
                    // The stored location is two decimal numbers joined by "@##@", latitude first.
                    // A value without the separator, or with non-numeric parts, throws here and
                    // the catch below ends the method with no status change.
                    String[] latLongArray = lastKnownLatLong.split("@##@");
                    SKCoordinate lastKnownPosition = new SKCoordinate(Double.parseDouble(latLongArray[0]), Double.parseDouble(latLongArray[1]));
                    SKSearchResult locationDetails = SKReverseGeocoderManager.getInstance().reverseGeocodePosition(lastKnownPosition);
                    if (null != locationDetails) {
                        // getAddress() is not null-checked. If it returns null, the exception is
                        // swallowed by the catch below.
                        if (null != locationDetails.getAddress().getCountryCode()) {
                            List<String> countryCodesList = Preferences.getCountryBasedFreeCreditsCountryCodeList(this);
                            List<String> countryCodesBasedFreeCreditsList = Preferences.getCountryBasedFreeCreditsValueList(this);
                            if (null != countryCodesList && !countryCodesList.isEmpty() && null != countryCodesBasedFreeCreditsList && !countryCodesBasedFreeCreditsList.isEmpty()) {
                                int arrayIndex = 0;
                                for (; arrayIndex < countryCodesList.size(); arrayIndex++) {
                                    if (countryCodesList.get(arrayIndex).equalsIgnoreCase(locationDetails.getAddress().getCountryCode())) {
                                        // Status 3 is saved before the credits are added.
                                        // getFreeCreditsCountryDetails skips status 3, so the
                                        // bonus is granted at most once.
                                        Preferences.saveAppCountryBasedFreeCreditsStatus(this, 3);
                                        // The credit value is read at the matching index of a
                                        // second, parallel list, so both lists must keep the same
                                        // order and the value list must be at least as long as the
                                        // code list. A value that is not an integer throws
                                        // NumberFormatException, which the outer catch swallows
                                        // after status 3 is already saved.
                                        Preferences.saveAppVirtualCurrency(this, (Preferences.getAppVirtualCurrency(this) + Integer.parseInt(countryCodesBasedFreeCreditsList.get(arrayIndex))));
                                        sendAnalytics("App promotion", "Bonus Credits Country " + locationDetails.getAddress().getCountryCode(), "Bonus credits value " + countryCodesBasedFreeCreditsList.get(arrayIndex));
                                        break;
                                    }
                                }
                                // Reached only when the loop ran to the end without a break, so no
                                // country code matched. A match sets status 3 and leaves the index
                                // below the list size, so status 2 is written only on a miss.
                                if (arrayIndex == countryCodesList.size()) {
                                    Preferences.saveAppCountryBasedFreeCreditsStatus(this, 2);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendServerCallSpeedAnalytics(long timeDiff) {
        int delayLimit = 3;
        // Buckets the delay in ms into labels "< 3", "< 5", "< 10", "< 20" or ">= 20" seconds. For
        // example, 4200 ms is sent as "< 5 sec".
        if (timeDiff < 3000) {
            delayLimit = 3;
        } else if (timeDiff < 5000) {
            delayLimit = 5;
        } else if (timeDiff < 10000) {
            delayLimit = 10;
        } else if (timeDiff < 20000) {
            delayLimit = 20;
        } else {
            sendAnalytics("Server Actions", "Server Delay", ">= 20 sec");
            return;
        }
        sendAnalytics("Server Actions", "Server Delay", "< " + delayLimit + " sec");
    }

    public void sendOtherAppsAnalytics(String appName) {
        sendAnalytics("Other Apps", "Clicked", appName);
    }

    private void addPOIBusinessPlacesBitmap(ArrayList<BusinessPlacesData> poiList) {

        if (poiList.isEmpty()) {
            return;
        }

        // Saves the business category list as the default filter only when no filter was stored
        // before, so a user's own choice is kept.
        if (Preferences.getCategoryFilter(this) == null) {
            Preferences.saveCategoryFilter(this, businessCategoriesUniqueId);
        }

        for (BusinessPlacesData businessPlacesData : poiList) {
            mBusinessPlacesArrayList.add(businessPlacesData);
        }

        // After the copy, this is empty only if the shared list was already empty. The early
        // return above means a non-empty batch always takes the else branch.
        if (mBusinessPlacesArrayList.isEmpty()) {
            clearPOIBusinessPlacesBitmap();
        } else {
            iv_POI_list.setEnabled(true);
            if (!skToolsNavigationInProgress) {
                AnimationHelper.animateTranslateHorizontalOpen(iv_POI_list);
            }
            // When a store id is waiting to be opened, the first place in this batch with that id
            // opens its coupon screen. The id is cleared whether or not it matched, so it is tried
            // against only one batch.
            if (openBusinessStoreUniqueId != null) {
                for (BusinessPlacesData businessPlacesData : poiList) {
                    if (businessPlacesData.getStoreUniqueID().equals(openBusinessStoreUniqueId)) {
                        isDeepLinkingOpened = true;
                        callBusinessManagementListActivity("open_user_business_coupon", openBusinessStoreUniqueId);
                        openBusinessStoreUniqueId = null;
                        break;
                    }
                }
                dismissRouteProgressDialog();
                openBusinessStoreUniqueId = null;
            }
        }
    }

    private void clearPOIBusinessPlacesBitmap() {
        dismissRouteProgressDialog();
    }

    private void businessFirstLaunchStatus(final int fromPlace) {
        if (Preferences.getFirstLaunchMyBusiness(this)) {
            final Dialog friendsTrackingHelpDialog = new Dialog(this, R.style.AppTheme);
            friendsTrackingHelpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            friendsTrackingHelpDialog.setContentView(R.layout.layout_my_business_help);
            friendsTrackingHelpDialog.setCancelable(true);
            TextView tv_text_title = friendsTrackingHelpDialog.findViewById(R.id.tv_help_title);
            TextView tv_text_description = friendsTrackingHelpDialog.findViewById(R.id.tv_help_description);
            TextView tv_text_disclaimer = friendsTrackingHelpDialog.findViewById(R.id.tv_help_disclaimer);
            Button btn_getStarted = friendsTrackingHelpDialog.findViewById(R.id.bt_help_get_started);
            tv_text_title.setText(getResources().getString(R.string.text_title_BusinessPlaces));
            tv_text_description.setText(getResources().getString(R.string.text_description_BusinessPlaces));
            tv_text_disclaimer.setText(getResources().getString(R.string.text_disclaimer_BusinessPlaces));
            btn_getStarted.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The business screen opens before the first-launch flag is cleared.
                    // Cancelling the dialog leaves the flag set, so the help shows again next
                    // time.
                    callBusinessManagementActivity(fromPlace, null, null);
                    Preferences.saveFirstLaunchMyBusiness(StandardRouteActivity.this, false);
                    friendsTrackingHelpDialog.dismiss();
                }
            });
            friendsTrackingHelpDialog.show();
        } else {
            callBusinessManagementActivity(fromPlace, null, null);
        }
    }

    private void showPrivacyPolicyDialog() {
        final Dialog privacyPolicyDialog = new Dialog(this, R.style.AppTheme);
        privacyPolicyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        privacyPolicyDialog.setContentView(R.layout.dialog_privacy_policy);
        privacyPolicyDialog.setCancelable(true);
        WebView wvPrivacyPolicy = (WebView) privacyPolicyDialog.findViewById(R.id.webView_privacy_policy);
        final ProgressBar pbPrivacyPolicy = (ProgressBar) privacyPolicyDialog.findViewById(R.id.pb_privacy_policy);
        wvPrivacyPolicy.loadUrl("http://www.routeapp-site.example/privacypolicy.html");
        wvPrivacyPolicy.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pbPrivacyPolicy.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                privacyPolicyDialog.dismiss();
                Toast.makeText(StandardRouteActivity.this, getString(R.string.toastMsg_tryagain), Toast.LENGTH_SHORT).show();
            }
        });

        ImageView ivClosePrivacyPolicy = (ImageView) privacyPolicyDialog.findViewById(R.id.iv_close_privacy_policy);
        ivClosePrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyPolicyDialog.dismiss();
            }
        });

        privacyPolicyDialog.show();
    }

    private void createColorAnimation() {
        int colorFrom = getResources().getColor(R.color.red);
        int colorTo = getResources().getColor(R.color.dark_grey);
        // The color goes from red to dark grey in 1 s, then reverses, and repeats without end,
        // making the GPS button pulse until it is cancelled.
        colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(1000); // milliseconds
        colorAnimation.setInterpolator(new LinearInterpolator());
        colorAnimation.setRepeatMode(ValueAnimator.REVERSE);
        colorAnimation.setRepeatCount(ValueAnimator.INFINITE);
    }

    private void setGPSColorAnimation() {

        // The update listener is added only when the animation is not running.
        // removeGPSColorAnimation removes all listeners on cancel, so listeners do not pile up
        // across start and stop cycles. createColorAnimation must run first, or colorAnimation is
        // null here.
        if (!colorAnimation.isRunning()) {
            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    position_me_fab.setBackgroundTintList(ColorStateList.valueOf((int) animator.getAnimatedValue()));
                }
            });
            colorAnimation.start();
        }

    }

    private void removeGPSColorAnimation() {
        // Only when it was running: resets the button tint to the accent color and hides the GPS
        // message. Calling this while stopped does nothing.
        if (colorAnimation != null && colorAnimation.isRunning()) {
            colorAnimation.removeAllListeners();
            colorAnimation.cancel();
            position_me_fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAccent)));
            hideGPSUnavailableMessage();
        }
    }

    private void increaseReviewPoint(int typeOfNavigation) {
        // Once the review-by-score status is set, points stop growing and the dialog check is
        // skipped.
        if (!Preferences.getAppReviewByScoreStatus(this)) {
            // 1 adds route points and 2 adds navigation points toward the review prompt. Any other
            // value adds nothing but still runs the threshold check.
            if (typeOfNavigation == 1) {
                Preferences.saveRoutePointsForReview(this, Preferences.getRoutePointsForReview(this) + Preferences.getRoutePointsIncreaseForReview(this));
            } else if (typeOfNavigation == 2) {
                Preferences.saveNavigationPointsForReview(this, Preferences.getNavigationPointsForReview(this) + Preferences.getNavigationPointsIncreaseForReview(this));
            }
           RateThisAppDialog.reviewDialogPointsReachedCheck(this);
        }
    }

    private void show_HelpScreen1() {

        try {

            ToolbarActionItemTarget target = new ToolbarActionItemTarget(mToolbar, R.id.action_RouteOption);
            helpShowcaseView = new ShowcaseView.Builder(this)
                    .withMaterialShowcase()
                    .setTarget(target)
                    .setContentTitle(R.string.text_Route_FindRoute)
                    .setContentText(getResources().getString(R.string.text_route_option_help))
                    .setShowcaseDrawer(new CustumcCircleShowcase(getResources(), getResources().getDimension(R.dimen.custom_showcase_radius)))
                    .setStyle(R.style.CustomShowcaseTheme)
                    .setShowcaseEventListener(new OnShowcaseEventListener() {
                        @Override
                        public void onShowcaseViewHide(ShowcaseView showcaseView) {

                        }

                        @Override
                        public void onShowcaseViewDidHide(ShowcaseView showcaseView) {

                            // Hiding the first help screen builds the place selection list, then
                            // waits 500 ms for its rows to lay out before the second screen
                            // targets one.
                            initializeNavigationPlaceSelectionUI(false);
                            delay(1);
                        }

                        @Override
                        public void onShowcaseViewShow(ShowcaseView showcaseView) {
                        }

                        @Override
                        public void onShowcaseViewTouchBlocked(MotionEvent motionEvent) {
                        }
                    })
                    .build();

            helpShowcaseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    helpShowcaseView.hide();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void delay(int i) {
        // i is in steps of 500 ms, so delay(1) waits half a second.
        int millis = 500 * i;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The help targets the row at layout position 1. If that row is not laid
                        // out yet, the help chain stops here with no retry.
                        RecyclerView.ViewHolder currentPlaceViewHolder = placeSelectionRecyclerView.findViewHolderForLayoutPosition(1);
                        if (currentPlaceViewHolder != null) {
                            View currentPlaceView = currentPlaceViewHolder.itemView;
                            final LinearLayout llCurrentAddress = currentPlaceView.findViewById(R.id.ll_place_details);
                            ImageView iv_handle = currentPlaceView.findViewById(R.id.iv_handle);
                            show_HelpScreen2(llCurrentAddress, iv_handle);
                        }
                    }
                }, millis);
            }
        });
    }

    public void show_HelpScreen2(View target, final View handle) {

        ViewTarget viewTarget = new ViewTarget(target);

        helpShowcaseView = new ShowcaseView.Builder(getInstance())
                .withMaterialShowcase()
                .setTarget(viewTarget)
                .setContentTitle(R.string.text_Route_FindRoute)
                .setContentText(getResources().getString(R.string.text_search_choose_places_help))
                .setStyle(R.style.CustomShowcaseTheme)
                .setShowcaseDrawer(new CustomRectShowcase(getResources(), target.getWidth(), target.getHeight()))
                .setShowcaseEventListener(new OnShowcaseEventListener() {
                    @Override
                    public void onShowcaseViewHide(ShowcaseView showcaseView) {

                    }

                    @Override
                    public void onShowcaseViewDidHide(ShowcaseView showcaseView) {

                        // Hiding this screen moves the help sequence on to the drag handle of the
                        // same row.
                        show_HelpScreen3(handle);
                    }

                    @Override
                    public void onShowcaseViewShow(ShowcaseView showcaseView) {

                    }

                    @Override
                    public void onShowcaseViewTouchBlocked(MotionEvent motionEvent) {

                    }
                })
                .build();

        helpShowcaseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helpShowcaseView.hide();
            }
        });
    }

    public void show_HelpScreen3(View view) {
        ViewTarget viewTarget = new ViewTarget(view);
        // Help overlay that points at the given view. Hiding it is the trigger for the ad consent
        // check below.
        helpShowcaseView = new ShowcaseView.Builder(StandardRouteActivity.getInstance()).
                withMaterialShowcase().
                setContentText(getResources().getString(R.string.text_drag_places_help)).
                setTarget(viewTarget).
                setShowcaseDrawer(new CustumcCircleShowcase(getResources(),
                        getResources().getDimension(R.dimen.custom_showcase_radius))).
                setStyle(R.style.CustomShowcaseTheme).
                setShowcaseEventListener(new OnShowcaseEventListener() {
                    @Override
                    public void onShowcaseViewHide(ShowcaseView showcaseView) {

                    }

                    @Override
                    public void onShowcaseViewDidHide(ShowcaseView showcaseView) {
                        // The consent check waits until the overlay is fully gone, so the two
                        // never show on screen at the same time.
                        checkAdConsentInformationStatus();
                    }

                    @Override
                    public void onShowcaseViewShow(ShowcaseView showcaseView) {

                    }

                    @Override
                    public void onShowcaseViewTouchBlocked(MotionEvent motionEvent) {

                    }
                }).build();
        // Keeps the overlay above any views added after it was built.
        helpShowcaseView.bringToFront();
        helpShowcaseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpShowcaseView.hide();
            }
        });
    }

    /**
     * Create a route from taxi start point to end point
     *
     * @param coordinates coordinates
     */
    public void drawRouteFromTaxi(List<SKCoordinate> coordinates) {
        // The route is rebuilt from scratch. Any earlier points are dropped before the new source
        // and destination are added.
        selectedRoutePoints.clear();
        getPlaceSelectionAdapter();
        // Index 0 is taken as the start and index 1 as the end, so the list needs at least two
        // coordinates. Any further entries are ignored.
        SKCoordinate source = coordinates.get(0);
        SKSearchResult resultPlace = SKReverseGeocoderManager.getInstance().reverseGeocodePosition(source);
        // Fallback label, kept when the reverse geocoder finds nothing or returns a result without
        // a name.
        String nameOfPlace = getResources().getString(R.string.text_unknown_place);
        if (resultPlace != null) {
            if (resultPlace.getName() != null) {
                nameOfPlace = resultPlace.getName();
            }
        }
        // The source must be added before the destination is set, because both go into the same
        // ordered point list.
        addingWayPoints(nameOfPlace, source, false, -1);

        SKCoordinate destination = coordinates.get(1);
        resultPlace = SKReverseGeocoderManager.getInstance().reverseGeocodePosition(destination);
        // The destination uses a different fallback label from the source.
        nameOfPlace = getResources().getString(R.string.text_QuickRoute);
        if (resultPlace != null) {
            if (resultPlace.getName() != null) {
                nameOfPlace = resultPlace.getName();
            }
        }
        activateSelectedPlaceAsTarget(nameOfPlace, destination, false, -1);
    }

    /**
     * get app data size
     */
    public void getAppDataSize() {
        //Code to get App data
        PackageManager pm = getPackageManager();
        // Get packageinfo for target application
        PackageInfo packageInfo;
        try {
            packageInfo = pm.getPackageInfo(getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            // Get size information for target application
            try {
                // The size query is looked up by name through reflection. If the platform lacks
                // this method, NoSuchMethodException is caught below and appDataSize stays
                // unchanged.
                Method method = pm.getClass().getMethod("getPackageSizeInfo",
                        String.class, IPackageStatsObserver.class);
                // The result is not returned here. It is delivered later to the observer, so
                // callers cannot read appDataSize right after this call.
                method.invoke(pm, packageInfo.packageName,
                        new IPackageStatsObserver.Stub() {

                            @Override
                            public void onGetStatsCompleted(PackageStats stats,
                                                            boolean succeeded) throws RemoteException {

                                // Despite the variable name, this holds the package's data size,
                                // which includes downloaded map packages.
                                long cacheSize = stats.dataSize;
                                SKPackage[] downLoadedPackages = SKPackageManager.getInstance().getInstalledPackages();
                                double downloadPackageSize = 0;
                                if (downLoadedPackages != null) {
                                    for (SKPackage skPackage : downLoadedPackages) {
                                        // Sums the sizes of all installed map packages. If the
                                        // package list is null, the sum stays 0.
                                        downloadPackageSize = downloadPackageSize + skPackage.getSize();
                                    }
                                }
                                //Getting only the app data size, without the downloaded map packages
                                appDataSize = (double) (cacheSize) - downloadPackageSize;

                                appDataSize = convertSizeByteToMB(appDataSize);

                                if (Preferences.getMemoryClearStatus(StandardRouteActivity.this)) {
                                    sendAnalytics("Clear memory", "Cleared",
                                            (Preferences.getMemoryLastAppDataSize(StandardRouteActivity.this) - (int)appDataSize) + " MB");
                                    // Resetting the status and the stored size makes the "Cleared"
                                    // event fire only once per clear.
                                    Preferences.saveMemoryClearStatus(StandardRouteActivity.this, false);
                                    Preferences.saveMemoryLastAppDataSize(StandardRouteActivity.this, 0);
                                }
                            }

                        });
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Check whether to show Memory alert or not
     *
     * @param memoryAlertInterval interval for showing memory alert
     * @return true to show memory alert
     */
    private boolean toShowMemoryAlert(int memoryAlertInterval) {
        long lastDate = Preferences.getMemoryAlertShownDate(this);
        long currentTimeStamp = Calendar.getInstance().getTimeInMillis();
        long diff = currentTimeStamp - lastDate;
        // The day count is converted to milliseconds using long arithmetic, so large intervals do
        // not overflow int. Example: 7 days gives 604,800,000 ms. An exactly equal difference does
        // not count as elapsed.
        if (diff > ((memoryAlertInterval * 24L * 60 * 60 * 1000))) {
            return true;
        }

        return false;
    }

    /**
     * Show Clear Map Alert
     *
     * @param message        message
     * @param isFromsettings whether it is from settings page
     */
    public void alert_ClearAllMapTiles(String message, final boolean isFromsettings) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.text_Title_Attention));
        builder.setMessage(message);
        builder.setPositiveButton(getResources().getString(R.string.text_AlertOption_Yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (isFromsettings) {
                    sendAnalytics("Clear memory", "Accepted From", "Settings");
                } else {
                    sendAnalytics("Clear memory", "Accepted From", "Prompt");
                }
                // The maximum is checked first, so "Under maximum" covers only sizes above the
                // warning limit and up to the maximum. Sizes at or below the warning limit send no
                // size event.
                if (appDataSize > Preferences.getMaximumMemoryLimit(StandardRouteActivity.this)) {
                    sendAnalytics("Clear memory", "Over maximum", appDataSize + " MB");
                } else if (appDataSize > Preferences.getWarningMemoryLimit(StandardRouteActivity.this)) {
                    sendAnalytics("Clear memory", "Under maximum", appDataSize + " MB");
                }
                clearAllTilesFromMap();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.text_AlertOption_Later), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (isFromsettings) {
                    sendAnalytics("Clear memory", "Denied From", "Settings");
                } else {
                    sendAnalytics("Clear memory", "Denied From", "Prompt");
                    // The follow-up info message appears only when the prompt was declined from
                    // the automatic prompt, not from settings.
                    alert(getResources().getString(R.string.text_info_memory));
                }
            }

        });
        builder.show();
    }

    /**
     * create route from saved route
     *
     * @param routeDetailData route data
     */
    public void drawRouteFromSavedRoute(SaveRouteData routeDetailData) {
        // Rebuilds the list in the layout the waypoint helpers expect: source, then the
        // add-waypoint placeholder, then an empty destination slot.
        selectedRoutePoints.clear();
        RoutePointData routePointData = new RoutePointData(routeDetailData.getSourcePlaceName(), RoutePointData.PlaceType.PLACE_USER_SELECTED, RoutePointData.PlaceCategory.PLACE_SOURCE);
        // Saved coordinates are stored as strings. A malformed value throws NumberFormatException
        // here.
        routePointData.setPlaceCoordinate(new SKCoordinate(Double.valueOf(routeDetailData.getSourceLat()), Double.valueOf(routeDetailData.getSourceLng())));
        routePointData.setUniqueID(2);
        selectedRoutePoints.add(routePointData);
        routePointData = new RoutePointData(getResources().getString(R.string.text_add_waypoint_hint), RoutePointData.PlaceType.PLACE_WAYPOINT_ADD, RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD);
        selectedRoutePoints.add(routePointData);
        routePointData = new RoutePointData(getResources().getString(R.string.text_choose_destination_hint), RoutePointData.PlaceType.PLACE_EMPTY, RoutePointData.PlaceCategory.PLACE_DESTINATION);
        selectedRoutePoints.add(routePointData);
        // Waypoints are added in their saved order, before the destination is filled in, so they
        // end up between source and destination.
        for (WayPointData waypoint : routeDetailData.getWayPoints()) {
            SKCoordinate skCoordinate = new SKCoordinate(Double.valueOf(waypoint.getWaypoint_lat()), Double.valueOf(waypoint.getWaypoint_lng()));
            addingWayPoints(waypoint.getPlaceName(), skCoordinate, false, -1);
        }
        SKCoordinate skCoordinate = new SKCoordinate(Double.valueOf(routeDetailData.getDestLat()), Double.valueOf(routeDetailData.getDestLng()));
        activateSelectedPlaceAsTarget(routeDetailData.getDestPlaceName(), skCoordinate, false, -1);

    }

    /**
     * get place name from coordinates
     *
     * @param coordinate coordinate
     * @return place name
     */
    public String getPlaceName(SKCoordinate coordinate) {
        SKSearchResult resultPlace = SKReverseGeocoderManager.getInstance().reverseGeocodePosition(coordinate);
        // Returned when the geocoder gives no result. If a result exists but has no name, null is
        // returned instead.
        String placeName = "name";
        if (resultPlace != null) {
            placeName = resultPlace.getName();
        }
        return placeName;
    }

    /**
     * show a simple dialog with a title and a message
     */
    private void displayPopupDialog(String title, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), null);
        builder.show();
    }

    /**
     * dialog for save route
     */
    public void dialogShowSaveRoute() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_save_route);

        final TextInputLayout txtInputLayout_Addroute = (TextInputLayout) dialog.findViewById(R.id.InputLayout_save_route_name);
        final EditText et_AddRoute = (EditText) dialog.findViewById(R.id.editText_SaveRoute_Add);

        Button save_route_ok_text = (Button) dialog.findViewById(R.id.button_save_route_ok);
        Button save_route_cancel_text = (Button) dialog.findViewById(R.id.button_save_route_cancel);

        ImageView imageViewHelp = (ImageView) dialog.findViewById(R.id.iv_save_route_name_help);
        imageViewHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayPopupDialog(getResources().getString(R.string.text_SaveRoute_Add_RouteName), getResources().getString(R.string.text_SaveRoute_Add_hints));
            }
        });

        //changing RoutePointData to ListSaveRouteLocations
        listSaveRouteLocations = new ArrayList<>();
        // Only references are copied, so renaming entries in this list also renames the same
        // objects in selectedRoutePoints.
        listSaveRouteLocations.addAll(selectedRoutePoints);
        for (int k = 0; k < listSaveRouteLocations.size(); k++) {
            // Every point, including the source and destination, starts with its reverse-geocoded
            // name, replacing any name it had.
            String fPlaceName = getPlaceName(listSaveRouteLocations.get(k).getPlaceCoordinate());
            listSaveRouteLocations.get(k).setPlaceName(fPlaceName);
        }
        final LinearLayout ll_list_points = (LinearLayout) dialog.findViewById(R.id.ll_list_points);
        for (int i = 0; i < listSaveRouteLocations.size(); i++) {
            // The row index i is stored as a tag. The text watcher and the error highlighting use
            // it to map a view back to its list entry.
            addPlaceNameView(ll_list_points, i, listSaveRouteLocations.get(i));
        }

        save_route_ok_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String route_Name = et_AddRoute.getText().toString().trim();
                boolean nameEmpty = false;
                //check for name is empty
                for (int k = listSaveRouteLocations.size() - 1; k >= 0; k--) {
                    if (listSaveRouteLocations.get(k).getPlaceName() == null || listSaveRouteLocations.get(k).getPlaceName().trim().length() == 0) {
                        nameEmpty = true;
                        setEditTextError(ll_list_points, k);
                    }
                }

                // Saving requires a trimmed route name of at least 3 characters and no empty place
                // names. If only place names are empty, the click just shows their field errors.
                if (!route_Name.isEmpty() && route_Name.length() >= 3 && !nameEmpty) {
                    ArrayList<WayPointData> addedWayPoints = new ArrayList<>();
                    for (RoutePointData routePointData : listSaveRouteLocations) {
                        // Only real waypoints are saved. The add-waypoint placeholder and the
                        // endpoints are excluded.
                        if (routePointData.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_WAYPOINT) {
                            String pointName;
                            if (routePointData.getPlaceName() != null && routePointData.getPlaceName().length() > 0) {
                                pointName = routePointData.getPlaceName();
                            } else {
                                pointName = getPlaceName(routePointData.getPlaceCoordinate());
                            }
                            WayPointData wayPointData = new WayPointData(
                                    pointName,
                                    String.valueOf(routePointData.getPlaceCoordinate().getLatitude()),
                                    String.valueOf(routePointData.getPlaceCoordinate().getLongitude())
                            );
                            addedWayPoints.add(wayPointData);
                        }
                    }

                    String sourceName;
                    // Position 0 is always the source and the last position is the destination,
                    // matching the list layout built above.
                    if (listSaveRouteLocations.get(0).getPlaceName() != null && listSaveRouteLocations.get(0).getPlaceName().length() > 0) {
                        sourceName = listSaveRouteLocations.get(0).getPlaceName();
                    } else {
                        sourceName = getPlaceName(listSaveRouteLocations.get(0).getPlaceCoordinate());
                    }

                    String destName;
                    if (listSaveRouteLocations.get(listSaveRouteLocations.size() - 1).getPlaceName() != null && listSaveRouteLocations.get(listSaveRouteLocations.size() - 1).getPlaceName().length() > 0) {
                        destName = listSaveRouteLocations.get(listSaveRouteLocations.size() - 1).getPlaceName();
                    } else {
                        destName = getPlaceName(listSaveRouteLocations.get(listSaveRouteLocations.size() - 1).getPlaceCoordinate());
                    }
                    SaveRouteData RouteDetailData = new SaveRouteData(route_Name, sourceName,
                            String.valueOf(listSaveRouteLocations.get(0).getPlaceCoordinate().getLatitude()),
                            String.valueOf(listSaveRouteLocations.get(0).getPlaceCoordinate().getLongitude()),
                            destName,
                            String.valueOf(listSaveRouteLocations.get(listSaveRouteLocations.size() - 1).getPlaceCoordinate().getLatitude()),
                            String.valueOf(listSaveRouteLocations.get(listSaveRouteLocations.size() - 1).getPlaceCoordinate().getLongitude()),
                            addedWayPoints
                    );
                    long addedRow = dbHelper.addRouteDetailData(RouteDetailData);
                    // A result of -1 is treated as a failed insert.
                    if (addedRow != -1) {
                        alert(getResources().getString(R.string.text_SaveRoute_Saved));
                        sendAnalytics("Route Actions", "Save Route", "Success");
                    } else {
                        alert(getResources().getString(R.string.text_SaveRoute_Not_Saved));
                        sendAnalytics("Route Actions", "Save Route", "Failed");
                    }
                    // The save view status is flagged even when the insert failed.
                    if (navigationManager != null) {
                        navigationManager.setSaveRouteViewStatus(true);
                    }
                    dialog.dismiss();
                } else if (route_Name.isEmpty()) {
                    txtInputLayout_Addroute.setErrorEnabled(true);
                    txtInputLayout_Addroute.setError(getResources().getString(R.string.text_SaveRoute_Error_RouteName_Empty));
                    txtInputLayout_Addroute.requestFocus();
                    return;
                } else if (route_Name.length() < 3) {
                    txtInputLayout_Addroute.setErrorEnabled(true);
                    txtInputLayout_Addroute.setError(getResources().getString(R.string.text_SaveRoute_Error_RouteName_Length));
                    txtInputLayout_Addroute.requestFocus();
                    return;
                }
            }
        });
        save_route_cancel_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                sendAnalytics("Route Actions", "Save Route", "Cancelled");
            }
        });
        dialog.show();
        // Both cancel and the successful save pass through dismiss, so the edited list is always
        // cleared when the dialog closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listSaveRouteLocations.clear();

            }
        });
    }

    /**
     * Stores the edited place name into the route point at the EditText's tag position
     */
    public class MyTextWatcher implements TextWatcher {
        private EditText mEditText;

        public MyTextWatcher(EditText mEditText) {
            this.mEditText = mEditText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The EditText tag must hold the integer index of the route point. A non-numeric tag
            // throws NumberFormatException, and an index out of range throws from get.
            int _id = Integer.parseInt("" + mEditText.getTag());
            listSaveRouteLocations.get(_id).setPlaceName("" + mEditText.getText());
        }
    }

    /**
     * dialog for save route place description
     */
    private void addPlaceNameView(LinearLayout ll_list_points, int i, RoutePointData routePointData) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View viewLayout = inflater.inflate(R.layout.dialog_saved_route_adapter, ll_list_points, false);
        TextView textView_name = (TextView) viewLayout.findViewById(R.id.tv_point_name);
        TextInputLayout textInputLayout = (TextInputLayout) viewLayout.findViewById(R.id.InputLayout_SaveRoute_Locations);
        final EditText et_placeName = (EditText) viewLayout.findViewById(R.id.editText_SaveRoute_Locations);
        ImageView iv_place_type = (ImageView) viewLayout.findViewById(R.id.iv_place_type);

        // The row tag is an autoboxed Integer, so findViewWithTag with the same index finds it by
        // equality.
        viewLayout.setTag(i);
        if (routePointData.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_SOURCE) {
            textInputLayout.setHint(getResources().getString(R.string.text_SaveRoute_Hint_SourcePlaceName));
            textView_name.setVisibility(View.GONE);
            iv_place_type.setImageResource(R.drawable.ic_place_black_18dp);
        } else if (routePointData.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_DESTINATION) {
            textInputLayout.setHint(getResources().getString(R.string.text_SaveRoute_Hint_DestinationPlaceName));
            textView_name.setVisibility(View.GONE);
            iv_place_type.setImageResource(R.drawable.ic_flag_white_18dp);
        } else if (routePointData.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_WAYPOINT) {
            // Waypoint rows start at index 1 after the source, so subtracting one gives the first
            // letter for the first waypoint.
            textView_name.setText(wayPointNameArray[i - 1] + "");
            textView_name.setVisibility(View.VISIBLE);
            iv_place_type.setImageResource(R.drawable.ic_circle_white_18dp);
        } else if (routePointData.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD) {
            // The placeholder row is hidden but still added, so row indexes stay aligned with list
            // positions.
            viewLayout.setVisibility(View.GONE);
        }
        et_placeName.setText(routePointData.getPlaceName());
        ll_list_points.addView(viewLayout);
        // The tag is set before the watcher is attached, so the watcher can read it on every edit
        // after the initial setText.
        et_placeName.setTag(i);
        et_placeName.addTextChangedListener(new MyTextWatcher(et_placeName));
    }

    /**
     * Set error text for the SaveRoute Dialog
     *
     * @param ll_list_points  LinearLayout containing all the location names
     * @param errorMessagePos position of the location whose name is empty
     */
    private void setEditTextError(LinearLayout ll_list_points, int errorMessagePos) {
        // Looks up the row by its index tag. The field error is shown on that row's input layout.
        View view = ll_list_points.findViewWithTag(errorMessagePos);
        TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(R.id.InputLayout_SaveRoute_Locations);
        textInputLayout.setError(getResources().getString(R.string.text_SaveRoute_Error_PlaceName_Empty));
        textInputLayout.requestFocus();

    }

    /**
     * Divides by 1024 * 1024, so for example 5242880 bytes gives 5.0 MB.
     */
    private double convertSizeByteToMB(double sizeInByte) {
        return (sizeInByte / (1024 * 1024));
    }

    private void enableAdvertisingIdCollection(boolean enable) {
        AnalyticsHelper.getInstance().enableAdvertisingIdCollection(enable);
    }

    private void harmonyWearDeviceCheck(String appName) {
        WearConnectionUtils.getInstance().availableDevice(this, appName);
    }

    /**
     * Returns true when at least one of storage write, storage read or fine location is not
     * granted, meaning the driving engine cannot start yet.
     */
    public boolean handlePermissionsForDrivingEngine() {

        ArrayList<String> permssionList = new ArrayList<String>();
        getPermissionDeniedList(permssionList, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        getPermissionDeniedList(permssionList, Manifest.permission.READ_EXTERNAL_STORAGE);
        getPermissionDeniedList(permssionList, Manifest.permission.ACCESS_FINE_LOCATION);

        return permssionList.size() > 0 ? true : false;
    }

    /**
     * Appends permissionName to permssionList only if it is not currently granted; the list is
     * filled in place.
     */
    private void getPermissionDeniedList(ArrayList<String> permssionList, String permissionName) {

        if (ContextCompat.checkSelfPermission(this, permissionName) != PackageManager.PERMISSION_GRANTED) {
            permssionList.add(permissionName);
        }
    }

    private void startArity() {

        // The mobile token is logged only as "***" or null, so its value never reaches the log.
        Log.d("Arity Details", "Arity user details "
                + "User ID : " + Preferences.getArityUserID(this)
                + ", Device ID : " + Preferences.getArityDeviceID(this)
                + ", Authority : " + (Preferences.getArityMobileToken(this) != null ? "***" : null));

        // Non-US users always get the driving engine shut down. US users need the stored user id,
        // device id and mobile token all non-null before the engine starts.
        boolean needArity = Preferences.isArityUserFromUS(this);

        if (!needArity) {
            ArityManager.shutdownDrivingEngine();
        } else {
            // With any credential missing, the Arity UI opens only when the first launch flag is
            // false, so the first launch never opens it.
            if (Preferences.getArityUserID(this) == null ||
                    Preferences.getArityDeviceID(this) == null ||
                    Preferences.getArityMobileToken(this) == null) {

                boolean isFirstLaunch = Preferences.getFirstLaunch(this);
                if (!isFirstLaunch) {
                    callArityUIActivity();
                }
            } else if (!handlePermissionsForDrivingEngine()) {

                ArityManager.startArity();
            }
        }
    }

    private void resetPromotionOrOffersRegistered() {
        Preferences.setOffersShownPreference(this, null);
    }

    /**
     * Registers the offer notification unless the offer was already shown, or the user of
     * GPSDrivingRoute already has an Arity user id.
     *
     * @param offerName offer id
     */
    private void checkPromotionOrOffersRegistered(String offerName) {
        // A missing or empty shown list skips every check, so the notification is always added in
        // that case, even when the Arity user id is present.
        String offersShownPreference = Preferences.getOffersShownPreference(this);
        if (offersShownPreference != null && !offersShownPreference.isEmpty()) {
            String[] splitIaps = offersShownPreference.split(",");
            List<String> alreadyAdded = new ArrayList<>(Arrays.asList(splitIaps));

            // For the GPSDrivingRoute build, an existing Arity user id suppresses the offer, but
            // only when the shown list is non-empty.
            if (getResources().getString(R.string.appNameId).equalsIgnoreCase("GPSDrivingRoute")) {
                String userIdPref = Preferences.getArityUserID(this);
                if (userIdPref != null) {
                    return;
                }
            }

            // Names are compared exactly here, while addPromotionAndOffersNotifications compares
            // IAP entries ignoring case.
            if (alreadyAdded.contains(offerName)) {
                return; // avoiding duplicate
            }
        }
        addPromotionAndOffersNotifications(offerName);
    }

    /**
     * Records the offer as shown and, unless it is already scheduled, schedules its notification
     * and stores its expiry time.
     *
     * @param offerName offer id
     */
    void addPromotionAndOffersNotifications(String offerName) {
        // A null name returns before any preference is read or written.
        if (offerName == null)
            return;

        // The shown list is a comma-separated set of names; a name is appended only if it is
        // absent, so repeated calls never duplicate it.
        String offersShownPref = Preferences.getOffersShownPreference(this);
        if (offersShownPref != null && !offersShownPref.isEmpty()) {
            String[] splitIaps = offersShownPref.split(",");
            List<String> alreadyAdded = new ArrayList<>(Arrays.asList(splitIaps));
            if (!alreadyAdded.contains(offerName)) {
                offersShownPref += "," + offerName;
            }
        } else {
            offersShownPref = offerName;
        }
        Preferences.setOffersShownPreference(this, offersShownPref);

        String offersAddedPref = Preferences.getIAPOffersPreference(this);
        String offerNameN = "";
        if (offersAddedPref != null && !offersAddedPref.isEmpty()) {
            String[] splitIaps = offersAddedPref.split(",");

            boolean isAdded = false;
            for (String iapInfo : splitIaps) {
                String iapData[] = iapInfo.split("@@");
                if (iapData[0] != null && iapData[0].equalsIgnoreCase(offerName)) {
                    isAdded = true;
                    break;
                }
            }

            // An offer already present in the IAP offers list is never scheduled twice. Its name
            // is still recorded in the shown list above, because that write happens before this
            // check.
            if (isAdded) {
                return;
            }

            // The existing list gets a trailing comma here so the new entry can be appended below;
            // when nothing is stored yet, offerNameN stays empty and no leading comma is written.
            offerNameN = offersAddedPref + ",";

        }


        Calendar triggerTime = Calendar.getInstance();
        int addDays = PromotionAndOfferNotifications.getDaysAfterExpired(this, offerName);
        triggerTime.add(Calendar.DATE, addDays);

        // Setting HOUR_OF_DAY to 24 on a lenient Calendar rolls over to midnight at the start of
        // the next day, so expiry falls at the end of the day that is addDays from now, with
        // minutes, seconds and millis zeroed.
        triggerTime.set(Calendar.HOUR_OF_DAY, 24);
        triggerTime.set(Calendar.MINUTE, 0);
        triggerTime.set(Calendar.SECOND, 0);
        triggerTime.set(Calendar.MILLISECOND, 0);
        long expiry = triggerTime.getTimeInMillis();

        // The notify time counts on from the expiry midnight, not from now, so the alarm fires
        // getDayBeforeNotify days after expiry; a negative value moves it before expiry.
        addDays = PromotionAndOfferNotifications.getDayBeforeNotify(this, offerName);
        triggerTime.add(Calendar.DATE, addDays);

        // Only the hour is reset here; minutes, seconds and millis stay zero from the expiry step,
        // so the alarm fires at 14:00:00.000 on the computed day.
        triggerTime.set(Calendar.HOUR_OF_DAY, 14);

        PromotionAndOfferNotifications.setPromotionOrOffersNotificationsAlarm(this, offerName,
                triggerTime.getTimeInMillis());

        // Each stored entry has the form "offerName@@expiryMillis", and entries are joined by
        // commas. The lookup above splits on both separators, so an offer name holding "," or "@@"
        // would not be matched on a later call.
        Preferences.setIAPOffersPreference(this, offerNameN + offerName + "@@" + String.valueOf(expiry));

        sendAnalytics("Offer actions", "Offer added", offerName);
    }

    public void sendAnalytics(String category, String action, String label) {
        AnalyticsHelper.getInstance().sendAnalytics(category, action, label);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onActionPan() {
    }

    @Override
    public void onActionZoom() {
    }

    @Override
    public void onDoubleTap(SKScreenPoint point) {
    }

    @Override
    public void onInternationalisationCalled(int result) {
    }

    @Override
    public void onLongPress(SKScreenPoint point) {
    }

    @Override
    public void onMapActionUp(SKScreenPoint point) {
    }

    @Override
    public void onPOIClusterSelected(SKPOICluster cluster) {
    }

    @Override
    public void onRotateMap() {
    }

    @Override
    public void onReceivedPOIs(SKTrackablePOIType type, List<SKDetectedPOI> detectedPOIs) {
    }

    @Override
    public void onUpdatePOIsInRadius(double latitude, double longitude, int radius) {
    }

    /**
     * Loads the autocomplete API key and the map cache limits
     */
    public class GetAutoCompleteApiKeyAsyncTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... param) {
            // This returns a fixed JSON string; no request is made.
            return "{\"keys\":[\"YOUR_SEARCH_API_KEY\"],\"maxcache\":4096,\"warninglimit\":100,\"daysinterval\":7}";
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray jsonArray = jsonObject.getJSONArray("keys");
                    arrayList_AutoComplete_Mapzen_ApiKey = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        arrayList_AutoComplete_Mapzen_ApiKey.add(jsonArray.getString(i));
                    }

                    // The stored key is replaced only when the list is non-empty. Otherwise
                    // OneBoxManager keeps whatever key was saved before.
                    if (arrayList_AutoComplete_Mapzen_ApiKey.size() > 0) {
                        Preferences.saveAutocompleteSearchApiKey(StandardRouteActivity.this, arrayList_AutoComplete_Mapzen_ApiKey.get(0));
                        isAutoCompleteAPISuccess = true;
                    }

                    OneBoxManager.autocompleteKey = Preferences.getAutocompleteSearchApiKey(StandardRouteActivity.this);

                    Log.e("Length", "" + arrayList_AutoComplete_Mapzen_ApiKey.size());

                    // Once maxcache is present, warninglimit and daysinterval must be present and
                    // numeric too. A missing key jumps to the JSONException handler; a non-numeric
                    // value throws NumberFormatException, which that handler does not catch.
                    if (jsonObject.has("maxcache")) {
                        String maxcache = jsonObject.getString("maxcache");
                        int maxInt = Integer.parseInt(maxcache);
                        String warninglimit = jsonObject.getString("warninglimit");
                        int warning = Integer.parseInt(warninglimit);
                        Preferences.saveMaximumMemoryLimit(StandardRouteActivity.this, maxInt);
                        Preferences.saveWarningMemoryLimit(StandardRouteActivity.this, warning);
                        String daysinterval = jsonObject.getString("daysinterval");
                        int days = Integer.parseInt(daysinterval);
                        // The alert is shown at most once per the days interval returned by
                        // toShowMemoryAlert. appDataSize is compared in MB against maxInt, and the
                        // shown date is saved only when the alert appears.
                        if (toShowMemoryAlert(days)) {
                            if (appDataSize > maxInt) {
                                // The pattern "##.##" keeps at most two decimals, so 123.456
                                // becomes "123.46".
                                DecimalFormat precision = new DecimalFormat("##.##");
                                String dataUsage = precision.format(appDataSize) + "MB ";
                                String alert = getResources().getString(R.string.text_alert_memory_issue_prompt, dataUsage);
                                alert_ClearAllMapTiles(alert, false);
                                Preferences.saveMemoryAlertShownDate(StandardRouteActivity.this, Calendar.getInstance().getTimeInMillis());
                            }
                        }

                    }

                } catch (JSONException e) {
                    // On a parse failure the previously saved key is still handed to
                    // OneBoxManager.
                    OneBoxManager.autocompleteKey = Preferences.getAutocompleteSearchApiKey(StandardRouteActivity.this);
                    e.printStackTrace();
                }
            }
        }
    }

    private void getScreenShotCommand(Intent intent) {

        // Handles only the "mylocation" command. It needs a two-element array of latitude then
        // longitude.
        String command = intent.getStringExtra("command");
        if (command != null && !command.isEmpty()) {
            if (command.equalsIgnoreCase("mylocation")) {
                float[] latlng = intent.getFloatArrayExtra("latlng");
                if (latlng != null && latlng.length == 2) {
                    Location location = new Location("MyLocation");
                    location.setLatitude(latlng[0]);
                    location.setLongitude(latlng[1]);
                    screenShotLocationEnabled = true;
                    // Location updates stop before the fake fix is reported, so real GPS does not
                    // overwrite the injected position.
                    stopLocationUpdate();
                    SKPosition skPosition = new SKPosition(latlng[0], latlng[1]);
                    // An accuracy of 100 is reported together with the injected position.
                    skPosition.setHorizontalAccuracy(100);
                    currentPosition = skPosition;
                    SKPositionerManager.getInstance().reportNewGPSPosition(skPosition);
                    // Centering is delayed by 500 ms so the reported position is applied first; it
                    // centers at zoom 13 with a 500 ms animation.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mapView.centerOnCurrentPosition(13, true, 500);
                        }
                    }, 500);
                }
                // The extras are cleared for any "mylocation" command, even one without a valid
                // array, so the command is not handled again.
                getIntent().replaceExtras((Bundle) null);
            }
        }
    }

    /**
     * Loads the business places list from the server
     */
    private class GetBusinessPlacesAsyncTask extends AsyncTask<String, Void, String> {

        boolean isFromIconClick = false;
        long startTimeMillis = 0, endTimeMillis = 0;

        GetBusinessPlacesAsyncTask(boolean fromIconClick) {
            this.isFromIconClick = fromIconClick;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... param) {
            String urlGETBusinessPlaces = URLConstants.urlGETBusinessPlaces;

            startTimeMillis = System.currentTimeMillis();

            HashMap<String, String> data = new HashMap<>();
            data.put("", param[0]);

            String s = new JSONParser().sendPostRequest(urlGETBusinessPlaces, data);
            return s;
        }

        @Override
        protected void onPostExecute(String result) {
            // The list is reset before parsing, so any failure leaves it empty rather than stale.
            mBusinessPlacesArrayList = new ArrayList<>();
            endTimeMillis = System.currentTimeMillis();
            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only an "error" value equal to "ok", ignoring case, counts as success; the
                    // elapsed time is reported only then.
                    if (jsonObject.getString("error").equalsIgnoreCase("ok")) {
                        sendServerCallSpeedAnalytics(endTimeMillis - startTimeMillis);
                        BusinessPlacesData businessPlacesData;
                        ArrayList<BusinessPlacesData> list = new ArrayList<>();
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json = (JSONObject) jsonArray.get(i);
                            // Every field must be present, or the whole response is dropped
                            // through JSONException. A non-numeric noofcoupons throws
                            // NumberFormatException, which is not caught.
                            businessPlacesData = new BusinessPlacesData(json.getString("storeuniqueid"),
                                    json.getString("storename"),
                                    json.getString("street"),
                                    json.getString("landmark"),
                                    json.getString("city"),
                                    json.getString("state"),
                                    json.getString("country"),
                                    json.getString("typeofbusiness"),
                                    json.getString("phone"),
                                    json.getString("users"),
                                    json.getString("average"),
                                    json.getString("lat"),
                                    json.getString("lon"),
                                    json.getString("approved"),
                                    json.getString("verified"),
                                    json.getString("viewed"),
                                    json.getString("logourl"),
                                    Integer.parseInt(json.getString("noofcoupons")));
                            list.add(businessPlacesData);

                        }

                        if (!list.isEmpty()) {
                            addPOIBusinessPlacesBitmap(list);
                        } else {
                            Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_warning_no_businessplaces), Toast.LENGTH_SHORT).show();
                        }
                        dismissRouteProgressDialog();
                        // The business list opens only for icon-triggered loads that returned at
                        // least one place.
                        if (isFromIconClick && !list.isEmpty())
                            callBusinessManagementListActivity("open_business_list", null);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // This runs on every path, including after a successful load.
            clearPOIBusinessPlacesBitmap();
        }

    }

    public void callTLKitLocationsActivity() {

    }

    /**
     * Fetches the latest available app version for the current store
     */
    private class GetUpdate_AsyncTask extends AsyncTask<String, Void, Void> {

        ProgressDialog mProgressDialog;
        boolean auto_check = false;

        GetUpdate_AsyncTask(boolean autoCheck) {

            this.auto_check = autoCheck;
        }

        @Override
        protected void onPreExecute() {

            try {

                // The dialog appears only for manual checks; automatic checks run without UI.
                if (!auto_check) {
                    mProgressDialog = new ProgressDialog(StandardRouteActivity.this);

                    mProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
                    mProgressDialog.setCancelable(true);
                    mProgressDialog.show();

                    mProgressDialog
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {

                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    // Cancelling the dialog cancels the task, so onPostExecute is
                                    // skipped and check_update does not run.
                                    GetUpdate_AsyncTask.this.cancel(true);
                                }
                            });
                }
            } catch (Exception e) {
                Log.e("Pre Exception Error", " " + e);
            }

        }

        @Override
        protected Void doInBackground(String... param) {
            String url = URLConstants.urlGetVersionInfo;

            // The query string is built from the store resource (samsung, amazon, otherwise
            // googleplay) and the app name id. This is only a choice of literals, with no
            // encoding.
            if (getResources().getString(R.string.storeName_text).
                    equals(getResources().getString(R.string.storeName_samsung))) {
                if (getResources().getString(R.string.appNameId).equals("GPSDrivingRoute")) {
                    url = url + "?appname=gpsdrivingroute&storename=samsung&requestcode=1";
                } else {
                    url = url + "?appname=offlinemapnavigationtracker&storename=samsung&requestcode=1";
                }
            } else if (getResources().getString(R.string.storeName_text).
                    equals(getResources().getString(R.string.storeName_amazon))) {
                if (getResources().getString(R.string.appNameId).equals("GPSDrivingRoute")) {
                    url = url + "?appname=gpsdrivingroute&storename=amazon&requestcode=1";
                } else {
                    url = url + "?appname=offlinemapnavigationtracker&storename=amazon&requestcode=1";
                }
            } else {
                if (getResources().getString(R.string.appNameId).equals("GPSDrivingRoute")) {
                    url = url + "?appname=gpsdrivingroute&storename=googleplay&requestcode=1";
                } else {
                    url = url + "?appname=offlinemapnavigationtracker&storename=googleplay&requestcode=1";
                }
            }

            availableVersion = new JSONParser().sendGetRequest(url);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            try {

                // Automatic checks call check_update only when DemoUtils.hasGpsNetworkEnabled
                // returns true; manual checks always call it, even with a null response.
                if (auto_check) {
                    if (DemoUtils.hasGpsNetworkEnabled(StandardRouteActivity.this))
                        check_update(availableVersion, auto_check);
                } else {
                    check_update(availableVersion, auto_check);
                }

                if (mProgressDialog != null)
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
            } catch (Exception e) {
                e.printStackTrace();
                // The error toast appears only for manual checks whose dialog was still showing.
                if (mProgressDialog != null) {
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                        Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_Places_UnknownError), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
}
