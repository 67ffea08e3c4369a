/*
 * Runs as a coroutine body that moves the map camera toward the user's location while the map
 * follows the user. Three shared boolean states carry its progress across runs. initialized marks
 * that the camera was first placed, locationKnown marks that a current location was handled, and a
 * true cameraMoved blocks the later recentering. create copies every captured value into a fresh
 * instance bound to the continuation, and invoke runs that instance at once.
 */
package app.remoteconfig;

import android.location.Location;

import androidx.compose.runtime.MutableState;
import com.lanvenor.nenativemap.LngLat;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LocationCameraUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Location $currentLocation;
    public final Location $initialLocation;
    public final MutableState $initialized;
    public final MapState $mapState;
    public final MutableState $mapHolder;
    public final MutableState $locationKnown;
    public final MutableState $cameraMoved;

    public LocationCameraUpdater(MapState mapState, Location initialLocation, Location currentLocation, MutableState mapHolder, MutableState initialized, MutableState locationKnown, MutableState cameraMoved, ContinuationImpl continuation) {
        super(2, continuation);
        this.$mapState = mapState;
        this.$initialLocation = initialLocation;
        this.$currentLocation = currentLocation;
        this.$mapHolder = mapHolder;
        this.$initialized = initialized;
        this.$locationKnown = locationKnown;
        this.$cameraMoved = cameraMoved;
    }

    @Override
    public final ContinuationImpl create(Object obj, ContinuationImpl continuation) {
        return new LocationCameraUpdater(this.$mapState, this.$initialLocation, this.$currentLocation, this.$mapHolder, this.$initialized, this.$locationKnown, this.$cameraMoved, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LocationCameraUpdater) create((CoroutineScope) scope, (ContinuationImpl) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result holds a failure.
        ResultUtils.throwOnFailure(result);
        RouteOverlayController value = (RouteOverlayController) this.$mapHolder.getValue();
        Unit unit = Unit.INSTANCE;
        // Without a map controller, or outside follow mode, the run does nothing and leaves every
        // state unchanged.
        if (value == null) {
            return unit;
        }
        MapState mapState = this.$mapState;
        if (!(mapState.trackingMode instanceof FollowMode)) {
            return unit;
        }
        MutableState initialized = this.$initialized;
        // First placement needs an initial location. It records whether a current location already
        // exists and resets cameraMoved.
        if (!((Boolean) initialized.getValue()).booleanValue()) {
            Location location = this.$initialLocation;
            if (location != null) {
                initialized.setValue(Boolean.TRUE);
                this.$locationKnown.setValue(this.$currentLocation != null);
                this.$cameraMoved.setValue(Boolean.FALSE);
                // LngLat takes longitude before latitude, and the first move uses a fixed zoom of
                // 15.
                value.moveCamera(new LngLat(location.getLongitude(), location.getLatitude()), 15.0f, 350);
                return unit;
            }
        }
        MutableState initializedState = this.$initialized;
        MutableState locationKnown = this.$locationKnown;
        Location currentLocation = this.$currentLocation;
        // Recentering needs placement done, no location handled yet, and a current location, so it
        // happens at most once until locationKnown is cleared.
        if (!((Boolean) initializedState.getValue()).booleanValue() || ((Boolean) locationKnown.getValue()).booleanValue() || currentLocation == null) {
            return unit;
        }
        // The flag is set before the checks below, so a moved camera or an active search uses up
        // this chance without moving the camera.
        locationKnown.setValue(Boolean.TRUE);
        if (((Boolean) this.$cameraMoved.getValue()).booleanValue() || mapState.screen.searchMode != SearchMode.NONE) {
            return unit;
        }
        float zoom = value.map.getCameraPosition().zoom;
        // Zoom never drops below 15 but keeps a closer view: 12 becomes 15 and 17 stays 17.
        if (zoom < 15.0f) {
            zoom = 15.0f;
        }
        value.moveCamera(new LngLat(currentLocation.getLongitude(), currentLocation.getLatitude()), zoom, 350);
        return unit;
    }
}
