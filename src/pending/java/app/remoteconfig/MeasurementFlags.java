/*
 * Defines two boolean flags through the shared FlagsSource factory once at class load: app update
 * logging defaults to true, service request ordering to false.
 */
package app.remoteconfig;

public final class MeasurementFlags {
    public static final Flag fixAppUpdateLogging;
    public static final Flag fixServiceRequestOrdering;

    static {
        FlagFactory flagFactory = FlagsSource.factory;
        fixAppUpdateLogging = flagFactory.defineBoolean("measurement.set_default_event_parameters.fix_app_update_logging", true);
        fixServiceRequestOrdering = flagFactory.defineBoolean("measurement.set_default_event_parameters.fix_service_request_ordering", false);
    }
}
