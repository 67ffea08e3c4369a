/*
 * Reports the current route stage and its filled points to a callback. Each invoke reads the point
 * list from pointsSource. It counts non-empty points among the first limit entries and picks an
 * empty, middle or choose-destination marker from that count. It then passes every non-empty point
 * in the full list, not just the limited part, with the marker.
 */
package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoutePointsCollector implements ComposableContent {
    public final Function1 callback;
    public final int limit;
    public final int pointCount;
    public final ValueState pointsSource;
    public final RoutePointData routePoint;

    public RoutePointsCollector(RoutePointData routePointData, int i, int i2, Function1 resultCallback2, ValueState valueState) {
        this.routePoint = routePointData;
        this.limit = i;
        this.pointCount = i2;
        this.callback = resultCallback2;
        this.pointsSource = valueState;
    }

    @Override
    public final Object invoke() {
        AbstractMarker2 routeIndex;
        AbstractMarker2 routeIndex2;
        PointType pointType = this.routePoint.placeType;
        PointType pointType2 = PointType.PLACE_EMPTY;
        // When the edited point is empty, markers use RouteIndex and a full count is pointCount;
        // otherwise they use PositionIndex and full is pointCount - 1.
        boolean z = pointType == pointType2;
        Iterable limitedPoints = ListUtils.take((List) this.pointsSource.getValue(), this.limit);
        int filledCount = 0;
        for (Object element : limitedPoints) {
            if (((RoutePointData) element).placeType != pointType2) {
                int filledCount2 = filledCount + 1;
                // A count that wraps negative is reported through throwCountOverflow; the
                // following throw is never reached.
                if (filledCount2 < 0) {
                    CollectionUtils.throwCountOverflow();
                    throw null;
                }
                filledCount = filledCount2;
            }
        }
        if (z) {
            if (filledCount == 0) {
                routeIndex2 = new EmptyRoute(new RouteIndex(0));
            } else {
                // Example: pointCount 4 with 4 filled gives
                // ChooseDestinationAction(RouteIndex(4)); with 2 filled,
                // MiddleRoute(RouteIndex(2)).
                routeIndex2 = filledCount == this.pointCount ? new ChooseDestinationAction(new RouteIndex(this.pointCount)) : new MiddleRoute(new RouteIndex(filledCount));
            }
            routeIndex = routeIndex2;
        } else if (filledCount == 0) {
            routeIndex = new EmptyRoute(new PositionIndex(0));
        } else if (filledCount == this.pointCount - 1) {
            routeIndex = new ChooseDestinationAction(new PositionIndex(this.pointCount - 1));
        } else {
            routeIndex = new MiddleRoute(new PositionIndex(filledCount));
        }
        AbstractMarker2 routeType = routeIndex;
        // Reads the source again without the limit.
        Iterable allPoints = (List) this.pointsSource.getValue();
        ArrayList filledPoints = new ArrayList();
        for (Object element : allPoints) {
            if (((RoutePointData) element).placeType != pointType2) {
                filledPoints.add(element);
            }
        }
        this.callback.invoke(new RouteSegment2(filledPoints, routeType));
        return Unit.INSTANCE;
    }
}
