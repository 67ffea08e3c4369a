package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * A retry button's content that R8 lost: ComposeContentLambda9's
 * retry button. Their callers hand them nothing to show, so each slot shows nothing.
 */
public final class RetryContent {
    public static final ComposableLambda content = ComposableDefaults.empty(639374428);

    private RetryContent() {
    }
}
