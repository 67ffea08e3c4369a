// Library code that R8 merged into app.remoteconfig.ComposeBlock2; the real libraries run it themselves.
// These lines stand here unchanged, each block under a line naming the library
// class it belongs to; ComposeBlock2 keeps the app's roles.  Not compiled.

// foundation's LazyLayout (the remembered item content factory, SubcomposeLayoutState, the prefetch scheduler kept in the view's compose_prefetch_scheduler tag, the Robolectric fingerprint check)
            case 1:
                {
                    PrefetchState prefetchState = (PrefetchState) first;
                    Modifier modifier = (Modifier) second;
                    ItemProvider itemProvider = (ItemProvider) third;
                    StateHolder stateHolder = (StateHolder) fourth;
                    SubcomposeHost host = (SubcomposeHost) arg;
                    Composer composerApi = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    Composer composer = (Composer) composerApi;
                    // Remembered slots are read in a fixed order, and the factory must come before
                    // the state because the state's reuse policy wraps it.
                    Object factoryValue = composer.rememberedValue();
                    if (factoryValue == emptySlot) {
                        factoryValue = new ItemContentFactory(host, new StateLambda(stateHolder, 22));
                        composer.updateRememberedValue(factoryValue);
                    }
                    ItemContentFactory factory = (ItemContentFactory) factoryValue;
                    Object stateValue = composer.rememberedValue();
                    if (stateValue == emptySlot) {
                        stateValue = new SubcomposeState(new ReusePolicy(factory));
                        composer.updateRememberedValue(stateValue);
                    }
                    SubcomposeState subcomposeState = (SubcomposeState) stateValue;
                    if (prefetchState != null) {
                        composer.startReplaceGroup(1743490539);
                        composer.startReplaceGroup(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        PrefetchRunner runner;
                        // Under Robolectric no View is consumed; a plain runner is remembered once
                        // instead.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.startReplaceGroup(1345548711);
                            Object runnerValue = composer.rememberedValue();
                            if (runnerValue == emptySlot) {
                                runnerValue = new SimplePrefetchRunner();
                                composer.updateRememberedValue(runnerValue);
                            }
                            runner = (SimplePrefetchRunner) runnerValue;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1345729441);
                            View view = (View) composer.consume(LocalViews.VIEW);
                            boolean viewChanged = composer.changed(view);
                            Object runnerValue = composer.rememberedValue();
                            // The runner is re-resolved whenever the consumed View changes, so it
                            // always belongs to the current view.
                            if (viewChanged || runnerValue == emptySlot) {
                                // Reuse the runner already attached to the view, if any.
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                // A runner stored in the view tag is shared, so every layout on
                                // the same view uses one scheduler.
                                if (tag instanceof PrefetchRunner) {
                                    result = (PrefetchRunner) tag;
                                }
                                if (result == null) {
                                    runnerValue = new ViewPrefetchRunner(view);
                                    // The new runner is stored in the tag so later layouts on this
                                    // view find and reuse it.
                                    view.setTag(R.id.compose_prefetch_scheduler, runnerValue);
                                } else {
                                    runnerValue = result;
                                }
                                composer.updateRememberedValue(runnerValue);
                            }
                            runner = (PrefetchRunner) runnerValue;
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                        // The effect restarts when any of these four keys changes.
                        Object[] keys = {prefetchState, factory, subcomposeState, runner};
                        boolean changed = composer.changed(prefetchState) | composer.changedInstance(factory) | composer.changedInstance(subcomposeState) | composer.changedInstance(runner);
                        Object effect = composer.rememberedValue();
                        if (changed || effect == emptySlot) {
                            effect = new LambdaDispatcher2(prefetchState, factory, subcomposeState, runner, 6);
                            composer.updateRememberedValue(effect);
                        }
                        StringResources.effect(keys, (Function1) effect, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1744076749);
                        composer.endReplaceGroup();
                    }
                    // Read but never used in this branch.
                    int prefetchFlags = PrefetchDefaults.FLAGS;
                    if (prefetchState != null) {
                        // Only prefetch-enabled layouts get the traversal modifier.
                        Modifier traversal = modifier.then(new TraversalModifier(prefetchState));
                        if (traversal != null) {
                            modifier = traversal;
                        }
                    }
                    // The measure policy is rebuilt when either the factory or the item provider
                    // changes.
                    boolean policyChanged = composer.changed(factory) | composer.changed(itemProvider);
                    Object policy = composer.rememberedValue();
                    if (policyChanged || policy == emptySlot) {
                        policy = new MeasurePolicyLambda(2, factory, itemProvider);
                        composer.updateRememberedValue(policy);
                    }
                    SubcomposeLayouts.layout(subcomposeState, modifier, (Function2) policy, composer, 8);
                    return unit;
                }

