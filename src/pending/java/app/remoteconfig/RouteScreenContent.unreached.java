// Cases of RouteScreenContent that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// member RouteScreenContent(String, Integer, RouteStyle, String, String, String) (fixes kind 0), called nowhere

    /**
     * Kind 0 stores the connector in third, the distance in fourth and the duration in fifth.
     * invoke reads them back as heading, body and badge.
     */
    public RouteScreenContent(String title, Integer iconRes, RouteStyle style, String connector, String distance, String duration) {
        // kind picks the branch of invoke that runs. Kind 0 is the header row with icon, heading,
        // body and optional badge.
        kind = 0;
        this.first = title;
        this.second = iconRes;
        // The style goes into sixth while the three strings fill third to fifth. Kind 0 casts each
        // slot back to exactly these types, so moving an assignment here makes that cast throw
        // ClassCastException.
        this.sixth = style;
        this.third = connector;
        this.fourth = distance;
        this.fifth = duration;
    }
// kind 0, from method invoke
            case 0: {
                // Every slot is cast back to the type the constructor stored. p1 is the composer
                // and p2 the boxed changed-flag int.
                String title = (String) first;
                Integer iconRes = (Integer) second;
                RouteStyle style = (RouteStyle) sixth;
                String heading = (String) third;
                String body = (String) fourth;
                String badge = (String) fifth;
                int state = (Integer) p2;
                // The low two bits of the changed flags decide skipping. The value 2 means nothing
                // changed and no forced recompose, so the body can be skipped. Bit 0 forces
                // execution even when skip holds.
                boolean skip = (state & 3) != 2;
                Composer composer = (Composer) p1;
                if (composer.shouldExecute(skip, state & 1)) {
                    // Outer padding wraps the whole header row, so icon, text and badge all sit
                    // inside it.
                    Modifier rootModifier = PaddingModifier2.padding(emptyModifier, 16.0F, 16.0F, 24.0F, 16.0F);
                    Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    // Children are laid out from the start edge and centered vertically, so the
                    // 56-unit icon and the text column line up on their centers.
                    MeasurePolicy headerRowStyle = RowKt.rowMeasurePolicy(Alignment2.START, rowAlignment, composer, 48);
                    // Key hash and locals are read before startReusableNode, so they describe the
                    // position where the row node is emitted, not a child of it.
                    int composerId = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    // materializeModifier resolves composed modifier elements against this
                    // composer, and the result is what gets set on the node below.
                    Modifier headerRowModifier = ComposedModifierKt.materializeModifier(composer, rootModifier);
                    // The node sequence must stay in this order: start the node, create or reuse
                    // it, then set the measure policy, locals, key hash and modifier. The applier
                    // relies on this order, and each started node needs a matching endGroup(true)
                    // later.
                    composer.startReusableNode();
                    // While inserting (first composition at this slot) a new node comes from
                    // composerFactory. On recomposition the node already in the slot is reused and
                    // only the setters below update it.
                    if (composer.getInserting()) {
                        composer.createNode(composerFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = RouteRequest4.SET_MEASURE_POLICY;
                    BundleUtils.set(headerRowStyle, composer, setMeasurePolicy);
                    Function2 setLocalMap = RouteRequest4.SET_LOCAL_MAP;
                    BundleUtils.set(currentCompositionLocalMap, composer, setLocalMap);
                    Integer compositeKey = composerId;
                    Function2 setCompositeKeyHash = RouteRequest4.SET_COMPOSITE_KEY_HASH;
                    BundleUtils.set(compositeKey, composer, setCompositeKeyHash);
                    // The composite key is applied after its hash is set, so the node carries the
                    // key of the current position.
                    BundleUtils.updateCompositeKey(composer);
                    Function2 setModifier = RouteRequest4.SET_MODIFIER;
                    BundleUtils.set(headerRowModifier, composer, setModifier);
                    // The icon is sized 56 by 56 and followed by a 12-unit spacer, so the text
                    // column starts after 68 units of the row plus padding.
                    RouteHeaderCard.headerIcon(title, iconRes, style.title, PaddingUtils.size(emptyModifier, 56.0F), composer, 3072);
                    CacheFactory.spacer(composer, PaddingUtils.size(emptyModifier, 12.0F));
                    // Weight 1 with fill true gives the text column all width left after the icon
                    // and spacer, so long headings wrap instead of pushing past the end.
                    LayoutWeightElement textColumnModifier = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy columnStyle = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment2.TOP, Alignment.Companion.getStart(), composer, 0);
                    int i3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap1 = composer.getCurrentCompositionLocalMap();
                    Modifier textColumnMod = ComposedModifierKt.materializeModifier(composer, textColumnModifier);
                    // Same node sequence as the header row, now for the text column nested inside
                    // it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composerFactory);
                    } else {
                        composer.useNode();
                    }
                    BundleUtils.set(columnStyle, composer, setMeasurePolicy);
                    BundleUtils.set(currentCompositionLocalMap1, composer, setLocalMap);
                    // The key hash goes through this single helper here, where the header row used
                    // set followed by updateCompositeKey.
                    StringBuilderUtils.setCompositeKeyHash(i3, composer, setCompositeKeyHash, composer);
                    BundleUtils.set(textColumnMod, composer, setModifier);
                    CompositionLocal theme = SharedStateKt.localTheme;
                    // TextStyle.merge lets the emphasized override win wherever it sets a
                    // property, while titleMedium supplies the rest.
                    TextStyle headingStyle = ((ThemeValues) composer.consume(theme)).typography.titleMedium;
                    TextStyle emphasis = StyleOverrides.EMPHASIZED;
                    ComposeRuntime.text(heading, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle.merge(emphasis), composer, 0, 0, 131070);
                    // The body uses bodyMedium without the emphasis override, so only heading and
                    // badge are emphasized.
                    ComposeRuntime.text(body, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 3, 0, ((ThemeValues) composer.consume(theme)).typography.bodyMedium, composer, 0,
                            24960, 110590);
                    // Both branches open a replace group with their own key, and the empty branch
                    // closes its group at once. The slot table therefore keeps the same group
                    // structure whether or not a badge is shown. An empty badge string gives no
                    // spacer and no label.
                    if (badge.length() > 0) {
                        composer.startReplaceGroup(-1094592292);
                        CacheFactory.spacer(composer, PaddingUtils.height(emptyModifier, 4.0F));
                        TextStyle badgeTextStyle = ((ThemeValues) composer.consume(theme)).typography.labelMedium.merge(emphasis);
                        // The badge alone takes the style's accent color. Heading and body pass 0L
                        // and keep the default text color.
                        ComposeRuntime.text(badge, null, style.accentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, badgeTextStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1094377989);
                        composer.endReplaceGroup();
                    }
                    // The two endGroup(true) calls close the text column first and then the header
                    // row, the reverse of the order they were opened.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// kind 1, from method invoke
            case 1: {
                // Kind 1 reads no flags from p2 and makes no skip check. It forwards first to
                // fifth and the modifier in sixth to BannerCard every time it runs.
                Modifier modifier = (Modifier) sixth;
                Composer composer = (Composer) p1;
                // The flag value 1 forces the delegated composable to recompose instead of
                // skipping.
                NavigationComposables.BannerCard((String) first, (Integer) second, (String) third, (String) fourth, (String) fifth, modifier, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
// kind 2, from method invoke
            case 2: {
                // The four node setters are fetched once and shared by all five layout nodes this
                // branch emits.
                Function2 setModifier = RouteRequest4.SET_MODIFIER;
                Function2 setCompositeKeyHash = RouteRequest4.SET_COMPOSITE_KEY_HASH;
                Function2 setLocalMap = RouteRequest4.SET_LOCAL_MAP;
                Function2 setMeasurePolicy = RouteRequest4.SET_MEASURE_POLICY;
                // Kind 2 slots: first the leg, second the action, third the saved points, fourth
                // the leg state, fifth the list state and sixth the state holding the current
                // points.
                RouteLeg leg = (RouteLeg) first;
                List savedPoints = (List) third;
                LegState legState = (LegState) fourth;
                LazyListState listState = (LazyListState) fifth;
                Function1 action = (Function1) second;
                MutableState pointsState = (MutableState) sixth;
                int changed = (Integer) p2;
                // Both the scrollable list box and the step card box use this top-start alignment.
                Alignment topStart = Alignment.Companion.getTopStart();
                boolean skip = (changed & 3) != 2;
                Composer composer = (Composer) p1;
                if (composer.shouldExecute(skip, changed & 1)) {
                    // The outer column fills the width. Its children are the scrollable box and
                    // the button row, in that order.
                    Modifier columnModifier = PaddingUtils.fillMaxWidth(emptyModifier, 1.0F);
                    MeasurePolicy legStyle = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment2.TOP, Alignment.Companion.getStart(), composer, 0);
                    int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composerFactory);
                    } else {
                        composer.useNode();
                    }
                    BundleUtils.set(legStyle, composer, setMeasurePolicy);
                    BundleUtils.set(columnLocals, composer, setLocalMap);
                    StringBuilderUtils.setCompositeKeyHash(columnKey, composer, setCompositeKeyHash, composer);
                    BundleUtils.set(columnMaterialized, composer, setModifier);
                    // The list area fills the width and takes weight 1 without forced fill, so it
                    // shares the column height with the button row and leaves the row its natural
                    // height.
                    Modifier activePoints = PaddingModifier2.paddingWithDefaults(
                            PaddingUtils.fillMaxWidth(emptyModifier, 1.0F).then(new LayoutWeightElement(1.0F, false)), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    // Only the holder is taken here. Its value is read later only inside the
                    // active branch, so an inactive leg never reads the index.
                    MutableIntState pointIndex = leg.pointIndex;
                    // The leg object is the scrollable state itself, with a ScrollLambda built
                    // over it as the third argument.
                    Modifier rootModifier = ScrollModifier.scrollable(activePoints, leg, new ScrollLambda(1, leg));
                    // A cached top-start box policy without propagated minimum constraints, reused
                    // for the card box further down.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier appliedModifier = ComposedModifierKt.materializeModifier(composer, rootModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composerFactory);
                    } else {
                        composer.useNode();
                    }
                    BundleUtils.set(boxPolicy, composer, setMeasurePolicy);
                    BundleUtils.set(boxLocals, composer, setLocalMap);
                    StringBuilderUtils.setCompositeKeyHash(boxKey, composer, setCompositeKeyHash, composer);
                    BundleUtils.set(appliedModifier, composer, setModifier);
                    Modifier listModifier = PaddingUtils.fillMaxWidth(emptyModifier, 1.0F);
                    // The remembered list content is rebuilt when the leg instance or the action
                    // changes. When neither changed, the cached lambda is reused and points is
                    // taken straight from pointsState.
                    boolean itemsChanged = composer.changedInstance(leg) | composer.changed(action);
                    Object itemsContent = composer.rememberedValue();
                    MutableState points;
                    // empty is the sentinel rememberedValue returns for a slot that holds nothing
                    // yet, so the builder is created on first composition even when nothing
                    // changed.
                    if (!itemsChanged && itemsContent != empty) {
                        points = pointsState;
                    } else {
                        // points is assigned inside the constructor call so that both branches
                        // leave it pointing at pointsState.
                        itemsContent = new TaskDispatcher3(points = pointsState, leg, action, 15);
                        composer.updateRememberedValue(itemsContent);
                    }
                    // The lazy column scrolls through listState and builds its items from the
                    // remembered itemsContent, cast to Function1 as the item builder.
                    IntUtils.lazyColumn(listModifier, listState, null, null, null, null, false, null, (Function1) itemsContent, composer, 6, 508);
                    // isActive gates the step card. An inactive leg always takes the empty group
                    // with key -235615175.
                    boolean active = leg.isActive();
                    PlaceType emptyType = PlaceType.PLACE_EMPTY;
                    if (active) {
                        // pointCount and currentIndex are read once for the range check, so with 4
                        // points only indices 0 to 3 show the card.
                        int pointCount = ((List) points.getValue()).size();
                        int currentIndex = pointIndex.getIntValue();
                        // The step card is shown only when the leg is active and the point index
                        // is in range. With an empty list or an index of -1, the empty replace
                        // group keeps the structure stable instead.
                        if (currentIndex >= 0 && currentIndex < pointCount) {
                            composer.startReplaceGroup(-237335365);
                            // The point is fetched with the index that just passed the range
                            // check.
                            RoutePointData activePoint = (RoutePointData) ((List) points.getValue()).get(pointIndex.getIntValue());
                            // The scroll index is clamped into 0..size-1. With 5 points and a
                            // stored scroll index of 9, the card uses 4. The list is known to be
                            // non-empty here because currentIndex passed the range check.
                            int scrollIndex = ReflectionUtil.coerceIn(leg.scrollIndex.getIntValue(), 0, ((List) points.getValue()).size() - 1);
                            Iterator iterator = ((List) points.getValue()).iterator();
                            // firstFilled counts leading empty points until the first non-empty
                            // one, and stays -1 when all points are empty. For the types [empty,
                            // empty, place], it ends at 2.
                            int firstFilled = 0;
                            // lastFilled is assigned -1 inside the loop so it has a value on every
                            // path out. The reverse scan below may overwrite it.
                            int lastFilled;
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                lastFilled = -1;
                                if (!hasNext) {
                                    firstFilled = -1;
                                    break;
                                }
                                // Place types are enum constants, so identity comparison with
                                // PLACE_EMPTY is enough here.
                                if (((RoutePointData) iterator.next()).placeType != emptyType) {
                                    break;
                                }
                                firstFilled++;
                            }
                            List pointList = (List) points.getValue();
                            // The iterator starts past the end and walks backwards. After
                            // previous() returns a non-empty point, nextIndex() is that point's
                            // index, so lastFilled becomes the last non-empty position, or -1 when
                            // there is none.
                            ListIterator reverseIterator = pointList.listIterator(pointList.size());
                            while (reverseIterator.hasPrevious()) {
                                if (((RoutePointData) reverseIterator.previous()).placeType != emptyType) {
                                    lastFilled = reverseIterator.nextIndex();
                                    break;
                                }
                            }
                            // For the types [empty, place, place, empty] this call gets
                            // firstFilled 1 and lastFilled 2 along with a size of 4 and the
                            // clamped scroll index.
                            StepItem stepItem = RouteStepUi.rememberStepItem(scrollIndex, ((List) points.getValue()).size(), firstFilled, lastFilled, activePoint, composer, 32768);
                            // The card fills the width with side insets so it floats inside the
                            // list area rather than touching its edges.
                            Modifier cardModifier = PaddingModifier2.paddingWithDefaults(PaddingUtils.fillMaxWidth(emptyModifier, 1.0F), 12.0F, 0.0F, 16.0F, 0.0F, 10);
                            boolean legChanged = composer.changedInstance(leg);
                            Object offsetLambda = composer.rememberedValue();
                            // The offset lambda is tied only to the leg instance, so it is
                            // recreated when a different leg is passed.
                            if (legChanged || offsetLambda == empty) {
                                offsetLambda = new ScrollLambda2(26, leg);
                                composer.updateRememberedValue(offsetLambda);
                            }
                            // The offset lambda moves the card at layout time, and the ShapeRadius
                            // of 10 is chained after the offset.
                            Modifier offsetModifier = OffsetKt.offset(cardModifier, (Function1) offsetLambda).then(new ShapeRadius(10.0F));
                            MeasurePolicy cardPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                            int cardKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, offsetModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(composerFactory);
                            } else {
                                composer.useNode();
                            }
                            BundleUtils.set(cardPolicy, composer, setMeasurePolicy);
                            BundleUtils.set(cardLocals, composer, setLocalMap);
                            StringBuilderUtils.setCompositeKeyHash(cardKey, composer, setCompositeKeyHash, composer);
                            BundleUtils.set(cardMaterialized, composer, setModifier);
                            Object onClick = composer.rememberedValue();
                            // These remembered actions have no inputs. They are created once on
                            // first composition and then reused.
                            if (onClick == empty) {
                                onClick = new ToggleAction(29);
                                composer.updateRememberedValue(onClick);
                            }
                            Function0 onCardClick = (Function0) onClick;
                            Object onDismiss = composer.rememberedValue();
                            if (onDismiss == empty) {
                                onDismiss = new ComposerFactory(0);
                                composer.updateRememberedValue(onDismiss);
                            }
                            // The card receives the two remembered actions. Because those have no
                            // keys, the same instances reach the card on every recomposition.
                            RouteStepUi.stepCard(stepItem, false, null, true, true, onCardClick, (Function0) onDismiss, composer, 1797168, 4);
                            composer.endNode();
                            // endGroup(true) closes the card box node, and endGroup(false) closes
                            // the replace group opened at the range check.
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-235615175);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(-235615175);
                        composer.endReplaceGroup();
                    }
                    // This closes the scrollable box that holds the list and the card.
                    composer.endNode();
                    // The current points are read again after the list and card, this time to
                    // compare against the saved points.
                    Iterable currentPoints = (List) points.getValue();
                    // Empty placeholder points are dropped before comparing with the saved points,
                    // so blank slots alone never count as a change.
                    ArrayList filledPoints = new ArrayList<>();
                    for (Object point : currentPoints) {
                        if (((RoutePointData) point).placeType != emptyType) {
                            filledPoints.add(point);
                        }
                    }
                    // 1 when the filled points differ from the saved ones by count, name or coordinate
                    int pointsChanged;
                    // The labeled blocks act as a found-a-difference jump. A size mismatch or any
                    // name or coordinate mismatch falls through to 1. Equal lists, including two
                    // empty ones, give 0. Points are matched by position, so a reordering counts
                    // as a change.
                    compare: {
                        differs: {
                            // Equal sizes are the only way into the per-index loop. With 3 filled
                            // points and 2 saved ones, control skips straight to pointsChanged =
                            // 1.
                            if (filledPoints.size() == savedPoints.size()) {
                                Iterable indices = CollectionUtils.indices(filledPoints);
                                // The emptiness check skips the loop for two empty lists, so they
                                // go straight to pointsChanged = 0.
                                if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                                    Iterator indexIterator = indices.iterator();
                                    while (indexIterator.hasNext()) {
                                        int index = ((IntIterator) indexIterator).nextInt();
                                        RoutePointData current = (RoutePointData) filledPoints.get(index);
                                        // The same index is used in savedPoints, and it is in
                                        // range because the sizes were equal.
                                        RoutePointData saved = (RoutePointData) savedPoints.get(index);
                                        String currentName = current.placeName;
                                        // Coordinates are read through getters without a null
                                        // check, so every filled and saved point needs a
                                        // coordinate here.
                                        Coordinate currentCoordinate = current.placeCoordinate;
                                        String savedName = saved.placeName;
                                        Coordinate savedCoordinate = saved.placeCoordinate;
                                        // Latitude and longitude are compared with exact double
                                        // equality.
                                        if (!ObjectEquality.areEqual(currentName, savedName) || currentCoordinate.getLatitude() != savedCoordinate.getLatitude()
                                                || currentCoordinate.getLongitude() != savedCoordinate.getLongitude()) {
                                            break differs;
                                        }
                                    }
                                }
                                pointsChanged = 0;
                                break compare;
                            }
                        }
                        pointsChanged = 1;
                    }
                    // Only a RouteLegDetail leg state allows apply, whatever the points comparison
                    // says.
                    boolean isDetail = legState instanceof RouteLegDetail;
                    // Apply is enabled only when the points differ from the saved ones and the leg
                    // state is a detail state.
                    boolean applyEnabled = pointsChanged != 0 && isDetail;
                    Modifier buttonRowModifier = PaddingModifier2.padding(PaddingUtils.fillMaxWidth(emptyModifier, 1.0F), 16.0F, 8.0F, 16.0F, 12.0F);
                    Alignment.Horizontal end = Alignment.Companion.getEnd();
                    // Buttons are packed toward the end with 8 units between them and centered
                    // vertically, so cancel sits left of apply.
                    MeasurePolicy buttonRowStyle = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0F, end), Alignment.Companion.getCenterVertically(), composer, 48);
                    int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composerFactory);
                    } else {
                        composer.useNode();
                    }
                    BundleUtils.set(buttonRowStyle, composer, setMeasurePolicy);
                    BundleUtils.set(rowLocals, composer, setLocalMap);
                    StringBuilderUtils.setCompositeKeyHash(rowKey, composer, setCompositeKeyHash, composer);
                    BundleUtils.set(rowMaterialized, composer, setModifier);
                    // The cancel action is keyed only on action and wraps it in an ActionInvoker.
                    boolean cancelChanged = composer.changed(action);
                    Object onCancel = composer.rememberedValue();
                    if (cancelChanged || onCancel == empty) {
                        onCancel = new ActionInvoker(15, action);
                        composer.updateRememberedValue(onCancel);
                    }
                    Function0 cancelAction = (Function0) onCancel;
                    // Cancel is outlined with the close content and has no enabled flag passed,
                    // unlike apply.
                    ButtonGroup.outlinedButton(cancelAction, Dimens.colors(composer), null, false, null, null, IconPair.CLOSE_CONTENT, composer, 805306368, 508);
                    ButtonColors applyColors = Dimens.colors(composer);
                    boolean applyChanged = composer.changed(action);
                    Object onApply = composer.rememberedValue();
                    if (applyChanged || onApply == empty) {
                        // The apply action captures points, but only changes to action recreate
                        // it. It relies on points being the same state object each time.
                        onApply = new StateUpdateAction3(action, points, 2);
                        composer.updateRememberedValue(onApply);
                    }
                    // applyEnabled only disables the button. The apply action is still built and
                    // remembered when it is false.
                    ButtonGroup.button((Function0) onApply, applyColors, null, applyEnabled, null, null, null, null, IconPair.CONFIRM_CONTENT, composer, 805306368, 500);
                    composer.endNode();
                    // These close the button row and then the outer column.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// kind 4, from method invoke
            case 4: {
                // Slots reach the call in a different order than they are stored: first, third,
                // fourth, fifth, second, then sixth as the modifier. There is no skip check, and
                // the changed value comes from ComposeUtils.updateChangedFlags(9).
                Modifier contentBlockKey = (Modifier) sixth;
                Composer composer = (Composer) p1;
                TransitComposablesKt.closestStopDepartures((ClosestStop) first, (DeparturesState) third, (OffsetDateTime) fourth, (Function0) fifth, (Function1) second, contentBlockKey, composer,
                        ComposeUtils.updateChangedFlags(9));
                return unit;
            }
