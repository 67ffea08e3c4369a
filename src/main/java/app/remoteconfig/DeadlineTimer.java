/*
 * Reports the nanoseconds left until a System.nanoTime deadline, clamped at zero, or
 * Long.MAX_VALUE once expired is set.
 */
package app.remoteconfig;

public final class DeadlineTimer {
    public long deadline;
    public boolean expired;

    public long getRemainingNanos() {
        if (this.expired) {
            return Long.MAX_VALUE;
        }
        return Math.max(0L, this.deadline - System.nanoTime());
    }
}
