// Cases and members of UiComponents that no code in the tree creates or calls (their creators and callers were lost); kept unchanged until one is found.
// member RatingStars, called nowhere
    /**
     * Row of five animated stars in the amber accent colour.
     */
    public static final void RatingStars(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-451429350);
        // With changed equal to 0 the whole row is skipped.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            long starColor = ColorUtils.accentRoles(AccentColor.Amber, composerImpl).color;
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            Modifier rowModifier = PaddingModifiers.padding(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(4.0F), Alignment.Companion.getCenterVertically(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(hashCode, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.commitKeyHash(composerImpl);
            NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            composerImpl.startReplaceGroup(-1508047276);
            // Each star remembers its own animatable, which starts at 0, and launches its own
            // effect keyed by index.
            for (int index = 0; index < 5; index++) {
                Object animatableValue = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (animatableValue == empty) {
                    animatableValue = AnimatableKt.Animatable(0.0F, 0.01F);
                    composerImpl.updateRememberedValue(animatableValue);
                }
                Animatable animatable = (Animatable) animatableValue;
                boolean effectChanged = composerImpl.changed(index) | composerImpl.changedInstance(animatable);
                Object effectBlock = composerImpl.rememberedValue();
                if (effectChanged || effectBlock == empty) {
                    effectBlock = new StarAnimationLambda(index, animatable, null, 2);
                    composerImpl.updateRememberedValue(effectBlock);
                }
                Function2 effect = (Function2) effectBlock;
                // Keyed on Unit, so the effect starts once per composition and is not restarted by
                // recomposition.
                StringResources.launchedEffect(Unit.INSTANCE, composerImpl, effect);
                int omn_ic_star = R.drawable.omn_ic_star;
                Modifier starModifier = PaddingUtils.size(modifierCompanion, 32.0F);
                boolean animatableChanged = composerImpl.changedInstance(animatable);
                Object scaleBlock = composerImpl.rememberedValue();
                if (animatableChanged || scaleBlock == empty) {
                    scaleBlock = new StarScaleLambda(animatable, 4);
                    composerImpl.updateRememberedValue(scaleBlock);
                }
                IconImage.drawIcon(omn_ic_star, null, GraphicsLayerModifierKt.graphicsLayer(starModifier, (Function1) scaleBlock), starColor, composerImpl, 48, 0);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntRestarter(changed, 5));
        }
    }
// member ItemCard, called nowhere
    /**
     * Card with an optional icon, title, message, two actions and content, drawn as a rounded
     * surface.
     */
    public static final void ItemCard(Function2 icon, String title, String message, Modifier modifier, boolean highlighted, Function2 primaryAction, Function2 secondaryAction, ComposableContent content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(568960342);
        // 0xc00 marks modifier as static, so it never forces recomposition.
        int dirty = changed | (composerImpl.changedInstance(icon) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16) | (composerImpl.changed(message) ? 256 : 128) | 0xc00
                | (composerImpl.changed(highlighted) ? 16384 : 8192) | (composerImpl.changedInstance(primaryAction) ? 131072 : 65536) | (composerImpl.changedInstance(secondaryAction) ? 1048576 : 524288);
        Modifier resultModifier;
        // The skip check covers every parameter's pair of bits. 0x492493 masks the low bit of each
        // pair.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            boolean hasIcon;
            if (icon != null) {
                hasIcon = true;
            } else {
                hasIcon = false;
            }
            // Message lines are limited to 3 with an icon and 5 without one.
            int maxLines = hasIcon ? 3 : 5;
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            // Card width is kept between 280 and 560.
            Modifier sized = PaddingUtils.widthRange(modifierCompanion, 280.0F, 560.0F);
            int titleChanged = (dirty & 0x70) != 32 ? 0 : 1;
            Object semanticsBlock = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The semantics block is rebuilt only when title changes.
            if (titleChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new TextSemanticsLambda(title, 21);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Modifier withSemantics = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(sized, false, (Function1) semanticsBlock);
            Object pointerBlock = composerImpl.rememberedValue();
            // The pointer handler is remembered once and never rebuilt.
            if (pointerBlock == empty) {
                pointerBlock = PointerHandlers.emptyPointerHandler;
                composerImpl.updateRememberedValue(pointerBlock);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) pointerBlock;
            Modifier withPointer = SuspendingPointerInputFilterKt.pointerInput(withSemantics, Unit.INSTANCE, handler);
            Shape shape = Shapes.rounded(28.0F);
            CompositionLocal themeKey = ThemeLocals.localTheme;
            Surfaces.surface(withPointer, shape, AccentColors.cardBackground(((ThemeValues) composerImpl.consume(themeKey)).colors), ((ThemeValues) composerImpl.consume(themeKey)).colors.containerColor, 0.0F, 6.0F, null,
                    IntUtils.rememberLambda(-1828706341, new ItemCardContent(hasIcon, primaryAction, secondaryAction, icon, title, maxLines, message, highlighted, content), composerImpl), composerImpl, 12779520, 80);
            // After a composition that ran, the default modifier is what gets re-passed. After a
            // skip, the caller's modifier is kept.
            resultModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemCardRestarter(icon, title, message, resultModifier, highlighted, primaryAction, secondaryAction, content, changed));
        }
    }
