package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The constant composable lambdas IapComposablesKt hands on as slots: the icon button's content
 * (SHAPE), the fixed dialog item's leading, trailing, supporting and content slots (FIRST..FOURTH)
 * and titledCard's default column content (LEADING). Their bodies are not in the tree and their
 * callers hand them nothing, so each is an empty slot.
 */
public final class ComposableDefaults {
    public static final ComposableLambda SHAPE = empty(-1455650470);
    public static final ComposableLambda FIRST = empty(-1455650471);
    public static final ComposableLambda SECOND = empty(-1455650472);
    public static final ComposableLambda THIRD = empty(-1455650473);
    public static final ComposableLambda FOURTH = empty(-1455650474);
    public static final ComposableLambda LEADING = empty(-1455650475);

    private ComposableDefaults() {
    }

    static ComposableLambda empty(int key) {
        return ComposableLambdaKt.composableLambdaInstance(key, false, NoContent.INSTANCE);
    }
}
