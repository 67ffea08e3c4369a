// Members of SearchResultsUi that no code in the tree calls (each is called only by its own restart lambda, which only it creates, or by another member moved here); kept unchanged until a caller is found.

// member showSearchSection, called nowhere
    /**
     * Top section of the search screen. It shows the search bar, then one of three bodies
     * depending on route.state: loading placeholders, filter chips plus the results list, or the
     * error state. Any other state type throws. defaultFlags bit 4 means showAction was omitted,
     * and bit 8 means loading was omitted.
     */
    public static final void showSearchSection(final SearchScreenState route, final Action2 onBack, boolean showAction, final AbstractMarker2 loading, Composer composer, final int changedFlags, final int defaultFlags) {
        AbstractMarker2 loading2 = loading;
        final Preconditions2 state = route.state;
        final DistanceFilter currentDistanceFilter = route.distanceFilter;
        final SortOrder currentSortOrder = route.sortOrder;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1721977988);
        int dirty = (composerImpl.changedInstance(route) ? 4 : 2) | changedFlags;
        // If the caller already reported onBack's stability in bits 0x30, that answer is reused
        // instead of asking the composer again.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 32 : 16;
        }
        // An omitted argument is marked as "same" (0x180 or 0xc00), because the default value is
        // put in place after the skip check.
        int defaultShowAction = defaultFlags & 4;
        int dirty2;
        if (defaultShowAction != 0) {
            dirty2 = dirty | 0x180;
        } else {
            dirty2 = dirty | (composerImpl.changed(showAction) ? 256 : 128);
        }
        int defaultLoading = defaultFlags & 8;
        int dirty3;
        if (defaultLoading != 0) {
            dirty3 = dirty2 | 0xc00;
        } else {
            // Bit 0x1000 says the caller wants loading compared by identity (changedInstance)
            // rather than by equals (changed).
            dirty3 = dirty2 | (((changedFlags & 0x1000) == 0 ? composerImpl.changed(loading) : composerImpl.changedInstance(loading)) ? 2048 : 1024);
        }
        if (composerImpl.shouldExecute((dirty3 & 1171) != 1170, dirty3 & 1)) {
            // The defaults are applied only inside the executing branch. When the body is skipped,
            // the method keeps the values the caller passed in.
            if (defaultShowAction != 0) {
                showAction = true;
            }
            if (defaultLoading != 0) {
                loading2 = DefaultMarkerHolder.DEFAULT;
            }
            Context context = (Context) composerImpl.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            // A state that is not ResultsState has no results to show. In that case an empty list
            // is used so the filter memo still has a valid input.
            boolean hasResults = state instanceof ResultsState;
            ResultsState resultsState;
            if (hasResults) {
                resultsState = (ResultsState) state;
            } else {
                resultsState = null;
            }
            List results;
            if (resultsState != null) {
                results = resultsState.results;
            } else {
                results = null;
            }
            if (results == null) {
                results = EmptyList.INSTANCE;
            }
            boolean resultsChanged = composerImpl.changed(results);
            // filteredResults is cached on results, the sort order's ordinal and the distance
            // filter. If the sort order changes, the same cached list must not be reused.
            boolean filtersChanged = composerImpl.changed(currentSortOrder.ordinal()) | resultsChanged | composerImpl.changed(currentDistanceFilter);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Every rememberedValue/updateRememberedValue pair takes the next slot in a fixed
            // order. If a remembered block is added, removed or made conditional outside a replace
            // group, each later slot reads the wrong value.
            if (filtersChanged || rememberedValue == empty) {
                rememberedValue = SearchResultFilters.filterResults(results, currentSortOrder, currentDistanceFilter);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            List filteredResults = (List) rememberedValue;
            AlignmentHorizontal baseModifier = AlignmentHorizontal.INSTANCE;
            Modifier fillWidth = SizeModifier.fillMaxWidth(baseModifier, 1.0F);
            Modifier padded = WindowInsetsPaddingKt.windowInsetsPadding(fillWidth, WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composerImpl, 6));
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), AlignmentVertical.start, composerImpl, 0);
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierChain = ComposedModifierKt.materializeModifier(composerImpl, padded);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BundleUtils.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(currentCompositionLocalMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(hash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.initNode(composerImpl);
            BundleUtils.set(modifierChain, composerImpl, ComposeUiNode.Companion.getSetModifier());
            // The toggle is passed to the bar only when showAction is true. When it is null,
            // showSearchBar leaves out the toggle surface entirely.
            String query = route.query;
            Boolean toggle = route.actionToggle;
            Boolean shownToggle = !showAction ? null : toggle;
            // 0x70 holds onBack's two dirty bits. A value of 32 means onBack changed, so every
            // callback wrapping onBack must be rebuilt.
            int onBackBits = dirty3 & 0x70;
            int leadingChanged = onBackBits == 32 ? 1 : 0;
            Object leadingValue = composerImpl.rememberedValue();
            if (leadingChanged != 0 || leadingValue == empty) {
                leadingValue = new ClickAction(20, onBack);
                composerImpl.updateRememberedValue(leadingValue);
            }
            Function0 onLeading = (Function0) leadingValue;
            int trailingChanged = onBackBits == 32 ? 1 : 0;
            Object trailingValue = composerImpl.rememberedValue();
            if (trailingChanged != 0 || trailingValue == empty) {
                trailingValue = new ClickAction(21, onBack);
                composerImpl.updateRememberedValue(trailingValue);
            }
            Function0 onTrailing = (Function0) trailingValue;
            int toggleChanged = onBackBits == 32 ? 1 : 0;
            Object toggleValue = composerImpl.rememberedValue();
            if (toggleChanged != 0 || toggleValue == empty) {
                toggleValue = new ValueAction(20, onBack);
                composerImpl.updateRememberedValue(toggleValue);
            }
            Action2 onToggle = (Action2) toggleValue;
            int routeBits = dirty3 & 0xe;
            // The click handler also captures route. It is rebuilt when route was flagged as
            // changed (bits equal to 4) or when its instance differs.
            int clickChanged = (onBackBits == 32 ? 1 : 0) | (routeBits != 4 && !composerImpl.changedInstance(route) ? 0 : 1);
            Object clickValue = composerImpl.rememberedValue();
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new SearchBarAction(onBack, route, 0);
                composerImpl.updateRememberedValue(clickValue);
            }
            showSearchBar(query, shownToggle, onLeading, onTrailing, onToggle, (Function0) clickValue, PaddingHelper.symmetricPadding(baseModifier, 16.0F, 4.0F), false, composerImpl, 0, 128);
            // Each branch opens a replace group with its own key, so the slots used by loading,
            // results and error never get mixed when the state switches between them.
            if (state instanceof SearchLoading) {
                composerImpl.startReplaceGroup(1182478401);
                ProgressIndicators.linearProgress(PaddingHelper.symmetricPadding(SizeModifier.fillMaxWidth(baseModifier, 1.0F), 20.0F, 8.0F), 0L, 0L, null, null, 0.0F, 0.0F, 0.0F, 0.0F, composerImpl, 0);
                Modifier listModifier = SizeModifier.fillMaxWidth(baseModifier, 1.0F);
                PaddingValues contentPadding = PaddingModifier2.paddingValues(16.0F, 4.0F, 16.0F, 4.0F);
                Object placeholders = composerImpl.rememberedValue();
                // The placeholder item builder has no inputs, so it is created once and kept for
                // as long as this group lives.
                if (placeholders == empty) {
                    placeholders = new StaticLambda(15);
                    composerImpl.updateRememberedValue(placeholders);
                }
                IntUtils.lazyColumn(listModifier, null, contentPadding, null, null, null, false, null, (Function1) placeholders, composerImpl, 805306374, 506);
                composerImpl.endReplaceGroup();
            } else if (hasResults) {
                composerImpl.startReplaceGroup(1183424676);
                List stateResults = ((ResultsState) state).results;
                SortOrder sortOrder = route.sortOrder;
                DistanceFilter distanceFilter = route.distanceFilter;
                int changeChanged = onBackBits == 32 ? 1 : 0;
                Object changeValue = composerImpl.rememberedValue();
                if (changeChanged != 0 || changeValue == empty) {
                    changeValue = new SortFilterAction(1, onBack);
                    composerImpl.updateRememberedValue(changeValue);
                }
                showFilterChips(stateResults, sortOrder, distanceFilter, (Function2) changeValue, PaddingHelper.sidePaddingDefaults(baseModifier, 0.0F, 4.0F, 0.0F, 8.0F, 5), false, composerImpl, 512, 32);
                // When the sort order or distance filter changes, the list scrolls back to the top
                // through a LaunchedEffect keyed on both. The effect block itself is rebuilt only
                // when listState changes.
                LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
                boolean listStateChanged = composerImpl.changed(listState);
                Object scrollEffect = composerImpl.rememberedValue();
                if (listStateChanged || scrollEffect == empty) {
                    scrollEffect = new ScrollToTopEffect(listState, null, 3);
                    composerImpl.updateRememberedValue(scrollEffect);
                }
                StringResources.launchedEffect(currentSortOrder, currentDistanceFilter, (Function2) scrollEffect, composerImpl);
                Modifier listModifier = SizeModifier.fillMaxWidth(baseModifier, 1.0F);
                PaddingValues contentPadding = PaddingModifier2.paddingValues(16.0F, 0.0F, 16.0F, 16.0F);
                boolean itemsChanged = onBackBits == 32 | composerImpl.changedInstance(filteredResults) | (routeBits == 4 || composerImpl.changedInstance(route)) | composerImpl.changedInstance(context);
                boolean loadingChanged;
                // loading counts as changed if its bits read "changed" (2048), or if identity
                // comparison was requested and the instance differs.
                if ((dirty3 & 0x1c00) != 2048 && ((dirty3 & 0x1000) == 0 || !composerImpl.changedInstance(loading2))) {
                    loadingChanged = false;
                } else {
                    loadingChanged = true;
                }
                boolean contentChanged = itemsChanged | loadingChanged;
                Object listContent = composerImpl.rememberedValue();
                if (contentChanged || listContent == empty) {
                    // The list content captures the filtered results, route, onBack, context and
                    // loading. Any of these changing requires a new item builder.
                    ResultListContent content = new ResultListContent(filteredResults, route, onBack, context, loading2, 10);
                    composerImpl.updateRememberedValue(content);
                    listContent = content;
                }
                IntUtils.lazyColumn(listModifier, listState, contentPadding, null, null, null, false, null, (Function1) listContent, composerImpl, 6, 504);
                composerImpl.endReplaceGroup();
            } else {
                // Only SearchLoading, ResultsState and SearchError are handled. Any other state is
                // treated as an unreachable branch and throws.
                if (!(state instanceof SearchError)) {
                    throw ComposeErrors.unexpectedBranch(composerImpl, 592335699, false);
                }
                composerImpl.startReplaceGroup(1187449809);
                SearchError errorState = (SearchError) state;
                Object cancelValue = composerImpl.rememberedValue();
                // The cancel action depends on nothing, so it is remembered once and never
                // rebuilt.
                if (cancelValue == empty) {
                    cancelValue = new DefaultSupplier(20);
                    composerImpl.updateRememberedValue(cancelValue);
                }
                Function0 onCancel = (Function0) cancelValue;
                int retryChanged = onBackBits == 32 ? 1 : 0;
                Object retryValue = composerImpl.rememberedValue();
                if (retryChanged != 0 || retryValue == empty) {
                    retryValue = new ClickAction(22, onBack);
                    composerImpl.updateRememberedValue(retryValue);
                }
                Function0 onRetry = (Function0) retryValue;
                int settingsChanged = onBackBits == 32 ? 1 : 0;
                Object settingsValue = composerImpl.rememberedValue();
                if (settingsChanged != 0 || settingsValue == empty) {
                    settingsValue = new ClickAction(23, onBack);
                    composerImpl.updateRememberedValue(settingsValue);
                }
                // The value 56 marks onCancel as "same", and tells the composer onRetry must still
                // be checked.
                showErrorState(errorState, onCancel, onRetry, (Function0) settingsValue, composerImpl, 56);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Whatever was resolved, the restart captures loading2 and showAction, and keeps the
            // original defaultFlags so that defaults are applied again on rerun.
            endRestartGroup.updateScope(new SearchSectionRestart(changedFlags, defaultFlags, onBack, route, loading2, showAction));
        }
    }

