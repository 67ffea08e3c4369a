/*
 * Supplies one flag value chosen by kind. Kind 0 reads a long flag and kind 1 a boolean flag. Any
 * other kind reads the boolean from a registry-held flag. The three shared constants cover exactly
 * these kinds.
 */
package app.remoteconfig;

import java.util.List;

public final class FlagValueSupplier implements FlagValueSource {
    public static final FlagValueSupplier LONG_FLAG = new FlagValueSupplier(0);
    public static final FlagValueSupplier BOOLEAN_FLAG = new FlagValueSupplier(1);
    public static final FlagValueSupplier DEFAULT_FLAG = new FlagValueSupplier(2);
    public final int kind;

    public FlagValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                {
                    List flags = FlagList.flags;
                    // The results of the flag-list and holder reads are discarded. The flag is
                    // then created with id 11, its name and the default 3600000L, and its current
                    // value returned.
                    LongFlagHolder.INSTANCE.get();
                    return (Long) LongFlags.FACTORY.createLong(11, "45769094", 3600000L).get();
                }
            case 1:
                {
                    List flags = FlagList.flags;
                    BooleanFlagHolder.INSTANCE.get();
                    // Same pattern as kind 0, but a boolean flag with default true.
                    return (Boolean) BooleanFlags.FACTORY.createBoolean(6, "measurement.rb.attribution.service", true).get();
                }
            default:
                {
                    FlagHolder flagHolder = (FlagHolder) FlagRegistry.instance.holder.value;
                    // Reads the static FlagHolder.flag and re-boxes its value as a new Boolean.
                    boolean booleanValue = (Boolean) FlagHolder.flag.get();
                    return new Boolean(booleanValue);
                }
        }
    }
}
