package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Composable slot contents that R8 lost: the trailing content of
 * ComposeContentLambda10 case 26's places chip. Its caller hands it nothing to show, so the slot
 * shows nothing.
 */
public final class ChipContents {
    public static final ComposableLambda trailing = ComposableDefaults.empty(-1702131213);

    private ChipContents() {
    }
}
