/*
 * Builds eight Compose lambda singletons once, during class initialization, each wrapping one
 * numbered case of PanelLambdas, DialogLambdas or ListLambdas. Callers reuse these shared
 * instances instead of creating a new lambda each time.
 */
package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CodecRegistry {
    public static final ComposableLambda FIELD_1;
    public static final ComposableLambda FIELD_2;
    public static final ComposableLambda FIELD_3;
    public static final ComposableLambda FIELD_4;
    public static final ComposableLambda FIELD_5;
    public static final ComposableLambda FIELD_6;
    public static final ComposableLambda FIELD_7;
    public static final ComposableLambda FIELD_8;

    static {
        // composableLambdaInstance takes a group key, a tracked flag and the body. Each field gets
        // its own key so Compose can tell the groups apart, and all eight are created with
        // tracking off.
        FIELD_1 = ComposableLambdaKt.composableLambdaInstance(1031638359, false, new PanelLambdas(29));

        FIELD_2 = ComposableLambdaKt.composableLambdaInstance(-500594034, false, new DialogLambdas(0));

        FIELD_3 = ComposableLambdaKt.composableLambdaInstance(584763791, false, new DialogLambdas(1));

        FIELD_4 = ComposableLambdaKt.composableLambdaInstance(-859976903, false, new ListLambdas(17));

        FIELD_5 = ComposableLambdaKt.composableLambdaInstance(-2073527627, false, new DialogLambdas(2));

        FIELD_6 = ComposableLambdaKt.composableLambdaInstance(381221884, false, new ListLambdas(18));

        FIELD_7 = ComposableLambdaKt.composableLambdaInstance(-1336340301, false, new ListLambdas(19));

        FIELD_8 = ComposableLambdaKt.composableLambdaInstance(-1917703882, false, new DialogLambdas(3));

    }
}
