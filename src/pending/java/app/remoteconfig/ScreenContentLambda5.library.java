// Library code that R8 merged into app.remoteconfig.ScreenContentLambda5; the real library runs it itself.
// Lead decision (session 8, 14:55): these lines stand here unchanged, under a line naming the library class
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
