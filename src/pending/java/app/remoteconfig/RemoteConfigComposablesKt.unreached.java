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
// member ChipItem, called nowhere (called only by ChipListContent (created only inside ItemList) and its own restart ChipItemRecompose)
    public static final void ChipItem(Chip chip, Function0 onClick, Modifier modifier, int maxLines, Composer composer,
            int changed, int defaults) {
        chip.getClass();
        AccentColor accent = chip.accent;
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1192296005);
        // Each argument gets its own bit slot in the dirty mask: the slot holds 4 when the value
        // differs from the last composition and 2 when it is the same. Chip uses bits 1-3 and
        // onClick uses bits 4-6.
        int dirty = (composerImpl.changed(chip) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        // A defaulted modifier is marked 0x180, meaning "static", so it never forces a redraw. The
        // real default is substituted only inside the execute branch below.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(maxLines) ? 2048 : 1024;
        }
        // 0x493 masks the "changed" bit of every slot plus bit 0. A result of 1170 (0x492) means
        // every argument is unchanged and no forced recompose is pending, so the body is skipped.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = base;
            }
            if (maxLinesDefault != 0) {
                // The default of one label line applies only when the caller omitted maxLines. The
                // value then flows on into the recompose block.
                maxLines = 1;
            }
            long containerColor;
            long iconTint;
            // The start/end replace groups around each branch give the two colour sources separate
            // slot-table groups. Switching between accent and no accent then cannot misalign the
            // remembered values that follow.
            if (accent != null) {
                composerImpl.startReplaceGroup(310972810);
                OmnAccentRoles roles = ColorUtils.accentRoles(accent, composerImpl);
                containerColor = roles.container;
                iconTint = roles.onContainer;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(311093555);
                ProvidableCompositionLocal themeLocal = ThemeLocals.localTheme;
                containerColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.surfaceVariant;
                iconTint = ((ThemeValues) composerImpl.consume(themeLocal)).colors.textSecondary;
                composerImpl.endReplaceGroup();
            }
            // This remembered slot is read without a key check, so the same interaction source
            // survives every recomposition. That keeps the pressed state continuous.
            Object remembered = composerImpl.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == emptyValue
                    ? RememberHelper.rememberInteractionSource(composerImpl) : remembered);
            State pressed = PressInteractionKt.collectIsPressedAsState(interactionSource, composerImpl, 6);
            Indication ripple = UiComponents.rememberRipple(null, null, composerImpl, 3);
            // Pressed maps to a target of 1 and released to 0. The animated value feeds both
            // graphicsLayer lambdas below.
            State iconScale = AnimateAsStateKt.animateFloatAsState(
                    ((Boolean) pressed.getValue()).booleanValue() ? 1.0F : 0.0F, AnimationSpecKt.spring(1.0F, 1500.0F, null), 0.01F, "FloatAnimation", null, composerImpl, 0, 0);
            // The chip column is fixed at 76 wide, whatever width the caller's modifier asks for.
            Modifier widthModifier = PaddingUtils.width(currentModifier, 76.0F);
            ProvidableCompositionLocal themeLocal = ThemeLocals.localTheme;
            Modifier columnModifier = PaddingModifiers.paddingSymmetric(Clickables.clickableWithIndication(
                    ClipModifiers.clip(widthModifier, ((ThemeValues) composerImpl.consume(themeLocal)).shapes.medium),
                    interactionSource, null, false, null, Clickables.role(0), onClick, 12), 0.0F, 4.0F, 1);
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                    SpacedArrangements.spacedBy(6.0F), centerHorizontally, composerImpl, 54);
            // The compound key hash, local map and materialized modifier must be captured before
            // startReusableNode. They describe the node about to be emitted.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = LayoutNodes.constructor;
            // During first composition a new layout node is created. Otherwise the existing node
            // at this position is reused and only its properties are updated.
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdates.set(columnPolicy, composerImpl, setMeasurePolicy);
            Function2 setLocalMap = NodeSetters.setCompositionLocalMap;
            NodeUpdates.set(localMap, composerImpl, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdates.set(keyHashValue, composerImpl, setKeyHash);
            // This has to run right after the key hash is set and before the modifier is set, so
            // that nodes reused from a pool get the correct hash.
            NodeUpdates.finishCompositeKeyHash(composerImpl);
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdates.set(materialized, composerImpl, setModifier);
            Modifier iconBoxSize = PaddingUtils.squareSize(base, 56.0F);
            boolean scaleChanged = composerImpl.changed(iconScale);
            Object boxScaleBlock = composerImpl.rememberedValue();
            // The lambda is rebuilt only when the scale State object itself changes. Reading the
            // value inside the lambda defers the animation to the draw phase, which avoids
            // recomposing on every frame.
            if (scaleChanged || boxScaleBlock == emptyValue) {
                boxScaleBlock = new StateReadLambda(iconScale, 8);
                composerImpl.updateRememberedValue(boxScaleBlock);
            }
            Modifier scaledBox = GraphicsLayerModifierKt.graphicsLayer(iconBoxSize, (Function1) boxScaleBlock);
            boolean scaleValueChanged = composerImpl.changed(iconScale);
            Object scaleValue = composerImpl.rememberedValue();
            if (scaleValueChanged || scaleValue == emptyValue) {
                scaleValue = new StateValueLambda(iconScale, 5);
                composerImpl.updateRememberedValue(scaleValue);
            }
            Function0 scaleProvider = (Function0) scaleValue;
            scaledBox.getClass();
            ripple.getClass();
            scaleProvider.getClass();
            // The background element receives the scale as a provider instead of a value, so it
            // can read the current scale when it draws.
            Modifier boxModifier = scaledBox.then(
                    new ChipBackgroundElement(0, containerColor, ripple, scaleProvider));
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(boxPolicy, composerImpl, setMeasurePolicy);
            NodeUpdates.set(boxLocalMap, composerImpl, setLocalMap);
            BundleUtils.endUpdate(boxKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdates.set(boxMaterialized, composerImpl, setModifier);
            int icon = chip.icon;
            boolean iconScaleChanged = composerImpl.changed(iconScale);
            Object iconScaleBlock = composerImpl.rememberedValue();
            if (iconScaleChanged || iconScaleBlock == emptyValue) {
                iconScaleBlock = new StateReadLambda(iconScale, 9);
                composerImpl.updateRememberedValue(iconScaleBlock);
            }
            IconImage.Icon(icon, null, GraphicsLayerModifierKt.graphicsLayer(base, (Function1) iconScaleBlock), iconTint, composerImpl,
                    48, 0);
            // end(true) closes the node group opened by startReusableNode for the 56-square box.
            // The end(true) further down closes the column.
            composerImpl.endNode();
            String label = chip.label;
            TextStyle labelStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.labelMedium;
            ComposeRuntime.text(label, null, ((ThemeValues) composerImpl.consume(themeLocal)).colors.textPrimary, 0L, null, 0L,
                    null, TextAligns.of(3), 0L, 2, false, maxLines, 0, labelStyle, composerImpl, 0,
                    dirty << 3 & 0xe000 | 0x180, 109562);
            composerImpl.endNode();
        } else {
            // When the body is skipped, the nodes from the previous composition stay as they are.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The recompose block captures the raw `changed`/`defaults` flags and currentModifier.
            // A re-invoked call then replays the same default handling.
            scope.updateScope(new ChipItemRecompose(chip, onClick, currentModifier, maxLines, changed, defaults, 0));
        }
    }