// kind 10, from method invoke
            case 10: {
                // Kind 10 slots: first the list state, second the current step, third the fling
                // behavior, fourth the steps, fifth the step callback and sixth the style.
                LazyListState listState = (LazyListState) first;
                FlingBehavior flingSpec = (FlingBehavior) third;
                List steps = (List) fourth;
                Function1 onStepAction = (Function1) fifth;
                IndexedStep currentStep = (IndexedStep) second;
                RouteStyle style = (RouteStyle) sixth;
                int changed = (Integer) p2;
                // skip and force follow the same rule as kind 0, split into two locals before
                // shouldExecute.
                boolean skip = (changed & 3) != 2;
                int force = changed & 1;
                Composer composer = (Composer) p1;
                if (composer.shouldExecute(skip, force)) {
                    // The outer column gets vertical padding only. Its children are the header
                    // row, the lazy step row and the footer row.
                    Modifier offset = PaddingModifier2.paddingWithDefaults(emptyModifier, 0.0F, 4.0F, 0.0F, 8.0F, 5);
                    MeasurePolicy enabled = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment2.TOP, Alignment.Companion.getStart(), composer, 0);
                    int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap noticesState = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, offset);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composerFactory);
                    } else {
                        composer.useNode();
                    }
                    // Like kind 0's first node, this column sets the key hash directly and then
                    // calls updateCompositeKey, while the nested rows use the combined helper.
                    Function2 setMeasurePolicy = RouteRequest4.SET_MEASURE_POLICY;
                    BundleUtils.set(enabled, composer, setMeasurePolicy);
                    Function2 setLocalMap = RouteRequest4.SET_LOCAL_MAP;
                    BundleUtils.set(noticesState, composer, setLocalMap);
                    Integer compositeKey = columnKey;
                    Function2 setCompositeKeyHash = RouteRequest4.SET_COMPOSITE_KEY_HASH;
                    BundleUtils.set(compositeKey, composer, setCompositeKeyHash);
                    BundleUtils.updateCompositeKey(composer);
                    Function2 setModifier = RouteRequest4.SET_MODIFIER;
                    BundleUtils.set(columnModifier, composer, setModifier);
                    // The header row fills the width with asymmetric start and end insets around
                    // the close button and title.
                    Modifier headerModifier = PaddingModifier2.paddingWithDefaults(PaddingUtils.fillMaxWidth(emptyModifier, 1.0F), 4.0F, 0.0F, 16.0F, 0.0F, 10);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal start = Alignment2.START;
                    MeasurePolicy headerStyle = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                    int headerKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composerFactory);
                    } else {
                        composer.useNode();
                    }
                    BundleUtils.set(headerStyle, composer, setMeasurePolicy);
                    BundleUtils.set(headerLocals, composer, setLocalMap);
                    StringBuilderUtils.setCompositeKeyHash(headerKey, composer, setCompositeKeyHash, composer);
                    BundleUtils.set(headerMaterialized, composer, setModifier);
                    // Close, previous and next each wrap onStepAction in a ClickAction2, built
                    // with 6, 7 and 8 respectively. Each is rebuilt only when onStepAction
                    // changes.
                    boolean closeChanged = composer.changed(onStepAction);
                    Object onClose = composer.rememberedValue();
                    if (closeChanged || onClose == empty) {
                        onClose = new ClickAction2(6, onStepAction);
                        composer.updateRememberedValue(onClose);
                    }
                    // The close button comes first in the header row, before the weighted title.
                    BundleUtils.iconButton((Function0) onClose, IconButtonDefaults.INSTANCE.iconButtonColors(composer, 0), null, false, null, PrimitiveResources.CLOSE_ICON, composer, 1572864);
                    // The title text comes from the route_preview string resource and is styled
                    // with titleLarge.
                    String previewTitle = StringResources.string(composer, R.string.route_preview);
                    CompositionLocal theme = SharedStateKt.localTheme;
                    TextStyle titleStyle = ((ThemeValues) composer.consume(theme)).typography.titleLarge;
                    // The weight must be positive, and values above Float.MAX_VALUE are capped.
                    // Both checks are constant for 1.0.
                    if (!(1.0F > 0.0)) {
                        Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier titleModifier = PaddingModifier2.paddingWithDefaults(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 4.0F, 0.0F,
                            0.0F, 0.0F, 14);
                    // The heading semantics lambda has no key, like the card actions in kind 2, so
                    // later compositions reuse the first instance.
                    Object headingSemantics = composer.rememberedValue();
                    if (headingSemantics == empty) {
                        headingSemantics = new ClipAction(6);
                        composer.updateRememberedValue(headingSemantics);
                    }
                    // The title carries weight 1, so it fills the row between the close button and
                    // the end edge.
                    ComposeRuntime.text(previewTitle, SemanticsModifierKt.semantics(titleModifier, false, (Function1) headingSemantics), 0L, 0L, null, 0L, null, null, 0L, 2, false, 1,
                            0, titleStyle, composer, 0, 24960, 110588);
                    // Closes the header row. The lazy row and footer that follow are children of
                    // the outer column.
                    composer.endNode();
                    Modifier stepsModifier = PaddingUtils.fillMaxWidth(emptyModifier, 1.0F);
                    Arrangement.HorizontalOrVertical stepsSpacing = SpacedArrangements.spacedBy(16.0F);
                    // changedInstance compares the steps list by identity, so a new list with
                    // equal contents still rebuilds the item builder.
                    boolean stepsChanged = composer.changedInstance(steps);
                    Object stepsContent = composer.rememberedValue();
                    if (stepsChanged || stepsContent == empty) {
                        stepsContent = new ListAction(18, steps);
                        composer.updateRememberedValue(stepsContent);
                    }
                    // The step row scrolls through listState, flings with flingSpec and keeps 16
                    // units between steps.
                    LazyDslKt.LazyRow(stepsModifier, listState, null, false, stepsSpacing, null, flingSpec, false, null, null, (Function1) stepsContent, composer, 6, 0, 428 | 512);
                    Modifier footerModifier = PaddingModifier2.paddingWithDefaults(PaddingUtils.fillMaxWidth(emptyModifier, 1.0F), 16.0F, 0.0F, 8.0F, 0.0F, 10);
                    MeasurePolicy footerStyle = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                    int footerKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composerFactory);
                    } else {
                        composer.useNode();
                    }
                    BundleUtils.set(footerStyle, composer, setMeasurePolicy);
                    BundleUtils.set(footerLocals, composer, setLocalMap);
                    StringBuilderUtils.setCompositeKeyHash(footerKey, composer, setCompositeKeyHash, composer);
                    BundleUtils.set(footerMaterialized, composer, setModifier);
                    // The position label is formatted from route_step_position with two integer
                    // arguments.
                    int routeStepPosition = R.string.route_step_position;
                    Object[] positionArgs = new Object[2];
                    int stepIndex = currentStep.index;
                    // The position is shown 1-based. A current index of 2 among 7 steps gives 3
                    // and 7 as arguments.
                    positionArgs[0] = stepIndex + 1;
                    positionArgs[1] = steps.size();
                    String positionLabel = StringResources.formatString(routeStepPosition, positionArgs, composer);
                    TextStyle positionStyle = ((ThemeValues) composer.consume(theme)).typography.labelMedium.merge(StyleOverrides.EMPHASIZED);
                    if (!(1.0F > 0.0)) {
                        Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    ComposeRuntime.text(positionLabel,
                            PaddingModifier2.paddingWithDefaults(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 52.0F, 0.0F, 0.0F,
                                    0.0F, 14), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, positionStyle, composer, 0, 0, 131068);
                    // The border is built from the style's container and accent colors and shared
                    // by both outlined step buttons.
                    ButtonBorder border = ColorMath.border(style.containerColor, style.accentColor, composer, 12);
                    // Previous is disabled on the first step. Next is disabled on the last step,
                    // and it is always disabled when the list is empty, because the bound is then
                    // -1.
                    boolean hasPrevious = stepIndex > 0;
                    IconButtonColors previousColors = IconButtonDefaults.INSTANCE.iconButtonColors(composer, 0);
                    boolean previousChanged = composer.changed(onStepAction);
                    Object onPrevious = composer.rememberedValue();
                    if (previousChanged || onPrevious == empty) {
                        onPrevious = new ClickAction2(7, onStepAction);
                        composer.updateRememberedValue(onPrevious);
                    }
                    BundleUtils.outlinedIconButton((Function0) onPrevious, previousColors, null, hasPrevious, border, PrimitiveResources.PREVIOUS_ICON, composer, 1572864, 36);
                    // With 7 steps, next is enabled for indices 0 to 5 and disabled at 6.
                    boolean hasNext = stepIndex < steps.size() - 1;
                    IconButtonColors nextColors = IconButtonDefaults.INSTANCE.iconButtonColors(composer, 0);
                    boolean nextChanged = composer.changed(onStepAction);
                    Object onNext = composer.rememberedValue();
                    if (nextChanged || onNext == empty) {
                        onNext = new ClickAction2(8, onStepAction);
                        composer.updateRememberedValue(onNext);
                    }
                    BundleUtils.outlinedIconButton((Function0) onNext, nextColors, null, hasNext, border, PrimitiveResources.NEXT_ICON, composer, 1572864, 36);
                    // The first call closes the footer row and the second closes the outer column.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// kind 11, from method invoke
            case 11: {
                // Kind 11 hands the composer and changed flags unchanged to renderRouteProgress.
                return renderRouteProgress(p1, p2);
            }
// member renderRouteProgress (used only by kind 11), called nowhere else

    /**
     * The content is wrapped in a box that reports its size into sizeState. Inside is a movable
     * group keyed by movableKey, so the content keeps its state when that key's position changes.
     * The inner box applies the offsetX and offsetY layout.
     */
    private final Object renderRouteProgress(Object p1, Object p2) {
        // Slots for this kind: first the size state, second the content, third and fourth the
        // offsets, fifth the movable key and sixth the scope.
        MutableState sizeState = (MutableState) this.first;
        MutableState offsetX = (MutableState) this.third;
        MutableState offsetY = (MutableState) this.fourth;
        MutableState movableKey = (MutableState) this.fifth;
        Function2 content = (Function2) this.second;
        SheetContentScope scope = (SheetContentScope) this.sixth;
        int dirty = (Integer) p2;
        boolean skip = (dirty & 3) != 2;
        int force = dirty & 1;
        Composer composer = (Composer) p1;
        if (composer.shouldExecute(skip, force)) {
            Object onPositioned = composer.rememberedValue();
            // The empty sentinel is fetched locally here instead of from a shared field.
            Object lockObject = Composer.Companion.getEmpty();
            if (onPositioned == lockObject) {
                // Created only while the slot is empty, with sizeState as its single input.
                onPositioned = new StateLambda(sizeState, 14);
                composer.updateRememberedValue(onPositioned);
            }
            Function1 positionCallback = (Function1) onPositioned;
            Modifier modifier2 = Modifier2.EMPTY;
            Modifier outerModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier2, positionCallback);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy outerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int outerKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, outerModifier);
            composer.startReusableNode();
            // The node factory is taken from ComposeUiNode here, and both boxes use it.
            Function0 composerFactory = ComposeUiNode.Companion.getConstructor();
            if (composer.getInserting()) {
                composer.createNode(composerFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = RouteRequest4.SET_MEASURE_POLICY;
            BundleUtils.set(outerPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = RouteRequest4.SET_LOCAL_MAP;
            BundleUtils.set(outerLocals, composer, setLocalMap);
            Integer compositeKey = outerKey;
            Function2 setCompositeKeyHash = RouteRequest4.SET_COMPOSITE_KEY_HASH;
            BundleUtils.set(compositeKey, composer, setCompositeKeyHash);
            BundleUtils.updateCompositeKey(composer);
            Function2 setModifier = RouteRequest4.SET_MODIFIER;
            BundleUtils.set(outerMaterialized, composer, setModifier);
            // The movable group key comes from the observed value, so a different value moves or
            // recreates the content instead of reusing it in place.
            composer.startMovableGroup(-1350495383, ((Number) movableKey.getValue()).intValue());
            // changed compares the state holders, not the values they hold, so offset updates
            // reach the existing lambda without rebuilding it.
            boolean offsetChanged = composer.changed(offsetX) | composer.changed(offsetY);
            Object layoutLambda = composer.rememberedValue();
            if (offsetChanged || layoutLambda == lockObject) {
                layoutLambda = new OffsetLambda(offsetX, offsetY, 1);
                composer.updateRememberedValue(layoutLambda);
            }
            // The inner box gets the custom layout modifier. The outer box keeps
            // onGloballyPositioned, so the reported size is the outer one.
            Modifier innerModifier = DrawModifiers.layout(modifier2, (Function1) layoutLambda);
            MeasurePolicy innerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int innerKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composerFactory);
            } else {
                composer.useNode();
            }
            BundleUtils.set(innerPolicy, composer, setMeasurePolicy);
            BundleUtils.set(innerLocals, composer, setLocalMap);
            StringBuilderUtils.setCompositeKeyHash(innerKey, composer, setCompositeKeyHash, composer);
            BundleUtils.set(innerMaterialized, composer, setModifier);
            // content is drawn inside the inner box with scope as its receiver.
            content.render(scope, composer, 6);
            composer.endNode();
            // The closing order is inner box node, then the movable group without a node, then the
            // outer box node.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
// kind 5, from method invoke
            case 5: {
                // Kind 5 slots: first the selected text, second the index state, third the
                // options, fourth and fifth the callbacks and sixth the help items.
                String selected = (String) first;
                Object selectedValue = selected;
                List options = (List) third;
                Function1 onSelect = (Function1) fourth;
                Function0 onClear = (Function0) fifth;
                MutableState selectedIndexState = (MutableState) second;
                List helpItems = (List) sixth;
                int changed = (Integer) p2;
                boolean skip = (changed & 3) != 2;
                Composer composer = (Composer) p1;
                if (composer.shouldExecute(skip, changed & 1)) {
                    Modifier columnModifier = PaddingModifier2.paddingWithDefaults(Modifier2.EMPTY, 0.0F, 16.0F, 0.0F, 24.0F, 5);
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment2.TOP, Alignment.Companion.getStart(), composer, 0);
                    int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composerFactory);
                    } else {
                        composer.useNode();
                    }
                    // Unlike kinds 2 and 10, the setters are read from RouteRequest4 at each call
                    // rather than kept in locals.
                    BundleUtils.set(columnPolicy, composer, RouteRequest4.SET_MEASURE_POLICY);
                    BundleUtils.set(columnLocals, composer, RouteRequest4.SET_LOCAL_MAP);
                    BundleUtils.set(columnKey, composer, RouteRequest4.SET_COMPOSITE_KEY_HASH);
                    BundleUtils.updateCompositeKey(composer);
                    BundleUtils.set(modifier, composer, RouteRequest4.SET_MODIFIER);
                    // A stored index replaces the selected string only when it is within the
                    // options. If the index is out of range, the original selected string stays. A
                    // null index leaves the selection as passed in and makes hasSelection false.
                    Integer selectedIndex = (Integer) selectedIndexState.getValue();
                    if (selectedIndex != null) {
                        int index = selectedIndex;
                        if (index >= 0 && index < options.size()) {
                            selectedValue = options.get(index);
                        }
                        // With 3 options and a stored index of 1, selected becomes options[1]. The
                        // cast means options must hold strings.
                        selected = (String) selectedValue;
                        selectedValue = selected;
                    }
                    boolean hasSelection = selectedIndex != null;
                    // Both remembered actions use the same pair of keys, so changing either
                    // callback rebuilds pick and reset together.
                    boolean selectChanged = composer.changed(onSelect) | composer.changed(onClear);
                    Object onPick = composer.rememberedValue();
                    if (selectChanged || onPick == empty) {
                        // Both launch actions depend on onSelect and onClear. Their argument order
                        // is swapped between pick and reset, and the extra 0 selects the pick
                        // variant.
                        onPick = new LaunchAction(onSelect, onClear, selectedIndexState, 0);
                        composer.updateRememberedValue(onPick);
                    }
                    Function0 pickAction = (Function0) onPick;
                    boolean clearChanged = composer.changed(onSelect) | composer.changed(onClear);
                    Object onReset = composer.rememberedValue();
                    if (clearChanged || onReset == empty) {
                        onReset = new LaunchAction(onClear, onSelect, selectedIndexState);
                        composer.updateRememberedValue(onReset);
                    }
                    // The option row shows the resolved selection and gets hasSelection, pick and
                    // reset.
                    IssueComposablesKt.OptionRow(selected, hasSelection, pickAction, (Function0) onReset, composer, 0);
                    // shapes holds the theme's motion set, which is the only key of the remembered
                    // transition.
                    MotionSet shapes = ((ThemeValues) composer.consume(SharedStateKt.localTheme)).motion;
                    // The index is read again for AnimatedContent, which switches content whenever
                    // it changes, including to or from null.
                    Integer currentIndex = (Integer) selectedIndexState.getValue();
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, false);
                    boolean shapesChanged = composer.changed(shapes);
                    Object transition = composer.rememberedValue();
                    // The content transition is rebuilt only when the theme shapes change. The
                    // animated content is keyed on the current selected index.
                    if (shapesChanged || transition == empty) {
                        transition = new FlowMapper(shapes, 0);
                        composer.updateRememberedValue(transition);
                    }
                    // "issue help" is the animation's label. The content for each index comes from
                    // RouteListContent built over options, help items, both callbacks and the
                    // index state.
                    AnimatedContentKt.AnimatedContent(currentIndex, weight, (Function1) transition, null, "issue help", null,
                            (Function4) IntUtils.composableLambda(-1645217043, new RouteListContent(options, helpItems, onClear, onSelect, selectedIndexState), composer), composer, 1597440, 40);
                    // Closes the column opened for this kind.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// kind 12, from method invoke
            case 12: {
                // Kind 12 hands the composer and changed flags unchanged to renderRouteSummary.
                return renderRouteSummary(p1, p2);
            }
