package app.remoteconfig;

import kotlin.jvm.functions.Function2;

/** Prebuilt composable lambdas. */
public abstract class AnimationSpecs {

    /**
     * Prebuilt composable lambdas held as constants. Each integer is that lambda's fixed
     * composition key.
     */
    public static final Function2 quickSpec = new Function2(
            new ContributeScreenLambda(11), false, 1358464668);

    public static final Function2 smoothSpec = new Function2(
            new ComposeLambdaDispatcher3(21), false, -1402588305);

    public static final Function2 standardSpec = new Function2(
            new ContributeScreenLambda(12), false, 1914057893);
}
