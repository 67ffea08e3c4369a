package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Icon button contents that R8 lost (lead decisions 18:05 and 20:10): ContentLambda18's filled and
 * outlined icon buttons. Their callers hand them nothing to show, so each shows nothing.
 */
public final class IconAnimations {
    public static final ComposableLambda filledButtonIcon =
            ComposableLambdaKt.composableLambdaInstance(-1289060333, false, NoContent.INSTANCE);

    public static final ComposableLambda outlinedFirstIcon =
            ComposableLambdaKt.composableLambdaInstance(-1580955775, false, NoContent.INSTANCE);

    public static final ComposableLambda outlinedSecondIcon =
            ComposableLambdaKt.composableLambdaInstance(-1159838251, false, NoContent.INSTANCE);

    public static final ComposableLambda outlinedThirdIcon =
            ComposableLambdaKt.composableLambdaInstance(1995638456, false, NoContent.INSTANCE);

    private IconAnimations() {
    }
}
