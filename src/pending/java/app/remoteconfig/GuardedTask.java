/*
 * Base Runnable that calls execute() unless its owner has already stopped, in which case
 * onCancelled() runs instead. An Exception thrown by execute is passed to the owner's reportError,
 * along with the reportErrors flag, and then also ends in onCancelled(). Wall-clock and elapsed
 * start times are captured when the task is built.
 */
package app.remoteconfig;

import android.os.SystemClock;

import java.util.Objects;

public abstract class GuardedTask implements Runnable {
    public final TaskOwner owner;
    public final boolean reportErrors;
    public final long startWallTimeMillis = System.currentTimeMillis();
    public final long startElapsedMillis = SystemClock.elapsedRealtime();

    public GuardedTask(TaskOwner owner, boolean reportErrors) {
        Objects.requireNonNull(owner);
        this.owner = owner;
        this.reportErrors = reportErrors;
    }

    public abstract void execute();

    public void onCancelled() {
    }

    @Override
    public final void run() {
        if (this.owner.stopped) {
            onCancelled();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            this.owner.reportError(e, false, this.reportErrors);
            onCancelled();
        }
    }
}
