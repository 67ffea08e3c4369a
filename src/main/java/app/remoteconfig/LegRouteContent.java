package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * A text button's content that R8 lost: ComposeContentLambda8's leg
 * route button. Their callers hand them nothing to show, so each slot shows nothing.
 */
public final class LegRouteContent {
    public static final ComposableLambda BUTTON_CONTENT = ComposableDefaults.empty(-1322648260);

    private LegRouteContent() {
    }
}
