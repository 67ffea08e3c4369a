package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Composable contents that R8 lost: ComposeContentLambda8's route
 * icon and show button. Their callers hand them nothing to show, so each slot shows nothing.
 */
public final class ComponentCodes {
    public static final ComposableLambda ROUTE_ICON = ComposableDefaults.empty(1397155476);

    public static final ComposableLambda SHOW_BUTTON = ComposableDefaults.empty(-384313969);

    private ComponentCodes() {
    }
}
