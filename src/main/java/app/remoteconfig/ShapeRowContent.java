package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * A text button's content that R8 lost: ComposeContentLambda8's
 * shape row button. Their callers hand them nothing to show, so each slot shows nothing.
 */
public final class ShapeRowContent {
    public static final ComposableLambda BUTTON_CONTENT = ComposableDefaults.empty(1791581274);

    private ShapeRowContent() {
    }
}
