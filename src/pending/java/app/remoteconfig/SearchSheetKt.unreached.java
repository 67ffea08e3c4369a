// Members of SearchSheetKt that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// member RouteModeContent, called nowhere (only by its own restart lambda)
    /**
     * Chooses the route-mode body by page ordinal. 0 is the recent/nearby tabs, 1 is the
     * suggestion list and 2 is map picking. Any other ordinal throws.
     */
    public static final void RouteModeContent(SearchSheetPage page, MainMapCommonUiState mapUiState,
            SearchSuggestionLoader searchSuggestionLoader, Function0 onDismiss, Function1 onItemClick,
            Function1 onEvent, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(990606752);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(page.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? impl.changed(mapUiState) : impl.changedInstance(mapUiState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? impl.changed(searchSuggestionLoader)
                    : impl.changedInstance(searchSuggestionLoader)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(onItemClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changedInstance(onEvent) ? 131072 : 65536;
        }
        // 74898 is the "same" pattern for all six slots.
        if (impl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            int ordinal = page.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Adding a page entry without a branch here fails at composition time.
                        throw BitHashing.noWhenBranch(impl, -1509642285, false);
                    }
                    impl.startReplaceGroup(-1509625272);
                    // onEvent sits at bits 15-17 of dirty and is moved down to the first slot
                    // expected by MapPickPage.
                    MapPickPage.render(onEvent, impl, dirty >> 15 & 0xe);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-1509633437);
                    SuggestionListPage.render(searchSuggestionLoader.primaryItems,
                            !mapUiState.routePoints.isEmpty() ? EmptyList.INSTANCE : searchSuggestionLoader.secondaryItems,
                            onEvent, impl, dirty >> 9 & 0x380);
                    impl.endReplaceGroup();
                }
            } else {
                impl.startReplaceGroup(-1509641350);
                // The caller's slots are shifted right by 3 so mapUiState becomes the first
                // argument. 0x48 marks mapUiState and the loader for instance comparison.
                int shifted = dirty >> 3;
                RecentAndNearbyTabs(mapUiState, searchSuggestionLoader, onDismiss, onItemClick, onEvent, impl,
                        shifted & 0xe | 0x48 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RouteModeRestart(page, mapUiState, searchSuggestionLoader, onDismiss, onItemClick,
                    onEvent, changed));
        }
    }
// member RoutePointsList, called nowhere (only by its own restart lambda)
    /**
     * Column listing the route points with their start, stop and destination markers. It contains
     * one empty editable entry for the point being chosen, and a travel-mode selector when search
     * is active.
     */
    public static final void RoutePointsList(List routePoints, RouteEditState routeState, String startFallback,
            Function1 onTextChange, Function0 onBack, Function0 onChooseOnMap,
            Function0 onCurrentLocation, Function0 onLeadingClick, FocusRequester focusHandle,
            boolean isSearchActive, String searchText, Function1 onModeSelected, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(578560573);
        int dirty = changed | (impl.changed(routePoints) ? 4 : 2) | (impl.changedInstance(routeState) ? 32 : 16)
                | (impl.changed(startFallback) ? 256 : 128) | (impl.changedInstance(onTextChange) ? 2048 : 1024)
                | (impl.changedInstance(onBack) ? 16384 : 8192) | (impl.changedInstance(onChooseOnMap) ? 131072 : 65536)
                | (impl.changedInstance(onCurrentLocation) ? 1048576 : 524288)
                | (impl.changedInstance(onLeadingClick) ? 8388608 : 4194304)
                | (impl.changed(isSearchActive) ? 536870912 : 268435456);
        int dirty1 = (impl.changed(searchText) ? 4 : 2) | (impl.changedInstance(onModeSelected) ? 32 : 16);
        // 18 in dirty1 is the "same" pattern for searchText and onModeSelected.
        if (impl.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            boolean editingStart = routeState instanceof StartEdit;
            EditTarget target;
            if (editingStart) {
                target = ((StartEdit) routeState).target;
            } else if (routeState instanceof PointEdit) {
                target = ((PointEdit) routeState).target;
            } else if (routeState instanceof StopEdit) {
                target = ((StopEdit) routeState).target;
            } else {
                // An unrecognised edit state logs and returns without emitting anything. That
                // leaves the restart group unfinished for this pass.
                if (!ObjectEquality.areEqual(routeState, RouteEditIdle.INSTANCE)) {
                    ErrorLogger.unreachable();
                    return;
                }
                target = null;
            }
            impl.startReplaceGroup(1945954798);
            // One label per route point, in list order.
            ArrayList labels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(routePoints, 10));
            Iterator pointIterator = routePoints.iterator();
            while (pointIterator.hasNext()) {
                labels.add(RoutePointLabels.label((RoutePointData) pointIterator.next(), impl));
            }
            impl.endReplaceGroup();
            // A null entry in slots marks where the empty editable entry goes. Exactly one null is
            // added.
            ArrayList slots = new ArrayList<>(labels);
            if (target instanceof ReplaceTarget) {
                int size = slots.size();
                int replaceIndex = ((ReplaceTarget) target).index;
                // A replace index inside the list blanks that point. An out-of-range index, for
                // example 5 in a list of 3, appends an empty entry at the end instead.
                if (replaceIndex >= 0 && replaceIndex < size) {
                    slots.set(replaceIndex, null);
                } else {
                    slots.add(null);
                }
            } else if (target instanceof InsertTarget) {
                // The insert position is clamped to 0..size. For example, index 9 with 3 slots
                // inserts at 3, and -1 inserts at 0.
                slots.add(RangesKt.coerceIn(((InsertTarget) target).index, 0, slots.size()), null);
            } else {
                if (target != null) {
                    ErrorLogger.unreachable();
                    return;
                }
                // With no edit target, the empty entry is appended as the next point.
                slots.add(null);
            }
            IntRange indices = CollectionUtils.indices(slots);
            ArrayList types = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(indices, 10));
            Iterator indexIterator = indices.iterator();
            while (indexIterator.hasNext()) {
                int nextInt = ((IntIterator) indexIterator).nextInt();
                int size = slots.size();
                RoutePointType laterType = RoutePointType.Destination;
                RoutePointType type = RoutePointType.Start;
                // A single slot is Start only when the start is being edited, and Destination
                // otherwise. With several slots, index 0 is Start, the last index is Destination
                // and the others are Stop. For example, 4 slots give Start, Stop, Stop,
                // Destination.
                if (size == 1) {
                    if (!editingStart) {
                        type = laterType;
                    }
                } else if (nextInt != 0) {
                    if (nextInt != slots.size() - 1) {
                        laterType = RoutePointType.Stop;
                    }
                    type = laterType;
                }
                types.add(type);
            }
            // The type at the empty entry picks its prompt. When there is no null slot the index
            // is -1 and the result is null, which maps to the stop prompt.
            RoutePointType missingType = (RoutePointType) ListUtils.getOrNull(slots.indexOf(null), types);
            int missingCase;
            if (missingType == null) {
                missingCase = -1;
            } else {
                missingCase = SheetWhenMappings.$SwitchMap$vms$remoteconfig$RoutePointType[missingType.ordinal()];
            }
            // Mapped case 1 gives the start prompt and 2 gives the destination prompt. Any other
            // case, including -1, gives the stop prompt.
            String missingLabel = StringResources.stringResource(impl,
                    missingCase != 1
                    ? missingCase != 2 ? com.ne.services.android.navigation.testapp.R.string.route_choose_stop
                    : com.ne.services.android.navigation.testapp.R.string.route_choose_destination
                    : com.ne.services.android.navigation.testapp.R.string.route_choose_start);
            impl.startReplaceGroup(1945988360);
            ArrayList hints = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(types, 10));
            int typeCount = types.size();
            int typeIndex = 0;
            while (typeIndex < typeCount) {
                Object typeValue = types.get(typeIndex);
                typeIndex++;
                int ordinal = ((RoutePointType) typeValue).ordinal();
                int hintRes;
                // Ordinal 0 gets the start hint and ordinal 3 the end hint. All others get the
                // stop hint.
                if (ordinal != 0) {
                    hintRes = ordinal != 3 ? com.ne.services.android.navigation.testapp.R.string.text_hint_stop
                            : com.ne.services.android.navigation.testapp.R.string.text_hint_end;
                } else {
                    hintRes = com.ne.services.android.navigation.testapp.R.string.text_hint_start;
                }
                hints.add(StringResources.stringResource(impl, hintRes));
            }
            impl.endReplaceGroup();
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier columnModifier = Sizes.fillMaxWidth(root, 1.0F);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, impl, 0);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
            ComposeUiNode.Companion.getClass();
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(columnPolicy, impl, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(localMap, impl, setLocalMap);
            Integer hashValue = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(hashValue, impl, setHash);
            NodeUpdater.initCompositeHash(impl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(materialized, impl, setModifier);
            // The last padding argument marks which sides were given. Only the end side is 16
            // here.
            Modifier rowModifier = Paddings.padding(Sizes.fillMaxWidth(root, 1.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, impl, 48);
            int rowHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(rowPolicy, impl, setMeasurePolicy);
            NodeUpdater.set(rowLocalMap, impl, setLocalMap);
            // Nested nodes share the factory and setters fetched above. Each startReusableNode
            // must be matched by an end.
            NodeUpdater.set(rowHash, impl, setHash);
            NodeUpdater.commitKeyHash(impl);
            NodeUpdater.set(rowMaterialized, impl, setModifier);
            Modifier boxModifier = Paddings.padding(Sizes.size(root, 48.0F, 44.0F), 8.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(boxPolicy, impl, setMeasurePolicy);
            NodeUpdater.set(boxLocalMap, impl, setLocalMap);
            NodeUpdater.set(boxHash, impl, setHash);
            NodeUpdater.commitKeyHash(impl);
            NodeUpdater.set(boxMaterialized, impl, setModifier);
            // onBack is shifted from bits 12-14 to the first slot of iconButton.
            IconButtonKt.IconButton(onBack, null, false, null, null, null, (Function2) SheetIcons.backIcon, impl,
                    dirty >> 12 & 0xe | 0x180000, 62);
            impl.endNode();
            // Markers are drawn from `types`, so they stay aligned one-to-one with slots.
            RouteWidgets.pointMarkers(types, null, impl, 0);
            Modifier pointsModifier = Paddings.padding(new LayoutWeightElement(1.0F, true), 4.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy pointsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    SpacedArrangements.spacedBy(8.0F), start, impl, 0);
            int pointsHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap pointsLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier pointsMaterialized = ComposedModifierKt.materializeModifier(impl, pointsModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(pointsPolicy, impl, setMeasurePolicy);
            NodeUpdater.set(pointsLocalMap, impl, setLocalMap);
            NodeUpdater.set(pointsHash, impl, setHash);
            NodeUpdater.commitKeyHash(impl);
            NodeUpdater.set(pointsMaterialized, impl, setModifier);
            impl.startReplaceGroup(499207052);
            int slotCount = slots.size();
            int index = 0;
            int position = 0;
            Object empty;
            while (true) {
                empty = Composer.Companion.getEmpty();
                if (position >= slotCount) {
                    break;
                }
                Object slot = slots.get(position);
                position++;
                int nextIndex = index + 1;
                // A negative index means the int counter overflowed. This throws instead of
                // indexing with it.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                String label = (String) slot;
                if (label == null) {
                    impl.startReplaceGroup(-188378848);
                    int shifted = dirty >> 9;
                    // Repacks RoutePointsList's dirty slots into RouteEmptyEntry's order.
                    // focusHandle's slot is forced to "same" via 0x180000.
                    RouteEmptyEntry(startFallback, onTextChange, onChooseOnMap, onCurrentLocation, onLeadingClick,
                            missingLabel, focusHandle, impl,
                            dirty >> 6 & 0x7e | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | 0x180000);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-188228839);
                    // hints has the same length as slots, so an index valid for slots is valid
                    // here.
                    String hint = (String) hints.get(index);
                    Object noOpSlot = impl.rememberedValue();
                    if (noOpSlot == empty) {
                        // Filled rows get a shared no-op click, remembered once.
                        noOpSlot = (Function0) () -> Unit.INSTANCE;
                        impl.updateRememberedValue(noOpSlot);
                    }
                    RouteWidgets.filledPointRow(384, label, hint, impl, (Function0) noOpSlot, null);
                    impl.endReplaceGroup();
                }
                index = nextIndex;
            }
            // Closes the points column, the row and the outer column nodes.
            impl.endReplaceGroup();
            impl.endNode();
            impl.endNode();
            if (isSearchActive) {
                impl.startReplaceGroup(1255103481);
                List modes;
                // Extra travel modes are offered only for a direct trip with at most 2 slots. With
                // stops, only the base modes appear.
                if (slots.size() <= 2) {
                    modes = ListUtils.plus(RouteOverviewComponents.routeModes, RouteOverviewComponents.transitMode);
                } else {
                    modes = RouteOverviewComponents.routeModes;
                }
                Iterator modeIterator = modes.iterator();
                Object modeCandidate;
                do {
                    if (!modeIterator.hasNext()) {
                        modeCandidate = null;
                        break;
                    }
                    modeCandidate = modeIterator.next();
                } while (!((RouteModeItem) modeCandidate).mode.equals(searchText));
                RouteModeItem selectedMode = (RouteModeItem) modeCandidate;
                if (selectedMode == null) {
                    selectedMode = (RouteModeItem) ListUtils.first(modes);
                }
                impl.startReplaceGroup(40497869);
                ArrayList options = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(modes, 10));
                for (RouteModeItem mode : (List<RouteModeItem>) modes) {
                    options.add(new ModeOption(mode.iconRes, StringResources.stringResource(impl, mode.labelRes), null));
                }
                impl.endReplaceGroup();
                // The selected mode is always in modes, so the index is never -1.
                int selectedIndex = modes.indexOf(selectedMode);
                boolean callbackChanged = (dirty1 & 0x70) == 32;
                // The selector callback captures modes and onModeSelected, and is rebuilt when
                // either changes.
                boolean selectInvalid = impl.changedInstance(modes) | callbackChanged;
                Object selectSlot = impl.rememberedValue();
                if (selectInvalid || selectSlot == empty) {
                    selectSlot = new ModeSelectCallback(onModeSelected, modes, 2);
                    impl.updateRememberedValue(selectSlot);
                }
                RouteWidgets.modeSelector(options, selectedIndex, (Function1) selectSlot,
                        Paddings.padding(root, 0.0F, 12.0F, 0.0F, 0.0F, 13), null, impl, 0, 16);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1255708911);
                impl.endReplaceGroup();
            }
            Spacers.spacer(impl, Sizes.height(root, 4.0F));
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RoutePointsListRestart(routePoints, routeState, startFallback, onTextChange, onBack,
                    onChooseOnMap, onCurrentLocation, onLeadingClick, focusHandle, isSearchActive, searchText,
                    onModeSelected, changed));
        }
    }
