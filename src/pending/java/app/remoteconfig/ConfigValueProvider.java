/*
 * Supplies integer configuration values read from measurement flags. Three shared instances select
 * the value by type. Type 0 reads a limit from MeasurementFlags3, and types 1 and 2 read the daily
 * event upload limit.
 */
package app.remoteconfig;

import java.util.List;

public final class ConfigValueProvider implements Listener3, Resolver {
    public static final ConfigValueProvider FLAG_LIMIT = new ConfigValueProvider(0);
    public static final ConfigValueProvider DAILY_EVENT_LIMIT = new ConfigValueProvider(1);
    public static final ConfigValueProvider DAILY_EVENT_LIMIT_ALT = new ConfigValueProvider(2);
    public final int type;

    public ConfigValueProvider(int i) {
        this.type = i;
    }

    @Override
    public Object resolve() {
        switch (type) {
            case 0:
                List flags = FlagList.flags;
                MeasurementFlags3 flag = (MeasurementFlags3) FlagHolder.INSTANCE.supplier.value;
                // The Long flag value is narrowed to int, so a value outside int range wraps.
                return Integer.valueOf((int) ((Long) MeasurementFlags3.flag.get()).longValue());
            default:
                // Types 1 and 2 both read the daily event upload limit
                List flags2 = FlagList.flags;
                UploadFlags.supplier.get();
                // The flag is created with a default of 100000, returned when no other value is
                // supplied.
                return Integer.valueOf((int) ((Long) FlagFactory.instance.createLong(71, "measurement.upload.max_events_per_day", 100000L).get()).longValue());
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        TaskSource taskSource = (TaskSource) obj2;
        ApiClient client = (ApiClient) obj;
        int i = ApiConstants.VERSION;
    }
}
