package com.ne.services.android.navigation.testapp.demo;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.lanvenor.nenativemap.MarkerPickResult;
import com.lanvenor.nenativemap.directions.Directions;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.lanvenor.nenativemap.directions.RouteResponse;
import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsData;
import com.lanvenor.nenativemap.navigation.NavigationMode;
import com.lanvenor.nenativemap.publicAnnouncement.PublicAnnouncementDataListener;
import com.lanvenor.nenativemap.publicAnnouncement.model.AnnouncementData;
import com.lanvenor.nenativemap.search.BoundingBox;
import com.lanvenor.nenativemap.search.Search;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.Helper.MapDownloadHelperIAP;
import com.ne.services.android.navigation.testapp.Helper.TrafficRouteHelper;
import com.ne.services.android.navigation.testapp.Helper.VMAdsHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity;
import com.ne.services.android.navigation.testapp.activity.routedata.Coordinate;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.api.ApiServices;
import com.ne.services.android.navigation.testapp.api.WeatherApiClient;
import com.ne.services.android.navigation.testapp.constants.CountryCoordinates;
import com.ne.services.android.navigation.testapp.data.TrafficRouteResponse;
import com.ne.services.android.navigation.testapp.database.DatabaseHandle;
import com.ne.services.android.navigation.testapp.database.PublicAnnouncementDB;
import com.ne.services.android.navigation.testapp.demo.fragment.RoutePreviewFragment;
import com.ne.services.android.navigation.testapp.demo.model.ChooseOnMapModel;
import com.ne.services.android.navigation.testapp.demo.model.POICategoriesItemModel;
import com.ne.services.android.navigation.testapp.demo.model.POICategoriesModel;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;
import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;
import com.ne.services.android.navigation.testapp.listeners.TrafficRouteListener;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionDialogFragment;
import org.maplibre.geojson.Point;
import com.gartelor.services.android.navigation.ui.v5.GarteLorNavigationFragment;
import com.gartelor.services.android.navigation.ui.v5.map.NavigationGarteLorMap;
import com.gartelor.services.android.navigation.ui.v5.map.NavigationGarteLorMapInstanceState;
import com.gartelor.services.android.navigation.ui.v5.utils.NavigationUIUtils;
import com.belrarix.auto.common.display.DisplayManager;
import com.belrarix.bundle_downloader.api.RegionApi;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.utils.StorageUtils;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;
import com.belrarix.search.SearchManager;
import com.belrarix.search.SearchProviderType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Reflection;

import app.remoteconfig.ActiveCheckRunnable;
import androidx.core.app.ActivityCompat;
import app.remoteconfig.AnnouncementDeleteListener;
import app.remoteconfig.AutoCompleteRestoreRunnable;
import app.remoteconfig.SceneUpdate;
import app.remoteconfig.CompositeCallbackHandler;
import app.remoteconfig.BusinessManagementFragment;
import app.remoteconfig.ContributeViewModel;
import app.remoteconfig.CameraMode;
import app.remoteconfig.CameraPosition2;
import app.remoteconfig.SensorAccuracy;
import app.remoteconfig.CompassSensorManager;
import app.remoteconfig.CompassViewModel;
import app.remoteconfig.ComponentHolder;
import androidx.core.content.ContextCompat;
import app.remoteconfig.ContributionBottomSheetFragment;
import app.remoteconfig.DelayedCallRunnable;
import app.remoteconfig.DelayedNavigationRunnable;
import app.remoteconfig.DelayedSearchRunnable;
import app.remoteconfig.DemoAppCallbacks;
import app.remoteconfig.DemoAppObserver;
import app.remoteconfig.DemoSearchCallback;
import app.remoteconfig.DialogButtonListener;

import app.remoteconfig.DispatchFunction2;
import kotlinx.coroutines.Dispatchers;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.remoteconfig.FlagDefaults;
import app.remoteconfig.FloatUtil;
import androidx.fragment.app.FragmentActivity;
import app.remoteconfig.InjectableCoordinatorLayout;
import app.remoteconfig.JvManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleObserver;
import app.remoteconfig.Listener5;
import app.remoteconfig.ListenerAdapter;
import app.remoteconfig.PermissionsManager;
import app.remoteconfig.LocationSelectionUiState;
import app.remoteconfig.LocationTracker;
import app.remoteconfig.LocationUpdater;
import app.remoteconfig.BusinessManagementHost;
import app.remoteconfig.MultiTypeHolder;
import app.remoteconfig.MapReadyCallback;
import app.remoteconfig.MapStateListener;
import androidx.lifecycle.MutableLiveData;
import app.remoteconfig.NavigationPreviewEndListener;
import app.remoteconfig.NavigationProgressListener;
import app.remoteconfig.OfflineInfoClickListener;
import app.remoteconfig.OkButtonCountdownTimer;
import app.remoteconfig.PendingRouteRunnable;
import app.remoteconfig.PendingViewAction;
import app.remoteconfig.RegionIdleTask;
import app.remoteconfig.RotationClickListener;
import app.remoteconfig.RouteQueryClickListener;
import app.remoteconfig.ScopeFactory;
import app.remoteconfig.ServiceTaskRunnable;
import app.remoteconfig.SubscriberObserver;
import app.remoteconfig.SuspendTaskRunner;
import app.remoteconfig.TaggedDelegate2;
import app.remoteconfig.ThemeChangeRunnable;
import app.remoteconfig.ToastHelper;
import app.remoteconfig.ViewDelayedRunnable;
import app.remoteconfig.ViewModelDefaults;
import androidx.lifecycle.ViewModelProvider;
import app.remoteconfig.WeatherCallback;
import app.remoteconfig.WeatherCardClickListener;
import app.remoteconfig.WeatherLogger;
import app.remoteconfig.WeatherRepository;
import app.remoteconfig.CoroutineBuilders;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Acts as the DemoAppContract.View the presenter talks to, and also receives map-ready, click,
 * traffic and public-announcement callbacks, so most public methods here are entry points called
 * from the presenter, the map or helper classes rather than from within this class.
 */
