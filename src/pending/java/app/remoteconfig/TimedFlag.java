/*
 * Immutable flag event pairing an enabled state with a time in milliseconds.
 */
package app.remoteconfig;

public final class TimedFlag extends FlagEvent {
    public final boolean enabled;
    public final long timeMillis;

    public TimedFlag(long timeMillis, boolean enabled) {
        this.timeMillis = timeMillis;
        this.enabled = enabled;
    }
}
