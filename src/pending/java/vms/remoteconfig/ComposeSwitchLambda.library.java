// Library code that R8 merged into vms.remoteconfig.ComposeSwitchLambda; the real libraries run it themselves.
// These lines stand here unchanged, each block under a line naming the library
// class it belongs to (checked with javap against the served jars); ComposeSwitchLambda keeps the app's cases.  Not compiled.

// foundation's AnnotatedStringResolveInlineContentKt.InlineChildren restart lambda (InlineChildren$lambda$1: (AnnotatedString, List, flags) -> InlineChildren(text, list, c, updateChangedFlags(flags | 1)))
            case 0: {
                AnnotatedText annotatedText = (AnnotatedText) target;
                List list = (List) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // ORing 1 into the stored flags before updateChangedFlags forces the callee to
                // treat its inputs as changed when it is re-entered through this restart lambda.
                // The same pattern is used in the other branches that pass flags | 1.
                AnnotatedTextRenderer.render(annotatedText, list, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }

// runtime's CompositionLocalKt.CompositionLocalProvider restart lambda (CompositionLocalProvider$lambda$0: ProvidedValue[] values, content)
            case 4: {
                ElementState[] elementStateArr = (ElementState[]) target;
                Function2 suspendFunction2 = (Function2) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                CacheUtils.renderElements(elementStateArr, suspendFunction2, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }

// runtime's CompositionLocalKt.CompositionLocalProvider restart lambda (CompositionLocalProvider$lambda$1: one ProvidedValue, content)
            case 5: {
                ElementState elementState = (ElementState) target;
                Function2 suspendFunction2 = (Function2) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                CacheUtils.renderElement(elementState, suspendFunction2, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }

// material3's TextKt.ProvideTextStyle restart lambda (ProvideTextStyle$lambda$0: TextStyle, content)
            case 25: {
                TextStyle textStyle = (TextStyle) target;
                Function2 content = (Function2) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComposeRuntime.provideTextStyle(textStyle, content, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }

// foundation's lazy item provider restart lambda (LazyListItemProviderImpl / LazyGridItemProviderImpl / LazyStaggeredGridItemProviderImpl / PagerLazyLayoutItemProvider `Item$lambda$1`: Item(index, key, c, updateChangedFlags($changed | 1)), $changed always 0 from SkippableItem)
            case 8: {
                SheetState2 sheetState2 = (SheetState2) target;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                sheetState2.render(flags, extra, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }

// foundation's LazyLayoutItemContentFactoryKt.SkippableItem content lambda (`SkippableItem_JVlU9Rs$lambda$0`: shouldExecute, then provider.Item(index, key, c, 0), else skipToGroupEnd)
            case 9: {
                ToggleState toggleState = (ToggleState) target;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                boolean shouldExecute = (intValue & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldExecute, intValue & 1)) {
                    toggleState.render(flags, extra, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }

// foundation's lazy item provider restart lambda (another of the `Item$lambda$1`s named at case 8)
            case 10: {
                ToggleRenderer toggleRenderer = (ToggleRenderer) target;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                toggleRenderer.render(flags, extra, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }

// foundation's lazy item provider restart lambda (another of the `Item$lambda$1`s named at case 8)
            case 18: {
                SlotRenderer slotRenderer = (SlotRenderer) target;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                slotRenderer.render(flags, extra, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }

// runtime's ComposableLambdaImpl restart lambda (`invoke$lambda$0`: invoke(p1, c, updateChangedFlags(changed) | 1))
            case 3: {
                Function2 content = (Function2) target;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Unlike the other branches, this one ORs 1 in after updateChangedFlags rather
                // than into flags before it.
                content.render(extra, composer, ComposeUtils.updateChangedFlags(flags) | 1);
                return unit;
            }

// the constructor of case 9's library role (its ToggleState, a library copy; no code calls it), with its import
import app.remoteconfig.ToggleState;
    /**
     * The int i is ignored here as well. The kind is taken from the caller, so target is a
     * ToggleState only if kind selects a branch that expects one, such as 9.
     */
    public ComposeSwitchLambda(ToggleState state, int flags, Object obj, int i, int kind) {
        this.kind = kind;
        this.target = state;
        this.flags = flags;
        this.extra = obj;
    }
