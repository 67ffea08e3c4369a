package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for an invented name: the composite key hash setter of an emitted layout node (hash,
 * composer, setter, composer), handed on to StringBuilderUtils.
 */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void setCompoundHash(int hash, Composer composer, Function2 setter, Composer same) {
        StringBuilderUtils.setCompositeKeyHash(hash, composer, setter, same);
    }
}
