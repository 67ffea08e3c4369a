// Members of RemoteConfigComposables that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// member titleListItem, called nowhere (only by its own restart lambda)
    public static final void titleListItem(String title, Function1 onClick, Function0 trailingContent,
            Function0 leadingContent, Modifier modifier, String subtitle, Function0 secondaryAction,
            Function1 secondaryCallback, ListItemShapes shape, long containerColor, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(752474818);
        int dirty = changed | (impl.changed(title) ? 4 : 2) | (impl.changedInstance(onClick) ? 32 : 16)
                | (impl.changedInstance(trailingContent) ? 256 : 128) | (impl.changedInstance(leadingContent) ? 2048 : 1024)
                | (impl.changed(modifier) ? 16384 : 8192) | (impl.changed(subtitle) ? 131072 : 65536)
                | (impl.changedInstance(secondaryAction) ? 1048576 : 524288)
                | (impl.changedInstance(secondaryCallback) ? 8388608 : 4194304) | 0x10000000;
        // This covers nine argument pairs plus bit 0. The body is skipped only if all of them,
        // including containerColor forced static via 0x10000000, read "unchanged".
        if (impl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            impl.startDefaults();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                // Clearing bits 28 to 30 drops the containerColor slot. It is then treated as
                // resolved, whether it came from the caller on restart or from the theme below.
                dirtyDefaults = dirty & 0x8fffffff;
            } else {
                // containerColor has no default flag. When the defaults group runs, the theme's
                // container color always replaces the value passed in.
                containerColor = (((ThemeValues) impl.consume(SharedStateKt.LocalContentSpec)).colors).surfaceContainer;
                dirtyDefaults = dirty & 0x8fffffff;
            }
            impl.endDefaults();
            // Only title's dirty pair is passed, so the remembered label state follows changes to
            // the title.
            MutableState labelState = rememberLabelState(title, impl, dirtyDefaults & 0xe);
            CompositionLocal themeLocal = SharedStateKt.LocalContentSpec;
            BorderShape colors = ((ThemeValues) impl.consume(themeLocal)).colors;
            FiniteAnimationSpec primarySpec = ((ThemeValues) impl.consume(themeLocal)).metrics.primarySpec();
            FiniteAnimationSpec secondarySpec = ((ThemeValues) impl.consume(themeLocal)).metrics.secondarySpec();
            SurfaceComponents.surface(PaddingUtils.height(PaddingUtils.fillMaxWidth(modifier, 1.0F), 56.0F),
                    ShapeDefaults.pill, containerColor, colors.primaryText, 0.0F, 0.0F, null,
                    IntUtils.rememberLambda(1926483847,
                            new SearchBarContent(trailingContent, title, secondaryAction, primarySpec, secondarySpec,
                                    labelState, colors, secondaryCallback, shape, onClick, subtitle, leadingContent),
                            impl),
                    impl, 12779520, 80);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListItemRestart(title, onClick, trailingContent, leadingContent, modifier, subtitle,
                    secondaryAction, secondaryCallback, shape, containerColor, changed));
        }
    }
// member labelChip, called nowhere (only by its own restart lambda)
    public static final void labelChip(int changed, String label, Composer composer, Function0 onClick,
            Modifier modifier) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1185466064);
        // modifier is forced static through 0x180, so changes to it never cause recomposition. The
        // body always uses the empty modifier, so a caller's modifier has no effect.
        int dirty = (impl.changed(label) ? 4 : 2) | changed | (impl.changedInstance(onClick) ? 32 : 16) | 0x180;
        Modifier actualModifier;
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Shape chipShape = ((ThemeValues) impl.consume(SharedStateKt.LocalContentSpec)).shapes.chipShape;
            ChipComposables.simpleChip(onClick,
                    IntUtils.rememberLambda(1725333447, new TextContent(label, 18), impl), false,
                    IntUtils.rememberLambda(-1323241844, new TextContent(label, 19), impl), chipShape, null,
                    null, null, null, null, impl, dirty & 0x70 | 0xc00d86);
            // The empty modifier is kept for the restart block, so later restarts stay consistent
            // with what was drawn.
            actualModifier = Modifier2.EMPTY;
        } else {
            impl.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipRestart(label, onClick, actualModifier, changed, 7));
        }
    }
