// Cases of ScreenContentLambda4 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 1, from method invoke
            case 1:
                ThemeSelectionState themeSelectionState = (ThemeSelectionState) primaryValue;
                Function1 resultCallback2 = (Function1) secondaryValue;
                ModifierExtensions modifierExtensions = (ModifierExtensions) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                modifierExtensions.getClass();
                // In the changed flags, bit 1 forces execution and bits 16 and 1 together mean
                // "unchanged and skippable". Only the pattern 16 with the force bit clear lets a
                // recomposition be skipped.
                if ((intValue & 17) != 16) {
                    int forceBit = intValue & 1;
                    Composer composerImpl2 = (Composer) composer;
                    if (composerImpl2.shouldExecute(true, forceBit)) {
                        List list = themeSelectionState.mapThemes;
                        MapThemeOption themeEntry = themeSelectionState.selectedTheme;
                        boolean changed3 = composerImpl2.changed(resultCallback2);
                        Object nextSlot5 = composerImpl2.rememberedValue();
                        if (changed3 || nextSlot5 == lockObject) {
                            nextSlot5 = new SelectionCallback(3, resultCallback2);
                            composerImpl2.updateRememberedValue(nextSlot5);
                        }
                        Function1 resultCallback22 = (Function1) nextSlot5;
                        boolean changed4 = composerImpl2.changed(resultCallback2);
                        Object nextSlot6 = composerImpl2.rememberedValue();
                        if (changed4 || nextSlot6 == lockObject) {
                            nextSlot6 = new ActionLambda(18, resultCallback2);
                            composerImpl2.updateRememberedValue(nextSlot6);
                        }
                        ComposableContent composableContent = (ComposableContent) nextSlot6;
                        boolean changed5 = composerImpl2.changed(resultCallback2);
                        Object nextSlot7 = composerImpl2.rememberedValue();
                        if (changed5 || nextSlot7 == lockObject) {
                            nextSlot7 = new ActionLambda(16, resultCallback2);
                            composerImpl2.updateRememberedValue(nextSlot7);
                        }
                        // The three callbacks come from cached slots, so they keep their identity
                        // across recompositions while resultCallback2 is unchanged, and the item
                        // list does not recompose for them.
                        ItemRenderer.render(list, themeEntry, resultCallback22, composableContent, (ComposableContent) nextSlot7, composerImpl2, 0);
                        return unit;
                    }
                    composerImpl2.skipToGroupEnd();
                    return unit;
                }
                // Same body as above, reached when the flags say the inputs are unchanged; it runs
                // only if the composer still asks for execution.
                Composer composerImpl3 = (Composer) composer;
                if (composerImpl3.shouldExecute(false, intValue & 1)) {
                    List list2 = themeSelectionState.mapThemes;
                    MapThemeOption themeEntry2 = themeSelectionState.selectedTheme;
                    boolean changed6 = composerImpl3.changed(resultCallback2);
                    Object nextSlot8 = composerImpl3.rememberedValue();
                    if (changed6 || nextSlot8 == lockObject) {
                        nextSlot8 = new SelectionCallback(3, resultCallback2);
                        composerImpl3.updateRememberedValue(nextSlot8);
                    }
                    Function1 resultCallback23 = (Function1) nextSlot8;
                    boolean changed7 = composerImpl3.changed(resultCallback2);
                    Object nextSlot9 = composerImpl3.rememberedValue();
                    if (changed7 || nextSlot9 == lockObject) {
                        nextSlot9 = new ActionLambda(18, resultCallback2);
                        composerImpl3.updateRememberedValue(nextSlot9);
                    }
                    ComposableContent composableContent2 = (ComposableContent) nextSlot9;
                    boolean changed8 = composerImpl3.changed(resultCallback2);
                    Object nextSlot10 = composerImpl3.rememberedValue();
                    if (changed8 || nextSlot10 == lockObject) {
                        nextSlot10 = new ActionLambda(16, resultCallback2);
                        composerImpl3.updateRememberedValue(nextSlot10);
                    }
                    ItemRenderer.render(list2, themeEntry2, resultCallback23, composableContent2, (ComposableContent) nextSlot10, composerImpl3, 0);
                    return unit;
                }
                composerImpl3.skipToGroupEnd();
                return unit;
