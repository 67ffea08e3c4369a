package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Default slot contents that R8 lost (lead decisions 18:05 and 20:10): ComposeScreensKt's floating
 * content default and its field's leading icon. Their callers hand them nothing to show, so each slot
 * shows nothing.
 */
public final class DefaultLambdas {
    public static final ComposableLambda floatingContent =
            ComposableLambdaKt.composableLambdaInstance(-999534128, false, NoContent.INSTANCE);

    public static final ComposableLambda leadingIcon =
            ComposableLambdaKt.composableLambdaInstance(-1006350500, false, NoContent.INSTANCE);

    private DefaultLambdas() {
    }
}
