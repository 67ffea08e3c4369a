package app.remoteconfig;

/**
 * Stand-in for an invented name: Compose Color's equality (`Color.equals-impl0`, mangled for the
 * value class) on packed colours, under the names the decompiled data classes call it. Two colours
 * are equal when their packed values are.
 */
public final class ColorEquality {
    private ColorEquality() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean equal(long a, long b) {
        return areEqual(a, b);
    }

    public static boolean isEqual(long a, long b) {
        return areEqual(a, b);
    }

    public static boolean longEquals(long a, long b) {
        return areEqual(a, b);
    }
}