// member SearchBody, called nowhere (only by its own restart lambda)
    /**
     * Body content that fades in and out with isRouteMode, using the theme's medium motion.
     */
    public static final void SearchBody(AutocompleteUiState state, boolean isRouteMode, boolean inRoutePoints,
            VMAutocompleteViewModel model, Function1 onSubmit, Function0 onStartEvent,
            Function0 onEndEvent, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-721053333);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(state) : impl.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(isRouteMode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(inRoutePoints) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? impl.changed(model) : impl.changedInstance(model)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(onSubmit) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= impl.changedInstance(onStartEvent) ? 131072 : 65536;
        }
        // onEndEvent's slot is compared only when the caller left it unknown.
        int dirty1 = (0x180000 & changed) == 0 ? dirty | (impl.changedInstance(onEndEvent) ? 1048576 : 524288) : dirty;
        if (impl.shouldExecute((0x92493 & dirty1) != 599186, dirty1 & 1)) {
            CompositionLocal localTheme = ThemeLocals.LocalTheme;
            AnimatedVisibilityKt.AnimatedVisibility(isRouteMode, null,
                    Transitions.fadeIn(((ThemeValues) impl.consume(localTheme)).motion.medium(), 2),
                    Transitions.fadeOut(((ThemeValues) impl.consume(localTheme)).motion.medium(), 2), null,
                    ComposeUtils.composableLambda(-2000357821,
                            new SearchBodyContent(inRoutePoints, state, onSubmit, model, onStartEvent, onEndEvent), impl),
                    impl, dirty1 >> 3 & 0xe | 0x30000, 18);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchBodyRestart(state, isRouteMode, inRoutePoints, model, onSubmit, onStartEvent,
                    onEndEvent, changed));
        }
    }
