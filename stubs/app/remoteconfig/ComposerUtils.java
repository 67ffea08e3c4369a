package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for an invented name: the node updater of an emitted layout node, as BundleUtils (the
 * value setters hand on to the runtime's Updater.set; the one-argument steps do nothing in Compose
 * 1.9), and the composer's empty slot marker (Composer.Companion.getEmpty()).
 */
public final class ComposerUtils {
    public static final Object empty = Composer.Companion.getEmpty();
    public static final Object EMPTY = empty;

    private ComposerUtils() {
    }

    public static void setNodeValue(Object value, Composer composer, Function2 setter) {
        BundleUtils.set(value, composer, setter);
    }

    public static void set(Object value, Composer composer, Function2 setter) {
        BundleUtils.set(value, composer, setter);
    }

    public static void updateReusedNode(Composer composer) {
    }

    public static void updateCompositeKeyHash(Composer composer) {
    }
}
