package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;

/**
 * Written from its callers (the transit explore screen's line header, vehicle chips and mode
 * labels): the name resource of a vehicle type. Only the members that the callers use so far.
 */
public final class TransitExploreKt {
    private TransitExploreKt() {
    }

    /** Other has no name of its own: it is listed with the buses, as TransportFilter groups it. */
    public static final int getTransitModeStringRes(TransportType type) {
        switch (type) {
            case Rail:
                return R.string.route_transit_mode_rail;
            case Metro:
                return R.string.route_transit_mode_metro;
            case Tram:
                return R.string.route_transit_mode_tram;
            case Ferry:
                return R.string.route_transit_mode_ferry;
            default:
                return R.string.route_transit_mode_bus;
        }
    }

    public static final int labelFor(TransportType type) {
        return getTransitModeStringRes(type);
    }
}
