// Cases of ComposeContentLambda6 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 3, from method invoke
            case 3: {
                // Each case unpacks the two captured values, the composer p1 and the integer flags
                // p2. Here firstArg must be the content function and secondArg a SearchFilter, or
                // the casts throw ClassCastException.
                Function2 content = (Function2) firstArg;
                SearchFilter filter = (SearchFilter) secondArg;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // shouldRun is false only when the two low bits of flags are exactly 2. Flags of 2
                // or 6 give false, while 0, 1, 3 or 7 give true. Several cases below repeat the
                // same test.
                boolean shouldRun = (flags & 3) != 2;
                Composer composerImpl = (Composer) composer;
                // When shouldExecute, given shouldRun and bit 0 of flags, declines, skipToGroupEnd
                // skips this group, so the content composed earlier stays as it was.
                if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                    // The content receives the filter and a flags value of 0, whatever flags this
                    // lambda itself was given.
                    content.render(filter, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
// kind 4, from method invoke
            case 4: {
                // Argument order is the reverse of case 3: here firstArg is the State and
                // secondArg the content function.
                Function2 content = (Function2) secondArg;
                State state = (State) firstArg;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean shouldRun = (flags & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                    // The colour is read from state inside this lambda, so a colour change
                    // recomposes only this content.
                    ColorComposables.contentWithColor(((ArgbColor) state.getValue()).argb, content, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
// kind 5, from method invoke
            case 5: {
                Function2 content = (Function2) firstArg;
                // colorState is cast to WorkItem, but only its getValue is read below, and that
                // value must be an ArgbColor for the cast there to succeed.
                WorkItem colorState = (WorkItem) secondArg;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean shouldRun = (flags & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                    // As in case 4, the colour is unwrapped and passed as its argb value, but here
                    // it goes to surfaceWithColor rather than contentWithColor.
                    ColorComposables.surfaceWithColor(((ArgbColor) colorState.getValue()).argb, content, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
// kind 7, from method invoke
            case 7: {
                // This case has no shouldRun or skip check, so categoryContent is called on every
                // invocation of this lambda.
                CategoryBase categoryBase = (CategoryBase) firstArg;
                Function1 callback = (Function1) secondArg;
                Composer composer = (Composer) p1;
                // Restart lambda: recomposes the same call with changed flags forced; the value
                // passed in p2 is ignored.
                RouteComposables.categoryContent(categoryBase, callback, composer, IntUtils.updateChangedFlags(1));
                return unit;
            }
// kind 8, from method invoke
            case 8: {
                LayerNode layerNode = (LayerNode) firstArg;
                Function1 callback = (Function1) secondArg;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean shouldRun = (flags & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                    // layerNode must in fact be a RouteDetails; any other LayerNode makes this
                    // cast throw ClassCastException.
                    RouteDetails details = (RouteDetails) layerNode;
                    List routes = details.routes;
                    // Route lists for any profile other than the exact string "transit" get the
                    // flag set; a null profile also counts as not transit.
                    boolean notTransit = !ObjectUtils.areEqual(details.profile, "transit");
                    // routes and callback pass through unchanged; only the padding modifier and
                    // the transit flag are built in this case.
                    RouteListComposables.routeList(routes, callback,
                            PaddingModifier2.paddingEdges(Modifier2.instance, 0.0F, 8.0F, 4.0F, 4.0F, 1), notTransit,
                            composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
// kind 11, from method invoke
            case 11: {
                // Here firstArg is the action and secondArg the region. The region reaches the
                // button only through the RegionActionLambda it is wrapped in below.
                Function0 action = (Function0) firstArg;
                RegionNode regionNode = (RegionNode) secondArg;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean shouldRun = (flags & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                    // The region's label content is wrapped as a composable lambda with a fixed
                    // key, so it keeps its identity across recompositions.
                    BundleUtils.regionButton(action, null, false, null, null,
                            IntUtils.composableLambda(-623935555, new RegionActionLambda(regionNode, 1), composerImpl),
                            composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
// kind 12, from method invoke
            case 12: {
                ContentStateHolder contentStateHolder = (ContentStateHolder) firstArg;
                Function2 content = (Function2) secondArg;
                Composer composer = (Composer) p1;
                // As in case 7, p2 is never read; stateContent is called unconditionally, with
                // flags from updateChangedFlags(1).
                BundleUtils.stateContent(contentStateHolder, content, composer, IntUtils.updateChangedFlags(1));
                return unit;
            }
// kind 15, from method invoke
            case 15: {
                // timesteps supplies one text row per element, in array order. onSelect is shared
                // by all rows and bound to each row's index below.
                String[] timesteps = (String[]) firstArg;
                BranchingFunction onSelect = (BranchingFunction) secondArg;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean shouldRun = (flags & 3) != 2;
                // skipFlag is bit 0 of flags, the same value the other cases pass inline to
                // shouldExecute.
                int skipFlag = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Modifier fillSize = PaddingUtils.fillWidth(modifier, 1.0F);
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                    // Long.hashCode folds the 64-bit composite key into an int as (int)(v ^ (v >>>
                    // 32)); for example, a key of 0x100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap slotLookup = composerImpl.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, fillSize);
                    // The column node is opened here and closed by endNode after the loop, so
                    // every row emitted in between becomes one of its children.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composerFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // setNodeValue pairs each value with the ComposeUiNode setter that applies it
                    // to the node now being built or reused.
                    BundleUtils.setNodeValue(columnPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.setNodeValue(slotLookup, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.setNodeValue(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.commitKeyHash(composerImpl);
                    BundleUtils.setNodeValue(composedModifier, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    // Each row remembers its own click handler in slot order, so rows must be
                    // emitted in the array order; an empty array emits only the column.
                    composerImpl.startReplaceGroup(1869430844);
                    // index is kept alongside the for-each loop because the loop itself gives no
                    // position. nextIndex is taken first and assigned at the end of each pass.
                    int index = 0;
                    for (String timestep : timesteps) {
                        int nextIndex = index + 1;
                        CompositionLocal themeKey = ComposeLocalKey.theme;
                        // Style and colour are read from the theme local on every pass, so all
                        // rows share the body text style and the primary colour.
                        TextStyle textStyle = ((ThemeValues) composerImpl.consume(themeKey)).typography.bodyStyle;
                        long textColor = ((ThemeValues) composerImpl.consume(themeKey)).colors.primary;
                        Modifier rowSize = PaddingUtils.fillWidth(modifier, 1.0F);
                        // Both the callback and the row index are compared, so handlers are
                        // rebuilt when rows shift position.
                        boolean clickChanged = composerImpl.changedInstance(onSelect) | composerImpl.changed(index);
                        Object remembered = composerImpl.rememberedValue();
                        // A remembered value identical to lockObject is treated as nothing stored
                        // yet at this slot. The handler is therefore created on first composition
                        // as well as after a change.
                        if (clickChanged || remembered == lockObject) {
                            // Index is 0-based: for ["a","b"] clicking "b" passes 1.
                            remembered = new ItemClickAction(onSelect, index, 1);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // Each row is a text whose modifier makes it clickable, with the
                        // remembered handler passed to clickable as a Function0, and is then
                        // wrapped by paddingPair.
                        TextViews.text(timestep,
                                PaddingModifier2.paddingPair(CacheFactory.clickable(rowSize, false, null, null, (Function0) remembered, 15), 0.0F, 8.0F, 1),
                                textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131064);
                        index = nextIndex;
                    }
                    // The replace group opened before the loop is closed here, before endNode
                    // closes the column, keeping the inner group nested inside the node.
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
// kind 16, from method invoke
            case 16: {
                Function0 action = (Function0) firstArg;
                Function2 content = (Function2) secondArg;
                Composer composer = (Composer) p1;
                // This is a restart call like case 7: p2 is ignored, and panel gets
                // updateChangedFlags(49) as its flags.
                UiComponents.panel(action, content, composer, IntUtils.updateChangedFlags(49));
                return unit;
            }
// kind 22, from method invoke
            case 22: {
                Function2 content = (Function2) firstArg;
                ComposeSurfaceHolder surface = (ComposeSurfaceHolder) secondArg;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // Unlike case 3, when the low two bits of flags are 2, shouldRun takes the value
                // of defaultFlag instead of false. Any other flags value still gives true.
                boolean shouldRun = (flags & 3) != 2 ? true : defaultFlag;
                int skipFlag = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    // The surface is passed to content with flags 6, not 0 as in case 3.
                    content.render(surface, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
// kind 24, from method invoke
            case 24: {
                PhotoAction photoAction = (PhotoAction) firstArg;
                Function0 action = (Function0) secondArg;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean shouldRun = (flags & 3) != 2;
                int skipFlag = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    // The box gets 12 dp of padding on all sides, and its children are placed by a
                    // top-start box measure policy.
                    Modifier padding = PaddingModifier2.paddingAll(modifier, 12.0F);
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap composerSlot = composerImpl.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, padding);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composerFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.setNodeValue(boxPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.setNodeValue(composerSlot, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.setNodeValue(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.commitKeyHash(composerImpl);
                    BundleUtils.setNodeValue(composedModifier, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    // The label is loaded from the take_photo string resource in the current
                    // composition and handed to photoCard.
                    String label = StringResources.stringResource(composerImpl, R.string.take_photo);
                    // The preview fills the width and is capped at 240 dp height, with no minimum.
                    Modifier previewSize = PaddingUtils.heightRange(PaddingUtils.fillWidth(modifier, 1.0F), 0.0F, 240.0F, 1);
                    CompositionLocal themeKey = ComposeLocalKey.theme;
                    // The preview modifier is clipped to the theme's card shape before photoCard
                    // receives it, so the card is cut to that shape.
                    MapIconRenderer.photoCard(photoAction, label,
                            ClipKt.clip(previewSize, ((ThemeValues) composerImpl.consume(themeKey)).shapes.cardShape),
                            composerImpl, 24576, 232);
                    // The button uses the circle size spec and colours built from the theme's
                    // overlay colour, with the remaining colour arguments left to buttonColors.
                    NeICSize buttonShape = IconSizeSpec.circle;
                    ButtonColorSet buttonColors = ColorValues.buttonColors(
                            ((ThemeValues) composerImpl.consume(themeKey)).colors.overlay, 0L, composerImpl, 14);
                    AlignmentValue alignment = BoundsPresets.bottomAligned;
                    // The button sits at the bottom of the box, inset 8 dp, above the photo card
                    // drawn earlier in the same box.
                    BundleUtils.overlayButton(action, PaddingModifier2.paddingAll(BoxScopeInstance.INSTANCE.align(modifier, alignment), 8.0F),
                            false, buttonShape, buttonColors, composerImpl, 1572864);
                    // endNode closes the box here, so both the photo card and the button emitted
                    // above are its children.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
// kind 25, from method invoke
            case 25: {
                ShareTarget target = (ShareTarget) firstArg;
                ContainerScope scope = (ContainerScope) secondArg;
                Composer composer = (Composer) p1;
                // This is a restart call: p2 is ignored, and shareContent receives the target, the
                // scope and updateChangedFlags(9).
                ShareRenderer.shareContent(target, scope, composer, IntUtils.updateChangedFlags(9));
                return unit;
            }
// kind 26, from method invoke
            case 26: {
                ProgressSource progress = (ProgressSource) firstArg;
                Function2 content = (Function2) secondArg;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean shouldRun = (flags & 3) != 2;
                int skipFlag = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    // Insets from the progress source are applied before the fixed 64 dp height,
                    // and the result is clipped so content cannot draw outside the bar.
                    Modifier boxModifier = ClipKt.clipToBounds(
                            PaddingUtils.height(MathUtils.applyInsets(modifier, progress), 64.0F, 1));
                    // A new MeasurePolicies object is built on every run of this body rather than
                    // being remembered.
                    MeasurePolicies measurePolicy = new MeasurePolicies(8);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap composerSlot = composerImpl.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composerFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.setNodeValue(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.setNodeValue(composerSlot, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.setNodeValue(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.commitKeyHash(composerImpl);
                    BundleUtils.setNodeValue(composedModifier, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    // content is invoked between startNode and endNode with flags 0, so whatever
                    // it emits becomes a child of the clipped 64 dp box.
                    content.invoke(composerImpl, Integer.valueOf(0));
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
// kind 28, from method invoke
            case 28: {
                IconImageHolder imageHolder = (IconImageHolder) firstArg;
                Drawable icon = (Drawable) secondArg;
                Composer composer = (Composer) p1;
                // This is a restart call: p2 is ignored, and drawIcon is called on the holder
                // itself with the icon and updateChangedFlags(49).
                imageHolder.drawIcon(icon, composer, IntUtils.updateChangedFlags(49));
                return unit;
            }
// kind 14, from method invoke (created only in RecomposeLambda kind 14, itself created nowhere: RecomposeLambda.unreached.java, app2)
            case 14: {
                ComposableHolder composable = (ComposableHolder) firstArg;
                ComposableHolder2 measure = (ComposableHolder2) secondArg;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean shouldRun = (flags & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                    // A centred box measure policy is used, so the button and icon emitted below
                    // are both placed at the box's centre.
                    MeasurePolicy sizeResult = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // Node setup order matters: policy, locals and key hash are set before the
                    // modifier, and commitKeyHash must follow setKeyHash; startNode must be paired
                    // with end(true).
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap composerSlot = composerImpl.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    composerImpl.startNode();
                    // A new node is created only during insertion; on recomposition the existing
                    // node at this position is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composerFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.setNodeValue(sizeResult, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.setNodeValue(composerSlot, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.setNodeValue(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.commitKeyHash(composerImpl);
                    BundleUtils.setNodeValue(composedModifier, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    // The click handler depends only on the composable instance. A new
                    // ProgressValueProvider is remembered when that instance changes or when
                    // nothing is stored yet.
                    boolean composableChanged = composerImpl.changedInstance(composable);
                    Object remembered = composerImpl.rememberedValue();
                    if (composableChanged || remembered == lockObject) {
                        remembered = new ProgressValueProvider(composable, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // A 36 dp button with an 18 dp icon, leaving 9 dp on each side.
                    ActionButtons.roundButton((Function0) remembered, PaddingUtils.size(modifier, 36.0F), 0L, 0L, null, null,
                            0.0F, null, 0.0F, 0.0F, composerImpl, 48);
                    // measure.description is the only value read from the second argument; it is
                    // passed to the icon together with the fixed 18 dp size.
                    IconImage.icon(IconKind.actionIcon, measure.description, PaddingUtils.size(modifier, 18.0F), 0L,
                            composerImpl, 384, 8);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
// kind 17, from method invoke (created only in PagerComponents.statusRow, called nowhere: PagerComponents.unreached.java, app5)
            case 17: {
                ContentType contentType = (ContentType) firstArg;
                String label = (String) secondArg;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean shouldRun = (flags & 3) != 2;
                int skipFlag = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    // Only the mapped value 3 shows an icon tinted with the theme primary colour;
                    // every other content type, including unmapped ones, falls back to a text
                    // label.
                    switch (ContentTypeMappings.$SwitchMap$vms$remoteconfig$ContentType[contentType.ordinal()]) {
                        case 3:
                            // Each branch opens its own replace group with a distinct key.
                            // Switching between the icon and the label therefore replaces the
                            // content instead of reusing the other branch's slots.
                            composerImpl.startReplaceGroup(1669751219);
                            IconImage.icon(IconKind.statusIcon, label, null,
                                    ((ThemeValues) composerImpl.consume(ComposeLocalKey.theme)).colors.primary,
                                    composerImpl, 0, 4);
                            composerImpl.endReplaceGroup();
                            break;
                        default:
                            composerImpl.startReplaceGroup(1669757742);
                            // In the fallback branch, the label string is shown through
                            // RouteTypes.label. In the icon branch, the same string is passed to
                            // the icon instead.
                            RouteTypes.label(label, null, null, composerImpl, 0, 6);
                            composerImpl.endReplaceGroup();
                            break;
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
// kind 4 (the default branch's body), from method invoke (its constructor (Function2, State) is called nowhere)
                Function3 content = (Function3) firstArg;
                /**
                 * Here content is a Function3 taking the ModifierState, and firstArg and secondArg
                 * must be of those two types.
                 */
                ModifierState layoutInfo = (ModifierState) secondArg;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                /**
                 * As in case 22, low bits equal to 2 give defaultFlag rather than false.
                 */
                boolean shouldRun = (flags & 3) != 2 ? true : defaultFlag;
                int skipFlag = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    // layoutInfo is passed to content with flags 6, the same value case 22 uses
                    // for its surface.
                    content.invoke(layoutInfo, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
