package app.remoteconfig;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

/**
 * Stand-in for an invented name: foundation-layout's window-insets padding (windowInsetsPadding,
 * insetsPadding) and systemBarsPadding. Each member hands on to the real one.
 */
public final class InsetsModifiers {
    private InsetsModifiers() {
    }

    public static Modifier windowInsetsPadding(Modifier modifier, WindowInsets insets) {
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }

    public static Modifier insetsPadding(Modifier modifier, WindowInsets insets) {
        return windowInsetsPadding(modifier, insets);
    }

    public static Modifier systemBarsPadding(Modifier modifier) {
        return WindowInsetsPadding_androidKt.systemBarsPadding(modifier);
    }
}
