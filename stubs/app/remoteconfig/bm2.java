package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for an obfuscated name: R8's copy of the runtime's Updater as node-emitting code calls
 * it: {@code P(value, composer, setter)} is {@code Updater.set}, {@code L(composer)} the key-hash
 * step; both hand on to the Updater stand-in.
 */
public final class bm2 {
    private bm2() {
    }

    public static void P(Object value, Composer composer, Function2 setter) {
        Updater.set(value, composer, setter);
    }

    public static void L(Composer composer) {
        Updater.reconcileKeyHash(composer);
    }
}
