package app.remoteconfig;

import android.app.Application;
import android.location.Location;
import android.os.Bundle;
import androidx.lifecycle.ViewModel;
import com.belrarix.search.SearchManager;
import com.lanvenor.nenativemap.search.Search;
import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.WearConnectionUtils;
import com.ne.services.android.navigation.testapp.activity.compass.data.CompassData;
import com.ne.services.android.navigation.testapp.database.DatabaseHandle;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.routedata.Coordinate;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import java.util.Collections;
import vms.remoteconfig.SearchLayer;

/**
 * The main map's view model, written from its callers (MainMapActivity, the main map's Compose
 * lambdas, the fetchers and continuations in this package); only the members they use.
 * The UI state lives in {@link #stateHolder}, actions come in through {@link #dispatch}, one-off
 * UI events go out on {@link #eventFlow} (read by the screen as {@link #reducer}).
 */
public final class MapSearchViewModel extends ViewModel {
    /** True while a browsing marker is shown on the map; cleared (with the marker) on a map reset. */
    public static boolean isBrowsing;

    /** Two coordinates closer than this (in degrees) are the same point. */
    private static final double SAME_COORDINATE_EPSILON = 1.0E-6;

    public final Application app;
    public final Application application;
    /** Context the region catalogue is read with (RegionApi.containingBundleAt). */
    public final Application regionIndex;
    public final ApiService authRepository;
    public final Marker3 mapRepository;
    public final WearConnectionUtils wearConnectionUtils;
    public final ListenerAdapter placeStores;
    public final EventChannel eventChannel;
    public final Navigator2 locationSource;
    public final BillingRepository configRepository;
    public final WeatherRepository weatherRepository;
    public final BundleRepository bundleRepository;
    public final AnalyticsHelper analyticsHelper;
    public final Store userPreferences;

    public final TransitRepository transitRepository = new TransitRepository();
    public final SearchManager searchManager;
    /** The native search that the navigation view is handed (NavigationMapScreen reads it). */
    public final Search search = new Search();
    public final DatabaseHandle routeStore;

    /** One-off UI events (messages, map commands); replayed to no one, buffered for a slow screen. */
    public final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    /** The read-only side of {@link #eventFlow} that the screen collects. */
    public final SharedFlow reducer = FlowKt.asSharedFlow(eventFlow);
    public final UiStateHolder stateHolder;

    /**
     * The route points of the route last asked for (SetRoutePoint: the current location, then the
     * place), whether it is to start navigation and the saved route's id when a saved route was
     * opened (else -1); the found route's layer carries them.
     */
    public java.util.List askedRoutePoints;
    public boolean askedStartNavigation;
    public long askedSavedRouteId = -1;
    /** The found route the route layer shows (the last RouteReadyEvent). */
    public RouteReadyEvent shownRoute;
    /**
     * The navigation run the place sheet's start asked for (a NavigationRouteState), until the
     * screen takes it into its navigation request (WalkPromptLambda); null when none is waiting.
     */
    public final MutableStateFlow navigationStart = StateFlowKt.MutableStateFlow(null);
    /** The search sheet's state while it is open (a SearchSuggestionLoader), else null (SearchSheetActions). */
    public final MutableStateFlow searchEntry = StateFlowKt.MutableStateFlow(null);
    /** The route's naming dialog's state while it is open (a SavedRouteState), else null (SaveRouteParts). */
    public final MutableStateFlow saveRouteEntry = StateFlowKt.MutableStateFlow(null);
    /** The running search for the home page's nearby places (NearbyParts' searchNearby), or null. */
    public kotlinx.coroutines.Job nearbyJob;

    /** The place last picked from a search result (setUserSelectedPlace), its name, and its flag. */
    public LngLat userSelectedPlace;
    public String userSelectedPlaceName;
    public boolean userSelectedPlaceFlag;

    /**
     * The app's location engine for the location provider setting, as the views-based map's view
     * model holds it (DemoAppViewModel); its fixes become the common state's currentLocation.
     */
    public final LocationClient locationEngine;
    public final LocationResultCallback<LocationResult2> locationCallback = new LocationResultCallback<LocationResult2>() {
        @Override
        public void onSuccess(LocationResult2 result) {
            setCurrentLocation(result.getLocation());
        }

        @Override
        public void onFailure(Exception exception) {
        }
    };
    /** Whether updates are asked of the engine (the permission and the location services are on). */
    public boolean locationUpdatesRequested;

