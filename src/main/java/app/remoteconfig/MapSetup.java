package app.remoteconfig;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;

import kotlin.jvm.functions.Function1;

/**
 * Lost lambda of MapLifecycleEffect: the main map's set-up once the map is ready
 * (handed to MapView.provisionAssetsThenMap when the screen is created). A ready controller goes
 * into the controller state, and the map session (a RouteMapOverlay on that controller, reporting
 * to the screen's action callback) into the session state, which the screen's effects key on and
 * MapLifecycleEffect cancels on destroy; the map's listeners are bound to the selection handler
 * (onNavigate). The map could not be set up when the controller is null: nothing is set then. The
 * other captures are handed on by the caller; no reader in the tree shows what the lost body did
 * with them.
 */
public final class MapSetup implements MapReadyCallback {
    public final Context context;
    public final Function1 onEvent;
    public final MutableState controllerState;
    public final MutableState viewState;
    public final MutableState mapHolderState;
    public final MapView mapView;
    public final MainMapUiState navigationState;
    public final Function1 onNavigate;
    public final MutableIntState progress;

    public MapSetup(Context context, Function1 onEvent, MutableState controllerState, MutableState viewState, MutableState mapHolderState, MapView mapView, MainMapUiState navigationState, Function1 onNavigate, MutableIntState progress) {
        this.context = context;
        this.onEvent = onEvent;
        this.controllerState = controllerState;
        this.viewState = viewState;
        this.mapHolderState = mapHolderState;
        this.mapView = mapView;
        this.navigationState = navigationState;
        this.onNavigate = onNavigate;
        this.progress = progress;
    }

    @Override
    public void onMapReady(MapController mapController) {
        if (mapController == null) {
            return;
        }
        controllerState.setValue(mapController);
        // RouteMapOverlay's state supplier is read by nothing in the tree (MapListeners only keeps it).
        RouteMapOverlay overlay = new RouteMapOverlay(context, mapController, onEvent, null);
        mapHolderState.setValue(overlay);
        // The map's listeners (taps, long presses, camera moves) report to the selection handler,
        // with the location shown only when permission and location services allow it, as
        // NavigationLambda binds them again when a navigation ends.
        MainMapCommonUiState common = navigationState.common;
        LocationOverlayKt.bindMapListeners(context, common.hasLocationPermission && common.locationServicesOn, overlay, onNavigate);
        // The engine's active map unit: a downloaded region sets the view model's search up for it.
        mapController.clickListener = new ListenerAdapter(2, mapController, new MapUnitChangeListener(context, onEvent));
    }
}
