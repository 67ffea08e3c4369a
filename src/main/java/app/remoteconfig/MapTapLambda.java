package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import com.lanvenor.nenativemap.MapView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (missing from the first commit): the tap callback (kind 2) of the map
 * gesture handlers that NavigationMapScreen hands MapControls, the my-location button's tap: the
 * map's camera goes to the user's location (the main map view model's current location, found as
 * SearchPanel finds that view model), at its zoom; without a location it stays.
 */
public final class MapTapLambda implements Function0 {
    public final int kind;
    public final MapView mapView;
    public final MutableState mapReady;

    public MapTapLambda(int kind, MapView mapView, MutableState mapReady) {
        this.kind = kind;
        this.mapView = mapView;
        this.mapReady = mapReady;
    }

    @Override
    public final Object invoke() {
        android.location.Location here = ((MainMapUiState) new androidx.lifecycle.ViewModelProvider((androidx.activity.ComponentActivity)
                ComponentManager.findActivity(mapView.getContext())).get(MapSearchViewModel.class).stateHolder.flow.getValue()).common.currentLocation;
        if (here != null && mapView.mapController != null) {
            mapView.mapController.followLocation(new com.lanvenor.nenativemap.LngLat(here.getLongitude(), here.getLatitude()));
        }
        return Unit.INSTANCE;
    }
}
