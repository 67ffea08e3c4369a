package app.remoteconfig;

import java.util.List;

/** Live state of the trip serving a ride leg: its delay, updated stop times and last reported stop. */
public final class TripResult {
    public final String tripId;
    public final Integer delaySeconds;
    public final List arrivals;
    public final StopRecord liveStop;
    public final boolean cancelled;

    public TripResult(String tripId, Integer delaySeconds, List arrivals, StopRecord liveStop, boolean cancelled) {
        this.tripId = tripId;
        this.delaySeconds = delaySeconds;
        this.arrivals = arrivals;
        this.liveStop = liveStop;
        this.cancelled = cancelled;
    }
}
