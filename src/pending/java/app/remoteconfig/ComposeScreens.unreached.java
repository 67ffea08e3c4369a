// Members of ComposeScreens that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// member TitleBar, called nowhere (only by its own restart lambda)
    public static final void TitleBar(String title, ComposableContent action, Composer composer, int i) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(906179793);
        int changedInstance = i | (startRestartGroup.changed(title) ? 4 : 2) | (startRestartGroup.changedInstance(action) ? 32 : 16);
        if (startRestartGroup.shouldExecute((changedInstance & 19) != 18, changedInstance & 1)) {
            // The bar fills the width with a minimum height of 64, and 4 of horizontal padding on
            // each side.
            Modifier modifier4 = PaddingUtils.heightIn(PaddingUtils.fillMaxWidth(Modifier2.companion, 1.0f), 64.0f, 0.0f, 2);
            Modifier paddedModifier = PaddingModifier2.paddingSymmetric(modifier4, 4.0f, 0.0f, 2);
            Alignment.Vertical rangeKey = Alignment.Companion.getCenterVertically();
            MeasurePolicy columnState = RowKt.rowMeasurePolicy(Alignment2.companion, rangeKey, startRestartGroup, 48);
            int hashCode = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier composed = InitializationStatus.composed(startRestartGroup, paddedModifier);
            // Node creation and property setting must follow this order: create or reuse the node,
            // set the measure policy, locals and key hash, then the modifier after endNode.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                startRestartGroup.useNode();
            }
            BundleUtils.set(columnState, startRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(currentCompositionLocalMap, startRestartGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(Integer.valueOf(hashCode), startRestartGroup, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.endNode(startRestartGroup);
            BundleUtils.set(composed, startRestartGroup, ComposeUiNode.Companion.getSetModifier());
            BundleUtils.placeContent(action, null, false, null, null, TextDefaults.primaryColor, startRestartGroup, ((changedInstance >> 3) & 14) | 1572864, 62);
            ThemeValues theme = (ThemeValues) startRestartGroup.consume(SharedStateKt.localTheme);
            // The weight of 1.0 with fill lets the title take all width left after the action, so
            // a long title cannot push the action off the bar.
            ComposeRuntime.renderText(title, PaddingModifier2.paddingSymmetric(new LayoutWeightElement(1.0f, true), 8.0f, 0.0f, 2), ((ThemeValues) startRestartGroup.consume(SharedStateKt.localTheme)).palette.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, theme.typography.toolbarTitle, startRestartGroup, changedInstance & 14, 0, 131064);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            String restartTitle = title;
            ComposableContent restartAction = action;
            int restartI = i;
            endRestartGroup.updateScope((c, f) -> {
                TitleBar(restartTitle, restartAction, (Composer) c, ComposeUtils.updateChangedFlags(restartI | 1));
                return Unit.INSTANCE;
            });
        }
    }
// member SettingsList, called nowhere (only by its own restart lambda and BoundCallFunction, which nothing creates)
    public static final void SettingsList(String description, UiStateHolder uiStateHolder, String instructions, String emptyMessage, boolean orientation, boolean toolbarColor, ComposableContent error, int switchColor, int thumbColor, Composer composer, int i) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(-409417119);
        // Nine parameters each take a slot. Bits from 4 up to 67108864 flag a changed argument,
        // and the lower bit of each pair flags an unchanged one.
        int changed = i | (startRestartGroup.changed(description) ? 4 : 2) | (startRestartGroup.changed(uiStateHolder) ? 32 : 16) | (startRestartGroup.changed(instructions) ? 256 : 128) | (startRestartGroup.changed(emptyMessage) ? 2048 : 1024) | (startRestartGroup.changed(orientation) ? 16384 : 8192) | (startRestartGroup.changed(toolbarColor) ? 131072 : 65536) | (startRestartGroup.changedInstance(error) ? 1048576 : 524288) | (startRestartGroup.changed(switchColor) ? 8388608 : 4194304) | (startRestartGroup.changed(thumbColor) ? 67108864 : 33554432);
        if (startRestartGroup.shouldExecute((changed & 38347923) != 38347922, changed & 1)) {
            // Blank or whitespace-only strings among emptyMessage, route and navigationTarget are
            // dropped. If all three are blank, listContent stays null and no list slot is shown.
            List listOf = CollectionsKt.listOf(new String[]{emptyMessage, (String) ((MutableState) uiStateHolder.route).getValue(), (String) ((MutableState) uiStateHolder.navigationTarget).getValue()});
            ArrayList arrayList = new ArrayList();
            Iterator it = listOf.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (!StringUtils.isBlank((String) next)) {
                    arrayList.add(next);
                }
            }
            ScaffoldState state = CollectionPreconditions.rememberState(startRestartGroup);
            // Shifting by 21 brings the switchColor and thumbColor slots down to bits 14 and 112,
            // the layout rememberRoute expects for its first two parameters.
            int i5 = changed >> 21;
            RouteState routeState = RouteTypes.rememberRoute(switchColor, thumbColor, startRestartGroup, i5 & 112 | (i5 & 14 | 3072));
            ComposableLambda composableContent;
            if (orientation) {
                // Both branches open and close a replaceable group with distinct keys. This keeps
                // the slot table aligned when orientation flips between compositions.
                startRestartGroup.startReplaceGroup(762294325);
                composableContent = IntUtils.composableLambda(-822176933, new FlagLambda(toolbarColor, 4, (byte) 0), startRestartGroup);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(762374181);
                startRestartGroup.endReplaceGroup();
                composableContent = null;
            }
            ComposableLambda listContent;
            if (!arrayList.isEmpty()) {
                startRestartGroup.startReplaceGroup(762460795);
                listContent = IntUtils.composableLambda(594503971, new LambdaDispatcher(21, arrayList), startRestartGroup);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(762596389);
                startRestartGroup.endReplaceGroup();
                listContent = null;
            }
            ComposableLambda placeContent;
            // The place section is omitted only when both selectedPlace and placeDetails are null.
            // An empty string still counts as present.
            if ((String) ((MutableState) uiStateHolder.selectedPlace).getValue() == null && (String) ((MutableState) uiStateHolder.placeDetails).getValue() == null) {
                startRestartGroup.startReplaceGroup(763212421);
                startRestartGroup.endReplaceGroup();
                placeContent = null;
            } else {
                startRestartGroup.startReplaceGroup(762713569);
                placeContent = IntUtils.composableLambda(528252763, new LambdaDispatcher(22, uiStateHolder), startRestartGroup);
                startRestartGroup.endReplaceGroup();
            }
            // Shifting by 15 moves the toolbarColor and error slots to the lowest bits for
            // SheetHost's first two parameters.
            SheetHost.show(toolbarColor, error, routeState, null, false, composableContent, placeContent, listContent, null, state, null, null, IntUtils.composableLambda(1687929404, new SectionContent(description, instructions, 1), startRestartGroup), startRestartGroup, changed >> 15 & 126, 61080);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            String restartDescription = description;
            UiStateHolder restartUiStateHolder = uiStateHolder;
            String restartInstructions = instructions;
            String restartEmptyMessage = emptyMessage;
            boolean restartOrientation = orientation;
            boolean restartToolbarColor = toolbarColor;
            ComposableContent restartError = error;
            int restartSwitchColor = switchColor;
            int restartThumbColor = thumbColor;
            int restartI = i;
            endRestartGroup.updateScope((c, f) -> {
                SettingsList(restartDescription, restartUiStateHolder, restartInstructions, restartEmptyMessage, restartOrientation, restartToolbarColor, restartError, restartSwitchColor, restartThumbColor, (Composer) c, ComposeUtils.updateChangedFlags(restartI | 1));
                return Unit.INSTANCE;
            });
        }
    }