// member ItemList, called nowhere (called only by its own restart ListRecompose (created only inside it))
    public static final void ItemList(ArrayList chips, Function1 onChipClick, Modifier modifier,
            PaddingValues contentPadding, Composer composer, int changed) {
        onChipClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-696258465);
        // 0x580 marks modifier and contentPadding as static (0x180 | 0x400), so neither forces a
        // redraw. Their values are also replaced by defaults below unless this is a forced
        // recompose that skips defaults.
        int dirty = changed | (composerImpl.changed(chips) ? 4 : 2) | (composerImpl.changedInstance(onChipClick) ? 32 : 16)
                | 0x580;
        int changedFlag = 1;
        Modifier currentModifier;
        PaddingValues currentPadding;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            int dirtyDefaults;
            // Bit 0 of `changed` means this is a recompose with defaults already resolved. The
            // previous modifier and padding are then kept instead of being rebuilt.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyDefaults = dirty & ~0x1c00;
                currentModifier = modifier;
                currentPadding = contentPadding;
            } else {
                // The default padding is 8 on the axis selected by the flag 2.
                PaddingValues defaultPadding = PaddingModifiers.paddingValues(2, 8.0F);
                dirtyDefaults = dirty & ~0x1c00;
                EmptyModifier base = EmptyModifier.INSTANCE;
                currentPadding = defaultPadding;
                currentModifier = base;
            }
            composerImpl.endDefaults();
            Arrangement.HorizontalOrVertical spacing = SpacedArrangements.spacedBy(2.0F);
            // The list content is rebuilt only when chips (slot value 4) or onChipClick (slot
            // value 32) is reported as changed.
            int contentChanged = ((dirtyDefaults & 0xe) != 4 ? 0 : 1) | ((dirtyDefaults & 0x70) != 32 ? 0 : changedFlag);
            Object content = composerImpl.rememberedValue();
            if (contentChanged != 0 || content == Composer.Companion.getEmpty()) {
                content = new ChipListContent(chips, onChipClick, 0);
                composerImpl.updateRememberedValue(content);
            }
            LazyDslKt.LazyColumn(currentModifier, null, currentPadding, false, spacing, null, null, false, null, null,
                    (Function1) content, composerImpl, 6, 0, 490 | 512);
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
            currentPadding = contentPadding;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListRecompose(chips, onChipClick, currentModifier, currentPadding, changed, 11));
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