    public MapSearchViewModel(Application application, ApiService authRepository, Marker3 mapRepository,
            WearConnectionUtils wearConnectionUtils, ListenerAdapter placeStores, EventChannel eventChannel,
            Navigator2 locationSource, BillingRepository configRepository, WeatherRepository weatherRepository,
            BundleRepository bundleRepository, AnalyticsHelper analyticsHelper, Store userPreferences) {
        this.app = application;
        this.application = application;
        this.regionIndex = application;
        this.authRepository = authRepository;
        this.mapRepository = mapRepository;
        this.wearConnectionUtils = wearConnectionUtils;
        this.placeStores = placeStores;
        this.eventChannel = eventChannel;
        this.locationSource = locationSource;
        this.configRepository = configRepository;
        this.weatherRepository = weatherRepository;
        this.bundleRepository = bundleRepository;
        this.analyticsHelper = analyticsHelper;
        this.userPreferences = userPreferences;
        this.searchManager = new SearchManager(application, application.getString(R.string.search_api_key), Utils.getLanguage(application));
        // the app's POI search (searchPois) runs on the view model's native search
        this.searchManager.setSearchInstanceListener(() -> search);
        this.routeStore = DatabaseHandle.getInstance(application);
        this.stateHolder = new UiStateHolder(initialState(application));
        this.locationEngine = LocationEngines.getLocationEngine(application, Utils.getProviderType(application));
    }

    /**
     * The state before any action: no permission or location services known yet, no location,
     * no message, no route points and none being edited (RouteEditIdle: the place sheet's primary
     * action reads it), the app's language, the map's plain pixel scale (1, as in
     * DemoAppView), billing at its defaults, the home layer (SearchLayer: the screen reads the
     * layer's class at once), the home page's defaults (the home page fills them in: SearchSheetActions).
     * No nearby search yet (NearbyIdle). Weather parts stay null: nothing in the tree makes them, and until something
     * does the state can't be hashed (MainMapUiState.hashCode needs them); StateFlow only compares with equals.
     */
    private static MainMapUiState initialState(Application application) {
        MainMapCommonUiState common = new MainMapCommonUiState(false, false, false, null, null, null, null,
                Utils.getLanguage(application), 1f,
                null, false, null, null, Collections.emptyList(), RouteEditIdle.INSTANCE, null);
        return new MainMapUiState(common, new SearchLayer(), null, false, new BillingState(0, false, false), null, null, NearbyIdle.INSTANCE, new HomeUiState());
    }

    /** Holds the main map's UI state; {@code flow.getValue()} is the current MainMapUiState. */
    public static final class UiStateHolder {
        public final MutableStateFlow flow;

        UiStateHolder(MainMapUiState initial) {
            this.flow = StateFlowKt.MutableStateFlow(initial);
        }
    }

