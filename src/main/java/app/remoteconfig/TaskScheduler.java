/*
 * Schedules a tagged job and returns its ScheduledFuture handle.
 */
package app.remoteconfig;

import java.util.concurrent.ScheduledFuture;

public interface TaskScheduler {
    ScheduledFuture schedule(TaggedDelegate2 job);
}
