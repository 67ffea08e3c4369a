package app.remoteconfig;

/**
 * How a non-ride leg is travelled: on foot, by car (to a park-and-ride stop) or by bicycle, in the
 * order of the route screen's titles for them.
 */
public enum TransitMode {
    Walk,
    Drive,
    Bicycle
}
