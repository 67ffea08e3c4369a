package app.remoteconfig;

/** One leg of a transit journey: a ride ({@link TransitLeg}) or a walk ({@link TransitWalkLeg}). */
public interface NavStepState {
    double durationSeconds();

    double distanceMeters();
}
