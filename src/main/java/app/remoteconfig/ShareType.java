package app.remoteconfig;

/**
 * Share entry types, each with a display name and a short code.
 */
public enum ShareType {

    /**
     * The code is the short form that also appears in brackets in the display name.
     */
    APP_SHARE("App Share(AP)", "AP"),
    ROUTE_SHARE("Route Share(RS)", "RS"),
    PLACES_SHARE("Places Share(PS)", "PS"),
    MY_LOCATION_SHARE("My Location Share(MLS)", "MLS"),
    TRIP_COMPLETED_SHARE("Trip Completed Share(TCS)", "TCS");

    public final String displayName;

    public final String code;

    ShareType(String displayName, String code) {
        this.displayName = displayName;
        this.code = code;
    }
}
