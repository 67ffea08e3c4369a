package app.remoteconfig;

/** How the rider reaches the first transit stop (written from the transit options screen, which lists them in this order). */
public enum TransitAccess {
    Walk("walk"),
    Drive("drive"),
    ParkAndRide("park_and_ride");

    /** The routing request's access mode (TransitRouteTask sends it for any access but walking). */
    public final String key;

    TransitAccess(String key) {
        this.key = key;
    }
}
