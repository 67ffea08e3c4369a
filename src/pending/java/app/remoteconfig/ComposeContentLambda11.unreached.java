// Cases of ComposeContentLambda11 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 1, from method invoke
            case 1: {
                // The generic arguments are cast to the types this kind expects. If a caller
                // passes anything else, a ClassCastException is thrown here, before anything is
                // composed.
                LayoutDirection layoutDirection = (LayoutDirection) first;
                Function2 content = (Function2) second;
                RemoteConfigSpec scope = (RemoteConfigSpec) obj;
                Composer uiComposer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // shouldRun is false only when bit 4 of changed is set and bit 0 is clear. For
                // changed = 16, 16 & 0x11 = 16, so it is false. For 17 the result is 17, and for 0
                // it is 0, so both give true.
                boolean shouldRun = (changed & 0x11) != 16;
                Composer composer = (Composer) uiComposer;
                // shouldExecute receives the force bit (changed & 1) along with shouldRun. When it
                // returns false, the content lambda is not called on this pass.
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    // The supplied layout direction is given to the content through a composition
                    // local, so everything inside content reads it instead of the ambient value.
                    CompositionLocalKt.CompositionLocalProvider(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection().provides(layoutDirection), content, composer, 8);
                } else {
                    // Skipping to the group end leaves this group's earlier output in place, so
                    // the content keeps the layout direction it was last given.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// kind 4, from method invoke
            case 4: {
                Function1 onModeSelected = (Function1) first;
                ScaffoldState scaffoldState = (ScaffoldState) second;
                ModifierExtensions scope = (ModifierExtensions) obj;
                Composer uiComposer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // getClass is called only for its null check: a null scope throws
                // NullPointerException here, and the returned class is never used.
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int skipBit = changed & 1;
                Composer composer = (Composer) uiComposer;
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    // modifier is the empty Modifier chain. Every child modifier below starts from
                    // it, so no child inherits the column's padding or insets.
                    Modifier modifier = Modifier2.INSTANCE;
                    // Bottom navigation-bar insets are added on top of the 16 dp padding, so the
                    // sheet content clears the system bar.
                    Modifier padded = PaddingModifier2.padding(modifier, 16.0f, 0.0f, 16.0f, 16.0f, 2);
                    // The inset padding is chained after the fixed padding, so the two add up.
                    // With a 24 dp navigation bar, the bottom space becomes 16 + 24 = 40 dp.
                    Modifier insetPadded = WindowInsetsPaddingKt.windowInsetsPadding(padded, WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 0));
                    // Children stack from the top and align to the start edge.
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment2.top, Alignment.Companion.getStart(), composer, 0);
                    // The key hash, the local map and the materialized modifier are read before
                    // startNode, because they describe the node about to be emitted at this
                    // position.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, insetPadded);
                    ComposeUiNode.Companion.getClass();
                    // On first composition getInserting is true, and a new layout node is built
                    // from nodeFactory. On later passes the node already in this slot is reused,
                    // and the updates below write only the properties that changed.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    BundleUtils.update(columnPolicy, composer, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    BundleUtils.update(localMap, composer, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    BundleUtils.update(keyHash, composer, setKeyHash);
                    BundleUtils.finishUpdate(composer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    // The modifier is written after finishUpdate, following the measure policy,
                    // the locals and the key hash. The box in kind 28 uses the same order.
                    BundleUtils.update(materialized, composer, setModifier);
                    String title = StringResources.string(composer, R.string.choose_route_preview_mode);
                    CompositionLocal themeLocal = SharedStateKt.localTheme;
                    // Each consume call reads the current ThemeValues from the composition local.
                    // The title takes its style from the typography and its colour from the colour
                    // set.
                    TextStyle titleStyle = ((ThemeValues) composer.consume(themeLocal)).typography.titleStyle;
                    long titleColor = ((ThemeValues) composer.consume(themeLocal)).colors.textPrimary;
                    Modifier titlePadding = PaddingModifier2.padding(modifier, 4.0f, 0.0f, 0.0f, 0.0f, 14);
                    // The heading semantics are remembered with no keys. One HeadingSemantics
                    // instance is built on first composition and then reused for as long as this
                    // slot lives.
                    Object titleSemantics = composer.rememberedValue();
                    if (titleSemantics == empty) {
                        titleSemantics = new HeadingSemantics(0);
                        composer.updateRememberedValue(titleSemantics);
                    }
                    ComposeRuntime.text(title, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(titlePadding, false, (Function1) titleSemantics), titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
                    // The row spans the full width of the column and starts from the empty
                    // modifier, not from the padded column modifier.
                    Modifier rowModifier = PaddingModifier2.paddingSymmetric(PaddingUtils.fillWidth(modifier, 1.0f), 0.0f, 16.0f, 1);
                    // Options are spaced 12 dp apart and centred vertically. With three modes
                    // there are two gaps, so 24 dp of the row goes to spacing before the weights
                    // share the rest.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(12.0f), Alignment.Companion.getCenterVertically(), composer, 0);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setter functions fetched for the column are reused for the row node,
                    // because both are set through the same node setters.
                    BundleUtils.update(rowPolicy, composer, setMeasurePolicy);
                    BundleUtils.update(rowLocalMap, composer, setLocalMap);
                    // This one call stands in for the separate key-hash update plus finishUpdate
                    // used for the outer column.
                    StringBuilderUtils.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    BundleUtils.update(rowMaterialized, composer, setModifier);
                    // The loop runs inside a replace group with a fixed key, so adding or removing
                    // modes only changes this group and does not shift the slots after it.
                    composer.startReplaceGroup(2118649090);
                    // Remembered slots inside the loop match rows by position. If reordering the
                    // list puts a mode with a different ordinal at a position, that position's
                    // click lambda is rebuilt rather than reused from the old mode.
                    for (DialogState mode : (List<DialogState>) scaffoldState.modes) {
                        // Selection is an identity comparison. A row is marked selected only if
                        // selectedMode is the same instance as its list entry. When selectedMode
                        // is null or not in the list, no row is selected.
                        boolean selected = mode == scaffoldState.selectedMode;
                        // The remembered click is keyed on the mode's ordinal as well as the
                        // callback. Without the ordinal, each row could keep a lambda captured for
                        // another mode.
                        boolean modeChanged = composer.changed(onModeSelected) | composer.changed(mode.ordinal());
                        Object onModeClick = composer.rememberedValue();
                        if (modeChanged || onModeClick == empty) {
                            onModeClick = new ActionFunction2(16, onModeSelected, mode);
                            composer.updateRememberedValue(onModeClick);
                        }
                        // Each option gets LayoutWeightElement(1.0f, true), which is equal weight
                        // with fill. With two modes, each takes half of the row width left after
                        // the single 12 dp gap.
                        ContentRenderer.modeOption(mode, selected, (Function0) onModeClick, new LayoutWeightElement(1.0f, true), composer, 0);
                    }
                    // The first endGroup closes the replace group for the loop, and the second
                    // closes the row node. The column node is closed after the apply button.
                    composer.endReplaceGroup();
                    composer.endNode();
                    // The button's colours, minimum height and shape all come from Dimens. The
                    // shape is built from minHeight, so the corner rounding follows that height.
                    ButtonColors buttonColors = Dimens.colors(composer);
                    float minHeight = Dimens.minHeight;
                    Shape shape = Dimens.roundedShape(minHeight);
                    // heightIn takes minHeight as its lower bound on a full-width modifier, so the
                    // button is never shorter than minHeight.
                    Modifier buttonModifier = PaddingUtils.heightIn(PaddingUtils.fillWidth(modifier, 1.0f), minHeight, 0.0f, 2);
                    // The apply action captures the whole scaffoldState, so it is rebuilt when
                    // that instance changes and not only when the callback does.
                    boolean applyChanged = composer.changed(onModeSelected) | composer.changedInstance(scaffoldState);
                    Object onApply = composer.rememberedValue();
                    if (applyChanged || onApply == empty) {
                        onApply = new ActionFunction2(17, onModeSelected, scaffoldState);
                        composer.updateRememberedValue(onApply);
                    }
                    CacheFactory.button((Function0) onApply, buttonColors, buttonModifier, false, null, null, null, shape, AnimationSpecs.applyLabel, composer, 805306368, 376);
                    // This endNode closes the column node opened before the title. Each startNode
                    // in this arm is matched by an endNode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// kind 7, from method invoke
            case 7: {
                Function0 onCancel = (Function0) second;
                Function0 onConfirm = (Function0) first;
                RemoteConfigSpec scope = (RemoteConfigSpec) obj;
                Composer uiComposer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // The skip rule is the same as in kind 1: only a changed value with bit 4 set and
                // bit 0 clear, such as 16, makes shouldRun false.
                boolean shouldRun = (changed & 0x11) != 16;
                Composer composer = (Composer) uiComposer;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    // composer.changed keeps the callback in its own slot and reports a difference
                    // from the last pass. The wrapper is rebuilt only then, so a stable onCancel
                    // keeps the same click object.
                    boolean cancelChanged = composer.changed(onCancel);
                    Object cancelAction = composer.rememberedValue();
                    if (cancelChanged || cancelAction == empty) {
                        cancelAction = new ThunkInvoker(10, onCancel);
                        composer.updateRememberedValue(cancelAction);
                    }
                    Function0 cancelClick = (Function0) cancelAction;
                    // Cancel is wrapped with code 10 and confirm with code 11. The two remembered
                    // slots must stay in this order.
                    CacheFactory.outlinedButton(cancelClick, Dimens.colors(composer), null, false, null, null, null, DialogButtonLabels.cancelLabel, composer, 805306368, 508);
                    // The confirm wrapper is keyed only on onConfirm, so a change to onCancel
                    // alone leaves this lambda untouched, and the reverse holds too.
                    boolean confirmChanged = composer.changed(onConfirm);
                    Object confirmAction = composer.rememberedValue();
                    if (confirmChanged || confirmAction == empty) {
                        confirmAction = new ThunkInvoker(11, onConfirm);
                        composer.updateRememberedValue(confirmAction);
                    }
                    // Confirm is a filled button and cancel is an outlined one. Each reads its
                    // colours from its own Dimens.colors call.
                    CacheFactory.button((Function0) confirmAction, Dimens.colors(composer), null, false, null, null, null, null, DialogButtonLabels.confirmLabel, composer, 805306368, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// kind 9, from method invoke
            case 9: {
                UiState uiState = (UiState) first;
                ContentState2 contentState2 = (ContentState2) second;
                CollectionState collectionState = (CollectionState) obj;
                Composer uiComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The changed flags are never read, so this kind has no skip branch and composes
                // the card on every call. A null flags value or a null collectionState throws a
                // NullPointerException before that.
                collectionState.getClass();
                Composer composer = (Composer) uiComposer;
                // changedInstance compares by identity. A new CollectionState instance rebuilds
                // the callback even if its contents are equal to the old one.
                boolean stateChanged = composer.changedInstance(collectionState);
                Object callback = composer.rememberedValue();
                if (stateChanged || callback == empty) {
                    callback = new CollectionCallback(collectionState, 2);
                    composer.updateRememberedValue(callback);
                }
                // The card receives the remembered callback. While collectionState stays the same
                // instance, the card gets the same function object on each pass.
                PlanCard.render(uiState, contentState2, (Function0) callback, composer, 0);
                return unit;
            }
// kind 13, from method invoke
            case 13: {
                Function0 placeContent = (Function0) second;
                LazyLayoutScope2 layoutScope = (LazyLayoutScope2) first;
                MeasureScope measureContext = (MeasureScope) obj;
                Measurable measurable = (Measurable) composerArg;
                Constraints constraints = (Constraints) changedArg;
                // Both null checks run before measuring, so a null scope or measurable throws
                // before the child is measured.
                measureContext.getClass();
                measurable.getClass();
                // The child is measured with minimum width and height reset to 0, so it can be
                // smaller than the incoming constraints. The layout itself then takes the full
                // maximum width and height.
                Placeable placeable = LayoutConstraints.measure(measurable, LayoutConstraints.copy(constraints, 0, 0, 0, 0, 10));
                Object packed = constraints;
                // Width and height come from the incoming maximums, not from the placeable. For
                // constraints with a maximum of 400 by 800, the layout reports 400 by 800 even if
                // the child measured smaller.
                int width = LayoutConstraints.maxWidth(packed);
                int height = LayoutConstraints.maxHeight(packed);
                // Placement is deferred. This object holds placeContent, the measured placeable
                // and layoutScope, and it is handed to layout, which runs it in the placement
                // step.
                PriorityTaskManager3 placement = new PriorityTaskManager3(placeContent, placeable, layoutScope, 24);
                // The empty map means this layout reports no alignment lines to its parent.
                return measureContext.layout(width, height, MapsKt.emptyMap(), placement);
            }
// kind 15, from method invoke
            case 15: {
                Function2 leading = (Function2) first;
                Function2 trailing = (Function2) second;
                RemoteConfigSpec scope = (RemoteConfigSpec) obj;
                Composer uiComposer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // One boxed zero is passed as the flags to both slot lambdas.
                Integer noFlags = 0;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int skipBit = changed & 1;
                Composer composer = (Composer) uiComposer;
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    // Each slot uses a different replace-group key for null and non-null, so
                    // showing or hiding leading or trailing content does not shift the slots that
                    // follow.
                    if (leading == null) {
                        composer.startReplaceGroup(795377576);
                    } else {
                        composer.startReplaceGroup(-112889991);
                        // Slot content receives 0 as changed flags, so it is always treated as
                        // possibly changed.
                        leading.invoke(composer, noFlags);
                    }
                    // endReplaceGroup closes whichever group the branch above opened. Each branch
                    // opens exactly one group, so the start and end calls stay balanced.
                    composer.endReplaceGroup();
                    if (trailing == null) {
                        composer.startReplaceGroup(795415272);
                    } else {
                        composer.startReplaceGroup(-112888775);
                        trailing.invoke(composer, noFlags);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// kind 16, from method invoke
            case 16: {
                Function1 onFirstAction = (Function1) first;
                Context context = (Context) second;
                RemoteConfigSpec scope = (RemoteConfigSpec) obj;
                Composer uiComposer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                Composer composer = (Composer) uiComposer;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    // The first button wraps onFirstAction with code 19. It is rebuilt only when
                    // that callback changes, independently of context.
                    boolean callbackChanged = composer.changed(onFirstAction);
                    Object firstClick = composer.rememberedValue();
                    if (callbackChanged || firstClick == empty) {
                        firstClick = new CallbackForwarder(19, onFirstAction);
                        composer.updateRememberedValue(firstClick);
                    }
                    CacheFactory.textButton((Function0) firstClick, null, false, null, null, null, CodecRegistry.firstLabel, composer, 805306368, 510);
                    // The second and third buttons each remember a NavigationAction keyed on the
                    // context, with codes 10 and 11.
                    boolean contextChanged = composer.changedInstance(context);
                    Object secondClick = composer.rememberedValue();
                    if (contextChanged || secondClick == empty) {
                        secondClick = new NavigationAction(context, 10);
                        composer.updateRememberedValue(secondClick);
                    }
                    CacheFactory.textButton((Function0) secondClick, null, false, null, null, null, CodecRegistry.secondLabel, composer, 805306368, 510);
                    // A fresh changedInstance call is needed because each changed check uses and
                    // updates its own slot. Reusing contextChanged would leave the slot order
                    // different from the previous pass.
                    boolean contextChanged1 = composer.changedInstance(context);
                    Object thirdClick = composer.rememberedValue();
                    if (contextChanged1 || thirdClick == empty) {
                        thirdClick = new NavigationAction(context, 11);
                        composer.updateRememberedValue(thirdClick);
                    }
                    // The three text buttons are always emitted in the same order, first, second
                    // and third, so their remembered slots keep lining up between passes.
                    CacheFactory.textButton((Function0) thirdClick, null, false, null, null, null, CodecRegistry.thirdLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// kind 18, from method invoke
            case 18: {
                Function1 onDismiss = (Function1) first;
                CoroutineScope taskScope = (CoroutineScope) second;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer uiComposer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                columnScope.getClass();
                // Bits 1 and 2 of changed (mask 6) describe columnScope. When the caller left them
                // at 0, the composer checks the scope: it adds 4 if the scope changed and 2 if it
                // did not.
                if ((changed & 6) == 0) {
                    changed |= ((Composer) uiComposer).changed(columnScope) ? 4 : 2;
                }
                // With changed = 16 and an unchanged scope, changed becomes 18, and 18 & 0x13 =
                // 18, so shouldRun is false. With a changed scope it becomes 20, and 20 & 0x13 =
                // 16, so the body runs.
                boolean shouldRun = (changed & 0x13) != 18;
                int skipBit = changed & 1;
                Composer composer = (Composer) uiComposer;
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    // The bitwise OR evaluates both checks on every pass, so each check reads its
                    // own slot. A new onDismiss or a new CoroutineScope instance rebuilds the
                    // handler.
                    boolean argsChanged = composer.changed(onDismiss) | composer.changedInstance(taskScope);
                    Object onChange = composer.rememberedValue();
                    if (argsChanged || onChange == empty) {
                        onChange = new ChangeLambda(onDismiss, taskScope, 2);
                        composer.updateRememberedValue(onChange);
                    }
                    // The content modifier starts from emptyModifier, passed through the column
                    // scope before it reaches the results content.
                    SearchResultsUi.content(0, composer, (Function0) onChange, ColumnContentScope.scopedModifier(columnScope, emptyModifier));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// kind 19, from method invoke
            case 19: {
                Iterable iterable = (List) first;
                FilterStateHolder filterHolder = (FilterStateHolder) second;
                RemoteConfigSpec scope = (RemoteConfigSpec) obj;
                Composer uiComposer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int skipBit = changed & 1;
                Composer composer = (Composer) uiComposer;
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    // Labels are iterated in list order, and the remembered toggles are matched by
                    // position. If a different label now sits at a position, changed(label) makes
                    // that position's toggle be rebuilt.
                    for (String label : (Iterable<String>) iterable) {
                        // Each chip recomputes whether its label is selected from the current
                        // filter state. The toggle is then remembered against that flag and the
                        // label.
                        boolean contains = ((FilterState) filterHolder.getValue()).selected.contains(label);
                        boolean chipChanged = composer.changed(contains) | composer.changed(label);
                        Object onToggle = composer.rememberedValue();
                        if (chipChanged || onToggle == empty) {
                            // The toggle captures the contains value it was built with. The
                            // contains key above makes sure a stale selection flag is never kept
                            // after the filter state changes.
                            onToggle = new MutableStateHolder(contains, label, filterHolder);
                            composer.updateRememberedValue(onToggle);
                        }
                        // The check icon appears only on selected chips.
                        TransitChipRow.filterChip(contains, (Function0) onToggle, IntUtils.composableLambda(-1985191382, new TransitLabelContent(label, 27, (byte) 0), composer), null, false,
                                contains ? FlagDefinitions.SELECTED_ICON : null, null, ((ThemeValues) composer.consume(SharedStateKt.localTheme)).shapes.chipShape, null, null, null, null,
                                null, composer, 384, 16216);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// kind 21, from method invoke
            case 21: {
                Function1 onSelect = (Function1) first;
                Modifier modifier = (Modifier) second;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer uiComposer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                columnScope.getClass();
                if ((changed & 6) == 0) {
                    // The scope check follows the same rule as kind 18: a changed scope adds 4. An
                    // unchanged scope adds sameFlag rather than a literal.
                    changed |= ((Composer) uiComposer).changed(columnScope) ? 4 : sameFlag;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                int skipBit = changed & 1;
                Composer composer = (Composer) uiComposer;
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    boolean callbackChanged = composer.changed(onSelect);
                    Object forwarded = composer.rememberedValue();
                    if (callbackChanged || forwarded == empty) {
                        forwarded = new CallbackForwarder(27, onSelect);
                        composer.updateRememberedValue(forwarded);
                    }
                    // onSelect is passed directly and also inside the remembered forwarder. The
                    // forwarder is rebuilt only when onSelect itself changes.
                    ContentCategory.render(onSelect, (Function0) forwarded, ColumnContentScope.scopedModifier(columnScope, modifier), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// kind 23, from method invoke
            case 23:
                /**
                 * The three arms below take their pair from this.first and this.second. They pass
                 * the pair, together with the invoke arguments, to the private bodies that follow
                 * and return those bodies' results unchanged.
                 */
                return linkNode$lambda$8((Function1) this.first, (ClickableState) this.second, (Modifier) obj, (Composer) composerArg, (Integer) changedArg);
// kind 24, from method invoke
            case 24:
                /**
                 * intValue unboxes the flags here, so a null changedArg throws in this arm. Kind
                 * 23 passes the Integer through still boxed.
                 */
                return drawTitleAndSubtitle$lambda$11((String) this.first, (String) this.second, (RemoteConfigSpec) obj, (Composer) composerArg, ((Integer) changedArg).intValue());
// kind 28, from method invoke
            case 28:
                return drawAnimatedPanel$lambda$13((ClickableState2) this.first, (String) this.second, (Function2) obj, (Composer) composerArg, ((Integer) changedArg).intValue());
// kind 23, the body of method linkNode$lambda$8 (called only from the arm above)
    /**
     * This is not a UI body; it returns the remembered LinkNode. The node keeps a two-way link
     * with its ClickableState. The old state's back-reference is cleared first, so a replaced
     * state no longer points at this node.
     */
    private final Object linkNode$lambda$8(Function1 onClick, ClickableState clickableState, Modifier modifier, Composer uiComposer, Integer changed) {
        // changed is only null-checked. This body has no skip branch and runs in full on every
        // call.
        changed.getClass();
        Composer composer = (Composer) uiComposer;
        // The fixed-key replace group holds the remembered LinkNode in its own group.
        composer.startReplaceGroup(374375707);
        Object cached = composer.rememberedValue();
        // With no keys, one LinkNode is created on first composition. The same object is returned
        // on every later call.
        if (cached == Composer.Companion.getEmpty()) {
            cached = new LinkNode();
            composer.updateRememberedValue(cached);
        }
        LinkNode linkNode = (LinkNode) cached;
        // onClick is assigned directly on every call rather than through a remembered key, so the
        // node always holds the latest callback.
        linkNode.onClick = onClick;
        ClickableState previous = linkNode.state;
        if (previous != null) {
            previous.node = null;
        }
        // When clickableState is null, the old state is still unlinked, and the node is left with
        // no state.
        linkNode.state = clickableState;
        if (clickableState != null) {
            clickableState.node = linkNode;
        }
        composer.endReplaceGroup();
        // The node itself is returned here, not Unit, so callers receive the remembered LinkNode.
        return linkNode;
    }
// kind 24, the body of method drawTitleAndSubtitle$lambda$11 (called only from the arm above)
    private static final Object drawTitleAndSubtitle$lambda$11(String title, String subtitle, RemoteConfigSpec remoteConfigSpec, Composer uiComposer, int changed) {
        remoteConfigSpec.getClass();
        // The skip rule is the same as the other two-flag arms: changed = 16 skips, while 0 or 17
        // runs.
        boolean shouldRun = (changed & 0x11) != 16;
        int skipBit = changed & 1;
        Composer composer = (Composer) uiComposer;
        if (composer.shouldExecute(shouldRun, skipBit)) {
            // A null title or subtitle still opens and closes an empty group with its own key.
            // This keeps the slot structure the same whether or not the text is shown.
            if (title == null) {
                composer.startReplaceGroup(-133352162);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-133352161);
                CompositionLocal themeLocal = SharedStateKt.localTheme;
                // The title merges the theme headline style with BOLD and is drawn in the accent
                // colour.
                TextStyle titleStyle = ((ThemeValues) composer.consume(themeLocal)).typography.headlineStyle.merge(TextStyleOverrides.BOLD);
                ComposeRuntime.text(title, null, ((ThemeValues) composer.consume(themeLocal)).colors.textAccent, 0L, null, 0L, TextWeights.medium, null, 0L, 0, false, 0, 0, titleStyle, composer, 805306368,
                        0, 130554);
                composer.endReplaceGroup();
            }
            if (subtitle == null) {
                composer.startReplaceGroup(-132885395);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-132885394);
                CompositionLocal themeLocal = SharedStateKt.localTheme;
                // The subtitle merges the body style with BOLD and is drawn in the secondary text
                // colour.
                TextStyle subtitleStyle = ((ThemeValues) composer.consume(themeLocal)).typography.bodyStyle.merge(TextStyleOverrides.BOLD);
                ComposeRuntime.text(subtitle, null, ((ThemeValues) composer.consume(themeLocal)).colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
// kind 28, the body of method drawAnimatedPanel$lambda$13 (called only from the arm above)
    private static final Object drawAnimatedPanel$lambda$13(ClickableState2 clickableState2, String description, Function2 content, Composer uiComposer, int changed) {
        // Only the content parameter is checked for change here. It is forwarded to invokeContent
        // using the low bits (0xe) of changed.
        if ((changed & 6) == 0) {
            changed |= ((Composer) uiComposer).changedInstance(content) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        int skipBit = changed & 1;
        Composer composer = (Composer) uiComposer;
        if (composer.shouldExecute(shouldRun, skipBit)) {
            androidx.compose.animation.core.FiniteAnimationSpec alphaSpec = Alignment2.rememberAnimationSpec(composer, 4);
            // changed(null) compares a constant, so it never reports a change, but it still takes
            // its slot. Only a new clickableState2 instance rebuilds the click action.
            boolean clickChanged = composer.changed(null) | composer.changedInstance(clickableState2);
            Object cachedClick = composer.rememberedValue();
            // The empty marker is read once here and reused in every remembered-slot test below.
            Object empty = Composer.Companion.getEmpty();
            if (clickChanged || cachedClick == empty) {
                cachedClick = new ClickAction(26, clickableState2);
                composer.updateRememberedValue(cachedClick);
            }
            Function0 onClick = (Function0) cachedClick;
            Object cachedAlpha = composer.rememberedValue();
            if (cachedAlpha == empty) {
                // Alpha starts at 0 and scale at 0.8. The launched effects animate both, so the
                // panel fades and grows in on first composition.
                cachedAlpha = AnimatableKt.Animatable(0.0f, 0.01f);
                composer.updateRememberedValue(cachedAlpha);
            }
            // The Animatable is remembered with no keys, so the same instance keeps its animated
            // value across recompositions.
            Animatable alpha = (Animatable) cachedAlpha;
            Boolean alphaKey = true;
            boolean alphaChanged = composer.changedInstance(alpha) | composer.changed(true) | composer.changedInstance(alphaSpec) | composer.changed(onClick);
            Object alphaEffect = composer.rememberedValue();
            if (alphaChanged || alphaEffect == empty) {
                // Only the alpha effect receives onClick. The true key means each effect launches
                // once, unless its remembered dependencies change.
                ToggleStateCoroutine toggleStateCoroutine = new ToggleStateCoroutine(alpha, true, alphaSpec, onClick, null, 4);
                composer.updateRememberedValue(toggleStateCoroutine);
                alphaEffect = toggleStateCoroutine;
            }
            StringResources.launchEffect(alphaKey, composer, (Function2) alphaEffect);
            // asState gives a read-only State that follows the Animatable's current value.
            androidx.compose.runtime.State alphaState = alpha.asState();
            androidx.compose.animation.core.FiniteAnimationSpec scaleSpec = Alignment2.rememberAnimationSpec(composer, 1);
            Object cachedScale = composer.rememberedValue();
            if (cachedScale == empty) {
                cachedScale = AnimatableKt.Animatable(0.8f, 0.01f);
                composer.updateRememberedValue(cachedScale);
            }
            Animatable scale = (Animatable) cachedScale;
            Boolean scaleKey = true;
            // The scale effect's keys do not include onClick, so a new click action restarts only
            // the alpha effect.
            boolean scaleChanged = composer.changedInstance(scale) | composer.changed(true) | composer.changedInstance(scaleSpec);
            Object scaleEffect = composer.rememberedValue();
            if (scaleChanged || scaleEffect == empty) {
                // The lambda captures scale and scaleSpec and ignores its scope argument. It
                // passes the continuation on to animateHolder.
                scaleEffect = (Function2<Object, kotlin.coroutines.Continuation<? super Unit>, Object>) (effectScope, continuation) -> LocationTrackingFlowKt.animateHolder(scale, true, scaleSpec, continuation);
                composer.updateRememberedValue(scaleEffect);
            }
            StringResources.launchEffect(scaleKey, composer, (Function2) scaleEffect);
            androidx.compose.runtime.State scaleState = scale.asState();
            // Scale is read into X and Y from the same state, so the panel always scales
            // uniformly.
            float scaleX = ((Number) scaleState.getValue()).floatValue();
            float scaleY = ((Number) scaleState.getValue()).floatValue();
            // These state reads happen during composition. Each animation frame that moves alpha
            // or scale therefore recomposes this body and builds a new layer lambda with the new
            // values.
            float alphaValue = ((Number) alphaState.getValue()).floatValue();
            Modifier layered = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(Modifier2.INSTANCE, (Function1<androidx.compose.ui.graphics.GraphicsLayerScope, Unit>) layer -> { layer.setScaleX(scaleX); layer.setScaleY(scaleY); layer.setAlpha(alphaValue); return Unit.INSTANCE; });
            boolean trueChanged = composer.changed(true);
            // A new description rebuilds the semantics block. The null and true checks only take
            // their slots, because their values are constant.
            boolean semanticsChanged = composer.changed(null) | trueChanged | composer.changed(description);
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == empty) {
                semantics = new DescriptionSemantics(2, description, true);
                composer.updateRememberedValue(semantics);
            }
            Modifier withSemantics = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(layered, false, (Function1) semantics);
            // The box aligns its content to the top start and does not pass its minimum
            // constraints on to the content.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, withSemantics);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            BundleUtils.update(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.update(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.update(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.finishUpdate(composer);
            BundleUtils.update(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The content runs inside the box node with changed & 0xe, which is the content's own
            // flag bits. For example, changed = 20 passes 4, which marks the content as changed.
            RuntimeHelpers.runContent(changed & 0xe, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
// kind 10, from method invoke
            case 10: {
                UiState uiState = (UiState) first;
                FlowLayout flowLayout = (FlowLayout) second;
                Marker20 marker20 = (Marker20) obj;
                Composer uiComposer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The null check on the scope runs before anything is composed.
                marker20.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                Composer composer = (Composer) uiComposer;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    // When the layout is not compact, the illustration height is capped at 180 dp.
                    // Compact layouts leave it unbounded.
                    RemoteConfigComposables2.drawSpacedLogo(uiState.plan.illustrationRes(), !flowLayout.compactHeight ? PaddingUtils.heightIn(emptyModifier, 0.0f, 180.0f, 1) : emptyModifier, flowLayout, 0.0f, composer, 0, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
