// Library code that R8 merged into vms.remoteconfig.ComposeSwitchLambda; the real libraries run it themselves.
// Lead decision (session 7): these lines stand here unchanged, each block under a line naming the library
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
