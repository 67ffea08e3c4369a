// Cases of ScreenContentLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 10, from method invoke
            case 10:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Decorative icon: a null description and the theme's primary color as
                        // tint. The flag 48 tells the callee its second argument is static.
                        IconImage.Icon(IconKind.accent, null, null, ((ThemeValues) composerImpl.consume(SharedStateKt.LocalContentSpec)).colors.primary, composerImpl, 48, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 21, from method invoke
            case 21:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        String text = ComposeResources.stringResource(composerImpl, com.ne.services.android.navigation.testapp.R.string.transit_nav_other_ways_moved_on);
                        TextStyle textStyle = ((ThemeValues) composerImpl.consume(SharedStateKt.LocalContentSpec)).typography.body;
                        // Fills the full width, then pads 12 horizontally and 8 vertically.
                        Modifier padded = Paddings.paddingSymmetric(Sizes.fillMaxWidth(modifier2, 1.0F), 12.0F, 8.0F);
                        // Remembered once; created only while the slot is still empty
                        Object remembered = composerImpl.rememberedValue();
                        // Sentinel check, so the lambda is created on the first composition only
                        // and the same instance is reused later. A fresh instance each time would
                        // make the modifier look changed on every pass.
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new RememberedLambda(6);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // The remembered lambda is passed with the false flag to the modifier,
                        // then styled as body text. The mask 131068 keeps both the modifier and
                        // the style.
                        TextComposables.text(text, SemanticsModifierKt.semantics(padded, false, (Function1) remembered), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131068);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 23, from method invoke
            case 23:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Pin with blue accent. Flags 48 and 4 mark the accent as static and the
                        // third argument as default.
                        LocationPinComponents.Pin(IconKind.pin, AccentColor.Blue, null, composerImpl, 48, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }