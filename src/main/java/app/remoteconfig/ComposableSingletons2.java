package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (PagerComponents.pageIndicator; lost with R8's other lambdas): the
 * composable singleton that fills each indicator pill's Surface. The caller hands it nothing, and
 * the pill is only its coloured, sized surface, so the content draws nothing.
 */
public final class ComposableSingletons2 {
    private ComposableSingletons2() {
    }

    public static final ComposableLambda composable21 = ComposableLambdaKt.composableLambdaInstance(-1001, false,
            (Function2) (composer, changed) -> Unit.INSTANCE);
}
