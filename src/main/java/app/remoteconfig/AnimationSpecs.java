/*
 * Holds three shared composable lambdas. Each is built once by composableLambdaInstance with its
 * own fixed key and tracking turned off, and wraps an indexed ContributeScreenLambda or
 * ComposeLambdaDispatcher3 body for reuse.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Prebuilt composable lambdas. */
public abstract class AnimationSpecs {

    public static final Function2 quickSpec = ComposableLambdaKt.composableLambdaInstance(1358464668, false, new ContributeScreenLambda(11));

    public static final Function2 smoothSpec = ComposableLambdaKt.composableLambdaInstance(-1402588305, false, new ComposeLambdaDispatcher3(21));

    public static final Function2 standardSpec = ComposableLambdaKt.composableLambdaInstance(1914057893, false, new ContributeScreenLambda(12));
}