// member showResultItem, called nowhere
    /**
     * One result card. Clicking the surface calls onAction with this data. The inner content gets
     * the theme colours, the index, the marker and a LngLat rebuilt from the result's coordinates.
     */
    public static final void showResultItem(VMSearchData data, int index, Action2 onAction, AbstractMarker2 marker, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-383933810);
        int dirty = changedFlags | (composerImpl.changedInstance(data) ? 4 : 2) | (composerImpl.changed(index) ? 32 : 16) | (composerImpl.changedInstance(onAction) ? 256 : 128) | (composerImpl.changedInstance(marker) ? 2048 : 1024);
        boolean defaultChanged = false;
        // 0x493 equals 1171. This is the same skip test as elsewhere, covering data, index,
        // onAction and marker.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            CompositionLocal themeKey = ComposeLocalKey.theme;
            BorderShape colors = ((ThemeValues) composerImpl.consume(themeKey)).colors;
            // A new LngLat is built from the result's longitude and latitude, so the card gets its
            // own copy of the coordinates.
            LngLat lat = new LngLat(data.getLngLat().longitude, data.getLngLat().latitude);
            Shape shape = ((ThemeValues) composerImpl.consume(themeKey)).shapes.large;
            long color = colors.surfaceContainerLow;
            Modifier modifier = SizeModifier.fillMaxWidth(AlignmentHorizontal.INSTANCE, 1.0F);
            // 0x380 == 256 means onAction was flagged as changed, so the remembered click handler
            // has to be rebuilt.
            boolean actionChanged = (dirty & 0x380) == 256 ? true : defaultChanged;
            boolean inputsChanged = composerImpl.changedInstance(data) | actionChanged;
            Object onClick = composerImpl.rememberedValue();
            if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new ResultClick(onAction, data, 1);
                composerImpl.updateRememberedValue(onClick);
            }
            Surfaces.clickableSurface((Function0) onClick, modifier, false, shape, color, 0L, 0.0F, 6.0F, null, null,
                    IntUtils.rememberLambda(755679587, new ScreenContentLambda5(colors, index, data, marker, onAction, lat, 7), composerImpl), composerImpl, 48, 868);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ResultItemRestart(data, index, onAction, marker, changedFlags));
        }
    }

