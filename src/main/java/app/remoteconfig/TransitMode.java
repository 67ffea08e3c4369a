package app.remoteconfig;

/** How a non-ride leg is travelled. */
public enum TransitMode {
    Walk,
    Bicycle
}
