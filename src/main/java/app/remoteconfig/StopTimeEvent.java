package app.remoteconfig;

import java.util.Objects;

/**
 * A realtime arrival or departure at a stop (written from its callers, GTFS realtime's stop time
 * event): the predicted time in epoch seconds, or else the delay in seconds; either may be null.
 */
public final class StopTimeEvent {
    public final Long time;
    public final Integer delay;

    public StopTimeEvent(Long time, Integer delay) {
        this.time = time;
        this.delay = delay;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StopTimeEvent && Objects.equals(time, ((StopTimeEvent) other).time)
                && Objects.equals(delay, ((StopTimeEvent) other).delay);
    }

    @Override
    public int hashCode() {
        return Objects.hash(time, delay);
    }
}
