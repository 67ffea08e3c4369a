// Cases of ComposeSwitchLambda2 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0:
                ((Integer) p2).getClass();
                NearbyComposables.PlaceItemWithIcon((NearbyPlace) first, flag, (Function0) second, (Modifier) third, (Composer) p1, ComposeUtils.updateChangedFlags(1));
                return unit;
// kind 3, from method invoke
            case 3:
                ((Integer) p2).getClass();
                IssueComposablesKt.OptionRow((String) first, flag, (Function0) second, (Function0) third, (Composer) p1, ComposeUtils.updateChangedFlags(1));
                return unit;
// kind 6, from method invoke
            case 6:
                ((Integer) p2).getClass();
                DialComposables.render((RouteState2) first, flag, (Function0) second, (Function0) third, (Composer) p1, ComposeUtils.updateChangedFlags(1));
                return unit;
// kind 7, from method invoke
            case 7: {
                BorderShape shapeHolder = (BorderShape) first;
                ColorState colorState = (ColorState) second;
                Function2 composableContent = (Function2) third;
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
                LocationState locationState = (LocationState) first;
                Function1 callback = (Function1) second;
                MutableState mutableState = (MutableState) third;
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
                NodeKey nodeKey = (NodeKey) first;
                MapLayerState mapLayerState = (MapLayerState) second;
                PreviewItem previewItem = (PreviewItem) third;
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
// the default branch's body (a selectable list row: BorderShape, title, subtitle), from method invoke (no creator selects a kind that falls to it: AvatarPickerUi creates kind 5 only)
                Function2 leadingContent = ListItemSlots.leadingContent;
                BorderShape shapeHolder = (BorderShape) first;
                String title = (String) second;
                String subtitle = (String) third;
                int intValue = (Integer) p2;
                boolean shouldExecute = (intValue & 3) != 2;
                Composer composerImpl = (Composer) p1;
                if (composerImpl.shouldExecute(shouldExecute, intValue & 1)) {
                    Modifier modifierCompanion = Modifier2.Companion;
                    Modifier rowModifier = PaddingModifier2.padding(modifierCompanion, 12.0F, 8.0F);
                    androidx.compose.ui.Alignment.Vertical rowCenter = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Alignment2.start, rowCenter, composerImpl, 48);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localScope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowApplied = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    StringBuilderUtils.defaults.getClass();
                    // The row, icon box and column are each a layout node with the same setup:
                    // read the hash, scope and modifier first, then create or reuse the node, then
                    // set policy, scope, hash and modifier in that order. Every startReusableNode
                    // is closed by a later endGroup(true).
                    composerImpl.startReusableNode();
                    boolean inserting = composerImpl.getInserting();
                    Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 measurePolicyKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    BundleUtils.set(rowPolicy, composerImpl, measurePolicyKey);
                    Function2 densityKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    BundleUtils.set(localScope, composerImpl, densityKey);
                    Integer hash = hashCode;
                    Function2 layoutDirectionKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    BundleUtils.set(hash, composerImpl, layoutDirectionKey);
                    BundleUtils.endNode(composerImpl);
                    Function2 modifierKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    BundleUtils.set(rowApplied, composerImpl, modifierKey);
                    Modifier iconModifier = PaddingUtils.size(modifierCompanion, 40.0F);
                    androidx.compose.ui.layout.MeasurePolicy iconPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Alignment2.center, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl, 6);
                    int iconHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap iconScope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier iconApplied = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, iconModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.set(iconPolicy, composerImpl, measurePolicyKey);
                    BundleUtils.set(iconScope, composerImpl, densityKey);
                    NodeHelpers.setCompoundHash(iconHash, composerImpl, layoutDirectionKey, composerImpl);
                    BundleUtils.set(iconApplied, composerImpl, modifierKey);
                    // The leading content is drawn inside the 40-by-40 box that is centred before
                    // the closing endGroup(true).
                    leadingContent.invoke(composerImpl, Integer.valueOf(0));
                    composerImpl.endNode();
                    Spacers.spacer(composerImpl, PaddingUtils.size(modifierCompanion, 12.0F));
                    // A weight of 1 with fill set to true makes the text column take all the row
                    // width that is left after the icon and spacer.
                    androidx.compose.foundation.layout.LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment2.top, androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                    int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap columnScope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnApplied = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, weight);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.set(columnPolicy, composerImpl, measurePolicyKey);
                    BundleUtils.set(columnScope, composerImpl, densityKey);
                    NodeHelpers.setCompoundHash(columnHash, composerImpl, layoutDirectionKey, composerImpl);
                    BundleUtils.set(columnApplied, composerImpl, modifierKey);
                    androidx.compose.runtime.CompositionLocal localTheme = SharedStateKt.localTheme;
                    TextStyle titleStyle = ((ThemeValues) composerImpl.consume(localTheme)).typography.titleStyle;
                    ComposeRuntime.text(title, null, shapeHolder.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131066);
                    // The subtitle is optional. A null subtitle still opens and closes an empty
                    // replace group under its own key, so the slot layout stays consistent when
                    // the subtitle comes and goes.
                    if (subtitle != null) {
                        composerImpl.startReplaceGroup(-772721282);
                        TextStyle subtitleStyle = ((ThemeValues) composerImpl.consume(localTheme)).typography.bodyMedium;
                        ComposeRuntime.text(subtitle, null, shapeHolder.secondaryTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 131066);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-772617897);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endNode();
                    composerImpl.startReplaceGroup(236793701);
                    // The selection indicator goes last in the row, and flag controls its state.
                    BundleUtils.selectionIndicator(this.flag, null, false, null, composerImpl, 48);
                    composerImpl.endReplaceGroup();
                    // This closes the outer row node. Together with the column's endGroup above,
                    // it balances the three startReusableNode calls.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
