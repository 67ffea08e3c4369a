/*
 * On an event, schedules a one-off task on the scheduled executor taken from the supplier, but
 * only while the static scheduled flag is false. The check and the scheduling both happen under a
 * lock on the class. The runnable is wrapped in a RepeatingTask that also receives this scheduler,
 * the executor and the delay, and a completion listener is attached to the resulting future.
 */
package app.remoteconfig;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler implements EventCallback {
    public static boolean scheduled;
    public final ListProvider supplier;
    public final int delayMinutes;

    public DelayedTaskScheduler(ListProvider supplier2) {
        this.supplier = supplier2;
        // Always 10, since max(5, 10) is 10, so the delay is ten minutes.
        this.delayMinutes = Math.max(5, 10);
    }

    @Override
    public final void onEvent() {
        // Locking on the class, not on the instance, fits the static flag: events from different
        // instances cannot both pass the check and schedule.
        synchronized (DelayedTaskScheduler.class) {
            if (!scheduled) {
                TaskRunnable runnable = new TaskRunnable(6, this);
                long delay = this.delayMinutes;
                TimeUnit timeUnit = TimeUnit.MINUTES;
                ScheduledExecutorHolder executorHolder = (ScheduledExecutorHolder) this.supplier.get();
                RepeatingTask repeatingTask = new RepeatingTask(this, runnable, executorHolder, delay);
                executorHolder.getClass();
                RunnableFutureTask futureTask = new RunnableFutureTask(Executors.callable(repeatingTask, null));
                ScheduledFuture future = executorHolder.scheduler.schedule(futureTask, delay, timeUnit);
                ScheduledTaskFuture taskFuture = new ScheduledTaskFuture(futureTask, future);
                taskFuture.addListener(new TaskLambda(13, taskFuture), DirectExecutor.INSTANCE);
                // The flag is set inside the lock, so later events skip scheduling for as long as
                // it stays true.
                scheduled = true;
            }
        }
    }
}
