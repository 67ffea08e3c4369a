package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for an invented name: the node updater of an emitted layout node, like BundleUtils.
 * The value setters (value, composer, setter) hand on to the runtime's Updater.set; the key-hash
 * setters (hash, composer, setter, composer) and group ends to StringBuilderUtils; the one-argument
 * step between the key hash and the modifier does nothing in Compose 1.9.
 */
public final class NodeUpdater {

    public static void set(Object value, Composer composer, Function2 setter) {
        BundleUtils.set(value, composer, setter);
    }

    public static void setMeasurePolicy(Object value, Composer composer, Function2 setter) {
        BundleUtils.set(value, composer, setter);
    }

    public static void applyKeyHash(Composer composer) {
    }

    public static void updateCompositeKey(Composer composer) {
    }

    public static void commitKeyHash(Composer composer) {
    }

    public static void updateCompoundHash(Composer composer) {
    }

    public static void ensureKeyHash(Composer composer) {
    }

    public static void initCompositeHash(Composer composer) {
    }

    public static void update(Composer composer) {
    }

    public static void applyCompositeKey(Composer composer) {
    }

    public static void syncKeyHash(Composer composer) {
    }

    public static void prepare(Composer composer) {
    }

    public static void finishNodeSetup(Composer composer) {
    }

    public static void finishKeyHash(Composer composer) {
    }

    public static void endNode(Composer composer) {
    }

    public static void applyPending(Composer composer) {
    }

    private NodeUpdater() {
    }
}
