// Members of DialComposables that no code in the tree calls or reads; kept unchanged until a caller is found.
// member cachedInstance, EMPTY_CONTENT, DEFAULT_POOL (static fields and their initialisers), read nowhere
    public static CachedInstance cachedInstance;
    public static final Function2 EMPTY_CONTENT;
    public static final SizedPool DEFAULT_POOL;
        ContentLambda body = new ContentLambda((byte) 0, 19);
        EMPTY_CONTENT = ComposableLambdaKt.composableLambdaInstance(210148896, false, body);
        DEFAULT_POOL = new SizedPool(8);

// member DialSlices, called nowhere
    public static final void DialSlices(
            ArrayList actions,
            AngleStops stops,
            Integer selected,
            String selectedLabel,
            Modifier modifier,
            Integer wearTimeFlashTick,
            boolean showWearTimePill,
            boolean hideSecondary,
            boolean isLive,
            Action2 onToggleWearTime,
            ComposableContent compassContent,
            String primaryIcon,
            String secondaryIcon,
            Composer $composer,
            int $changed
    ) {
        stops.getClass();
        Rect layout = stops.layout;
        ArrayList offsets = stops.values;
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-1709562487);
        int $dirty = $changed;
        $dirty |= composer.changed(actions) ? 4 : 2;
        $dirty |= composer.changed(stops) ? 32 : 16;
        $dirty |= composer.changed(selected) ? 256 : 128;
        $dirty |= composer.changed(selectedLabel) ? 2048 : 1024;
        // The modifier's change field records whether it differs from the previous argument.
        $dirty |= composer.changed(modifier) ? 16384 : 8192;
        $dirty |= composer.changed(wearTimeFlashTick) ? 131072 : 65536;
        $dirty |= composer.changed(showWearTimePill) ? 1048576 : 524288;
        $dirty |= composer.changed(hideSecondary) ? 8388608 : 4194304;
        $dirty |= composer.changed(isLive) ? 67108864 : 33554432;
        $dirty |= composer.changedInstance(onToggleWearTime) ? 536870912 : 268435456;
        int $dirty1 = (composer.changedInstance(compassContent) ? 32 : 16) | 6 | (composer.changed(primaryIcon) ? 256 : 128) | (composer.changed(secondaryIcon) ? 2048 : 1024);
        Modifier appliedModifier;
        // The body runs only when a parameter changed or the call was not skippable; the masks
        // compare every parameter's two-bit change field against the "unchanged" pattern.
        if (composer.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 1171) != 1170, $dirty & 1)) {
            Density density = (Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            CompositionLocal themeKey = SharedStateKt.localTheme;
            FiniteAnimationSpec labelSpan = ((ThemeValues) composer.consume(themeKey)).motion.spatialSpec();
            FiniteAnimationSpec hintSpan = ((ThemeValues) composer.consume(themeKey)).motion.effectsSpec();

            // The list of per-slice animatables is rebuilt when the action count changes, so
            // values always has one entry per action and the values.get(startIdx) lookup further
            // down stays in range.
            boolean sizeChanged = composer.changed(actions.size());
            Object valueList = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sizeChanged || valueList == empty) {
                int size = actions.size();
                ArrayList created = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    created.add(AnimatableKt.Animatable(0.0F, 0.01F));
                }
                composer.updateRememberedValue(created);
                valueList = created;
            }
            List values = (List) valueList;

            // The shared scale animatable starts at 1 and is remembered once for the life of this
            // composition slot.
            Object qC = composer.rememberedValue();
            if (qC == empty) {
                qC = AnimatableKt.Animatable(1.0F, 0.01F);
                composer.updateRememberedValue(qC);
            }
            Animatable qAnim = (Animatable) qC;

            Boolean bool = hideSecondary;
            boolean valuesChanged = composer.changedInstance(values);
            // Bits of hideSecondary's change field; 8388608 in them means the composer saw a new
            // value, which forces the visibility effect to be recreated.
            int hideBits = $dirty & 0x1c00000;
            boolean z = valuesChanged | hideBits == 8388608 | composer.changedInstance(labelSpan);
            Object var12 = composer.rememberedValue();
            if (z || var12 == empty) {
                var12 = new SliceVisibilityEffect(values, hideSecondary, labelSpan, null);
                composer.updateRememberedValue(var12);
            }
            // Keyed on hideSecondary, so the effect restarts whenever that flag flips.
            StringResources.launchedEffect(bool, composer, (SuspendLambda) var12);

            Boolean bool2 = showWearTimePill;
            int selectedBits = $dirty & 0x380;
            boolean z2 = (0x380000 & $dirty) == 1048576 | (0xe000000 & $dirty) == 67108864 | selectedBits == 256
                    | composer.changedInstance(qAnim) | composer.changedInstance(values) | ($dirty1 & 0x70) == 32;
            Object var13 = composer.rememberedValue();
            if (z2 || var13 == empty) {
                var13 = new WearTimePulseEffect(showWearTimePill, isLive, selected, qAnim, values, compassContent, null);
                composer.updateRememberedValue(var13);
            }
            // Keyed on showWearTimePill, so the pulse effect restarts whenever the pill is shown
            // or hidden.
            StringResources.launchedEffect(bool2, composer, (SuspendLambda) var13);

            Iterator iterator = values.iterator();
            Float maxValue;
            if (!iterator.hasNext()) {
                maxValue = null;
            } else {
                // The largest current slice value drives the background draw and the label alpha;
                // with no actions it falls back to 0.
                float max = ((Number) ((Animatable) iterator.next()).getValue()).floatValue();
                while (iterator.hasNext()) {
                    max = Math.max(max, ((Number) ((Animatable) iterator.next()).getValue()).floatValue());
                }
                maxValue = max;
            }
            float scaleAny;
            if (maxValue != null) {
                scaleAny = maxValue;
            } else {
                scaleAny = 0.0F;
            }

            long primary = ((ThemeValues) composer.consume(themeKey)).colors.primary;
            DialAction part;
            ActionColorSpec selectedSpec;
            // An out-of-range selected index yields no action, and the ring then uses the theme
            // primary.
            if (selected != null && (part = (DialAction) CollectionUtils.getOrNull(selected.intValue(), actions)) != null) {
                selectedSpec = part.colorSpec;
            } else {
                selectedSpec = null;
            }
            ActionColors selectedColors;
            // Each branch opens its own replace group with a distinct key so the composer keeps
            // their slot tables apart when the selection's colours appear or vanish.
            if (selectedSpec == null) {
                composer.startReplaceGroup(147717235);
                composer.endReplaceGroup();
                selectedColors = null;
            } else {
                composer.startReplaceGroup(2082975054);
                selectedColors = ActionColorResolver.resolve(selectedSpec, composer);
                composer.endReplaceGroup();
            }
            long ring;
            if (selectedColors != null) {
                ring = selectedColors.accent;
            } else {
                ring = primary;
            }

            // The slice letter fades in only when something is selected and the wear-time pill is
            // hidden.
            State letterAlpha = AnimationFactory.animateFloat(selected != null && !showWearTimePill ? 1.0F : 0.0F, hintSpan, "dial slice", composer, 3072, 20);
            long dialFill = ((ThemeValues) composer.consume(themeKey)).colors.surfaceContainer;
            Modifier fillMax = PaddingUtils.fillMaxSize;
            boolean z3 = ($dirty1 & 0x380) == 256;
            Object var15 = composer.rememberedValue();
            if (z3 || var15 == empty) {
                var15 = new SemanticsLabelAction(primaryIcon, 16);
                composer.updateRememberedValue(var15);
            }
            Modifier dialD = SemanticsModifierKt.semantics(fillMax, false, (Function1) var15);
            composer.startReplaceGroup(148737353);
            composer.endReplaceGroup();
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            Modifier boxModifier = dialD.then(modifier);

            // Box layout node
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            // Creates the box node on first composition and reuses it afterwards; the setters
            // below must follow the startNode call in this order.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            BundleUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.applyPending(composer);
            BundleUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());

            boolean drawChanged = composer.changed(dialFill) | composer.changed(scaleAny);
            int stopsBits = $dirty & 0x70;
            boolean z7 = drawChanged | stopsBits == 32 | selectedBits == 256 | composer.changed(letterAlpha) | composer.changed(ring);
            Object drawBlock = composer.rememberedValue();
            if (z7 || drawBlock == empty) {
                drawBlock = new DialBackgroundDraw(dialFill, scaleAny, stops, selected, ring, letterAlpha);
                composer.updateRememberedValue(drawBlock);
            }
            CanvasKt.Canvas(fillMax, (Function1) drawBlock, composer, 6);

            composer.startReplaceGroup(-1560397216);
            int size2 = actions.size();
            int startIdx = 0;
            int i2 = 0;
            // startIdx trails i2 and is checked for int overflow before being used as an index.
            while (i2 < size2) {
                Object item = actions.get(i2);
                i2++;
                int nextIdx = startIdx + 1;
                if (startIdx < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                DialAction dialAction = (DialAction) item;
                boolean z6;
                if (selected == null || startIdx != selected.intValue()) {
                    z6 = false;
                } else {
                    z6 = true;
                }
                // The selected action is drawn at 56 dp, the others at 52 dp.
                State scale = ValueAnimations.animateDp(z6 ? 56.0F : 52.0F, AppTheme.motionScheme(composer).spatialSpec(), "dial action size", composer, 384, 8);
                ActionColorSpec vFa2 = dialAction.colorSpec;
                composer.startReplaceGroup(-1946612955);
                ActionColors col = ActionColorResolver.resolve(vFa2, composer);
                composer.endReplaceGroup();

                // Fill uses the action's own accent when selected and its container otherwise;
                // actions without colours fall back to theme primary or the default fill.
                long fillColor;
                if (col != null) {
                    composer.startReplaceGroup(-1946609368);
                    composer.endReplaceGroup();
                    if (z6) {
                        fillColor = col.accent;
                    } else {
                        fillColor = col.container;
                    }
                } else if (z6) {
                    composer.startReplaceGroup(-1946607257);
                    composer.endReplaceGroup();
                    fillColor = primary;
                } else {
                    composer.startReplaceGroup(-1946605270);
                    fillColor = ActionColorResolver.defaultFill(AppTheme.colorScheme(composer));
                    composer.endReplaceGroup();
                }

                State fill2 = ColorAnimations.animateColor(fillColor, AppTheme.motionScheme(composer).effectsSpec(), "dial action fill", composer, 384, 8);
                long inkColor;
                if (col != null) {
                    composer.startReplaceGroup(-1946597626);
                    composer.endReplaceGroup();
                    if (z6) {
                        inkColor = col.onAccent;
                    } else {
                        inkColor = col.accent;
                    }
                } else if (z6) {
                    composer.startReplaceGroup(-1946594743);
                    inkColor = AppTheme.colorScheme(composer).onPrimary;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1946592695);
                    inkColor = AppTheme.colorScheme(composer).onSurface;
                    composer.endReplaceGroup();
                }

                State ink = ColorAnimations.animateColor(inkColor, AppTheme.motionScheme(composer).effectsSpec(), "dial action ink", composer, 384, 8);
                MorphSource rotation = MorphAnimations.rememberMorph(null, null, composer, 3);
                State discOpacity = MorphAnimations.animateProgress(z6 ? 1.0F : 0.0F, composer);
                Shape blend;
                if (col != null) {
                    // Only actions with resolved colours morph shape and blur; the blur grows to
                    // 24 while the selection progress goes from 0 to 1.
                    blend = new MorphShape(rotation, ((Number) discOpacity.getValue()).floatValue());
                } else {
                    blend = DpUtils.circle;
                }
                float blurPx;
                if (col != null) {
                    blurPx = ((Number) discOpacity.getValue()).floatValue() * 24.0F;
                } else {
                    blurPx = 0.0F;
                }

                Animatable itemValue = (Animatable) values.get(startIdx);
                // Slices whose animated value is at or below 0.01 are not composed at all, so
                // hidden slices take no clicks or semantics.
                if (((Number) itemValue.getValue()).floatValue() > 0.01F) {
                    composer.startReplaceGroup(-214135635);
                    // The slice is only clickable when a toggle callback was passed.
                    boolean clickable = onToggleWearTime != null;
                    long scale2 = ArgbColor.valueOf(fill2.getValue());
                    long ink2 = ArgbColor.valueOf(ink.getValue());
                    float px = z6 ? 6.0F : 3.0F;

                    boolean z8 = stopsBits == 32 | composer.changed(startIdx) | composer.changedInstance(itemValue);
                    Object dragActive = composer.rememberedValue();
                    if (z8 || dragActive == empty) {
                        dragActive = new SliceOffset(stops, startIdx, itemValue, 1);
                        composer.updateRememberedValue(dragActive);
                    }
                    ComposableContent offsetLambda = (ComposableContent) dragActive;
                    Modifier markerFill = PaddingUtils.size(Layouts.offset(baseModifier, new OffsetElement(offsetLambda, null, 13)), ((Padding) scale.getValue()).value);

                    boolean z10 = composer.changedInstance(itemValue) | composer.changed(z6) | composer.changedInstance(qAnim) | composer.changed(blurPx);
                    Object var2 = composer.rememberedValue();
                    if (z10 || var2 == empty) {
                        var2 = new SliceGraphicsLayer(itemValue, z6, qAnim, blurPx);
                        composer.updateRememberedValue(var2);
                    }
                    Modifier layered = GraphicsLayerModifierKt.graphicsLayer(markerFill, (Function1) var2);

                    boolean z11 = composer.changed(dialAction) | composer.changed(startIdx);
                    Object markerOnClick = composer.rememberedValue();
                    if (z11 || markerOnClick == empty) {
                        markerOnClick = new SliceSemantics(dialAction, startIdx, 3);
                        composer.updateRememberedValue(markerOnClick);
                    }
                    Modifier aso = SemanticsModifierKt.semantics(layered, false, (Function1) markerOnClick);

                    // 536870912 in these bits means onToggleWearTime changed, so the click lambda
                    // is rebuilt with the new callback.
                    boolean z12 = ($dirty & 0x70000000) == 536870912 | composer.changed(startIdx);
                    Object p1 = composer.rememberedValue();
                    if (z12 || p1 == empty) {
                        p1 = new SliceClick(onToggleWearTime, startIdx, 3);
                        composer.updateRememberedValue(p1);
                    }
                    Surfaces.clickableSurface((ComposableContent) p1, aso, clickable, blend, scale2, ink2, 0.0F, px, null, null,
                            IntUtils.rememberLambda(-1534624570, new DialActionContent(dialAction, z6, blurPx), composer), composer, 0, 832);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-212656222);
                    composer.endReplaceGroup();
                }
                startIdx = nextIdx;
            }
            composer.endReplaceGroup();

            if (selectedLabel != null) {
                composer.startReplaceGroup(-1124588287);
                float labelWidthPx = Densities.toPx(density, 64.0F);

                // Topmost stop minus the label spacing
                Iterator iterator$iv2 = ListUtils.indices(offsets).iterator();
                IntIterator minRange = (IntIterator) iterator$iv2;
                // With no stops there is no topmost y, so the composable stops here without
                // closing its groups.
                if (!minRange.hasNext()) {
                    Errors.noSuchElement();
                    return;
                }
                IntIterator item$iv4 = minRange;
                // The low 32 bits of a packed stop offset carry its y coordinate, as
                // polarToPackedOffset packs them.
                float minY = Float.intBitsToFloat((int) (stops.getValueAt(item$iv4.nextInt()) & 0xffffffffL));
                while (minRange.hasNext()) {
                    minY = Math.min(minY,
                            Float.intBitsToFloat((int) (stops.getValueAt(item$iv4.nextInt()) & 0xffffffffL)));
                }
                float labelTop = minY - labelWidthPx;

                // Bottommost stop plus the label spacing
                Iterator iterator$iv3 = ListUtils.indices(offsets).iterator();
                IntIterator maxRange = (IntIterator) iterator$iv3;
                if (!maxRange.hasNext()) {
                    Errors.noSuchElement();
                    return;
                }
                IntIterator item$iv5 = maxRange;
                float maxY = Float.intBitsToFloat((int) (stops.getValueAt(item$iv5.nextInt()) & 0xffffffffL));
                while (maxRange.hasNext()) {
                    maxY = Math.max(maxY,
                            Float.intBitsToFloat((int) (stops.getValueAt(item$iv5.nextInt()) & 0xffffffffL)));
                }
                float labelBottom = maxY + labelWidthPx;

                float clearance = Densities.toPx(density, 8.0F);
                float r48 = Densities.toPx(density, 20.0F);
                // When the label above the topmost stop would cut the top of the bounds, it is
                // moved below, at the lower of the bottommost stop plus spacing and the bottom
                // edge less clearance and the 20 dp half-height; the 40 dp pill height is twice
                // that half-height.
                if (!(labelTop - r48 >= layout.getTop())) {
                    labelTop = Math.min(labelBottom, layout.getBottom() - clearance - r48);
                }
                // The pill's horizontal centre is kept at least 8 dp inside the left and right
                // edges.
                float minCenter = layout.getLeft() + clearance;
                float maxCenter = layout.getRight() - clearance;
                HorizontalBounds semi = new HorizontalBounds(minCenter, maxCenter);
                Shape pillShape = DpUtils.circle;
                long s2 = ((ThemeValues) composer.consume(themeKey)).colors.labelBackground;
                long accent = ((ThemeValues) composer.consume(themeKey)).colors.labelContent;
                boolean pct2 = stopsBits == 32;
                boolean p22 = composer.changed(labelTop) | pct2;
                Object dialScale = composer.rememberedValue();
                if (p22 || dialScale == empty) {
                    dialScale = new LabelOffset(stops, labelTop);
                    composer.updateRememberedValue(dialScale);
                }
                ComposableContent labelOffset = (ComposableContent) dialScale;
                Modifier pillModifier = PaddingUtils.height(Layouts.offset(baseModifier, new OffsetElement(labelOffset, semi, 13)), 40.0F);
                boolean hideChanged = hideBits == 8388608;
                boolean alphaChanged = composer.changed(scaleAny) | hideChanged;
                Object var18 = composer.rememberedValue();
                if (alphaChanged || var18 == empty) {
                    var18 = new LabelAlpha(scaleAny, hideSecondary);
                    composer.updateRememberedValue(var18);
                }
                Surfaces.surface(GraphicsLayerModifierKt.graphicsLayer(pillModifier, (Function1) var18), pillShape, s2, accent, 0.0F, 3.0F, null,
                        IntUtils.rememberLambda(1159807813, new LabelContent(wearTimeFlashTick, selectedLabel), composer), composer,
                        12582912, 80);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1122787373);
                composer.endReplaceGroup();
            }
            composer.endNode();
            appliedModifier = modifier;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }
        // A non-null scope means this call can be recomposed alone; it is given a lambda that
        // calls back with the same arguments.
        ScopeUpdateScope j = composer.endRestartGroup();
        if (j != null) {
            j.updateScope(new DialSlicesRestart(actions, stops, selected, selectedLabel, appliedModifier, wearTimeFlashTick,
                    showWearTimePill, hideSecondary, isLive, onToggleWearTime, compassContent, primaryIcon, secondaryIcon, $changed));
        }
    }
