// Members of OfflineMapsKt that no code in the tree calls; kept unchanged until a caller is found.
// member showRegionCatalog, called nowhere (its only caller is its own restart lambda, ComposeScreenLambda kind 1, which only it creates)
    /**
     * Builds the browsable region catalog: a search bar, then either search results, the user's
     * regions with history, or a grid of continents.
     */
    public static final void showRegionCatalog(final SearchQueryState searchQuery, final RegionCatalog catalog, final OfflineBundlesState regionListState, final MapInitUiState regionState, final Function1 onItemAction, final Function0 hotel, final Function0 joinStatus, Composer composer, final int changed) {
        searchQuery.getClass();
        regionListState.getClass();
        regionState.getClass();
        // This is read before the null checks on the callbacks. It is captured once per call for
        // the section shown when there is no history.
        List taxes$delegate = regionState.availableRegions;
        onItemAction.getClass();
        hotel.getClass();
        joinStatus.getClass();
        Composer composer2 = (Composer)composer;
        composer2.startRestartGroup(-706034097);
        int bits = changed | (composer2.changed(searchQuery) ? 4 : 2) | (composer2.changedInstance(catalog) ? 32 : 16) | (composer2.changed(regionListState) ? 256 : 128) | (composer2.changedInstance(regionState) ? 2048 : 1024) | (composer2.changedInstance(onItemAction) ? 16384 : 8192) | (composer2.changedInstance(hotel) ? 0x20000 : 0x10000) | (composer2.changedInstance(joinStatus) ? 1048576 : 0x80000);
        // There are seven slots, ending at 0x80000 and 1048576. 0x92493 masks their unchanged bits
        // plus bit 0, and 599186 is the sum of the unchanged values.
        if(composer2.shouldExecute((bits & 0x92493) != 599186, bits & 1)) {
            Context context = (Context)composer2.consume(CompositionLocals.LOCAL_CONTEXT);
            androidx.compose.ui.platform.SoftwareKeyboardController localDensity = (androidx.compose.ui.platform.SoftwareKeyboardController)composer2.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalSoftwareKeyboardController());
            Object object1 = composer2.rememberedValue();
            Object object2 = CoroutineSingletons.EMPTY;
            if(object1 == object2) {
                object1 = androidx.compose.runtime.e.e(null);
                composer2.updateRememberedValue(object1);
            }
            MutableState showSettings$delegate = (MutableState)object1;
            Object object3 = composer2.rememberedValue();
            if(object3 == object2) {
                object3 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer2.updateRememberedValue(object3);
            }
            MutableState imageLoading = (MutableState)object3;
            Object object4 = composer2.rememberedValue();
            if(object4 == object2) {
                object4 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer2.updateRememberedValue(object4);
            }
            MutableState imageScale = (MutableState)object4;
            Object object5 = composer2.rememberedValue();
            if(object5 == object2) {
                object5 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer2.updateRememberedValue(object5);
            }
            MutableState appTheme = (MutableState)object5;
            Object object6 = composer2.rememberedValue();
            if(object6 == object2) {
                object6 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer2.updateRememberedValue(object6);
            }
            MutableState themeType = (MutableState)object6;
            Object object7 = composer2.rememberedValue();
            if(object7 == object2) {
                object7 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer2.updateRememberedValue(object7);
            }
            MutableState stopDialogState = (MutableState)object7;
            // The continent tree is rebuilt only when the catalog changes, not on every
            // recomposition.
            boolean catalogChanged = composer2.changed(catalog);
            Object regionsValue = composer2.rememberedValue();
            if(catalogChanged || regionsValue == object2) {
                Iterable filter$iv = catalog.getRegions();
                ArrayList destination$iv$iv = new ArrayList<>();
                for(Object element$iv : filter$iv) {
                    // Depth 0 nodes are treated as continents. Only their direct children and
                    // grandchildren are walked, so deeper nodes never enter this tree.
                    if(((RegionNode)element$iv).getDepth() == 0) {
                        destination$iv$iv.add(element$iv);
                    }
                }
                ArrayList destination$iv$iv2 = new ArrayList<>();
                int size = destination$iv$iv.size();
                int index = 0;
                while(index < size) {
                    Object element$iv2 = destination$iv$iv.get(index);
                    index++;
                    RegionNode continentNode = (RegionNode)element$iv2;
                    String name = continentNode.getName();
                    // A null name becomes an empty string so later lowercase matching never meets
                    // a null.
                    String displayName = name == null ? "" : name;
                    long continentId = continentNode.getId();
                    Long continentParentId = continentNode.getParentId();
                    Iterable countryNodes = catalog.childrenOf(continentNode.getId());
                    ArrayList countries = new ArrayList<>();
                    for(RegionNode countryNode : (Iterable<RegionNode>)countryNodes) {
                        String countryName = countryNode.getName();
                        String countryDisplayName = countryName == null ? "" : countryName;
                        long countryId = countryNode.getId();
                        Long parentId = countryNode.getParentId();
                        // A missing parent id falls back to the enclosing node's id, so every
                        // country and leaf points to where it was found.
                        Long countryParentId = parentId != null ? parentId.longValue() : continentNode.getId();
                        Iterable leafNodes = catalog.childrenOf(countryNode.getId());
                        ArrayList leaves = new ArrayList<>();
                        for(RegionNode leafNode : (Iterable<RegionNode>)leafNodes) {
                            String leafName;
                            Long leafParentId;
                            leaves.add(new Region3((leafName = leafNode.getName()) == null ? "" : leafName, leafNode.getId(),
                                    Long.valueOf((leafParentId = leafNode.getParentId()) != null ? leafParentId.longValue()
                                    : countryNode.getId()), leafNode));
                        }
                        countries.add(new RegionGroup(countryDisplayName, countryId, countryParentId, leaves, countryNode));
                    }
                    destination$iv$iv2.add(new ContinentNode(displayName, continentId, continentParentId, countries, continentNode));
                }
                composer2.updateRememberedValue(destination$iv$iv2);
                regionsValue = destination$iv$iv2;
            }
            List regions = (List)regionsValue;
            boolean regionsChanged = composer2.changed(regions);
            Object indexValue = composer2.rememberedValue();
            // The search index is keyed on the regions list, so it follows any catalog rebuild
            // above.
            if(regionsChanged || indexValue == object2) {
                HashMap destination$iv$iv3 = new HashMap<>();
                indexValue = destination$iv$iv3;
                Iterator iterator = regions.iterator();
                while(iterator.hasNext()) {
                    OfflineMapsKt.indexRegionPath(destination$iv$iv3, (ListItem)iterator.next(), EmptyList.INSTANCE);
                }
                composer2.updateRememberedValue(indexValue);
            }
            Map regionIndex = (Map)indexValue;
            Object object10 = composer2.rememberedValue();
            if(object10 == object2) {
                object10 = androidx.compose.runtime.e.e(RegionSearchResult.EMPTY);
                composer2.updateRememberedValue(object10);
            }
            MutableState searchFilter = (MutableState)object10;
            boolean contextChanged = composer2.changedInstance(context);
            Object effectValue = composer2.rememberedValue();
            if(contextChanged || effectValue == object2) {
                effectValue = new ContextLambda(context, null, 17);
                composer2.updateRememberedValue(effectValue);
            }
            // This effect is keyed on Unit, so it runs once for this composition and not again on
            // recomposition.
            StringResources.launchedEffect(Unit.INSTANCE, composer2, ((Function2)effectValue));
            // 0xE == 4 means the searchQuery slot changed, and 0x380 == 0x100 means
            // regionListState changed. Either change, or a new regions list or index, recreates
            // the search task.
            boolean searchInvalid = composer2.changedInstance(context) | (bits & 0xE) == 4 | (bits & 0x380) == 0x100 | composer2.changedInstance(regions) | composer2.changedInstance(regionIndex);
            Object searchTaskValue = composer2.rememberedValue();
            if(searchInvalid || searchTaskValue == object2) {
                searchTaskValue = new SuspendTask(context, searchQuery, regionListState, searchFilter, regions, regionIndex, null);
                composer2.updateRememberedValue(searchTaskValue);
            }
            // The search effect restarts when regions or the index change. A new task created for
            // other reasons is not relaunched until one of those keys changes.
            StringResources.launchedEffectWithKeys(regions, regionIndex, ((Function2)searchTaskValue), composer2);
            boolean handlerInvalid = composer2.changedInstance(context) | ((bits & 0x1C00) == 0x800 || composer2.changedInstance(regionState)) | (bits & 0xE000) == 0x4000 | (bits & 0x70000) == 0x20000 | (0x380000 & bits) == 0x100000;
            Object handlerValue = composer2.rememberedValue();
            if(handlerInvalid || handlerValue == object2) {
                handlerValue = new MapRegionHandler(context, regionState, onItemAction, hotel, joinStatus, showSettings$delegate, imageLoading, imageScale, appTheme, themeType, stopDialogState, 0);
                composer2.updateRememberedValue(handlerValue);
            }
            Function1 onBundleAction = (Function1)handlerValue;
            // Selection depends on density, so a density change rebuilds the callback.
            boolean selectInvalid = (bits & 0xE) == 4 | composer2.changed(localDensity) | (bits & 0x380) == 0x100 | composer2.changedInstance(regions);
            Object selectValue = composer2.rememberedValue();
            if(selectInvalid || selectValue == object2) {
                selectValue = new LambdaDispatcher2(searchQuery, localDensity, regionListState, regions, 8);
                composer2.updateRememberedValue(selectValue);
            }
            Function1 onRegionSelected = (Function1)selectValue;
            RegionNode selectedRegion = (RegionNode)showSettings$delegate.getValue();
            // Dialogs appear only while a region is selected. The flags alone do not show
            // anything.
            if(selectedRegion == null) {
                composer2.startReplaceableGroup(-1002920962);
                composer2.endReplaceGroup();
            }
            else {
                composer2.startReplaceableGroup(-1002920961);
                if(((Boolean)imageLoading.getValue()).booleanValue()) {
                    composer2.startReplaceableGroup(881760863);
                    Integer animationRes = R.raw.offline_bundle_download;
                    String title = selectedRegion.getName();
                    String content = StringResources.getFormatted(R.string.queue_download_offline_map_alert_dialog_text, new Object[]{selectedRegion.getName()}, composer2);
                    String cancel = StringResources.getString(composer2, R.string.cancel_label);
                    String join = StringResources.getString(composer2, R.string.add_text);
                    Object object11 = composer2.rememberedValue();
                    if(object11 == object2) {
                        object11 = (Function0) () -> { imageLoading.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer2.updateRememberedValue(object11);
                    }
                    Function0 onDismiss = (Function0)object11;
                    Object object12 = composer2.rememberedValue();
                    if(object12 == object2) {
                        object12 = (Function0) () -> { imageLoading.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer2.updateRememberedValue(object12);
                    }
                    Function0 onCancel = (Function0)object12;
                    boolean invalid = composer2.changedInstance(selectedRegion) | (bits & 0xE000) == 0x4000;
                    Object confirmValue = composer2.rememberedValue();
                    if(invalid || confirmValue == object2) {
                        confirmValue = new DialogActionLambda(selectedRegion, onItemAction, imageLoading, 0);
                        composer2.updateRememberedValue(confirmValue);
                    }
                    DialogComposables.confirmDialog(null, animationRes, title, content, cancel, join, onDismiss, onCancel, ((Function0)confirmValue), composer2, 113246256, 1);
                    composer2.endReplaceGroup();
                }
                else {
                    composer2.startReplaceableGroup(883280204);
                    composer2.endReplaceGroup();
                }
                if(((Boolean)imageScale.getValue()).booleanValue()) {
                    composer2.startReplaceableGroup(883332470);
                    Integer animationRes1 = R.raw.delete_animation;
                    String title1 = selectedRegion.getName();
                    String content1 = StringResources.getString(composer2, R.string.text_alert_delete_offline_pack_restart_app);
                    String cancel1 = StringResources.getString(composer2, R.string.cancel_label);
                    String join1 = StringResources.getString(composer2, R.string.delete);
                    Object object13 = composer2.rememberedValue();
                    if(object13 == object2) {
                        object13 = (Function0) () -> { imageScale.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer2.updateRememberedValue(object13);
                    }
                    Function0 onDismiss1 = (Function0)object13;
                    Object object14 = composer2.rememberedValue();
                    if(object14 == object2) {
                        object14 = (Function0) () -> { imageScale.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer2.updateRememberedValue(object14);
                    }
                    Function0 onCancel1 = (Function0)object14;
                    boolean invalid = (bits & 0xE000) == 0x4000 | composer2.changedInstance(selectedRegion);
                    Object confirmValue = composer2.rememberedValue();
                    if(invalid || confirmValue == object2) {
                        confirmValue = new DialogActionLambda(onItemAction, selectedRegion, imageScale, 1);
                        composer2.updateRememberedValue(confirmValue);
                    }
                    DialogComposables.confirmDialog(null, animationRes1, title1, content1, cancel1, join1, onDismiss1, onCancel1, ((Function0)confirmValue), composer2, 113246256, 1);
                    composer2.endReplaceGroup();
                }
                else {
                    composer2.startReplaceableGroup(883999404);
                    composer2.endReplaceGroup();
                }
                if(((Boolean)appTheme.getValue()).booleanValue()) {
                    composer2.startReplaceableGroup(884124024);
                    Integer animationRes2 = R.raw.offline_bundle_download;
                    String title2 = selectedRegion.getName();
                    String content2 = StringResources.getFormatted(R.string.download_offline_map_alert_dialog_text, new Object[]{selectedRegion.getName()}, composer2);
                    String cancel2 = StringResources.getString(composer2, R.string.cancel_label);
                    String join2 = StringResources.getString(composer2, R.string.download_text);
                    Object dismissValue = composer2.rememberedValue();
                    if(dismissValue == object2) {
                        dismissValue = (Function0) () -> { appTheme.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer2.updateRememberedValue(dismissValue);
                    }
                    Function0 onDismiss2 = (Function0)dismissValue;
                    Object cancelValue = composer2.rememberedValue();
                    if(cancelValue == object2) {
                        cancelValue = (Function0) () -> { appTheme.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer2.updateRememberedValue(cancelValue);
                    }
                    Function0 onCancel2 = (Function0)cancelValue;
                    boolean invalid = composer2.changedInstance(context) | (bits & 0xE000) == 0x4000 | composer2.changedInstance(selectedRegion);
                    Object confirmValue = composer2.rememberedValue();
                    if(invalid || confirmValue == object2) {
                        confirmValue = new DownloadActionLambda(context, onItemAction, selectedRegion, appTheme, 0);
                        composer2.updateRememberedValue(confirmValue);
                    }
                    DialogComposables.confirmDialog(null, animationRes2, title2, content2, cancel2, join2, onDismiss2, onCancel2, ((Function0)confirmValue), composer2, 113246256, 1);
                    composer2.endReplaceGroup();
                }
                else {
                    composer2.startReplaceableGroup(886511148);
                    composer2.endReplaceGroup();
                }
                if(((Boolean)themeType.getValue()).booleanValue()) {
                    composer2.startReplaceableGroup(886569707);
                    String title3 = selectedRegion.getName();
                    String content3 = StringResources.getFormatted(R.string.queue_download_offline_map_remove_dialog_text, new Object[]{selectedRegion.getName()}, composer2);
                    String cancel3 = StringResources.getString(composer2, R.string.cancel_label);
                    String join3 = StringResources.getString(composer2, R.string.text_AlertOption_okSure);
                    Object dismissValue = composer2.rememberedValue();
                    if(dismissValue == object2) {
                        dismissValue = (Function0) () -> { themeType.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer2.updateRememberedValue(dismissValue);
                    }
                    Function0 onDismiss3 = (Function0)dismissValue;
                    Object cancelValue = composer2.rememberedValue();
                    if(cancelValue == object2) {
                        cancelValue = (Function0) () -> { themeType.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer2.updateRememberedValue(cancelValue);
                    }
                    Function0 onCancel3 = (Function0)cancelValue;
                    boolean invalid = composer2.changedInstance(selectedRegion) | (bits & 0xE000) == 0x4000;
                    Object confirmValue = composer2.rememberedValue();
                    if(invalid || confirmValue == object2) {
                        confirmValue = new DialogActionLambda(onItemAction, selectedRegion, themeType, 5);
                        composer2.updateRememberedValue(confirmValue);
                    }
                    DialogComposables.confirmDialog(null, null, title3, content3, cancel3, join3, onDismiss3, onCancel3, ((Function0)confirmValue), composer2, 113246256, 5);
                    composer2.endReplaceGroup();
                }
                else {
                    composer2.startReplaceableGroup(887277964);
                    composer2.endReplaceGroup();
                }
                if(((Boolean)stopDialogState.getValue()).booleanValue()) {
                    composer2.startReplaceableGroup(887342692);
                    String title4 = selectedRegion.getName();
                    String content4 = StringResources.getFormatted(R.string.download_offline_map_stop_dialog_text, new Object[]{selectedRegion.getName()}, composer2);
                    String cancel4 = StringResources.getString(composer2, R.string.cancel_label);
                    String join4 = StringResources.getString(composer2, R.string.text_AlertOption_okSure);
                    Object dismissValue = composer2.rememberedValue();
                    if(dismissValue == object2) {
                        dismissValue = (Function0) () -> { stopDialogState.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer2.updateRememberedValue(dismissValue);
                    }
                    Function0 onDismiss4 = (Function0)dismissValue;
                    Object cancelValue = composer2.rememberedValue();
                    if(cancelValue == object2) {
                        cancelValue = (Function0) () -> { stopDialogState.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer2.updateRememberedValue(cancelValue);
                    }
                    Function0 onCancel4 = (Function0)cancelValue;
                    boolean invalid = composer2.changedInstance(selectedRegion) | (bits & 0xE000) == 0x4000 | ((bits & 0x1C00) == 0x800 || composer2.changedInstance(regionState));
                    Object confirmValue = composer2.rememberedValue();
                    if(invalid || confirmValue == object2) {
                        confirmValue = new RegionDownloadAction(onItemAction, selectedRegion, regionState, stopDialogState, 1);
                        composer2.updateRememberedValue(confirmValue);
                    }
                    DialogComposables.confirmDialog(null, null, title4, content4, cancel4, join4, onDismiss4, onCancel4, ((Function0)confirmValue), composer2, 113246256, 5);
                    composer2.endReplaceGroup();
                }
                else {
                    composer2.startReplaceableGroup(888026924);
                    composer2.endReplaceGroup();
                }
                composer2.endReplaceGroup();
            }
            Arrangement.Vertical arrangement0 = Alignment2.TOP;
            Alignment.Horizontal alignment0 = BoundsPresets.START;
            MeasurePolicy rememberedValue0 = RememberHelper.columnMeasurePolicy(arrangement0, alignment0, composer2, 0);
            int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocals0 = composer2.getCurrentCompositionLocalMap();
            Modifier2 modifier$Companion = Modifier2.EMPTY;
            Modifier modifier0 = ComposedModifierKt.materializeModifier(composer2, modifier$Companion);
            ComposerDefaults.INSTANCE.getClass();
            composer2.startNode();
            if(composer2.getInserting()) {
                composer2.createNode(ComposerNode.CONSTRUCTOR);
            }
            else {
                composer2.useNode();
            }
            BundleUtils.set(rememberedValue0, composer2, CacheStore.SET_MEASURE_POLICY);
            BundleUtils.set(compositionLocals0, composer2, CacheStore.SET_RESOLVED_LOCALS);
            // The key hash here goes through update rather than set, unlike in showRegionList.
            StringBuilderUtils.update(hashCode2, composer2, CacheStore.SET_COMPOSITE_KEY_HASH, composer2);
            BundleUtils.set(modifier0, composer2, CacheStore.SET_MODIFIER);
            Modifier modifier1 = PaddingModifier2.padding(modifier$Companion, 16.0f, 8.0f);
            MeasurePolicy measurePolicy0 = BoxPolicies.boxPolicy(BoundsPresets.TOP_START, false);
            int hashCode3 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocals1 = composer2.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, modifier1);
            composer2.startNode();
            if(composer2.getInserting()) {
                composer2.createNode(ComposerNode.CONSTRUCTOR);
            }
            else {
                composer2.useNode();
            }
            BundleUtils.set(measurePolicy0, composer2, CacheStore.SET_MEASURE_POLICY);
            BundleUtils.set(compositionLocals1, composer2, CacheStore.SET_RESOLVED_LOCALS);
            StringBuilderUtils.update(hashCode3, composer2, CacheStore.SET_COMPOSITE_KEY_HASH, composer2);
            BundleUtils.set(modifier2, composer2, CacheStore.SET_MODIFIER);
            // The last argument 12 selects defaults for the unset fields. Only the first two
            // values, 1.0 and 1.0, are supplied.
            DpSpec customTextSelectionColors0 = DpUtils.create(1.0f, 1.0f, 12);
            Object queryChangeValue = composer2.rememberedValue();
            // The query callback captures only searchQuery, so only that slot invalidates it.
            if((bits & 0xE) == 4 || queryChangeValue == object2) {
                queryChangeValue = new SearchQueryChangeLambda(16, searchQuery);
                composer2.updateRememberedValue(queryChangeValue);
            }
            // bits & 0xE passes on only searchQuery's slot, which is the first parameter of the
            // search bar.
            SurfaceComposables.renderSearchBar(searchQuery, customTextSelectionColors0, ((Function0)queryChangeValue), composer2, bits & 0xE);
            // This closes the padded box around the search bar.
            composer2.endNode();
            // A non-blank query switches to the results list. Whitespace-only counts as blank and
            // shows the browse view instead.
            if(!StringUtils.isBlank(searchQuery.getQuery())) {
                composer2.startReplaceableGroup(-1647389652);
                RegionSearchResult filter = (RegionSearchResult)searchFilter.getValue();
                androidx.compose.foundation.lazy.LazyListState sheetState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
                boolean sheetChanged = composer2.changed(sheetState);
                Object sheetEffectValue = composer2.rememberedValue();
                if(sheetChanged || sheetEffectValue == object2) {
                    sheetEffectValue = OfflineMapContents.scrollToTop(sheetState);
                    composer2.updateRememberedValue(sheetEffectValue);
                }
                // The sheet effect is keyed on the current filter, so each new filter value reruns
                // it.
                StringResources.launchedEffect(filter, composer2, ((Function2)sheetEffectValue));
                Modifier chimeChannel$default = PaddingUtils.FILL_MAX_SIZE;
                PaddingValues errorLabel = PaddingModifier2.paddingValues(16.0f, 8.0f, 16.0f, 24.0f);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical cursorBlinkJob = SpacedArrangements.spacedBy(2.0f);
                boolean invalid = composer2.changedInstance(filter) | (bits & 0xE) == 4 | composer2.changedInstance(context) | ((bits & 0x1C00) == 0x800 || composer2.changedInstance(regionState)) | composer2.changed(onBundleAction) | composer2.changed(onRegionSelected);
                Object clickValue = composer2.rememberedValue();
                if(invalid || clickValue == object2) {
                    clickValue = new ContentClickHandler(filter, searchQuery, context, regionState, onBundleAction, onRegionSelected, 3);
                    composer2.updateRememberedValue(clickValue);
                }
                IntUtils.lazyColumn(chimeChannel$default, sheetState, errorLabel, cursorBlinkJob, null, null, false, null, ((Function1)clickValue), composer2, 6, 0x1E8);
                composer2.endReplaceGroup();
            }
            else {
                composer2.startReplaceableGroup(-1643012731);
                Modifier modifier3 = ReflectionUtil.verticalScroll(modifier$Companion, ReflectionUtil.rememberScrollState(composer2), true);
                Modifier modifier4 = PaddingModifier2.paddingDefault(modifier3, 16.0f, 0.0f, 2);
                Modifier modifier5 = PaddingModifier2.paddingEdgesDefault(modifier4, 0.0f, 0.0f, 0.0f, 24.0f, 7);
                MeasurePolicy measurePolicy1 = RememberHelper.columnMeasurePolicy(arrangement0, alignment0, composer2, 0);
                int hashCode4 = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocals2 = composer2.getCurrentCompositionLocalMap();
                Modifier modifier6 = ComposedModifierKt.materializeModifier(composer2, modifier5);
                composer2.startNode();
                if(composer2.getInserting()) {
                    composer2.createNode(ComposerNode.CONSTRUCTOR);
                }
                else {
                    composer2.useNode();
                }
                BundleUtils.set(measurePolicy1, composer2, CacheStore.SET_MEASURE_POLICY);
                BundleUtils.set(compositionLocals2, composer2, CacheStore.SET_RESOLVED_LOCALS);
                StringBuilderUtils.update(hashCode4, composer2, CacheStore.SET_COMPOSITE_KEY_HASH, composer2);
                BundleUtils.set(modifier6, composer2, CacheStore.SET_MODIFIER);
                // The user's own regions appear only before any navigation into the catalog and
                // only when there are some.
                if(!regionListState.hasHistory() && !taxes$delegate.isEmpty()) {
                    composer2.startReplaceableGroup(941431606);
                    TagHandlerKt.show(OfflineMapsKt.toRegionItems(taxes$delegate), regionState, onBundleAction, composer2, bits >> 6 & 0x70 | 0x40);
                    composer2.endReplaceGroup();
                }
                else {
                    composer2.startReplaceableGroup(941628611);
                    composer2.endReplaceGroup();
                }
                // Once the user has drilled into the catalog, the drilled items replace the
                // continent grid.
                if(regionListState.hasHistory()) {
                    composer2.startReplaceableGroup(941686798);
                    CacheFactory.spacer(composer2, PaddingUtils.height(modifier$Companion, 8.0f));
                    RegionSelectorUi.RegionList(regionListState.getItems(), onBundleAction, onRegionSelected, regionState, false, null, composer2, 0x1000 | bits & 0x1C00, 0x70);
                    composer2.endReplaceGroup();
                }
                else {
                    composer2.startReplaceableGroup(942071539);
                    int width = ((Configuration)composer2.consume(CompositionLocals.LOCAL_CONFIGURATION)).screenWidthDp;
                    int count2;
                    // Wide screens (600dp and up) get 4 columns, others 3.
                    if(width >= 600) {
                        count2 = 4;
                    }
                    else {
                        count2 = 3;
                    }
                    Dp dpValue0 = DpValues.boxed(width);
                    Dp dpValue2 = DpValues.boxed(720.0f);
                    Dp wrapper0 = dpValue0;
                    // The usable width is capped at 720dp before dividing.
                    if(Float.compare(DpValues.value(dpValue0), DpValues.value(dpValue2)) > 0) {
                        wrapper0 = dpValue2;
                    }
                    // 32dp is subtracted for the 16dp padding on each side. For example, a 400dp
                    // screen gives (400-32)/3 ≈ 122.7dp, and an 800dp screen is capped to 720,
                    // giving (720-32)/4 = 172dp.
                    float itemWidth = (wrapper0.getValue() - 32.0f) / count2;
                    Dp dpValue4 = DpValues.boxed(itemWidth);
                    Dp dpValue6 = DpValues.boxed(150.0f);
                    // Item height is capped at 150dp, so the 800dp example shows 150dp tiles.
                    Dp dpValue7 = Float.compare(DpValues.value(dpValue4), DpValues.value(dpValue6)) > 0 ? dpValue6 : dpValue4;
                    // The last row may hold fewer items than the column count. Weighted items then
                    // stretch to fill it.
                    List continentRows = ListUtils.chunked(regions, count2);
                    int rowCount = continentRows.size();
                    int rowIndex = 0;
                    while(rowIndex < rowCount) {
                        Object object19 = continentRows.get(rowIndex);
                        rowIndex++;
                        Iterable rowItems = (List)object19;
                        Modifier rowModifier = PaddingUtils.fillMaxWidth(modifier$Companion, 1.0f);
                        MeasurePolicy rowArrangement = RowPolicies.rowPolicy(SpacedArrangements.spacedBy(8.0f), BoundsPresets.CENTER_VERTICALLY, composer2, 0);
                        int hashCode5 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap countryMeasurePolicy = composer2.getCurrentCompositionLocalMap();
                        Modifier modifier7 = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                        ComposerDefaults.INSTANCE.getClass();
                        composer2.startNode();
                        if(composer2.getInserting()) {
                            composer2.createNode(ComposerNode.CONSTRUCTOR);
                        }
                        else {
                            composer2.useNode();
                        }
                        BundleUtils.set(rowArrangement, composer2, CacheStore.SET_MEASURE_POLICY);
                        BundleUtils.set(countryMeasurePolicy, composer2, CacheStore.SET_RESOLVED_LOCALS);
                        StringBuilderUtils.update(hashCode5, composer2, CacheStore.SET_COMPOSITE_KEY_HASH, composer2);
                        BundleUtils.set(modifier7, composer2, CacheStore.SET_MODIFIER);
                        composer2.startReplaceableGroup(669137693);
                        // Only ContinentNode items are drawn. Any other item still opens an empty
                        // group so the group structure stays consistent.
                        for(ListItem listItem : (Iterable<ListItem>)rowItems) {
                            if(listItem instanceof ContinentNode) {
                                composer2.startReplaceableGroup(733093551);
                                ContinentNode continent = (ContinentNode)listItem;
                                Modifier itemModifier = PaddingUtils.height(new LayoutWeightElement(1.0f, true), dpValue7.getValue());
                                // The click action is rebuilt when regionListState or this item
                                // changes.
                                boolean invalid = (bits & 0x380) == 0x100 | composer2.changedInstance(listItem);
                                Object itemClickValue = composer2.rememberedValue();
                                if(invalid || itemClickValue == object2) {
                                    itemClickValue = new TaskInvoker(25, regionListState, continent);
                                    composer2.updateRememberedValue(itemClickValue);
                                }
                                OfflineMapsKt.showRegionItem(itemModifier, continent, ((Function0)itemClickValue), composer2, 0x40);
                                composer2.endReplaceGroup();
                            }
                            else {
                                composer2.startReplaceableGroup(733691262);
                                composer2.endReplaceGroup();
                            }
                        }
                        composer2.endReplaceGroup();
                        // This closes the row node. The spacer then separates rows by 8dp.
                        composer2.endNode();
                        CacheFactory.spacer(composer2, PaddingUtils.height(modifier$Companion, 8.0f));
                    }
                    composer2.endReplaceGroup();
                }
                composer2.endNode();
                composer2.endReplaceGroup();
            }
            composer2.endNode();
        }
        else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = composer2.endRestartGroup();
        if(endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new ComposeScreenLambda(searchQuery, catalog, regionListState, regionState, onItemAction, hotel, joinStatus, changed, 1));
        }
    }

