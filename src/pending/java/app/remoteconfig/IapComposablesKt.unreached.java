// Members of IapComposablesKt that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// member brandFooter, called nowhere (only by its own restart lambda)
    public static final void brandFooter(Function2 composableContent2, Composer composer2, int i) {
        Composer composerStartRestartGroup = (Composer) composer2;
        composerStartRestartGroup.startRestartGroup(1556877756);
        if (composerStartRestartGroup.shouldExecute((i & 3) != 2, i & 1)) {
            // A background luminance below 0.5 is treated as dark, which selects the dark variant
            // of the brand scheme for the wrapped content.
            AppTheme.appTheme(ArgbColor.luminance(((ThemeValues) composerStartRestartGroup.consume(SharedStateKt.localTheme)).border.backgroundColor) < 0.5f, ColorSchemeType.Brand, null, null, composableContent2, composerStartRestartGroup, 24624, 12);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            { final var a0 = composableContent2; final var a1 = i; composerScopeEndRestartGroup.updateScope((c, ch) -> { brandFooter(a0, c, ComposeUtils.updateChangedFlags(a1 | 1)); return Unit.INSTANCE; }); }
        }
    }
