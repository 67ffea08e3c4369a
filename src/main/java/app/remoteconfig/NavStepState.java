package app.remoteconfig;

import java.util.List;

/** One leg of a transit journey: a ride ({@link TransitLeg}) or a walk ({@link TransitWalkLeg}). */
public interface NavStepState {
    double durationSeconds();

    double distanceMeters();

    /** The leg's line on the map (RouteDrawTask draws each leg from it). */
    List points();
}
