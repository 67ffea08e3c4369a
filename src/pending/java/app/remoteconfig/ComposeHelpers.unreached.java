// Members of ComposeHelpers that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// member rememberFlowState, called nowhere

    public static FlowStateHolder rememberFlowState(ComposeHost2 outputFlow, Function1 initialValue, MarkerInterface5 stateNotificationInterval, Composer composer) {
        CompositionLocal localDensity = CompositionLocals.LocalDensity;
        Composer composer2 = (Composer) composer;
        Density density = (Density) composer2.consume(localDensity);
        // the holder is rebuilt whenever the density or any argument changes
        boolean changed = composer2.changed(density) | composer2.changed(outputFlow) | composer2.changed(initialValue) | composer2.changed(stateNotificationInterval);
        Object remembered = composer2.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            ConfigHolder6 configHolder6 = StateWrapper.ZeroResetsState;
            DensityConverter densityConverter = new DensityConverter(density, 0);
            FlowStateFactory flowStateFactory = new FlowStateFactory(outputFlow, initialValue, densityConverter);
            remembered = new FlowStateHolder(flowStateFactory, configHolder6, stateNotificationInterval);
            composer2.updateRememberedValue(remembered);
        }
        return (FlowStateHolder) remembered;
    }
