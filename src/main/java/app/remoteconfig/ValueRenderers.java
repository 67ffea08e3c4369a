package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * A loading indicator's content that R8 lost (lead decisions 18:05 and 20:10): ContentLambda18's
 * contained loading indicator. Their callers hand them nothing to show, so each slot shows nothing.
 */
public final class ValueRenderers {
    public static final ComposableLambda indicatorContent =
            ComposableLambdaKt.composableLambdaInstance(1161193401, false, NoContent.INSTANCE);

    private ValueRenderers() {
    }
}
