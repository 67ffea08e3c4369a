package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * A loading indicator's content that R8 lost: ContentLambda18's
 * contained loading indicator. Their callers hand them nothing to show, so each slot shows nothing.
 */
public final class ValueRenderers {
    public static final ComposableLambda indicatorContent = ComposableDefaults.empty(1161193401);

    private ValueRenderers() {
    }
}
