/*
 * Lookup table from StateKind ordinal to switch case: ordinal 2 maps to case 1 and every other
 * ordinal to 0.
 */
package app.remoteconfig;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$vms$remoteconfig$StateKind;

    static {
        int[] ordinals = new int[StateKind.values().length];
        try {
            ordinals[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$vms$remoteconfig$StateKind = ordinals;
    }
}
