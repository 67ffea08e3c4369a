package app.remoteconfig;

import android.app.Application;
import android.os.Bundle;
import androidx.lifecycle.ViewModel;
import com.belrarix.search.SearchManager;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.WearConnectionUtils;
import com.ne.services.android.navigation.testapp.database.DatabaseHandle;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;
import com.ne.services.android.navigation.testapp.Utils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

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
    public final AuthRepository authRepository;
    public final MapRepository mapRepository;
    public final WearConnectionUtils wearConnectionUtils;
    public final ListenerAdapter placeStores;
    public final EventChannel eventChannel;
    public final LocationSource locationSource;
    public final ConfigRepository configRepository;
    public final WeatherRepository weatherRepository;
    public final BundleRepository bundleRepository;
    public final AnalyticsHelper analyticsHelper;
    public final UserPreferences userPreferences;

    public final TransitRepository transitRepository = new TransitRepository();
    public final SearchManager searchManager;
    public final DatabaseHandle routeStore;

    /** One-off UI events (messages, map commands); replayed to no one, buffered for a slow screen. */
    public final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    /** The read-only side of {@link #eventFlow} that the screen collects. */
    public final SharedFlow reducer = FlowKt.asSharedFlow(eventFlow);
    public final UiStateHolder stateHolder = new UiStateHolder();

    public MapSearchViewModel(Application application, AuthRepository authRepository, MapRepository mapRepository,
            WearConnectionUtils wearConnectionUtils, ListenerAdapter placeStores, EventChannel eventChannel,
            LocationSource locationSource, ConfigRepository configRepository, WeatherRepository weatherRepository,
            BundleRepository bundleRepository, AnalyticsHelper analyticsHelper, UserPreferences userPreferences) {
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
        this.routeStore = DatabaseHandle.getInstance(application);
    }

    /** Holds the main map's UI state; {@code flow.getValue()} is the current MainMapUiState. */
    public static final class UiStateHolder {
        public final MutableStateFlow flow = StateFlowKt.MutableStateFlow(null);
    }

    /** Entry point of every main map action (also handed to the screen as its onAction). */
    public final void dispatch(SavedPlacesEvent action) {
        MainMapUiState current = (MainMapUiState) stateHolder.flow.getValue();
        MainMapUiState next = reduce(current, action);
        if (next != current) {
            stateHolder.flow.setValue(next);
        }
    }

    /**
     * The state an action leads to. No case is written yet: the state's parts (WeatherState,
     * MapScreen, DialogState, ...) are still missing from the tree, so every action keeps the state.
     */
    private MainMapUiState reduce(MainMapUiState state, SavedPlacesEvent action) {
        return state;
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
