package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for an invented name: the node updater of an emitted layout node, like BundleUtils.
 * The value setters (value, composer, setter) hand on to the runtime's Updater.set; the key-hash
 * setters (hash, composer, setter, composer) and group ends to StringBuilderUtils; the one-argument
 * step between the key hash and the modifier does nothing in Compose 1.9.
 */
public final class NodeUpdates {

    public static void apply(Object value, Composer composer, Function2 setter) {
        BundleUtils.set(value, composer, setter);
    }

    public static void set(Object value, Composer composer, Function2 setter) {
        BundleUtils.set(value, composer, setter);
    }

    public static void setValue(Object value, Composer composer, Function2 setter) {
        BundleUtils.set(value, composer, setter);
    }

    public static void setPolicyAndLocals(Object value, Composer composer, Function2 setter) {
        BundleUtils.set(value, composer, setter);
    }

    public static void finishKeyHash(Composer composer) {
    }

    public static void finishCompositeKeyHash(Composer composer) {
    }

    public static void endGroup(Composer composer) {
    }

    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer same) {
        StringBuilderUtils.setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void setHash(int hash, Composer composer, Function2 setter, Composer same) {
        StringBuilderUtils.setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer same) {
        StringBuilderUtils.setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void setCompositeHash(int hash, Composer composer, Function2 setter, Composer same) {
        StringBuilderUtils.setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void updateKeyHash(int hash, Composer composer, Function2 setter, Composer same) {
        StringBuilderUtils.setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void updateKey(int hash, Composer composer, Function2 setter, Composer same) {
        StringBuilderUtils.setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void setHashAndReconcile(int hash, Composer composer, Function2 setter, Composer same) {
        StringBuilderUtils.setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        StringBuilderUtils.endGroups(composer, first, second, third);
    }

    private NodeUpdates() {
    }
}