// member renderRouteSummary (used only by kind 12), called nowhere else
    /**
     * The transit route summary shows leg chips, remaining time and distance, the leave and arrive
     * times, an optional alert, and the detail and start buttons.
     */
    private final Object renderRouteSummary(Object p1, Object p2) {
        Function2 setModifier = RouteRequest4.SET_MODIFIER;
        Function2 setCompositeKeyHash = RouteRequest4.SET_COMPOSITE_KEY_HASH;
        Function2 setLocalMap = RouteRequest4.SET_LOCAL_MAP;
        Function2 setMeasurePolicy = RouteRequest4.SET_MEASURE_POLICY;
        // Slots for this kind: first the journey, second the action callback, third the alert,
        // fourth the context, fifth the distance formatter and sixth the details state.
        TransitJourney route = (TransitJourney) this.first;
        TransitAlert alert = (TransitAlert) this.third;
        Context context = (Context) this.fourth;
        DistanceFormatter distanceFormatter = (DistanceFormatter) this.fifth;
        Function1 onAction = (Function1) this.second;
        MutableState showDetails = (MutableState) this.sixth;
        int dirty = (Integer) p2;
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        boolean skip = (dirty & 3) != 2;
        int force = dirty & 1;
        Composer composer = (Composer) p1;
        if (composer.shouldExecute(skip, force)) {
            Modifier modifier2 = Modifier2.EMPTY;
            // The whole summary column is padded by 16 on every side and spaces its rows 4 apart.
            Modifier cardModifier = PaddingModifier2.allPadding(modifier2, 16.0F);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(4.0F), Alignment.Companion.getStart(), composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            Function0 composerFactory = ComposeUiNode.Companion.getConstructor();
            if (composer.getInserting()) {
                composer.createNode(composerFactory);
            } else {
                composer.useNode();
            }
            BundleUtils.set(columnPolicy, composer, setMeasurePolicy);
            BundleUtils.set(columnLocals, composer, setLocalMap);
            StringBuilderUtils.setCompositeKeyHash(columnKey, composer, setCompositeKeyHash, composer);
            BundleUtils.set(columnMaterialized, composer, setModifier);
            // The chips row spaces chips 4 apart and centers them vertically.
            MeasurePolicy legsRowStyle = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(4.0F), centerVertically, composer, 48);
            int legsKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap legsLocals = composer.getCurrentCompositionLocalMap();
            Modifier legsMaterialized = ComposedModifierKt.materializeModifier(composer, modifier2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composerFactory);
            } else {
                composer.useNode();
            }
            BundleUtils.set(legsRowStyle, composer, setMeasurePolicy);
            BundleUtils.set(legsLocals, composer, setLocalMap);
            StringBuilderUtils.setCompositeKeyHash(legsKey, composer, setCompositeKeyHash, composer);
            BundleUtils.set(legsMaterialized, composer, setModifier);
            // The replace group around the loop gives the chips a group of their own, so a change
            // in leg count stays inside it.
            composer.startReplaceGroup(-4744269);
            // Legs are walked by index. With no legs, the row and its group are emitted empty.
            ArrayList legs = route.transitLegs();
            int legCount = legs.size();
            int legIndex = 0;
            while (legIndex < legCount) {
                Object leg = legs.get(legIndex);
                legIndex++;
                TransitUi.legChip((TransitLeg) leg, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            Alignment.Vertical bottom = Alignment.Companion.getBottom();
            MeasurePolicy infoRowStyle = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0F), bottom, composer, 48);
            int infoKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, modifier2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composerFactory);
            } else {
                composer.useNode();
            }
            BundleUtils.set(infoRowStyle, composer, setMeasurePolicy);
            BundleUtils.set(infoLocals, composer, setLocalMap);
            StringBuilderUtils.setCompositeKeyHash(infoKey, composer, setCompositeKeyHash, composer);
            BundleUtils.set(infoMaterialized, composer, setModifier);
            // Remaining time is formatted from durationSeconds with the context and turned into a
            // String for the text call.
            String remaining = TimeFormatter.formatTimeRemaining(context, route.durationSeconds).toString();
            CompositionLocal theme = SharedStateKt.localTheme;
            ComposeRuntime.text(remaining, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(theme)).typography.bodyMedium, composer, 0, 0, 131070);
            String distance = distanceFormatter.formatDistance(route.distanceMeters).toString();
            TextStyle distanceStyle = ((ThemeValues) composer.consume(theme)).typography.bodySmall;
            long secondaryColor = ((ThemeValues) composer.consume(theme)).colors.onSurfaceVariant;
            // Distance uses bodySmall in the onSurfaceVariant color, so it reads as secondary to
            // the remaining time beside it.
            ComposeRuntime.text(distance, PaddingModifier2.paddingWithDefaults(modifier2, 0.0F, 0.0F, 0.0F, 2.0F, 7), secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                    distanceStyle, composer, 48, 24576, 114680);
            composer.endNode();
            // This group wraps the formatting calls, which run only when both times exist, so that
            // difference stays inside one group.
            composer.startReplaceGroup(272074191);
            OffsetDateTime departure = route.leaveAt;
            // The time line stays empty unless both departure and arrival are present.
            String timeRange = "";
            if (departure != null) {
                OffsetDateTime arrival = route.arriveAt;
                if (arrival != null) {
                    // The two formatted times fill route_transit_leave_arrive. If the departure is
                    // not today, a date prefix from the EEE d MMM pattern in the default locale is
                    // added, with a middle dot between.
                    String leaveArrive = StringResources.formatString(R.string.route_transit_leave_arrive,
                            new Object[]{TransitUi.formatTime(departure, composer), TransitUi.formatTime(arrival, composer)}, composer);
                    // Today is taken in the departure's own offset. The comparison therefore uses
                    // the zone the time is shown in, not the device zone.
                    LocalDate today = LocalDate.now(departure.getOffset());
                    // prefix the date when the departure is not today
                    timeRange = !ObjectEquality.areEqual(departure.toLocalDate(), today)
                            ? StringConcat.concat(DateTimeFormatter.ofPattern("EEE d MMM", Locale.getDefault()).format(departure),
                            " \u00b7 ", leaveArrive) : leaveArrive;
                }
            }
            composer.endReplaceGroup();
            TextStyle timeStyle = ((ThemeValues) composer.consume(theme)).typography.labelSmall;
            // The time line is emitted even when timeRange is empty, in labelSmall and the
            // secondary color.
            ComposeRuntime.text(timeRange, null, ((ThemeValues) composer.consume(theme)).colors.onSurfaceVariant, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, timeStyle,
                    composer, 0, 24960, 110586);
            // Each branch opens a group with a distinct key, and a single endGroup after them
            // closes whichever one was opened.
            if (alert != null) {
                // The banner is drawn inside the alert branch's group, before the shared
                // endReplaceGroup.
                composer.startReplaceGroup(1708907054);
                TransitAlertBanner.show(alert, null, composer, 8, 2);
            } else {
                composer.startReplaceGroup(1436532266);
            }
            composer.endReplaceGroup();
            Modifier buttonRowModifier = PaddingModifier2.paddingWithDefaults(PaddingUtils.fillMaxWidth(modifier2, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            MeasurePolicy buttonRowStyle = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0F, end), centerVertically, composer, 48);
            int buttonRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composerFactory);
            } else {
                composer.useNode();
            }
            BundleUtils.set(buttonRowStyle, composer, setMeasurePolicy);
            BundleUtils.set(buttonRowLocals, composer, setLocalMap);
            StringBuilderUtils.setCompositeKeyHash(buttonRowKey, composer, setCompositeKeyHash, composer);
            BundleUtils.set(buttonRowMaterialized, composer, setModifier);
            // The details state is read once here, and the branch below depends on that single
            // read.
            boolean detailsVisible = (Boolean) showDetails.getValue();
            Object lockObject = Composer.Companion.getEmpty();
            // The details button appears only while showDetails is true. The empty group in the
            // else branch keeps the slot structure stable.
            if (detailsVisible) {
                composer.startReplaceGroup(-1620053654);
                boolean detailsChanged = composer.changed(onAction);
                Object onDetails = composer.rememberedValue();
                if (detailsChanged || onDetails == lockObject) {
                    // Details and start both wrap onAction in a ClickAction2, built with 28 and
                    // 29, and are rebuilt only when onAction changes.
                    onDetails = new ClickAction2(28, onAction);
                    composer.updateRememberedValue(onDetails);
                }
                Function0 detailsAction = (Function0) onDetails;
                ButtonGroup.textButton(detailsAction, Dimens.colors(composer), null, false, null, null, null, SummaryLabels.DETAILS, composer, 805306368, 508);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1318111494);
                composer.endReplaceGroup();
            }
            String startLabel = StringResources.string(composer, R.string.start);
            // The start action is built whether or not details are visible, so the start button is
            // always shown.
            boolean startChanged = composer.changed(onAction);
            Object onStart = composer.rememberedValue();
            if (startChanged || onStart == lockObject) {
                onStart = new ClickAction2(29, onAction);
                composer.updateRememberedValue(onStart);
            }
            RemoteConfigUiKt.primaryAction(0, startLabel, composer, (Function0) onStart, null);
            // The first call closes the button row and the second closes the summary column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