    /** Entry point of every main map action (also handed to the screen as its onAction). */
    public final void dispatch(SavedPlacesEvent action) {
        if (TransitRouteActions.dispatch(this, action) || SearchSheetActions.dispatch(this, action)) {
            return;
        }
        if (action instanceof MapClickEvent) {
            selectMapPoint(((MapClickEvent) action).lngLat, null);
            return;
        }
        if (action instanceof OnPOIItemClicked) {
            selectSearchResult(((OnPOIItemClicked) action).poi);
            return;
        }
        if (action instanceof SetRoutePoint) {
            askRoute((SetRoutePoint) action);
            return;
        }
        if (action instanceof ClosePlaceEvent) {
            closePlace();
            return;
        }
        if (action == RouteOverviewClosed.INSTANCE) {
            // the route overview closed (its close button, back on it): the home page again
            stateHolder.flow.setValue(withLayer((MainMapUiState) stateHolder.flow.getValue(), new SearchLayer()));
            return;
        }
        if (action instanceof SavePlacesRequest) {
            savePlace(((SavePlacesRequest) action).place);
            return;
        }
        if (action instanceof DeleteSavedPlace) {
            deleteSavedPlace(((DeleteSavedPlace) action).place);
            return;
        }
        if (action instanceof PlaceDetailsResult) {
            // The place sheet's share: the map's share dialog (SharePlaceEvent), as the app shares a place's
            // details elsewhere (its name, coordinates and address).
            PlaceDetailsResult place = (PlaceDetailsResult) action;
            eventFlow.tryEmit(new SharePlaceEvent(new ShareData(place.placeName, place.lngLat.latitude, place.lngLat.longitude,
                    0.0d, place.address, null, null, null, null)));
            return;
        }
        if (action instanceof OnInstructionSelected) {
            // the route overview's pager: the map picks that route (RouteMapOverlay answers with its RouteReadyEvent)
            eventFlow.tryEmit(new SelectRouteEvent(((OnInstructionSelected) action).index));
            return;
        }
        if ((action instanceof RouteModeSelected || action instanceof RetryEvent || action instanceof ActivityResultOkEvent) && askedRoutePoints != null) {
            // the route overview's travel mode (the route profile setting, as the route options set it), retry or the
            // route settings' return: the route asked again
            if (action instanceof RouteModeSelected) Utils.setDrivingProfileSharedPreference(app, ((RouteModeSelected) action).mode);
            eventFlow.tryEmit(new RouteRequestEvent(askedRoutePoints));
            return;
        }
        if (action instanceof SaveRouteAction || action instanceof RouteNameChanged || action instanceof OnRoutePointNamed
                || action instanceof SaveRouteConfirmed || action instanceof SaveRouteDismissed) {
            SaveRoutePartsKt.nameRoute(this, action);
            return;
        }
        if (action instanceof RouteListAction) {
            addStop(((RouteListAction) action).routePoints);
            return;
        }
        if (action instanceof OnRouteCompassClick) {
            // the route overview's compass: the compass screen at the current location with the route's points (CompassLaunchClickListener)
            eventFlow.tryEmit(new OpenCompassEvent(new CompassData(((MainMapUiState) stateHolder.flow.getValue()).common.currentLocation,
                    new Location(""), new java.util.ArrayList(((OnRouteCompassClick) action).routePoints))));
            return;
        }
        if (action instanceof NavigationWarningAccepted) {
            // the route overview's start: navigation on the shown route
            if (shownRoute != null) {
                navigationStart.setValue(navigationRun(shownRoute));
                MainMapUiState current = (MainMapUiState) stateHolder.flow.getValue();
                stateHolder.flow.setValue(withLayer(current, navigating((RouteDetails) current.currentScreen)));
            }
            return;
        }
        if (action instanceof SearchThisArea) {
            CameraPosition2 camera = ((MainMapUiState) stateHolder.flow.getValue()).common.cameraPosition;
            if (camera != null) {
                NearbyPartsKt.searchNearby(this, camera.getPosition());
            }
            return;
        }
        if (action instanceof CameraPositionEvent) {
            cameraMoved(((CameraPositionEvent) action).cameraPosition);
            return;
        }
        if (action instanceof ErrorCodeEvent) {
            // the app's theme changed (or a navigation ended): the map takes the theme's day/night style (MapEventHandler's NoOpEvent)
            MainMapUiState current = (MainMapUiState) stateHolder.flow.getValue();
            if (current.currentScreen instanceof vms.remoteconfig.NavigationLayer) {
                // a navigation's end: the map tells whether its route is still there (NavigationRouteFlag)
                eventFlow.tryEmit(RouteStateRequestEvent.INSTANCE);
            }
            eventFlow.tryEmit(NoOpEvent.INSTANCE);
            return;
        }
        if (action instanceof NavigationRouteFlag) {
            MainMapUiState current = (MainMapUiState) stateHolder.flow.getValue();
            if (current.currentScreen instanceof vms.remoteconfig.NavigationLayer) {
                // its route layer again while the map keeps its route (the navigation's end clears it), else the home page
                stateHolder.flow.setValue(withLayer(current, ((NavigationRouteFlag) action).hasRoute
                        ? ((vms.remoteconfig.NavigationLayer) current.currentScreen).previousState : new SearchLayer()));
            }
            return;
        }
        if (action instanceof ActiveMapUnitEvent) {
            // the map sets the native search up for the active region (MapEventHandler: initSearch)
            ActiveMapUnitEvent unit = (ActiveMapUnitEvent) action;
            eventFlow.tryEmit(new InitSearchEvent(search, unit.mapUnitPath, unit.mapUnit));
            return;
        }
        MainMapUiState current = (MainMapUiState) stateHolder.flow.getValue();
        MainMapEvent screenEvent = drawerEvent(current, action);
        if (screenEvent != null) {
            eventFlow.tryEmit(screenEvent);
            return;
        }
        MainMapUiState next = reduce(current, action);
        if (next != current) {
            stateHolder.flow.setValue(next);
        }
        if (action instanceof LocationStateEvent || action instanceof PermissionStateEvent) {
            syncLocationUpdates(next.common);
        }
    }

    /**
     * Location updates run while the location permission is granted and the location services are
     * on (the map shows the location then: SwitchedSuspendLambda case 4), asked as the views-based
     * map asks them (DemoAppViewModel.activateLocationEngine: every second, at most every half
     * second), and stop when either goes off.
     */
    private void syncLocationUpdates(MainMapCommonUiState common) {
        boolean on = common.hasLocationPermission && common.locationServicesOn;
        if (on == locationUpdatesRequested) {
            return;
        }
        locationUpdatesRequested = on;
        if (on) {
            org.maplibre.android.location.engine.LocationEngineRequest.Builder requestBuilder =
                    new org.maplibre.android.location.engine.LocationEngineRequest.Builder(1000L);
            requestBuilder.setFastestInterval(500L);
            locationEngine.requestLocationUpdates(requestBuilder.build(), locationCallback, null);
        } else {
            locationEngine.removeLocationUpdates(locationCallback);
        }
    }

