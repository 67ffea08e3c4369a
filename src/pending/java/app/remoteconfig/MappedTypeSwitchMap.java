/*
 * Maps MappedType ordinals to switch cases: only index 4 is set, to 1, and every other ordinal
 * maps to 0.
 */
package app.remoteconfig;

public abstract class MappedTypeSwitchMap {
    public static final int[] $SwitchMap$vms$remoteconfig$MappedType;

    static {
        int[] mapping = new int[MappedType.values().length];
        try {
            mapping[4] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$vms$remoteconfig$MappedType = mapping;
    }
}
