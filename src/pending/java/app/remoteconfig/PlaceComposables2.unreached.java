// Members of PlaceComposables2 that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// member PlaceSheetContent, called nowhere (only by its own restart lambda)
    /**
     * Padded, full-size surface with 12-unit spacing whose body is a cached SheetContentLambda.
     * The modifier passed in is not used while composing; a fresh Modifier2.INSTANCE is used
     * instead.
     */
    public static final void PlaceSheetContent(
        Modifier modifier,
        Function0 title,
        Function0 icon,
        Function0 description,
        Function0 onClick,
        boolean isEnabled,
        Function0 content,
        Function0 placeholder,
        Function0 actionText,
        Function0 width,
        Composer composer,
        int changed
    ) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(2023932302);
        // The first slot is forced to 6, so modifier never counts as changed. The slots for
        // content and placeholder are not tracked at all.
        int dirty = changed | 6 | (composer2.changedInstance(title) ? 32 : 16) | (composer2.changedInstance(icon) ? 256 : 128) | (composer2.changedInstance(description) ? 2048 : 1024) | (composer2.changedInstance(onClick) ? 16384 : 8192) | (composer2.changed(isEnabled) ? 131072 : 65536) | (composer2.changedInstance(actionText) ? 67108864 : 33554432) | (composer2.changedInstance(width) ? 536870912 : 268435456);
        int unchanged = 0;
        Modifier modifier2;
        if (composer2.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            Modifier modifier3 = Modifier2.INSTANCE;
            Modifier padded = PaddingUtils.fillMaxSize(PaddingModifier2.padding(modifier3, 16.0f), 1.0f);
            Arrangement.HorizontalOrVertical arrangement = SpacedArrangements.spacedBy(12.0f);
            AlignmentVertical alignment = BoundsPresets.center;
            // the content lambda is rebuilt only when one of its captured callbacks changed
            int invalid = ((dirty & 896) == 256 ? 1 : 0) | ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 7168) == 2048 ? 1 : 0)
                    | ((dirty & 57344) == 16384 ? 1 : 0) | ((dirty & 458752) == 131072 ? 1 : 0)
                    | ((dirty & 234881024) == 67108864 ? 1 : 0) | ((dirty & 1879048192) == 536870912 ? 1 : unchanged);
            Object sheetContent = composer2.rememberedValue();
            if (invalid != 0 || sheetContent == Composer.Companion.getEmpty()) {
                SheetContentLambda lambda = new SheetContentLambda(icon, title, description, onClick, actionText, isEnabled, placeholder, content, width);
                composer2.updateRememberedValue(lambda);
                sheetContent = lambda;
            }
            IntUtils.Surface(padded, null, null, arrangement, alignment, null, false, null,
                    (Function1) sheetContent, composer2, 221184, 462);
            // This value is stored for the restart lambda in place of the caller's modifier.
            modifier2 = modifier3;
        } else {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PlaceSheetContentRestart(modifier2, title, icon, description, onClick, isEnabled, content, placeholder, actionText, width, changed));
        }
    }
