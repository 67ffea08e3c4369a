package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for an R8 merge of composable lambdas, chosen by index. The bodies of its cases are not
 * in the tree, so each composes nothing and skips its group.
 */
public final class IndexedContentLambda implements Function2 {
    public final int index;

    public IndexedContentLambda(int index) { this.index = index; }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
