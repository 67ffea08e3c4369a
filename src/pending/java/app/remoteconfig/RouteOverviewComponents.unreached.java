// Members of RouteOverviewComponents that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// member extractNativeLibs, called nowhere (only by its own restart lambda)
    /**
     * Composes the route overview column. The changed and defaults bit masks follow the composer's
     * calling convention: the three bits per parameter in changed say whether each argument is
     * known to be same or different, and the bits in defaults mark parameters to replace with
     * their defaults.
     */
    public static final void extractNativeLibs(RouteDetails route, Function1 onIntent, Modifier modifier,
            Location location, boolean isNavigating, boolean showLoadingState, Composer composer, int changed,
            int defaults) {
        String selectedMode = route.routeProfile;
        Composer composerState = (Composer) composer;
        composerState.startRestartGroup(-1386837927);
        int dirty;
        // When the caller gives no stability info for route, ask the composer. Bit 8 selects an
        // instance comparison over equality, and the result is recorded as 4 (changed) or 2
        // (same).
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerState.changed(route) : composerState.changedInstance(route)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerState.changedInstance(onIntent) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        // With defaults bit 4 set, modifier is marked static (0x180) and later replaced by
        // EmptyModifier.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composerState.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        int navigatingDefault = defaults & 0x10;
        if (navigatingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerState.changed(isNavigating) ? 16384 : 8192;
        }
        int loadingDefault = defaults & 0x20;
        if (loadingDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerState.changed(showLoadingState) ? 131072 : 65536;
        }
        Location resolvedLocation;
        // Composition is skipped only when every tracked parameter is reported unchanged and bit 1
        // (force) is clear. Otherwise this body runs.
        if (composerState.shouldExecute((0x12093 & dirty) != 73874, dirty & 1)) {
            Modifier baseModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                resolvedModifier = baseModifier;
            }
            // Defaults bit 8 means the location argument is defaulted to null.
            resolvedLocation = (defaults & 8) != 0 ? null : location;
            if (navigatingDefault != 0) {
                isNavigating = false;
            }
            if (loadingDefault != 0) {
                showLoadingState = false;
            }
            Context context = (Context) composerState.consume(CompositionLocals.LocalContext);
            RouteState2 routeState = route.routeState;
            // Remembered across recompositions, so the transit options sheet keeps its open state.
            // It starts hidden.
            Object sheetVisibleValue = composerState.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sheetVisibleValue == empty) {
                sheetVisibleValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                composerState.updateRememberedValue(sheetVisibleValue);
            }
            MutableState isSheetVisible = (MutableState) sheetVisibleValue;
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerState, 6);
            // A ViewModel cannot be resolved without a store owner, so composition stops here.
            if (viewModelStoreOwner == null) {
                ErrorUtils.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelProvider.Factory factory = PaddingModifier2.defaultFactory(viewModelStoreOwner);
            CreationExtras extras = PaddingModifier2.defaultExtras(viewModelStoreOwner);
            TransitViewModel transitViewModel = (TransitViewModel) ViewModelKt.viewModel(
                    Reflection.getOrCreateKotlinClass(TransitViewModel.class), viewModelStoreOwner, null, factory, extras,
                    composerState, 0, 0);
            State stopsByLatLng = SnapshotStateKt.collectAsState(transitViewModel.uiState, EmptyCoroutineContext.INSTANCE, null,
                    composerState, 0, 4);
            boolean isTransitActive;
            // Transit routes are loaded only while transit is selected and no route state has been
            // produced yet.
            if (ObjectEquality.areEqual(selectedMode, "transit") && routeState instanceof EmptyRouteState) {
                isTransitActive = true;
            } else {
                isTransitActive = false;
            }
            Boolean transitKey = isTransitActive;
            boolean transitChanged = composerState.changed(isTransitActive)
                    | composerState.changedInstance(transitViewModel);
            Object loadEffect = composerState.rememberedValue();
            // The effect object is rebuilt when the flag or the ViewModel changes. launchedEffect
            // restarts when transitKey changes.
            if (transitChanged || loadEffect == empty) {
                loadEffect = new LoadTransitRoutesEffect(null, transitViewModel, isTransitActive);
                composerState.updateRememberedValue(loadEffect);
            }
            StringResolver.launchedEffect(transitKey, composerState, (Function2) loadEffect);
            Modifier widthModifier = PaddingUtils.fillMaxWidth(resolvedModifier, 1.0F);
            Modifier insetModifier = InsetsModifiers.windowInsetsPadding(widthModifier,
                    WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composerState, 6));
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Alignment2.topArrangement,
                    BoundsPresets.centerHorizontally, composerState, 0);
            int hashCode = Long.hashCode(composerState.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerState.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerState, insetModifier);
            // The column node is reused on recomposition and created only while inserting. The
            // node updates below must run between startReusableNode and endGroup(true).
            composerState.startReusableNode();
            if (composerState.getInserting()) {
                composerState.createNode(NodeFactories.layoutNodeFactory);
            } else {
                composerState.useNode();
            }
            ComposeNodes.updateNode(columnPolicy, composerState, NodeSetters.setMeasurePolicy);
            ComposeNodes.updateNode(localMap, composerState, NodeSetters.setLocalMap);
            ComposeNodes.updateNode(hashCode, composerState, NodeSetters.setKeyHash);
            ComposeNodes.finishKeyHash(composerState);
            ComposeNodes.updateNode(materializedModifier, composerState, NodeSetters.setModifier);
            composerState.startReplaceGroup(-1242495289);
            CacheFactory.spacer(composerState, PaddingUtils.height(baseModifier, 4.0F));
            boolean isTransitState = routeState instanceof TransitSuccessState;
            TransitSuccessState transitState;
            if (isTransitState) {
                transitState = (TransitSuccessState) routeState;
            } else {
                transitState = null;
            }
            // A transit state counts here only once navigation has started. Otherwise the normal
            // overview is shown.
            if (transitState == null || !transitState.navigating) {
                transitState = null;
            }
            if (transitState == null) {
                composerState.startReplaceGroup(-1242267905);
                composerState.endReplaceGroup();
                int waypointCount = route.routePoints.size();
                List modes = RouteOverviewComponents.routeModes;
                // Example: a route with exactly 2 waypoints (origin and destination) shows 5
                // modes, with transit appended. Any other count shows the 4 base modes.
                if (waypointCount == 2) {
                    modes = ListUtils.plus(modes, RouteOverviewComponents.transitMode);
                }
                Iterator iterator = modes.iterator();
                Object candidate;
                // Linear search for the item whose mode key equals route.mode. It yields null when
                // there is no match.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!((RouteModeItem) candidate).mode.equals(selectedMode));
                RouteModeItem selectedItem = (RouteModeItem) candidate;
                // An unknown mode falls back to the first item, drive, so selectedIndex is never
                // -1.
                if (selectedItem == null) {
                    selectedItem = (RouteModeItem) ListUtils.first(modes);
                }
                // Only the selected mode gets a duration label, taken from whichever state type
                // currently holds a route. For any other state it is null.
                String totalDurationText = routeState instanceof RouteInstructionsState
                        ? TimeFormatter.formatTimeRemaining(context,
                                ((RouteInstructionsState) routeState).display.getTotalDuration()).toString()
                        : isTransitState
                                ? TimeFormatter.formatTimeRemaining(context,
                                        ((TransitSuccessState) routeState).getSelectedJourney().durationSeconds).toString()
                                : null;
                composerState.startReplaceGroup(1345422622);
                ArrayList items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(modes, 10));
                for (RouteModeItem modeItem : (List<RouteModeItem>) modes) {
                    int icon = modeItem.iconRes;
                    String label = StringResolver.stringResource(composerState, modeItem.labelRes);
                    String value = modeItem.equals(selectedItem) ? totalDurationText : null;
                    items.add(new ModeOption(icon, label, value));
                }
                composerState.endReplaceGroup();
                int selectedIndex = modes.indexOf(selectedItem);
                // (dirty & 0x70) == 32 means onIntent was reported changed, so the remembered
                // action is rebuilt to capture the new callback.
                boolean modeInputsChanged = composerState.changedInstance(modes) | composerState.changed(selectedItem)
                        | (dirty & 0x70) == 32;
                Object modeChangeAction = composerState.rememberedValue();
                if (modeInputsChanged || modeChangeAction == empty) {
                    modeChangeAction = new ActionDispatcher(modes, selectedItem, onIntent, 2);
                    composerState.updateRememberedValue(modeChangeAction);
                }
                RouteWidgets.modeSelector(items, selectedIndex, (Function1) modeChangeAction, null, null,
                        composerState, 0, 24);
                List waypoints = route.routePoints;
                long departureTime = route.savedRouteId;
                boolean isTransit = ObjectEquality.areEqual(selectedMode, "transit");
                Object showSheetAction = composerState.rememberedValue();
                if (showSheetAction == empty) {
                    showSheetAction = new SearchStateAction(isSheetVisible, 8);
                    composerState.updateRememberedValue(showSheetAction);
                }
                routeTitles(waypoints, departureTime, onIntent, isTransit, (Function0) showSheetAction,
                        PaddingModifier2.paddingSymmetric(baseModifier, 16.0F, 4.0F), composerState,
                        dirty << 3 & 0x380 | 0x6000);
                CacheFactory.spacer(composerState, PaddingUtils.height(baseModifier, 8.0F));
                CompositionLocal themeLocal = ThemeLocals.localTheme;
                FiniteAnimationSpec effectsSpec = ((ThemeValues) composerState.consume(themeLocal)).motion
                        .effectsSpec();
                FiniteAnimationSpec spatialSpec = ((ThemeValues) composerState.consume(themeLocal)).motion
                        .spatialSpec();
                // Outside navigation the animated content takes the remaining column height via
                // weight 1. During navigation it keeps its natural size.
                if (!isNavigating) {
                    baseModifier = new LayoutWeightElement(1.0F, true);
                }
                boolean specsChanged = composerState.changedInstance(effectsSpec)
                        | composerState.changedInstance(spatialSpec);
                Object transitionSpecValue = composerState.rememberedValue();
                if (specsChanged || transitionSpecValue == empty) {
                    transitionSpecValue = new TransitionSpecFactory(effectsSpec, spatialSpec, 3);
                    composerState.updateRememberedValue(transitionSpecValue);
                }
                Function1 transitionSpec = (Function1) transitionSpecValue;
                Object contentKeyValue = composerState.rememberedValue();
                // The key selector is remembered once and decides when animatedContent treats a
                // new routeState as different content.
                if (contentKeyValue == empty) {
                    contentKeyValue = new RouteStateKeySelector(5);
                    composerState.updateRememberedValue(contentKeyValue);
                }
                Function1 contentKey = (Function1) contentKeyValue;
                RouteContentComposable routeContent = new RouteContentComposable(route, onIntent, isNavigating,
                        transitViewModel, stopsByLatLng);
                AnimatedContentKt.AnimatedContent(routeState, baseModifier, transitionSpec, null, "route state", contentKey,
                        (Function4) IntUtils.rememberComposableLambda(-863044713, routeContent, composerState), composerState,
                        1794056, 8);
                composerState.endReplaceGroup();
            } else {
                composerState.startReplaceGroup(-1242389952);
                TransitNavScreens.transitNavigation(transitState, showLoadingState, onIntent, composerState,
                        dirty >> 12 & 0x70 | 8 | dirty << 3 & 0x380);
                composerState.endReplaceGroup();
                // The second endGroup closes the replace group opened before the spacer at the top
                // of the column.
                composerState.endReplaceGroup();
            }
            composerState.endNode();
            // The sheet is composed outside the column, after its node closes.
            if ((Boolean) isSheetVisible.getValue()) {
                composerState.startReplaceGroup(-1991642888);
                TransitOptions transitOptions = route.transitOptions;
                int intentChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object applyValue = composerState.rememberedValue();
                if (intentChanged != 0 || applyValue == empty) {
                    applyValue = new TransitOptionsApplyAction(onIntent, isSheetVisible, 4);
                    composerState.updateRememberedValue(applyValue);
                }
                Function1 applyAction = (Function1) applyValue;
                Object dismissValue = composerState.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new SearchStateAction(isSheetVisible, 9);
                    composerState.updateRememberedValue(dismissValue);
                }
                Function0 dismissAction = (Function0) dismissValue;
                NavigationUiKt.TabSelector(transitOptions, applyAction, dismissAction, composerState, 392);
                composerState.endReplaceGroup();
            } else {
                composerState.startReplaceGroup(-1991349783);
                composerState.endReplaceGroup();
            }
        } else {
            composerState.skipToGroupEnd();
            resolvedLocation = location;
        }
        // The restarter re-invokes this method with the resolved arguments, so a later
        // recomposition reuses the same inputs.
        ScopeUpdateScope scope = composerState.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RouteOverviewRestarter(route, onIntent, resolvedModifier, resolvedLocation,
                    isNavigating, showLoadingState, changed, defaults));
        }
    }