    /**
     * The map moved (MapRegionForwarder): the common state's camera position follows it, and on the
     * home page (the home layer with no search open) its nearby places are looked up around the new
     * centre until some are found; later centres wait for the map's "search this area" (SearchThisArea).
     */
    private void cameraMoved(CameraPosition2 position) {
        MainMapUiState state = (MainMapUiState) stateHolder.flow.getValue();
        // every bit but 16 (cameraPosition) keeps the field
        stateHolder.flow.setValue(withCommon(state, MainMapCommonUiState.copy$default(state.common, false, false, false,
                null, position, null, null, null, false, null, null, null, null, null, 0xFFFF & ~16)));
        if (state.currentScreen instanceof vms.remoteconfig.SearchLayer && searchEntry.getValue() == null
                && !(state.nearbyPlaces instanceof NearbyResults)) {
            NearbyPartsKt.searchNearby(this, position.getPosition());
        }
    }

    /** A fix from the location engine becomes the common state's current location. */
    private void setCurrentLocation(Location location) {
        MainMapUiState state = (MainMapUiState) stateHolder.flow.getValue();
        // every bit but 8 (currentLocation) keeps the field
        stateHolder.flow.setValue(withCommon(state, MainMapCommonUiState.copy$default(state.common, false, false, false,
                location, null, null, null, null, false, null, null, null, null, null, 0xFFFF & ~8)));
    }

    @Override
    protected void onCleared() {
        locationEngine.removeLocationUpdates(locationCallback);
    }

    /**
     * The screen a drawer entry's action opens (TaskDispatcher3 case 22 hands them on), as the
     * one-off event MainMapEventHandler runs; null for every other action. The compass opens at the
     * current location; share shares it; offline maps (the tab bar's and the profile menu's entry)
     * opens the offline maps screen; the profile menu's more apps, delete account and pair a device
     * open the store's list of apps, the delete account screen and the watch list. Profile, help and
     * privacy have no screen in the tree yet and are left as they are. Back on the plain map
     * (ExitAppAction) leaves the app (ExitAppEvent).
     */
    private static MainMapEvent drawerEvent(MainMapUiState state, SavedPlacesEvent action) {
        if (action instanceof CompassAction) {
            return new OpenCompassEvent(new CompassData(state.common.currentLocation, new Location(""), null));
        }
        if (action instanceof SingletonHolder) {
            return OpenSettingsEvent.INSTANCE;
        }
        if (action instanceof NoOpHolder) {
            return new ShareLocationEvent(state.common.currentLocation);
        }
        if (action instanceof OfflineMapsAction) {
            return OpenOfflineBundlesEvent.INSTANCE;
        }
        if (action instanceof FeedbackAction) {
            return OpenFeedbackEvent.INSTANCE;
        }
        if (action instanceof RateAction) {
            return RateAppEvent.INSTANCE;
        }
        if (action instanceof CommunityAction) {
            return OpenCommunityEvent.INSTANCE;
        }
        if (action instanceof MapsApiAction) {
            return OpenMapsApiEvent.INSTANCE;
        }
        if (action instanceof TrackerAction) {
            return OpenTrackerAppEvent.INSTANCE;
        }
        if (action instanceof ExitAppAction) {
            return ExitAppEvent.INSTANCE;
        }
        if (action instanceof MoreAppsAction) {
            return MoreAppsEvent.INSTANCE;
        }
        if (action instanceof DeleteAccountAction) {
            return OpenDeleteAccountEvent.INSTANCE;
        }
        if (action instanceof PairDeviceAction) {
            return OpenPairedDevicesEvent.INSTANCE;
        }
        if (action instanceof OpenRouteSettingsAction) {
            return OpenRoutePreferenceEvent.INSTANCE;
        }
        return null;
    }

