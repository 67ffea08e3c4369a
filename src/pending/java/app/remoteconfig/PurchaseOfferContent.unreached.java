// Cases of PurchaseOfferContent that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0: {
                UiState state = (UiState) this.first;
                ComposableContent onRetry = (ComposableContent) this.second;
                LazyListState listState = (LazyListState) this.third;
                StateHolder firstState = (StateHolder) this.fourth;
                StateHolder secondState = (StateHolder) this.fifth;
                PaddingValues innerPadding = (PaddingValues) receiver;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // When the caller has not settled whether innerPadding changed (bits 1 and 2
                // clear), it is compared here: 4 marks it changed, 2 marks it unchanged.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((Composer) composer).changed(innerPadding) ? 4 : 2;
                }
                // With 0x13 as the mask, the value 18 means the padding is unchanged (2) and the
                // parent allows skipping (16), so only that case can skip.
                boolean shouldRender = (changedFlags & 0x13) != 18;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, changedFlags & 1)) {
                    Modifier fillMaxSize = PaddingUtils.FILL_MAX_SIZE;
                    Modifier paddedModifier = WindowInsetsPaddingKt.consumeWindowInsets(
                            PaddingKt.padding(fillMaxSize, innerPadding), innerPadding);
                    WindowInsets systemInsets = WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composerImpl, 6);
                    Modifier boxModifier = androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(paddedModifier,
                            InsetSides.only(systemInsets, 15));
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                    // Emits the layout node and applies its policy, locals, key hash and modifier
                    composerImpl.startReusableNode();
                    // On first composition a fresh node is created; on recomposition the existing
                    // node is reused, and the setters below update it in place.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.set(boxPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    // The node is initialised after policy, locals and key hash are set and before
                    // its modifier, so the modifier is attached to a node that is already set up.
                    BundleUtils.initNode(composerImpl);
                    BundleUtils.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    // Each branch opens its own replace group with a distinct key, so swapping
                    // between the error view and the list replaces that content and does not reuse
                    // the other branch's slots.
                    if (state instanceof ErrorUiState) {
                        composerImpl.startReplaceGroup(-1881462361);
                        IapComposablesKt.container(0, composerImpl, onRetry, null);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1881331758);
                        PaddingValues contentPadding = PaddingModifiers.symmetricPadding(2, 8.0F);
                        Alignment2.lazyList(0.0F, 0, 48, 16376, null, null, null,
                                IntUtils.composableLambda(1282750844,
                                        new LazyListContent(listState, state, firstState, secondState, 0), composerImpl),
                                composerImpl, fillMaxSize, null, contentPadding, listState, null, null, false);
                        composerImpl.endReplaceGroup();
                    }
                    // This closes the node opened by startReusableNode; the true marks it as a
                    // node group and not a plain replace group.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
