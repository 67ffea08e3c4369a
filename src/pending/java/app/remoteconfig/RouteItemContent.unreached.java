// Cases of RouteItemContent that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 1, from method invoke
            case 1:
                ColumnScope columnScope2 = (ColumnScope) receiver;
                int itemIndex2 = ((Number) index).intValue();
                Composer composer3 = (Composer) composer;
                int changedFlags2 = ((Number) int_or_changed).intValue();
                Function1 resultCallback2 = (Function1) first;
                int i2 = changedFlags2;
                if ((changedFlags2 & 6) == 0) {
                    i2 = changedFlags2 | (((Composer) composer3).changed(columnScope2) ? 4 : 2);
                }
                if ((changedFlags2 & 48) == 0) {
                    i2 |= ((Composer) composer3).changedInt(itemIndex2) ? 32 : 16;
                }
                Composer composer2Impl2 = (Composer) composer3;
                if (!composer2Impl2.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    composer2Impl2.skipToGroupEnd();
                } else {
                    RoutePointData routePointData = (RoutePointData) items.get(itemIndex2);
                    composer2Impl2.startReplaceGroup(1292427203);
                    // Ordinal 0 is the source, 1 the destination and anything else a waypoint;
                    // each hint gets a trailing "*" marker.
                    int ordinal = routePointData.placeCategory.ordinal();
                    String hint;
                    Dimension dimension;
                    if (ordinal == 0) {
                        composer2Impl2.startReplaceGroup(1292586232);
                        hint = AnchorTypes.concat(StringResources.getString(composer2Impl2, R.string.text_SaveRoute_Hint_SourcePlaceName), "*");
                        dimension = LayoutType.WRAP;
                        composer2Impl2.endReplaceGroup();
                    } else if (ordinal != 1) {
                        composer2Impl2.startReplaceGroup(1293115681);
                        hint = AnchorTypes.concat(StringResources.getString(composer2Impl2, R.string.text_SaveRoute_Hint_WaypointPlaceName), "*");
                        // Waypoints are labelled with their list index, for example the third
                        // point shows "2".
                        dimension = new WaypointDimension(String.valueOf(itemIndex2));
                        composer2Impl2.endReplaceGroup();
                    } else {
                        composer2Impl2.startReplaceGroup(1292866317);
                        hint = AnchorTypes.concat(StringResources.getString(composer2Impl2, R.string.text_SaveRoute_Hint_DestinationPlaceName), "*");
                        dimension = LayoutType.LOOSE;
                        composer2Impl2.endReplaceGroup();
                    }
                    String placeName = routePointData.placeName;
                    // A missing place name is shown as an empty field rather than null.
                    if (placeName == null) {
                        placeName = "";
                    }
                    String fieldText = placeName;
                    // The index counts as changed when the caller flagged it changed (bits 4-5
                    // equal 32) or when it is unknown and the composer reports a change.
                    boolean callbackChanged = composer2Impl2.changed(resultCallback2) | (((i2 & 112) ^ 48) > 32 && composer2Impl2.changed(itemIndex2) || (i2 & 48) == 32);
                    Object onValueChange = composer2Impl2.rememberedValue();
                    if (callbackChanged || onValueChange == lockObject) {
                        onValueChange = new IndexedValueCallback(itemIndex2, resultCallback2);
                        composer2Impl2.updateRememberedValue(onValueChange);
                    }
                    // The label list may be shorter than the items; getOrNull gives null for
                    // indices without a label.
                    SwitchRenderer.render(fieldText, (Function1) onValueChange, hint, (String) ListUtils.getOrNull(itemIndex2, ((SwitchState) second).labels), IntUtils.rememberLambda(2042122188, new ContentLambda2(2, dimension), composer2Impl2), composer2Impl2, 24576, 0);
                    composer2Impl2.endReplaceGroup();
                }
                return unit;
