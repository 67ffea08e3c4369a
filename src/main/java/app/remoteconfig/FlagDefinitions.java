package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable slot contents that R8 lost (lead decisions 18:05 and 20:10). Their callers
 * (ContributeUi's list item trailing, notice dialog, report field, loading surface and back buttons;
 * OfflineMapLambda's clear button; ComposeBlock2's selected chip) hand them nothing to show, so each
 * slot shows nothing.
 */
public final class FlagDefinitions {
    public static final ComposableLambda kindItemTrailing =
            ComposableLambdaKt.composableLambdaInstance(-1066784163, false, NoContent.INSTANCE);

    public static final ComposableLambda confirmDialogIcon =
            ComposableLambdaKt.composableLambdaInstance(-1333228633, false, NoContent.INSTANCE);

    public static final ComposableLambda confirmDialogTitle =
            ComposableLambdaKt.composableLambdaInstance(1629927658, false, NoContent.INSTANCE);

    public static final ComposableLambda confirmDialogText =
            ComposableLambdaKt.composableLambdaInstance(-1332898725, false, NoContent.INSTANCE);

    public static final ComposableLambda reportFieldTrailing =
            ComposableLambdaKt.composableLambdaInstance(1448658888, false, NoContent.INSTANCE);

    public static final ComposableLambda loadingContent =
            ComposableLambdaKt.composableLambdaInstance(623819383, false, NoContent.INSTANCE);

    public static final ComposableLambda backIcon =
            ComposableLambdaKt.composableLambdaInstance(1987444826, false, NoContent.INSTANCE);

    public static final ComposableLambda stepBackIcon =
            ComposableLambdaKt.composableLambdaInstance(1487020614, false, NoContent.INSTANCE);

    public static final ComposableLambda DEFAULT_ICON =
            ComposableLambdaKt.composableLambdaInstance(270799153, false, NoContent.INSTANCE);

    public static final ComposableLambda SELECTED_ICON =
            ComposableLambdaKt.composableLambdaInstance(-932231805, false, NoContent.INSTANCE);

    private FlagDefinitions() {
    }
}
