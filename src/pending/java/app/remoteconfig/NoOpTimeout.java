/*
 * Timeout that imposes no limits: both setters return this same instance unchanged, and the
 * deadline check never throws.
 */
package app.remoteconfig;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends IoTimeout {
    @Override
    public final IoTimeout deadlineNanoTime(long deadlineNanoTime) {
        return this;
    }

    @Override
    public final IoTimeout timeout(long timeout, TimeUnit timeUnit) {
        // Only a null unit is rejected, through the null dereference in getClass; the amount is
        // ignored.
        timeUnit.getClass();
        return this;
    }

    @Override
    public final void throwIfReached() {
    }
}
