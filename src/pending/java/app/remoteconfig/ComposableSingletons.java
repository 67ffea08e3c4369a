package app.remoteconfig;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas built once at class load so every caller shares the same instances.
 */
public abstract class ComposableSingletons {

    public static final Function2 lambda1;

    public static final Function2 lambda2;

    public static final Function2 lambda3;

    public static final Function2 lambda4;

    static {
        // The trailing int is the lambda's stable composition key; changing it discards remembered
        // state inside.
        lambda1 = new Function2(new TransitNavComposable2(17), false, -510996951);
        lambda2 = new Function2(new TransitNavComposable2(18), false, 672528911);
        lambda3 = new Function2(new ScreenContentLambda(22), false, -1378168228);
        lambda4 = new Function2(new TransitNavComposable2(19), false, -1572740918);
    }
}
