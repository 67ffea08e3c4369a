package app.remoteconfig;

public abstract class EnumSwitchMap {
    public static final int[] switchMap;

    static {
        // The table is sized from the enum values. Only slot 1 is mapped, and the other slots stay
        // 0.
        int[] iArr = new int[AnchorTypes.sizeOf(2).length];
        switchMap = iArr;
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
