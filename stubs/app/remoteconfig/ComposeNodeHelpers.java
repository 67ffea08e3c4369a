package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for an invented name: the composite key hash setter of an emitted layout node (hash,
 * composer, setter, composer), handed on to StringBuilderUtils, and the ends of nested layout nodes
 * (one composer endNode per flag that is set).
 */
public final class ComposeNodeHelpers {
    private ComposeNodeHelpers() {
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer same) {
        StringBuilderUtils.setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        if (first) {
            composer.endNode();
        }
        if (second) {
            composer.endNode();
        }
        if (third) {
            composer.endNode();
        }
    }
}
