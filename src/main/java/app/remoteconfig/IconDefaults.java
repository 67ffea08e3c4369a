package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * A composable slot content that R8 lost: the search bar's leading icon button content (SearchBarContent). Its
 * caller hands it nothing to show, so the slot shows nothing.
 */
public final class IconDefaults {
    public static final ComposableLambda DEFAULT = ComposableDefaults.empty(-1926483848);

    private IconDefaults() {
    }
}
