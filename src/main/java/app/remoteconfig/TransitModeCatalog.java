package app.remoteconfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The vehicle modes that a transit route search may use (written from its callers: the transit
 * options screen shows one chip per mode in this order, TransitOptions starts with the default
 * set, and TransitRouteTask sends one flag per mode under its key).
 */
public enum TransitModeCatalog {
    Bus("use_bus"),
    Rail("use_rail"),
    Metro("use_metro"),
    Tram("use_tram"),
    Ferry("use_ferry");

    /** Every mode, in the options screen's order. */
    public static final List<TransitModeCatalog> ALL = Collections.unmodifiableList(Arrays.asList(values()));

    /** A new search may use every mode. */
    public static final List<TransitModeCatalog> defaultModes = ALL;

    /** The routing request's flag for this mode. */
    public final String key;

    TransitModeCatalog(String key) {
        this.key = key;
    }
}
