package app.remoteconfig;

/** Prebuilt composable lambdas. */
public abstract class AnimationSpecs {

    /**
     * Prebuilt composable lambdas held as constants. Each integer is that lambda's fixed
     * composition key.
     */
    public static final ComposableContent2 quickSpec = new ComposableContent2(
            new ContributeScreenLambda(11), false, 1358464668);

    public static final ComposableContent2 smoothSpec = new ComposableContent2(
            new ComposeLambdaDispatcher3(21), false, -1402588305);

    public static final ComposableContent2 standardSpec = new ComposableContent2(
            new ContributeScreenLambda(12), false, 1914057893);
}
