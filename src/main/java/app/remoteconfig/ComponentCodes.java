package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable contents that R8 lost (lead decisions 18:05 and 20:10): ComposeContentLambda8's route
 * icon and show button. Their callers hand them nothing to show, so each slot shows nothing.
 */
public final class ComponentCodes {
    public static final ComposableLambda ROUTE_ICON =
            ComposableLambdaKt.composableLambdaInstance(1397155476, false, NoContent.INSTANCE);

    public static final ComposableLambda SHOW_BUTTON =
            ComposableLambdaKt.composableLambdaInstance(-384313969, false, NoContent.INSTANCE);

    private ComponentCodes() {
    }
}
