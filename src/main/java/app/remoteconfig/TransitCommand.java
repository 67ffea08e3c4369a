package app.remoteconfig;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (TransitNavigationService's notification actions): a message the trip in
 * progress runs (TransitSimulator.handleMessage hands it the tracker and the time). Kind 2 is "on
 * board" (the ride is boarded), kind 1 "got off" (the ride ends: the trip goes on at the next leg).
 */
public final class TransitCommand implements Function2<Object, Object, Object> {
    public final int kind;

    public TransitCommand(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object trackerArg, Object nowArg) {
        TripTracker tracker = (TripTracker) trackerArg;
        long now = (Long) nowArg;
        ArrayList events = new ArrayList();
        if (kind == 2) {
            if (tracker.state.phase != NavStage.Ride) {
                tracker.boardVehicle(now, events, false);
            }
        } else if (tracker.state.phase == NavStage.Ride) {
            tracker.jumpToStop(tracker.state.legIndex + 1, now, events);
        }
        return events;
    }
}
