package com.gartelor.services.android.navigation.ui.v5;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gartelor.services.android.navigation.ui.v5.addstop.AddStopCandidate;
import com.gartelor.services.android.navigation.ui.v5.addstop.AddStopRoute;
import com.gartelor.services.android.navigation.ui.v5.addstop.AddStopSheet;
import com.gartelor.services.android.navigation.ui.v5.addstop.AddedStopDetailsView;
import com.gartelor.services.android.navigation.ui.v5.instruction.BannerInstructionModel;
import com.gartelor.services.android.navigation.ui.v5.instruction.InstructionModel;
import com.gartelor.services.android.navigation.ui.v5.instruction.InstructionView;
import com.gartelor.services.android.navigation.ui.v5.map.MapListeners;
import com.gartelor.services.android.navigation.ui.v5.map.NavigationGarteLorMap;
import com.gartelor.services.android.navigation.ui.v5.map.NavigationMarkerManager;
import com.gartelor.services.android.navigation.ui.v5.navigationEndView.NavigationEndView;
import com.gartelor.services.android.navigation.ui.v5.navigationEndView.NavigationTripCompletedView;
import com.gartelor.services.android.navigation.ui.v5.search.NavigationMapSearch;
import com.gartelor.services.android.navigation.ui.v5.search.SearchBottomSheet;
import com.gartelor.services.android.navigation.ui.v5.search.SearchBottomSheetListener;
import com.gartelor.services.android.navigation.ui.v5.search.SearchPOICategoriesItem;
import com.gartelor.services.android.navigation.ui.v5.settings.NavSettingsSheet;
import com.gartelor.services.android.navigation.ui.v5.speed.SpeedView;
import com.gartelor.services.android.navigation.ui.v5.steps.StepsSheet;
import com.gartelor.services.android.navigation.ui.v5.summary.SummaryModel;
import com.gartelor.services.android.navigation.ui.v5.voice.NavigationSpeechPlayer;
import com.gartelor.services.android.navigation.ui.v5.voice.SpeechPlayer;
import com.gartelor.services.android.navigation.ui.v5.voice.SpeechPlayerProvider;
import com.gartelor.services.android.navigation.ui.v5.voice.VoiceInstructionLoader;
import com.gartelor.services.android.navigation.v5.alertzone.JunctionViewData;
import com.gartelor.services.android.navigation.v5.navigation.GarteLorNavigation;
import com.gartelor.services.android.navigation.v5.navigation.NavigatorInstanceListener;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.gartelor.services.android.navigation.v5.utils.LocaleUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.lanvenor.nenativemap.MarkerPickResult;
import com.lanvenor.nenativemap.directions.RouteElementInstructionsDisplay;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsData;
import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsDataListener;
import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsResponse;
import com.lanvenor.nenativemap.navigation.NavigationMode;
import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.lanvenor.nenativemap.navigation.Navigator;
import com.lanvenor.nenativemap.search.FullSearch;
import com.lanvenor.nenativemap.search.Search;
import com.lanvenor.nenativemap.search.SearchResponse;
import com.lanvenor.nenativemap.tilesdata.TilesData;
import com.ne.services.android.navigation.testapp.Utils;

import org.maplibre.android.location.engine.LocationEngineRequest;
import org.maplibre.geojson.Point;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.FlingListener;
import app.remoteconfig.LocationClient;
import app.remoteconfig.LocationEngines;
import okhttp3.Cache;

/**
 * Written from its callers: the navigation screen's view, which GarteLorNavigationFragment inflates
 * (fragment_gartelor_navigation) over the activity's map. It holds the map's controller, the
 * screen's view model and presenter, and starts the navigation session on the map's navigator with
 * the fragment's options: the location engine's fixes go to the navigator (NavigationLocationCallback),
 * and a location that the navigator finds off the route asks the routing engine for a new route.
 * The view model's map events reach it through NavigationViewSubscriber (it is the presenter's
 * NavigationContract.View); it registers the map's listeners (MapListeners) and shows the banner,
 * the speed, the street name, the summary sheet with its steps, add-stop and settings sheets, the
 * added stop, the search button and, at the destination, the end view and the trip's summary.
 */
public class NavigationView extends FrameLayout implements NavigatorInstanceListener, NavigationContract.View,
    NavSettingsSheet.Host, StepsSheet.Host, AddStopSheet.Host, SearchBottomSheetListener {

  /** Which layout variant the navigation screen's buttons use; read when they are built. */
  public static boolean useModernUi;

  public final Handler handler = new Handler(Looper.getMainLooper());
  public MapView mapView;
  public MapController map;
  public Search searchInstance;
  public NavigationViewModel navigationViewModel;
  public NavigationPresenter navigationPresenter;
  public NavigationViewEventDispatcher navigationViewEventDispatcher;
  public NavigationViewOptions navigationViewOptions;
  public SpeechPlayer speechPlayer;
  public OnNavigationReadyCallback onNavigationReadyCallback;
  public View rootNavigationView;
  public boolean isInitialized;
  public boolean isWayNameVisible = true;
  public boolean isRouteOverviewShown;
  public boolean bannerInstructionOverviewEnabled;
  public boolean maxSpeedAlertEnabled = true;
  public final List<String> localVoiceInstructions = new ArrayList<>();

  /** Hands the view model's map events (NavigationViewSubscriber's observers) to this view. */
  public final NavigationViewSubscriber navigationViewSubscriber = new NavigationViewSubscriber();
  /** The location engine's fixes (NavigationLocationCallback), each handed to the navigator. */
  public final MutableLiveData locationData = new MutableLiveData();
  public LocationClient locationEngine;
  public NavigationLocationCallback locationCallback;
  public MapListeners mapListeners;
  public NavigationMarkerManager markerManager;
  public NavigationMapSearch navigationMapSearch;
  /** The tiles' data the map engine last loaded (NavigationTilesDataListener). */
  public List<TilesData> tilesData;
  /** The junction view the navigator last showed. */
  public JunctionViewData junctionViewData;

  /** The trip so far, for its summary at the destination: when it started, the way driven, its top speed. */
  public long tripStartMillis;
  public double tripDistanceMetres;
  public double tripTopSpeed;
  public final List<LngLat> tripPoints = new ArrayList<>();

  public NavigationView(Context context) {
    this(context, null);
  }

  public NavigationView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NavigationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The views take their colours from the day or night style, as the theme rebuild applies it.
    context.getTheme().applyStyle(ThemeSwitcher.isNightThemeActive(context)
        ? R.style.NavigationViewDark : R.style.NavigationViewLight, true);
    View.inflate(context, R.layout.navigation_view_layout, this);
    bindViews();
    initializeNavigationPresenter();
    navigationViewEventDispatcher = new NavigationViewEventDispatcher();
    navigationViewModel = new ViewModelProvider((FragmentActivity) context).get(NavigationViewModel.class);
    navigationViewModel.initContext(context);
    // The banner and buttons are wired as the theme rebuild (NavigationViewRefresher) wires them again.
    initializeSummaryBottomSheet();
    initializeClickListeners();
    initializeSoundButton();
    // A new navigation starts clean: the activity's view model still holds the last one's fix and arrival,
    // and its navigation and voice, which the last one's end destroyed (startNavigation makes them anew).
    navigationViewModel.locationModel.setValue(null);
    navigationViewModel.isDestinationArrived.setValue(null);
    navigationViewModel.nativeNavigation = null;
    navigationViewModel.speechPlayer = null;
    subscribeViewModels();
    // The map events' observers are not removed by a theme rebuild: they are subscribed once.
    navigationViewSubscriber.subscribe((LifecycleOwner) context, navigationViewModel);
    locationData.observe((LifecycleOwner) context, fix -> {
      Navigator navigator = getNavigatorInstance();
      if (fix != null && navigator != null) {
        navigator.updateLocation((Location) fix);
      }
    });
  }

  public void setMapView(MapView mapView) {
    this.mapView = mapView;
    this.map = mapView.getMapController();
    navigationViewModel.setMapView(mapView);
    navigationViewModel.setMap(map);
    // The answers to the navigator's reroutes go to the view model's route fetcher, as the car's
    // navigation screen hands them to its own.
    map.flingListener = new FlingListener(map, navigationViewModel.getRouteCallback());
    markerManager = new NavigationMarkerManager(getContext(), map);
    navigationMapSearch = new NavigationMapSearch(mapView, map);
    navigationMapSearch.setSearchMarkerSelectionListener(new NavigationMapSearchMarkerSelectionListener(navigationPresenter));
    registerMapListeners();
  }

  /** The map's taps, long presses, marker picks and tiles' data go to the presenter's listeners. */
  public void registerMapListeners() {
    mapListeners = new MapListeners(map);
    mapListeners.setOnMapClickListener(new NavigationMapClickListener(navigationPresenter), null);
    mapListeners.setOnMapLongClickListener(new NavigationMapLongClickListener(navigationPresenter));
    mapListeners.setOnMapMarkerPickListener(new NavigationMapMarkerPickListener(navigationPresenter));
    mapListeners.setOnTilesDataListeners(new NavigationTilesDataListener(navigationPresenter));
  }

  public void setSearchInstance(Search search) {
    this.searchInstance = search;
    navigationViewModel.setSearchInstance(search);
  }

  /** The view is ready once the map is set: the callback then builds the options and starts. */
  public void initialize(OnNavigationReadyCallback onNavigationReadyCallback) {
    this.onNavigationReadyCallback = onNavigationReadyCallback;
    navigationViewModel.setNavigatorInstanceListener(this);
    isInitialized = true;
    onNavigationReadyCallback.onNavigationReady(navigationViewModel.isNavigationRunning);
  }

  /**
   * Starts the navigation session for the options' route on the map's navigator; the view model
   * receives its progress, off-route, milestone and running events, and has the distance formatter
   * and the voice (player, instruction cache) for the options' language and unit.
   */
  public void startNavigation(NavigationViewOptions options) {
    this.navigationViewOptions = options;
    NavigationViewModel viewModel = navigationViewModel;
    viewModel.eventDispatcher = navigationViewEventDispatcher;
    applyNavigationOptions(options);
    Context context = getContext().getApplicationContext();
    if (viewModel.nativeNavigation == null) {
      GarteLorNavigation navigation = new GarteLorNavigation(context, "");
      navigation.setNavigatorInstanceListener(viewModel.navigatorInstanceProxy);
      navigation.addProgressChangeListener(viewModel.progressChangeListener);
      navigation.addOffRouteListener(viewModel.offRouteListener);
      // Off the route, a new route from the location is asked of the routing engine.
      navigation.addOffRouteListener(location -> viewModel.handleAlertZoneReroute(
          Point.fromLngLat(location.getLongitude(), location.getLatitude())));
      navigation.addMilestoneEventListener(viewModel.milestoneListener);
      navigation.addNavigationEventListener(viewModel.navigationEventListener);
      viewModel.nativeNavigation = navigation;
    }
    String language = options.setLanguageCode() == null ? new LocaleUtils().inferDeviceLanguage(context) : options.setLanguageCode();
    viewModel.distanceFormatter = new DistanceFormatter(context, language, options.distanceUnit(), 50);
    if (viewModel.speechPlayer == null) {
      VoiceInstructionLoader loader = new VoiceInstructionLoader(context, "",
          new Cache(new File(context.getCacheDir(), "voice-instruction-cache"), 10 * 1024 * 1024));
      viewModel.voiceInstructionLoader = loader;
      viewModel.voiceInstructionCache = new VoiceInstructionCache(viewModel.nativeNavigation, loader);
      viewModel.speechPlayer = new NavigationSpeechPlayer(new SpeechPlayerProvider(context, language, true, loader));
    }
    speechPlayer = viewModel.speechPlayer;
    NavigationMode mode = options.setNavigationMode();
    if (mode == null) {
      mode = options.shouldSimulateRoute() ? NavigationMode.SIMULATE : NavigationMode.REALTIME;
    }
    viewModel.navigationMode = mode;
    viewModel.updateRouteInstructionsDisplay(options.directionsRoute());
    tripStartMillis = System.currentTimeMillis();
    // A fresh navigator, as the car's navigation screen makes one: the last navigation's end stopped the map's.
    map.createNavigationInstance();
    viewModel.nativeNavigation.startNavigation(options.directionsRoute(), mode, options.distanceUnit(),
        options.legIsManuallyProvided(), options.gpsReliability(), options.navPrecision(), 0,
        options.isShowDebugMarker(), options.navPosFwd(), 0, options.accelerometerUsageEnabled(),
        options.mapUnit(), options.EnableJV(), options.loadOnlyStepEnds(), options.jvXOffset(),
        options.jvYOffset(), options.jvXScale(), options.jvYScale());
    if (mode != NavigationMode.SIMULATE) {
      requestLocationUpdates(options.locationEngine());
    }
  }

  /** The options' location engine (else the app's engine for its provider) feeds the navigator. */
  public void requestLocationUpdates(@Nullable LocationClient engine) {
    locationEngine = engine != null ? engine : LocationEngines.createLocationClient(getContext().getApplicationContext());
    locationCallback = new NavigationLocationCallback(locationData);
    LocationEngineRequest.Builder request = new LocationEngineRequest.Builder(1000L);
    request.setFastestInterval(500L);
    locationEngine.requestLocationUpdates(request.build(), locationCallback, Looper.getMainLooper());
  }

  @Override
  public Navigator getNavigatorInstance() {
    return map == null ? null : map.navigator;
  }

  @Override
  public void destroyNavigatorInstance() {
    Navigator navigator = getNavigatorInstance();
    if (navigator != null) {
      navigator.stopNavigation();
    }
  }

  public void setBannerInstructionOverviewEnabled(boolean enabled) {
    this.bannerInstructionOverviewEnabled = enabled;
  }

  public boolean isBannerInstructionOverviewEnabled() {
    return bannerInstructionOverviewEnabled;
  }

  public boolean isMaxSpeedAlertEnabled() {
    return maxSpeedAlertEnabled;
  }

  public void setMaxSpeedAlertEnabled(boolean enabled) {
    this.maxSpeedAlertEnabled = enabled;
  }

  @Nullable
  private NavigationControlCallbacks controlCallbacks() {
    NavigationControlOptions controlOptions =
        navigationViewOptions == null ? null : navigationViewOptions.navigationControlOptions();
    return controlOptions == null ? null : controlOptions.callbacks();
  }

  public void zoomInMap() {
    if (navigationViewModel.canZoomIn()) {
      navigationViewModel.zoomIn(true);
    }
    NavigationControlCallbacks callbacks = controlCallbacks();
    if (callbacks != null) {
      callbacks.onZoomInButtonClick(this);
    }
  }

  public void zoomOutMap() {
    if (navigationViewModel.canZoomOut()) {
      navigationViewModel.zoomIn(false);
    }
    NavigationControlCallbacks callbacks = controlCallbacks();
    if (callbacks != null) {
      callbacks.onZoomOutButtonClick(this);
    }
  }

  /** Back to following the user: the recenter button hides and the way name shows again. */
  public void recenterMap() {
    isRouteOverviewShown = false;
    hideRecenterBtn();
    updateWayNameVisibility(true);
    navigationViewModel.changeNavigationType(true);
    NavigationControlCallbacks callbacks = controlCallbacks();
    if (callbacks != null) {
      callbacks.onRecenterButtonClick(this);
      callbacks.onRecenterButtonDisabled(this);
    }
  }

  public void toggleInstructionSound() {
    if (navigationViewModel.speechPlayer != null) {
      navigationViewModel.setMuted(!navigationViewModel.isVoiceMuted());
    }
    NavigationControlCallbacks callbacks = controlCallbacks();
    if (callbacks != null) {
      callbacks.onSoundButtonClick(this);
    }
  }

  /** With the auto theme, the phone's day or night theme is stored and the screen rebuilt in it. */
  public void followPhoneTheme() {
    ThemeSwitcher.syncAutoTheme(getContext());
    handler.post(new NavigationViewRefresher(0, this));
  }

  public void setLocalVoiceInstruction(String localVoiceInstruction) {
    localVoiceInstructions.add(localVoiceInstruction);
  }

  public void removeLocalVoiceInstruction(String localVoiceInstruction) {
    localVoiceInstructions.remove(localVoiceInstruction);
  }

  /** The way name shows only while the camera follows the user (the label also needs a name). */
  @Override
  public void updateWayNameVisibility(boolean isVisible) {
    this.isWayNameVisible = isVisible;
    if (streetNameLabel != null) {
      streetNameLabel.setRecenter(!isVisible);
    }
  }

  @Override
  public void updateWayNameView(String wayName) {
    streetNameLabel.streetName = wayName;
    streetNameLabel.label.setText(wayName);
  }

  @Override
  public boolean isRecenterButtonVisible() {
    return navigationPresenter.recenterBtnVisible;
  }

  @Override
  public void showRecenterBtn() {
    navigationPresenter.recenterBtnVisible = true;
    View recenterBtn = findViewById(R.id.recenterBtn);
    if (recenterBtn != null) {
      recenterBtn.setVisibility(View.VISIBLE);
    }
    NavigationControlCallbacks callbacks = controlCallbacks();
    if (callbacks != null) {
      callbacks.onRecenterButtonEnabled(this);
    }
  }

  @Override
  public void hideRecenterBtn() {
    navigationPresenter.recenterBtnVisible = false;
    View recenterBtn = findViewById(R.id.recenterBtn);
    if (recenterBtn != null) {
      recenterBtn.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void setReCenter() {
    recenterMap();
  }

  /** Leaves camera tracking, so the navigator shows the whole route. */
  @Override
  public void updateCameraRouteOverview() {
    isRouteOverviewShown = true;
    navigationViewModel.changeNavigationType(false);
  }

  /** The camera's zoom goes back to the navigator's own. */
  @Override
  public void resetCameraPosition() {
    navigationViewModel.camZoomOffset = 0;
    Navigator navigator = getNavigatorInstance();
    if (navigator != null) {
      navigator.setCamZoomOffset(0);
    }
  }

  /**
   * Stores the theme chosen (0 Auto, 1 Light, 2 Dark) as the app's settings do (0 follows the phone)
   * and rebuilds the view's layout in it.
   */
  @Override
  public void updateTheme(int themePreference) {
    Utils.setTheme(getContext(), themePreference);
    if (themePreference == 0) {
      ThemeSwitcher.setAutoThemeSelected(getContext(), true);
      ThemeSwitcher.syncAutoTheme(getContext());
    }
    handler.post(new NavigationViewRefresher(0, this));
  }

  /** The back press is the view's when the camera is in route overview: it goes back to tracking. */
  public boolean onBackPressed() {
    if (isRecenterButtonVisible()) {
      recenterMap();
      return true;
    }
    return false;
  }

  /** Leaving is handled by the view once the destination is reached: navigation just finishes. */
  public boolean confirmLeave() {
    if (Boolean.TRUE.equals(navigationViewModel.isDestinationArrived.getValue())) {
      navigationViewEventDispatcher.onCancelNavigation(false);
      return true;
    }
    return false;
  }

  /**
   * Leaving navigation without a rating: the rate listener gets a score of 0, which asks for the
   * periodic review prompt instead of a rating.
   */
  public void sendReviewRequest() {
    navigationViewEventDispatcher.onSendRating(0f);
  }

  /** The map belongs to the activity, which drives its lifecycle; the view has nothing to start. */
  public void onStart() {
  }

  public void onStop() {
  }

  public void onDestroy() {
    handler.removeCallbacksAndMessages(null);
    if (locationEngine != null) {
      locationEngine.removeLocationUpdates(locationCallback);
    }
    tripCompletedView.onDestroy();
    for (Runnable removal : viewModelObserverRemovals) {
      removal.run();
    }
    viewModelObserverRemovals.clear();
    navigationViewModel.onDestroy(((FragmentActivity) getContext()).isChangingConfigurations());
  }

  /** The view's own settings come back from a saved state; the map stays the activity's. */
  public void onCreate(@Nullable Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      onRestoreInstanceState(savedInstanceState);
    }
  }

  public void onLowMemory() {
    if (mapView != null) {
      mapView.onLowMemory();
    }
  }

  public void onSaveInstanceState(Bundle outState) {
    outState.putBoolean("navigation_view_way_name_visible", isWayNameVisible);
    outState.putBoolean("navigation_view_banner_overview", bannerInstructionOverviewEnabled);
    outState.putBoolean("navigation_view_max_speed_alert", maxSpeedAlertEnabled);
  }

  public void onRestoreInstanceState(Bundle savedInstanceState) {
    isWayNameVisible = savedInstanceState.getBoolean("navigation_view_way_name_visible", isWayNameVisible);
    bannerInstructionOverviewEnabled = savedInstanceState.getBoolean("navigation_view_banner_overview",
        bannerInstructionOverviewEnabled);
    maxSpeedAlertEnabled = savedInstanceState.getBoolean("navigation_view_max_speed_alert", maxSpeedAlertEnabled);
  }

  // ---- NavigationContract.View: the view model's map events ----

  @Override
  public void onShowSearchResult(SearchResponse response) {
    navigationMapSearch.addSearch(response, getContext());
  }

  @Override
  public void onClearSearchResult() {
    navigationMapSearch.removeSearchResults();
  }

  /** The live alert zones that the map engine reports are marked on the map. */
  @Override
  public void checkAlertZone() {
    mapListeners.setOnAlertZoneListeners(new NERoadLiveAlertsDataListener() {
      @Override
      public void onRoadLiveAlertsDataSuccess(NERoadLiveAlertsResponse response) {
        onUpdateAlertZone(response.getData());
      }

      @Override
      public void onRoadLiveAlertsDataFailure(String message) {
      }
    });
  }

  @Override
  public void onUpdateAlertZone(List<NERoadLiveAlertsData> alertZones) {
    markerManager.removeLiveAlertMarkers();
    markerManager.addLiveAlertMarkers(alertZones);
  }

  @Override
  public void onUpdateTilesData(List<TilesData> tilesData) {
    this.tilesData = tilesData;
  }

  @Override
  public void loadTilesData() {
    mapListeners.setOnTilesDataListeners(new NavigationTilesDataListener(navigationPresenter));
  }

  @Override
  public void loadJunctionView(JunctionViewData junctionViewData) {
    this.junctionViewData = junctionViewData;
  }

  /** The location is drawn on the map, and the trip's way, time and top speed grow with it. */
  @Override
  public void updateNavigationMap(Location location) {
    map.updateMyLocation(location);
    LngLat here = new LngLat(location.getLongitude(), location.getLatitude());
    if (!tripPoints.isEmpty()) {
      LngLat last = tripPoints.get(tripPoints.size() - 1);
      float[] metres = new float[1];
      Location.distanceBetween(last.latitude, last.longitude, here.latitude, here.longitude, metres);
      tripDistanceMetres += metres[0];
    }
    tripPoints.add(here);
    if (location.hasSpeed()) {
      tripTopSpeed = Math.max(tripTopSpeed, location.getSpeed());
    }
  }

  /** The route's end is marked with the destination pin. */
  @Override
  public void addMarker(Point point) {
    markerManager.showDestinationMarker(point);
  }

  /** A long press adds a stop there. */
  @Override
  public void onMapPlaceSelected(LngLat position) {
    navigationViewModel.handleWayPointAddEvent(null, Point.fromLngLat(position.longitude, position.latitude));
  }

  /** The map is captured for a feedback report (NavigationSnapshotReadyCallback). */
  @Override
  public void takeScreenshot() {
    NavigationSnapshotReadyCallback callback = new NavigationSnapshotReadyCallback();
    callback.view = this;
    callback.viewModel = navigationViewModel;
    map.captureFrame(callback);
  }

  @Override
  public void onMapMarkerSelected(MarkerPickResult result) {
    navigationMapSearch.onMarkerSelected(result);
  }

  /** A picked search result becomes a stop on the way, and the results go. */
  @Override
  public void onMapPOISelected(FullSearch result) {
    String name = result.getPlaceName() == null || result.getPlaceName().isEmpty() ? null : result.getPlaceName().get(0);
    navigationViewModel.handleWayPointAddEvent(name, Point.fromLngLat(result.getPos().get(0), result.getPos().get(1)));
    navigationViewModel.clearSearchResult();
  }

  @Override
  public void onMapClick(LngLat position) {
    NavigationGarteLorMap navigationMap = retrieveNavigationGarteLorMap();
    if (navigationMap != null) {
      navigationMap.performMapRouteClick(position);
    }
  }

  @Override
  public boolean isSummaryBottomSheetHidden() {
    return summaryBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN;
  }

  /** The way name goes with the hidden sheet and comes back with it while the camera follows. */
  @Override
  public void onSummaryBottomSheetSateChanged(int state) {
    updateWayNameVisibility(state != BottomSheetBehavior.STATE_HIDDEN && !isRouteOverviewShown);
  }

  @Override
  public void setSummaryBehaviorState(int state) {
    summaryBehavior.setState(state);
  }

  @Override
  public void setSummaryBehaviorHideable(boolean hideable) {
    summaryBehavior.setHideable(hideable);
  }

  // ---- the sheets' hosts ----

  @Override
  public boolean isSettingsMuted() {
    return navigationViewModel.isVoiceMuted();
  }

  @Override
  public void onSettingsMuted(boolean muted) {
    if (muted != isSoundButtonMuted()) {
      toggleInstructionSound();
      ((SoundButton) instructionView.retrieveSoundButton()).toggleMute();
    }
  }

  /** The settings sheet's theme goes the way of the drive panel's buttons, through the presenter. */
  @Override
  public void onSettingsTheme(int themePreference) {
    navigationPresenter.nightThemeBtnClick(themePreference);
  }

  /** The map's engine reads the 3D buildings' setting when it draws. */
  @Override
  public void onSettings3dBuildings(boolean enabled) {
    MapController.offlineMode = enabled;
    map.requestRender();
  }

  @Override
  public void onSettingsSpeedParts() {
    speedView.updateShownParts();
  }

  @Override
  public CharSequence stepsTimeLeft() {
    SummaryModel summary = (SummaryModel) navigationViewModel.summaryModel.getValue();
    return summary == null ? null : summary.getTimeRemaining();
  }

  @Override
  public DistanceFormatter stepsDistanceFormatter() {
    return navigationViewModel.distanceFormatter;
  }

  @Override
  public NavigationStatus stepsStatus() {
    return navigationViewModel.navigationStatus;
  }

  @Override
  public Search addStopSearch() {
    return searchInstance;
  }

  /**
   * The route ahead: the location, then the route's points after the part of the route nearest to
   * it; its speed is the route's length over its time.
   */
  @Override
  public AddStopRoute addStopRoute() {
    RouteInstructionsDisplay route = navigationViewModel.routeInstructionsDisplay;
    Location location = (Location) navigationViewModel.locationModel.getValue();
    if (route == null || location == null || route.getRouteElementInstructions() == null) {
      return null;
    }
    List<LngLat> routePoints = new ArrayList<>();
    for (RouteElementInstructionsDisplay step : route.getRouteElementInstructions()) {
      routePoints.add(step.getStartPoint());
    }
    double length = 0;
    int nearest = 0;
    float best = Float.MAX_VALUE;
    float[] metres = new float[1];
    for (int i = 0; i < routePoints.size(); i++) {
      LngLat point = routePoints.get(i);
      if (i > 0) {
        LngLat previous = routePoints.get(i - 1);
        Location.distanceBetween(previous.latitude, previous.longitude, point.latitude, point.longitude, metres);
        length += metres[0];
      }
      Location.distanceBetween(location.getLatitude(), location.getLongitude(), point.latitude, point.longitude, metres);
      if (metres[0] < best) {
        best = metres[0];
        nearest = i;
      }
    }
    List<LngLat> ahead = new ArrayList<>();
    ahead.add(new LngLat(location.getLongitude(), location.getLatitude()));
    ahead.addAll(routePoints.subList(Math.min(nearest + 1, routePoints.size() - 1), routePoints.size()));
    return new AddStopRoute(ahead, route.getTotalDuration() > 0 ? length / route.getTotalDuration() : 13.9);
  }

  @Override
  public boolean isAddStopNight() {
    return ThemeSwitcher.isNightThemeActive(getContext());
  }

  @Override
  public void onAddStopPicked(AddStopCandidate candidate) {
    navigationViewModel.handleWayPointAddEvent(candidate.title, candidate.point);
  }

  /** The destination has no name on this screen: the sheet says "on your way". */
  @Override
  public String addStopDestination() {
    return null;
  }

  @Override
  public void onSearchDismissed() {
  }

  @Override
  public void onSearchPOISelected(SearchPOICategoriesItem searchPOICategoriesItem) {
    navigationViewModel.searchPOICategory(searchPOICategoriesItem);
  }

  // The members below are the rebuild steps of NavigationViewRefresher (type 0): after a theme
  // change the layout is inflated again and its views bound, wired and subscribed anew.

  /** The banner at the top of the screen: instruction texts and the sound button. */
  public InstructionView instructionView;
  public StreetNameLabelView streetNameLabel;
  public SpeedView speedView;
  public View summaryBottomSheet;
  public BottomSheetBehavior<View> summaryBehavior;
  public SearchButton searchButton;
  public SearchingButton searchingButton;
  public AddedStopDetailsView addedStopDetailsView;
  public NavigationEndView navigationEndView;
  public NavigationTripCompletedView tripCompletedView;

  /** Shows the route state again (the refresher's delayed update); removed from the handler before a rebuild. */
  public final Runnable updateRunnable = new NavigationViewRefresher(1, new DelayedUpdateCallback(this));

  /** What the refresher's delayed update (its default kind) runs on. */
  public static final class DelayedUpdateCallback {
    public final NavigationView navigationView;

    public DelayedUpdateCallback(NavigationView navigationView) {
      this.navigationView = navigationView;
    }
  }

  /** The route views follow the route state again: the way name shows unless the overview is shown. */
  public void performDelayedUpdate() {
    updateRouteViews();
  }

  /** Hides the banner's buttons; removed from the handler before a rebuild. */
  public final Runnable hideRunnable = () -> instructionView.hideButtons();

  public void bindViews() {
    rootNavigationView = findViewById(R.id.rootNavigationView);
    instructionView = findViewById(R.id.instructionView);
    streetNameLabel = findViewById(R.id.wayNameView);
    speedView = findViewById(R.id.speedView);
    summaryBottomSheet = findViewById(R.id.summaryBottomSheet);
    searchButton = findViewById(R.id.searchLayout);
    searchingButton = findViewById(R.id.searchingButton);
    addedStopDetailsView = findViewById(R.id.addedStopDetailsView);
    navigationEndView = findViewById(R.id.navigationEndViewID);
    tripCompletedView = findViewById(R.id.navigation_end_viewID);
  }

  /** The way name shows as it did before the views were made. */
  public void initializeViews() {
    updateWayNameVisibility(isWayNameVisible);
  }

  /** The presenter relays to this view; the subscriber's observers reach the newest one. */
  public void initializeNavigationPresenter() {
    navigationPresenter = new NavigationPresenter();
    navigationPresenter.view = this;
    navigationViewSubscriber.presenter = navigationPresenter;
  }

  /** The summary sheet starts collapsed; its state changes go to the presenter's view. */
  public void initializeSummaryBottomSheet() {
    summaryBehavior = BottomSheetBehavior.from(summaryBottomSheet);
    summaryBehavior.setHideable(false);
    summaryBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    SummaryBottomSheetCallback callback = new SummaryBottomSheetCallback();
    callback.presenter = navigationPresenter;
    callback.eventDispatcher = navigationViewEventDispatcher;
    summaryBehavior.addBottomSheetCallback(callback);
  }

  public void isShowTripSummaryView(boolean showing) {
    tripCompletedView.isShowTripSummaryView(showing);
  }

  /** The recenter button, the summary sheet's actions, the theme buttons and the search button. */
  public void initializeClickListeners() {
    findViewById(R.id.recenterBtn).setOnClickListener(view -> recenterMap());
    findViewById(R.id.navActionSteps).setOnClickListener(view -> showSheet(StepsSheet.newInstance(this), StepsSheet.TAG));
    findViewById(R.id.navActionAddStop).setOnClickListener(view -> showSheet(AddStopSheet.newInstance(this), AddStopSheet.TAG));
    findViewById(R.id.navActionSettings).setOnClickListener(view -> showSheet(NavSettingsSheet.newInstance(this), NavSettingsSheet.TAG));
    findViewById(R.id.themeAuto_nbs_TVID).setOnClickListener(new AutoThemeBtnClickListener(navigationPresenter));
    findViewById(R.id.nightTheme_nbs_TVID).setOnClickListener(new NightThemeBtnClickListener(navigationPresenter));
    searchButton.addOnClickListener(view -> showSheet(SearchBottomSheet.newInstance(this), "SearchBottomSheet"));
  }

  private void showSheet(androidx.fragment.app.DialogFragment sheet, String tag) {
    FragmentManager fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
    sheet.show(fragmentManager, tag);
  }

  /** With the controls disabled, the banner's sound button is hidden, and the street name with it. */
  public void setupNavigationControls(NavigationControlOptions controlOptions) {
    if (controlOptions != null && controlOptions.controlsDisabled()) {
      instructionView.retrieveSoundButton().hide();
      streetNameLabel.setControlsDisabled(true);
    }
  }

  /** The options' listeners go to the event dispatcher; the banner overview follows the options. */
  public void applyNavigationOptions(NavigationViewOptions options) {
    navigationViewEventDispatcher.navigationListener = options.navigationListener();
    navigationViewEventDispatcher.navigationRateListener = options.navigationRateListener();
    navigationViewEventDispatcher.instructionListListener = options.instructionListListener();
    setBannerInstructionOverviewEnabled(options.bannerInstructionOverviewEnabled());
  }

  /** A click on the sound button toggles the voice and the button's muted icon. */
  public void initializeSoundButton() {
    SoundButton soundButton = (SoundButton) instructionView.retrieveSoundButton();
    soundButton.addOnClickListener(view -> {
      toggleInstructionSound();
      soundButton.toggleMute();
    });
  }

  public boolean isSoundButtonMuted() {
    return ((SoundButton) instructionView.retrieveSoundButton()).isMuted;
  }

  /** This view's observers on the activity's view model, removed when the view is destroyed. */
  private final List<Runnable> viewModelObserverRemovals = new ArrayList<>();

  private <T> void observe(LifecycleOwner owner, LiveData<T> data, Observer<T> observer) {
    data.observe(owner, observer);
    viewModelObserverRemovals.add(() -> data.removeObserver(observer));
  }

  /**
   * The banner shows the instruction and step distance, the summary sheet the time, distance and
   * arrival left; the street name, speed, search, added stop, end view and trip summary views
   * follow the view model themselves; the stops ahead and the route's end are marked on the map.
   */
  public void subscribeViewModels() {
    LifecycleOwner owner = (LifecycleOwner) getContext();
    NavigationViewModel viewModel = navigationViewModel;
    observe(owner, viewModel.bannerInstructionModel,
        model -> instructionView.updateBannerInstructionsWith((BannerInstructionModel) model));
    observe(owner, viewModel.instructionModel,
        model -> instructionView.updateDistanceWith((InstructionModel) model));
    observe(owner, viewModel.summaryModel, model -> {
      SummaryModel summary = (SummaryModel) model;
      ((TextView) findViewById(R.id.timeRemainingText)).setText(summary.getTimeRemaining());
      ((TextView) findViewById(R.id.distanceRemainingText)).setText(summary.getDistanceRemaining());
      ((TextView) findViewById(R.id.arrivalTimeText)).setText(summary.getArrivalTime());
    });
    // Off the route and back on it, the route views are shown again.
    observe(owner, viewModel.isOffRoute, offRoute -> {
      handler.removeCallbacks(updateRunnable);
      handler.post(updateRunnable);
    });
    observe(owner, viewModel.stopsAhead, stops -> {
      if (markerManager != null) {
        markerManager.showStopMarkers((List<Point>) stops);
      }
    });
    observe(owner, viewModel.routeEnd, end -> {
      if (markerManager != null) {
        markerManager.showDestinationMarker((Point) end);
      }
    });
    streetNameLabel.subscribe(viewModel);
    speedView.subscribe(viewModel);
    searchingButton.subscribe(viewModel);
    addedStopDetailsView.subscribe(viewModel);
    navigationEndView.subscribe(viewModel, this, navigationViewEventDispatcher, navigationPresenter);
    tripCompletedView.subscribe(viewModel, this, navigationViewEventDispatcher, navigationPresenter);
  }

  /** The way name hides while the route overview is shown. */
  public void updateRouteViews() {
    updateWayNameVisibility(isWayNameVisible && !isRouteOverviewShown);
  }

  /** The navigation UI's handle on the map is made again once the map is set. */
  public void setupMap() {
    retrieveNavigationGarteLorMap();
  }

  /** The way name chip shows only when the options enable it. */
  public void applyMapOptions(NavigationViewOptions options) {
    if (!options.waynameChipEnabled()) {
      streetNameLabel.setControlsDisabled(true);
    }
  }

  /** The navigation UI's handle on the map (routes, markers, padding), made on first use; null before the map is set. */
  public NavigationGarteLorMap navigationMap;

  public NavigationGarteLorMap retrieveNavigationGarteLorMap() {
    if (navigationMap == null && mapView != null && map != null) {
      navigationMap = new NavigationGarteLorMap(mapView, map);
    }
    return navigationMap;
  }
}