// kind default (2 and up), from method invoke
                ColumnScope columnScope3 = (ColumnScope) receiver;
                int itemIndex3 = ((Number) index).intValue();
                Composer composer4 = (Composer) composer;
                int changedFlags3 = ((Number) int_or_changed).intValue();
                int i3 = changedFlags3;
                if ((changedFlags3 & 6) == 0) {
                    // Same changed-flag logic as the other branches, written with the ternary
                    // operands reversed.
                    i3 |= true != ((Composer) composer4).changed(columnScope3) ? 2 : 4;
                }
                if ((changedFlags3 & 48) == 0) {
                    i3 |= true != ((Composer) composer4).changedInt(itemIndex3) ? 16 : 32;
                }
                Composer composer2Impl3 = (Composer) composer4;
                if (!composer2Impl3.shouldExecute((i3 & 147) != 146, i3 & 1)) {
                    composer2Impl3.skipToGroupEnd();
                } else {
                    // Items must be an ArrayList of license entries here; any other list type
                    // fails the cast.
                    zzv license = (zzv) ((ArrayList) items).get(itemIndex3);
                    composer2Impl3.startReplaceGroup(663007845);
                    MeasurePolicy columnMeasurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment2.top, Alignment.Companion.getStart(), composer2Impl3, 0);
                    int keyHash4 = Long.hashCode(composer2Impl3.getCompositeKeyHashCode());
                    CompositionLocalMap localMap4 = composer2Impl3.getCurrentCompositionLocalMap();
                    Modifier licenseMaterialized = ComposedModifierKt.materializeModifier(composer2Impl3, Modifier2.instance);
                    ComposeUiNode.Companion.getClass();
                    composer2Impl3.startNode();
                    if (composer2Impl3.getInserting()) {
                        composer2Impl3.createNode(setCompositeKeyHash);
                    } else {
                        composer2Impl3.useNode();
                    }
                    BundleUtils.set(columnMeasurePolicy2, composer2Impl3, RouteRequest4.setMeasurePolicy);
                    BundleUtils.set(localMap4, composer2Impl3, RouteRequest4.setLocalMap);
                    // This branch sets the key hash directly and then checks it separately,
                    // instead of using the combined helper the other branches call.
                    BundleUtils.set(keyHash4, composer2Impl3, RouteRequest4.setKeyHash);
                    BundleUtils.checkKeyHash(composer2Impl3);
                    BundleUtils.set(licenseMaterialized, composer2Impl3, RouteRequest4.setModifier);
                    String licenseName = license.a;
                    // getClass() forces a NullPointerException if the license name is null.
                    licenseName.getClass();
                    Modifier rowModifier = PaddingUtils.fillMaxWidth(Modifier2.instance, 1.0f);
                    Function1 onSelect = (Function1) first;
                    boolean selectChanged = composer2Impl3.changed(onSelect) | (((i3 & 112) ^ 48) > 32 && composer2Impl3.changed(itemIndex3) || (i3 & 48) == 32);
                    Object onClick = composer2Impl3.rememberedValue();
                    if (selectChanged || onClick == lockObject) {
                        onClick = new IndexCallbackAction(onSelect, itemIndex3, 3);
                        composer2Impl3.updateRememberedValue(onClick);
                    }
                    ComposeRuntime.text(licenseName, PaddingModifier2.paddingAll(CacheFactory.clickable(rowModifier, false, null, null, ResultKt.wrapOnClick((Function0) onClick, composer2Impl3), 15), 16.0f), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composer2Impl3.consume(SharedStateKt.LocalContentSpec)).typography.itemTextStyle, composer2Impl3, 0, 0, 131068);
                    // A divider follows every entry except the last one, so with 3 licenses only
                    // indices 0 and 1 get one.
                    if (itemIndex3 < ((LicensesState) second).licenses.size() - 1) {
                        composer2Impl3.startReplaceGroup(90413708);
                        AdConfig.divider(null, 0.0f, 0L, composer2Impl3, 0, 7);
                        composer2Impl3.endReplaceGroup();
                    } else {
                        // An empty group keeps the slot layout the same whether or not a divider
                        // is drawn.
                        composer2Impl3.startReplaceGroup(90472329);
                        composer2Impl3.endReplaceGroup();
                    }
                    composer2Impl3.endNode();
                    composer2Impl3.endReplaceGroup();
                }