// kind 2, from method invoke
            case 2:
                List list3 = (List) primaryValue;
                TransitTripInfo transitTripInfo = (TransitTripInfo) secondaryValue;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                columnScope.getClass();
                boolean shouldRun2 = (intValue2 & 17) != 16;
                int forceBit2 = intValue2 & 1;
                Composer composerImpl4 = (Composer) composer2;
                if (composerImpl4.shouldExecute(shouldRun2, forceBit2)) {
                    // Assumes list3 holds at least one stop. The title takes the form "first stop
                    // → destination".
                    String normalizeCase = StationNameNormalizer.normalizeCase(((StopInfo) ListUtils.first(list3)).name);
                    String headsign = transitTripInfo.headsign;
                    // An empty headsign falls back to the last stop's name, so the arrow always
                    // has some text on its right.
                    String concatThree = CodeUtils2.concatThree(normalizeCase, " \u2192 ", StationNameNormalizer.normalizeCase(headsign.length() == 0 ? ((StopInfo) ListUtils.last(list3)).name : headsign));
                    TextStyle textStyle = ((ThemeValues) composerImpl4.consume(SharedStateKt.localTheme)).textStyles.secondaryStyle;
                    long textColor = ((ThemeValues) composerImpl4.consume(SharedStateKt.localTheme)).colors.secondaryColor;
                    ComposeRuntime.renderText(concatThree, PaddingHelper.paddingHV(modifier2, 16.0f, 4.0f), textColor, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, textStyle, composerImpl4, 0, 24960, 110584);
                    return unit;
                }
                composerImpl4.skipToGroupEnd();
                return unit;
