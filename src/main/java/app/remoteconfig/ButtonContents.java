package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Composable slot contents that R8 lost: button contents
 * (ComposeContentLambda10 case 16's primaryLabel, HomeScreenKt's ICON, ComposeBlock2's LABEL).
 * Their callers hand them nothing to show, so each slot shows nothing.
 */
public final class ButtonContents {
    public static final ComposableLambda primaryLabel = ComposableDefaults.empty(-1702131214);

    public static final ComposableLambda ICON = ComposableDefaults.empty(-1702131215);

    public static final ComposableLambda LABEL = ComposableDefaults.empty(-1702131216);

    private ButtonContents() {
    }
}
