// Library code that R8 merged into app.remoteconfig.ScreenContentLambda5; the real library runs it itself.
// These lines stand here unchanged, under a line naming the library class
// it belongs to; ScreenContentLambda5 keeps the app's cases. Not compiled.

// material3's MaterialTheme restart lambda (kind 0: its only creator is SharedStateKt.MapSheetContent, the
// decompiled copy of material3's MaterialTheme.kt that stays in src/pending; its arguments are that theme's parts
// (BorderShape, ColorState, SpacingSet, TypeSet) and content, not the sheet and tooltip states the decompiler named)
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 1 makes the re-entered call recompose instead of skipping.
                ViewModelScopes.content((SheetState) this.arg1, (Function2) this.arg2, (TooltipState) this.arg4, (Modifier) this.arg5, (Function2) this.arg3, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;

// material3's ElevatedCard restart lambda (kind 2: ElevatedCard(modifier, shape, colors: CardColors, elevation:
// CardElevation, content) in the served material3 1.5 CardKt; no app code creates kind 2)
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 2 passes fixed flags to the first parameter and the stored value unchanged
                // to the second.
                IconImage.container((Modifier) this.arg5, (Shape) this.arg1, (StyleSpec) this.arg2, (StyleOptions) this.arg3, (Function3) this.arg4, composer3, ComposeUtils.updateChangedFlags(196615), this.changedFlags);
                return unit;

// Kind 6 (its constructor and case): the restart lambda of material3's MaterialTheme as its decompiled copy
// SharedStateKt.MapSheetContent (src/pending, a library copy) writes it; that copy is its only creator.
    /**
     * Kind 6: the navigation request goes into arg2 and the other values fill arg1, arg3 and arg4
     * to arg5; keep this in line with case 6.
     */
    public ScreenContentLambda5(BorderShape structure, ColorState navigatingTo, SpacingSet loadingState, SheetDismissal onDismiss, Function2 navigationRequest, int i) {
        this.kind = 6;
        this.arg1 = structure;
        this.arg3 = navigatingTo;
        this.arg4 = loadingState;
        this.arg5 = onDismiss;
        this.arg2 = navigationRequest;
        this.changedFlags = i;
    }
            case 6:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                SharedStateKt.MapSheetContent((BorderShape) this.arg1, (ColorState) this.arg3, (SpacingSet) this.arg4, (SheetDismissal) this.arg5, (Function2) this.arg2, composer8, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
