/*
 * Immutable record of a start time, an end time, an active flag and the SampleSource they belong
 * to.
 */
package app.remoteconfig;

public final class TimedSample {
    public final long startTime;
    public final long endTime;
    public final boolean isActive;
    public final SampleSource timeSource;

    public TimedSample(long startTime, long endTime, boolean isActive, SampleSource timeSource) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.timeSource = timeSource;
    }
}
