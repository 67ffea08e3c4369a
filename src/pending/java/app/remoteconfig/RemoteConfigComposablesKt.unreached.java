// Cases and members of RemoteConfigComposablesKt that no code in the tree creates or calls (their creators and callers were lost); kept unchanged until one is found.
// member TypingHintText, called nowhere
    public static final void TypingHintText(String prefix, List hints, String fallback, Modifier modifier,
            Composer composer, int changed) {
        fallback.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(277147382);
        int dirty = changed | (composerImpl.changed(prefix) ? 4 : 2) | (composerImpl.changed(hints) ? 32 : 16)
                | (composerImpl.changed(fallback) ? 256 : 128) | 0xc00;
        Modifier currentModifier;
        ScopeUpdateScope scope;
        TypingTextRecompose recompose;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Context context = (Context) composerImpl.consume(AndroidLocals.localContext);
            // The animation setting is read once per Context and cached. A change to the system
            // setting made while the screen is shown takes effect only when the context changes.
            boolean contextChanged = composerImpl.changed(context);
            Object animationsEnabledValue = composerImpl.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (contextChanged || animationsEnabledValue == emptyValue) {
                // A zero animator scale means the user disabled system animations.
                animationsEnabledValue = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale",
                        1.0F) > 0.0F;
                composerImpl.updateRememberedValue(animationsEnabledValue);
            }
            boolean animationsEnabled = (Boolean) animationsEnabledValue;
            ProvidableCompositionLocal themeLocal = ThemeLocals.localTheme;
            long textColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.textSecondary;
            EmptyModifier base = EmptyModifier.INSTANCE;
            // When animations are off or there are no hints, the static fallback is shown in one
            // line. The method returns early after registering its own recompose block, variant 0.
            if (!animationsEnabled || hints.isEmpty()) {
                composerImpl.startReplaceGroup(1570922460);
                ComposeRuntime.text(fallback, base, textColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                        ((ThemeValues) composerImpl.consume(themeLocal)).typography.bodyMedium, composerImpl,
                        dirty >> 6 & 0x7e, 24960, 110584);
                composerImpl.endReplaceGroup();
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    recompose = new TypingTextRecompose(prefix, hints, fallback, base, changed, 0);
                    scope.updateScope(recompose);
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(1571091596);
            composerImpl.endReplaceGroup();
            int hintsBits = dirty & 0x70;
            int hintsChanged = hintsBits != 32 ? 0 : 1;
            Object currentHintValue = composerImpl.rememberedValue();
            // The current hint is reset to the first entry whenever the hints list changes. hints
            // is non-empty here, because an empty list took the fallback branch.
            if (hintsChanged != 0 || currentHintValue == emptyValue) {
                currentHintValue = androidx.compose.runtime.e.e(CollectionsKt.first(hints));
                composerImpl.updateRememberedValue(currentHintValue);
            }
            MutableState currentHint = (MutableState) currentHintValue;
            boolean effectChanged = hintsBits == 32 | composerImpl.changed(currentHint);
            Object effect = composerImpl.rememberedValue();
            // The cycling effect is keyed on hints in LaunchedEffect. A new list cancels the old
            // coroutine and starts another one that writes into currentHint.
            if (effectChanged || effect == emptyValue) {
                effect = new HintCycleEffect(hints, currentHint, null);
                composerImpl.updateRememberedValue(effect);
            }
            ComposeResources.LaunchedEffect(hints, composerImpl, (Function2) effect);
            InfiniteTransition caretTransition = InfiniteTransitionKt.rememberInfiniteTransition("caret", composerImpl, 6, 0);
            Object keyframes = composerImpl.rememberedValue();
            // The keyframes spec has no inputs, so it is remembered once without a key.
            if (keyframes == emptyValue) {
                keyframes = new KeyframesSpecLambda(26);
                composerImpl.updateRememberedValue(keyframes);
            }
            State caretAlpha = InfiniteTransitionKt.animateFloat(caretTransition, 1.0F, 0.0F,
                    Animations.infiniteRepeatable(AnimationSpecKt.keyframes((Function1) keyframes), null, 6),
                    "caret blink", composerImpl, 29112, 0);
            long caretColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.accent;
            // Screen readers get the fixed fallback text through semantics instead of the cycling
            // typed text. The semantics lambda is rebuilt only when the fallback changes.
            int fallbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object semanticsBlock = composerImpl.rememberedValue();
            if (fallbackChanged != 0 || semanticsBlock == emptyValue) {
                semanticsBlock = new SemanticsLambda(fallback, 17);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Function1 semanticsProperties = (Function1) semanticsBlock;
            Modifier semanticsModifier = SemanticsModifierKt.semantics(Modifier.Companion, false, semanticsProperties);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, semanticsModifier);
            ComposeUiNode.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(LayoutNodes.constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(rowPolicy, composerImpl, NodeSetters.setMeasurePolicy);
            NodeUpdates.set(localMap, composerImpl, NodeSetters.setCompositionLocalMap);
            NodeUpdates.set(keyHash, composerImpl, NodeSetters.setCompositeKeyHash);
            NodeUpdates.finishCompositeKeyHash(composerImpl);
            NodeUpdates.set(materialized, composerImpl, NodeSetters.setModifier);
            // The shown text is the prefix followed by the current hint, and it changes as the
            // effect advances.
            String shownText = prefix + (String) currentHint.getValue();
            TextStyle textStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.bodyMedium;
            ComposeRuntime.text(shownText, new LayoutWeightElement(1.0F, false), textColor, 0L, null, 0L, null, null, 0L, 2,
                    false, 1, 0, textStyle, composerImpl, 0, 24960, 110584);
            // The caret is a 2 x 20 pill, inset 1 from the text. Its blink is applied through
            // graphicsLayer, so alpha changes redraw it without recomposing.
            Modifier caretModifier = PaddingUtils.size(PaddingUtils.padding(base, 1.0F, 0.0F, 0.0F, 0.0F, 14),
                    2.0F, 20.0F);
            boolean caretChanged = composerImpl.changed(caretAlpha);
            Object caretBlock = composerImpl.rememberedValue();
            if (caretChanged || caretBlock == emptyValue) {
                caretBlock = new StateReadLambda(caretAlpha, 7);
                composerImpl.updateRememberedValue(caretBlock);
            }
            BoxLayout.Box(BackgroundModifiers.background(
                    GraphicsLayerModifierKt.graphicsLayer(caretModifier, (Function1) caretBlock), caretColor, ShapeDefaults.pill),
                    composerImpl, 0);
            composerImpl.endNode();
            currentModifier = base;
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Variant 1 marks the animated path, as opposed to the fallback path registered above.
        recompose = new TypingTextRecompose(prefix, hints, fallback, currentModifier, changed, 1);
        scope.updateScope(recompose);
    }
// member AirChipDescription, called nowhere
    public static final void AirChipDescription(String label, String value, String unit, Function0 onClick,
            Modifier modifier, String caption, Integer airQualityIndex, Function0 onDetailsClick, Composer composer,
            int changed) {
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(963135519);
        int dirtyLeading = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(value) ? 32 : 16)
                | (composerImpl.changed(unit) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024)
                | 0x6000 | (composerImpl.changed(caption) ? 131072 : 65536)
                | (composerImpl.changed(airQualityIndex) ? 1048576 : 524288);
        // onDetailsClick is placed in the slot above the eight leading arguments. 0x6000 marks
        // modifier as static.
        int dirty = (composerImpl.changedInstance(onDetailsClick) ? 8388608 : 4194304) | dirtyLeading;
        Modifier currentModifier;
        // 4793490 is 0x492492: all eight argument slots are unchanged and no forced recompose is
        // pending.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentModifier = modifier;
            } else {
                currentModifier = EmptyModifier.INSTANCE;
            }
            composerImpl.endDefaults();
            String description;
            // Without an index there is no spoken description. With one, the description is filled
            // with the number and its quality label, for example index 42 together with the label
            // that fromIndex(42) gives.
            if (airQualityIndex == null) {
                composerImpl.startReplaceGroup(-1905997088);
                composerImpl.endReplaceGroup();
                description = null;
            } else {
                composerImpl.startReplaceGroup(-1905997087);
                Object[] formatArgs = new Object[2];
                int index = airQualityIndex.intValue();
                int descriptionRes = R.string.air_chip_description;
                formatArgs[0] = index;
                formatArgs[1] = ComposeResources.stringResource(composerImpl,
                        TaggedPolicy.findByThreshold(index).labelRes);
                description = ComposeResources.formattedStringResource(descriptionRes, formatArgs, composerImpl);
                composerImpl.endReplaceGroup();
            }
            Shape pill = ShapeDefaults.pill;
            ProvidableCompositionLocal themeLocal = ThemeLocals.localTheme;
            long background = (((ThemeValues) composerImpl.consume(themeLocal)).colors).surfaceContainerLow;
            long contentColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.textPrimary;
            Modifier chipSize = PaddingUtils.height(currentModifier, 48.0F);
            // The semantics block is rebuilt when value, unit, caption or the computed description
            // changes. Label is not part of this check.
            boolean semanticsChanged = (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | (0x70000 & dirty) == 131072
                    | composerImpl.changed(description);
            Object semanticsBlock = composerImpl.rememberedValue();
            if (semanticsChanged || semanticsBlock == Composer.Companion.getEmpty()) {
                ChipSemanticsLambda newBlock = new ChipSemanticsLambda(value, unit, caption, description, 9);
                composerImpl.updateRememberedValue(newBlock);
                semanticsBlock = newBlock;
            }
            Surfaces.ClickableSurface(onClick, SemanticsModifierKt.semantics(chipSize, false, (Function1) semanticsBlock), false,
                    pill, background, contentColor, 0.0F, 3.0F, null, null,
                    ComposeFactories.composableLambda(1025623850,
                            new CardContentLambda(airQualityIndex, label, value, caption, onDetailsClick, 6), composerImpl),
                    composerImpl, dirty >> 9 & 0xe, 836);
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AirChipRecompose(label, value, unit, onClick, currentModifier, caption, airQualityIndex,
                    onDetailsClick, changed));
        }
    }
