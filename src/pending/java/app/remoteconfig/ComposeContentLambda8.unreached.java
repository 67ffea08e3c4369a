// Cases of ComposeContentLambda8 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0: {
                DeparturesState departuresState = (DeparturesState) first;
                TransitLineDetails transitLineDetails = (TransitLineDetails) second;
                Function1 resultCallback2 = (Function1) third;
                Object scope = o;
                Composer uiComposer = (Composer) o2;
                int intValue = (Integer) o3;
                scope.getClass();
                // The body is skipped only when bit 0x10 is set and bit 0x01 is clear in the
                // flags. For example, 0x10 skips and 0x11 runs. The same test is used in every
                // case except the default one.
                boolean shouldRun = (intValue & 0x11) != 16;
                Composer composer = (Composer) uiComposer;
                if (composer.shouldExecute(shouldRun, intValue & 1)) {
                    composer.startReplaceGroup(-25121782);
                    Iterable departures = (Iterable) ((DeparturesLoaded) departuresState).data;
                    // 10 is the default capacity used when the departures are not a sized
                    // collection.
                    ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(departures, 10));
                    for (TransitLineDirection transitLineDirection : (Iterable<TransitLineDirection>) departures) {
                        // Locale.ROOT keeps the comparison against "outbound" and "inbound"
                        // independent of the device locale. With some locales, a locale-sensitive
                        // lowercase could change the letters and make neither word match.
                        String lowerCase = transitLineDirection.segment.toLowerCase(Locale.ROOT);
                        lowerCase.getClass();
                        String label;
                        if (lowerCase.equals("outbound")) {
                            // Each branch opens a group with its own key. This lets the composer
                            // tell the three label kinds apart when a direction changes kind
                            // between recompositions.
                            composer.startReplaceGroup(-1788963754);
                            label = StringResources.stringResource(composer, R.string.route_transit_explore_outbound);
                            composer.endReplaceGroup();
                        } else if (lowerCase.equals("inbound")) {
                            composer.startReplaceGroup(-1788961419);
                            label = StringResources.stringResource(composer, R.string.route_transit_explore_inbound);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1788959216);
                            int towardResource = R.string.route_transit_explore_toward;
                            String headsign = transitLineDirection.headsign;
                            // An empty headsign is replaced by the name of the first stop of the
                            // first variant. That lookup assumes the direction has at least one
                            // variant and that the variant has at least one stop.
                            if (headsign.length() == 0) {
                                // Fall back to the stop name of the direction's first variant
                                headsign = ((StopInfo) ListUtils.getFirst(
                                        ((TransitLineVariant) ListUtils.getFirst(transitLineDirection.variants)).stops)).name;
                            }
                            label = StringResources.stringResource(towardResource, new Object[]{headsign}, composer);
                            composer.endReplaceGroup();
                        }
                        // Labels are added in the same order as the departures, so directionIndex
                        // below points at the matching label.
                        arrayList.add(label);
                    }
                    composer.endReplaceGroup();
                    int directionIndex = transitLineDetails.directionIndex;
                    long composeColor = ColorUtils.toComposeColor(
                            ((ThemeValues) composer.consume(SharedStateKt.LocalContentSpec)).value);
                    IconResources.renderDepartures(arrayList, directionIndex, resultCallback2,
                            PaddingModifier2.padded(modifier, 16.0f, 4.0f), false, null, true, composeColor, composer,
                            1572864, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// kind 1, from method invoke
            case 1: {
                TransitLineDirection transitLineDirection = (TransitLineDirection) first;
                TransitLineDetails transitLineDetails = (TransitLineDetails) second;
                Function1 resultCallback2 = (Function1) third;
                Object scope = o;
                Composer uiComposer = (Composer) o2;
                int intValue = (Integer) o3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16;
                Composer composer = (Composer) uiComposer;
                if (composer.shouldExecute(shouldRun, intValue & 1)) {
                    Modifier rowModifier = PaddingModifier2.padded(
                            ScrollModifiers.scroll(PaddingUtils.fillMaxWidth(modifier, 1.0f),
                                    ScrollModifiers.rememberScrollState(composer), false),
                            16.0f, 4.0f);
                    MeasurePolicy rowState = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0f),
                            Alignment.Companion.getTop(), composer, 0);
                    // The composite key hash, locals and materialized modifier are read before the
                    // node is started. They are then applied to the node right after it is created
                    // or reused.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    // A new node is created only while the composer is inserting. On
                    // recomposition, the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(composerFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(rowState, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    // This call comes after the key hash is set and before the modifier is set.
                    // Keep that order if you add more setters.
                    NodeUpdater.ensureKeyHash(composer);
                    NodeUpdater.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    composer.startReplaceGroup(666121929);
                    Iterator iterator = CollectionUtils.indices(transitLineDirection.variants).iterator();
                    while (iterator.hasNext()) {
                        int nextInt = ((IntIterator) iterator).nextInt();
                        // Exactly one radio is selected, the one whose index equals variantIndex.
                        // If variantIndex is outside the range of the variants, none is selected.
                        boolean selected = nextInt == transitLineDetails.variantIndex;
                        float radioSize = RadioDefaults.SIZE;
                        RadioColors radioColors = RadioDefaults.colors(
                                ColorUtils.toComposeColor(((ThemeValues) composer.consume(SharedStateKt.LocalContentSpec)).value),
                                0L, composer, 62);
                        // The click handler for the row is created once and remembered. It depends
                        // on no captured value, so it is never rebuilt.
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == initializationStatus) {
                            rememberedValue = new ComposableLambda4(4);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Modifier clickable = ColumnBuilder.clickable(modifier, false, (Function1) rememberedValue);
                        // The select handler is rebuilt only when the callback or the index
                        // changes. Otherwise the remembered instance is reused across
                        // recompositions.
                        boolean changed = composer.changed(resultCallback2) | composer.changed(nextInt);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed || rememberedValue2 == initializationStatus) {
                            rememberedValue2 = new ConfigSuspendLambda(resultCallback2, nextInt, 2);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        ComposableLambdaSwitch.radioRow(selected, (Function1) rememberedValue2, clickable, 0.0f, false,
                                null, radioColors, null, null,
                                IntUtils.rememberLambda(-227919726, new ComposeEventLambda(nextInt, 2), composer),
                                composer, 0, 384, 3960);
                    }
                    composer.endReplaceGroup();
                    // This call closes the node opened by startReusableNode. The group before it
                    // closes the replace group that wraps the radio loop.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// kind 2, from method invoke
            case 2: {
                ShapeRowState shapeRowState = (ShapeRowState) first;
                ComposableContent yi = (ComposableContent) second;
                ComposableContent yi2 = (ComposableContent) third;
                Object scope = o;
                Composer uiComposer = (Composer) o2;
                int intValue = (Integer) o3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16;
                Composer composer = (Composer) uiComposer;
                if (composer.shouldExecute(shouldRun, intValue & 1)) {
                    // The effect restarts whenever the shape count or the expanded flag changes.
                    // Its lambda is replaced only when the state instance or the content callback
                    // changes.
                    Integer shapeCount = shapeRowState.shapes.size();
                    Boolean expanded = shapeRowState.expanded;
                    boolean changed = composer.changedInstance(shapeRowState) | composer.changed(yi);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == initializationStatus) {
                        rememberedValue = new EffectSuspendLambda(shapeRowState, yi, null, 10);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    StringResources.launchedEffect(shapeCount, expanded, (Function2) rememberedValue, composer);
                    Modifier padded = PaddingModifier2.padded(PaddingUtils.fillMaxWidth(modifier, 1.0f), 12.0f);
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composerFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.ensureKeyHash(composer);
                    NodeUpdater.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    // A text button appears once the state is loaded. Until then, a 32-unit
                    // progress indicator is shown. Each branch has its own group key.
                    if (shapeRowState.loaded) {
                        composer.startReplaceGroup(1725031273);
                        ButtonGroup.textButton(yi2, null, false, null, null, null, null, ShapeRowContent.BUTTON_CONTENT,
                                composer, 805306368, 510);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1725189094);
                        ButtonGroup.progress(PaddingUtils.size(modifier, 32.0f), 0L, null, composer, 6, 6);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// kind 3, from method invoke
            case 3: {
                SearchEmpty selection = (SearchEmpty) first;
                TransitNavState transitNavState = (TransitNavState) second;
                TransitAlertFormatter transitAlertFormatter = (TransitAlertFormatter) third;
                Object scope = o;
                Composer uiComposer = (Composer) o2;
                int intValue = (Integer) o3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16;
                Composer composer = (Composer) uiComposer;
                if (composer.shouldExecute(shouldRun, intValue & 1)) {
                    // The mutable value is created once, seeded with the first selection, and kept
                    // across recompositions.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == initializationStatus) {
                        rememberedValue = androidx.compose.runtime.e.e(selection);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Keeps showing the last non-null selection
                    MutableState lastSelection = (MutableState) rememberedValue;
                    // A null selection does not clear the stored value. The layer therefore keeps
                    // showing the last non-null selection. Nothing is drawn only while no
                    // selection has ever been seen.
                    if (selection != null) {
                        lastSelection.setValue(selection);
                    }
                    SearchEmpty value = (SearchEmpty) lastSelection.getValue();
                    // The two group keys differ by one, so the empty and filled branches stay
                    // distinct groups.
                    if (value == null) {
                        composer.startReplaceGroup(191473622);
                    } else {
                        composer.startReplaceGroup(191473623);
                        TransitNavScreens.selectionLayer(value, transitNavState, transitAlertFormatter, composer, 576);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// kind 4, from method invoke
            case 4: {
                TransitNavState transitNavState = (TransitNavState) first;
                TransitLegState transitLegState = (TransitLegState) second;
                TransitAlertFormatter transitAlertFormatter = (TransitAlertFormatter) third;
                Object scope = o;
                Composer uiComposer = (Composer) o2;
                int intValue = (Integer) o3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16;
                Composer composer = (Composer) uiComposer;
                if (composer.shouldExecute(shouldRun, 1 & intValue)) {
                    TransitNavScreens.legContent(transitNavState, transitLegState, transitAlertFormatter, false, null,
                            composer, 520, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// kind 5, from method invoke
            case 5: {
                Object searchResult = first;
                TransitNavState transitNavState = (TransitNavState) second;
                TransitAlertFormatter transitAlertFormatter = (TransitAlertFormatter) third;
                Object scope = o;
                Composer uiComposer = (Composer) o2;
                int intValue = (Integer) o3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16;
                int skipBit = intValue & 1;
                Composer composer = (Composer) uiComposer;
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    // The name "loading" means the result is RoutesLoadingState. That kind alone gets the
                    // spinner row below.
                    boolean loading = searchResult instanceof RoutesLoadingState;
                    SearchOnly idle = SearchOnly.INSTANCE;
                    String originName;
                    if (loading) {
                        originName = ((RoutesLoadingState) searchResult).originName;
                    } else if (searchResult instanceof RoutesFound) {
                        originName = ((RoutesFound) searchResult).originName;
                    } else if (searchResult instanceof SearchEmpty) {
                        originName = ((SearchEmpty) searchResult).originName;
                    } else {
                        // SearchOnly is the only kind with no origin name. Any other unknown kind
                        // ends the body with null before any node is emitted.
                        if (!ObjectEquality.areEqual(searchResult, idle)) {
                            ErrorLogger.noWhenBranchMatched();
                            return null;
                        }
                        originName = null;
                    }
                    // Order of modifiers: fill the width, scroll vertically, pad 16 horizontally,
                    // apply system bar insets, then add 16 of bottom padding.
                    Modifier columnModifier = PaddingUtils.padding(
                            androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(PaddingUtils.paddingSymmetric(
                                    ScrollModifiers.scroll(PaddingUtils.fillMaxWidth(modifier, 1.0f),
                                            ScrollModifiers.rememberScrollState(composer), true),
                                    16.0f, 0.0f, 2)),
                            0.0f, 0.0f, 0.0f, 16.0f, 7);
                    Arrangement.HorizontalOrVertical arrangement = SpacedArrangements.spacedBy(8.0f);
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    MeasurePolicy columnState = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, start, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composerFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(columnState, composer, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(locals, composer, setLocals);
                    Integer hash = hashCode;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(hash, composer, setKeyHash);
                    NodeUpdater.ensureKeyHash(composer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(materialized, composer, setModifier);
                    String title = StringResources.stringResource(composer, R.string.transit_nav_other_ways);
                    TextStyle titleStyle = AppTheme.typography(composer).titleStyle;
                    TextRendererCompose.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                            composer, 0, 0, 131070);
                    String detail;
                    // With no origin name, the detail falls through to the generic detail string.
                    // With an origin name, the detail reads "other ways from" that name.
                    if (originName == null) {
                        composer.startReplaceGroup(-375431769);
                        composer.endReplaceGroup();
                        detail = null;
                    } else {
                        composer.startReplaceGroup(-375431768);
                        detail = StringResources.stringResource(R.string.transit_nav_other_ways_from,
                                new Object[]{originName}, composer);
                        composer.endReplaceGroup();
                    }
                    // detail is never null after this step.
                    if (detail == null) {
                        composer.startReplaceGroup(264986128);
                        detail = StringResources.stringResource(composer, R.string.transit_nav_other_ways_detail);
                    } else {
                        composer.startReplaceGroup(264983710);
                    }
                    composer.endReplaceGroup();
                    TextStyle bodyStyle = AppTheme.typography(composer).bodyStyle;
                    BorderShape themeColors = AppTheme.colors(composer);
                    TextRendererCompose.text(detail, null, themeColors.secondaryColor, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    boolean showProgress;
                    // showProgress comes from each result kind. SearchOnly never shows progress.
                    // An unknown kind returns null here as well, after the column node has already
                    // been started.
                    if (loading) {
                        showProgress = ((RoutesLoadingState) searchResult).showProgress;
                    } else if (searchResult instanceof RoutesFound) {
                        showProgress = ((RoutesFound) searchResult).showProgress;
                    } else if (!(searchResult instanceof SearchEmpty)) {
                        if (!ObjectEquality.areEqual(searchResult, idle)) {
                            ErrorLogger.noWhenBranchMatched();
                            return null;
                        }
                        showProgress = false;
                    } else {
                        showProgress = ((SearchEmpty) searchResult).showProgress;
                    }
                    if (showProgress) {
                        composer.startReplaceGroup(-374848565);
                        Shape shape = ((ThemeValues) composer.consume(SharedStateKt.localTheme)).shapes.medium;
                        BorderShape surfaceColors = AppTheme.colors(composer);
                        long surfaceColor = surfaceColors.surfaceColor;
                        Function2 iconContent = ComponentCodes.ROUTE_ICON;
                        Surfaces.surface(null, shape, surfaceColor, 0L, 0.0f, 0.0f, null, iconContent, composer,
                                12582912, 121);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-374267160);
                        composer.endReplaceGroup();
                    }
                    // Only one of four bodies is emitted: a spinner row for RoutesLoadingState, an
                    // offline or none message with a button for SearchEmpty, route options for
                    // RoutesFound, or nothing for SearchOnly.
                    if (loading) {
                        composer.startReplaceGroup(-374179244);
                        Modifier rowModifier = PaddingUtils.paddingSymmetric(modifier, 0.0f, 16.0f, 1);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowState = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(12.0f),
                                centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(composerFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(rowState, composer, setMeasurePolicy);
                        NodeUpdater.set(rowLocals, composer, setLocals);
                        // Sets the key hash and ensures it in one call, taking the place of the
                        // set and ensure pair used for the outer node.
                        BundleUtils.endUpdate(rowHash, composer, setKeyHash, composer);
                        NodeUpdater.set(rowMaterialized, composer, setModifier);
                        Indicators.loadingIndicator(PaddingUtils.size(modifier, 24.0f), 0L, 3.0f, 0L, 0, 0.0f, composer,
                                390, 58);
                        TextRendererCompose.text(
                                StringResources.stringResource(composer, R.string.transit_nav_other_ways_loading), null,
                                0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                AppTheme.typography(composer).labelStyle, composer, 0, 0, 131070);
                        // The node group is closed first with true, then the enclosing replace
                        // group with false.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (searchResult instanceof SearchEmpty) {
                        composer.startReplaceGroup(265041085);
                        Modifier emptyModifier = PaddingUtils.paddingSymmetric(modifier, 0.0f, 16.0f, 1);
                        MeasurePolicy emptyColumn = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                                SpacedArrangements.spacedBy(12.0f), start, composer, 0);
                        int emptyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap emptyLocals = composer.getCurrentCompositionLocalMap();
                        Modifier emptyMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(composerFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(emptyColumn, composer, setMeasurePolicy);
                        NodeUpdater.set(emptyLocals, composer, setLocals);
                        BundleUtils.endUpdate(emptyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(emptyMaterialized, composer, setModifier);
                        TextRendererCompose.text(StringResources.stringResource(composer,
                                ((SearchEmpty) searchResult).offline ? R.string.transit_nav_other_ways_offline
                                        : R.string.transit_nav_other_ways_none),
                                null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                AppTheme.typography(composer).labelStyle, composer, 0, 0, 131070);
                        OtherWaysHolder otherWaysHolder = OtherWaysHolder.INSTANCE;
                        Object rememberedValue = composer.rememberedValue();
                        // The method reference to showOtherWays is built once and remembered,
                        // because it captures only the singleton holder.
                        if (rememberedValue == initializationStatus) {
                            rememberedValue = new MethodReference(0, otherWaysHolder, OtherWaysHolder.class,
                                    "showOtherWays", "showOtherWays()V", 0, 18);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ButtonGroup.textButton((ComposableContent) (ReferenceFunction) rememberedValue, null, false, null,
                                null, null, null, ComponentCodes.SHOW_BUTTON, composer, 805306368, 510);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (searchResult instanceof RoutesFound) {
                        composer.startReplaceGroup(-372924240);
                        List options = ((RoutesFound) searchResult).options;
                        int size = options.size();
                        int index = 0;
                        // This is an indexed loop over the options list. Options are rendered in
                        // list order.
                        while (index < size) {
                            Object option = options.get(index);
                            index++;
                            TransitNavScreens.routeOption((RouteOption) option, transitNavState,
                                    transitAlertFormatter, composer, 584);
                        }
                        composer.endReplaceGroup();
                    } else {
                        // Anything that is not SearchOnly at this point throws instead of
                        // rendering.
                        if (!ObjectEquality.areEqual(searchResult, idle)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        composer.startReplaceGroup(265067998);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// kind 6, from method invoke
            case 6: {
                TransitLegState transitLegState = (TransitLegState) first;
                String stopName = transitLegState.stopName;
                String routeName = transitLegState.routeName;
                Context context = (Context) second;
                DistanceFormatter distanceFormatter = (DistanceFormatter) third;
                Object scope = o;
                Composer uiComposer = (Composer) o2;
                int intValue = (Integer) o3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16;
                int skipBit = intValue & 1;
                Composer composer = (Composer) uiComposer;
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    Modifier columnModifier = PaddingUtils.paddingSymmetric(modifier, 0.0f, 4.0f, 1);
                    MeasurePolicy columnState = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                            SpacedArrangements.spacedBy(8.0f), Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composerFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(columnState, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.ensureKeyHash(composer);
                    NodeUpdater.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    List list2 = transitLegState.stops;
                    // An empty route name or stop name leaves out its row. The empty group still
                    // keeps the group structure stable.
                    if (routeName.length() > 0) {
                        composer.startReplaceGroup(-785892194);
                        ColorUtils2.infoRow(R.drawable.omn_ic_directions, routeName, null, composer, 0, 4);
                    } else {
                        composer.startReplaceGroup(1407191892);
                    }
                    composer.endReplaceGroup();
                    int durationIcon = R.drawable.omn_ic_schedule;
                    // The duration row always appears. It shows the formatted remaining time
                    // together with the formatted distance.
                    String timeRemaining = TimeFormatter.formatTimeRemaining(context, transitLegState.duration).toString();
                    timeRemaining.getClass();
                    ColorUtils2.infoRow(durationIcon, timeRemaining,
                            distanceFormatter.formatDistance(transitLegState.distance).toString(), composer, 0, 0);
                    if (stopName.length() > 0) {
                        composer.startReplaceGroup(-785878444);
                        ColorUtils2.infoRow(ColorUtils2.kindIcon(transitLegState.kind), stopName, null, composer, 0, 4);
                    } else {
                        composer.startReplaceGroup(1407639284);
                    }
                    composer.endReplaceGroup();
                    // Later departures are formatted as times and joined with " · ". For example,
                    // three times become "a · b · c" inside the later-departures string.
                    if (!list2.isEmpty()) {
                        composer.startReplaceGroup(1407813349);
                        int departureIcon = R.drawable.omn_ic_departure_board;
                        int laterDepartures = R.string.route_transit_later_departures;
                        composer.startReplaceGroup(-785861531);
                        ArrayList times = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list2, 10));
                        Iterator iterator = list2.iterator();
                        while (iterator.hasNext()) {
                            times.add(ColorUtils2.formatTime((OffsetDateTime) iterator.next(), composer));
                        }
                        composer.endReplaceGroup();
                        ColorUtils2.infoRow(departureIcon,
                                StringResources.stringResource(laterDepartures,
                                        new Object[]{ListUtils.joinToString(times, " \u00b7 ", null, null, null, 62)},
                                        composer),
                                null, composer, 0, 4);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1408227540);
                        composer.endReplaceGroup();
                    }
                    composer.startReplaceGroup(-785852781);
                    // The first entry of stopsList is dropped, so the list shows only the stops
                    // after the boarding stop. A list with one or no entries shows no stop rows.
                    for (TransitStop2 transitStop : (List<TransitStop2>) ListUtils.toList(
                            ListUtils.drop(transitLegState.stopsList, 1))) {
                        int stopIcon = R.drawable.omn_ic_location_on;
                        String name = transitStop.name;
                        OffsetDateTime departsAt = transitStop.scheduledTime;
                        String departure;
                        // Stops without a departure time show the name only.
                        if (departsAt == null) {
                            composer.startReplaceGroup(195261598);
                            composer.endReplaceGroup();
                            departure = null;
                        } else {
                            composer.startReplaceGroup(195261599);
                            String formatted = ColorUtils2.formatTime(departsAt, composer);
                            composer.endReplaceGroup();
                            departure = formatted;
                        }
                        ColorUtils2.infoRow(stopIcon, name, departure, composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// kind 7, from method invoke
            case 7: {
                TransitSuccessState transitSuccessState = (TransitSuccessState) first;
                Map map = (Map) second;
                Function1 resultCallback2 = (Function1) third;
                Object scope = o;
                Composer uiComposer = (Composer) o2;
                int intValue = (Integer) o3;
                scope.getClass();
                // defaultSkip is false, so this is the same skip test as in the other cases.
                boolean shouldRun = (intValue & 0x11) != 16 ? true : defaultSkip;
                int skipBit = intValue & 1;
                Composer composer = (Composer) uiComposer;
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    NavigationUiKt.RouteOptionsList(transitSuccessState, map, resultCallback2, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// kind 8, from method invoke
            case 8: {
                TransitLegRoute transitLegRoute = (TransitLegRoute) first;
                ComposableContent yi = (ComposableContent) second;
                ComposableContent yi2 = (ComposableContent) third;
                Object scope = o;
                Composer uiComposer = (Composer) o2;
                int intValue = (Integer) o3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16;
                int skipBit = intValue & 1;
                Composer composer = (Composer) uiComposer;
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    Integer shapeCount = transitLegRoute.stops.size();
                    Boolean expanded = transitLegRoute.expanded;
                    boolean changed = composer.changedInstance(transitLegRoute) | composer.changed(yi);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == initializationStatus) {
                        rememberedValue = new EffectSuspendLambda(transitLegRoute, yi, null, 14);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    StringResources.launchedEffect(shapeCount, expanded, (Function2) rememberedValue, composer);
                    Modifier padded = PaddingModifier2.padded(PaddingUtils.fillMaxWidth(modifier, 1.0f), 12.0f);
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composerFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.ensureKeyHash(composer);
                    NodeUpdater.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    if (transitLegRoute.loaded) {
                        composer.startReplaceGroup(673677902);
                        ButtonGroup.textButton(yi2, null, false, null, null, null, null, LegRouteContent.BUTTON_CONTENT,
                                composer, 805306368, 510);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(673682097);
                        ButtonGroup.progress(PaddingUtils.size(modifier, 32.0f), 0L, null, composer, 6, 6);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
