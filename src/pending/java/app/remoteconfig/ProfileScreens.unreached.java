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
