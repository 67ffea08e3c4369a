package app.remoteconfig;

/** A stop the vehicle passes before the boarding stop, with its estimated and scheduled times (epoch seconds). */
public final class StopTiming {
    public final String name;
    public final Long deadline;
    public final Long scheduled;

    public StopTiming(String name, Long deadline, Long scheduled) {
        this.name = name;
        this.deadline = deadline;
        this.scheduled = scheduled;
    }
}
