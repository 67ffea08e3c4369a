package app.remoteconfig;

import java.time.OffsetDateTime;

/**
 * The realtime time of a trip at one stop (written from its callers: the line page's trip rows and
 * their stops): the delay in seconds, the expected time, and whether the trip is canceled. A
 * minute or more off the timetable counts as late or early.
 */
public final class StopRealtime {
    public final int delay;
    public final OffsetDateTime time;
    public final boolean canceled;

    public StopRealtime(int delay, OffsetDateTime time, boolean canceled) {
        this.delay = delay;
        this.time = time;
        this.canceled = canceled;
    }

    public boolean isLate() {
        return delay >= 60;
    }

    public boolean isEarly() {
        return delay <= -60;
    }
}
