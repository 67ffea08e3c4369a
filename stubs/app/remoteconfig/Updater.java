package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the runtime's {@code androidx.compose.runtime.Updater} as the decompiled code calls it
 * ({@code Updater.set(value, composer, setter)}): its members are mangled for the value class, so each
 * hands on to BundleUtils, which reaches the real {@code Updater.set}. The one-argument step between
 * the key hash and the modifier ({@code reconcileKeyHash}) has no counterpart in Compose 1.9 and does
 * nothing, as in BundleUtils.
 */
public final class Updater {
    private Updater() {
    }

    public static void set(Object value, Composer composer, Function2 setter) {
        BundleUtils.set(value, composer, setter);
    }

    public static void reconcileKeyHash(Composer composer) {
    }
}