public class DemoAppView extends InjectableCoordinatorLayout
        implements LifecycleObserver, MapReadyCallback, DemoAppContract.View, View.OnClickListener, TrafficRouteListener, PublicAnnouncementDataListener {
    /**
     * Static handle to the most recently created instance; onCreate overwrites it, so after an
     * activity recreation it points at the new view.
     */
    public static DemoAppView demoAppPtr;
    /**
     * Last route response kept statically; mapRouteCleared resets it to null, and
     * onStartNavigation reads its response string when a car display is connected, so a route must
     * have been found before that path runs.
     */
    public static RouteResponse routeResponse;
    /**
     * Source that updateMapLocation launches on the IO dispatcher when no weather response is held
     * yet; the result comes back through DispatchFunction2.
     */
    public WeatherRepository weatherRepository;
    /**
     * Theme recorded in onStop; onRestart compares the current theme against it and posts a
     * ThemeChangeRunnable 500 ms later only when they differ.
     */
    public int lastTheme;
    /**
     * Saved screen state read back by onRestoreInstanceState; null on a fresh start.
     * checkRouteRestore, restorePlaceSelection and restorePoiResults dereference it, so they must
     * only run after a restore, while onSceneReady checks it for null first.
     */
    public DemoAppViewInstanceStateDetails instanceStateDetails;
    /**
     * Created once by navigationCoordinate; because of the null check there, later calls reuse
     * this dialog instead of building another.
     */
    public ProgressDialog waitingDialog;
    public DemoAppActivity.PermissionRequestCallback permissionCallback;
    /**
     * Reset to false before findRouteToSavedPlace observes primaryRoute for a voice command,
     * giving that observer a fresh flag per request.
     */
    public boolean primaryRouteObserved;
    /**
     * Map wrapper created in onMapReady and set to null in onDestroy; most callers guard against
     * null because map callbacks and deep links can arrive before or after that window.
     */
    public NavigationGarteLorMap nativeMap;
    public ProgressDialog searchingDialog;
    /**
     * Map state taken from the restore bundle under "demo_app_map_instance_state"; when present,
     * onMapReady restores the wrapper from it instead of setting a fresh pick radius.
     */
    public NavigationGarteLorMapInstanceState savedMapState;
    /**
     * Set true at the end of a successful onMapReady; initialize() skips asset provisioning once
     * it is true, so a second initialize call does not create a second map.
     */
    public boolean mapReady;
    /**
     * Last POI results, category name and load type, kept so onSaveInstanceState can write them
     * and onRestoreInstanceState can put them back.
     */
    public ArrayList poiResults;
    public PendingViewAction pendingViewAction;
    public Location currentLocation;
    public String poiCategory;
    /**
     * Category argument last passed to updateListPOIResult; a value of 0 is the case where list
     * results also get map markers.
     */
    public int poiLoadType;
    public ViewGroup bannerAdContainer;
    public DemoAppAnalyticsListener analyticsListener;
    /**
     * Camera target chosen by updateCameraPosition; configureMapUnitForSearch substitutes it when
     * the camera center reads exactly (0, 0), which happens before the camera has moved.
     */
    public LngLat fallbackLocation;
    public Search search;
    public BusinessManagementFragment businessManagementFragment;
    /**
     * False while a scene is loading (reset at the start of onMapReady) and true from onSceneReady
     * on; findQuickRoute(List) and restorePoiResults wait for it because markers and routes need a
     * loaded scene.
     */
    public boolean sceneLoaded;
    public ContributionBottomSheetFragment contributionFragment;
    /**
     * Guards the one-time subscriptions in onSceneReady; without it every scene reload would add
     * another set of LiveData observers and duplicate every callback.
     */
    public boolean subscribed;
    /**
     * True from onRestoreInstanceState until onDestroy; mapPlaceSelected passes it to the place
     * selection view so a restored selection can be treated differently from a fresh tap.
     */
    public boolean restoringState;
    public DemoAppAddMarker addMarker;
    public boolean placeSelectionVisible;
    public String statusMessage;
    /**
     * Last weather response; updateMapLocation compares its coordinates and timestamp with the new
     * location to decide whether to fetch again.
     */
    public WeatherResponse weatherResponse;
    /** The shown weather response as JSON (written when the card is filled, read to restore it). */
    public String lastQuery;
    /**
     * Running traffic drawing task; kept so clearTrafficData can cancel it while it is still
     * RUNNING.
     */
    public AsyncTask trafficTask;
    public MapController mapController;
    public boolean resumed;
    /**
     * Set by clearTrafficData and cleared by onGetTrafficData; onDrawTrafficLayer checks it before
     * each response, so a clear stops drawing between polylines even if the task cannot be
     * interrupted.
     */
    public boolean trafficCancelled;
    /**
     * Scene updates gathered for the map; onCreate adds the entry for the "global.sdk_api_key"
     * scene key.
     */
    public final ArrayList sdkConfigs;
    /**
     * Limits the compass calibration dialog in findMyLocation to once per view instance.
     */
    public boolean calibrationWarningShown;
    /**
     * Starts true. While true, the next onFabMenuOpened unlocks and recenters the camera instead
     * of opening the quick-action menu. Expanding the quick-access sheet, hiding place selection,
     * showHideRouteOptionsLockFAB(true) and a zoom-out of more than 0.75 set it; showing place
     * selection and the unlock paths clear it.
     */
    public boolean quickAccessLocked;
    /**
     * Starts false and is set true by findMyLocation, onFabMenuOpened, onMapRegionChange,
     * updateRoutes and expanding the quick-access sheet; no method in this class sets it back, and
     * onRegionIsChanging hides the choose-location marker in POI and find-route states while it is
     * true.
     */
    public boolean followingLocation;
    /**
     * Set once onSceneReady has configured offline data for a current region, so later scene loads
     * take the else branch and only rebuild search with empty arguments.
     */
    public boolean isOfflineConfigured;
    /**
     * Cleared when onStartNavigation begins.
     */
    public boolean navigationStarting;
    /**
     * Shared-route link that arrived before the map controller existed; onSceneReady replays it
     * through vrsRoutePoints, which clears it.
     */
    public Uri pendingVrsUri;
    /**
     * Visibility last applied to the debug inputs; updateDebugVisibility touches the views only
     * when the preference differs from this value.
     */
    public boolean testingViewVisible;
    /**
     * Each handler and runnable pair below is a restore retry: restorePoiResults,
     * restorePlaceSelection and checkRouteRestore repost their pair every second until the map is
     * ready, and onDestroy removes all of them so no retry fires on a destroyed view.
     */
    public final Handler poiHandler;
    public final ViewDelayedRunnable poiRetry;
    public final Handler placeSelectionHandler;
    public final ViewDelayedRunnable placeSelectionRetry;
    public final Handler routeHandler;
    public final ActiveCheckRunnable routeRetry;
    /**
     * Last applied map appearance preference; it starts empty so the first applyMapAppearance with
     * a controller always compares unequal and applies a scale.
     */
    public String mapAppearance;
    /**
     * Region change debounce: mapRegionChanged posts regionChangeRunnable 500 ms later and
     * mapRegionWillChange removes it, so it runs only once the camera has stayed still for 500 ms.
     */
    public final Handler regionChangeHandler;
    /** The map unit change debounce (MultiTypeHolder.onMapUnitChange): its handler and the pending runnable. */
    public final Handler mapUnitHandler = new Handler();
    public Runnable mapUnitRunnable;
    public final MapCenterDispatchRunnable regionChangeRunnable;
    /**
     * Same debounce with a 2000 ms delay for the idle task; both are cancelled together in
     * mapRegionWillChange.
     */
    public final Handler regionIdleHandler;
    public final RegionIdleTask regionIdleRunnable;
    /**
     * TRUE until updateMapLocation sees its first non-null location, then FALSE.
     */
    public Boolean firstLocationFix;
    /**
     * Zoom recorded at the end of onFabMenuOpened; a later zoom more than 0.75 below it counts as
     * a zoom-out. For example lastZoom 14 and zoom 13.2 gives 13.2 < 13.25, so the menu locks.
     */
    public float lastZoom;
    public boolean autoZoomEnabled;
    public final Handler uiHandler;
    /**
     * Map event listener wrapped in a ListenerAdapter and installed as the controller's click
     * listener in onMapReady.
     */
    public final MultiTypeHolder mapEventListener;
    /**
     * Callback handed to viewModel.startNavigation in onStartNavigation.
     */
    public final NavigationPreviewEndListener navigationCallback;
    /**
     * Gate that keeps a single weather request in flight: updateMapLocation sets it before
     * starting one, and every branch that does not start a request clears it so a later location
     * update can try again.
     */
    public boolean weatherRequested;
    public View containerView;
    public final MapView mapView;
    public final ImageView chooseLocationMarker;
    public final FloatingActionButton myLocationFab;
    public final TextView searchAreaInfo;
    public final FloatingActionButton routeDirectionFab;
    public final LinearLayout startFabGroup;
    public final CardView weatherCard;
    public final ImageView weatherIcon;
    public final TextView weatherTemperatureTextView;
    public final LinearLayout endFabGroup;
    public final DownloadButtonView downloadButton;
    public final ImageButton offlineInfoButton;
    public final ImageView mapRotationIcon;
    public final TextView debugZoom;
    public final TextView debugMapUnit;
    /**
     * The two coordinate fields and the find button form the testing input, shown only when the
     * testing view preference is on.
     */
    public final EditText s_edittext;
    public final EditText d_edittext;
    public final Button findRoute;
    /**
     * Local store of announcements; onPublicAnnouncementData inserts only ids it does not already
     * hold.
     */
    public final PublicAnnouncementDB announcementDb;
    /**
     * Starts as an empty dialog so isShowing() can be called before any announcement;
     * openAnnouncementView replaces it with each new announcement dialog.
     */
    public Dialog announcementDialog;
    /**
     * Activity-scoped, so it survives configuration changes; onDestroy tells it whether the
     * activity is only being recreated.
     */
    public final DemoAppViewModel viewModel;
    public final DemoAppPresenter presenter;
    public final QuickAccessBottomSheet quickAccessSheet;
    public final BottomSheetBehavior quickAccessBehavior;
    public final PlaceSelectionView placeSelectionView;
    public final SearchLocationResultBottomView searchResultView;
    public final TilePickResultBottomView tilePickView;
    public final RouteInfoBottomSheet routeInfoSheet;
    public final RouteInfoBottomButtonsView routeInfoButtons;
    public final BottomSheetBehavior routeInfoBehavior;
    public final RouteFindingView routeFindingView;
    public final RouteOptionTopView routeOptionView;
    public final POIResultBottomView poiResultView;
    public final POIListView poiListView;
    public final FabView fabView;
    /** Set once the quick-action menu was opened after a camera move (CompositeCallbackHandler kind 9); nothing reads it yet. */
    public boolean fabMenuOpened;
    public final POIResultProgressView poiProgressView;
    public AppVersionDetailsView appVersionView;
    public final RoadClosureMarkerDetailsView roadClosureMarkerDetailsView;
    public final ImageView drawerButton;
    public final LeftNavigationDrawerView drawerView;

    public DemoAppView(Context context) {
        this(context, null);
    }

    public DemoAppView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Construction order matters: fields and handlers first, then the layout is inflated so every
     * findViewById below can succeed, then the view model and presenter are built, bottom sheets
     * wired, ads and in-app purchase set up, and finally one Search instance is shared with four
     * views.
     */
    public DemoAppView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection is skipped in the layout editor preview, where the dependencies are not
        // available.
        if (!isInEditMode()) {
            inject();
        }
        trafficCancelled = false;
        sdkConfigs = new ArrayList<>();
        calibrationWarningShown = false;
        quickAccessLocked = true;
        followingLocation = false;
        isOfflineConfigured = false;
        navigationStarting = false;
        pendingVrsUri = null;
        testingViewVisible = false;
        poiHandler = new Handler();
        poiRetry = new ViewDelayedRunnable(this, 5);
        placeSelectionHandler = new Handler();
        placeSelectionRetry = new ViewDelayedRunnable(this, 6);
        routeHandler = new Handler();
        routeRetry = new ActiveCheckRunnable(this, 0);
        mapAppearance = "";
        // Kept in a local because it is handed to the ads helper near the end of the constructor
        // as its load-action listener.
        DemoAppCallbacks loadActionListener = new DemoAppCallbacks(this);
        new ArrayList<>();
        regionChangeHandler = new Handler();
        regionChangeRunnable = new MapCenterDispatchRunnable(this);
        regionIdleHandler = new Handler();
        regionIdleRunnable = new RegionIdleTask(0);
        firstLocationFix = Boolean.TRUE;
        lastZoom = 0.0F;
        autoZoomEnabled = true;
        uiHandler = new Handler();
        mapEventListener = new MultiTypeHolder(11, this);
        navigationCallback = new NavigationPreviewEndListener(this);
        weatherRequested = false;

        // Inflates into this layout itself; the frame container is brought to the front so
        // fragments added to it later draw above the map.
        View.inflate(getContext(), R.layout.demo_app_view_layout, this);
        containerView = findViewById(R.id.frame_container);
        containerView.bringToFront();

        mapView = findViewById(R.id.demoAppMapView);
        chooseLocationMarker = findViewById(R.id.chooseLocationMarkerImage);
        // Hidden until a choose-on-map state or a camera move shows it.
        chooseLocationMarker.setVisibility(GONE);
        myLocationFab = findViewById(R.id.myLocationFAB);
        searchAreaInfo = findViewById(R.id.tv_info_search_area);
        routeDirectionFab = findViewById(R.id.routeDirectionFAB);
        myLocationFab.setOnClickListener(this);
        routeDirectionFab.setOnClickListener(this);
        startFabGroup = findViewById(R.id.start_fabGroupLayout);
        weatherCard = findViewById(R.id.map_weather_card);
        weatherIcon = findViewById(R.id.weatherImageView);
        weatherTemperatureTextView = findViewById(R.id.weatherTemperatureTextView);
        endFabGroup = findViewById(R.id.end_fabGroupLayout);
        downloadButton = findViewById(R.id.download_button_view);
        offlineInfoButton = findViewById(R.id.offline_info_imageButton);
        mapRotationIcon = findViewById(R.id.demoAppView_map_rotation);
        debugZoom = findViewById(R.id.tv_debug_zoom);
        debugMapUnit = findViewById(R.id.tv_debug_mapUnit);
        s_edittext = findViewById(R.id.etCoordinates_start);
        d_edittext = findViewById(R.id.etCoordinates_destination);
        findRoute = findViewById(R.id.find_location);
        // Runs after the debug views are found; testingViewVisible starts false, so when the
        // preference is on they become visible here.
        updateDebugVisibility();
        weatherCard.setOnClickListener(new WeatherCardClickListener(this));
        findRoute.setOnClickListener(new RouteQueryClickListener(this));
        offlineInfoButton.setOnClickListener(new OfflineInfoClickListener(this));
        mapRotationIcon.setOnClickListener(new RotationClickListener(this));
        announcementDb = new PublicAnnouncementDB(getContext());
        announcementDialog = new Dialog(getContext());

        // Obtain the activity-scoped view model.
        try {
            // Casting the context fails with ClassCastException unless the view sits in a
            // FragmentActivity; the catch below rethrows with a clearer message.
            ViewModelStoreOwner owner = (FragmentActivity) getContext();
            ViewModelStore viewModelStore = owner.getViewModelStore();
            ViewModelProvider.Factory factory = ViewModelDefaults.defaultFactory(owner);
            CreationExtras extras = ViewModelDefaults.defaultExtras(owner);
            ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(DemoAppViewModel.class);
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // Builds the same key ViewModelProvider uses by default, so any other caller that
            // fetches DemoAppViewModel from the same activity gets this same instance.
            viewModel = (DemoAppViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
            // The view model gets the context and an empty route point adapter before the
            // presenter and views receive it.
            viewModel.initContext(getContext());
            viewModel.initializeSelectedRoutePointsAdapter();
        } catch (ClassCastException e) {
            throw new ClassCastException("Please ensure that the provided Context is a valid FragmentActivity");
        }

        // The presenter is assembled by direct field writes: previous, last and pre-POI states
        // start at NONE and the current state at SHOW_LOCATION. Its view and view model must be
        // set before any sheet callback or subscribing view uses it.
        DemoAppPresenter demoAppPresenter = new DemoAppPresenter();
        ViewPresenter.PresenterState noState = ViewPresenter.PresenterState.NONE;
        demoAppPresenter.previousState = noState;
        demoAppPresenter.lastState = noState;
        demoAppPresenter.viewState = ViewPresenter.PresenterState.SHOW_LOCATION;
        demoAppPresenter.stateBeforePoiProgress = noState;
        demoAppPresenter.view = this;
        demoAppPresenter.viewModel = viewModel;
        presenter = demoAppPresenter;

        quickAccessSheet = findViewById(R.id.searchBottomSheet);
        quickAccessBehavior = BottomSheetBehavior.from(quickAccessSheet);

        quickAccessBehavior.addBottomSheetCallback(new QuickAccessBottomSheetCallback(presenter));
        // The quick-access sheet starts expanded.
        quickAccessBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        placeSelectionView = findViewById(R.id.placeSelectionView);

        String unit = Utils.getDistanceUnit(getContext());
        placeSelectionView.setDsitanceUnit(unit);

        searchResultView = findViewById(R.id.searchLocationResultBottomView);
        tilePickView = findViewById(R.id.tilePickResultBottomView);
        routeInfoSheet = findViewById(R.id.routeInfoBottomSheetView);
        routeInfoButtons = findViewById(R.id.routeInfoBottomButtonsView);
        routeInfoBehavior = BottomSheetBehavior.from(routeInfoSheet);
        // Goes through setRouteInfoBottomSheetBehaviorState so the route buttons are hidden as
        // well; the measured heights it reads for the peek height are still zero at this point.
        setRouteInfoBottomSheetBehaviorState(BottomSheetBehavior.STATE_HIDDEN);
        routeInfoBehavior.addBottomSheetCallback(new RouteInfoBottomSheetCallback(presenter));
        routeFindingView = findViewById(R.id.route_instruction_progressbar_view);
        routeOptionView = findViewById(R.id.routeOptionTopView);
        // Only the route options view and the FAB view subscribe here; the remaining views
        // subscribe in onSceneReady, once the map and markers exist.
        routeOptionView.subscribe(viewModel, presenter);
        poiResultView = findViewById(R.id.poiResultBottomView);
        poiListView = findViewById(R.id.poiListView);

        fabView = findViewById(R.id.fabView);
        fabView.subscribe(viewModel, presenter);
        poiProgressView = findViewById(R.id.poiResultProgressView);

        appVersionView = findViewById(R.id.appVersionDetailsView);
        viewModel.getLatestAppVersionDetails();
        appVersionView = findViewById(R.id.appVersionDetailsView);
        roadClosureMarkerDetailsView = findViewById(R.id.roadClosureMarkerDetailsView);

        drawerButton = findViewById(R.id.navigationDrawer_DAVL_ImgID);
        drawerView = findViewById(R.id.customViewNavDrawerID);
        drawerButton.setOnClickListener(this);

        ImageView imgMarker;
        imgMarker = findViewById(R.id.searchCenterPinMarkerImage);
        // Casts the context to DemoAppActivity, sets the billing public key from resources, and
        // then starts the readiness check on the same helper instance.
        IAPHelper.getInstance(((DemoAppActivity) getContext())).setPublicKey(getResources().getString(R.string.base64EncodedPublicKey));
        IAPHelper.getInstance(((DemoAppActivity) getContext())).checkIAPReady((DemoAppActivity) getContext());
        MapDownloadHelperIAP.initAndLoadRewardAd(getContext());
        VMAdsHelper.getInstance().createAds(getContext());
        // Creates a banner only in portrait; in landscape bannerAdContainer stays null, which
        // onPause and onResume check for.
        setupBannerAd();
        VMAdsHelper.getInstance().setDemoAppViewLoadActionListener(loadActionListener);

        // On the first run, before the key exists, the allowed map download count is stored as 1.
        if (!Preferences.containsMapDownloadKey(getContext())) {
            Preferences.saveAppAllowedMapDownloadCount(getContext(), 1);
        }
        // The same instance is shared with place selection, quick access, POI list and POI result
        // views; initOfflineSearch later initialises the Search held in this field and hands it to
        // those four views again.
        search = new Search();
        placeSelectionView.setSearchInstance(search);
        quickAccessSheet.setSearchInstance(search);
        poiListView.setSearchInstance(search);
        poiResultView.setSearchInstance(search);
    }

    /**
     * Static shortcut so callers without a view reference can log through the shared analytics
     * helper.
     */
    public static void logAnalyticsEvent(String event, Bundle bundle) {
        AnalyticsHelper.getInstance().logEvent(event, bundle);
    }

    /**
     * Requests weather for currentLocation in imperial units with the app id from resources and
     * the normalised app language; the response is handled by WeatherCallback. Only
     * fetchWeatherIfOnline calls it, on a path where a location is known.
     */
    private void getCurrentWeather() {
        logAnalyticsEvent("weather", AnalyticsConstants.getAnalyticsBundle("Weather Call(WC)", "WC Current Weather(WC_CW)", "WC_CW Called"));
        WeatherApiClient.getRetrofitInstance().create(ApiServices.class)
                .getWeatherData(currentLocation.getLatitude(), currentLocation.getLongitude(), getContext().getString(R.string.weatherDataAppid), "imperial", WeatherLogger.normalizeLocaleTag(Utils.getLanguage(getContext())))
                .enqueue(new WeatherCallback(this));
    }

    /**
     * Reduces a region-tagged language to its two-letter code before giving it to the map, for
     * example "en-US" becomes "en", while "en" or a tag that doesn't match the pattern passes
     * through unchanged.
     */
    private void setMapLangCode(MapController mapController) {
        if (mapController != null) {
            String lang = Utils.getLanguage(getContext());

            if (lang.matches("[a-z]{2}-[A-Z]{2}")) {
                lang = lang.substring(0, 2);
            }

            mapController.setLanguageCode(lang);
        }
    }

    /**
     * Re-checks the restored route points only when the saved state had a route: ROUTE_FOUND,
     * navigation view or preview, or a route point selected from ROUTE_FOUND. Without a controller
     * yet, it reposts itself every 1000 ms until onMapReady has run.
     */
    public final void checkRouteRestore() {

        if (mapController != null) {
            if (instanceStateDetails.getState() == ViewPresenter.PresenterState.ROUTE_FOUND ||
                    instanceStateDetails.getState() == ViewPresenter.PresenterState.NAVIGATION_VIEW ||
                    instanceStateDetails.getState() == ViewPresenter.PresenterState.NAVIGATION_PREVIEW ||
                    (instanceStateDetails.getState() == ViewPresenter.PresenterState.SELECTED_ROUTE_POINT && instanceStateDetails.getPreviousState() == ViewPresenter.PresenterState.ROUTE_FOUND)) {
                viewModel.isCheckRoutePoints();
            }

        } else {
            routeHandler.postDelayed(routeRetry, 1000);
        }
    }


    public final void refreshQuickAccessBounds() {
        Rect bounds = new Rect();
        quickAccessSheet.getGlobalVisibleRect(bounds);
        Activity activity = (Activity)getContext();
        int displayWidth = bounds.width();
        int displayHeight = bounds.height();
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    /**
     * Applies the map appearance preference as a pixel scale only when it changed since the last
     * call: "large" 1.5, "small" 0.75, "regular" 1; any other value is recorded without changing
     * the scale. Called from onMapReady and on every resume.
     */
    public final void applyMapAppearance() {
        if (mapController != null) {
            String mapAppearanceValue = Utils.getMapAppearanceValue(getContext());
            if (!mapAppearance.equals(mapAppearanceValue)) {
                mapAppearance = mapAppearanceValue;
                switch (mapAppearanceValue) {
                    case "large":
                        mapController.setPixelScale(1.5f);
                        break;
                    case "small":
                        mapController.setPixelScale(0.75f);
                        break;
                    case "regular":
                        mapController.setPixelScale(1f);
                        break;
                }
            }
        }
    }

    /**
     * Builds and shows a new non-cancelable dialog each time; callers check searchingDialog for
     * null first so it is not stacked.
     */
    public final void showSearchingDialog() {
        searchingDialog = new ProgressDialog(getContext());
        searchingDialog.setMessage(getContext().getString(R.string.misc_searching));
        searchingDialog.setCancelable(false);
        searchingDialog.show();
    }

    /**
     * Any mode other than NONE shows the filled my-location icon, NONE shows the searching icon;
     * the mode is also sent to the map when a controller exists.
     */
    public final void updateLocationButton(CameraMode mode) {
        if (mapController != null) {
            mapController.setCameraMode(mode);

        }
        if (myLocationFab != null) {
            myLocationFab.setImageResource(mode != CameraMode.NONE ? R.drawable.ic_my_location : R.drawable.ic_location_searching_24);
        }
    }

    /**
     * Shows or hides the debug inputs and labels together, following the testing view preference;
     * the null check covers a call before the views are found.
     */
    public final void updateDebugVisibility() {
        boolean debugVisible = Utils.isTestingViewEnabled(getContext());
        if (testingViewVisible != debugVisible) {
            if (s_edittext != null) {
                s_edittext.setVisibility(debugVisible ? VISIBLE : GONE);
                d_edittext.setVisibility(debugVisible ? VISIBLE : GONE);
                findRoute.setVisibility(debugVisible ? VISIBLE : GONE);
                debugZoom.setVisibility(debugVisible ? VISIBLE : GONE);
                debugMapUnit.setVisibility(debugVisible ? VISIBLE : GONE);
                testingViewVisible = debugVisible;
            }
        }
    }

    /**
     * Colors the message with the theme's alert text color; the OK button has no listener, so it
     * only dismisses.
     */
    public final void showErrorDialog(String errorMessage) {
        SpannableString styledMessage = new SpannableString(errorMessage);
        styledMessage.setSpan(new ForegroundColorSpan(Utils.getThemeColor(R.attr.alertDialogTxtColor, getContext())), 0, styledMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Show the error message
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(styledMessage)
                .setNegativeButton(getResources().getString(R.string.ok_label), null)
                .setCancelable(false);
        AlertDialog alert = builder.create();
        alert.show();
        Utils.changeAlertDialogBtnColor(alert, getContext());
    }

    /**
     * Below zoom 13 the camera zooms in to 14 over 1000 ms; at 13 or more it keeps the current
     * zoom and only pans, over 300 ms. The compass icon animation uses the same duration so both
     * finish together.
     */
    public final void moveCameraTo(LngLat location) {
        if (mapController.getCameraState().zoom < 13.f) {
            compassRotation(1000);
            CameraPosition2 cameraPosition = new CameraPosition2();
            cameraPosition.zoom = 14.0f;
            cameraPosition.latitude = location.latitude;
            cameraPosition.longitude = location.longitude;
            mapController.animateCamera(cameraPosition, 1000, new CompositeCallbackHandler(9, this));
        } else {
            compassRotation(300);
            CameraPosition2 cameraPosition = new CameraPosition2();
            cameraPosition.zoom = mapController.getCameraState().zoom;
            cameraPosition.latitude = location.latitude;
            cameraPosition.longitude = location.longitude;
            mapController.animateCamera(cameraPosition, 300, new TaggedDelegate2(8, this));
        }
    }

    @Override
    public void OnTrafficrouteSuccess(List<TrafficRouteResponse> response) {
        DrawTrafficLayerAsyncTask task = new DrawTrafficLayerAsyncTask();
        task.presenter = presenter;
        trafficTask = task.execute(new List[]{response});
    }

    @Override
    public void OnTrafficrouteFailure() {
    }

    @Override
    public void OnTrafficrouteError(List<TrafficRouteResponse> errorMessage) {
    }

    /**
     * Adds node only if no entry has the same code, and returns the same list it was given after
     * mutating it. For example with codes [A, B], adding B leaves it unchanged and adding C gives
     * [A, B, C].
     */
    public ArrayList<RegionNode> addActiveMapUnit(ArrayList<RegionNode> mapUnitd, RegionNode node) {

        for (RegionNode item : mapUnitd) {
            if (item.getCode().equals(node.getCode()))
                return mapUnitd;
        }
        mapUnitd.add(node);
        return mapUnitd;
    }

    @Override
    public void addMapRoutePointMarkers(List<Point> routePoint) {
        nativeMap.addRouteMarker(routePoint);
    }

    /**
     * With no route or at most 3 route points, a voice waypoint replaces the whole route by
     * routing straight to it. With more points it is inserted as a waypoint at index size − 2, for
     * example index 3 in a 5-entry list. Beyond 10 entries a dialog refuses it instead.
     */
    public void addVoiceInteractionWayPoint(VMSearchData searchData, boolean voiceCommandInProgress) {
        if (viewModel.getSelectedRoutePointsList() == null || viewModel.getSelectedRoutePointsList().size() <= 3) {
            findQuickRoute(new SavePlacesModel("1", searchData.getName(), searchData.getAddress(), searchData.getLngLat().latitude, searchData.getLngLat().longitude, "", ""), voiceCommandInProgress);
        } else {
            viewModel.setChooseOnMapCategory(viewModel.getSelectedRoutePointsList().size() - 2, RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD);
            viewModel.setChooseOnMapModel(searchData.getLngLat(), searchData.getName(), searchData.getAddress());
            if (viewModel.getSelectedRoutePointsList().size() <= 10) {
                viewModel.setSelectedPlacePoint();
                boolean status = viewModel.isCheckRoutePoints();
                if (status) {
                    // The voice flag is set before the route search starts so the routing result
                    // is treated as voice-initiated.
                    if (voiceCommandInProgress) {
                        Utils.setIsNavigationVoiceCommand(true);
                    }
                    presenter.onFindRouteClicked();
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(getResources().getString(R.string.text_Title_Attention));
                builder.setMessage(getResources().getString(R.string.settext_cannotmore8_waypoints));
                String okLabel = getResources().getString(R.string.ok_label);
                DialogButtonListener okListener = new DialogButtonListener(2);
                builder.setPositiveButton(okLabel, okListener);
                String cancelLabel = getResources().getString(R.string.cancel_label);
                DialogButtonListener cancelListener = new DialogButtonListener(3);
                builder.setNegativeButton(cancelLabel, cancelListener);
                builder.show();
            }
        }
    }

    /**
     * Starts the compass screen with the current location, a freshly created target Location, the
     * presenter state and the route points; the route point list is cast to ArrayList for the
     * bundle, so it must be one.
     */
    public void callCompassActivity() {
        Location currentLocation = (Location) viewModel.location.getValue();

        Location targetLocation = new Location("");

        Intent intent = new Intent(getContext(), CompassActivity.class);
        intent.putExtra("currentLocation", currentLocation);
        intent.putExtra("targetLocation", targetLocation);
        intent.putExtra("state", presenter.getViewState());

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("selectedRoutePointsList", (ArrayList) viewModel.getSelectedRoutePointsList());
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    public void callOpenSearch() {
        presenter.showPlaceSelection();
        viewModel.setChooseOnMapCategory(RoutePointData.PlaceCategory.PLACE_DESTINATION);
    }

    /**
     * Does nothing until the map controller exists; the captured frame is delivered to
     * DemoAppCallbacks.
     */
    public void captureMapFrame() {
        if (mapController != null) {
            mapController.captureFrame(new DemoAppCallbacks(this));
        }
    }

    @Override
    public void changeMapMargin(List<VMSearchData> searchDataList, List<Integer> category, String selectedCategoryName) {
        poiResultView.getResultData(searchDataList, selectedCategoryName);
        ArrayList<LngLat> lngLatList = new ArrayList<>();
        for (int i = 0; i < searchDataList.size(); i++) {
            lngLatList.add(searchDataList.get(i).getLngLat());
        }
        addMarker.changeMapMargin(lngLatList, category);
    }

    @Override
    public void clearRouteConfirmation() {
        if (routeFindingView.getVisibility() == View.VISIBLE) {
            presenter.cancelRouteFinding();

        } else {
            SpannableString styledTitle = new SpannableString(getResources().getString(R.string.text_Title_Attention));
            styledTitle.setSpan(new ForegroundColorSpan(Utils.getThemeColor(R.attr.alertDialogTxtColor, getContext())), 0, styledTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableString styledMessage = new SpannableString(getResources().getString(R.string.text_alert_delete_route));
            styledMessage.setSpan(new ForegroundColorSpan(Utils.getThemeColor(R.attr.alertDialogTxtColor, getContext())), 0, styledMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(styledTitle)
                    .setMessage(styledMessage)
                    .setPositiveButton(getResources().getString(R.string.download_yes), new DemoAppDialogClickListener(this, 0))
                    .setNegativeButton(getResources().getString(R.string.cancel_label), null)
                    .setCancelable(false);

            AlertDialog alert = builder.create();
            alert.show();
            Utils.changeAlertDialogBtnColor(alert, getContext());
            VMAdsHelper.getInstance().increaseInterstitialAdsIntervalActionCount();
        }
    }

    @Override
    public void clearTilePick() {
        mapController.clearPickOnMap();
    }

    @Override
    public void clearTrafficData() {
        trafficCancelled = true;
        if (trafficTask != null && trafficTask.getStatus() == AsyncTask.Status.RUNNING) {
            trafficTask.cancel(true);
        }
        presenter.clearRoute();
    }

    /**
     * Clears route data only when asked and the route info sheet is visible, cancels a running
     * route search, hides POI results, then hides the quick-access sheet. The sheet must be made
     * hideable first, because BottomSheetBehavior does not move a non-hideable sheet to
     * STATE_HIDDEN.
     */
    public void clearVoiceInterAction(boolean clearRouteData) {

        if (routeInfoSheet.getVisibility() == View.VISIBLE && clearRouteData) {
            presenter.clearRoute();
        }
        if (routeFindingView.getVisibility() == View.VISIBLE) {
            presenter.cancelRouteFinding();
        }
        if (poiResultView.getVisibility() == View.VISIBLE) {
            presenter.hidePoiResult();
        }
        setQuickAccessBehaviorHideable(true);
        setQuickAccessBehaviorState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void closeMenuFab() {
        fabView.fabMenuOpenHandler.removeCallbacks(fabView.fabMenuOpenRunnable);
        fabView.circleMenu.close();
    }

    /**
     * Bearing is converted from radians to degrees. When the map is rotated, the icon is animated
     * to 360 if its rotation is 180 or more, else to 0, so it turns the short way back to north,
     * for example 270 goes to 360 and 90 goes to 0.
     */
    public void compassRotation(int duration) {
        float rad = (float) Math.toDegrees(mapController.getCameraState().bearing);
        if (rad != 0) {
            float to = mapRotationIcon.getRotation() >= 180f ? 360f : 0f;
            mapRotationIcon.animate().rotation(to).setDuration(duration);
        }
    }

    /**
     * Decides which map unit search uses around the camera center, or around fallbackLocation when
     * the center reads (0, 0). Candidates are the regions containing that point plus every
     * downloaded region, de-duplicated by code.
     */
    public void configureMapUnitForSearch() {
        LngLat location = mapController.getCameraState().getCenter();
        if (location.latitude == 0 && location.longitude == 0) {
            if (fallbackLocation != null)
                location = fallbackLocation;
        }
        if (placeSelectionView != null) {
            placeSelectionView.setMapDisplayLocation(location);
        }
        ArrayList<RegionNode> activeRegionNode = RegionApi.containingRegionsAt(getContext(), location.latitude, location.longitude);
        ArrayList<RegionNode> downloadMapUnitList = StorageUtils.getInstance().getDownloadedRegions(getContext());
        if (downloadMapUnitList != null && !downloadMapUnitList.isEmpty()) {
            for (RegionNode item : downloadMapUnitList) {
                activeRegionNode = addActiveMapUnit(activeRegionNode, item);
            }
        }
        if (activeRegionNode != null && !activeRegionNode.isEmpty()) {
            RegionNode nearRegionNode = RegionApi.nearestMapUnitAt(getContext(), location.latitude, location.longitude, activeRegionNode);
            RegionNode activeMapUnitNode = search.getActiveMapUnitNode();
            RegionNode onlineUnit = StorageUtils.getInstance().getCurrentRegion(getContext());
            // Offline with a current region and search not in offline-map mode, the current region
            // is used. If the user picked a unit, it is kept while the point lies inside its
            // bounds and otherwise replaced by the nearest unit, and the picked unit stays in the
            // candidate list. If the user did not pick one, the nearest unit is used.
            if (!(com.belrarix.search.ui.utils.Utils.isInternetAvailable(getContext()) || (onlineUnit == null || search.isOfflineMap))) {
                search.setActiveMapUnit(onlineUnit, false);
            } else if (activeMapUnitNode != null && search.isUserSelectedMapUnit) {
                if (!activeMapUnitNode.boundsContain(location.latitude, location.longitude)) {
                    search.setActiveMapUnit(nearRegionNode, false);
                }
                activeRegionNode = addActiveMapUnit(activeRegionNode, activeMapUnitNode);
            } else if (!search.isUserSelectedMapUnit) {
                search.setActiveMapUnit(nearRegionNode, false);
            }
            search.setAvailableMapNodes(activeRegionNode);
        }
    }

    /**
     * Reads "lat" and "lon" from the link; Double.parseDouble throws on a missing parameter.
     * Without a map controller the whole call is retried after 3000 ms.
     */
    public void deepLinkingShareMyLocation(Uri uri) {
        double lat = Double.parseDouble(uri.getQueryParameter("lat"));
        double lng = Double.parseDouble(uri.getQueryParameter("lon"));

        LngLat location = new LngLat(lng, lat);
        if (mapController != null) {
            presenter.onMapClicked(location);
        } else {
            Handler handler = new Handler();
            handler.postDelayed(new DelayedCallRunnable(this, false, uri, 3), 3000);
        }
    }

    @Override
    public void drawDemoStreetLine(List<LngLat> lngLatList, String factor) {
        if (nativeMap != null) {
            nativeMap.drawDemoStreetLine(lngLatList, factor);
        }
    }

    @Override
    public void enableAddPointFromRouteOptionTopView(boolean isAddPoint) {
        routeOptionView.enableAddPoint(isAddPoint);
    }

    /**
     * Routes to the saved "work" or "home" place, matched without case; any other string does
     * nothing after the dialog is shown. Until markers and a location exist the call reposts
     * itself every 3000 ms. A missing saved place dismisses the dialog and shows an error instead.
     */
    public void findAppActionDeepLinkRoute(String predefinedString, boolean voiceCommandInProgress) {
        if (searchingDialog == null) {
            showSearchingDialog();
        }
        if (addMarker == null || currentLocation == null) {
            Handler handler = new Handler();
            handler.postDelayed(new DelayedSearchRunnable(this, predefinedString, voiceCommandInProgress, 0), 3000);
        } else {
            if (predefinedString.equalsIgnoreCase("work")) {
                DatabaseHandle databaseHandle = DatabaseHandle.getInstance(getContext());
                SavePlacesModel savePlacesModel = databaseHandle.getSavePlacesHome_Work(SavedPlacesType.Work.name());
                if (savePlacesModel != null) {
                    LngLat destinationLoc = new LngLat(savePlacesModel.getLONGITUDE(), savePlacesModel.getLATITUDE());
                    findRouteToSavedPlace(destinationLoc, voiceCommandInProgress);
                } else {
                    if (searchingDialog != null) {
                        searchingDialog.dismiss();
                    }
                    showErrorDialog(getResources().getString(R.string.work_location_not_available));
                }

            } else if (predefinedString.equalsIgnoreCase("home")) {
                DatabaseHandle databaseHandle = DatabaseHandle.getInstance(getContext());
                SavePlacesModel savePlacesModel = databaseHandle.getSavePlacesHome_Work(SavedPlacesType.Home.name());
                if (savePlacesModel != null) {
                    LngLat destinationLoc = new LngLat(savePlacesModel.getLONGITUDE(), savePlacesModel.getLATITUDE());
                    findRouteToSavedPlace(destinationLoc, voiceCommandInProgress);
                } else {
                    if (searchingDialog != null) {
                        searchingDialog.dismiss();
                    }
                    showErrorDialog(getResources().getString(R.string.home_location_not_available));
                }
            }
        }

    }

    /**
     * Sends the spoken text to autocomplete search near the current location in the app language;
     * DemoSearchCallback receives the results together with the voice flag. Without a location or
     * Search it retries every 3000 ms.
     */
    public void findAppActionDirection(String text, boolean voiceCommand) {
        if (searchingDialog == null) {
            showSearchingDialog();
        }
        if (currentLocation == null || search == null) {
            Handler handler = new Handler();
            handler.postDelayed(new DelayedSearchRunnable(this, text, voiceCommand, 1), 3000);
        } else {


            SearchManager searchManager = new SearchManager(getContext(), getContext().getResources().getString(R.string.search_api_key), Utils.getLanguage(getContext()));
            searchManager.setSearchInstanceListener(new DemoAppCallbacks(this));
            searchManager.setLocation(currentLocation);
            searchManager.setLanguage(Utils.getLanguage(getContext()));

            SearchProviderType searchProviderType = SearchProviderType.VMS_SEARCH;
            logAnalyticsEvent("server_call", AnalyticsConstants.getAnalyticsBundle("App Action Search(AAS)", "AAS Called", null));
            searchManager.callAutoCompleteSearch(text, searchProviderType, 15, 0, true, null, false, new DemoSearchCallback(this, voiceCommand));
        }
    }

    /**
     * With a location, animates to it at zoom 15, switches to north-up follow, collapses the
     * quick-access sheet in SHOW_LOCATION and returns the point; the calibration dialog can appear
     * only at permission level 2 with a magnetic sensor reporting LOW or UNRELIABLE accuracy.
     * Without a location it returns null after prompting for location settings, showing a toast,
     * or requesting permission when the level is not 2.
     */
    public LngLat findMyLocation() {
        if (currentLocation != null) {
            LngLat mylocation = new LngLat(currentLocation.getLongitude(), currentLocation.getLatitude());
            closeMenuFab();
            followingLocation = true;
            presenter.updateRouteOptionsLock();
            nativeMap.animateCamera(mylocation, 15);
            if (presenter.viewState == ViewPresenter.PresenterState.SHOW_LOCATION) {
                presenter.view.setQuickAccessBehaviorState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            updateLocationButton(CameraMode.FOLLOW_NORTH_UP);
            if (PermissionsManager.locationLevel(getContext()) == 2) {
                if (CompassSensorManager.magneticSensorAvailable && !calibrationWarningShown) {
                    SensorAccuracy accuracyCategory = (SensorAccuracy) CompassSensorManager.compassAccuracyState.getValue();
                    if (accuracyCategory == SensorAccuracy.LOW || accuracyCategory == SensorAccuracy.UNRELIABLE) {
                        calibrationWarningShown = true;
                        AlertDialogManager.calibrationRequiredDialog(getContext());
                    }
                }
            } else {
                onRequestLocationPermission();
            }
            return mylocation;
        } else {
            updateLocationButton(CameraMode.NONE);
            int permissionStatus = PermissionsManager.locationLevel(getContext());
            if (permissionStatus == 2) {
                if (!Utils.isLocationEnabled(getContext())) {
                    AlertDialogManager.getInstance().locationSettingAlert(getContext());
                } else {
                    Context context = getContext();
                    ToastHelper.show(getContext(), R.string.text_current_location_not_found, context, 0);
                }
                return null;
            } else {
                onRequestLocationPermission();
                return null;
            }
        }
    }

    /**
     * Starts from an empty route point list and sets the saved place as destination. If a required
     * point is still missing, typically the source, place selection opens for that category;
     * otherwise the route search starts.
     */
    public void findQuickRoute(SavePlacesModel savePlacesModel, boolean voiceCommandInProgress) {
        viewModel.initializeSelectedRoutePointsAdapter();
        viewModel.setChooseOnMapModel(RoutePointData.PlaceType.PLACE_USER_SELECTED,
                RoutePointData.PlaceCategory.PLACE_DESTINATION,
                new LngLat(savePlacesModel.getLONGITUDE(), savePlacesModel.getLATITUDE()),
                savePlacesModel.getNAME(), savePlacesModel.getADDRESS());
        viewModel.setSelectedPlacePoint();
        RoutePointData.PlaceCategory missingRoutePointCategory = viewModel.getMissingRoutePointCategory();
        if (missingRoutePointCategory != null) {
            presenter.showPlaceSelection();
            viewModel.setChooseOnMapCategory(missingRoutePointCategory);
        } else {
            if (voiceCommandInProgress) {
                Utils.setIsNavigationVoiceCommand(true);
            }
            presenter.startFindRoute();
            viewModel.isCheckRoutePoints();
        }
    }

    public View getContainerView() {
        return containerView;
    }

    public LngLat getCurrentCenterPoint() {

        if (mapController != null) {
            return new LngLat(mapController.getCameraState().longitude, mapController.getCameraState().latitude);
        }
        return null;
    }

    /**
     * Distance in meters from the camera center to the map point under screen position (0, 0), the
     * top-left corner, with a floor of 1000. For example 650 m gives 1000 and 2400 m gives 2400.
     */
    public int getCurrentVisibleRegionRadius() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);

        LngLat centerpoint = new LngLat(mapController.getCameraState().longitude, mapController.getCameraState().latitude);
        LngLat right = mapController.screenToLngLat(new PointF(0, 0));

        Location touchLocation = new Location("Loc1");
        touchLocation.setLatitude(centerpoint.latitude);
        touchLocation.setLongitude(centerpoint.longitude);
        Location rightMid = new Location("Loc2");
        rightMid.setLatitude(right.latitude);
        rightMid.setLongitude(right.longitude);
        int radiusInMeters = (int) touchLocation.distanceTo(rightMid);
        return radiusInMeters > 1000 ? radiusInMeters : 1000;
    }

    /**
     * Without the marker helper, a fixed default bounding box is returned.
     */
    public BoundingBox getDemoAppAddMarkerBoundinBox() {
        if (addMarker != null) {
            return addMarker.getBoundingBox();
        }
        return new BoundingBox(22.14587, 51.224828, 26.208666, 57.216631);
    }

    /**
     * Projects the four corners of the full display, not of this view, and takes the min and max
     * of their coordinates, which still bounds the area when the map is rotated. Returns null if
     * any corner cannot be projected. For example corner latitudes 12.90, 12.95, 12.88 and 12.93
     * give minLat 12.88 and maxLat 12.95.
     */
    public BoundingBox getDisplayedArea() {


        LngLat[] corners = new LngLat[4];
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        // left top
        corners[0] = mapController.screenToLngLat(new PointF(0, 0));

        // right top
        corners[1] = mapController.screenToLngLat(new PointF(width, 0));

        // left bottom
        corners[2] = mapController.screenToLngLat(new PointF(0, height));

        // right bottom
        corners[3] = mapController.screenToLngLat(new PointF(width, height));

        Double minLat = null, minLng = null, maxLat = null, maxLng = null;

        for (LngLat pt : corners) {
            if (pt == null) return null;
            double lat = pt.latitude;
            double lng = pt.longitude;
            if (minLat == null || minLat > lat) minLat = lat;
            if (maxLat == null || maxLat < lat) maxLat = lat;
            if (minLng == null || minLng > lng) minLng = lng;
            if (maxLng == null || maxLng < lng) maxLng = lng;
        }

        BoundingBox boundingBox =
                new BoundingBox(minLat, minLng, maxLat, maxLng);
        return boundingBox;
    }

    @Override
    public LngLat getMapCenterPoint() {
        return getCurrentCenterPoint();
    }

    public MapController getMapController() {
        return mapController;
    }

    public MapView getMapView() {
        return mapView;
    }

    @Override
    public int getRadiusBasedOnMapCenterPoint() {
        return getCurrentVisibleRegionRadius();
    }

    public void getTrafficData() {
        // The helper reports back through this view's TrafficRouteListener methods.
        TrafficRouteHelper trafficRouteAPIHelper = new TrafficRouteHelper(getContext(), this);
        trafficRouteAPIHelper.gettraffic();
    }

    @Override
    public void gettingRouteCanceled() {
        viewModel.gettingRouteCanceled();
    }

    public void handleRemoteConfigDeepLinking(Intent intent) {
        if (intent != null) {
            BaseBundle data = intent.getExtras();

            if (data != null) {
                String category = data.getString("category");

                if (category != null && category.equalsIgnoreCase("remote_config_notification")
                        && data.getString("remote_config_category") != null) {
                    throw null;
                }
            }
        }
    }

    @Override
    public void hideRouteOptionTopView() {
        routeOptionView.hide();
    }

    @Override
    public void hideSearchKeyboard() {
        placeSelectionView.hideSearchKeyboard();
    }

    @Override
    public void hideTilePick() {
        tilePickView.hide();
    }

    /**
     * Points offline routing of the controller's Directions at the given unit; requires
     * mapController to be set.
     */
    public void initOfflineDirection(String activeMapUnitPath, String activeMapUnit) {
        Directions directions = mapController.directions;
        directions.activeMapUnit = activeMapUnit;
        directions.activeMapUnitPath = activeMapUnitPath;
    }

    /**
     * Builds the unit list for offline search. With no downloads it uses the given path and code
     * when both are non-empty, otherwise the current region. With downloads the arguments are
     * ignored and each downloaded region whose "<path>/offline" version parses to at least 6 is
     * included, for example "6.2" is included and "5.9" is not.
     */
    public void initOfflineSearch(String serverPath, String code) {
        HashMap<String, String> searchMapUnitList = new HashMap<String, String>();
        String fileStoragePath = getContext().getFilesDir().getAbsolutePath();
        RegionNode region = StorageUtils.getInstance().getCurrentRegion(getContext());
        ArrayList<RegionNode> downloadMapUnitList = StorageUtils.getInstance().getDownloadedRegions(getContext());

        if (downloadMapUnitList == null || downloadMapUnitList.isEmpty()) {
            if (!serverPath.isEmpty() && !code.isEmpty())
                searchMapUnitList.put(serverPath, code);
            else if (region != null)
                searchMapUnitList.put(region.getServerPath(), region.getCode());
        } else {
            try {
                for (RegionNode mapUnit : downloadMapUnitList) {
                    String unitPath = mapUnit.getServerPath() + "/offline";
                    String unitVersion = StorageUtils.getInstance().getDownloadedOfflineFileVersions(getContext(), unitPath);
                    try {
                        if (Double.parseDouble(unitVersion) >= 6)
                            searchMapUnitList.put(mapUnit.getServerPath(), mapUnit.getCode());
                    } catch (NumberFormatException e) {
                        // A version that can't be read leaves out this region only.
                    }
                }
            } catch (Exception e) {
                Log.e("Search", "Failed to init search");
            }
        }
        search.init(mapController.mapPointer, fileStoragePath, searchMapUnitList);
        // The views search with this initialised search (initialize() made it after theirs).
        placeSelectionView.setSearchInstance(search);
        quickAccessSheet.setSearchInstance(search);
        poiListView.setSearchInstance(search);
        poiResultView.setSearchInstance(search);
    }

    /**
     * Static map flags are taken from preferences before provisioning; provisionAssetsThenMap
     * later calls onMapReady on this view. When the map is already ready, only the Search field is
     * replaced.
     */
    public void initialize() {
        search = new Search();
        if (!mapReady) {
            MapController.enableCache = Utils.getExtrusionVisibility(getContext());
            MapController.offlineMode = Utils.get3dBuildingVisible(getContext());
            NavigationUIUtils.isLandscape(getContext());
            search = new Search();
            mapView.provisionAssetsThenMap(this);
        }
    }

    @Override
    public boolean isQuickAccessBottomSheetHidden() {
        return quickAccessBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN;
    }

    @Override
    public boolean isRouteInfoBottomSheetExpanded() {
        return routeInfoBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
    }

    @Override
    public boolean isRouteInfoBottomSheetHidden() {
        return routeInfoBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN;
    }

    @Override
    public void mapClicked(LngLat tapPoint) {
        // A user tap ends any follow camera mode before the tap is handed to route selection.
        updateLocationButton(CameraMode.NONE);
        if (nativeMap != null) {
            nativeMap.performMapRouteClick(tapPoint);
        }
    }

    @Override
    public void mapLongClicked(LngLat tapPoint) {
        updateLocationButton(CameraMode.NONE);
    }

    /**
     * A tap on one of the POI markers, index 0 or more, syncs the marker highlight and the list in
     * whichever POI view is showing; any other marker is checked for live road alert data and its
     * details are shown.
     */
    @Override
    public void mapMarkerSelected(MarkerPickResult pickResult) {
        if (pickResult != null) {
            int selectedPOIPosition = addMarker.getSelectedPOIMarkerPosition(pickResult.getMarker());
            if (selectedPOIPosition >= 0) {
                if (poiResultView.isShown()) {
                    addMarker.updateSelectedPOIMarker(selectedPOIPosition, pickResult.getCoordinates());
                    poiResultView.updateRecyclerView(selectedPOIPosition);
                } else if (poiListView.isShown()) {
                    poiListView.onPOIMarkerClicked(selectedPOIPosition);
                    addMarker.updateSelectedPOIMarker(selectedPOIPosition, pickResult.getCoordinates());
                    poiResultView.updateRecyclerView(selectedPOIPosition);
                }
            } else {
                Object data = pickResult.getMarker().getUserData();
                if (data instanceof NERoadLiveAlertsData) {
                    NERoadLiveAlertsData neRoadLiveAlertsData = (NERoadLiveAlertsData) data;
                    roadClosureMarkerDetailsView.showMarkerDetails(neRoadLiveAlertsData);
                }
            }
        }
    }

    /**
     * A place with coordinates fills the place selection and shows the result sheet. A null model
     * or a model without coordinates clears the place, shows the center marker again, removes the
     * chosen marker, toasts and navigates back.
     */
    @Override
    public void mapPlaceSelected(ChooseOnMapModel chooseOnMapModel) {
        if (chooseOnMapModel != null) {
            LngLat markerLatLng = chooseOnMapModel.getLngLat();
            if (markerLatLng != null) {
                String placeName = chooseOnMapModel.getPlaceName();
                if (placeName == null)
                    placeName = Utils.formattedLatLng(markerLatLng);
                placeSelectionView.setPlaceName(placeName, restoringState, chooseOnMapModel);
                searchResultView.show();
                chooseLocationMarker.setVisibility(GONE);
            } else {
                placeSelectionView.clearPlaceName();
                searchResultView.hide();
                chooseLocationMarker.setVisibility(VISIBLE);
                addMarker.removeChooseMarker();
                Toast.makeText(getContext().getApplicationContext(), getResources().getString(R.string.text_current_location_not_found), Toast.LENGTH_LONG).show();
                presenter.searchBottomSheetBackClick();
            }
        } else {
            placeSelectionView.clearPlaceName();
            chooseLocationMarker.setVisibility(VISIBLE);
            searchResultView.hide();
            addMarker.removeChooseMarker();
            Toast.makeText(getContext().getApplicationContext(), getResources().getString(R.string.text_current_location_not_found), Toast.LENGTH_LONG).show();
            presenter.searchBottomSheetBackClick();
        }
    }

    /**
     * The icon follows the controller's camera mode, so it changes when a gesture leaves follow
     * mode. In POI states a non-gesture move shows the "search this area" info on the visible POI
     * view, and the delayed tasks are posted after mapRegionWillChange has cancelled the previous
     * ones.
     */
    @Override
    public void mapRegionChanged(boolean isGesture) {
        if (mapController != null && myLocationFab != null) {
            myLocationFab.setImageResource(mapController.cameraMode != CameraMode.NONE ? R.drawable.ic_my_location : R.drawable.ic_location_searching_24);
        }
        if (presenter.getViewState() == ViewPresenter.PresenterState.SHOW_LIST_POI_RESULT || presenter.getViewState() == ViewPresenter.PresenterState.SHOW_MAP_POI_RESULT) {
            if (poiResultView.isShown()) {
                if (!isGesture) {
                    poiResultView.showSearchInfo();
                }
            } else if (poiListView.getVisibility() == VISIBLE) {
                if (!isGesture) {
                    poiListView.showSearchInfo();
                }
            }
        }
        if (downloadButton != null) {
            downloadButton.regionChanged();
        }

        if (placeSelectionView != null) {
            placeSelectionView.setMapDisplayLocation(mapController.getCameraState().getCenter());
        }
        regionChangeHandler.postDelayed(regionChangeRunnable, 500);
        regionIdleHandler.postDelayed(regionIdleRunnable, 2000);
    }

    /**
     * Cancelling here makes both delayed tasks run only after the last move: changes at 0 and 300
     * ms run the region task at 800 ms, not 500 ms.
     */
    @Override
    public void mapRegionWillChange() {
        regionChangeHandler.removeCallbacks(regionChangeRunnable);
        regionIdleHandler.removeCallbacks(regionIdleRunnable);
    }

    /**
     * Removes the route from every layer: controller directions, the connected display, the static
     * response, drawn routes and route markers. Requires mapController and nativeMap to exist.
     */
    @Override
    public void mapRouteCleared() {
        showHideRouteOptionsLockFAB(true);
        if (addMarker != null) {
            addMarker.removeMyLocationMarker();

        }
        mapController.directions.clearRoute();
        DisplayManager.from().clearRoutePoints();
        routeResponse = null;
        nativeMap.removeRoutes();
        nativeMap.clearRouteMarkers();
        logAnalyticsEvent("map_action", AnalyticsConstants.getAnalyticsBundle("Clear Route(CR)", null, null));
    }

    /**
     * Coordinates come as "lng,lat", optionally several joined by ";". The current location is
     * always the source, the last pair is the destination and the middle pairs are waypoints. For
     * example "77.5,12.9;77.6,13.0" gives source, waypoint, destination; a malformed pair is
     * skipped.
     */
    public void navigationCoordinate(final String coordinate) {
        if (waitingDialog == null) {
            waitingDialog = new ProgressDialog(getContext());
            waitingDialog.setMessage(getContext().getResources().getString(R.string.waiting_for_current_location));
            waitingDialog.setCancelable(false);
            waitingDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getContext().getResources().getString(R.string.cancel_label), new DemoAppDialogClickListener(this, 1));
            waitingDialog.show();
        }
        // Without a location the dialog stays up and the call is retried every 3000 ms.
        if (currentLocation != null) {
            try {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                ArrayList<RoutePointData> routePointsList = new ArrayList<>();
                RoutePointData routePoint = createRoutePoint(currentLocation.getLatitude(), currentLocation.getLongitude(), RoutePointData.PlaceCategory.PLACE_SOURCE);
                routePointsList.add(routePoint);
                if (coordinate.contains(";")) {
                    String[] coordinateArray = coordinate.split(";");
                    if (coordinateArray.length >= 2) {
                        for (int i = 0; i < coordinateArray.length; i++) {
                            String[] pointCoordinates = coordinateArray[i].split(",");
                            if (pointCoordinates.length == 2) {
                                RoutePointData.PlaceCategory placeCategory;
                                if (i == (coordinateArray.length - 1)) {
                                    placeCategory = RoutePointData.PlaceCategory.PLACE_DESTINATION;
                                } else {
                                    placeCategory = RoutePointData.PlaceCategory.PLACE_WAYPOINT;
                                }
                                RoutePointData routePointData = createRoutePoint(Double.parseDouble(pointCoordinates[1]), Double.parseDouble(pointCoordinates[0]), placeCategory);
                                routePointsList.add(routePointData);
                            }

                        }
                    }
                } else {
                    String[] destinationCoordinate = coordinate.split(",");
                    RoutePointData destinationRoutePoint = createRoutePoint(Double.parseDouble(destinationCoordinate[1]), Double.parseDouble(destinationCoordinate[0]), RoutePointData.PlaceCategory.PLACE_DESTINATION);
                    routePointsList.add(destinationRoutePoint);
                }
                // A single pair like "77.5,12.9;" splits into one element, leaving only the
                // source, so the try-again toast is shown instead of a route.
                if (routePointsList.size() >= 2) {
                    findQuickRoute(routePointsList);
                } else {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_LONG).show();

                }
                // The route status and primary route observers are attached on each successful
                // call.
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.getContext();
                viewModel.routeStatus.observe(lifecycleOwner, new DemoAppObserver(this, 0));
                viewModel.primaryRoute.observe(lifecycleOwner, new DemoAppObserver(this, 1));

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_LONG).show();

            }
        } else {
            Handler handler = new Handler();
            handler.postDelayed(new DelayedNavigationRunnable(this, false, coordinate, 6), 3000);
        }


    }

    /**
     * Handled in priority order: POI result back inside a category item, then closing the open
     * quick-action menu, then clearing leftover route markers in SHOW_LOCATION, then the presenter
     * once the map exists. Returning true means the press was consumed, which is also the answer
     * before the map is ready.
     */
    public boolean onBackPressed() {

        if (presenter.getViewState() == ViewPresenter.PresenterState.SHOW_MAP_POI_RESULT && presenter.getQuickAccessBottomSelectedItem() instanceof POICategoriesItemModel) {
            if (poiResultView.isShown()) {
                poiResultView.onPoiBackpressed();
                return true;
            }
        } else if (fabView.circleMenu.getIsMenuOpen()) {
            fabView.circleMenu.close();
            return true;
        } else if (nativeMap != null && nativeMap.getRouteMarkersList() != null && nativeMap.getRouteMarkersList().size() != 0 && presenter.getViewState() == ViewPresenter.PresenterState.SHOW_LOCATION) {
            nativeMap.clearRouteMarkers();
            viewModel.initializeSelectedRoutePointsAdapter();
            return true;
        } else if (mapController != null) {
            return presenter.handleBackPressed();
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.myLocationFAB) {
            findMyLocation();
        } else if (i == R.id.routeDirectionFAB) {
            presenter.selectRoutePoint(true);
        } else if (i == R.id.tv_info_search_area) {
            searchAreaInfo.setVisibility(View.GONE);
        } else if (i == R.id.navigationDrawer_DAVL_ImgID) {
            // The presenter state is set before opening so the drawer's back handling sees
            // LEFT_NAVIGATION_DRAWER.
            presenter.viewState = ViewPresenter.PresenterState.LEFT_NAVIGATION_DRAWER;
            presenter.view.openLeftNavigationDrawer();
        }
    }

    /**
     * Must run before other lifecycle forwards: it publishes the static pointer, forwards creation
     * to the MapView, adds the SDK key scene update, and starts a background task on a
     * single-thread executor that is handed to the task.
     */
    public void onCreate(Bundle savedInstanceState) {
        demoAppPtr = this;

        mapView.onCreate(savedInstanceState);
        SceneUpdate keyValuePair = new SceneUpdate("global.sdk_api_key", "YOUR_SDK_API_KEY");
        sdkConfigs.add(keyValuePair);
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new ServiceTaskRunnable(this, executorService, 1));
    }

    /**
     * Removes every pending retry and debounce so none runs on a destroyed view, then destroys the
     * map. The view model is told whether the activity is only changing configuration, so it can
     * keep its state for the recreated view.
     */
    public void onDestroy() {
        poiHandler.removeCallbacks(poiRetry);
        regionChangeHandler.removeCallbacks(regionChangeRunnable);
        poiHandler.removeCallbacks(poiRetry);
        fabView.fabMenuOpenHandler.removeCallbacks(fabView.fabMenuOpenRunnable);
        placeSelectionHandler.removeCallbacks(placeSelectionRetry);
        routeHandler.removeCallbacks(routeRetry);
        if (mapView != null) {
            mapView.onDestroy();
        }
        Utils.setTrafficLayerEnabled(getContext(), false);

        boolean finishing;
        try {
            finishing = ((FragmentActivity) getContext()).isChangingConfigurations();
        } catch (ClassCastException e) {
            throw new ClassCastException("Please ensure that the provided Context is a valid FragmentActivity");
        }
        viewModel.onDestroy(finishing);
        nativeMap = null;
        restoringState = false;
    }

    @Override
    public void onDisplayIAPAd() {
        VMAdsHelper.getInstance().displayIAPAd(getContext());
    }

    @Override
    public void onDisplayIAPOffer() {
        IAPHelper.getInstance(getContext()).premiumLimitedTimeOfferDialog(((FragmentActivity) getContext()));
    }

    @Override
    public void onDrawTrafficLayer(List<TrafficRouteResponse> trafficrouteResponses) {
        BoundingBox displayed = getDisplayedArea();
        ArrayList<LngLat> points = new ArrayList<>();
        loop:
        for (TrafficRouteResponse trafficRouteResponse : trafficrouteResponses) {
            if (trafficCancelled) {
                break loop;
            }
            for (com.ne.services.android.navigation.testapp.data.Point pt : trafficRouteResponse.getPoints()) {
                if (displayed.contains(pt.getLat().doubleValue(), pt.getLon().doubleValue())) {
                    for (com.ne.services.android.navigation.testapp.data.Point pt1 : trafficRouteResponse.getPoints()) {
                        points.add(new LngLat(pt1.getLon().doubleValue(), pt1.getLat().doubleValue()));
                    }
                    break;
                }
            }
            // Values over 0 and under 5 are "severe", under 15 "heavy", under 30 "moderate", under
            // 45 "low", anything else "unknown". Because the first test needs a value above 0, a
            // value of 0 or less falls to "heavy"; 20 gives "moderate" and 50 "unknown".
            double trafficValue = trafficRouteResponse.getValue();
            String trafficType = "unknown";

            if (trafficValue > 0 && trafficValue < 5) {
                trafficType = "severe";
            } else if (trafficValue < 15) {
                trafficType = "heavy";

            } else if (trafficValue < 30) {
                trafficType = "moderate";

            } else if (trafficValue < 45) {
                trafficType = "low";

            }

            if (points.size() > 1) {
                if (nativeMap != null) {
                    nativeMap.drawTrafficLayer(points, trafficType);
                }
                points.clear();
            } else {
                points.clear();
            }
        }
    }

    @Override
    public void onFabMenuOpened(LngLat mapCenter, Boolean fullyOpened) {
        if (Utils.isLandscape(getContext())) {
            presenter.view.hideRouteOptionTopView();
            routeInfoButtons.hide();
            routeInfoBehavior.setPeekHeight(215);
        }

        if (quickAccessLocked) {
            quickAccessLocked = false;
            followingLocation = true;

            showHideRouteOptionsLockFAB(false);

            moveCameraTo(mapCenter);
        } else if (fullyOpened && mapController.getCameraState().zoom < 13f) {
            if (presenter.getViewState() == ViewPresenter.PresenterState.SHOW_LOCATION || presenter.getViewState() == ViewPresenter.PresenterState.CHOOSE_ON_MAP) {
                showHideRouteOptionsLockFAB(false);
                quickAccessLocked = false;
                followingLocation = true;
                moveCameraTo(mapCenter);
            }
        } else if (!fullyOpened) {
            if (mapController.getCameraState().zoom < (lastZoom - 0.75)) {
                quickAccessLocked = true;
                return;
            }
            fabView.openFabMenu();
        }
        lastZoom = mapController.getCameraState().zoom;
    }

    @Override
    public void onFabMenuRemoved() {

    }

    @Override
    public void onGetTrafficData() {
        // The cancel flag is cleared before fetching so a previous clear does not stop the new
        // drawing.
        trafficCancelled = false;
        getTrafficData();
        quickAccessBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onLeftNavigationDrawerBackPress() {
        // Opening the drawer disables the app-open ad and closing it here re-enables it, so the
        // two calls always come in pairs.
        setAppOpenAdRemoved(false);
        drawerView.closeDrawer();
    }

    public void onLowMemory() {
        mapView.onLowMemory();
    }

    @Override
    public void onMapReady(MapController mapController) {

        logAnalyticsEvent("debug_event", AnalyticsConstants.getAnalyticsBundle("App Action(AA)", "AA onMapReady()", "AA mapController is not null: " + (mapController != null)));
        sceneLoaded = false;
        if (mapController != null) {
            try {
                // When the server status for tile caching is off, the cache-related counters and
                // sizes on the controller are zeroed.
                if (!Preferences.getTileCacheEnabledServerStatus(getContext())) {
                    mapController.mainCacheSize = 0;
                    mapController.cameraUpdateCount = 0;
                    mapController.labelCacheSize = 0;
                    mapController.iconCacheSize = 0;
                    mapController.hiddenLayerCount = 0;
                }
                this.mapController = mapController;
                if (viewModel != null) {
                    viewModel.setMapController(mapController);
                }
                mapController.applyMapStyle(Utils.getMapStyle(getContext()));
                setMapLangCode(mapController);
                applyMapAppearance();

                addMarker = new DemoAppAddMarker(this.mapController, getContext());


                mapController.sceneLoadListener =
                        new DemoAppSceneLoadListener(((Activity) getContext()), getContext(), mapController, instanceStateDetails, viewModel, presenter);

                DemoAppAnalyticsListener listener = new DemoAppAnalyticsListener();
                analyticsListener = listener;
                mapController.layerUpdateTask = new ListenerAdapter(7, mapController, listener);
                mapController.cameraAnimTask = new ListenerAdapter(8, mapController, listener);
                mapController.clickListener = mapEventListener == null ? null : new ListenerAdapter(2, mapController, mapEventListener);

                mapController.saveHybridMapMode();

                nativeMap = new NavigationGarteLorMap(mapView, mapController);

                if (savedMapState != null) {
                    nativeMap.restoreFrom(savedMapState);
                } else {
                    float markerRadius = Utils.getMarkerRadius(Utils.getDisplayDensity(getContext()));
                    nativeMap.setPickRadius(markerRadius);
                }
                mapReady = true;
                this.mapController.toScreenPosition(this.mapController.getCameraState().getCenter());

                CoordinatorLayout.LayoutParams fabParams = (CoordinatorLayout.LayoutParams) fabView.getLayoutParams();
                fabView.measure(0, 0);

                boolean isLocationEnabled = Utils.isLocationEnabled(getContext());
                if (!isLocationEnabled) {
                    AlertDialogManager.getInstance().locationSettingAlert(getContext());
                }
                // Navigation preview end events from the location updater go back to this view;
                // the cast requires the tracker's updater to be a LocationUpdater.
                NavigationPreviewEndListener previewEndListener = new NavigationPreviewEndListener(this);
                LocationTracker locationTracker = this.mapController.locationTracker;
                if (locationTracker != null) {
                    ((LocationUpdater) locationTracker.updater).listener = previewEndListener;
                }
                mapController.setCurrentLocationEnabled(true, Utils.getProviderType(getContext()));
                mapController.compassAreaListener = new MapStateListener(this);


                if (presenter.getViewState() == ViewPresenter.PresenterState.SHOW_LOCATION) {
                    refreshQuickAccessBounds();
                }

                // The "Maps" session count stops increasing once it reaches 3.
                int lmmCount = Preferences.getSessionCount(getContext(), "Maps");
                if (lmmCount < 3) {
                    Preferences.setSessionCount(getContext(), "Maps", lmmCount + 1);
                }
            } catch (Exception e) {
                Log.e("ERROR", "DemoappviewOnMapReady " + e.toString());
            }
        }
    }

    @Override
    public void onMapRegionChange(String mapChangeType) {
        if (mapController != null) {
            followingLocation = true;
        }
        updateCameraPosition();
    }

    @Override
    public void onPOIBackpressed() {
        if (poiResultView != null && poiResultView.isShown()) {
            poiResultView.onPoiBackpressed();
        }
    }

    @Override
    public void onParkingArea(List<LngLat> lngLatList) {
        addMarker.addParkingMarker(lngLatList);
    }

    /**
     * INVISIBLE keeps the banner's layout space. Clearing resumed stops onPublicAnnouncementData
     * from showing dialogs while paused.
     */
    public void onPause() {
        if (bannerAdContainer != null && bannerAdContainer.getVisibility() == VISIBLE) {
            bannerAdContainer.setVisibility(INVISIBLE);
        }
        mapView.onPause();
        viewModel.deActivateLocationEngine();
        resumed = false;
    }

    @Override
    public void onPoiItemSelectPosition(int position, List<VMSearchData> searchDataList) {
        poiResultView.setOnVerticalListItemSelected(position, searchDataList);
    }

    @Override
    public void onPublicAnnouncementData(AnnouncementData announcementData) {
        if (announcementData != null) {
            if (!announcementDb.isAnnouncementData(announcementData.get_id())) {
                announcementDb.insertAnnouncement(announcementData);
            }
        }

        // Show announcements stored in the database
        if (resumed) {
            List<AnnouncementData> announcementDataList = announcementDb.getAnnouncementData();
            if (!announcementDataList.isEmpty()) {
                for (AnnouncementData animationInfo : announcementDataList) {
                    if (!announcementDialog.isShowing()) {
                        openAnnouncementView(animationInfo);
                    }
                }
            }
        }
    }

    @Override
    public void onQuickAccessBottomSheetOnSlide(float slideOffset) {
        if (slideOffset < 0) {
            return;
        }
        refreshQuickAccessBounds();
    }

    @Override
    public void onRegionIsChanging() {
        fabView.circleMenu.close();
        if (quickAccessBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            setQuickAccessBehaviorState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        float rad = (float) Math.toDegrees(mapController.getCameraState().bearing);
        if (rad != 0 || mapRotationIcon.getRotation() != 0) {
            mapRotationIcon.setRotation(rad);
        }
        final float zoom = mapController.getCameraState().zoom;
        switch (presenter.getViewState()) {
            case CHOOSE_ON_MAP: {
                chooseLocationMarker.setVisibility(VISIBLE);
                return;
            }
            case POI_RESULT_VIEW:
            case FIND_ROUTE:
            case SHOW_MAP_POI_RESULT:
            case SHOW_LIST_POI_RESULT: {
                if (followingLocation || quickAccessLocked) {
                    chooseLocationMarker.setVisibility(GONE);
                } else if (zoom < lastZoom - 0.75) {
                    chooseLocationMarker.setVisibility(GONE);
                } else {
                    chooseLocationMarker.setVisibility(VISIBLE);
                }
                return;
            }
            // Business management marks its state holder busy and then falls through to the
            // contribution update, like CONTRIBUTION; every other state returns here.
            case BUSINESS_MANAGEMENT: {
                if (businessManagementFragment != null) {
                    ContributeViewModel stateHolder = businessManagementFragment.stateHolder;
                    if (stateHolder != null) {
                        stateHolder.setBusy();
                    }
                }
                break;
            }
            case CONTRIBUTION: {
                break;
            }
            default:
                return;
        }
        if (contributionFragment != null) {
            CompassViewModel compassViewModel = contributionFragment.compassViewModel;
            if (compassViewModel != null) {
                // Mark the location button as tapped in the contribution sheet state.
                MutableStateFlow uiState = compassViewModel.state;
                Object value;
                // Retries compareAndSet until it replaces exactly the value it read, so a
                // concurrent update of the state flow is not lost.
                while (!uiState.compareAndSet(value = uiState.getValue(), LocationSelectionUiState.copy$default((LocationSelectionUiState) value, null, null, true, null, 11))) {
                }
            }
        }
    }

    @Override
    public void onRequestLocationPermission() {
        permissionCallback.onRequestLocationPermission();
    }

    public void onRestart() {
        int theme = Utils.getTheme(getContext());
        if (lastTheme != theme) {
            new Handler(Looper.getMainLooper()).postDelayed(new ThemeChangeRunnable(this, theme, 1), 500);
        }
    }

    /**
     * Restores the presenter state first, then place selection, FABs and route points, then the
     * state-specific restores, each of which waits and retries until the map is ready. The map
     * state is read last but only used by the next onMapReady.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {

        logAnalyticsEvent("debug_event", AnalyticsConstants.getAnalyticsBundle("App Action(AA)", "AA onRestoreInstanceState()", "AA onRestoreInstanceState called"));
        restoringState = true;
        instanceStateDetails = (DemoAppViewInstanceStateDetails) savedInstanceState.getParcelable(getContext().getString(R.string.demo_app_view_instance_state_details));
        int routeIndex = instanceStateDetails.routeIndex;
        // The saved value is the quick-access sheet state. Transient SETTLING or DRAGGING are
        // mapped to COLLAPSED because BottomSheetBehavior rejects them in setState.
        routeIndex = routeIndex == BottomSheetBehavior.STATE_SETTLING || routeIndex == BottomSheetBehavior.STATE_DRAGGING ? BottomSheetBehavior.STATE_COLLAPSED : routeIndex;
        quickAccessBehavior.setState(routeIndex);
        // Hideable is restored from the saved flag, which onSaveInstanceState takes from the
        // sheet's own hideable setting.
        quickAccessBehavior.setHideable(instanceStateDetails.isRouteSelected);
        ViewPresenter.PresenterState restoredState = instanceStateDetails.getState();
        presenter.viewState = restoredState;
        presenter.previousState = instanceStateDetails.getPreviousState();
        if (instanceStateDetails.getPoiResultList() != null && !instanceStateDetails.getPoiResultList().isEmpty()) {
            poiResults = new ArrayList(instanceStateDetails.getPoiResultList());
            poiCategory = instanceStateDetails.getPoiCategory();
            poiLoadType = instanceStateDetails.getPoiLoadType();
        }
        if ((instanceStateDetails.getPreviousState() == ViewPresenter.PresenterState.FIND_ROUTE || instanceStateDetails.getPreviousState() == ViewPresenter.PresenterState.ROUTE_FOUND) && instanceStateDetails.isPlaceSelectionViewVisibility() == VISIBLE) {
            restorePlaceSelection(true);
        } else {
            restorePlaceSelection(false);
        }
        int imageDrawerVisibility = instanceStateDetails.getLeftNavigationDrawerImageVisibility();
        drawerButton.setVisibility(imageDrawerVisibility);
        int routeDirectionVisibility = instanceStateDetails.getRouteDirectionFABVisibility();
        routeDirectionFab.setVisibility(routeDirectionVisibility);
        List<RoutePointData> routePointDataList = instanceStateDetails.getSelectedRoutePoints();
        // Route points go into the view model before checkRouteRestore, which checks them.
        viewModel.setSelectedRoutePointsListFromSavedSated(routePointDataList);
        if (instanceStateDetails.getState() == ViewPresenter.PresenterState.ROUTE_FOUND ||
                instanceStateDetails.getState() == ViewPresenter.PresenterState.NAVIGATION_VIEW ||
                instanceStateDetails.getState() == ViewPresenter.PresenterState.NAVIGATION_PREVIEW ||
                (instanceStateDetails.getState() == ViewPresenter.PresenterState.SELECTED_ROUTE_POINT &&
                        instanceStateDetails.getPreviousState() == ViewPresenter.PresenterState.ROUTE_FOUND)) {
            checkRouteRestore();
        }
        if (instanceStateDetails.getState() == ViewPresenter.PresenterState.SEARCH_RESULT_BOTTOM_VIEW) {
            restoreSearchResultView();
        }
        if (instanceStateDetails.getPoiSelectedItem() != null) {
            presenter.onQuickAccessBottomItemSelected(instanceStateDetails.getPoiSelectedItem());
        }
        if (instanceStateDetails.getState() == ViewPresenter.PresenterState.SHOW_MAP_POI_RESULT || instanceStateDetails.getState() == ViewPresenter.PresenterState.SHOW_LIST_POI_RESULT) {
            restorePoiResults();
        }
        if (instanceStateDetails.isAutoCompleteSearchVisibility()) {
            restoreAutoCompleteSearch();
        }
        if (instanceStateDetails.isLeftNavigationDrawerVisible()) {
            restoreLeftDrawer();
        }
        DemoAppViewInstanceState state = (DemoAppViewInstanceState) savedInstanceState.getParcelable(getContext().getString(R.string.demo_app_view_instance_state));
        savedMapState = (NavigationGarteLorMapInstanceState) savedInstanceState.getParcelable("demo_app_map_instance_state");
    }

    /**
     * Mirrors onPause: the banner becomes visible again, the location engine restarts and
     * announcements may show. Map appearance and debug inputs are re-applied because the settings
     * screen may have changed them.
     */
    public void onResume() {
        if (bannerAdContainer != null && bannerAdContainer.getVisibility() == INVISIBLE) {
            bannerAdContainer.setVisibility(VISIBLE);
        }
        mapView.onResume();
        viewModel.activateLocationEngine(getContext());
        quickAccessSheet.updateThemeIcon();
        applyMapAppearance();
        resumed = true;
        updateDebugVisibility();
    }

    @Override
    public void onRouteRestoreConfigChanges() {
        showHideRouteOptionTopView(routeOptionView.getVisibility() == VISIBLE);
    }

    /**
     * With route options visible, the place selection pager is first reset to -1 so it is not
     * restored on a page.
     */
    public void onSaveInstanceState(Bundle outState) {
        DemoAppViewModel demoAppViewModel = viewModel;
        RelativeLayout placeSelectionRL = findViewById(R.id.place_selection_linearLayout);

        LinearLayout autoCompleteSearchLL = findViewById(com.belrarix.search.ui.R.id.autoCompleteSearchView_topLinear);
        if (routeOptionView.getVisibility() == VISIBLE) {
            setPlaceSelectionViewPagerCurrentItem(-1);
        }
        double lng;
        double lat;
        try {
            // A choose-on-map waypoint that was still being added is stored back in the view model
            // as a normal waypoint. When the model or its value is null, the NullPointerException
            // path saves 0, 0, which onSceneReady treats as no saved center.
            if (((ChooseOnMapModel) demoAppViewModel.chooseOnMapModel.getValue()).getLngLat() != null) {
                lng = ((ChooseOnMapModel) demoAppViewModel.chooseOnMapModel.getValue()).getLngLat().longitude;
                lat = ((ChooseOnMapModel) demoAppViewModel.chooseOnMapModel.getValue()).getLngLat().latitude;
                if (((ChooseOnMapModel) demoAppViewModel.chooseOnMapModel.getValue()).getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD) {
                    MutableLiveData chooseOnMapModel = demoAppViewModel.chooseOnMapModel;
                    chooseOnMapModel.setValue(
                            new
                                    ChooseOnMapModel(((ChooseOnMapModel) chooseOnMapModel.getValue()).getPlaceType(), RoutePointData.PlaceCategory.PLACE_WAYPOINT, ((ChooseOnMapModel) demoAppViewModel.chooseOnMapModel.getValue()).getLngLat(), ((ChooseOnMapModel) demoAppViewModel.chooseOnMapModel.getValue()).getPlaceName(), ((ChooseOnMapModel) demoAppViewModel.chooseOnMapModel.getValue()).getPlaceAddress()));

                }
            } else {
                lng = 0.0;
                lat = 0.0;
            }
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
            lng = 0.0;
            lat = 0.0;
        }
        // The quick-access sheet state goes into the routeIndex field and its hideable setting
        // into isRouteSelected; onRestoreInstanceState reads both back the same way.
        int routeIndex = quickAccessBehavior.getState();
        boolean routeSelected = quickAccessBehavior.isHideable();
        List<RoutePointData> selectedRoutePointsList = demoAppViewModel.getSelectedRoutePointsList();
        int placeSelectionVisibility = placeSelectionRL.getVisibility();

        ViewPresenter.PresenterState state = presenter.getViewState();
        ViewPresenter.PresenterState previousState = presenter.getPreviousState();

        boolean aucsv = autoCompleteSearchLL.getVisibility() == VISIBLE;

        boolean drawerLayoutVisibility = drawerView.drawerLayout.getVisibility() == VISIBLE;
        int drawerImageVisibility = drawerButton.getVisibility();
        int routeDirectionVisibility = routeDirectionFab.getVisibility();
        ArrayList poiResults = this.poiResults;
        String poiCategory = this.poiCategory;
        int poiLoadType = this.poiLoadType;
        Object poiSelectedItem = presenter.getQuickAccessBottomSelectedItem();

        DemoAppViewInstanceStateDetails viewInstanceStateDetails = new DemoAppViewInstanceStateDetails();
        viewInstanceStateDetails.selectedRoutePoints = new ArrayList<>();
        viewInstanceStateDetails.routeIndex = routeIndex;
        viewInstanceStateDetails.isRouteSelected = routeSelected;
        viewInstanceStateDetails.selectedRoutePoints.addAll(selectedRoutePointsList);
        viewInstanceStateDetails.placeSelectionViewVisibility = placeSelectionVisibility;
        viewInstanceStateDetails.state = state;
        viewInstanceStateDetails.previousState = previousState;
        viewInstanceStateDetails.lng = lng;
        viewInstanceStateDetails.lat = lat;
        viewInstanceStateDetails.autoCompleteSearchVisibility = aucsv;
        viewInstanceStateDetails.leftNavigationDrawerVisible = drawerLayoutVisibility;
        viewInstanceStateDetails.leftNavigationDrawerImageVisibility = drawerImageVisibility;
        viewInstanceStateDetails.routeDirectionFABVisibility = routeDirectionVisibility;
        viewInstanceStateDetails.poiResultList = poiResults;
        viewInstanceStateDetails.poiCategory = poiCategory;
        viewInstanceStateDetails.poiLoadType = poiLoadType;
        if (poiSelectedItem instanceof POICategoriesModel) {
            viewInstanceStateDetails.poiCategoriesModel = (POICategoriesModel) poiSelectedItem;
        } else if (poiSelectedItem instanceof POICategoriesItemModel) {
            viewInstanceStateDetails.poiCategoriesItemModel = (POICategoriesItemModel) poiSelectedItem;
        }
        outState.putParcelable(getContext().getString(R.string.demo_app_view_instance_state_details), viewInstanceStateDetails);
        if (nativeMap != null) {
            nativeMap.saveStateWith("demo_app_map_instance_state", outState);
        }
    }

    @Override
    public void onSceneReady() {
        sceneLoaded = true;
        DemoAppViewInstanceStateDetails stateDetails = instanceStateDetails;
        if (stateDetails != null && stateDetails.getLng() != 0
        ) {

            LngLat center = new LngLat(instanceStateDetails.getLng(), instanceStateDetails.getLat());

            mapController.easeCamera(FloatUtil.cameraUpdateFor(center, 15.0f));
        } else {
            updateCameraPosition();
        }

        if (!subscribed) {
            registerMapListeners();
            nativeMap.setOnRoadCloserListener();
            nativeMap.setOnRouteSelectionChangeListener(new MapStateListener(this));
            quickAccessSheet.subscribe(viewModel, presenter, addMarker, this);
            placeSelectionView.subscribe(viewModel, presenter, addMarker);
            searchResultView.subscribe(viewModel, presenter);
            tilePickView.subscribe(viewModel, presenter);
            routeFindingView.subscribe(viewModel, presenter);
            routeInfoSheet.subscribe(viewModel, presenter);
            routeInfoButtons.subscribe(viewModel, presenter);
            poiResultView.subscribe(viewModel, presenter, this);
            poiListView.subscribe(viewModel, presenter);
            appVersionView.subscribe(viewModel, presenter);
            roadClosureMarkerDetailsView.subscribe(viewModel, presenter);
            drawerView.subscribe(viewModel, presenter, this);

            DemoAppViewSubscriber subscriber = new DemoAppViewSubscriber();
            subscriber.presenter = presenter;

            LifecycleOwner lifecycleOwner = (LifecycleOwner) getContext();
            viewModel.directionRoute.observe(lifecycleOwner, new SubscriberObserver(subscriber, 0));
            viewModel.routePointList.observe(lifecycleOwner, new SubscriberObserver(subscriber, 1));
            viewModel.location.observe(lifecycleOwner, new SubscriberObserver(subscriber, 2));
            viewModel.placeSelectionViewPagerCurrentScreen.observe(lifecycleOwner, new SubscriberObserver(subscriber, 3));
            viewModel.chooseOnMapModel.observe(lifecycleOwner, new SubscriberObserver(subscriber, 4));
            viewModel.routeStatus.observe(lifecycleOwner, new SubscriberObserver(subscriber, 5));
            subscribed = true;
        }


        if (pendingVrsUri != null) {
            vrsRoutePoints(pendingVrsUri);
        }

        new Handler().postDelayed(new ViewDelayedRunnable(this, 0), 500);

        // The download button shows unless the offline info button is already visible.
        if (downloadButton != null && offlineInfoButton != null) {
            if (offlineInfoButton.getVisibility() != View.VISIBLE) {
                downloadButton.show();
            }
        }
        RegionNode onlineModel = StorageUtils.getInstance().getCurrentRegion(getContext());
        if (!(isOfflineConfigured || onlineModel == null || onlineModel.getServerPath() == null)) {
            Utils.configureOffline(getContext(), onlineModel.getServerPath());
            isOfflineConfigured = true;
            initOfflineDirection(onlineModel.getServerPath(), onlineModel.getCode());
            initOfflineSearch(onlineModel.getServerPath(), onlineModel.getCode());

            double south = onlineModel.getBounds().getMinLatitude();
            double west = onlineModel.getBounds().getMinLongitude();
            double north = onlineModel.getBounds().getMaxLatitude();
            double east = onlineModel.getBounds().getMaxLongitude();

            placeSelectionView.setSearchBoundingBox(south, west, north, east);

        } else {
            // Without a current region, or on later scenes, search is rebuilt from downloaded
            // units only.
            initOfflineSearch("", "");
        }
        // Runs after search initialisation so the chosen unit belongs to the fresh search state.
        configureMapUnitForSearch();
    }

    @Override
    public void onSendBackPressedToNavigation() {
        if (GarteLorNavigationFragment.getInstance() != null) {
            GarteLorNavigationFragment.getInstance().onBackPressed(true);
        }
    }

    @Override
    public void onSendBackPressedToNavigationPreview() {
        if (RoutePreviewFragment.getInstance() != null) {
            RoutePreviewFragment.getInstance().onBackPressed();
        }
    }

    public void onStart() {
        if (nativeMap != null) {
            nativeMap.onStart();
        }
        VMAdsHelper.getInstance().setAppOpenAdRemoved(VMAdsHelper.getInstance().isAppOpenAdDisabled() || IAPHelper.getInstance(((DemoAppActivity) getContext())).isPremium());
    }


    @Override
    public void onStartNavigation(Activity activity, NavigationMode navigationMode) {
        navigationStarting = false;

        if (viewModel != null) {
            DisplayManager dm = DisplayManager.from();
            if (dm.isCarConnected()) {
                Gson gson = new Gson();
                String directionRequest = gson.toJson(mapController.directions.getRequest());
                String routeResStr = routeResponse.getResponseStr();
                int activeRouteIndex = mapController.directions.getPrimaryRoute().getPrimaryRouteIndex();
                dm.notifyNavigationStarted(directionRequest, routeResStr, activeRouteIndex);

                return;
            }
            fabView.circleMenu.close();

            setAppOpenAdRemoved(true);


            LngLat geoPoint = mapController.getCameraState().getCenter();
            RegionNode node = RegionApi.containingBundleAt(getContext(), geoPoint.latitude, geoPoint.longitude);
            String serverPath = node != null ? node.getServerPath() : null;

            if(node!=null && Utils.isInternetAvailable(getContext())){
                JvManager.getInstance().loadIfAbsent(getContext().getApplicationContext(), node.getServerPath());
            }

            // The junction view event is logged only when the preference is on, the manager is
            // attached and the bundle's strings file exists.
            if (node != null && Utils.getEnableJVPreference(getContext()) && JvManager.getInstance().attached
                    && RegionApi.jvStringsFile(getContext(), serverPath).exists()) {
                logAnalyticsEvent("junction_view", AnalyticsConstants.getAnalyticsBundle("Navigation(N)", "N Navigation START(NS)", "N_NS " + serverPath));
            }


            VMAdsHelper.getInstance().destroyBannerAd();
            ComponentHolder fragmentFactory = new ComponentHolder(this, false, activity, 29);
            NavigationProgressListener progressCompleteListener = new NavigationProgressListener(this);
            viewModel.startNavigation(activity, navigationMode, serverPath, navigationCallback, fragmentFactory, progressCompleteListener, search);
            logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("Start Navigation(SN)", "SN Called ", "SN Mode " + navigationMode.getValue()));
        }
    }

    @Override
    public void onStartNavigationPreview(Activity activity) {
        fabView.circleMenu.close();
        View view = containerView;

        RoutePreviewFragment fragment = RoutePreviewFragment.newInstance(mapView.getId(), containerView.getId());
        NavigationPreviewEndListener listener = new NavigationPreviewEndListener(this);
        view.bringToFront();
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(view.getId(), fragment, RoutePreviewFragment.ROUTE_PREVIEW_FRAGMENT_TAG);
        transaction.addToBackStack(null);
        transaction.commit();
        fragment.setNavigationPreviewEndListener(listener);
    }

    /**
     * Stores the last location as raw long bits because SharedPreferences has no double type;
     * updateCameraPosition converts them back with longBitsToDouble.
     */
    public void onStop() {
        if (nativeMap != null) {
            nativeMap.onStop();
        }
        if (currentLocation != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
            SharedPreferences.Editor edit = prefs.edit();
            edit.putLong(getContext().getString(R.string.location_lat), Double.doubleToRawLongBits(currentLocation.getLatitude()));
            edit.putLong(getContext().getString(R.string.location_lng), Double.doubleToRawLongBits(currentLocation.getLongitude()));
            edit.apply();
        }
        lastTheme = Utils.getTheme(getContext());
    }

    @Override
    public void onVoiceSearch() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.RECORD_AUDIO}, 8990);
        } else {
            presenter.viewState = ViewPresenter.PresenterState.SPEECH_RECOGNITION;
            presenter.view.showHideSpeechRecognitionView(true);
        }
    }

    /**
     * The OK button stays disabled until the countdown ends: 5000 ms by default, 10000 ms with a
     * red button for "high" priority, and an orange button for "medium". The dialog cannot be
     * cancelled, so OK is the only way out.
     */
    public void openAnnouncementView(AnnouncementData announcementData) {
        // Show the announcement in a dialog
        announcementDialog = new Dialog(getContext());
        announcementDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        announcementDialog.setContentView(R.layout.notification_result_view);
        announcementDialog.setCancelable(false);
        TextView announcementTitle = announcementDialog.findViewById(R.id.announcementTitle);

        TextView announcementDescription = announcementDialog.findViewById(R.id.announcementDescription);
        announcementTitle.setText("" + announcementData.getTitle());
        announcementDescription.setText("" + announcementData.getDescription());

        int time = 5000;
        final TextView okBtn = announcementDialog.findViewById(R.id.okBtn);
        okBtn.setEnabled(false);
        okBtn.setClickable(false);

        if (announcementData.getPriority().equalsIgnoreCase("high")) {
            okBtn.setBackgroundColor(Color.RED);
            time = 10000;
        } else if (announcementData.getPriority().equalsIgnoreCase("medium")) {
            okBtn.setBackgroundColor(getResources().getColor(android.R.color.holo_orange_dark));
        }
        OkButtonCountdownTimer timer = new OkButtonCountdownTimer(time, okBtn, 0);
        timer.start();

        okBtn.setOnClickListener(new AnnouncementDeleteListener(this, announcementData));
        announcementDialog.show();
    }

    @Override
    public void openLeftNavigationDrawer() {
        setAppOpenAdRemoved(true);
        drawerView.openDrawer();
        if (fabView.circleMenu.getIsMenuOpen()) {
            fabView.circleMenu.close();
        }
        VMAdsHelper.getInstance().increaseInterstitialAdsIntervalActionCount();
    }

    @Override
    public void openMenuFab(LngLat mapCenter, Boolean animate) {
        fabView.positionMapQuickActionFABMenu(mapCenter, animate);
    }

    @Override
    public void openVoiceSearch() {
        placeSelectionView.openVoiceSearch();
    }

    public void performAutocompleteSearchFromVoice(String searchString) {
    }

    /**
     * Needs markers and a location, otherwise it retries every 3000 ms. The route status observer
     * is always attached; the primary route observer only for voice commands.
     */
    public final void findRouteToSavedPlace(LngLat destinationLoc, boolean voiceCommandInProgress) {
        if (addMarker == null || currentLocation == null) {
            Handler handler = new Handler();
            handler.postDelayed(new PendingRouteRunnable(this, destinationLoc, voiceCommandInProgress), 3000);
        } else {
            fabView.findQuickRoute(destinationLoc, RoutePointData.PlaceCategory.PLACE_DESTINATION);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) this.getContext();
            viewModel.routeStatus.observe(lifecycleOwner, new DemoAppObserver(this, 2));
            if (voiceCommandInProgress) {
                primaryRouteObserved = false;
                viewModel.primaryRoute.observe(lifecycleOwner, new DemoAppObserver(this, 3));
            }
        }
    }

    @Override
    public void poiItemSelected(int selectedMarkerPosition, LngLat markerLatLng) {
        addMarker.updateSelectedPOIMarker(selectedMarkerPosition, markerLatLng);
        updateLocationButton(CameraMode.NONE);
    }

    /**
     * Only Wi-Fi or mobile networks count as online. When offline the request gate is cleared so
     * the next location update tries again.
     */
    public final void fetchWeatherIfOnline() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected;
        if (activeNetwork != null) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                isConnected = activeNetwork.isConnected();
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                isConnected = activeNetwork.isConnected();
            } else {
                isConnected = false;
            }
        } else {
            isConnected = false;
        }

        if (isConnected) {
            getCurrentWeather();
        } else {
            weatherRequested = false;
        }
    }

    @Override
    public void quickAccessBottomSheetStateChanged(int newState) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            chooseLocationMarker.setVisibility(GONE);
            fabView.circleMenu.close();
            quickAccessLocked = true;
            int placeSelectionIndex = viewModel.getPlaceSelectionViewPagerCurrentScreen();
            if (placeSelectionIndex >= 0) {
                viewModel.setPlaceSelectionViewPagerCurrentScreen(-1);
            }
            updateLocationButton(CameraMode.NONE);
        }

        if (quickAccessBehavior.isHideable() && (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED)) {
            quickAccessBehavior.setHideable(false);
        }
    }

    /**
     * Portrait only; the reserved space and the container are handed to the ads helper.
     */
    public final void setupBannerAd() {
        if (!NavigationUIUtils.isLandscape(getContext())) {
            ViewGroup adSpaceReservationSpace = findViewById(R.id.bottom_ad_space_linearLayout);
            bannerAdContainer = findViewById(R.id.bannerAdContainer);
            VMAdsHelper.getInstance().createBannerAd(((Activity) getContext()), adSpaceReservationSpace, bannerAdContainer);
        }
    }

    @Override
    public void removeDemoStreetLine() {
        nativeMap.removeDemoStreetLine();
    }

    @Override
    public void removeFabGroupAnchor() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) endFabGroup.getLayoutParams();
        // Clearing the anchor id drops the anchor view too.
        params.setAnchorId(-1);
        params.gravity = Gravity.TOP | Gravity.END;
        endFabGroup.setLayoutParams(params);
        LinearLayout.LayoutParams lParam = (LinearLayout.LayoutParams) myLocationFab.getLayoutParams();
        lParam.topMargin = 0;
        myLocationFab.setLayoutParams(lParam);
    }

    @Override
    public void removeMapPlaceSelected() {
        chooseLocationMarker.setVisibility(GONE);
        searchResultView.hide();
        if (addMarker != null) {
            addMarker.removeChooseMarker();
        }
    }

    @Override
    public void removeParkingArea() {
        addMarker.removeParkingMarker();
    }

    @Override
    public void removePoiMarkers() {
        addMarker.removePoiMarkers();
    }

    /**
     * Waits 1000 ms in both cases. With markers it restores autocomplete on the main looper,
     * otherwise it reposts its own retry.
     */
    public final void restoreAutoCompleteSearch() {
        if (addMarker != null) {
            new Handler(Looper.getMainLooper()).postDelayed(new AutoCompleteRestoreRunnable(this), 1000);
        } else {
            Handler handler = new Handler();
            handler.postDelayed(new ViewDelayedRunnable(this, 4), 1000);
        }
    }

    /**
     * Needs the controller; until then it retries every 1000 ms.
     */
    public final void restoreSearchResultView() {
        if (mapController != null) {
            searchResultView.show();
            presenter.viewState = ViewPresenter.PresenterState.SEARCH_RESULT_BOTTOM_VIEW;
            presenter.hideRouteInfoBottomSheet();
            presenter.view.hideRouteOptionTopView();
            viewModel.getMissingRoutePointCategory();
        } else {
            Handler handler = new Handler();
            handler.postDelayed(new ViewDelayedRunnable(this, 2), 1000);
        }
    }

    /**
     * Needs the controller and the drawer's presenter link, otherwise it retries every 1000 ms.
     */
    public final void restoreLeftDrawer() {
        if (mapController != null && drawerView.demoAppPresenter != null) {
            presenter.viewState = ViewPresenter.PresenterState.LEFT_NAVIGATION_DRAWER;
            presenter.view.openLeftNavigationDrawer();
        } else {
            Handler handler = new Handler();
            handler.postDelayed(new ViewDelayedRunnable(this, 1), 1000);
        }
    }

    /**
     * The first argument is true when the saved previous state was FIND_ROUTE or ROUTE_FOUND with
     * place selection visible; then the view reopens and the route sheets are hidden. Otherwise it
     * reopens only if it was visible, and the missing route point category is requested again.
     */
    public final void restorePlaceSelection(boolean restoring) {
        placeSelectionVisible = restoring;
        if (mapController != null) {
            // The first-screen flag is true only when the pager value is exactly 0.
            boolean firstScreen = viewModel.placeSelectionViewPagerCurrentScreen.getValue() != null && ((Integer) viewModel.placeSelectionViewPagerCurrentScreen.getValue()).intValue() == 0;
            if (restoring) {
                DemoAppContract.View view = presenter.view;
                boolean isVisible = instanceStateDetails.isPlaceSelectionViewVisibility() == VISIBLE;
                view.showHidePlaceSelectionView(isVisible, firstScreen);
                presenter.hideRouteInfoBottomSheet();
                view.hideRouteOptionTopView();
            } else if (instanceStateDetails.isPlaceSelectionViewVisibility() == VISIBLE) {

                showHidePlaceSelectionView(instanceStateDetails.isPlaceSelectionViewVisibility() == VISIBLE, firstScreen);
                viewModel.getMissingRoutePointCategory();
            }
        } else {
            placeSelectionHandler.postDelayed(placeSelectionRetry, 1000);
        }
    }

    /**
     * Needs both markers and a loaded scene; until then it retries every 1000 ms. Map results and
     * list results are restored through different presenter calls, and the route point check
     * reruns when the saved previous state was route-related.
     */
    public final void restorePoiResults() {
        if (addMarker != null && sceneLoaded) {
            if (instanceStateDetails.getState() == ViewPresenter.PresenterState.SHOW_MAP_POI_RESULT) {
                if (instanceStateDetails.getPoiResultList() != null && !instanceStateDetails.getPoiResultList().isEmpty()) {
                    presenter.showPoiResult(instanceStateDetails.getPoiCategory(), instanceStateDetails.getPoiResultList());
                }
                if (instanceStateDetails.getPreviousState() == ViewPresenter.PresenterState.ROUTE_FOUND || instanceStateDetails.getPreviousState() == ViewPresenter.PresenterState.FIND_ROUTE) {
                    viewModel.getMissingRoutePointCategory();
                }
            } else if (instanceStateDetails.getState() == ViewPresenter.PresenterState.SHOW_LIST_POI_RESULT) {
                if (instanceStateDetails.getPoiResultList() != null && !instanceStateDetails.getPoiResultList().isEmpty()) {
                    presenter.onUpdatePOIListView(instanceStateDetails.getPoiResultList(), instanceStateDetails.getPoiCategory(), instanceStateDetails.getPoiLoadType());
                }
                if (instanceStateDetails.getPreviousState() == ViewPresenter.PresenterState.ROUTE_FOUND || instanceStateDetails.getPreviousState() == ViewPresenter.PresenterState.FIND_ROUTE) {
                    viewModel.getMissingRoutePointCategory();
                }
            }
        } else {
            poiHandler.postDelayed(poiRetry, 1000);
        }
    }

    @Override
    public void routeInfoAlternativeRouteSelected(int newRouteIndex, RouteInstructionsDisplay route) {
        if (nativeMap != null)
            nativeMap.selectedAlternateRoute(newRouteIndex, route);
    }

    @Override
    public void routeInfoBottomSheetStateChanged(int newState) {
        if (routeInfoBehavior.isHideable() && (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED)) {
            routeInfoBehavior.setHideable(false);
        }
        routeInfoSheet.routeInfoBottomSheetStateChanged(newState);
        routeInfoButtons.routeInfoBottomSheetStateChanged(newState);
    }

    /**
     * Query parameters are pairs in latitude, longitude order: s1/s2 for the source, w11/w12
     * through w81/w82 for up to eight waypoints in numeric order, and d1/d2 for the destination.
     * For example s, w21 and d give source, one waypoint and destination. A missing source or
     * destination throws NullPointerException from requireNonNull.
     */
    public void routePoints(Uri uri) {
        ArrayList<RoutePointData> routePointsList = new ArrayList<>();

        Set<String> params = uri.getQueryParameterNames();
        Log.d("PARAMS", uri.getQueryParameterNames().toString());

        String dLat = uri.getQueryParameter("d1");
        String dLng = uri.getQueryParameter("d2");


        RoutePointData sourcePoint = createRoutePoint(Double.parseDouble(Objects.requireNonNull(uri.getQueryParameter("s1"))),
                Double.parseDouble(Objects.requireNonNull(uri.getQueryParameter("s2"))), RoutePointData.PlaceCategory.PLACE_SOURCE);
        routePointsList.add(sourcePoint);
        // All waypoints share one try block, so the first bad waypoint drops it and every later
        // one, but the destination is still added.
        try {
            if (params.contains("w11")) {
                RoutePointData wayPoint = createRoutePoint(Double.parseDouble(Objects.requireNonNull(uri.getQueryParameter("w11"))),
                        Double.parseDouble(Objects.requireNonNull(uri.getQueryParameter("w12"))), RoutePointData.PlaceCategory.PLACE_WAYPOINT);
                routePointsList.add(wayPoint);
            }

            if (params.contains("w21")) {
                RoutePointData wayPoint = createRoutePoint(Double.parseDouble(Objects.requireNonNull(uri.getQueryParameter("w21"))),
                        Double.parseDouble(Objects.requireNonNull(uri.getQueryParameter("w22"))), RoutePointData.PlaceCategory.PLACE_WAYPOINT);
                routePointsList.add(wayPoint);
            }

            if (params.contains("w31")) {
                RoutePointData wayPoint = createRoutePoint(Double.parseDouble(Objects.requireNonNull(uri.getQueryParameter("w31"))),
                        Double.parseDouble(Objects.requireNonNull(uri.getQueryParameter("w32"))), RoutePointData.PlaceCategory.PLACE_WAYPOINT);
                routePointsList.add(wayPoint);
            }

            if (params.contains("w41")) {
                RoutePointData wayPoint = createRoutePoint(Double.parseDouble(Objects.requireNonNull(uri.getQueryParameter("w41"))),
                        Double.parseDouble(Objects.requireNonNull(uri.getQueryParameter("w42"))), RoutePointData.PlaceCategory.PLACE_WAYPOINT);
                routePointsList.add(wayPoint);
            }

            if (params.contains("w51")) {
                RoutePointData wayPoint = createRoutePoint(Double.parseDouble(Objects.requireNonNull(uri.getQueryParameter("w51"))),
                        Double.parseDouble(Objects.requireNonNull(uri.getQueryParameter("w52"))), RoutePointData.PlaceCategory.PLACE_WAYPOINT);
                routePointsList.add(wayPoint);
            }

            if (params.contains("w61")) {
                RoutePointData wayPoint = createRoutePoint(Double.parseDouble(Objects.requireNonNull(uri.getQueryParameter("w61"))),
                        Double.parseDouble(Objects.requireNonNull(uri.getQueryParameter("w62"))), RoutePointData.PlaceCategory.PLACE_WAYPOINT);
                routePointsList.add(wayPoint);
            }

            if (params.contains("w71")) {
                RoutePointData wayPoint = createRoutePoint(Double.parseDouble(Objects.requireNonNull(uri.getQueryParameter("w71"))),
                        Double.parseDouble(Objects.requireNonNull(uri.getQueryParameter("w72"))), RoutePointData.PlaceCategory.PLACE_WAYPOINT);
                routePointsList.add(wayPoint);
            }

            if (params.contains("w81")) {
                RoutePointData wayPoint = createRoutePoint(Double.parseDouble(Objects.requireNonNull(uri.getQueryParameter("w81"))),
                        Double.parseDouble(Objects.requireNonNull(uri.getQueryParameter("w82"))), RoutePointData.PlaceCategory.PLACE_WAYPOINT);
                routePointsList.add(wayPoint);
            }
        } catch (Exception e) {
            Log.d("Route finding error", e.toString());
        }


        RoutePointData destinationPoint = createRoutePoint(Double.parseDouble(Objects.requireNonNull(uri.getQueryParameter("d1"))),
                Double.parseDouble(Objects.requireNonNull(uri.getQueryParameter("d2"))), RoutePointData.PlaceCategory.PLACE_DESTINATION);
        routePointsList.add(destinationPoint);
        findQuickRoute(routePointsList);
    }

    /**
     * Installs click, long-click, region-change and marker-pick listeners on the map wrapper, all
     * routed to the presenter, and enables location with the current provider type.
     */
    public final void registerMapListeners() {
        nativeMap.setOnMapClickListener(
                new DemoAppMapClickListener(presenter), new DemoAppPickOnMapListener(viewModel, presenter));
        nativeMap.setOnMapLongClickListener(new DemoAppMapLongClickListener(presenter));
        nativeMap.setOnMapChangeListener(new DemoAppMapRegionChangeListener(presenter));
        nativeMap.setOnMapMarkerPickListener(new DemoAppMapMarkerPickListener(presenter));
        mapController.setCurrentLocationEnabled(true, Utils.getProviderType(getContext()));
        mapController.junctionViewListener = new FlagDefaults(10);
        mapController.setRouteListener(new WeatherCallback(this));
    }

    public void setAppOpenAdRemoved(boolean AppOpenAdDisabled){
        VMAdsHelper.getInstance().checkAndRemoveAppOpenAd(getContext(),AppOpenAdDisabled);
    }

    @Override
    public void setFabGroupAnchor() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) endFabGroup.getLayoutParams();
        int anchorId = R.id.place_selection_linearLayout;
        // Setting the anchor id drops the old anchor view too.
        params.setAnchorId(anchorId);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        endFabGroup.setLayoutParams(params);
        LinearLayout.LayoutParams lParam = (LinearLayout.LayoutParams) myLocationFab.getLayoutParams();
        lParam.topMargin = 100;
        myLocationFab.setLayoutParams(lParam);
    }

    public void setPermissionListener(DemoAppActivity.PermissionRequestCallback callback) {
        permissionCallback = callback;
    }

    @Override
    public void setPlaceSelectionViewPagerCurrentItem(int item) {
        placeSelectionView.setViewPagerCurrentItem(item);
    }

    @Override
    public void setQuickAccessBehaviorHideable(boolean hideable) {
        quickAccessBehavior.setHideable(hideable);
        drawerButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setQuickAccessBehaviorState(int state) {
        if (state != BottomSheetBehavior.STATE_HIDDEN && state != BottomSheetBehavior.STATE_COLLAPSED) {
            drawerButton.setVisibility(View.VISIBLE);
        }
        if (state == BottomSheetBehavior.STATE_EXPANDED) {
            followingLocation = true;
            updateLocationButton(CameraMode.NONE);
        }
        quickAccessBehavior.setState(state);
    }

    @Override
    public void setRouteInfoBottomSheetBehaviorHideable(boolean hideable) {
        routeInfoBehavior.setHideable(hideable);
    }

    @Override
    public void setRouteInfoBottomSheetBehaviorState(int state) {
        routeInfoBehavior.setState(state);
        if (state == BottomSheetBehavior.STATE_HIDDEN) {
            routeInfoButtons.hide();
        } else {
            routeInfoButtons.show();
        }

        ConstraintLayout speedView = findViewById(R.id.route_info_bottom_sheet_top_hud_ConstraintLayout);
        LineChart lineChart = routeInfoSheet.findViewById(R.id.line_chart);
        int hudHeight = speedView.getHeight() + routeInfoButtons.getHeight();
        if (lineChart.getVisibility() == VISIBLE && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            hudHeight = speedView.getHeight() + routeInfoButtons.getHeight() + lineChart.getHeight();
        }
        routeInfoBehavior.setPeekHeight(hudHeight);
    }

    public void setSpeechText(String text) {
        placeSelectionView.setSpeechText(text);
    }

    @Override
    public void showBusinessManagement() {
        FragmentManager fragmentManager;
        try {
            fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
            businessManagementFragment = new BusinessManagementFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.frame_container, businessManagementFragment, "BusinessManagementFragment");
            transaction.addToBackStack("BusinessManagementFragment");
            transaction.commit();

            businessManagementFragment.factoryHolder = new BusinessManagementHost(this);
        } catch (ClassCastException e) {
            Log.e("DemoAppView", "Context is not a FragmentActivity", e);
        }
    }

    @Override
    public void showContributionBottomSheet() {
        FragmentManager fragmentManager;
        try {
            fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
            contributionFragment = new ContributionBottomSheetFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.frame_container, contributionFragment, "ContributionBottomSheetFragment");
            transaction.addToBackStack("ContributionBottomSheetFragment");
            transaction.commit();

            contributionFragment.contributionListener = new Listener5(11, this);
        } catch (ClassCastException e) {
            Log.e("DemoAppView", "Context is not a FragmentActivity", e);
        }
    }

    @Override
    public void showHideAppVersionDetailsView(boolean showLatestVersionDetails) {
        if (showLatestVersionDetails) {
            appVersionView.show();
        } else {
            appVersionView.hide();
        }
    }

    @Override
    public void showAutoCompleteSearchViewWithMic() {
    }

    @Override
    public void showHideAutocompleteSearchView(boolean showAutoCompleteLayout, boolean autoCompleteLayoutPlaceSelection) {
    }

    @Override
    public void showHideDirectionFAB(boolean show) {
        if (show) {
            routeDirectionFab.show();
        } else {
            routeDirectionFab.hide();
        }
    }

    @Override
    public void showHideLocationFAB(boolean show) {
        if (show) {
            myLocationFab.show();
        } else {
            myLocationFab.hide();
        }
    }

    @Override
    public void showHideMapPOIProgressView(boolean show) {
        if (show) {
            poiProgressView.show();
        } else {
            poiProgressView.hide();
        }
    }

    @Override
    public void showHidePOIListView(boolean show) {
        if (show) {
            poiListView.show();
            LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            btnParams.setMargins(0, (int) getResources().getDimension(R.dimen.onebox_actionbarsize), 0, 0);
            myLocationFab.setLayoutParams(btnParams);
        } else {
            LinearLayout.LayoutParams lParam = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            lParam.setMargins(0, 0, 0, 0);
            myLocationFab.setLayoutParams(lParam);
            poiListView.hide();
        }
    }

    @Override
    public void showHidePOIResultBottomView(boolean show) {
        if (show) {
            poiResultView.show();
            LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            btnParams.setMargins(0, (int) getResources().getDimension(R.dimen.onebox_actionbarsize), 0, 0);
            myLocationFab.setLayoutParams(btnParams);
        } else {
            poiResultView.hide();
            LinearLayout.LayoutParams lParam = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            lParam.setMargins(0, 0, 0, 0);
            myLocationFab.setLayoutParams(lParam);
        }
    }

    @Override
    public void showHidePlaceSelectionView(boolean show, boolean firstScreen) {
        if (show) {
            configureMapUnitForSearch();
            placeSelectionView.show(firstScreen);
            quickAccessLocked = false;
            int smcount = Preferences.getSessionCount(getContext(), "Search");
            if (smcount < 3) {
                Preferences.setSessionCount(getContext(), "Search", smcount + 1);
            }
        } else {
            placeSelectionView.hide();
            quickAccessLocked = true;
        }
    }

    @Override
    public void showHideRoadClosureMarkerDetailsView(boolean show) {
        if (show) {
            roadClosureMarkerDetailsView.show();
        } else {
            roadClosureMarkerDetailsView.hide();
        }
    }

    @Override
    public void showHideRouteFindingView(boolean show) {
        if (show) {
            routeFindingView.show();
        } else {
            routeFindingView.hide();
        }
    }

    @Override
    public void showHideRouteOptionTopView(boolean show) {
        CameraMode mq = CameraMode.NONE;

        if (show) {
            routeOptionView.show();

            int topPadding = (int) (routeOptionView.getMeasuredHeight() / getResources().getDisplayMetrics().density) + 30;
            int bottomPadding = (int) (routeInfoBehavior.getPeekHeight() / getResources().getDisplayMetrics().density) + 30;
            if (addMarker != null && viewModel != null) {
                int[] padding = new int[4];
                padding[0] = 30;
                padding[1] = topPadding;
                padding[2] = 30;
                padding[3] = bottomPadding;
                addMarker.zoomRoute(mapController.directions, -1, padding, 0.8f);
                updateLocationButton(mq);
            }
            VMAdsHelper.getInstance().increaseInterstitialAdsIntervalActionCount();
        } else {
            routeOptionView.hide();

            int bottomPadding = (int) (routeInfoBehavior.getPeekHeight() / getResources().getDisplayMetrics().density) + 30;
            if (addMarker != null && viewModel != null) {
                int[] padding = new int[4];
                padding[0] = 30;
                padding[1] = 30;
                padding[2] = 30;
                padding[3] = bottomPadding;
                addMarker.zoomRoute(mapController.directions, -1, padding, 0.f);
                updateLocationButton(mq);
            }
        }
    }

    @Override
    public void showHideRouteOptionsLockFAB(boolean show) {
        if (show) {
            quickAccessLocked = true;
        } else {
            quickAccessLocked = false;
        }
    }

    @Override
    public void showHideSpeechRecognitionView(boolean show) {
    }

    @Override
    public void showPOIResult(List<VMSearchData> searchDataList, String selectedCategoryName) {
        poiResults = new ArrayList<VMSearchData>(searchDataList);
        poiCategory = selectedCategoryName;

        poiResultView.getResultData(searchDataList, selectedCategoryName);

        ArrayList<LngLat> lngLatList = new ArrayList<>();
        for (int i = 0; i < searchDataList.size(); i++) {
            lngLatList.add(searchDataList.get(i).getLngLat());
        }
        addMarker.addPOISearchMarker(lngLatList, presenter.getQuickAccessBottomSelectedItem(), 0);

        setQuickAccessBehaviorHideable(true);
        setQuickAccessBehaviorState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void showPairedDeviceDetails() {
        WearConnectionDialogFragment fragment = new WearConnectionDialogFragment();
        FragmentManager fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        fragment.show(fragmentManager, "tag");

    }

    @Override
    public void showRemoteConfigNotificationHistory() {
        com.ne.services.android.navigation.testapp.rcn.RemoteConfigNotificationHistoryDialogFragment fragment = com.ne.services.android.navigation.testapp.rcn.RemoteConfigNotificationHistoryDialogFragment
                .newInstance(new com.ne.services.android.navigation.testapp.rcn.RemoteConfigDatabaseHandler(getContext()).getRemoteConfigNotification());
        FragmentManager fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        fragment.show(fragmentManager, "tag");
    }

    @Override
    public void showTilePick(LngLat tilePoint) {
        updateLocationButton(CameraMode.NONE);
        tilePickView.show();
        mapController.easeCameraWithDuration(FloatUtil.cameraUpdateFor(tilePoint, mapController.getCameraState().zoom), 500);
    }

    @Override
    public void startNavigation() {
        if (!mapController.directions.hasRoute()) {
            SpannableString styledTitle = new SpannableString(getResources().getString(R.string.text_Title_Error));
            styledTitle.setSpan(new ForegroundColorSpan(Utils.getThemeColor(R.attr.alertDialogTxtColor, getContext())), 0, styledTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableString styledMessage = new SpannableString(getResources().getString(R.string.text_alert_navigation_error));
            styledMessage.setSpan(new ForegroundColorSpan(Utils.getThemeColor(R.attr.alertDialogTxtColor, getContext())), 0, styledMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(styledTitle)
                    .setMessage(styledMessage)
                    .setPositiveButton(getResources().getString(R.string.ok_label), new DemoAppDialogClickListener(this, 2))
                    .setCancelable(false);
            AlertDialog alert = builder.create();
            alert.show();
            Utils.changeAlertDialogBtnColor(alert, getContext());
            return;
        }
        if (Utils.isDebugSettingEnabled(getContext())) {
            Context context = getContext();
            ToastHelper.show(getContext(), R.string.text_debug_mode_enabled_alert_message, context, 1);
        }
        startFabGroup.setVisibility(GONE);
        endFabGroup.setVisibility(GONE);
        if (viewModel == null) {
            return;
        }
        NavigationMode navigationMode = Utils.getNavigationMode(getContext());
        if (navigationMode != null) {
            presenter.startNavigation((Activity) getContext(), navigationMode);
        } else if (Utils.getSimulationOrPreviewStatus(currentLocation, viewModel.getSelectedRoutePointsList().get(0).getPlaceType(),
                viewModel.getSelectedRoutePointsList().get(0).getPlaceCoordinate())) {
            Activity activity = (Activity) getContext();
            presenter.viewState = ViewPresenter.PresenterState.NAVIGATION_PREVIEW;
            presenter.hideRouteInfoBottomSheet();
            DemoAppContract.View view = presenter.view;
            view.showHideRouteOptionTopView(false);
            view.showHideDirectionFAB(false);
            view.showHideRouteOptionsLockFAB(false);
            view.onStartNavigationPreview(activity);
        } else {
            presenter.startNavigation((Activity) getContext(), NavigationMode.REALTIME);
        }
    }

    /**
     * True only while the activity is neither finishing nor destroyed.
     */
    public final boolean isActivityAlive() {
        boolean endCondition = ((Activity)getContext()).isFinishing();
        return !endCondition && !((Activity)getContext()).isDestroyed();
    }

    /**
     * Takes latitude first, then longitude; the point is named with the dropped-pin string and
     * marked as user selected.
     */
    public final RoutePointData createRoutePoint(Double lat, Double lng, RoutePointData.PlaceCategory category) {
        RoutePointData routePointData = new RoutePointData(getResources().getString(com.gartelor.services.android.navigation.ui.v5.R.string.text_dropped_pin), RoutePointData.PlaceType.PLACE_USER_SELECTED, category);
        routePointData.setPlaceCoordinate(new Coordinate(lat.doubleValue(), lng.doubleValue()));
        return routePointData;
    }

    /**
     * Chooses the target in order: current location at zoom 15 in north-up follow, then the
     * location stored by onStop at zoom 15 (both values must be non-zero), then the country
     * default at zoom 5, then a fixed point at zoom 5. The result is kept in fallbackLocation.
     */
    public void updateCameraPosition() {
        if (mapController != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
            Double.longBitsToDouble(prefs.getLong(getContext().getString(R.string.location_lat), Double.doubleToLongBits(0)));
            double lat1 = Double.longBitsToDouble(prefs.getLong(getContext().getString(R.string.location_lat), Double.doubleToLongBits(0)));
            double lng1 = Double.longBitsToDouble(prefs.getLong(getContext().getString(R.string.location_lng), Double.doubleToLongBits(0)));
            float zoom;
            if (currentLocation != null) {
                fallbackLocation = new LngLat(currentLocation.getLongitude(), currentLocation.getLatitude());
                updateLocationButton(CameraMode.FOLLOW_NORTH_UP);
                zoom = 15.0f;
            } else if (lat1 != 0 && lng1 != 0) {
                fallbackLocation = new LngLat(lng1, lat1);
                zoom = 15.0f;
            } else {
                double[] latLng = CountryCoordinates.getDefaultCoordinates(getContext());
                if (latLng != null && latLng.length == 2) {
                    double lat = latLng[0];
                    double lng = latLng[1];
                    fallbackLocation = new LngLat(lng, lat);

                } else {
                    Log.d("CurrLocation", "null");
                    Utils.getRegion(getContext());
                    fallbackLocation = new LngLat(80.259404, 13.031332);
                }
                zoom = 5;
            }
            // When offline the zoom is overridden: 9 if any region is downloaded, otherwise 4. For
            // example offline with a current location and downloads gives zoom 9 at that location.
            if (!Utils.isInternetAvailable(getContext())) {
                ArrayList<RegionNode> offlineMapData = StorageUtils.getInstance().getDownloadedRegions(getContext());
                if (offlineMapData != null && !offlineMapData.isEmpty()) {
                    zoom = 9;
                } else {
                    zoom = 4;
                }
            }
            mapController.easeCamera(FloatUtil.cameraUpdateFor(new LngLat(fallbackLocation), zoom));
        }
    }

    @Override
    public void updateListPOIResult(List<VMSearchData> searchDataList, String selectedCategoryName, int category) {
        poiResults = new ArrayList<VMSearchData>(searchDataList);
        poiCategory = selectedCategoryName;
        poiLoadType = category;

        poiListView.getResultData(searchDataList, selectedCategoryName, category);

        if (category == 0) {
            final ArrayList<LngLat> lngLatList = new ArrayList<>();
            for (int i = 0; i < searchDataList.size(); i++) {
                lngLatList.add(searchDataList.get(i).getLngLat());
            }
            addMarker.addPOISearchMarker(lngLatList, presenter.getQuickAccessBottomSelectedItem(), 1);
        }
        chooseLocationMarker.setVisibility(GONE);
    }

    /**
     * The engine is stopped before it is rebuilt with current settings, and map location display
     * is re-enabled with the current provider type.
     */
    public void updateLocationEngine() {
        if (viewModel != null) {
            viewModel.deActivateLocationEngine();
            viewModel.updateLocationEngine();
        }

        if (mapController != null) {
            mapController.setCurrentLocationEnabled(true, Utils.getProviderType(getContext()));
        }
    }

    @Override
    public void updateMapCamera(LngLat latLng, int zoomLevel) {
        updateLocationButton(CameraMode.NONE);
        nativeMap.zoomCamera(latLng, zoomLevel);
    }

    @Override
    public void updateMapLocation(Location location) {
        currentLocation = location;
        if (!weatherRequested) {
            weatherRequested = true;
            if (weatherResponse == null) {
                // Fetch the current weather in the background.
                WeatherRepository repository = weatherRepository;
                DispatchFunction2 onWeatherResult = new DispatchFunction2(21, this);
                CoroutineBuilders.launch(ScopeFactory.create(Dispatchers.getIO()), null, null, new SuspendTaskRunner(repository, onWeatherResult, null, 19), 3);
            } else if (location != null) {
                int distance = (int)Math.round(com.belrarix.search.ui.utils.Utils.distanceBetween(weatherResponse.getCoord().getLon().doubleValue(), weatherResponse.getCoord().getLat().doubleValue(), currentLocation.getLongitude(), currentLocation.getLatitude()));
                if (distance > 10000) {
                    weatherCard.setVisibility(GONE);
                    ExecutorService executorService = Executors.newSingleThreadExecutor();
                    executorService.execute(new ServiceTaskRunnable(this, executorService, 0));
                } else {
                    // The response time is in seconds, so it is multiplied by 1000. A response 11
                    // minutes old gives 660000 ms, over 600000, and is refetched if online; at 4
                    // minutes the gate is simply cleared.
                    long elapsedTime = System.currentTimeMillis() - weatherResponse.getDt() * 1000L;
                    long refresh = 10 * 60 * 1000;
                    if (elapsedTime > refresh) {
                        fetchWeatherIfOnline();
                    } else {
                        weatherRequested = false;
                    }
                }
            } else {
                weatherRequested = false;
            }
        }
        if (placeSelectionView != null) {
            placeSelectionView.setSearchLocation(currentLocation);
        }
        if (firstLocationFix && currentLocation != null) {
            firstLocationFix = Boolean.FALSE;

        }
        // While junction view data is neither attached nor downloading and the device is online,
        // each update runs the load on a new single-thread executor; shutdown lets that queued
        // task finish.
        if (!JvManager.getInstance().attached && !JvManager.getInstance().downloading && Utils.isInternetAvailable(getContext())) {
            ExecutorService jvExecutor = Executors.newSingleThreadExecutor();
            jvExecutor.execute(new ViewDelayedRunnable(this, 3));
            jvExecutor.shutdown();
        }
    }

    @Override
    public void updateRoutes(RouteInstructionsDisplay route) {

        if (currentLocation != null) {
            String profileStr = Utils.getDrivingProfileSharedPreference(getContext());
            Log.d("PROFILE", profileStr);
            addMarker.removeMyLocationMarker();
            switch (profileStr) {
                case "pedestrian":
                    addMarker.addMyLocationMarker(new LngLat(currentLocation.getLongitude(), currentLocation.getLatitude()), "WALK");
                    break;
                case "bicycle":
                    addMarker.addMyLocationMarker(new LngLat(currentLocation.getLongitude(), currentLocation.getLatitude()), "BIKE");
                    break;
                case "auto":
                    addMarker.addMyLocationMarker(new LngLat(currentLocation.getLongitude(), currentLocation.getLatitude()), "CAR");
                    break;
                case "truck":
                    addMarker.addMyLocationMarker(new LngLat(currentLocation.getLongitude(), currentLocation.getLatitude()), "TRUCK");
                    break;
                case "motorcycle":
                    addMarker.addMyLocationMarker(new LngLat(currentLocation.getLongitude(), currentLocation.getLatitude()), "MOTORCYCLE");
                    break;
                case "motor_scooter":
                    addMarker.addMyLocationMarker(new LngLat(currentLocation.getLongitude(), currentLocation.getLatitude()), "MOTORSCOOTER");
                    break;
            }
        }
        int bottomPadding = (int) (routeInfoBehavior.getPeekHeight() / getResources().getDisplayMetrics().density) + 30;
        int[] padding = new int[4];
        padding[0] = 30;
        padding[1] = 30;
        padding[2] = 30;
        padding[3] = bottomPadding;
        nativeMap.clearRouteMarkers();
        followingLocation = true;
        addMarker.zoomRoute(mapController.directions, -1, padding, 0.8f);
        updateLocationButton(CameraMode.NONE);
    }

    /**
     * The "points" parameter holds "lng,lat" pairs joined by ";": the first is the source, the
     * last the destination, the rest waypoints. For example "77.5,12.9;77.55,12.95;77.6,13.0"
     * gives three points. A malformed pair is skipped but still counts in the position, so a bad
     * last pair leaves no destination.
     */
    public void vrsRoutePoints(Uri uri) {
        if (mapController != null) {
            pendingVrsUri = null;
            Set<String> params = uri.getQueryParameterNames();
            if (params != null) {
                if (params.size() >= 2) {
                    ArrayList<RoutePointData> routePointsList = new ArrayList<>();
                    String routePoints = uri.getQueryParameter("points");
                    String[] routePointArray = routePoints.split(";");
                    if (routePointArray.length >= 2) {
                        for (int i = 0; i < routePointArray.length; i++) {
                            String[] pointCoordinates = routePointArray[i].split(",");
                            if (pointCoordinates.length == 2) {
                                RoutePointData.PlaceCategory placeCategory;
                                if (i == 0) {
                                    placeCategory = RoutePointData.PlaceCategory.PLACE_SOURCE;
                                } else {
                                    if (i == (routePointArray.length - 1)) {
                                        placeCategory = RoutePointData.PlaceCategory.PLACE_DESTINATION;
                                    } else
                                        placeCategory = RoutePointData.PlaceCategory.PLACE_WAYPOINT;
                                }
                                RoutePointData routePointData = createRoutePoint(Double.parseDouble(pointCoordinates[1]), Double.parseDouble(pointCoordinates[0]), placeCategory);
                                routePointsList.add(routePointData);
                            }
                        }
                        findQuickRoute(routePointsList);
                    } else {
                        Toast.makeText(getContext(), R.string.misc_route_points_not_found, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), R.string.misc_route_points_not_found, Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(getContext(), R.string.misc_shared_route_open_failed, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Kept until onSceneReady replays it.
            pendingVrsUri = uri;
        }
    }

    /**
     * Needs the controller, a loaded scene and markers; otherwise the same list is retried every
     * 3000 ms. The route search starts only if the view model accepts the points.
     */
    public void findQuickRoute(List<RoutePointData> routePoints) {
        if (mapController != null && sceneLoaded && addMarker != null) {
            viewModel.setSelectedRoutePointsList(routePoints);
            presenter.startFindRoute();
            boolean checkRoutes = viewModel.isCheckRoutePoints();
            if (checkRoutes) {
                presenter.onFindRouteClicked();
            }
        } else {
            Handler handler = new Handler();
            handler.postDelayed(new DelayedCallRunnable(this, false, routePoints, 4), 3000);
        }
    }
}
