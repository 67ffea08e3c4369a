package app.remoteconfig;

public abstract class EnumMappings {

    /**
     * Indexed by ordinal. Entries not set below stay 0.
     */
    public static final int[] enumOrdinalMap;

    static {
        // Maps enum ordinals to switch case numbers.
        int[] ordinals = new int[RuntimeHelpers.values(2).length];

        try {
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        enumOrdinalMap = ordinals;
    }

}
