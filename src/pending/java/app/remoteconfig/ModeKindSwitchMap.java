/*
 * Table sized to the ModeKind constant count that maps positions 0, 1 and 2 to switch case numbers
 * 1, 2 and 3.
 */
package app.remoteconfig;

public abstract class ModeKindSwitchMap {
    public static final int[] $SwitchMap$vms$remoteconfig$ModeKind;

    static {
        int[] is = new int[ModeKind.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$vms$remoteconfig$ModeKind = is;
    }
}
