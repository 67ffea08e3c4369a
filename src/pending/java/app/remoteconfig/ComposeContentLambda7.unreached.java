// Cases of ComposeContentLambda7 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// member ComposeContentLambda7(MainMapCommonUiState, RouteSearchState, Function1, MutableState) (fixes case 3), called nowhere
    public ComposeContentLambda7(final MainMapCommonUiState mapUiState, final RouteSearchState routeSearchState,
            final Function1 callback, final MutableState state) {
        // Case 3 reads the callback from captured4 and the MutableState from captured3, so this
        // constructor stores them crosswise from its parameter order to match those casts.
        this.caseIndex = 3;
        this.captured1 = mapUiState;
        this.captured2 = routeSearchState;
        this.captured4 = callback;
        this.captured3 = state;
    }

// kind 0 (the premium offer's pager page), from method invoke
            case 0: {
                // Case 0 expects a DynamicSizeState, a ContentState, a state whose value is a
                // LocationState, and a MutableState holding a ValueState; the value argument is
                // the page index.
                final DynamicSizeState sizeState = (DynamicSizeState) this.captured1;
                final ContentState contentState = (ContentState) this.captured2;
                final ReadableState fallbackState = (MutableState) this.captured3;
                final MutableState valueHolder = (MutableState) this.captured4;
                final int index = (Integer) value;
                final Composer composer = (Composer) composerArg;
                int flags = (Integer) changedFlags;
                // Records whether the item index changed since the last composition
                if ((flags & 0x30) == 0) {
                    flags |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                final Composer composer2 = (Composer) composer;
                // Skipping is possible only when the index was reported unchanged (16) with bit
                // 128 set, giving 144 after the 0x91 mask.
                if (composer2.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                    final ScrollState scrollState = ReflectionUtil.rememberScrollState(composer2);
                    final Integer preferredSize = sizeState.getPreferredSize();
                    // (flags & 0x70) == 32 means the index changed; that, or a change to sizeState
                    // or scrollState, rebuilds the remembered RegionDownloadSync. The single |
                    // keeps every changed call running, since each call reads and updates its own
                    // composer slot, and short-circuiting would shift the slots of later calls.
                    final boolean invalid = (flags & 0x70) == 32 | composer2.changed(sizeState) | composer2.changed(scrollState);
                    Object effect = composer2.rememberedValue();
                    if (invalid || effect == Composer.Companion.getEmpty()) {
                        effect = new RegionDownloadSync(index, sizeState, scrollState, null);
                        composer2.updateRememberedValue(effect);
                    }
                    // LaunchedEffect is keyed on preferredSize, so the effect restarts whenever
                    // that value changes.
                    StringResources.LaunchedEffect(preferredSize, composer2, (Function2) effect);
                    IndexedContent indexedContent = null;
                    if (contentState instanceof IndexedContent) {
                        indexedContent = (IndexedContent) contentState;
                    }
                    LocationState locationState;
                    // The page shows the item at index from an IndexedContent list. If the content
                    // is another type, or the index is past the end (getOrNull gives null, for
                    // example index 5 with 3 items), the fallback state's LocationState is used
                    // instead.
                    if (indexedContent == null
                            || (locationState = (LocationState) ListUtils.getOrNull(index, indexedContent.items)) == null) {
                        locationState = (LocationState) fallbackState.getValue();
                    }
                    // The page scrolls vertically, fills the width up to at most 640, and is then
                    // padded with 8.0F and 0.0F.
                    final Modifier width = PaddingModifier2.padding(PaddingUtils.widthIn(
                            PaddingUtils.fillMaxWidth(ReflectionUtil.verticalScroll(PaddingUtils.COMPANION, scrollState, true)),
                            0.0F, 640.0F, 1), 8.0F, 0.0F, 2);
                    final MeasurePolicy measurePolicy = MeasurePolicies.rememberBoxMeasurePolicy(Alignment2.CENTER,
                            BoundsPresets.CENTER, composer2, 0);
                    final int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    final CompositionLocalScope currentCompositionLocalScope = composer2.getCurrentCompositionLocalScope();
                    final Modifier composed = ComposedModifierKt.materializeModifier(composer2, width);
                    // As in the compass header, the node is created on insertion or reused, its
                    // properties are set in this order, and OnboardingPage's output becomes its
                    // content before endNode.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    BundleUtils.set(measurePolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(currentCompositionLocalScope, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(keyHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.applyPendingUpdates(composer2);
                    BundleUtils.set(composed, composer2, ComposeUiNode.Companion.getSetModifier());
                    // The page is clickable only when the content is a ClickableContent.
                    final boolean clickable = contentState instanceof ClickableContent;
                    final ValueState currentValue = (ValueState) valueHolder.getValue();
                    // The setter callback is created on the first composition with no key and
                    // reused afterwards, writing into valueHolder.
                    Object onChange = composer2.rememberedValue();
                    if (onChange == Composer.Companion.getEmpty()) {
                        onChange = new StateSetterCallback(valueHolder, 13);
                        composer2.updateRememberedValue(onChange);
                    }
                    OnboardingIapScreens.OnboardingPage(locationState, clickable, currentValue, (Function1) onChange,
                            composer2, 3592);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
// kinds 2 and 3 (a search result row, the main map's panel), from method invoke
            case 2: {
                // Case 2 draws one search result row; index must lie within results, since
                // List.get throws IndexOutOfBoundsException otherwise.
                final List results = (List) this.captured1;
                final SearchResultsState resultsState = (SearchResultsState) this.captured2;
                final Function1 onSelect = (Function1) this.captured3;
                final AbstractMarker2 marker = (AbstractMarker2) this.captured4;
                final int index = (Integer) value;
                final Composer composer = (Composer) composerArg;
                int flags = (Integer) changedFlags;
                if ((flags & 0x30) == 0) {
                    flags |= !((Composer) composer).changed(index) ? 16 : 32;
                }
                final Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute((flags & 0x91) != 144, 1 & flags)) {
                    SearchResultsUi.showSearchResultItem((VMSearchData) results.get(index), resultsState.searchQuery,
                            onSelect, marker, composer2, 4096);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final MainMapCommonUiState mapUiState = (MainMapCommonUiState) this.captured1;
                final RouteSearchState routeSearchState = (RouteSearchState) this.captured2;
                final Function1 resultCallback2 = (Function1) this.captured4;
                final MutableState mutableState = (MutableState) this.captured3;
                // Here scope is the PanelMode and value the onAction callback. The panel mode's
                // change bits sit in 0x6 and are filled by comparing its ordinal: changed adds 4
                // and unchanged adds 2.
                final PanelMode panelMode = (PanelMode) scope;
                final Function1 onAction = (Function1) value;
                final Composer composer = (Composer) composerArg;
                final int rawFlags = (Integer) changedFlags;
                int flags;
                if ((rawFlags & 6) == 0) {
                    final int ordinal = panelMode.ordinal();
                    flags = (((Composer) composer).changed(ordinal) ? 4 : 2) | rawFlags;
                } else {
                    flags = rawFlags;
                }
                if ((rawFlags & 0x30) == 0) {
                    flags |= !((Composer) composer).changedInstance(onAction) ? 16 : 32;
                }
                final Composer composer2 = (Composer) composer;
                // Skipping needs both inputs reported unchanged: 2 for the panel mode, 16 for
                // onAction and 128 give 146 under the 0x93 mask.
                if (composer2.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    // The SearchStateAction over mutableState is created once and reused for the
                    // life of this slot.
                    Object searchStateAction = composer2.rememberedValue();
                    if (searchStateAction == Composer.Companion.getEmpty()) {
                        searchStateAction = new SearchStateAction(mutableState, 3);
                        composer2.updateRememberedValue(searchStateAction);
                    }
                    // The flags passed on keep the panel mode's bits in 0xe and move onAction's
                    // bits from 0x70 up nine places into 0xe000, its slot as the fifth argument;
                    // for example, onAction changed (32) becomes 16384. 0xe40 adds fixed bits for
                    // the other arguments.
                    MapPanelUi.showPanel(panelMode, mapUiState, routeSearchState, (Function0) searchStateAction, onAction,
                            resultCallback2, composer2, flags & 0xe | 0xe40 | flags << 9 & 0xe000);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
// default kind (the navigation host's screen registration), from method invoke
            default: {
                // The default case registers one screen per entry. It adds the entry's key to
                // registeredKeys, where a repeated key leaves the set unchanged, then registers a
                // composable that draws the entry with the host and transitions.
                final Set registeredKeys = (Set) this.captured1;
                final ScreenRegistry registry = (ScreenRegistry) this.captured2;
                final ScreenHost host = (ScreenHost) this.captured3;
                final ScreenTransitions transitions = (ScreenTransitions) this.captured4;
                final ScreenEntry entry = (ScreenEntry) value;
                final Composer composer = (Composer) composerArg;
                int flags = (Integer) changedFlags;
                if ((flags & 0x30) == 0) {
                    // Bit 0x40 decides how the entry is compared: when clear, changed compares
                    // with equals; when set, changedInstance compares references.
                    flags |= !((flags & 0x40) == 0 ? ((Composer) composer).changed(entry)
                            : ((Composer) composer).changedInstance(entry)) ? 16 : 32;
                }
                final Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                    // This runs on every composition that is not skipped, so the key is added and
                    // the screen registered again whenever the entry is reported changed.
                    final String key = ScreenKeys.keyOf(entry);
                    ((Collection) registeredKeys).add(key);
                    registry.registerScreen(key, IntUtils.composableLambda(1157400789,
                            new ScreenEntryContent(entry, host, transitions, 22), composer2), composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
