package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Written from its caller (missing from the first commit): show(changed, defaults, text, composer,
 * modifier) as NavigationMapScreen calls it (defaults bit 2: the modifier left out), handing on to
 * LoadingIndicators.LoadingContent.
 */
public final class LoadingIndicator {
    private LoadingIndicator() {
    }

    public static void show(int changed, int defaults, String text, Composer composer, Modifier modifier) {
        LoadingIndicators.LoadingContent(text, (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier,
                composer, 0);
    }
}
