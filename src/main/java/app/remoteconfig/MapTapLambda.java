package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import com.lanvenor.nenativemap.MapView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (missing from the first commit): the tap callback (kind 2) of the map
 * gesture handlers that NavigationMapScreen hands MapControls; MapControls never calls it, so it does nothing.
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
        return Unit.INSTANCE;
    }
}
