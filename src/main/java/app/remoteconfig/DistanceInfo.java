package app.remoteconfig;

/** Progress on a walk: metres and seconds left, the step walked and metres left in it, metres walked, heading. */
public final class DistanceInfo {
    public final double remainingMeters;
    public final double remainingSeconds;
    public final ErrorMessage step;
    public final Double stepRemainingMeters;
    public final double progressMeters;
    public final Float heading;

    public DistanceInfo(double remainingMeters, double remainingSeconds, ErrorMessage step,
                        Double stepRemainingMeters, double progressMeters, Float heading) {
        this.remainingMeters = remainingMeters;
        this.remainingSeconds = remainingSeconds;
        this.step = step;
        this.stepRemainingMeters = stepRemainingMeters;
        this.progressMeters = progressMeters;
        this.heading = heading;
    }
}
