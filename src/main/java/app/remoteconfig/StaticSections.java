package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Composable slot contents that R8 lost:
 * ComposeContentLambda10's static sections (case 9's divider section, case 10's footer section).
 * Their callers hand them nothing to show, so each slot shows nothing.
 */
public final class StaticSections {
    public static final ComposableLambda divider = ComposableDefaults.empty(-1702131210);

    public static final ComposableLambda footer = ComposableDefaults.empty(-1702131211);

    private StaticSections() {
    }
}
