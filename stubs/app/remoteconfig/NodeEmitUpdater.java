package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for R8's copy of the runtime's Updater as node-emitting code calls it (R8 named it bm2):
 * {@code set(value, composer, setter)} is {@code Updater.set}, {@code reconcileKeyHash(composer)} the
 * key-hash step; both hand on to the Updater stand-in.
 */
public final class NodeEmitUpdater {
    private NodeEmitUpdater() {
    }

    public static void set(Object value, Composer composer, Function2 setter) {
        Updater.set(value, composer, setter);
    }

    public static void reconcileKeyHash(Composer composer) {
        Updater.reconcileKeyHash(composer);
    }
}
