/*
 * Mutable holder for one long value, lastUpdated, which starts at 0 until assigned.
 */
package app.remoteconfig;

public final class TimestampHolder {
    public long lastUpdated;

    public TimestampHolder() {
    }
}