// member showPlaceDetails, called nowhere
    /**
     * Full details of one place. It shows the name and subtitle, a distance or unit label, and the
     * position out of itemCount. It also has start and save actions, and a menu with a single
     * Share entry. Every bit pair that the caller already resolved is taken as given and not
     * checked again.
     */
    public static final void showPlaceDetails(Context context, VMSearchData data, int index, int itemCount, Action2 onAction, Modifier modifier, AbstractMarker2 marker, Composer composer,
            int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-619108135);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changedInstance(context) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(data) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(index) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changed(itemCount) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            // Bit 0x200000 selects identity comparison for marker, in place of equals.
            dirty |= ((0x200000 & changedFlags) == 0 ? composerImpl.changed(marker) : composerImpl.changedInstance(marker)) ? 1048576 : 524288;
        }
        // 599186 is the mask 0x92493 with bit 0 cleared. All seven parameters must read "same" for
        // the body to be skipped.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            String subtitle = buildSubtitle(data);
            LngLat lat = new LngLat(data.getLngLat().longitude, data.getLngLat().latitude);
            boolean dataChanged = composerImpl.changedInstance(data);
            Object dataValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (dataChanged || dataValue == empty) {
                dataValue = new DataAction(0, data);
                composerImpl.updateRememberedValue(dataValue);
            }
            Function0 dataAction = (Function0) dataValue;
            String shareLabel = StringResolver.stringResource(composerImpl, R.string.share);
            String name = data.getName();
            String unitLabel = UnitFormatter.label(marker, composerImpl);
            boolean fallback = false;
            int unitIcon = UnitFormatter.icon(marker);
            String startLabel = StringResolver.stringResource(composerImpl, R.string.start);
            boolean savedPlace = data.isSavedPlace();
            // The label switches between "saved" and "save" on every composition according to
            // data.isSavedPlace().
            String saveLabel = StringResolver.stringResource(composerImpl, data.isSavedPlace() ? R.string.saved : R.string.save);
            Integer shareIcon = R.drawable.omn_ic_share;
            // 0xe000 holds onAction's bits. A value of 16384 means onAction changed, and this
            // rebuilds every handler that captures it.
            int actionBits = dirty & 0xe000;
            boolean shareChanged = actionBits == 16384 | composerImpl.changedInstance(data) | composerImpl.changedInstance(lat);
            Object shareValue = composerImpl.rememberedValue();
            if (shareChanged || shareValue == empty) {
                shareValue = new RouteAction(onAction, data, lat);
                composerImpl.updateRememberedValue(shareValue);
            }
            Function0 onShare = (Function0) shareValue;
            List menu = CollectionsKt.listOf(new MenuEntry(shareIcon, shareLabel, onShare));
            boolean titleChanged = actionBits == 16384 | composerImpl.changedInstance(data);
            Object titleValue = composerImpl.rememberedValue();
            if (titleChanged || titleValue == empty) {
                titleValue = new ResultClick(onAction, data, 2);
                composerImpl.updateRememberedValue(titleValue);
            }
            Function0 onTitleClick = (Function0) titleValue;
            boolean distanceChanged = actionBits == 16384 | composerImpl.changedInstance(lat) | composerImpl.changedInstance(data);
            Object distanceValue = composerImpl.rememberedValue();
            if (distanceChanged || distanceValue == empty) {
                distanceValue = new RouteAction(onAction, lat, data, 3);
                composerImpl.updateRememberedValue(distanceValue);
            }
            Function0 onDistanceClick = (Function0) distanceValue;
            boolean startChanged = actionBits == 16384 | composerImpl.changedInstance(lat) | composerImpl.changedInstance(data);
            Object startValue = composerImpl.rememberedValue();
            if (startChanged || startValue == empty) {
                startValue = new RouteAction(onAction, lat, data, 4);
                composerImpl.updateRememberedValue(startValue);
            }
            Function0 onStart = (Function0) startValue;
            boolean contentChanged = composerImpl.changedInstance(data) | (actionBits == 16384 ? true : fallback) | composerImpl.changed(dataAction) | composerImpl.changedInstance(context);
            Object contentValue = composerImpl.rememberedValue();
            if (contentChanged || contentValue == empty) {
                contentValue = new DetailsContent(data, onAction, dataAction, context);
                composerImpl.updateRememberedValue(contentValue);
            }
            Function1 content = (Function1) contentValue;
            // Shifts the dirty bits of modifier and the other parameters into the slot positions
            // placeDetails expects for its own parameters. If this call's parameter order changes,
            // this mask has to be recomputed.
            int shifted = dirty << 9;
            ConfigComposablesKt.ResultCard(name, subtitle, onTitleClick, unitLabel, onDistanceClick, index, unitIcon, itemCount, modifier, startLabel, onStart, savedPlace, saveLabel, content, menu, composerImpl,
                    0x70000 & shifted | dirty << 12 & 0x1c00000 | shifted & 0xe000000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PlaceDetailsRestart(context, data, index, itemCount, onAction, modifier, marker, changedFlags));
        }
    }

