// Cases of ContentLambda18 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 4, from method invoke
            case 4: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                boolean changed = (intValue & 17) != 16;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // Fixed 48 by 48 touch target, the same size used by variants 5 to 7.
                    Modifier size = PaddingUtils.size(modifier, 48.0f);
                    // The same color literal is reused as the border color in variants 5 to 7, so
                    // the filled and outlined buttons share one accent.
                    ActionButtonState buttonColors = Dimens.rememberButtonColors(CoroutineBuilders.color(4280391411L), 0L, composer2, 14);
                    CacheFactory.filledIconButton(this.content, size, false, null, buttonColors, null, null, null, IconAnimations.filledButtonIcon, composer2, 805306416, 492);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
// kind 5, from method invoke
            case 5: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                boolean changed = (intValue & 17) != 16;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    Modifier size = PaddingUtils.size(modifier, 48.0f);
                    // One-unit border in the shared accent color; only the icon lambda differs
                    // among variants 5, 6 and 7.
                    BorderStroke createBorder = Checks.createBorder(CoroutineBuilders.color(4280391411L), 1.0f);
                    IconButtonKt.OutlinedIconButton(this.content, size, false, null, null, createBorder, null, IconAnimations.outlinedFirstIcon, composer2, 806879280, 444);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
// kind 6, from method invoke
            case 6: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                boolean changed = (intValue & 17) != 16;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    Modifier size = PaddingUtils.size(modifier, 48.0f);
                    BorderStroke createBorder = Checks.createBorder(CoroutineBuilders.color(4280391411L), 1.0f);
                    IconButtonKt.OutlinedIconButton(this.content, size, false, null, null, createBorder, null, IconAnimations.outlinedSecondIcon, composer2, 806879280, 444);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
// kind 7, from method invoke
            case 7: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                boolean changed = (intValue & 17) != 16;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    Modifier size = PaddingUtils.size(modifier, 48.0f);
                    BorderStroke createBorder = Checks.createBorder(CoroutineBuilders.color(4280391411L), 1.0f);
                    IconButtonKt.OutlinedIconButton(this.content, size, false, null, null, createBorder, null, IconAnimations.outlinedThirdIcon, composer2, 806879280, 444);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
// kind 8, from method invoke
            case 8: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                boolean changed = (intValue & 17) != 16;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // requiredSize, not size, so the 48 box keeps its size even when the parent
                    // constraints are tighter; the click action is content.
                    Modifier clickableBox = CacheFactory.clickable(Closeables.paddedModifier(PaddingUtils.requiredSize(modifier, 48.0f), 1.0f, Palette.OUTLINE, DpUtils.DEFAULT_SHAPE), false, null, null, this.content, 15);
                    MeasurePolicy boxAlign = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // The composition key is folded to an int so it can be stored as the node's
                    // key.
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier applyModifier = ComposedModifierKt.materializeModifier(composer2, clickableBox);
                    Composer.Companion.getClass();
                    // Emit the box node, creating it only while inserting.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    // These setters must run after the node exists and before children are
                    // emitted, so the child icon sees the measure policy, locals and modifier.
                    BundleUtils.set(boxAlign, composer2, ComposeUiNode.Companion.getSetModifier());
                    BundleUtils.set(currentLocalMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(hashCode, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.endNode(composer2);
                    BundleUtils.set(applyModifier, composer2, ComposeUiNode.Companion.getSetModifier());
                    // material-icons' Outlined.Call (the decompiled code inlined its path data).
                    ImageVector callIcon = CallKt.getCall(Icons.Outlined.INSTANCE);
                    // The call string doubles as the icon's content description.
                    IconImage.icon(callIcon, StringResources.resolve(composer2, R.string.call), null, CoroutineBuilders.color(4283215696L), composer2, 3072, 4);
                    // Closes the node opened by startNode above.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
// kind 9, from method invoke
            case 9: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                boolean changed = (intValue & 17) != 16;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    Modifier clickableBox = CacheFactory.clickable(Closeables.paddedModifier(PaddingUtils.requiredSize(modifier, 48.0f), 1.0f, Palette.OUTLINE, DpUtils.DEFAULT_SHAPE), false, null, null, this.content, 15);
                    MeasurePolicy boxAlign = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier applyModifier = ComposedModifierKt.materializeModifier(composer2, clickableBox);
                    Composer.Companion.getClass();
                    // Emit the box node, creating it only while inserting.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    BundleUtils.set(boxAlign, composer2, ComposeUiNode.Companion.getSetModifier());
                    BundleUtils.set(currentLocalMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(hashCode, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.endNode(composer2);
                    BundleUtils.set(applyModifier, composer2, ComposeUiNode.Companion.getSetModifier());
                    // material-icons' Outlined.Share.
                    ImageVector shareIcon = ShareKt.getShare(Icons.Outlined.INSTANCE);
                    // Uses a different tint literal from the call icon in variant 8.
                    IconImage.icon(shareIcon, StringResources.resolve(composer2, R.string.share), null, CoroutineBuilders.color(4279537822L), composer2, 3072, 4);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
// kind 10, from method invoke
            case 10: {
                Object layoutScope = obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                layoutScope.getClass();
                boolean changed = (intValue & 17) != 16;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    Shape shape = DpUtils.DEFAULT_SHAPE;
                    CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                    // The theme local is consumed twice; both reads come from the same composition
                    // so they see the same scheme.
                    long containerColor = ColorUtils.contentColor(((ThemeState) composer2.consume(themeLocal)).scheme);
                    long contentColor = ((ThemeValues) composer2.consume(themeLocal)).colors.primary;
                    Modifier size = PaddingUtils.size(modifier, 48.0f);
                    // The 6.0 value and the 48 box size set the indicator's geometry; content is
                    // forwarded as its first argument.
                    IndicatorKt.containedLoadingIndicator(this.content, size, false, shape, containerColor, contentColor, 0.0f, 6.0f, null, null, ValueRenderers.indicatorContent, composer2, 48, 836);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
// kind 15, from method invoke
            case 15: {
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                buttonScope.getClass();
                boolean changed = (intValue & 17) != 16;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    CacheFactory.textButton(this.content, null, false, null, null, null, null, TextFieldStyles.buttonLabel, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
// kind 17, from method invoke
            case 17: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                boolean changed = (intValue & 17) != 16;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // Variants 17 and 18 differ only in the flags and the final boolean passed to
                    // the toggle.
                    TransitExploreKt2.showPreviousTripsToggle(0, 2, composer2, this.content, false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
// kind 18, from method invoke
            case 18: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                boolean changed = (intValue & 17) != 16;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    TransitExploreKt2.showPreviousTripsToggle(48, 0, composer2, this.content, true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
