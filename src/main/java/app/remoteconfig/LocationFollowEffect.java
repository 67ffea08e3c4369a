package app.remoteconfig;

import android.location.Location;
import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the launched effect of
 * NavigationMapScreen2.show, rebuilt when the map controller or the location changes: the camera
 * follows the location it is handed.
 */
public final class LocationFollowEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapController mapController;
    public final Location location;

    public LocationFollowEffect(MapController mapController, Location location, Continuation completion) {
        super(2, completion);
        this.mapController = mapController;
        this.location = location;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LocationFollowEffect(mapController, location, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LocationFollowEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.mapController.followLocation(new LngLat(this.location.getLongitude(), this.location.getLatitude()));
        return Unit.INSTANCE;
    }
}
