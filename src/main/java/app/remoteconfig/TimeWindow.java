/*
 * Immutable pair of start and end times in milliseconds; the third constructor argument is
 * ignored.
 */
package app.remoteconfig;

public final class TimeWindow {
    public final long startMillis;
    public final long endMillis;

    public TimeWindow(long startMillis, long endMillis, int dummy) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
