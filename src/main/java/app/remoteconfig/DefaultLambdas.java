package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Default slot contents that R8 lost: ComposeScreensKt's floating
 * content default and its field's leading icon. Their callers hand them nothing to show, so each slot
 * shows nothing.
 */
public final class DefaultLambdas {
    public static final ComposableLambda floatingContent = ComposableDefaults.empty(-999534128);

    public static final ComposableLambda leadingIcon = ComposableDefaults.empty(-1006350500);

    private DefaultLambdas() {
    }
}
