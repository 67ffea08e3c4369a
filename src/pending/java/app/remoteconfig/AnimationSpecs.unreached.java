// Members of AnimationSpecs that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// member standardSpec, read nowhere
    public static final Function2 standardSpec = ComposableLambdaKt.composableLambdaInstance(1914057893, false, new ContributeScreenLambda(12));
