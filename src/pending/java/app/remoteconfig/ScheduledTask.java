/*
 * Holds the arguments for a periodic job. When schedule is called, it wraps the task and the given
 * delegate in a DispatchRunnable2 and submits it to the holder's scheduler. Kind 0 schedules at a
 * fixed rate; any other kind schedules with a fixed delay.
 */
package app.remoteconfig;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask implements TaskScheduler {
    public final int kind;
    public final ExecutorHolder executorHolder;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public ScheduledTask(ExecutorHolder executorHolder, Runnable task, long initialDelay, long period, TimeUnit unit, int i) {
        this.kind = i;
        this.executorHolder = executorHolder;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(TaggedDelegate2 taggedDelegate) {
        int i = this.kind;
        Runnable runnable = this.task;
        ExecutorHolder holder = this.executorHolder;
        switch (i) {
            case 0:
                DispatchRunnable2 dispatchRunnable2 = new DispatchRunnable2(holder, runnable, taggedDelegate, 0);
                // Fixed rate counts each period from the scheduled start, so period 10 with delay
                // 0 aims at 0, 10, 20 however long a run takes. The wrapper is built with code 0
                // here.
                return holder.scheduler.scheduleAtFixedRate(dispatchRunnable2, this.initialDelay, this.period, this.unit);
            default:
                DispatchRunnable2 dispatchRunnable22 = new DispatchRunnable2(holder, runnable, taggedDelegate, 2);
                // Fixed delay counts each period from the end of the previous run. The wrapper is
                // built with code 2 instead of 0.
                return holder.scheduler.scheduleWithFixedDelay(dispatchRunnable22, this.initialDelay, this.period, this.unit);
        }
    }
}