// member SearchBar, called nowhere (called only by its own restart SearchBarRecompose (created only inside it))
    public static final void SearchBar(String text, Function0 onClick, Modifier modifier, List hints, String hintPrefix,
            Function0 onTrailingClick, long containerColor, Composer composer, int changed) {
        text.getClass();
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1315460751);
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128) | (composerImpl.changed(hints) ? 2048 : 1024)
                | (composerImpl.changed(hintPrefix) ? 16384 : 8192)
                | (composerImpl.changedInstance(onTrailingClick) ? 131072 : 65536) | 0x80000;
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            int dirtyDefaults;
            // On a first composition or invalidated defaults, containerColor is replaced with the
            // theme list background. The caller's colour is kept only when defaults are skipped.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // The containerColor slot (bits 19-21) is cleared after defaults, because the
                // value may have been substituted.
                dirtyDefaults = dirty & ~0x380000;
            } else {
                containerColor = (((ThemeValues) composerImpl.consume(ThemeLocals.localTheme)).colors).surfaceContainer;
                dirtyDefaults = dirty & ~0x380000;
            }
            composerImpl.endDefaults();
            BorderShape colors = ((ThemeValues) composerImpl.consume(ThemeLocals.localTheme)).colors;
            Surfaces.ClickableSurface(onClick, PaddingUtils.height(PaddingUtils.fillMaxWidth(modifier, 1.0F), 56.0F),
                    false, ShapeDefaults.pill, containerColor, colors.textPrimary, 0.0F, 0.0F, null, null,
                    ComposeFactories.composableLambda(-897803002,
                            new CardContentLambda(onTrailingClick, colors, hints, hintPrefix, text), composerImpl),
                    composerImpl, dirtyDefaults >> 3 & 0xe, 964);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchBarRecompose(text, onClick, modifier, hints, hintPrefix, onTrailingClick,
                    containerColor, changed));
        }
    }