// member AdContent, called nowhere (only by its own restart, ScreenContentLambda3 kind 15, in ScreenContentLambda3.unreached.java: app2)
    public static final void AdContent(UiState uiState, AdController adController, Function0 onAdClicked, Composer composer, int i) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(1770592733);
        // Each parameter takes a few bits of the change mask: the changed(...) checks set 4/32/256
        // when an argument differs from the last composition and 2/16/128 when it does not.
        int changedInstance = i | (startRestartGroup.changed(uiState) ? 4 : 2) | (startRestartGroup.changed(adController) ? 32 : 16) | (startRestartGroup.changedInstance(onAdClicked) ? 256 : 128);
        // 147 masks the three "changed" bits plus the force bit, and 146 is the value when all
        // three arguments are unchanged. Only in that case may the body be skipped.
        if (startRestartGroup.shouldExecute((changedInstance & 147) != 146, changedInstance & 1)) {
            FlowLayout windowSizeClass = RemoteConfigComposables2.currentLayout(startRestartGroup);
            long j = ((ThemeValues) startRestartGroup.consume(SharedStateKt.localTheme)).palette.background;
            RemoteConfigComposables2.drawSectionBox(IntUtils.composableLambda(-1592485394, new LambdaDispatcher(19, adController), startRestartGroup), null, IntUtils.composableLambda(-1600484368, new CaptureLambda(12, onAdClicked), startRestartGroup), IntUtils.composableLambda(-1844835000, new ComposeContentLambda11(10, uiState, windowSizeClass), startRestartGroup), windowSizeClass, false, j, IntUtils.composableLambda(-702295674, new ComposeContentLambda10(uiState, windowSizeClass, adController, 10), startRestartGroup), startRestartGroup, 100666758, 162);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup is null when the body read no state. Otherwise the block stored on it
        // recomposes this screen with the same arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentLambda3(uiState, adController, onAdClicked, i, 15));
        }
    }
// member BannerContent, called nowhere (only by its own restart, ScreenContentLambda3 kind 14, in ScreenContentLambda3.unreached.java: app2)
    public static final void BannerContent(UiState uiState, ThankDevelopersAction thankDevelopersAction, Function0 onAdClicked, Composer composer, int i) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(-1800796131);
        // This uses the same mask layout as AdContent: bits 4/32/256 mean uiState,
        // thankDevelopersAction or onAdClicked changed.
        int changedInstance = i | (startRestartGroup.changed(uiState) ? 4 : 2) | (startRestartGroup.changed(thankDevelopersAction) ? 32 : 16) | (startRestartGroup.changedInstance(onAdClicked) ? 256 : 128);
        if (startRestartGroup.shouldExecute((changedInstance & 147) != 146, changedInstance & 1)) {
            FlowLayout windowSizeClass = RemoteConfigComposables2.currentLayout(startRestartGroup);
            long j = ((ThemeValues) startRestartGroup.consume(SharedStateKt.localTheme)).palette.background;
            RemoteConfigComposables2.drawSectionBox(IntUtils.composableLambda(1650141486, new SubscriptionContent(uiState, thankDevelopersAction, 3), startRestartGroup), null, IntUtils.composableLambda(-1045676752, new CaptureLambda(13, onAdClicked), startRestartGroup), IntUtils.composableLambda(1660851848, new WindowContentLambda(windowSizeClass, 1), startRestartGroup), windowSizeClass, false, j, IntUtils.composableLambda(1552382150, new ComposeContentLambda10(uiState, windowSizeClass, thankDevelopersAction, 9), startRestartGroup), startRestartGroup, 100666758, 162);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentLambda3(uiState, thankDevelopersAction, onAdClicked, i, 14));
        }
    }
