/*
 * Holds four shared composable lambdas. Each is built once, during class initialization, with its
 * own fixed key and kept in a public static field, so callers reuse one instance.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {

    public static final Function2 lambda1;

    public static final Function2 lambda2;

    public static final Function2 lambda3;

    public static final Function2 lambda4;

    static {
        // Three wrap TransitNavComposable2 with the arguments 17, 18 and 19; the third field wraps
        // ScreenContentLambda instead.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-510996951, false, new TransitNavComposable2(17));
        lambda2 = ComposableLambdaKt.composableLambdaInstance(672528911, false, new TransitNavComposable2(18));
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-1378168228, false, new ScreenContentLambda(22));
        lambda4 = ComposableLambdaKt.composableLambdaInstance(-1572740918, false, new TransitNavComposable2(19));
    }
}
