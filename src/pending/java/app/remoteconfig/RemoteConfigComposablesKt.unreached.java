// Cases and members of RemoteConfigComposablesKt that no code in the tree creates or calls (their creators and callers were lost); kept unchanged until one is found.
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
                    ComposableLambdaKt.rememberComposableLambda(1025623850, true,
                            new CardContentLambda(airQualityIndex, label, value, caption, onDetailsClick, 6), composerImpl, 54),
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
