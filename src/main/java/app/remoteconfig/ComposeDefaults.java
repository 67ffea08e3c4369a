package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Statics that R8 merged under one name: `EMPTY` is the runtime's empty-slot sentinel
 * (MapScreenComposable compares a remembered value with it), `content` a composable slot content
 * that R8 lost (AvatarPickerUi's first section slot), which its
 * caller hands nothing to show, so it shows nothing.
 */
public final class ComposeDefaults {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    public static final ComposableLambda content = ComposableDefaults.empty(-1702131221);

    private ComposeDefaults() {
    }
}
