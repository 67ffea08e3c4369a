// Members of ProfileScreens that no code in the tree calls; kept unchanged until a caller is found. (ProfileCard went back: map2 found its caller; ProfileAppBar too: ComposeBlock2 kind 7 calls it; ProfileMenu too: CardOverlayLambda, the profile card's content, calls it.)

// member SectionTitle, called nowhere (its only caller is its own restart lambda)
    public static final void SectionTitle(int i, final List list, Composer composer, final int i2) {
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(-98356273);
        // Flag pairs: bits 1-3 for the string id, 4-6 for the list.
        int i3 = (composerImplStartRestartGroup.changed(i) ? 4 : 2) | i2 | (composerImplStartRestartGroup.changed(list) ? 32 : 16);
        if (composerImplStartRestartGroup.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            ScreenSections.sectionHeader(StringResources.stringResource(composerImplStartRestartGroup, i), null, IntUtils.composableLambda(1452133547, new SectionListContent(list, 0), composerImplStartRestartGroup), composerImplStartRestartGroup, 384);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope(new ComposeLambda9(i, i2, list));
        }
    }
// member ScreenBackground, called nowhere (its only caller is its own restart lambda)
    public static final void ScreenBackground(final Function0 action4, Composer composer, final int i) {
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(1598079272);
        int i2 = i | (composerImplStartRestartGroup.changedInstance(action4) ? 4 : 2);
        // The body is skipped only when action4 is reported unchanged and the composer allows
        // skipping.
        if (composerImplStartRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            CompositionLocal themeKey = SharedStateKt.LocalContentSpec;
            BorderShape borderShape = ((ThemeValues) composerImplStartRestartGroup.consume(themeKey)).colorScheme;
            Shape shape = ((ThemeValues) composerImplStartRestartGroup.consume(themeKey)).shapes.cardShape;
            long surface = borderShape.surface;
            long onSurface = borderShape.onSurface;
            // Only action4's change bits are passed through; 48 is a fixed flag for the next
            // argument.
            Surfaces.surface(action4, PaddingUtils.fillWidth(Modifier2.Companion, 1.0f), false, shape, surface, onSurface, 0.0f, 0.0f, null, null, IntUtils.composableLambda(2130198589, new ContentLambda8(borderShape, 1), composerImplStartRestartGroup), composerImplStartRestartGroup, (i2 & 14) | 48, 964);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope(new ContentRecomposeLambda(action4, i, 19));
        }
    }
