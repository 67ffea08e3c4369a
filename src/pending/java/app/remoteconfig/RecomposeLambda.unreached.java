// Cases of RecomposeLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 1, from method invoke
            case 1:
                Modifier modifier = (Modifier) this.capture0;
                MutableState selectedFlag = (MutableState) this.capture1;
                Function2 flagHost = (Function2) this.capture2;
                Factory3 flagContent = (Factory3) this.capture3;
                Composer composer2 = (Composer) composerArg;
                int versionInt2 = ((Integer) changedArg).intValue();
                if (composer2.shouldExecute((versionInt2 & 3) != 2, versionInt2 & 1)) {
                    // The toggle callback is created once per composition slot and never
                    // refreshed, because selectedFlag is fixed for this lambda's lifetime.
                    Object toggleKey = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (toggleKey == empty) {
                        toggleKey = new StateSetter(selectedFlag, 1);
                        composer2.updateRememberedValue(toggleKey);
                    }
                    Modifier clickArea = ModifierExtensions.withCallback(modifier, (Function1) toggleKey);
                    MeasurePolicy rowPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    int rowBundle = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap rowProbe = composer2.getCurrentCompositionLocalMap();
                    Modifier rowFlags = ComposedModifierKt.materializeModifier(composer2, clickArea);
                    ComposeUiNode.Companion.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    BundleUtils.set(rowPolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(rowProbe, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(rowBundle, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.applyKeyHash(composer2);
                    BundleUtils.set(rowFlags, composer2, ComposeUiNode.Companion.getSetModifier());
                    // The host content is drawn inside the box before the flag content, so the
                    // flag content paints on top.
                    flagHost.invoke(composer2, Integer.valueOf(0));
                    // The dismiss supplier is remembered in the next slot after the toggle; the
                    // two remember calls must stay in this order.
                    Object dismissKey = composer2.rememberedValue();
                    if (dismissKey == empty) {
                        dismissKey = new StateSupplier(selectedFlag, 1);
                        composer2.updateRememberedValue(dismissKey);
                    }
                    flagContent.content((Function0) dismissKey, composer2, 6);
                    composer2.endNode();
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
// kind 3, from method invoke
            case 3:
                Function0 onSearch = (Function0) this.capture0;
                Function0 onBackClick = (Function0) this.capture1;
                Function0 onResetFundButtonClicked = (Function0) this.capture2;
                DialogState dialogState = (DialogState) this.capture3;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Forwarding bodies pass the incoming flags through changedFlags with their own
                // constant, which forces recomposition of the callee; the incoming int is read
                // only to unbox it.
                MapIconRenderer.content(onSearch, onBackClick, onResetFundButtonClicked, dialogState, composer4, ComposeUtils.changedFlags(55));
                return Unit.INSTANCE;
// kind 5, from method invoke
            case 5:
                String countryCode = (String) this.capture0;
                List countries = (List) this.capture1;
                Function0 goToOnboarding = (Function0) this.capture2;
                Function1 openUrl = (Function1) this.capture3;
                Composer composer6 = (Composer) composerArg;
                int versionInt4 = ((Integer) changedArg).intValue();
                if (composer6.shouldExecute((versionInt4 & 3) != 2, versionInt4 & 1)) {
                    Modifier flagBase = Modifier2.INSTANCE;
                    Modifier flagPad = PaddingHelper.padding(flagBase, 16.0f);
                    Alignment.Horizontal flagCols = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy flagPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment2.top, flagCols, composer6, 48);
                    int flagBundle = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap flagProbe = composer6.getCurrentCompositionLocalMap();
                    Modifier flagFlags = ComposedModifierKt.materializeModifier(composer6, flagPad);
                    ComposeUiNode.Companion.getClass();
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer6.useNode();
                    }
                    BundleUtils.set(flagPolicy, composer6, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(flagProbe, composer6, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(flagBundle, composer6, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.applyKeyHash(composer6);
                    BundleUtils.set(flagFlags, composer6, ComposeUiNode.Companion.getSetModifier());
                    ColorValue globeTint = StringResources.painter(ColorSchemeSource.icons.globe(), composer6);
                    CompositionLocal themeKey = SharedStateKt.localTheme;
                    long globeColor = ((ThemeValues) composer6.consume(themeKey)).colors.accent;
                    IconButtonRenderer.icon(SizeModifier.size(flagBase, 48.0f), globeTint, globeColor, 0L, 0.0f, 0.0f, null, ColorDefaults.defaultTint, composer6, 12582918, 120);
                    CacheFactory.spacer(composer6, SizeModifier.height(flagBase, 8.0f));
                    // An empty language with the country code yields a Locale whose display
                    // country is the localised country name, which is then formatted into the
                    // title.
                    String countryText = new Locale("", countryCode).getDisplayCountry();
                    String headline = StringResources.formattedString(R.string.home_transit_not_covered_title, new Object[]{countryText}, composer6);
                    TextStyle headlineStyle = ((ThemeValues) composer6.consume(themeKey)).typography.headline;
                    ComposeRuntime.text(headline, null, 0L, 0L, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, headlineStyle, composer6, 0, 0, 130046);
                    String bodyMessage = StringResources.stringResource(composer6, R.string.home_transit_not_covered_body);
                    TextStyle bodyStyle = ((ThemeValues) composer6.consume(themeKey)).typography.body;
                    long bodyColor = ((ThemeValues) composer6.consume(themeKey)).colors.secondaryText;
                    ComposeRuntime.text(bodyMessage, PaddingHelper.paddingEach(flagBase, 0.0f, 4.0f, 0.0f, 12.0f, 5), bodyColor, 0L, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, bodyStyle, composer6, 0, 0, 130040);
                    // Chips are spaced 8 on both axes and centred horizontally; the row content is
                    // remembered under a fixed key so the list and callbacks are not re-wrapped
                    // each recomposition.
                    FlowLayoutKt.FlowRow(null, SpacedArrangements.spacedBy(8.0f, flagCols), SpacedArrangements.spacedBy(8.0f), null, 0, 0, (Function3) IntUtils.rememberLambda(-1235083427, new ComposeContentLambda10(countries, goToOnboarding, openUrl, 8), composer6), composer6, 1572864, 57);
                    composer6.endNode();
                    return Unit.INSTANCE;
                }
                composer6.skipToGroupEnd();
                return Unit.INSTANCE;
// kind 6, from method invoke
            case 6:
                OfflineState offlineState = (OfflineState) this.capture0;
                PagerState size = (PagerState) this.capture1;
                Function1 onPlanClick = (Function1) this.capture2;
                MutableState revealedState = (MutableState) this.capture3;
                Composer composer7 = (Composer) composerArg;
                int versionInt5 = ((Integer) changedArg).intValue();
                if (composer7.shouldExecute((versionInt5 & 3) != 2, versionInt5 & 1)) {
                    // Only the item-list state draws the page; the empty state shows a loader and
                    // any other state renders nothing but still opens and closes a replace group
                    // so slot positions stay stable.
                    if (offlineState instanceof ItemListState) {
                        composer7.startReplaceGroup(461057640);
                        ArrayList itemsList = ((ItemListState) offlineState).items;
                        // getOrNull returns null when the current page lies outside the item list,
                        // which then suppresses the plan offer below.
                        LocationState selected = (LocationState) CollectionsKt.getOrNull(itemsList, size.getCurrentPage());
                        Alignment.Horizontal flagCols2 = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy rowPolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment2.top, flagCols2, composer7, 48);
                        int rowHash = Long.hashCode(composer7.getCompositeKeyHashCode());
                        CompositionLocalMap rowProbe2 = composer7.getCurrentCompositionLocalMap();
                        Modifier rowBase = Modifier2.INSTANCE;
                        Modifier rowFlags2 = ComposedModifierKt.materializeModifier(composer7, rowBase);
                        ComposeUiNode.Companion.getClass();
                        composer7.startReusableNode();
                        if (composer7.getInserting()) {
                            composer7.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer7.useNode();
                        }
                        BundleUtils.set(rowPolicy2, composer7, ComposeUiNode.Companion.getSetMeasurePolicy());
                        BundleUtils.set(rowProbe2, composer7, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        BundleUtils.set(rowHash, composer7, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        BundleUtils.applyKeyHash(composer7);
                        BundleUtils.set(rowFlags2, composer7, ComposeUiNode.Companion.getSetModifier());
                        // The indicator appears only with more than one page; each branch opens a
                        // distinct group so switching between them does not confuse the slot
                        // table.
                        if (size.getPageCount() > 1) {
                            composer7.startReplaceGroup(281532599);
                            PagerComponents.pageIndicator(size.getPageCount(), size.getCurrentPage(), PaddingHelper.paddingEach(rowBase, 0.0f, 8.0f, 0.0f, 0.0f, 13), null, composer7, 0, 8);
                            composer7.endReplaceGroup();
                        } else {
                            composer7.startReplaceGroup(281838197);
                            composer7.endReplaceGroup();
                        }
                        // The offer is shown only when both a page item and a revealed offer
                        // exist; the value is read again inside, so it must still be non-null
                        // there.
                        if (selected != null && ((MutableState) revealedState.getValue()) != null) {
                            composer7.startReplaceGroup(281918890);
                            MutableState offerState = (MutableState) revealedState.getValue();
                            offerState.getClass();
                            boolean updateReveal = composer7.changed(onPlanClick);
                            Object onDismiss = composer7.rememberedValue();
                            if (updateReveal || onDismiss == Composer.Companion.getEmpty()) {
                                // The dismiss action captures onPlanClick and the revealed state,
                                // and is rebuilt whenever onPlanClick changes.
                                onDismiss = new StateUpdateAction3(onPlanClick, revealedState, 3);
                                composer7.updateRememberedValue(onDismiss);
                            }
                            OnboardingIapScreens.PurchaseSummary(selected, offerState, (Function0) onDismiss, composer7, 72);
                            composer7.endReplaceGroup();
                        } else {
                            composer7.startReplaceGroup(282206229);
                            composer7.endReplaceGroup();
                        }
                        // The first end closes the column node and the second closes the item-list
                        // replace group; swapping them would unbalance the groups.
                        composer7.endNode();
                        composer7.endReplaceGroup();
                    } else if (offlineState instanceof OfflineEmptyState) {
                        composer7.startReplaceGroup(-1093474635);
                        Indicators.loadingIndicator(null, 0L, 0f, 0L, 0, 0f, composer7, 0, 0x3f);
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceGroup(462074533);
                        composer7.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
                composer7.skipToGroupEnd();
                return Unit.INSTANCE;
// kind 7, from method invoke
            case 7:
                Function0 onInternetCallback = (Function0) this.capture0;
                Modifier outerModifier = (Modifier) this.capture1;
                PrefetchScheduler lifecycle = (PrefetchScheduler) this.capture2;
                SearchCoroutine purpose = (SearchCoroutine) this.capture3;
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TaskInvoker2.content(onInternetCallback, outerModifier, lifecycle, purpose, composer8, ComposeUtils.changedFlags(1));
                return Unit.INSTANCE;
// kind 14, from method invoke
            case 14:
                UiState iconState = (UiState) this.capture0;
                Function0 onNavigate = (Function0) this.capture1;
                ClickHandler handler = (ClickHandler) this.capture2;
                String navRoute = (String) this.capture3;
                Composer composer15 = (Composer) composerArg;
                int i2 = (Integer) changedArg;
                if (composer15.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                    Modifier rowBase14 = Modifier2.INSTANCE;
                    Alignment.Vertical verticalArrangement = Alignment.Companion.getCenterVertically();
                    MeasurePolicy colFull = RowKt.rowMeasurePolicy(Alignment2.start, verticalArrangement, composer15, 48);
                    int flag = Long.hashCode(composer15.getCompositeKeyHashCode());
                    CompositionLocalMap bundleKey = composer15.getCurrentCompositionLocalMap();
                    Modifier node = ComposedModifierKt.materializeModifier(composer15, rowBase14);
                    ComposeUiNode.Companion.getClass();
                    composer15.startReusableNode();
                    if (composer15.getInserting()) {
                        composer15.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer15.useNode();
                    }
                    BundleUtils.set(colFull, composer15, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(bundleKey, composer15, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(flag, composer15, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.applyKeyHash(composer15);
                    BundleUtils.set(node, composer15, ComposeUiNode.Companion.getSetModifier());
                    // Exactly one of four icon states is expected; any other state hits
                    // invalidBranch, which throws.
                    boolean isFirstState = iconState.equals(UiStateA.INSTANCE);
                    UiStateB placeerId = UiStateB.INSTANCE;
                    UiStateC actionerId = UiStateC.INSTANCE;
                    if (isFirstState) {
                        composer15.startReplaceGroup(1209857456);
                        // States A and B reuse RenderedLambda with variant 0 and 1 respectively;
                        // only the variant number differs.
                        BundleUtils.iconButton(onNavigate, null, false, null, null, IntUtils.rememberLambda(2099679078, new RenderedLambda(handler, navRoute, 0), composer15), composer15, 1572864, 62);
                        composer15.endReplaceGroup();
                    } else if (iconState instanceof UiStateD) {
                        composer15.startReplaceGroup(1209862273);
                        BundleUtils.iconButton(onNavigate, null, false, null, null, IntUtils.rememberLambda(-1278703459, new ComposeContentLambda6(14, iconState, handler), composer15), composer15, 1572864, 62);
                        composer15.endReplaceGroup();
                    } else if (iconState.equals(actionerId)) {
                        composer15.startReplaceGroup(1209875159);
                        // State C draws a static offline icon with no click handler, so onNavigate
                        // is not reachable in that state.
                        IconImage.icon(IconKind.offlineIcon, handler.label, null, ((ThemeValues) composer15.consume(SharedStateKt.localTheme)).colors.primary, composer15, 0, 4);
                        composer15.endReplaceGroup();
                    } else if (iconState.equals(placeerId)) {
                        composer15.startReplaceGroup(1209879991);
                        BundleUtils.iconButton(onNavigate, null, false, null, null, IntUtils.rememberLambda(1368642207, new RenderedLambda(handler, navRoute, 1), composer15), composer15, 1572864, 62);
                        composer15.endReplaceGroup();
                    } else {
                        throw BitHashing.invalidBranch(composer15, 1209856163, false);
                    }
                    // These equality checks have no effect on output; the empty group that follows
                    // is opened and closed on every path so slot positions match across states.
                    if (!iconState.equals(actionerId)) {
                        iconState.equals(placeerId);
                    }
                    composer15.startReplaceGroup(-1146509242);
                    composer15.endReplaceGroup();
                    composer15.endNode();
                    return Unit.INSTANCE;
                }
                composer15.skipToGroupEnd();
                return Unit.INSTANCE;
// kind 18, from method invoke
            case 18:
                MainMapCommonUiState commonraw = (MainMapCommonUiState) this.capture0;
                Function0 onTopSpacerHeightChange = (Function0) this.capture1;
                Function1 onPlaceSelected = (Function1) this.capture2;
                Modifier modifier4 = (Modifier) this.capture3;
                Composer composer19 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SearchSheetKt.CurrentLocationRow(commonraw, onTopSpacerHeightChange, onPlaceSelected, modifier4, composer19, ComposeUtils.changedFlags(9));
                return Unit.INSTANCE;
// kind 20, from method invoke
            case 20:
                Counter state = (Counter) this.capture0;
                PromotionShareDialog dialog = (PromotionShareDialog) this.capture1;
                ViewContext skip = (ViewContext) this.capture2;
                State shimmer = (State) this.capture3;
                Composer composer21 = (Composer) composerArg;
                int i10 = (Integer) changedArg;
                if (composer21.shouldExecute((i10 & 3) != 2, i10 & 1)) {
                    int progress = ProgressUtils.current(state.value);
                    int maxProgress = ProgressUtils.max(state.value);
                    Dispatcher vmAdsManager = dialog.vmAdsManager;
                    // A null ads manager means the dialog was not initialised; this throws instead
                    // of rendering.
                    if (vmAdsManager == null) {
                        ObjectEquality.throwUninitialized("vmAdsManager");
                        throw null;
                    }
                    boolean isAdsFetched = vmAdsManager.isAdLoaded();
                    boolean isFetchingInProgress = ((AdState) shimmer.getValue()).fetching;
                    boolean onVideoWatched = ((AdState) shimmer.getValue()).watched;
                    // Each callback below is remembered in its own slot keyed by the instances it
                    // captures; changedInstance compares identity, so a new dialog object rebuilds
                    // all four.
                    boolean updateShare = composer21.changedInstance(skip) | composer21.changedInstance(dialog);
                    Object onShare = composer21.rememberedValue();
                    Object dispatchHook = Composer.Companion.getEmpty();
                    if (updateShare || onShare == dispatchHook) {
                        onShare = new ShareLambda(13, skip, dialog);
                        composer21.updateRememberedValue(onShare);
                    }
                    Function0 fail = (Function0) onShare;
                    boolean updateShare2 = composer21.changedInstance(dialog);
                    Object referrerString = composer21.rememberedValue();
                    if (updateShare2 || referrerString == dispatchHook) {
                        // The trailing number picks which dialog action ShareActions runs: 0, 1
                        // and 2 map to the three separate buttons.
                        referrerString = new ShareActions(dialog, 0);
                        composer21.updateRememberedValue(referrerString);
                    }
                    Function0 onWatchRoutesClick = (Function0) referrerString;
                    boolean updateDialog = composer21.changedInstance(dialog);
                    Object addToLocationsManuallyAction = composer21.rememberedValue();
                    if (updateDialog || addToLocationsManuallyAction == dispatchHook) {
                        addToLocationsManuallyAction = new ShareActions(dialog, 1);
                        composer21.updateRememberedValue(addToLocationsManuallyAction);
                    }
                    Function0 onAddToLocationsManuallyAction = (Function0) addToLocationsManuallyAction;
                    boolean observeNavigation = composer21.changedInstance(dialog);
                    Object payload = composer21.rememberedValue();
                    if (observeNavigation || payload == dispatchHook) {
                        payload = new ShareActions(dialog, 2);
                        composer21.updateRememberedValue(payload);
                    }
                    PromotionComposables.content(progress, maxProgress, 0, isAdsFetched, isFetchingInProgress, onVideoWatched, fail, onWatchRoutesClick, onAddToLocationsManuallyAction, (Function0) payload, composer21, 0, 4);
                    return Unit.INSTANCE;
                }
                composer21.skipToGroupEnd();
                return Unit.INSTANCE;
// kind 21, from method invoke
            case 21:
                ConfigViewModel vm = (ConfigViewModel) this.capture0;
                ComposeDialogFragment fragment = (ComposeDialogFragment) this.capture1;
                State state2 = (MutableState) this.capture2;
                MutableState refreshTriggered = (MutableState) this.capture3;
                Composer composer22 = (Composer) composerArg;
                int i11 = (Integer) changedArg;
                if (!composer22.shouldExecute((i11 & 3) != 2, i11 & 1)) {
                    composer22.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // All three fields are read from the same state value; a change to any of them
                // recomposes this body.
                boolean show = ((PurchasePromotionUiState) state2.getValue()).isLoading;
                LocationState selectedItem = ((PurchasePromotionUiState) state2.getValue()).iapStoreData;
                String inventoryKey = ((PurchasePromotionUiState) state2.getValue()).error;
                boolean changedVm = composer22.changedInstance(vm) | composer22.changedInstance(fragment);
                Object action = composer22.rememberedValue();
                Object dispatchFrame = Composer.Companion.getEmpty();
                if (changedVm || action == dispatchFrame) {
                    action = new CaptureAction(vm, fragment, refreshTriggered, 1);
                    composer22.updateRememberedValue(action);
                }
                Function1 onSimulateResult = (Function1) action;
                boolean i12 = composer22.changedInstance(fragment);
                Object passFlag = composer22.rememberedValue();
                if (i12 || passFlag == dispatchFrame) {
                    // A bound reference to the fragment's dismiss() method, rebuilt only when the
                    // fragment instance changes.
                    passFlag = new UiActionTask(0, fragment, ComposeDialogFragment.class, "dismiss", "dismiss()V", 0, 4);
                    composer22.updateRememberedValue(passFlag);
                }
                Alignment2.purchasePromotion(show, selectedItem, inventoryKey, onSimulateResult, (Function0) ((BoundFunction) passFlag), composer22, 64);
                return Unit.INSTANCE;
// kind 23, from method invoke
            case 23:
                SavePlacesModel savePlacesModel = (SavePlacesModel) this.capture0;
                Function1 onContinue = (Function1) this.capture1;
                State selectedLocationFlow = (MutableState) this.capture2;
                MutableState holeDetected = (MutableState) this.capture3;
                Composer composer23 = (Composer) composerArg;
                int i13 = (Integer) changedArg;
                if (composer23.shouldExecute((i13 & 3) != 2, i13 & 1)) {
                    String nextButtonWrapContext = StringResources.stringResource(composer23, R.string.save);
                    // Saving is enabled only when the entered name is not blank.
                    boolean showPathName = !StringUtils.isBlank((String) selectedLocationFlow.getValue());
                    boolean updateToolbar = composer23.changedInstance(savePlacesModel) | composer23.changed(onContinue);
                    Object onPlaceSaved = composer23.rememberedValue();
                    Object page = Composer.Companion.getEmpty();
                    if (updateToolbar || onPlaceSaved == page) {
                        TaskLambda saveTask = new TaskLambda(savePlacesModel, onContinue, selectedLocationFlow, holeDetected, 18);
                        composer23.updateRememberedValue(saveTask);
                        onPlaceSaved = saveTask;
                    }
                    ToolbarRenderer.saveButton(nextButtonWrapContext, (Function0) onPlaceSaved, null, showPathName, false, composer23, 0, 20);
                    return Unit.INSTANCE;
                }
                composer23.skipToGroupEnd();
                return Unit.INSTANCE;
// kind 24, from method invoke
            case 24:
                String wrapContext = (String) this.capture0;
                SavedPlacesType replaceTarget = (SavedPlacesType) this.capture1;
                SavedPlacesType wrapperClass = (SavedPlacesType) this.capture2;
                Function1 moveUnitTo = (Function1) this.capture3;
                Composer composer24 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SavedPlaceComposables.typeSelector(wrapContext, replaceTarget, wrapperClass, moveUnitTo, composer24, ComposeUtils.changedFlags(3121));
                return Unit.INSTANCE;
// kind 27, from method invoke
            case 27:
                return renderLabelContent(composerArg, changedArg);
// kind 28, from method invoke
            case 28:
                return renderContainerContent(composerArg, changedArg);
// kind 27, the body of method renderLabelContent (called only from the arm above)
    /**
     * Body for switchId 27: a thin forwarder to labelRow with no node of its own, so it only
     * checks whether it may skip.
     */
    private final Object renderLabelContent(Object composer, Object propsRef) {
        String labelText = (String) this.capture0;
        String iconUrl = (String) this.capture1;
        String badgeText = (String) this.capture2;
        ContentStyle style = (ContentStyle) this.capture3;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) propsRef;
        if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
            RemoteConfigComposables2.labelRow(labelText, null, iconUrl, badgeText, style, 0, composer2, 0, 34);
            return Unit.INSTANCE;
        }
        composer2.skipToGroupEnd();
        return Unit.INSTANCE;
    }
// kind 28, the body of method renderContainerContent (called only from the arm above)
    /**
     * Body for switchId 28: a top-start box tagged "Container" whose layout reads the theme state
     * lazily through a property reference, then hosts the captured content.
     */
    private final Object renderContainerContent(Object composer, Object propsRef) {
        MutableState themeState = (MutableState) this.capture0;
        RenderContext renderCtx = (RenderContext) this.capture1;
        ThemeValues2 themeStates = (ThemeValues2) this.capture2;
        Function2 container = (Function2) this.capture3;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) propsRef;
        if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
            Modifier sizing = ColorScheme2.testTag(Modifier2.INSTANCE, "Container");
            // Passing a reference to the state's getter instead of its current value defers the
            // read to layout time, so a theme change relayouts without recomposing this body.
            MutablePropertyReference0Impl valueRef = new MutablePropertyReference0Impl(themeState, MutableState.class, "value", "getValue()Ljava/lang/Object;", 0);
            // This cast is unused afterwards but still fails fast if capture1 is not a
            // ScopeHolder.
            ScopeHolder scope = (ScopeHolder) renderCtx;
            Modifier base = FloatUtil.layoutWith(sizing, new StateCallbackLambda(17, valueRef, themeStates));
            MeasurePolicy bindGroup = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
            int bundleRef = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap nodeRef = composer2.getCurrentCompositionLocalMap();
            Modifier flagBits = ComposedModifierKt.materializeModifier(composer2, base);
            ComposeUiNode.Companion.getClass();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            BundleUtils.set(bindGroup, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(nodeRef, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(bundleRef, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.applyKeyHash(composer2);
            BundleUtils.set(flagBits, composer2, ComposeUiNode.Companion.getSetModifier());
            // The node opened here is not closed in this method; the trailing true passed to
            // content is expected to end it.
            ListUtils.content(0, container, composer2, true);
            return Unit.INSTANCE;
        }
        composer2.skipToGroupEnd();
        return Unit.INSTANCE;
    }
// kind 14, its constructor (it selects only this kind; no code calls it)
    /**
     * Fixes switchId at 14, so these captures must match the icon-row body: UiState, Function0,
     * ClickHandler and String in that order. The MutableState argument is accepted but never
     * stored.
     */
    public RecomposeLambda(UiState iconState, Function0 onNavigate, ClickHandler handler, String navRoute, MutableState state) {
        this.switchId = 14;
        this.capture0 = iconState;
        this.capture1 = onNavigate;
        this.capture2 = handler;
        this.capture3 = navRoute;
    }
// kind default (no creator passes a kind without its own arm), from method invoke; its body (the arm keeps only its return)
                TrackingEvent event = (TrackingEvent) this.capture0;
                TextStateHolder priority = (TextStateHolder) this.capture1;
                TransitViewModel tag = (TransitViewModel) this.capture2;
                MutableState requestFailed = (MutableState) this.capture3;
                Composer composer27 = (Composer) composerArg;
                int flagsDefault = ((Integer) changedArg).intValue();
                if (composer27.shouldExecute((flagsDefault & 3) != 2, flagsDefault & 1)) {
                    String title2 = TransitExploreKt.screenTitle(event, composer27);
                    // Only line events carry a subtitle; an empty line name is turned into null so
                    // no empty subtitle is shown.
                    LineWrapper lineWrapper = event instanceof LineWrapper ? (LineWrapper) event : null;
                    String wrapContext2 = null;
                    if (lineWrapper != null) {
                        String s = lineWrapper.line.getShortNameOrLongName();
                        wrapContext2 = s.length() == 0 ? null : s;
                    }
                    Function2 action2 = null;
                    // A trailing action lambda exists only for the lines state; the other branch
                    // still opens an empty group to keep slot positions stable.
                    if (event instanceof LinesState) {
                        composer27.startReplaceGroup(1076206744);
                        action2 = IntUtils.rememberLambda(479272061, new ValueSource(5, tag, requestFailed), composer27);
                        composer27.endReplaceGroup();
                    } else {
                        composer27.startReplaceGroup(1076304114);
                        composer27.endReplaceGroup();
                    }
                    LoadState.scaffold(title2, priority, IntUtils.rememberLambda(-274117529, new ContentLambda10(27, tag), composer27), null, wrapContext2, action2, IntUtils.rememberLambda(-1469388525, new ScreenContentLambda4(5, event, tag), composer27), null, composer27, 1573248, 136);
                    return Unit.INSTANCE;
                }
                composer27.skipToGroupEnd();
                return Unit.INSTANCE;