// kind 1, from method invoke
            case 1: {
                OfflineBundlesState bundlesState = (OfflineBundlesState) this.first;
                MutableIntState expandState = (MutableIntState) this.second;
                Function1 onItemClick = (Function1) this.third;
                MapInitUiState mapInitUiState = (MapInitUiState) this.fourth;
                ArrayList supportDialogText = (ArrayList) this.fifth;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // This case takes no receiver, so only the parent's skip bit (16) and force bit
                // (1) are checked, under mask 0x11.
                boolean shouldRender = (changedFlags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, changedFlags & 1)) {
                    int expandValue = expandState.getIntValue();
                    // An expand value of 1 shows only the first bundle, 2 shows all of them, and
                    // any other value shows none.
                    List regionList = expandValue != 1
                            ? expandValue != 2 ? EmptyList.INSTANCE : bundlesState.getItems()
                            : ListUtils.take(bundlesState.getItems(), 1);
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment2.TOP, Alignment.Companion.getStart(),
                            composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.set(columnPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.initNode(composerImpl);
                    BundleUtils.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    boolean callbackChanged = composerImpl.changed(onItemClick);
                    Object itemCallback = composerImpl.rememberedValue();
                    // The wrapper is built again only when onItemClick changes, so
                    // RegionSelectorUi keeps getting the same callback instance across
                    // recompositions.
                    if (callbackChanged || itemCallback == empty) {
                        itemCallback = new ItemCallbackLambda(10, onItemClick);
                        composerImpl.updateRememberedValue(itemCallback);
                    }
                    Function1 rememberedItemCallback = (Function1) itemCallback;
                    boolean stateChanged = composerImpl.changedInstance(bundlesState);
                    Object bundleCallback = composerImpl.rememberedValue();
                    // This uses changedInstance, which compares by identity, so a new bundlesState
                    // object rebuilds the callback even when it is equal to the old one.
                    if (stateChanged || bundleCallback == empty) {
                        bundleCallback = new BundleCallbackLambda(28, bundlesState);
                        composerImpl.updateRememberedValue(bundleCallback);
                    }
                    RegionSelectorUi.RegionList(regionList, rememberedItemCallback, (Function1) bundleCallback,
                            mapInitUiState, false, null, composerImpl, 4096, 112);
                    // The see more / see less toggle is hidden when supportDialogText has exactly
                    // one entry or when the expand value is 3.
                    if (supportDialogText.size() != 1 && expandState.getIntValue() != 3) {
                        composerImpl.startReplaceGroup(-119681209);
                        String labelText;
                        if (expandState.getIntValue() == 1) {
                            // The two label branches need separate group keys so that switching
                            // between them keeps the slot table consistent.
                            composerImpl.startReplaceGroup(-835142177);
                            labelText = StringResources.getString(composerImpl, R.string.see_more_label);
                        } else {
                            composerImpl.startReplaceGroup(-835140737);
                            labelText = StringResources.getString(composerImpl, R.string.see_less_label);
                        }
                        composerImpl.endReplaceGroup();
                        boolean expanded = expandState.getIntValue() != 1;
                        Object toggle = composerImpl.rememberedValue();
                        // The toggle is remembered only once, with no check for a changed key, so
                        // it keeps the expandState captured on first composition.
                        if (toggle == empty) {
                            toggle = new ExpandToggleLambda(expandState, 2);
                            composerImpl.updateRememberedValue(toggle);
                        }
                        ComposableContent onToggle = (ComposableContent) toggle;
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        RemoteConfigComposables2.textToggleButton(384, 0, labelText, composerImpl, onToggle,
                                new HorizontalAlignModifier(centerHorizontally), expanded);
                        composerImpl.endReplaceGroup();
                    } else {
                        // An empty group keeps the group structure the same whether or not the
                        // toggle is shown.
                        composerImpl.startReplaceGroup(-119278550);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
// kind 2, from method invoke
            case 2: {
                SheetContentState contentState = (SheetContentState) this.first;
                ComposableLambda container = (ComposableLambda) this.second;
                Function2 function2 = (Function2) this.third;
                SheetLayoutState layoutState = (SheetLayoutState) this.fourth;
                Integer num = (Integer) this.fifth;
                LayoutScope scope = (LayoutScope) receiver;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // Same receiver handling as case 0, this time for the LayoutScope.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((Composer) composer).changed(scope) ? 4 : 2;
                }
                boolean shouldRender = (changedFlags & 0x13) != 18;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, changedFlags & 1)) {
                    // hasContent is read at this point and passed into the lambda; the lambda does
                    // not read contentState.content again for it.
                    boolean hasContent = contentState.content != null;
                    container.invoke(IntUtils.composableLambda(1188381328,
                            new LayoutContentLambda(3, scope, function2, layoutState, contentState, num, hasContent),
                            composerImpl), composerImpl, 54);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
// kind 5, from method invoke
            case 5: {
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                String title = (String) this.third;
                ClickAction action = (ClickAction) this.fourth;
                MutableLongState longState = (MutableLongState) this.fifth;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                boolean shouldRender = (changedFlags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, changedFlags & 1)) {
                    RemoteConfigComposables2.section(0, 390, composerImpl,
                            IntUtils.composableLambda(-786861502, new TitleContentLambda(2, title, action), composerImpl),
                            null);
                    // The flow row appears only when at least one of the two texts is non-null;
                    // otherwise an empty group keeps the structure stable.
                    if (firstText == null && secondText == null) {
                        composerImpl.startReplaceGroup(-4170966);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-5422188);
                        FlowLayout.row(
                                PaddingModifiers.paddingEdges(PaddingUtils.fillMaxWidth(modifier, 1.0F), 0.0F, 12.0F,
                                        0.0F, 0.0F, 13),
                                SpacedArrangements.spacedBy(8.0F), null,
                                Alignment.Companion.getCenterVertically(), 0, 0,
                                IntUtils.composableLambda(-1624944104, new TextPairLambda(24, firstText, secondText),
                                        composerImpl),
                                composerImpl, 1575936, 52);
                        composerImpl.endReplaceGroup();
                    }
                    RemoteConfigComposables2.section(1, 390, composerImpl,
                            IntUtils.composableLambda(772093561, new SectionContentLambda(longState, 0), composerImpl),
                            null);
                    RemoteConfigComposables2.section(2, 390, composerImpl, Checks.SECTION, null);
                    CacheFactory.spacer(composerImpl, PaddingUtils.height(modifier, 16.0F));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