// member CurrentLocationRow, called only from route editing (RouteModeContent, RoutePointsList, above), which nothing reaches
    /**
     * Row with "your location" and "choose on map" buttons that share the width equally.
     */
    public static final void CurrentLocationRow(MainMapCommonUiState mapUiState, Function0 onChooseOnMap,
            Function1 onEvent, Modifier modifier, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-618551251);
        // Every slot is compared here, regardless of what the caller reported in `changed`.
        int dirty = changed | (impl.changedInstance(mapUiState) ? 4 : 2) | (impl.changedInstance(onChooseOnMap) ? 32 : 16)
                | (impl.changedInstance(onEvent) ? 256 : 128) | (impl.changed(modifier) ? 2048 : 1024);
        // 1170 is the "same" pattern for the four slots.
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String yourLocation = StringResources.stringResource(impl,
                    com.ne.services.android.navigation.testapp.R.string.text_yourLocation);
            String locationNotFound = StringResources.stringResource(impl,
                    com.ne.services.android.navigation.testapp.R.string.text_current_location_not_found);
            Modifier rowModifier = Sizes.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0F),
                    Alignment.Companion.getCenterVertically(), impl, 0);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            ComposeUiNode.Companion.getClass();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            NodeUpdater.set(rowPolicy, impl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(localMap, impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(hashCode, impl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.initCompositeHash(impl);
            NodeUpdater.set(materialized, impl, ComposeUiNode.Companion.getSetModifier());
            int locationIcon = AppIcons.myLocation;
            boolean mapStateChanged = (dirty & 0xe) == 4 || impl.changedInstance(mapUiState);
            int eventBits = dirty & 0x380;
            // The location action captures the state, onEvent, both strings and context. A change
            // to any of them rebuilds it.
            boolean locationInvalid = mapStateChanged | eventBits == 256 | impl.changed(yourLocation)
                    | impl.changedInstance(context) | impl.changed(locationNotFound);
            Object locationSlot = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (locationInvalid || locationSlot == empty) {
                SheetActions actions = new SheetActions(mapUiState, onEvent, yourLocation, context, locationNotFound);
                impl.updateRememberedValue(actions);
                locationSlot = actions;
            }
            Function0 onCurrentLocation = (Function0) locationSlot;
            // Weight must be greater than 0. It is checked against the constant used below.
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            RemoteConfigComposables.accentActionButton(locationIcon, 48, 32, yourLocation, null, impl, onCurrentLocation,
                    new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), AccentColor.Blue);
            int mapIcon = IconKind.MAP;
            String chooseFromMap = StringResources.stringResource(impl,
                    com.ne.services.android.navigation.testapp.R.string.text_ChooseOption_FromMap);
            // The choose action captures only onChooseOnMap and onEvent.
            int chooseInvalid = ((dirty & 0x70) == 32 ? 1 : 0) | (eventBits == 256 ? 1 : 0);
            Object chooseSlot = impl.rememberedValue();
            if (chooseInvalid != 0 || chooseSlot == empty) {
                chooseSlot = new ChooseOnMapCallback(onChooseOnMap, onEvent, 3);
                impl.updateRememberedValue(chooseSlot);
            }
            Function0 onChoose = (Function0) chooseSlot;
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            RemoteConfigComposables.accentActionButton(mapIcon, 48, 32, chooseFromMap, null, impl, onChoose,
                    new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), null);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CurrentLocationRowRestart(mapUiState, onChooseOnMap, onEvent, modifier, changed, 18));
        }
    }
// member RouteEmptyEntry, called only from route editing (RouteModeContent, RoutePointsList, above), which nothing reaches
    /**
     * Pill-shaped text entry for the route point being chosen. It has a 2dp primary border, a
     * height of 44 and full width.
     */
    public static final void RouteEmptyEntry(String text, Function1 onTextChange, Function0 onChooseOnMap,
            Function0 onCurrentLocation, Function0 onLeadingClick, String hint, FocusRequester focusHandle,
            Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-2049130008);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onTextChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onChooseOnMap) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(onCurrentLocation) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(onLeadingClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(hint) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changed(focusHandle) ? 1048576 : 524288;
        }
        // 599186 is the "same" pattern for all seven slots.
        if (impl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            BorderShape palette = ((ThemeValues) impl.consume(ThemeLocals.LocalTheme)).colors;
            // The text state is seeded from `text`. Its slot is forwarded so a changed text
            // re-seeds it.
            TextFieldValueState textState = SheetWidgets.rememberTextState(text, impl, dirty & 0xe);
            RoundedCornerShape shape = Shapes.Pill;
            long surfaceColor = palette.surface;
            BorderStroke border = Checks.stroke(palette.primary, 2.0F);
            Surfaces.surface(Sizes.height(Sizes.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), 44.0F), shape, surfaceColor,
                    0L, 0.0F, 0.0F, border,
                    ComposeUtils.composableLambda(-491349907, new EmptyEntryContent(textState, palette, onLeadingClick,
                            focusHandle, onTextChange, text, onChooseOnMap, onCurrentLocation, hint), impl),
                    impl, 12582912, 56);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RouteEmptyEntryRestart(text, onTextChange, onChooseOnMap, onCurrentLocation,
                    onLeadingClick, hint, focusHandle, changed, 5));
        }
    }
