package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Button contents that R8 lost (lead decisions 18:05 and 20:10): ContentLambda18's button and surface
 * button, ContentLambda17's two icon buttons. Their callers hand them nothing to show, so each slot
 * shows nothing.
 */
public final class ButtonIcons {
    public static final ComposableLambda buttonContent =
            ComposableLambdaKt.composableLambdaInstance(-646504351, false, NoContent.INSTANCE);

    public static final ComposableLambda surfaceContent =
            ComposableLambdaKt.composableLambdaInstance(470420178, false, NoContent.INSTANCE);

    public static final ComposableLambda PRIMARY =
            ComposableLambdaKt.composableLambdaInstance(-2078354212, false, NoContent.INSTANCE);

    public static final ComposableLambda SECONDARY =
            ComposableLambdaKt.composableLambdaInstance(886040014, false, NoContent.INSTANCE);

    private ButtonIcons() {
    }
}
