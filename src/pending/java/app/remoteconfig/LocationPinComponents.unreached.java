// Members of LocationPinComponents that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// member LiftingPin, called nowhere
    public static final void LiftingPin(boolean z, Modifier modifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1651187008);
        // Each parameter owns a 3-bit slot: 4 or 2 for slot 0 means changed or same, and 256 or
        // 128 is the same pair shifted into slot 2 (<< 6).
        int i2 = (composerImpl.changed(z) ? 4 : 2) | i | (composerImpl.changed(modifier) ? 256 : 128);
        // Skip rule: the block runs unless bits 0x93 equal exactly 146 (0x92), bit 0 being the
        // force flag; the masks track parameter slot 0 (bits 1-3) and slot 2 (bits 7-9), so they
        // must move with any parameter reorder.
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            // Animates 0 to 1 as z turns on, using the theme's spring, so lift and shadow move
            // together.
            State animateFloat = AnimationFactory.animateFloat(z ? 1.0f : 0.0f, ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).motion.springSpec(), "pin lift", composerImpl, 3072, 20);
            // Centered box node that hosts the shadow and the pin
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositionHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startNode();
            // Node is built only on first composition; later passes reuse the existing node and
            // only re-apply changed values.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BundleUtils.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(currentCompositionLocals, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(compositionHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            // finish must run before the modifier is set, so the modifier sees the measure policy,
            // locals and id already applied.
            BundleUtils.finish(composerImpl);
            BundleUtils.set(modifierMaterialize, composerImpl, ComposeUiNode.Companion.getSetModifier());
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier modifierPadding = Paddings.paddingSymmetric(companion, 10.0f, 4.0f);
            boolean changed = composerImpl.changed(animateFloat);
            Object objRememberedValue = composerImpl.rememberedValue();
            Object empty = CoroutineSingletons.EMPTY;
            // The cached drawer is rebuilt only when the animated value changed or nothing was
            // cached yet (EMPTY sentinel); otherwise the old instance is reused.
            if (changed || objRememberedValue == empty) {
                objRememberedValue = new OffsetLambda(animateFloat, 14);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            androidx.compose.foundation.layout.BoxKt.Box(CoroutineBuilders.background(ModifierExtensions.drawWith(modifierPadding, (Function1) objRememberedValue), ArgbColor.BACKGROUND, DpUtils.DEFAULT_SHAPE), composerImpl, 0);
            Painter painter = IconResources.painterFor(R.drawable.ic_choose_location_pin, composerImpl, 0);
            Modifier modifierSize = PaddingUtils.size(companion, 48.0f);
            boolean changed2 = composerImpl.changed(animateFloat);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || objRememberedValue2 == empty) {
                // Tags 13 and 14 select different OffsetLambda behaviours for the pin and its
                // shadow; swapping them swaps the two drawings.
                objRememberedValue2 = new OffsetLambda(animateFloat, 13);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            ImageKt.Image(painter, null, ModifierExtensions.drawWith(modifierSize, (Function1) objRememberedValue2), null, null, 0.0f, null, composerImpl, 56, 120);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // Recomposition re-runs this function with the same arguments through this block.
            { final var a0 = z; final var a1 = modifier; final var a2 = i; scopeEndRestartGroup.updateScope((c, ch) -> { LiftingPin(a0, a1, c, ComposeUtils.updateChangedFlags(a2 | 1)); return Unit.INSTANCE; }); }
        }
    }
// member EnumChip, called nowhere
    public static final void EnumChip(int i, AccentColor color, Modifier modifier, Composer composer, int i2, int i3) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2015100155);
        int i4 = i2 | (composerImpl.changed(i) ? 4 : 2);
        // Only compared when the caller left slot 1 empty; color is compared by ordinal.
        if ((i2 & 0x30) == 0) {
            i4 |= composerImpl.changed(color.ordinal()) ? 32 : 16;
        }
        int i5 = i3 & 4;
        int i6;
        Modifier modifier2;
        if (i5 != 0) {
            i6 = i4 | 0x180;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            i6 = i4 | (composerImpl.changed(modifier) ? 256 : 128);
        }
        if (composerImpl.shouldExecute((i6 & 0x93) != 146, i6 & 1)) {
            if (i5 != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            ShortEncoder shortEncoder = ChipDefaults.encoder;
            // 0x6c00 marks the constant 52 and 26 sizes as static, while the other masks forward
            // i, color and modifier bits.
            ChipComponents.chip(i, color, modifier2, 52.0f, 26.0f, StringResources.resolve(ShortEncoder.chipLabel(), composerImpl), composerImpl, i6 & 0xe | 0x6c00 | i6 & 0x70 | i6 & 0x380, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            { final var a0 = i; final var a1 = color; final var a2 = modifier2; final var a3 = i2; final var a4 = i3; scopeEndRestartGroup.updateScope((c, ch) -> { EnumChip(a0, a1, a2, c, ComposeUtils.updateChangedFlags(a3 | 1), a4); return Unit.INSTANCE; }); }
        }
    }