// member RecentAndNearbyTabs, called only from route editing (RouteModeContent, RoutePointsList, above), which nothing reaches
    /**
     * Lazy list with the recent and nearby sections. It reports scrolling changes through onEvent.
     */
    public static final void RecentAndNearbyTabs(MainMapCommonUiState mapUiState, SearchSuggestionLoader searchSuggestionLoader,
            Function0 onDismiss, Function1 onItemClick, Function1 onEvent, Composer composer,
            int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-535062153);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(mapUiState) : impl.changedInstance(mapUiState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? impl.changed(searchSuggestionLoader)
                    : impl.changedInstance(searchSuggestionLoader)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(onItemClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(onEvent) ? 16384 : 8192;
        }
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            LazyListState pagerState = LazyListStateKt.rememberLazyListState(0, 0, impl, 0, 3);
            // The effect keyed on this value relaunches each time the scrolling flag flips.
            Boolean scrolling = pagerState.isScrollInProgress();
            boolean stateChanged = impl.changed(pagerState);
            int eventBits = dirty & 0xe000;
            boolean effectInvalid = stateChanged | eventBits == 16384;
            Object effectSlot = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (effectInvalid || effectSlot == empty) {
                effectSlot = new PagerEffect(pagerState, onEvent, null, 0);
                impl.updateRememberedValue(effectSlot);
            }
            StringResources.launchedEffect(scrolling, impl, (Function2) effectSlot);
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier horizontalPadding = Paddings.paddingSymmetric(root, 16.0F, 0.0F, 2);
            Modifier verticalPadding = Paddings.paddingSymmetric(root, 0.0F, 1.0F, 1);
            String recentTitle = StringResources.stringResource(impl, com.ne.services.android.navigation.testapp.R.string.tab_recent);
            String nearbyTitle = StringResources.stringResource(impl,
                    com.ne.services.android.navigation.testapp.R.string.search_sheet_find_nearby);
            Modifier fillSize = Sizes.FillMaxSize;
            PaddingValues contentPadding = PaddingModifier2.paddingValues(0.0F, 0.0F, 0.0F, 24.0F);
            // The page content captures all the values listed here and is rebuilt when any of them
            // changes.
            boolean pageInvalid = (dirty & 0x380) == 256
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && impl.changedInstance(mapUiState))
                    | eventBits == 16384 | impl.changed(horizontalPadding)
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && impl.changedInstance(searchSuggestionLoader))
                    | impl.changed(nearbyTitle) | impl.changed(verticalPadding) | impl.changed(recentTitle)
                    | (dirty & 0x1c00) == 2048;
            Object pageSlot = impl.rememberedValue();
            if (pageInvalid || pageSlot == empty) {
                TabsPageContent content = new TabsPageContent(mapUiState, searchSuggestionLoader, onEvent,
                        horizontalPadding, verticalPadding, onItemClick, onDismiss, nearbyTitle, recentTitle);
                impl.updateRememberedValue(content);
                pageSlot = content;
            }
            LazyDslKt.LazyColumn(fillSize, pagerState, contentPadding, false, null, null, null, false, null, null,
                    (Function1) pageSlot, impl, 6, 0, 504 | 512);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TabsRestart(mapUiState, searchSuggestionLoader, onDismiss, onItemClick, onEvent,
                    changed, 10));
        }
    }