// member showResultsPanel, called nowhere
    /**
     * Overlay panel. A header slides in from the top-centre and a results list slides in from the
     * bottom-centre. Both follow visible. A LaunchedEffect keyed on state and visible receives
     * visible, route and onAction.
     */
    public static final void showResultsPanel(boolean visible, SearchScreenState route, Action2 onAction, AbstractMarker2 marker, Composer composer, int changedFlags) {
        DistanceFilter distanceFilter = route.distanceFilter;
        SortOrder sortOrder = route.sortOrder;
        Preconditions2 state = route.state;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1146105151);
        int flags = changedFlags | (composerImpl.changed(visible) ? 32 : 16) | (composerImpl.changedInstance(route) ? 256 : 128) | (composerImpl.changedInstance(onAction) ? 2048 : 1024);
        int dirty = (composerImpl.changedInstance(marker) ? 16384 : 8192) | flags;
        ScopeUpdateScope endRestartGroup;
        ResultsPanelRestart restart;
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ResultsState resultsState;
            if (state instanceof ResultsState) {
                resultsState = (ResultsState) state;
            } else {
                resultsState = null;
            }
            List results;
            if (resultsState != null) {
                results = resultsState.results;
            } else {
                results = null;
            }
            if (results == null) {
                results = EmptyList.INSTANCE;
            }
            // The filtered list is cached on the same three keys as in showSearchSection, so the
            // panel and the section sort and filter in the same way.
            boolean filtersChanged = composerImpl.changed(results) | composerImpl.changed(sortOrder.ordinal()) | composerImpl.changed(distanceFilter);
            Object filtered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (filtersChanged || filtered == empty) {
                filtered = SearchResultFilters.filterResults(results, sortOrder, distanceFilter);
                composerImpl.updateRememberedValue(filtered);
            }
            List list = (List) filtered;
            Boolean visibleKey = visible;
            // The visibility effect is rebuilt when visible, route or onAction changes. In each
            // case the effect has to see the new values.
            int effectChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) != 256 && !composerImpl.changedInstance(route) ? 0 : 1)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged != 0 || effect == empty) {
                VisibilityEffect visibilityEffect = new VisibilityEffect(visible, route, onAction, null, 1);
                composerImpl.updateRememberedValue(visibilityEffect);
                effect = visibilityEffect;
            }
            StringResources.launchedEffect(state, visibleKey, (Function2) effect, composerImpl);
            MotionSet motion = ((ThemeValues) composerImpl.consume(ComposeLocalKey.theme)).motion;
            FiniteAnimationSpec slideInSpec = motion.spatialSpec();
            Object enterOffsetValue = composerImpl.rememberedValue();
            if (enterOffsetValue == empty) {
                enterOffsetValue = new StaticLambda(16);
                composerImpl.updateRememberedValue(enterOffsetValue);
            }
            Function1 enterOffset = (Function1) enterOffsetValue;
            SlideOffset slideIn = new SlideOffset(1, enterOffset);
            EnterTransition enter = EnterExitTransitionKt.slideIn(slideInSpec, slideIn).plus(Transitions.fadeIn(motion.effectsSpec(), 2));
            FiniteAnimationSpec slideOutSpec = motion.spatialSpec();
            Object exitOffsetValue = composerImpl.rememberedValue();
            if (exitOffsetValue == empty) {
                exitOffsetValue = new StaticLambda(17);
                composerImpl.updateRememberedValue(exitOffsetValue);
            }
            Function1 exitOffset = (Function1) exitOffsetValue;
            SlideOffset slideOut = new SlideOffset(3, exitOffset);
            ExitTransition exit = EnterExitTransitionKt.slideOut(slideOutSpec, slideOut).plus(Transitions.fadeOut(motion.effectsSpec(), 2));
            Alignment topCenter = AlignmentVertical.topCenter;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            AlignmentHorizontal baseModifier = AlignmentHorizontal.INSTANCE;
            Modifier aligned = boxScope.align(baseModifier, topCenter);
            Function3 header = (Function3) IntUtils.rememberLambda(-1343297639, new ComposeContentLambda10(route, onAction, resultsState, 18), composerImpl);
            // dirty >> 3 moves visible's bits (0x70) into the first-parameter position (0xe).
            // 0x30000 marks the content lambda as stable.
            int visibilityFlags = dirty >> 3 & 0xe | 0x30000;
            AnimatedVisibilityKt.AnimatedVisibility(visible, aligned, enter, exit, null, header, composerImpl, visibilityFlags, 16);
            // With no filtered results only the header is shown. The method returns early, but the
            // restart block is still registered so that later recompositions can bring the list
            // back. The restart's extra argument is 0 on this path and 1 on the normal path.
            if (list.isEmpty()) {
                endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    restart = new ResultsPanelRestart(changedFlags, 0, onAction, route, marker, visible);
                    endRestartGroup.updateScope(restart);
                    return;
                }
                return;
            }
            FiniteAnimationSpec listSlideInSpec = motion.spatialSpec();
            // The list's enter and exit offsets use a separate remembered lambda from the
            // header's. This slot exists only when the list is non-empty, so if an early return is
            // added before it, the slots shift.
            Object listEnterOffsetValue = composerImpl.rememberedValue();
            if (listEnterOffsetValue == empty) {
                listEnterOffsetValue = new FullHeightOffset(23);
                composerImpl.updateRememberedValue(listEnterOffsetValue);
            }
            Function1 listEnterOffset = (Function1) listEnterOffsetValue;
            SlideOffset listSlideIn = new SlideOffset(1, listEnterOffset);
            EnterTransition listEnter = EnterExitTransitionKt.slideIn(listSlideInSpec, listSlideIn).plus(Transitions.fadeIn(motion.effectsSpec(), 2));
            FiniteAnimationSpec listSlideOutSpec = motion.spatialSpec();
            Object listExitOffsetValue = composerImpl.rememberedValue();
            if (listExitOffsetValue == empty) {
                listExitOffsetValue = new FullHeightOffset(23);
                composerImpl.updateRememberedValue(listExitOffsetValue);
            }
            Function1 listExitOffset = (Function1) listExitOffsetValue;
            SlideOffset listSlideOut = new SlideOffset(3, listExitOffset);
            ExitTransition listExit = EnterExitTransitionKt.slideOut(listSlideOutSpec, listSlideOut).plus(Transitions.fadeOut(motion.effectsSpec(), 2));
            AnimatedVisibilityKt.AnimatedVisibility(visible, boxScope.align(baseModifier, AlignmentVertical.bottomCenter), listEnter, listExit, null, IntUtils.rememberLambda(-840993456, new ResultsListContent(route, list, onAction, marker, 0), composerImpl), composerImpl, visibilityFlags, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restart = new ResultsPanelRestart(changedFlags, 1, onAction, route, marker, visible);
        endRestartGroup.updateScope(restart);
    }

