package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Composable slot contents that R8 lost: the headline,
 * supporting, leading and trailing slots of ComposeLambdaDispatcher case 4's manage-subscriptions
 * list item. Its caller hands them nothing to show, so each slot shows nothing.
 */
public final class TextOptions {
    public static final ComposableLambda HEADLINE = ComposableDefaults.empty(-1702131217);

    public static final ComposableLambda SUPPORTING = ComposableDefaults.empty(-1702131218);

    public static final ComposableLambda LEADING = ComposableDefaults.empty(-1702131219);

    public static final ComposableLambda TRAILING = ComposableDefaults.empty(-1702131220);

    private TextOptions() {
    }
}
