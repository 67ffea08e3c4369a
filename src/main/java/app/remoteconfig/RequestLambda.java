package app.remoteconfig;

import android.location.Location;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): the location callback (kind 21) that
 * NavigationMapScreen hands the navigation view for one navigation run: each location it reports
 * becomes the run's last location (NavigationRouteState.lastLocation, the one field of the run that
 * changes after it starts).
 */
public final class RequestLambda implements Function1 {
    public final int kind;
    public final NavigationRouteState request;

    public RequestLambda(int kind, NavigationRouteState request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final Object invoke(Object location) {
        this.request.lastLocation = (Location) location;
        return Unit.INSTANCE;
    }
}
