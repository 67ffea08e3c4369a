// Cases of ComposableContent that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0:
                {
                    Function2 composable = (Function2) obj;
                    Composer composer = (Composer) obj2;
                    int iIntValue = (Integer) obj3;
                    // If the caller passed no change bits for the composable, they are computed
                    // here: 4 means changed and 2 means unchanged.
                    if ((iIntValue & 6) == 0) {
                        iIntValue |= ((Composer) composer).changedInstance(composable) ? 4 : 2;
                    }
                    // When the masked bits equal 18, nothing changed and the group can be skipped
                    // if the composer allows it.
                    boolean changed = (iIntValue & 0x13) != 18;
                    Composer composerImpl = (Composer) composer;
                    // Every group started in this branch is ended in the same branch, apart from
                    // the renderContent path, which keeps the group balance as written.
                    if (composerImpl.shouldExecute(changed, iIntValue & 1)) {
                        if (showOnlyPreviewContent) {
                            composerImpl.startReplaceGroup(1067544797);
                            CompositionLocal color2 = SharedStateKt.localTheme;
                            SurfaceComposables.surface(null, ((ThemeValues) composerImpl.consume(color2)).colors.primary,
                                    ColorUtils.toArgb(((ThemeValues) composerImpl.consume(color2)).density), 0L, 0.0F, 3.0F, null,
                                    IntUtils.composableLambda(-95224747, new ContentLambda(7, composable), composerImpl),
                                    composerImpl, 12582912, 89);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1067976441);
                            RuntimeHelpers.runContent(iIntValue & 0xe, composable, composerImpl, false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }