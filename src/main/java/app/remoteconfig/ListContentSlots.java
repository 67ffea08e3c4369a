package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Composable slot contents that R8 lost: the content of
 * ComposeContentLambda10 case 8's see-more button. Its caller hands it nothing to show, so the
 * slot shows nothing.
 */
public final class ListContentSlots {
    public static final ComposableLambda seeMore = ComposableDefaults.empty(-1702131212);

    private ListContentSlots() {
    }
}
