// Cases of ComposeSwitchLambda2 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0:
                ((Integer) p2).getClass();
                NearbyComposables.PlaceItemWithIcon((NearbyPlace) owner, flag, (Function0) content, (Modifier) state, (Composer) p1, ComposeUtils.updateChangedFlags(1));
                return unit;
// kind 1, from method invoke
            case 1:
                ((Integer) p2).getClass();
                ComposeScreensKt.ToggleSwitchRow(flag, (Function1) owner, (String) content, (Modifier) state, (Composer) p1, ComposeUtils.updateChangedFlags(1));
                return unit;
// kind 2, from method invoke
            case 2:
                ((Integer) p2).getClass();
                ComposeScreensKt.FeedbackSendingButton((String) owner, flag, (Function0) content, (Modifier) state, (Composer) p1, ComposeUtils.updateChangedFlags(1));
                return unit;
// kind 3, from method invoke
            case 3:
                ((Integer) p2).getClass();
                IssueComposablesKt.OptionRow((String) owner, flag, (Function0) content, (Function0) state, (Composer) p1, ComposeUtils.updateChangedFlags(1));
                return unit;
// kind 4, from method invoke
            case 4:
                ((Integer) p2).getClass();
                ProfileScreens.ProfileMenu(flag, (Function1) owner, (Function0) content, (Modifier) state, (Composer) p1, ComposeUtils.updateChangedFlags(1));
                return unit;
// kind 5, from method invoke
            case 5:
                ((Integer) p2).getClass();
                AvatarPickerUi.drawAvatarPicker((ListenerAdapter) owner, (NavigationMarker) state, flag, (Function0) content, (Composer) p1, ComposeUtils.updateChangedFlags(1));
                return unit;
// kind 6, from method invoke
            case 6:
                ((Integer) p2).getClass();
                DialComposables.render((RouteState2) owner, flag, (Function0) content, (Function0) state, (Composer) p1, ComposeUtils.updateChangedFlags(1));
                return unit;
// kind 7, from method invoke
            case 7: {
                BorderShape shapeHolder = (BorderShape) owner;
                ColorState colorState = (ColorState) content;
                Function2 composableContent = (Function2) state;
                int intValue = (Integer) p2;
                boolean shouldExecute = (intValue & 3) != 2;
                Composer composerImpl = (Composer) p1;
                if (composerImpl.shouldExecute(shouldExecute, intValue & 1)) {
                    ColorUtils.render(flag, IntUtils.rememberLambda(-341147287, new TransitContentLambda(shapeHolder, colorState, composableContent, 5), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
// kind 8, from method invoke
            case 8: {
                LocationState locationState = (LocationState) owner;
                Function1 callback = (Function1) content;
                MutableState mutableState = (MutableState) state;
                int intValue = (Integer) p2;
                boolean shouldExecute = (intValue & 3) != 2;
                Composer composerImpl = (Composer) p1;
                if (composerImpl.shouldExecute(shouldExecute, intValue & 1)) {
                    // Each outcome opens its own replace group with a distinct key, so that
                    // switching between null and non-null state, or flipping flag, swaps those
                    // groups rather than mismatching slots. The empty groups keep that structure
                    // even when nothing is drawn.
                    if (locationState == null) {
                        if (flag) {
                            composerImpl.startReplaceGroup(-943245071);
                            Closeables.render(null, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-943189333);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.startReplaceGroup(-943572338);
                        // The purchase summary appears only when the state holds a non-null
                        // ValueState. The value is read again below because the first read only
                        // tests it for null.
                        if (((OfferItem) mutableState.getValue()) != null) {
                            composerImpl.startReplaceGroup(-943529527);
                            OfferItem valueState = (OfferItem) mutableState.getValue();
                            valueState.getClass();
                            boolean changed = composerImpl.changed(callback);
                            Object rememberedValue = composerImpl.rememberedValue();
                            // The action is rebuilt when the callback changes or the slot is
                            // empty, so PurchaseSummary gets a stable lambda otherwise.
                            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                                rememberedValue = new StateUpdateAction3(callback, mutableState, 11);
                                composerImpl.updateRememberedValue(rememberedValue);
                            }
                            OnboardingIapScreens.PurchaseSummary(locationState, valueState, (Function0) rememberedValue, composerImpl, 72);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-943281589);
                            composerImpl.endReplaceGroup();
                        }
                        // This closes the outer group opened for the non-null LocationState, after
                        // whichever inner group ran.
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
// kind 9, from method invoke
            case 9: {
                NodeKey nodeKey = (NodeKey) owner;
                MapLayerState mapLayerState = (MapLayerState) content;
                PreviewItem previewItem = (PreviewItem) state;
                int intValue = (Integer) p2;
                boolean shouldExecute = (intValue & 3) != 2;
                Composer composerImpl = (Composer) p1;
                if (composerImpl.shouldExecute(shouldExecute, intValue & 1)) {
                    // this.flag is the same value as the local flag, and both are passed as the
                    // first build argument.
                    MapStyleRenderers.DEFAULT_BUILDER.build(this.flag, nodeKey, mapLayerState, previewItem, composerImpl, 114822144);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