    /**
     * The state an action leads to. Only the actions whose state field is in the tree are handled:
     * location services on/off, the location permission, and a route error's message for the user
     * (RouteError.userMessage into the common state's userMessage). Every other action keeps the
     * state until its part of the state (MapScreen, DialogState, WeatherState, ...) exists.
     */
    private MainMapUiState reduce(MainMapUiState state, SavedPlacesEvent action) {
        if (action instanceof LocationStateEvent) {
            boolean enabled = ((LocationStateEvent) action).enabled;
            // every bit but 4 (locationServicesOn) keeps the field
            return withCommon(state, MainMapCommonUiState.copy$default(state.common, false, false, enabled,
                    null, null, null, null, null, false, null, null, null, null, null, 0xFFFF & ~4));
        }
        if (action instanceof PermissionStateEvent) {
            boolean granted = ((PermissionStateEvent) action).granted;
            // every bit but 2 (hasLocationPermission) keeps the field
            return withCommon(state, MainMapCommonUiState.copy$default(state.common, false, granted, false,
                    null, null, null, null, null, false, null, null, null, null, null, 0xFFFF & ~2));
        }
        if (action instanceof RouteErrorEvent) {
            String userMessage = ((RouteErrorEvent) action).error.userMessage;
            // shown as the map's other messages are (MapEventHandler's ErrorMessage2: a toast)
            eventFlow.tryEmit(new ErrorMessage2(userMessage));
            // every bit but 64 (userMessage) keeps the field
            state = withCommon(state, MainMapCommonUiState.copy$default(state.common, false, false, false,
                    null, null, null, userMessage, null, false, null, null, null, null, null, 0xFFFF & ~64));
            // a transit layer's sheet shows the failure (RouteContentComposable's panel for its ErrorState4)
            return state.currentScreen instanceof RouteDetails layer && "transit".equals(layer.routeProfile)
                    ? withLayer(state, RouteDetails.copy(layer, null, null, 0L, new ErrorState4(((RouteErrorEvent) action).error, "", false, false, false), null, 1 | 2 | 4 | 32))
                    : state;
        }
        if (action instanceof ShowUpdateSavedPlaceDialog) {
            ShowUpdateSavedPlaceDialog show = (ShowUpdateSavedPlaceDialog) action;
            return withDialog(state, new UpdateSavedPlaceDialog(state.dialog, show.saveData, show.title, show.message));
        }
        if (action == SavedPlaceDialogDismissed.INSTANCE && state.dialog instanceof UpdateSavedPlaceDialog) {
            return withDialog(state, ((UpdateSavedPlaceDialog) state.dialog).previousDialogState);
        }
        if (action instanceof RouteReadyEvent) {
            shownRoute = (RouteReadyEvent) action;
            if (askedStartNavigation) {
                navigationStart.setValue(navigationRun((RouteReadyEvent) action));
            }
            RouteDetails route = routeLayer((RouteReadyEvent) action, askedRoutePoints, askedStartNavigation, Utils.getDrivingProfileSharedPreference(app),
                    askedSavedRouteId);
            return withLayer(state, askedStartNavigation ? navigating(route) : route);
        }
        return state;
    }

    /**
     * The route layer a found route leads to (RouteMapOverlay hands RouteReadyEvent to the screen's
     * action callback): a driving trip whose state carries the found routes' summaries, the picked
     * route's index as its id, the response as its geometry key, and the route's time (seconds) and
     * distance (the engine's kilometres, in metres). Its route points are the asked route's points
     * (the current location and the place), else the instructions' start points, and it starts
     * navigation when the place sheet's start asked for it (SetRoutePoint.isStartNavigation); its
     * mode is the route profile the route was asked with, and its saved route id that of the saved
     * route opened (else -1).
     */
    private static RouteDetails routeLayer(RouteReadyEvent ready, java.util.List askedPoints, boolean startNavigation, String profile,
            long savedRouteId) {
        com.lanvenor.nenativemap.directions.RouteInstructionsDisplay route = ready.instructions;
        java.util.List points = askedPoints;
        if (points == null) {
            points = new java.util.ArrayList();
            for (Object step : route.getRouteElementInstructions()) {
                points.add(((com.lanvenor.nenativemap.directions.RouteElementInstructionsDisplay) step).getStartPoint());
            }
        }
        vms.remoteconfig.DriveTripDetails trip = new vms.remoteconfig.DriveTripDetails(route, ready.routeIndex, ready.summaries,
                String.valueOf(ready.routeIndex), ready.response, 0, (int) route.getTotalDuration(),
                route.getTotalDistance() * 1000);
        // 32: transitOptions at its default
        return new RouteDetails(points, profile, savedRouteId, trip, startNavigation, null, 32);
    }

    /**
     * The navigation run of a found route the place sheet's start asked for: a one-leg run (its key
     * the route's identity hash and leg 0, as a walk prompt keys a trip's leg) with the route as
     * the launcher options' route, in the app's language and distance unit, the other options at their defaults
     * (real-time navigation), and no starting fix (the navigator takes the device's locations).
     */
    private NavigationRouteState navigationRun(RouteReadyEvent ready) {
        com.gartelor.services.android.navigation.ui.v5.NavigationLauncherOptions options =
                com.gartelor.services.android.navigation.ui.v5.NavigationLauncherOptions.builder()
                        .directionsRoute(ready.instructions)
                        .setLanguageCode(Utils.getLanguage(app))
                        .distanceUnit("mi".equals(Utils.getDistanceUnit(app)) ? "miles" : "kilometers")
                        .build();
        return new NavigationRouteState(new TransitSdkLegKey(System.identityHashCode(ready.instructions), 0), options, null);
    }

    /**
     * The layer of a started navigation (the route sheet gives way to the navigation's views) over
     * its route layer, travelled in the mode of the route's profile (a drive but on foot or by bicycle).
     */
    private static vms.remoteconfig.NavigationLayer navigating(RouteDetails route) {
        return new vms.remoteconfig.NavigationLayer(route, "pedestrian".equals(route.routeProfile) ? TransitMode.Walk
                : "bicycle".equals(route.routeProfile) ? TransitMode.Bicycle : TransitMode.Drive);
    }

    /**
     * The navigation of a transit trip's walk or drive leg (NavigationRouteFetcher): the leg's route in
     * the app's language and distance unit, real-time or simulated, on the region's map unit, to the leg's destination
     * name; the route option and the origin are the fetcher's and are not options of the launcher.
     */
    public final com.gartelor.services.android.navigation.ui.v5.NavigationLauncherOptions buildLaunchOptions(
            com.lanvenor.nenativemap.directions.RouteInstructionsDisplay route, com.lanvenor.nenativemap.navigation.NavigationMode mode,
            String mapUnit, Object routeOption, Coordinate origin, String destinationName) {
        com.gartelor.services.android.navigation.ui.v5.NavigationLauncherOptions.Builder builder =
                com.gartelor.services.android.navigation.ui.v5.NavigationLauncherOptions.builder()
                        .directionsRoute(route).setNavigationMode(mode).setLanguageCode(Utils.getLanguage(app))
                        .distanceUnit("mi".equals(Utils.getDistanceUnit(app)) ? "miles" : "kilometers");
        if (mapUnit != null) {
            builder.mapUnit(mapUnit);
        }
        if (destinationName != null) {
            builder.destinationName(destinationName);
        }
        return builder.build();
    }

    private static MainMapUiState withLayer(MainMapUiState state, LayerNode layer) {
        // mask 509 keeps every field but currentScreen
        return MainMapUiState.copy(state, null, layer, null, false, null, null, null, null, null, 509);
    }

    /**
     * A point tapped on the map becomes the selected place (no name yet; a place picked from the
     * search panel's results comes with its name) and the map is told to
     * mark it (SelectMarkerEvent, which MapEventHandler runs on the map: a marker at a new point,
     * the marker removed when the map is already at that point).
     */
    void selectMapPoint(LngLat point, String name) {
        setUserSelectedPlace(this, point, name, false, 0);
        eventFlow.tryEmit(new SelectMarkerEvent(point));
        MainMapUiState current = (MainMapUiState) stateHolder.flow.getValue();
        stateHolder.flow.setValue(withLayer(current, tappedPlace(current.currentScreen, point, name,
                routeStore.isLatLngExitsInSavedPlaces(point.latitude, point.longitude))));
        PlaceAddressTask.lookUp(this, point);
    }

    /**
     * The place sheet's layer for a tapped point: saved as the route store holds it at that point,
     * named by its coordinates until its name is fetched (as the app names a picked point without a
     * name: TilePickResultObserver, DemoAppView) unless it has one, no address yet (loading), no category, rating,
     * opening state, phone, e-mail or website (7880 sets the defaulting constructor's bits that null
     * them), over the layer before it (a sheet already open for another point is replaced, not
     * stacked). PlaceAddressTask then fills in the name and address.
     */
    private static LocationDetails tappedPlace(LayerNode layer, LngLat point, String name, boolean saved) {
        LayerNode previous = layer instanceof LocationDetails ? ((LocationDetails) layer).previousScreenState : layer;
        LocationDetails place = new LocationDetails(previous, saved, name != null ? name : Utils.formattedLatLng(point), null,
                point, null, null, name == null, 7880);
        // 2 | 4 | 8 | 8192 keep saved, name, address and state: only the address loading flag is set
        return LocationDetails.copy$default(place, false, null, null, null, true, 2 | 4 | 8 | 8192);
    }

    /**
     * The place sheet's save (SavePlacesRequest): the place is stored (validateAndSavePlace: not twice at one
     * coordinate) and the sheet shows it saved.
     */
    private void savePlace(SavePlacesModel place) {
        MainMapUiState current = (MainMapUiState) stateHolder.flow.getValue();
        if (Boolean.TRUE.equals(validateAndSavePlace(place, null)) && current.currentScreen instanceof LocationDetails) {
            // mask 4|8|8192|32768 keeps every field but the saved flag
            stateHolder.flow.setValue(withLayer(current, LocationDetails.copy$default(
                    (LocationDetails) current.currentScreen, true, null, null, null, false, 4 | 8 | 8192 | 32768)));
        }
    }

    /**
     * The saved place dialog's Delete (DeleteSavedPlace): the place leaves the saved places (the user
     * confirmed it, so a home or work place too), the dialog closes and the sheet shows it not saved.
     */
    private void deleteSavedPlace(SavePlacesModel place) {
        routeStore.deleteSavedPlace(place.getLATITUDE(), place.getLONGITUDE(), true);
        MainMapUiState current = (MainMapUiState) stateHolder.flow.getValue();
        current = reduce(current, SavedPlaceDialogDismissed.INSTANCE);
        if (current.currentScreen instanceof LocationDetails) {
            // mask 4|8|8192|32768 keeps every field but the saved flag
            current = withLayer(current, LocationDetails.copy$default((LocationDetails) current.currentScreen, false, null, null, null,
                    false, 4 | 8 | 8192 | 32768));
        }
        stateHolder.flow.setValue(current);
    }

    /** The place sheet closed (ClosePlaceEvent): the map goes back to the layer before it. */
    private void closePlace() {
        MainMapUiState current = (MainMapUiState) stateHolder.flow.getValue();
        if (current.currentScreen instanceof LocationDetails) {
            stateHolder.flow.setValue(withLayer(current, ((LocationDetails) current.currentScreen).previousScreenState));
        }
    }

    /**
     * A place picked from the search panel's results (OnPOIItemClicked) is selected as a tapped
     * point is, with its name (recorded as the app-action search records the place it found,
     * setUserSelectedPlace); its sheet keeps that name when the address comes in. It is stored among
     * the recent places, as the views-based map stores a picked place (DemoAppViewModel), so the home
     * page lists it.
     */
    private void selectSearchResult(com.belrarix.search.VMSearchData place) {
        LngLat point = new LngLat(place.getLngLat().longitude, place.getLngLat().latitude);
        routeStore.insertRecentPlacesSearch(new com.ne.services.android.navigation.testapp.demo.model.ChooseOnMapModel(
                com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceType.PLACE_USER_SELECTED, null,
                point, place.getName(), place.getAddress()));
        selectMapPoint(point, place.getName());
    }

    /**
     * A route button of the place sheet (EventSender: directions, or start): a route from the
     * current location to the place, asked of the map (RouteRequestEvent, which MapEventHandler
     * runs on the map's route request builder); its answer comes back as RouteReadyEvent. Without
     * a known current location no route is asked.
     */
    private void askRoute(SetRoutePoint point) {
        MainMapUiState state = (MainMapUiState) stateHolder.flow.getValue();
        if (state.common.routePointType instanceof PointEdit) {
            // the place sheet's "Add stop": the place joins the edited route's points at the edit's index, the edit ends
            java.util.List points = new java.util.ArrayList(state.common.routePoints);
            points.add(((InsertTarget) ((PointEdit) state.common.routePointType).target).index, new RoutePointData(point.placeName != null ? point.placeName : "",
                    point.placeType, com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceCategory.PLACE_WAYPOINT,
                    new Coordinate(point.lngLat.latitude, point.lngLat.longitude), 0, 0x20));
            stateHolder.flow.setValue(withCommon(state, MainMapCommonUiState.copy$default(state.common, false, false, false, null, null,
                    null, null, null, false, null, null, Collections.emptyList(), RouteEditIdle.INSTANCE, null, 0xFFFF & ~8192 & ~16384)));
            askedRoutePoints = points;
            askedStartNavigation = point.isStartNavigation;
            askedSavedRouteId = -1;
            eventFlow.tryEmit(new RouteRequestEvent(points));
            return;
        }
        android.location.Location here = state.common.currentLocation;
        if (here == null || point.lngLat == null) {
            return;
        }
        RoutePointData origin = new RoutePointData("", com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceType.PLACE_YOUR_LOCATION,
                com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceCategory.PLACE_SOURCE, new Coordinate(here.getLatitude(), here.getLongitude()), 0, 0x20);
        RoutePointData destination = new RoutePointData(point.placeName != null ? point.placeName : "", point.placeType,
                com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceCategory.PLACE_DESTINATION, new Coordinate(point.lngLat.latitude, point.lngLat.longitude), 0, 0x20);
        askedRoutePoints = java.util.Arrays.asList(origin, destination);
        askedStartNavigation = point.isStartNavigation;
        askedSavedRouteId = -1;
        eventFlow.tryEmit(new RouteRequestEvent(askedRoutePoints));
    }

    /**
     * The route overview's route points (RouteListAction): a stop is added before the route's
     * destination. The route's points and their edit (PointEdit at the destination's index, as
     * ListActionCallback kind 2 edits them) go into the common state, and the search sheet opens on
     * the home layer; the place picked there (or tapped on the map) has the place sheet's "Add stop"
     * (PlaceComposables.labelFor), whose SetRoutePoint askRoute puts at that index.
     */
    private void addStop(java.util.List points) {
        MainMapUiState state = (MainMapUiState) stateHolder.flow.getValue();
        // every bit but 8192 and 16384 (routePoints, routePointType) keeps the field
        stateHolder.flow.setValue(withLayer(withCommon(state, MainMapCommonUiState.copy$default(state.common, false, false, false,
                null, null, null, null, null, false, null, null, points, new PointEdit(new InsertTarget(points.size() - 1)), null,
                0xFFFF & ~8192 & ~16384)), new SearchLayer()));
        searchEntry.setValue(new SearchSuggestionLoader(search, "", null, SearchSheetPage.Main.id, Collections.emptyList(), Collections.emptyList()));
    }

