package app.remoteconfig;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's Intrinsics.areEqual under an invented name. */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
