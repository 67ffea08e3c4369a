package app.remoteconfig;

public class RouteLeg {
    public final int index;
    public final Object leg;

    public RouteLeg() {
        this(-1, null);
    }

    /** A leg of a journey with its position in the journey's legs. */
    public RouteLeg(int index, Object leg) {
        this.index = index;
        this.leg = leg;
    }
}