    /**
     * The naming dialog's save (SaveRouteConfirmed, after the route overview's SaveRouteAction): the shown route
     * is stored among the saved routes (DatabaseHandle.addRouteDetailData: under the given name, from its start
     * through its stops to its destination, with the points' names as the dialog leaves them, with its travel
     * mode), the route layer takes the saved route's id, so the save button shows it saved, and the map says
     * "The route was saved" (or that it was not), as the views-based map's save does (SaveRouteClickListener).
     */
    void saveShownRoute(String name, java.util.List points) {
        MainMapUiState current = (MainMapUiState) stateHolder.flow.getValue();
        if (!(current.currentScreen instanceof RouteDetails)) {
            return;
        }
        RouteDetails route = (RouteDetails) current.currentScreen;
        if (route.routePoints.size() < 2 || route.savedRouteId > 0) {
            return;
        }
        RoutePointData from = (RoutePointData) points.get(0);
        RoutePointData to = (RoutePointData) points.get(points.size() - 1);
        java.util.ArrayList<com.ne.services.android.navigation.testapp.data.WayPointData> stops = new java.util.ArrayList<>();
        for (Object stop : points.subList(1, points.size() - 1)) {
            RoutePointData point = (RoutePointData) stop;
            stops.add(new com.ne.services.android.navigation.testapp.data.WayPointData(point.placeName,
                    String.valueOf(point.placeCoordinate.latitude), String.valueOf(point.placeCoordinate.longitude)));
        }
        String fromName = from.placeName.isEmpty() ? app.getString(com.ne.services.android.navigation.testapp.R.string.text_yourLocation) : from.placeName;
        String toName = to.placeName.isEmpty() ? to.placeCoordinate.latitude + ", " + to.placeCoordinate.longitude : to.placeName;
        com.ne.services.android.navigation.testapp.data.SaveRouteData data = new com.ne.services.android.navigation.testapp.data.SaveRouteData(
                name, fromName, String.valueOf(from.placeCoordinate.latitude), String.valueOf(from.placeCoordinate.longitude), toName,
                String.valueOf(to.placeCoordinate.latitude), String.valueOf(to.placeCoordinate.longitude),
                String.valueOf(from.placeCoordinate.latitude), String.valueOf(from.placeCoordinate.longitude), stops);
        data.setRouteProfile(route.routeProfile);
        long id = com.ne.services.android.navigation.testapp.database.DatabaseHandle.getInstance(app).addRouteDetailData(data);
        if (id > 0) {
            // 43: every field but savedRouteId kept
            stateHolder.flow.setValue(withLayer(current, RouteDetails.copy(route, null, null, id, null, null, 43)));
        }
        eventFlow.tryEmit(new ErrorMessage2(app.getString(id > 0 ? R.string.text_SaveRoute_Saved : R.string.text_SaveRoute_Not_Saved)));
    }

    private static MainMapUiState withDialog(MainMapUiState state, DialogState dialog) {
        // mask 507 keeps every field but dialog
        return MainMapUiState.copy(state, null, null, dialog, false, null, null, null, null, null, 507);
    }

    private static MainMapUiState withCommon(MainMapUiState state, MainMapCommonUiState common) {
        // mask 510 keeps every field but common
        return MainMapUiState.copy(state, common, null, null, false, null, null, null, null, null, 510);
    }

    /**
     * Records the place the user picked from a search result. Called in the Kotlin default-argument
     * form: a set bit 4 of mask leaves the flag at its default, taken here to be false.
     */
    public static void setUserSelectedPlace(MapSearchViewModel viewModel, LngLat place, String name, boolean flag, int mask) {
        viewModel.userSelectedPlace = place;
        viewModel.userSelectedPlaceName = name;
        viewModel.userSelectedPlaceFlag = (mask & 4) == 0 && flag;
    }

    public static boolean isSameCoordinate(double a, double b) {
        return Math.abs(a - b) < SAME_COORDINATE_EPSILON;
    }

    public final void sendFireBaseAnalytics(String eventName, Bundle params) {
        analyticsHelper.logEvent(eventName, params);
    }

    /** Reports the outcome of a transit journey search ("Found", "No Journeys", "Failed"). */
    public final void sendTransitAnalytics(String action, String label) {
        sendFireBaseAnalytics("server_call", AnalyticsConstants.getAnalyticsBundle("Transit Routes", action, label));
    }

    /**
     * Saves a place unless one is already saved at its coordinate (the saved-places continuation
     * calls back into it); gives true when the place was stored.
     */
    public final Object validateAndSavePlace(SavePlacesModel place, Continuation continuation) {
        if (place == null || place.getNAME() == null || place.getNAME().trim().isEmpty()
                || routeStore.isLatLngExitsInSavedPlaces(place.getLATITUDE(), place.getLONGITUDE())) {
            return Boolean.FALSE;
        }
        return routeStore.insertSavePlaces(app, place) != -1L;
    }

    /** Called when the map view is destroyed: nothing on the map can stay marked as browsed. */
    public final void onMapDestroyed() {
        isBrowsing = false;
    }
}
