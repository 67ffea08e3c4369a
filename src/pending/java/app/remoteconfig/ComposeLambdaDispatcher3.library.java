// Library pieces of ComposeLambdaDispatcher3 (R8 merged these composable lambdas of library classes into
// it; the real libraries run them themselves), not built (see stubs/README): case 22 foundation
// ComposableSingletons$ContextMenuUiKt.lambda__1455401925$lambda$0 (ContextMenuColors, Composer, int:
// the context menu's divider drawn with ContextMenuSpec's sizes, Dimens2 being its copy).
            case 22: {
                ContextMenuColors contextMenuColors = (ContextMenuColors) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The colours object is compared by value through changed, so an equal but new
                // colours object still lets the body skip.
                if ((changed & 6) == 0) {
                    int changedBit;
                    if (composer.changed(contextMenuColors)) {
                        changedBit = 4;
                    } else {
                        changedBit = 2;
                    }
                    changed |= changedBit;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    androidx.compose.foundation.layout.BoxKt.Box(TabsKt.createFill(PaddingUtils.scale(PaddingUtils.weight(
                            PaddingModifier2.padding(modifier, 0.0f, Dimens2.DEFAULT_RADIUS, 1), 1.0f),
                            Dimens2.DEFAULT_SCALE), contextMenuColors.iconColor, BuildersKt.ICON_COLOR), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
