package app.remoteconfig;

/** How the rider reaches the first transit stop (written from the transit options screen, which lists them in this order). */
public enum TransitAccess {
    Walk,
    Drive,
    ParkAndRide
}
