// Cases of ItemListContentLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0: {
                RemoteConfigSpec remoteConfigSpec = (RemoteConfigSpec) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                remoteConfigSpec.getClass();
                // The changed bits 0x11 equal to 16 means nothing changed and the group may be
                // skipped.
                boolean changedFlags = (intValue & 0x11) != 16;
                int skipFlag = intValue & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changedFlags, skipFlag)) {
                    for (ChipOption option : (List<ChipOption>) list) {
                        androidx.compose.ui.graphics.painter.Painter icon = IconResources.painterResource(option.icon, composer2, 0);
                        String label = option.label;
                        Modifier modifier = androidx.compose.ui.draw.ClipKt.clip(PaddingUtils.height(AlignmentHorizontal.INSTANCE, 44.0f), DpUtils.DEFAULT);
                        androidx.compose.ui.semantics.Role role = Clickables.role(0);
                        boolean invalid = composer2.changedInstance(resultCallback2) | composer2.changed(option.ordinal());
                        Object remembered = composer2.rememberedValue();
                        // A click action is rebuilt only when the callback or item changed, or on
                        // first composition, so recomposition reuses the remembered one.
                        if (invalid || remembered == empty) {
                            remembered = new ActionFunction2(28, resultCallback2, option);
                            composer2.updateRememberedValue(remembered);
                        }
                        ImageKt.Image(icon, label, CacheFactory.clickable(modifier, false, null, role, (Function0) remembered, 11), null, null, 0.0f, null, composer2, 8, 120);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
// kind 2, from method invoke
            case 2:
                return SearchBarKt.SuggestionChips(list, resultCallback2, (FlowRowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
// kind 3, from method invoke
            case 3:
                return SearchBarKt.StringItemList(list, resultCallback2, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
// kind 4, from method invoke
            case 4: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                int changedFlag = (intValue & 0x11) != 16 ? 1 : i;
                int skipFlag = intValue & 1;
                Composer composer6 = (Composer) composer5;
                if (composer6.shouldExecute(changedFlag != 0, skipFlag)) {
                    // Wraps the list in a surface, using case 5 of this same class as its content.
                    LoadState.surface(null, null, IntUtils.composableLambda(812623441, new ItemListContentLambda(list, resultCallback2, 5), composer6), composer6, 390);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
