package com.gartelor.services.android.navigation.ui.v5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.gartelor.services.android.navigation.ui.v5.instruction.BannerInstructionModel;
import com.gartelor.services.android.navigation.ui.v5.instruction.InstructionModel;
import com.gartelor.services.android.navigation.ui.v5.instruction.InstructionView;
import com.gartelor.services.android.navigation.ui.v5.voice.SpeechPlayer;
import com.gartelor.services.android.navigation.v5.navigation.GarteLorNavigation;
import com.gartelor.services.android.navigation.v5.navigation.NavigatorInstanceListener;
import com.gartelor.services.android.navigation.ui.v5.map.NavigationGarteLorMap;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.lanvenor.nenativemap.navigation.NavigationMode;
import com.lanvenor.nenativemap.navigation.Navigator;
import com.lanvenor.nenativemap.search.Search;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its callers: the navigation screen's view, which GarteLorNavigationFragment inflates
 * (fragment_gartelor_navigation) over the activity's map. It holds the map's controller, the
 * screen's view model and presenter, starts the navigation session on the map's navigator with the
 * fragment's options, and hands the presenter's calls on to its child views and the map.
 */
public class NavigationView extends FrameLayout implements NavigatorInstanceListener {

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

  public NavigationView(Context context) {
    this(context, null);
  }

  public NavigationView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NavigationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    View.inflate(context, R.layout.navigation_view_layout, this);
    bindViews();
    initializeNavigationPresenter();
    navigationViewEventDispatcher = new NavigationViewEventDispatcher();
    navigationViewModel = new ViewModelProvider((FragmentActivity) context).get(NavigationViewModel.class);
    navigationViewModel.initContext(context);
    // The banner and buttons are wired as the theme rebuild (NavigationViewRefresher) wires them again.
    initializeClickListeners();
    initializeSoundButton();
    subscribeViewModels();
  }

  public void setMapView(MapView mapView) {
    this.mapView = mapView;
    this.map = mapView.getMapController();
    navigationViewModel.setMapView(mapView);
    navigationViewModel.setMap(map);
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
   * receives its progress, off-route, milestone and running events.
   */
  public void startNavigation(NavigationViewOptions options) {
    this.navigationViewOptions = options;
    NavigationViewModel viewModel = navigationViewModel;
    viewModel.eventDispatcher = navigationViewEventDispatcher;
    applyNavigationOptions(options);
    if (viewModel.nativeNavigation == null) {
      GarteLorNavigation navigation = new GarteLorNavigation(getContext().getApplicationContext(), "");
      navigation.setNavigatorInstanceListener(viewModel.navigatorInstanceProxy);
      navigation.addProgressChangeListener(viewModel.progressChangeListener);
      navigation.addOffRouteListener(viewModel.offRouteListener);
      navigation.addMilestoneEventListener(viewModel.milestoneListener);
      navigation.addNavigationEventListener(viewModel.navigationEventListener);
      viewModel.nativeNavigation = navigation;
    }
    NavigationMode mode = options.setNavigationMode();
    if (mode == null) {
      mode = options.shouldSimulateRoute() ? NavigationMode.SIMULATE : NavigationMode.REALTIME;
    }
    viewModel.navigationMode = mode;
    viewModel.updateRouteInstructionsDisplay(options.directionsRoute());
    viewModel.nativeNavigation.startNavigation(options.directionsRoute(), mode, options.distanceUnit(),
        options.legIsManuallyProvided(), options.gpsReliability(), options.navPrecision(), 0,
        options.isShowDebugMarker(), options.navPosFwd(), 0, options.accelerometerUsageEnabled(),
        options.mapUnit(), options.EnableJV(), options.loadOnlyStepEnds(), options.jvXOffset(),
        options.jvYOffset(), options.jvXScale(), options.jvYScale());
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
    navigationPresenter.recenterBtnVisible = false;
    View recenterBtn = findViewById(R.id.recenterBtn);
    if (recenterBtn != null) {
      recenterBtn.setVisibility(View.INVISIBLE);
    }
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

  /** With the auto theme, the screen is rebuilt in the phone's current day or night theme. */
  public void followPhoneTheme() {
    updateTheme(ThemeSwitcher.getCurrentTheme(getContext()));
  }

  public void setLocalVoiceInstruction(String localVoiceInstruction) {
    localVoiceInstructions.add(localVoiceInstruction);
  }

  public void removeLocalVoiceInstruction(String localVoiceInstruction) {
    localVoiceInstructions.remove(localVoiceInstruction);
  }

  /** The way name shows only while the camera follows the user. */
  public void updateWayNameVisibility(boolean isVisible) {
    this.isWayNameVisible = isVisible;
    View wayNameView = findViewById(R.id.wayNameView);
    if (wayNameView != null) {
      wayNameView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }
  }

  public boolean isRecenterButtonVisible() {
    return navigationPresenter.recenterBtnVisible;
  }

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

  /** Leaves camera tracking, so the navigator shows the whole route. */
  public void updateCameraRouteOverview() {
    isRouteOverviewShown = true;
    navigationViewModel.changeNavigationType(false);
  }

  /** Applies the chosen day or night theme by rebuilding the view's layout. */
  public void updateTheme(int resId) {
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
    navigationViewModel.onDestroy(((FragmentActivity) getContext()).isChangingConfigurations());
  }

  // The members below are the rebuild steps of NavigationViewRefresher (type 0): after a theme
  // change the layout is inflated again and its views bound, wired and subscribed anew.

  /** The banner at the top of the screen: instruction texts and the sound button. */
  public InstructionView instructionView;

  /** Shows the route state again; removed from the handler before a rebuild. */
  public final Runnable updateRunnable = () -> updateRouteViews();

  /** Hides the banner's buttons; removed from the handler before a rebuild. */
  public final Runnable hideRunnable = () -> instructionView.hideButtons();

  public void bindViews() {
    rootNavigationView = findViewById(R.id.rootNavigationView);
    instructionView = findViewById(R.id.instructionView);
  }

  /** The way name shows as it did before the views were made. */
  public void initializeViews() {
    updateWayNameVisibility(isWayNameVisible);
  }

  public void initializeNavigationPresenter() {
    navigationPresenter = new NavigationPresenter();
    navigationPresenter.view = this;
  }

  /** The layout holds no summary bottom sheet: there is nothing to set up. */
  public void initializeSummaryBottomSheet() {
  }

  /** The layout holds no trip summary view either: there is nothing to show or hide. */
  public void isShowTripSummaryView(boolean showing) {
  }

  public void initializeClickListeners() {
    findViewById(R.id.recenterBtn).setOnClickListener(view -> recenterMap());
  }

  /** With the controls disabled, the banner's buttons are hidden. */
  public void setupNavigationControls(NavigationControlOptions controlOptions) {
    if (controlOptions != null && controlOptions.controlsDisabled()) {
      instructionView.hideButtons();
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

  /** The banner and the way name show the view model's instruction, step distance and street. */
  public void subscribeViewModels() {
    LifecycleOwner owner = (LifecycleOwner) getContext();
    navigationViewModel.bannerInstructionModel.observe(owner,
        model -> instructionView.updateBannerInstructionsWith((BannerInstructionModel) model));
    navigationViewModel.instructionModel.observe(owner,
        model -> instructionView.updateDistanceWith((InstructionModel) model));
    navigationViewModel.streetLableNameModel.observe(owner,
        name -> ((TextView) findViewById(R.id.wayNameView)).setText((String) name));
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
      findViewById(R.id.wayNameView).setVisibility(View.INVISIBLE);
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
