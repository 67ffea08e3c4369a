package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The reroute buttons' contents that R8 lost (lead decisions 18:05 and 20:10): ContentLambda4's retry
 * and other-ways buttons. Their callers hand them nothing to show, so each slot shows nothing.
 */
public final class RerouteButtonContents {
    public static final ComposableLambda retryContent =
            ComposableLambdaKt.composableLambdaInstance(928518461, false, NoContent.INSTANCE);

    public static final ComposableLambda otherWaysContent =
            ComposableLambdaKt.composableLambdaInstance(-1402171951, false, NoContent.INSTANCE);

    private RerouteButtonContents() {
    }
}
