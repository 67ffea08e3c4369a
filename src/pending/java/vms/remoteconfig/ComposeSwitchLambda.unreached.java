// Cases of ComposeSwitchLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 2, from method invoke
            case 2: {
                // Each arm reads target and extra as the two arguments saved when the lambda was
                // built, and the casts throw ClassCastException if the creator stored other types
                // for this kind.
                ScaffoldState scaffoldState = (ScaffoldState) target;
                Function1 resultCallback2 = (Function1) extra;
                // p1 is the composer handed in when the scope restarts, and each arm passes it
                // straight on to the renderer it calls.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // flags is the changed mask saved from the first call, so with flags 6 the value 6
                // | 1, which is 7, goes into updateChangedFlags.
                ContentRenderer.render(scaffoldState, resultCallback2, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }
// kind 6, from method invoke
            case 6: {
                ContributionSheetState contributionSheetState = (ContributionSheetState) target;
                // As in kind 2, extra is a one-argument callback that is forwarded to the renderer
                // unchanged.
                Function1 resultCallback2 = (Function1) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                CardRenderer.render(contributionSheetState, resultCallback2, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }
// kind 12, from method invoke
            case 12: {
                // Kinds 12 and 15 unbox p2 with intValue, and the other arms call getClass on it
                // instead. Either way a null p2 throws NullPointerException, and its value is
                // otherwise unused.
                MapInitUiState mapInitUiState = (MapInitUiState) target;
                Function1 resultCallback2 = (Function1) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                SliderRenderer.render(mapInitUiState, resultCallback2, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }
// kind 15, from method invoke
            case 15: {
                NodeKey nodeKey = (NodeKey) target;
                // Here extra holds a PreviewItem rather than a callback, so both saved arguments
                // are plain data.
                PreviewItem previewItem = (PreviewItem) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                MapRenderer.render(nodeKey, previewItem, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }
// kind 16, from method invoke
            case 16: {
                // Target is a no-argument action, and extra is a one-argument callback. Both are
                // forwarded as they are.
                Function0 action4 = (Function0) target;
                Function1 resultCallback2 = (Function1) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SheetScaffoldKt.SheetScaffold(action4, resultCallback2, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }
// kind 17, from method invoke
            case 17: {
                AdConfig adConfig = (AdConfig) target;
                Function1 resultCallback2 = (Function1) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // modifierCompanion comes from neither target nor extra, so every restart of
                // PlaceCard passes that same modifier instead of one saved from the first call.
                NearbyComposables.PlaceCard(adConfig, resultCallback2, modifierCompanion, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }
// kind 19, from method invoke
            case 19: {
                StatusRowState statusRow = (StatusRowState) target;
                // Unlike kind 17, the modifier here is saved in extra, so a restart reuses the
                // caller's own modifier.
                Modifier modifier4 = (Modifier) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                StatusRowRenderer.render(statusRow, modifier4, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }
// kind 20, from method invoke
            case 20: {
                SwitchState switchState = (SwitchState) target;
                Function1 resultCallback2 = (Function1) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SwitchRenderer.render(switchState, resultCallback2, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }
// kind 22, from method invoke
            case 22: {
                // Kinds 22 and 24 keep a no-argument action in extra instead of a one-argument
                // callback.
                ImageState imageState = (ImageState) target;
                Function0 action4 = (Function0) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ImageRenderer.render(imageState, action4, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }
// kind 24, from method invoke
            case 24: {
                // The Bitmap is held in target, so it stays reachable for as long as this lambda
                // does.
                Bitmap bitmap = (Bitmap) target;
                Function0 action4 = (Function0) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                BitmapRenderer.render(bitmap, action4, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }
// kind 26, from method invoke
            case 26: {
                // Kind 26 has the same shape as kind 20, with the state first and the callback
                // second, both forwarded unchanged.
                ItemState itemState = (ItemState) target;
                Function1 resultCallback2 = (Function1) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ItemRenderer.render(itemState, resultCallback2, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }
// kind default (its creators pass 13 and 23, which have their own arms), from method invoke; its body (the arm keeps only its return)
                TransitNavState transitNavState = (TransitNavState) target;
                /**
                 * Any kind without its own arm reaches this body, which treats target as a
                 * TransitNavState and extra as a TransitAlertFormatter.
                 */
                TransitAlertFormatter transitAlertFormatter = (TransitAlertFormatter) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                TransitNavScreens.render(transitNavState, transitAlertFormatter, composer, ComposeUtils.updateChangedFlags(flags | 1));
                /**
                 * Every arm returns the same unit value, so calling the renderer is the only
                 * effect of invoke.
                 */
                return unit;