// member showFilterChips, called nowhere
    /**
     * Horizontal row of filter chips: sort order, distance, categories and saved places. It can
     * also open the full filter sheet. The sort orders, categories, distance options and the "any
     * saved" flag are recomputed only when results is flagged as changed (bits equal to 4).
     * defaultFlags bit 0x20 means compact was omitted, and it then defaults to false.
     */
    public static final void showFilterChips(List results, SortOrder sortOrder, DistanceFilter distanceFilter, Function2 onChange, Modifier modifier, boolean compact, Composer composer, int changedFlags, int defaultFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1677748563);
        int dirty = changedFlags | (composerImpl.changed(results) ? 4 : 2) | (composerImpl.changed(sortOrder.ordinal()) ? 32 : 16) | (composerImpl.changedInstance(distanceFilter) ? 256 : 128)
                | (composerImpl.changedInstance(onChange) ? 2048 : 1024) | (composerImpl.changed(modifier) ? 16384 : 8192);
        int defaultCompact = defaultFlags & 0x20;
        if (defaultCompact != 0) {
            dirty |= 0x30000;
        } else if ((changedFlags & 0x30000) == 0) {
            dirty |= composerImpl.changed(compact) ? 131072 : 65536;
        }
        ScopeUpdateScope endRestartGroup;
        FilterChipsRestart restart;
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (defaultCompact != 0) {
                compact = false;
            }
            ComposableLambda chipContent = IntUtils.rememberLambda(-1009874741, new ChipContent(0, compact), composerImpl);
            int resultsBits = dirty & 0xe;
            int sortsChanged = resultsBits != 4 ? 0 : 1;
            Object sortsValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sortsChanged != 0 || sortsValue == empty) {
                sortsValue = availableSortOrders(results);
                composerImpl.updateRememberedValue(sortsValue);
            }
            List sortOrders = (List) sortsValue;
            int categoriesChanged = resultsBits != 4 ? 0 : 1;
            Object categoriesValue = composerImpl.rememberedValue();
            if (categoriesChanged != 0 || categoriesValue == empty) {
                categoriesValue = SearchResultFilters.distinctCategories(results);
                composerImpl.updateRememberedValue(categoriesValue);
            }
            List categoryOptions = (List) categoriesValue;
            int distancesChanged = resultsBits != 4 ? 0 : 1;
            Object distancesValue = composerImpl.rememberedValue();
            if (distancesChanged != 0 || distancesValue == empty) {
                distancesValue = SearchResultFilters.bucketDistances(results);
                composerImpl.updateRememberedValue(distancesValue);
            }
            List distanceOptions = (List) distancesValue;
            int savedChanged = resultsBits != 4 ? 0 : 1;
            Object savedValue = composerImpl.rememberedValue();
            if (savedChanged != 0 || savedValue == empty) {
                // Scans for a saved place and stops at the first one. For an empty list the result
                // is false.
                boolean anySaved;
                found: {
                    notFound: {
                        if (!results.isEmpty()) {
                            Iterator savedIterator = results.iterator();
                            do {
                                if (!savedIterator.hasNext()) {
                                    break notFound;
                                }
                            } while (!((VMSearchData) savedIterator.next()).isSavedPlace());
                            anySaved = true;
                            break found;
                        }
                    }
                    anySaved = false;
                }
                savedValue = anySaved;
                composerImpl.updateRememberedValue(savedValue);
            }
            boolean hasSaved = (Boolean) savedValue;
            // When no distance limit is set, the chip shows a suggested limit: the smallest
            // distance option at or above the median positive distance. For example, distances [0,
            // 300, 800, 2000] leave [300, 800, 2000]. The element at index 3/2 = 1 is 800, so the
            // options [500, 1000, 5000] give 1000.
            Integer maxDistance = distanceFilter.maxDistance;
            if (maxDistance == null) {
                composerImpl.startReplaceGroup(-1271764100);
                boolean medianChanged = resultsBits == 4 | composerImpl.changed(distanceOptions);
                Object median = composerImpl.rememberedValue();
                if (medianChanged || median == empty) {
                    ArrayList distances = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
                    Iterator resultIterator = results.iterator();
                    while (resultIterator.hasNext()) {
                        distances.add(Double.valueOf(((VMSearchData) resultIterator.next()).getDistance()));
                    }
                    ArrayList positive = new ArrayList<>();
                    int size = distances.size();
                    int position = 0;
                    while (position < size) {
                        Object distance = distances.get(position);
                        position++;
                        // Zero and negative distances count as unknown and are left out, so they
                        // cannot pull the median down.
                        if (((Number) distance).doubleValue() > 0.0) {
                            positive.add(distance);
                        }
                    }
                    List sorted = CollectionUtils.sortedList(positive);
                    // When no positive distances remain, middle is null and the fallback is the
                    // last option. If distanceOptions is also empty, the result is null.
                    Number middle = (Double) CollectionUtils.itemAt(sorted.size() / 2, sorted);
                    if (middle != null) {
                        double middleValue = middle.doubleValue();
                        Iterator optionIterator = distanceOptions.iterator();
                        Object option;
                        do {
                            if (!optionIterator.hasNext()) {
                                option = null;
                                break;
                            }
                            option = optionIterator.next();
                        } while (!(((Number) option).intValue() >= middleValue));
                        Integer match = (Integer) option;
                        if (match != null) {
                            median = match;
                        } else {
                            // When the median is above every option, the largest option is used.
                            median = (Integer) CollectionUtils.lastItem(distanceOptions);
                        }
                    } else {
                        median = (Integer) CollectionUtils.lastItem(distanceOptions);
                    }
                    composerImpl.updateRememberedValue(median);
                }
                maxDistance = (Integer) median;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1703593378);
                composerImpl.endReplaceGroup();
            }
            // The row is hidden when there is nothing to choose from: fewer than two sort orders,
            // no categories, no distance options and no saved places. The restart is still
            // registered on this early return.
            if (sortOrders.size() < 2 && categoryOptions.isEmpty() && distanceOptions.isEmpty() && !hasSaved) {
                endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    restart = new FilterChipsRestart(results, sortOrder, distanceFilter, onChange, modifier, compact, changedFlags, defaultFlags, 0);
                    endRestartGroup.updateScope(restart);
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(-1703582478);
            ArrayList sortLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortOrders, 10));
            Iterator sortIterator = sortOrders.iterator();
            while (sortIterator.hasNext()) {
                // The labels are mapped by ordinal: 0 is relevance, 1 is distance and 2 is name.
                // Any other ordinal ends the method without closing the open groups. Because of
                // this, a new SortOrder constant needs its own label here.
                int ordinal = ((SortOrder) sortIterator.next()).ordinal();
                int results_sort_name;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.noWhenBranchMatched();
                            return;
                        }
                        results_sort_name = R.string.results_sort_name;
                    } else {
                        results_sort_name = R.string.results_sort_distance;
                    }
                } else {
                    results_sort_name = R.string.results_sort_relevance;
                }
                sortLabels.add(StringResolver.stringResource(composerImpl, results_sort_name));
            }
            composerImpl.endReplaceGroup();
            // If the current sort order is not offered, for example Distance when there are no
            // distances, the first entry is shown as selected.
            int indexOf = sortOrders.indexOf(sortOrder);
            if (indexOf < 0) {
                indexOf = 0;
            }
            Object expandedValue = composerImpl.rememberedValue();
            if (expandedValue == empty) {
                expandedValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                composerImpl.updateRememberedValue(expandedValue);
            }
            MutableState expandedState = (MutableState) expandedValue;
            Object[] inputs = new Object[0];
            Object sheetFactory = composerImpl.rememberedValue();
            if (sheetFactory == empty) {
                sheetFactory = new DefaultSupplier(21);
                composerImpl.updateRememberedValue(sheetFactory);
            }
            // Whether the sheet is visible survives saved-state restoration, unlike the expanded
            // flag above it.
            MutableState sheetVisible = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) sheetFactory, composerImpl, 48);
            Modifier fillWidth = SizeModifier.fillMaxWidth(modifier, 1.0F);
            PaddingValues contentPadding = PaddingHelper.horizontalPaddingValues(2, 16.0F);
            Arrangement.HorizontalOrVertical arrangement = SpacedArrangements.spacedBy(8.0F);
            boolean labelsChanged = composerImpl.changedInstance(sortLabels) | composerImpl.changed(indexOf);
            int changeBits = dirty & 0x1c00;
            boolean rowChanged = labelsChanged | changeBits == 2048 | composerImpl.changedInstance(sortOrders);
            int filterBits = dirty & 0x380;
            boolean contentChanged = (filterBits == 256 || composerImpl.changedInstance(distanceFilter)) | rowChanged | composerImpl.changed(sheetVisible) | composerImpl.changed(maxDistance) | (dirty & 0x70) == 32 | composerImpl.changed(hasSaved)
                    | composerImpl.changedInstance(categoryOptions);
            Object rowContent = composerImpl.rememberedValue();
            boolean forced;
            if (!contentChanged && rowContent != empty) {
                forced = true;
            } else {
                forced = true;
                FilterRowContent content = new FilterRowContent(maxDistance, hasSaved, categoryOptions, chipContent, sortLabels, indexOf, onChange, sortOrders, distanceFilter, expandedState, sheetVisible, sortOrder);
                composerImpl.updateRememberedValue(content);
                rowContent = content;
            }
            LazyDslKt.LazyRow(fillWidth, null, contentPadding, false, arrangement, null, null, false, null, null, (Function1) rowContent, composerImpl, 0, 0, 490 | 512);
            // The sheet is composed only while sheetVisible is true. The replace group for the
            // hidden case keeps the slot layout stable.
            if ((Boolean) sheetVisible.getValue()) {
                composerImpl.startReplaceGroup(-1267702790);
                boolean applyChanged = composerImpl.changed(sheetVisible) | (changeBits != 2048 ? false : forced);
                Object applyValue = composerImpl.rememberedValue();
                if (applyChanged || applyValue == empty) {
                    applyValue = new FilterApply(onChange, sheetVisible);
                    composerImpl.updateRememberedValue(applyValue);
                }
                Function2 onApply = (Function2) applyValue;
                boolean visibleChanged = composerImpl.changed(sheetVisible);
                Object dismissValue = composerImpl.rememberedValue();
                if (visibleChanged || dismissValue == empty) {
                    dismissValue = new DismissAction(sheetVisible, 2);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                // Only the results and sortOrder bits are passed on (dirty & 0x7e), together with
                // distanceFilter's bits. 0x200 asks the sheet to compare distanceFilter by
                // identity.
                showFilterSheet(results, sortOrder, distanceFilter, onApply, (Function0) dismissValue, composerImpl, dirty & 0x7e | 0x200 | filterBits);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1267400075);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restart = new FilterChipsRestart(results, sortOrder, distanceFilter, onChange, modifier, compact, changedFlags, defaultFlags, 1);
        endRestartGroup.updateScope(restart);
    }

