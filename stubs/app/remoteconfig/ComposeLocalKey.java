package app.remoteconfig;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Stand-in for an invented name: the screens' theme local (SharedStateKt.localTheme) read as
 * ComposeLocalKey.theme and THEME.
 */
public final class ComposeLocalKey {
    public static final ProvidableCompositionLocal theme = SharedStateKt.localTheme;
    public static final ProvidableCompositionLocal THEME = theme;

    private ComposeLocalKey() {
    }
}
