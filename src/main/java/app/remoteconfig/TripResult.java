package app.remoteconfig;

import java.util.List;

/**
 * Live state of the trip serving a ride leg: its delay, updated stop times and skipped-stop flags
 * (per stop of the leg), its last reported stop, and whether it is cancelled.
 */
public final class TripResult {
    public final String tripId;
    public final Integer delaySeconds;
    public final List arrivals;
    public final List flags;
    public final StopRecord liveStop;
    public final boolean cancelled;

    public TripResult(String tripId, Integer delaySeconds, List arrivals, List flags, StopRecord liveStop, boolean cancelled) {
        this.tripId = tripId;
        this.delaySeconds = delaySeconds;
        this.arrivals = arrivals;
        this.flags = flags;
        this.liveStop = liveStop;
        this.cancelled = cancelled;
    }
}