// member showFilterSheet, called nowhere
    /**
     * Bottom sheet for editing the sort order and distance filter before applying them. It holds
     * draft copies of both in state that is seeded only once. For that reason, later changes to
     * the sortOrder or distanceFilter arguments do not reset an open sheet. It also shows how many
     * results the draft filter would leave.
     */
    public static final void showFilterSheet(List results, SortOrder sortOrder, DistanceFilter distanceFilter, Function2 onApply, Function0 onDismiss, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1752253724);
        int dirty;
        if ((changedFlags & 6) == 0) {
            // Bit 8 selects identity comparison for results, in place of equals.
            dirty = (((changedFlags & 8) == 0 ? composerImpl.changed(results) : composerImpl.changedInstance(results)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(sortOrder.ordinal()) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ((changedFlags & 0x200) == 0 ? composerImpl.changed(distanceFilter) : composerImpl.changedInstance(distanceFilter)) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onApply) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object filterValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The draft state has no key, so the value it was first seeded with stays until the
            // sheet leaves the composition.
            if (filterValue == empty) {
                filterValue = androidx.compose.runtime.e.e(distanceFilter);
                composerImpl.updateRememberedValue(filterValue);
            }
            MutableState filterState = (MutableState) filterValue;
            Object sortValue = composerImpl.rememberedValue();
            if (sortValue == empty) {
                sortValue = androidx.compose.runtime.e.e(sortOrder);
                composerImpl.updateRememberedValue(sortValue);
            }
            MutableState sortState = (MutableState) sortValue;
            int resultsBits = dirty & 0xe;
            // The derived lists are rebuilt when results is flagged as changed, or when identity
            // comparison was requested and the composer reports a change.
            int sortsChanged = resultsBits != 4 && ((dirty & 8) == 0 || !composerImpl.changed(results)) ? 0 : 1;
            Object sortsValue = composerImpl.rememberedValue();
            if (sortsChanged != 0 || sortsValue == empty) {
                sortsValue = availableSortOrders(results);
                composerImpl.updateRememberedValue(sortsValue);
            }
            List sortOrders = (List) sortsValue;
            int categoriesChanged = resultsBits != 4 && ((dirty & 8) == 0 || !composerImpl.changed(results)) ? 0 : 1;
            Object categoriesValue = composerImpl.rememberedValue();
            if (categoriesChanged != 0 || categoriesValue == empty) {
                categoriesValue = SearchResultFilters.distinctCategories(results);
                composerImpl.updateRememberedValue(categoriesValue);
            }
            List categoryOptions = (List) categoriesValue;
            int distancesChanged = resultsBits != 4 && ((dirty & 8) == 0 || !composerImpl.changed(results)) ? 0 : 1;
            Object distancesValue = composerImpl.rememberedValue();
            if (distancesChanged != 0 || distancesValue == empty) {
                distancesValue = SearchResultFilters.bucketDistances(results);
                composerImpl.updateRememberedValue(distancesValue);
            }
            List distanceOptions = (List) distancesValue;
            int savedChanged = resultsBits != 4 && ((dirty & 8) == 0 || !composerImpl.changed(results)) ? 0 : 1;
            Object savedValue = composerImpl.rememberedValue();
            if (savedChanged != 0 || savedValue == empty) {
                boolean anySaved;
                found: {
                    notFound: {
                        if (!results.isEmpty()) {
                            Iterator savedIterator = results.iterator();
                            do {
                                if (!savedIterator.hasNext()) {
                                    break notFound;
                                }
                            } while (!((VMSearchData) savedIterator.next()).isSavedPlace());
                            anySaved = true;
                            break found;
                        }
                    }
                    anySaved = false;
                }
                savedValue = anySaved;
                composerImpl.updateRememberedValue(savedValue);
            }
            boolean hasSaved = (Boolean) savedValue;
            DistanceFilter value = (DistanceFilter) filterState.getValue();
            boolean countChanged = (resultsBits == 4 || (dirty & 8) != 0 && composerImpl.changed(results)) | composerImpl.changed(value);
            Object countValue = composerImpl.rememberedValue();
            if (countChanged || countValue == empty) {
                DistanceFilter currentFilter = (DistanceFilter) filterState.getValue();
                // The count ignores the chosen sort and uses Relevance, because sorting does not
                // change how many results pass the filter.
                countValue = SearchResultFilters.filterResults(results, SortOrder.Relevance, currentFilter).size();
                composerImpl.updateRememberedValue(countValue);
            }
            int resultCount = ((Number) countValue).intValue();
            ModalSheets.ModalBottomSheet(onDismiss, null, ModalSheets.rememberModalBottomSheetState(6, 2, composerImpl, null), 0.0F, false, null, (((ThemeValues) composerImpl.consume(ComposeLocalKey.theme)).colors).surfaceContainerLow, 0L, 0L, null, null,
                    null, IntUtils.rememberLambda(-1728933890, new FilterSheetContent(sortOrders, distanceOptions, hasSaved, categoryOptions, resultCount, onApply, filterState, sortState), composerImpl), composerImpl,
                    dirty >> 12 & 0xe, 3072, 8122);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentLambda5(results, sortOrder, distanceFilter, onApply, onDismiss, changedFlags, 8));
        }
    }
