/*
 * Zero-argument callback that sends a SetRoutePoint, built from the place's placeLngLat and
 * funName, to the stored callback. variant only changes the third constructor argument: 12 for
 * variant 0 and 4 for any other value. invoke always returns Unit.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventSender implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final LocationDetails locationDetails;
    public final String funName;

    public EventSender(Function1 callback, LocationDetails locationDetails, String funName, int i) {
        this.variant = i;
        this.callback = callback;
        this.locationDetails = locationDetails;
        this.funName = funName;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String funName = this.funName;
        LocationDetails locationDetails = this.locationDetails;
        Function1 callback = this.callback;
        switch (this.variant) {
            case 0:
                // A new SetRoutePoint is built on every invoke, so repeated calls send separate
                // objects.
                callback.invoke(new SetRoutePoint(locationDetails.placeLngLat, funName, 12));
                return unit;
            default:
                callback.invoke(new SetRoutePoint(locationDetails.placeLngLat, funName, 4));
                return unit;
        }
    }
}
