/*
 * Immutable record pairing a label with an integer priority and a millisecond timestamp, all set
 * once.
 */
package app.remoteconfig;

public final class TimedLabel {
    public final String label;
    public final int priority;
    public final long timestampMillis;

    public TimedLabel(int priority, String label, long timestampMillis) {
        this.priority = priority;
        this.timestampMillis = timestampMillis;
        this.label = label;
    }
}
