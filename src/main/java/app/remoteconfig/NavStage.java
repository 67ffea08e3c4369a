package app.remoteconfig;

/**
 * Where a transit trip stands: walking to a stop, waiting at it, riding, or arrived.
 */
public enum NavStage {
    Walk,
    Wait,
    Ride,
    Arrived
}