// kind 3, from method invoke
            case 3:
                List list4 = (List) primaryValue;
                TransitLineDetails transitLineDetails = (TransitLineDetails) secondaryValue;
                ColumnScope columnScope2 = (ColumnScope) receiver;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                columnScope2.getClass();
                boolean shouldRun3 = (intValue3 & 17) != 16;
                int forceBit3 = intValue3 & 1;
                Composer composerImpl5 = (Composer) composer3;
                if (composerImpl5.shouldExecute(shouldRun3, forceBit3)) {
                    Modifier paddingHV = PaddingHelper.paddingHV(modifier2, 16.0f, 8.0f);
                    // Vertical layout with 4 dp spacing; its measure policy is remembered so it is
                    // not recreated each frame.
                    MeasurePolicy rememberValue = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(4.0f), Alignment.Companion.getCenterHorizontally(), composerImpl5, 0);
                    int hashCode = Long.hashCode(composerImpl5.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composerImpl5.getCurrentCompositionLocalMap();
                    Modifier applyModifier = InitializationStatus.applyModifier(composerImpl5, paddingHV);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composerImpl5.startReusableNode();
                    // On first composition the layout node is created; on later ones the existing
                    // node is reused.
                    if (composerImpl5.getInserting()) {
                        composerImpl5.createNode(composerFactory);
                    } else {
                        composerImpl5.useNode();
                    }
                    BundleUtils.setNodeValue(rememberValue, composerImpl5, RouteRequest4.SetMeasurePolicy);
                    BundleUtils.setNodeValue(currentCompositionLocalMap, composerImpl5, RouteRequest4.SetLocals);
                    BundleUtils.setNodeValue(hashCode, composerImpl5, RouteRequest4.SetHash);
                    // The modifier is set only after finishNode, keeping this order for every node
                    // built in this file.
                    BundleUtils.finishNode(composerImpl5);
                    BundleUtils.setNodeValue(applyModifier, composerImpl5, RouteRequest4.SetModifier);
                    int departureBoardIcon = R.drawable.omn_ic_departure_board;
                    int exploreNextRes = R.string.route_transit_explore_next_from;
                    String firstStopName = ((StopInfo) ListUtils.first(list4)).name;
                    // The departure labels are resolved inside their own group so that a change in
                    // the number of departures does not shift the slots that follow.
                    composerImpl5.startReplaceGroup(-1708091652);
                    Iterable iterable = transitLineDetails.nextDepartures;
                    // 10 is the starting capacity used when the departures are not a sized
                    // collection.
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    for (Departure departure : (Iterable<Departure>) iterable) {
                        arrayList.add(ColorUtils2.resolveLabel(DepartureLabels.departureTime(departure), composerImpl5));
                    }
                    composerImpl5.endReplaceGroup();
                    // Labels are joined with " · ", so departures at 10:05 and 10:20 appear as
                    // "10:05 · 10:20" in the formatted string.
                    ColorUtils2.iconTextRow(departureBoardIcon, StringResources.getStringFormat(exploreNextRes, new Object[]{firstStopName, ListUtils.joinToString(arrayList, " \u00b7 ", null, null, null, 62)}, composerImpl5), null, composerImpl5, 0, 4);
                    Iterator it = transitLineDetails.nextDepartures.iterator();
                    RouteInfo routeInfo = null;
                    // Finds the first departure that has a route; departures without one are
                    // skipped, and if none has a route no icon is drawn.
                    while (true) {
                        if (it.hasNext()) {
                            RouteInfo routeInfo2 = ((Departure) it.next()).routeInfo;
                            if (routeInfo2 != null) {
                                routeInfo = routeInfo2;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (routeInfo == null) {
                        // The empty group still takes a slot, so both outcomes keep the same group
                        // structure when the route appears or disappears.
                        composerImpl5.startReplaceGroup(-1410943468);
                        composerImpl5.endReplaceGroup();
                    } else {
                        composerImpl5.startReplaceGroup(-1410943467);
                        RouteIconRenderer.render(routeInfo, PaddingHelper.paddingEdges(modifier2, 36.0f, 0.0f, 0.0f, 0.0f, 14), composerImpl5, 8, 0);
                        composerImpl5.endReplaceGroup();
                    }
                    // Closes the node group opened by startDefaults.
                    composerImpl5.endNode();
                    return unit;
                }
                composerImpl5.skipToGroupEnd();
                return unit;
// kind 4, from method invoke
            case 4:
                TransitViewModel transitViewModel = (TransitViewModel) primaryValue;
                MutableState mutableState2 = (MutableState) secondaryValue;
                PaddingValues themeValues2 = (PaddingValues) receiver;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                themeValues2.getClass();
                // When the caller has not reported the padding receiver's status, compare it here:
                // 4 means changed, 2 means unchanged.
                if ((intValue4 & 6) == 0) {
                    intValue4 = !((Composer) composer4).changed(themeValues2) ? intValue4 | 2 : intValue4 | 4;
                }
                // With a receiver parameter the skip mask widens to 19, because bits 2 and 4 hold
                // the receiver's status.
                boolean shouldRun4 = (intValue4 & 19) != 18;
                int forceBit4 = intValue4 & 1;
                Composer composerImpl6 = (Composer) composer4;
                if (composerImpl6.shouldExecute(shouldRun4, forceBit4)) {
                    TransitExploreState exploreState = (TransitExploreState) mutableState2.getValue();
                    Modifier paddingValues = PaddingHelper.paddingValues(modifier2, themeValues2);
                    TransitExploreKt.renderExplore(exploreState, transitViewModel, paddingValues, composerImpl6, 72);
                    return unit;
                }
                composerImpl6.skipToGroupEnd();
                return unit;
// kind 5, from method invoke
            case 5:
                TrackingEvent trackingEvent = (TrackingEvent) primaryValue;
                TransitViewModel transitViewModel2 = (TransitViewModel) secondaryValue;
                RowScope buttonScope = (RowScope) receiver;
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                buttonScope.getClass();
                boolean shouldRun5 = (intValue5 & 17) != 16;
                int forceBit5 = intValue5 & 1;
                Composer composerImpl7 = (Composer) composer5;
                if (composerImpl7.shouldExecute(shouldRun5, forceBit5)) {
                    // Retry is offered only for a TransitStop event, and details only for an
                    // ErrorTrackingEvent; the empty else-groups keep slot positions stable when
                    // the event type changes.
                    if (trackingEvent instanceof TransitStop) {
                        composerImpl7.startReplaceGroup(-246801070);
                        boolean changedRef = composerImpl7.changedInstance(transitViewModel2);
                        Object nextSlot11 = composerImpl7.rememberedValue();
                        if (changedRef || nextSlot11 == lockObject) {
                            // A function reference is cached per view model so the button callback
                            // keeps its identity across recompositions.
                            nextSlot11 = new FunctionReference(0, transitViewModel2, TransitViewModel.class, "retryDepartures", "retryDepartures()V", 0, 11);
                            composerImpl7.updateRememberedValue(nextSlot11);
                        }
                        BundleUtils.textButton((ComposableContent) ((FunctionAdapter) nextSlot11), null, false, null, null, ButtonStyles.retryContent, composerImpl7, 1572864, 62);
                        composerImpl7.endReplaceGroup();
                    } else {
                        composerImpl7.startReplaceGroup(-246557937);
                        composerImpl7.endReplaceGroup();
                    }
                    if (trackingEvent instanceof ErrorTrackingEvent) {
                        composerImpl7.startReplaceGroup(-246481739);
                        boolean changedRef2 = composerImpl7.changedInstance(transitViewModel2);
                        Object nextSlot12 = composerImpl7.rememberedValue();
                        if (changedRef2 || nextSlot12 == lockObject) {
                            nextSlot12 = new FunctionReference(0, transitViewModel2, TransitViewModel.class, "openRouteDetails", "openRouteDetails()V", 0, 12);
                            composerImpl7.updateRememberedValue(nextSlot12);
                        }
                        CacheFactory.Button((ComposableContent) ((FunctionAdapter) nextSlot12), null, false, null, null, null, null, ButtonStyles.detailsContent, composerImpl7, 805306368, 510);
                        composerImpl7.endReplaceGroup();
                    } else {
                        composerImpl7.startReplaceGroup(-246056977);
                        composerImpl7.endReplaceGroup();
                    }
                    return unit;
                }
                composerImpl7.skipToGroupEnd();
                return unit;
// kind 6, from method invoke
            case 6:
                TransitWalkLeg transitWalkLeg = (TransitWalkLeg) primaryValue;
                DistanceFormatter distanceFormatter = (DistanceFormatter) secondaryValue;
                Object layoutScope = receiver;
                Composer composer6 = (Composer) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                layoutScope.getClass();
                int forceBit6 = intValue6 & 1;
                Composer composerImpl8 = (Composer) composer6;
                if (composerImpl8.shouldExecute((intValue6 & 17) != 16, forceBit6)) {
                    Modifier paddingEdges = PaddingHelper.paddingEdges(modifier2, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    MeasurePolicy rememberValue2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(8.0f), Alignment.Companion.getCenterHorizontally(), composerImpl8, 0);
                    int hashCode2 = Long.hashCode(composerImpl8.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap2 = composerImpl8.getCurrentCompositionLocalMap();
                    Modifier applyModifier2 = InitializationStatus.applyModifier(composerImpl8, paddingEdges);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composerImpl8.startReusableNode();
                    if (composerImpl8.getInserting()) {
                        composerImpl8.createNode(composerFactory);
                    } else {
                        composerImpl8.useNode();
                    }
                    BundleUtils.setNodeValue(rememberValue2, composerImpl8, RouteRequest4.SetMeasurePolicy);
                    BundleUtils.setNodeValue(currentCompositionLocalMap2, composerImpl8, RouteRequest4.SetLocals);
                    BundleUtils.setNodeValue(hashCode2, composerImpl8, RouteRequest4.SetHash);
                    BundleUtils.finishNode(composerImpl8);
                    BundleUtils.setNodeValue(applyModifier2, composerImpl8, RouteRequest4.SetModifier);
                    composerImpl8.startReplaceGroup(391351777);
                    // One row per walking step, each with a turn icon, a label and a formatted
                    // distance; an empty step list leaves just the padded column.
                    Iterator it2 = ((List) transitWalkLeg.steps).iterator();
                    while (it2.hasNext()) {
                        ErrorMessage errorMessage = (ErrorMessage) it2.next();
                        int turnIconRes = ColorUtils2.turnIconRes(errorMessage.turnType, transitWalkLeg.travelMode);
                        String stepLabel = errorMessage.label;
                        String formatDistance = distanceFormatter.formatDistance(errorMessage.distanceMeters).toString();
                        ColorUtils2.iconTextRow(turnIconRes, stepLabel, formatDistance, composerImpl8, 0, 0);
                    }
                    composerImpl8.endReplaceGroup();
                    composerImpl8.endNode();
                    return unit;
                }
                composerImpl8.skipToGroupEnd();
                return unit;
// kind 7, from method invoke
            case 7:
                TransitDetailState transitDetailState = (TransitDetailState) primaryValue;
                Function2 suspendFunction2 = (Function2) secondaryValue;
                ColumnScope columnScope3 = (ColumnScope) receiver;
                Composer composer7 = (Composer) composerArg;
                int intValue7 = ((Integer) changedArg).intValue();
                columnScope3.getClass();
                boolean shouldRun7 = (intValue7 & 17) != 16;
                int forceBit7 = intValue7 & 1;
                Composer composerImpl9 = (Composer) composer7;
                if (composerImpl9.shouldExecute(shouldRun7, forceBit7)) {
                    TransitExploreKt2.renderDetails(transitDetailState, suspendFunction2, composerImpl9, 8);
                    return unit;
                }
                composerImpl9.skipToGroupEnd();
                return unit;
// kind 8, from method invoke
            case 8:
                TransitDetailState transitDetailState2 = (TransitDetailState) primaryValue;
                ComposableContent composableContent3 = (ComposableContent) secondaryValue;
                ColumnScope columnScope4 = (ColumnScope) receiver;
                Composer composer8 = (Composer) composerArg;
                int intValue8 = ((Integer) changedArg).intValue();
                columnScope4.getClass();
                boolean shouldRun8 = (intValue8 & 17) != 16;
                int forceBit8 = intValue8 & 1;
                Composer composerImpl10 = (Composer) composer8;
                if (composerImpl10.shouldExecute(shouldRun8, forceBit8)) {
                    // Distinct group keys for the expanded and collapsed bodies, so switching
                    // between them replaces the content and does not reuse its slots.
                    if (transitDetailState2.expanded) {
                        composerImpl10.startReplaceGroup(1047360928);
                        TransitExploreKt2.renderExpanded(composerImpl10, 0);
                    } else {
                        composerImpl10.startReplaceGroup(1047361935);
                        TransitExploreKt2.renderCollapsed(0, 2, composerImpl10, composableContent3, false);
                    }
                    composerImpl10.endReplaceGroup();
                    return unit;
                }
                composerImpl10.skipToGroupEnd();
                return unit;
// kind 9, from method invoke
            case 9:
                return VMAutocompleteSearchScreenKt.a((VMAutocompleteViewModel) primaryValue, (MutableState) secondaryValue, (LayoutScope) receiver, (Composer) composerArg, ((Integer) changedArg).intValue());
// kind 13, from method invoke
            case 13:
                AirPollutionList airPollutionList = (AirPollutionList) primaryValue;
                ComposableContent composableContent4 = (ComposableContent) secondaryValue;
                ColumnScope columnScope6 = (ColumnScope) receiver;
                Composer composer12 = (Composer) composerArg;
                int intValue12 = ((Integer) changedArg).intValue();
                columnScope6.getClass();
                boolean shouldRun13 = (intValue12 & 17) != 16;
                int forceBit13 = intValue12 & 1;
                Composer composerImpl15 = (Composer) composer12;
                if (composerImpl15.shouldExecute(shouldRun13, forceBit13)) {
                    // The header shows the component with the highest value, and the air quality
                    // label is chosen from that same index.
                    int airIndex = GeneralUtils.findMaxComponent(airPollutionList.getComponents()).value;
                    String airTitle = StringResources.getString(composerImpl15, R.string.air_title);
                    AirLevel.DEFAULT.getClass();
                    WeatherScreensKt.showSectionHeader(airTitle, airIndex + " \u00b7 " + StringResources.getString(composerImpl15, TaggedPolicy.findByThreshold(airIndex).labelRes), composableContent4, null, IntUtils.rememberLambda(-2018330261, new AqiLambda(airIndex, 20), composerImpl15), composerImpl15, 24576);
                    return unit;
                }
                composerImpl15.skipToGroupEnd();
                return unit;
