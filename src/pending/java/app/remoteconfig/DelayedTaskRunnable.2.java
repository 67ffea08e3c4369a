/*
 * When run, reaches the ClientConfig behind its owner's host, prepares that config's handler, and
 * then posts a new Task (kind 10) that carries this runnable.
 */
package app.remoteconfig;

import java.util.Objects;

public final class DelayedTaskRunnable implements Runnable
{
    public final CallbackOwner owner;
    public final long startTime;
    public final long duration;

    public DelayedTaskRunnable(final CallbackOwner owner, final long startTime, final long duration) {
        // A null owner fails here with NullPointerException instead of later inside run.
        this.owner = Objects.requireNonNull(owner);
        this.startTime = startTime;
        this.duration = duration;
    }

    @Override
    public final void run() {
        final TaskHandler handler = ((ClientConfig)((OwnerHolder)this.owner.host).value).handler;
        ClientConfig.prepare(handler);
        handler.post(new Task(10, this));
    }
}
