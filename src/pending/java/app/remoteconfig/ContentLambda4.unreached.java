// Cases of ContentLambda4 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0:
                Modifier modifier = (Modifier) second;
                LongQuad longQuad = (LongQuad) first;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                BundleUtils.renderQuad(this.flag, modifier, this.flagSecond, longQuad, composer, ComposeUtils.toChangedFlags(49));
                return done;
// kind 1, from method invoke
            case 1:
                DimensionPresets presets = (DimensionPresets) first;
                Modifier rowModifier = (Modifier) second;
                Composer rowComposer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                LocationPinComponents.StatusRow(presets, this.flag, this.flagSecond, rowModifier, rowComposer, ComposeUtils.toChangedFlags(1));
                return done;
// kind 2, from method invoke
            case 2:
                Modifier sectionModifier = (Modifier) second;
                SectionState sectionState = (SectionState) first;
                Composer sectionComposer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                ZipFilter.renderSection(this.flag, sectionModifier, this.flagSecond, sectionState, sectionComposer, ComposeUtils.toChangedFlags(49));
                return done;