// foundation's text field cursor modifier (Modifier.cursor: the blink effect while the window is focused, the selection collapsed and the brush not Color.Unspecified; the lib part's finding)
            case 13:
                {
                    SolidColorBrush brush = (SolidColorBrush) first;
                    PickerHolder picker = (PickerHolder) second;
                    PixelSnapshot snapshot = (PixelSnapshot) third;
                    SphericalProjection projection = (SphericalProjection) fourth;
                    Modifier modifier = (Modifier) arg;
                    Composer composerApi = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    Composer composer = (Composer) composerApi;
                    // This group always closes before the return, whichever branch runs.
                    composer.startReplaceGroup(-84507373);
                    boolean enabled = (Boolean) composer.consume(LocalValues.ENABLED_FLAG);
                    boolean enabledChanged = composer.changed(enabled);
                    // The holder is recreated whenever the enabled flag changes, so effects see a
                    // fresh holder.
                    Object holderValue = composer.rememberedValue();
                    if (enabledChanged || holderValue == emptySlot) {
                        holderValue = new FlagHolder(enabled);
                        composer.updateRememberedValue(holderValue);
                    }
                    FlagHolder holder = (FlagHolder) holderValue;
                    // hasColor is false only when the color equals 16.
                    boolean hasColor = brush.color == 16L ? false : alwaysTrue;
                    // The handler is attached only when the window is active, the picker has
                    // focus, the selection is collapsed and a color is present; otherwise the
                    // EMPTY modifier is returned.
                    if (((WindowSizeProvider) (WindowStatus) composer.consume(LocalValues.WINDOW_STATE)).isActive() && picker.hasFocus() && InteractionDispatcher2.isCollapsed(snapshot.value) && hasColor) {
                        composer.startReplaceGroup(-707487962);
                        UniformChannel text = snapshot.text;
                        long value = snapshot.value;
                        // Keying on the selection value restarts the effect whenever the selection
                        // moves.
                        InteractionDispatcher2 key = new InteractionDispatcher2(value);
                        boolean holderChanged = composer.changedInstance(holder);
                        Object effect = composer.rememberedValue();
                        if (holderChanged || effect == emptySlot) {
                            effect = new DensityLambda(holder, null, 27);
                            composer.updateRememberedValue(effect);
                        }
                        StringResources.launchEffect(text, key, (Function2) effect, composer);
                        boolean changed = composer.changedInstance(holder) | composer.changedInstance(projection) | composer.changed(snapshot) | composer.changedInstance(picker) | composer.changed(brush);
                        Object handler = composer.rememberedValue();
                        if (changed || handler == emptySlot) {
                            handler = new ActionHandler2(holder, projection, snapshot, picker, brush, 11);
                            composer.updateRememberedValue(handler);
                        }
                        baseModifier = FloatUtil.withHandler(modifier, (Function1) handler);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-705473241);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    return baseModifier;
                }

// foundation's ContextMenuScope.item (its constructor: the label, the scope, the leading icon, the click; javap: item$lambda$0)
    /**
     * Always builds variant 3: label provider, content holder, body and click action.
     */
    public ComposeBlock2(Function2 labelProvider, ContentHolder contentHolder, Function3 body, Function0 onClick) {
        variant = 3;
        this.first = labelProvider;
        this.second = contentHolder;
        this.third = body;
        this.fourth = onClick;
    }

// foundation's ContextMenuScope.item$lambda$0 (the item's content: the label must not be blank, then the menu's item UI; javap and its message)
            case 3:
                {
                    Function2 labelProvider = (Function2) first;
                    ContentHolder contentHolder = (ContentHolder) second;
                    Function3 body = (Function3) third;
                    Function0 onClick = (Function0) fourth;
                    ContentScope scope = (ContentScope) arg;
                    Composer composerApi = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Same stability probing as variant 0, applied here to scope.
                    if ((intValue & 6) == 0) {
                        intValue |= ((Composer) composerApi).changed(scope) ? 4 : 2;
                    }
                    // Skipping is possible only when the masked bits equal 18; alwaysTrue is
                    // simply true.
                    boolean shouldRun = (intValue & 0x13) == 18 ? false : alwaysTrue;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        // The label is produced by composing labelProvider, so it can differ
                        // between recompositions.
                        String label = (String) labelProvider.invoke(composer, 0);
                        // A blank label fails through ArgumentChecks before anything is drawn.
                        if (StringsKt.isBlank(label)) {
                            ArgumentChecks.fail("Label must not be blank");
                        }
                        contentHolder.getClass();
                        // Shifts scope's change bits (1 to 3) into bits 10 to 12 for the callee;
                        // for example, 4 becomes 0x800.
                        FloatUtil.INSTANCE.draw(label, Boolean.TRUE, scope, body, onClick, composer, intValue << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

