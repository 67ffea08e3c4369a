/*
 * Two shared Boolean suppliers, chosen by the int given to the constructor. The one built with 0
 * returns FeatureFlags.flag, and the other returns a measurement attribution flag created with
 * default true.
 */
package app.remoteconfig;

import java.util.List;

public final class BooleanFlagSupplier implements Listener3 {
    public static final BooleanFlagSupplier first = new BooleanFlagSupplier(0);
    public static final BooleanFlagSupplier second = new BooleanFlagSupplier(1);
    public final int switching_field;

    public BooleanFlagSupplier(int i) {
        this.switching_field = i;
    }

    @Override // app.remoteconfig.Listener3
    public final Object get() {
        switch (this.switching_field) {
            case 0:
                List list = FlagList.flags;
                FeatureFlags flags = (FeatureFlags) FlagHolder.instance.supplier.value;
                return (Boolean) FeatureFlags.flag.get();
            // Every value other than 0 reaches this branch, not only 1, and it reads
            // MeasurementFlags.supplier before building the flag.
            default:
                List list2 = FlagList.flags;
                MeasurementFlags.supplier.get();
                return (Boolean) FlagFactory.instance.createBoolean(4, "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once", true).get();
        }
    }
}
