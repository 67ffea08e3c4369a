package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Composable slot contents that R8 lost. Their callers
 * (ContributeUi's list item trailing, notice dialog, report field, loading surface and back buttons;
 * OfflineMapLambda's clear button; ComposeBlock2's selected chip) hand them nothing to show, so each
 * slot shows nothing.
 */
public final class FlagDefinitions {
    public static final ComposableLambda kindItemTrailing = ComposableDefaults.empty(-1066784163);

    public static final ComposableLambda confirmDialogIcon = ComposableDefaults.empty(-1333228633);

    public static final ComposableLambda confirmDialogTitle = ComposableDefaults.empty(1629927658);

    public static final ComposableLambda confirmDialogText = ComposableDefaults.empty(-1332898725);

    public static final ComposableLambda reportFieldTrailing = ComposableDefaults.empty(1448658888);

    public static final ComposableLambda loadingContent = ComposableDefaults.empty(623819383);

    public static final ComposableLambda backIcon = ComposableDefaults.empty(1987444826);

    public static final ComposableLambda stepBackIcon = ComposableDefaults.empty(1487020614);

    public static final ComposableLambda DEFAULT_ICON = ComposableDefaults.empty(270799153);

    public static final ComposableLambda SELECTED_ICON = ComposableDefaults.empty(-932231805);

    private FlagDefinitions() {
    }
}
