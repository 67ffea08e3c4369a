package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable slot contents that R8 lost (lead decisions 18:05 and 20:10): the headline,
 * supporting, leading and trailing slots of ComposeLambdaDispatcher case 4's manage-subscriptions
 * list item. Its caller hands them nothing to show, so each slot shows nothing.
 */
public final class TextOptions {
    public static final ComposableLambda HEADLINE =
            ComposableLambdaKt.composableLambdaInstance(-1702131217, false, NoContent.INSTANCE);

    public static final ComposableLambda SUPPORTING =
            ComposableLambdaKt.composableLambdaInstance(-1702131218, false, NoContent.INSTANCE);

    public static final ComposableLambda LEADING =
            ComposableLambdaKt.composableLambdaInstance(-1702131219, false, NoContent.INSTANCE);

    public static final ComposableLambda TRAILING =
            ComposableLambdaKt.composableLambdaInstance(-1702131220, false, NoContent.INSTANCE);

    private TextOptions() {
    }
}
