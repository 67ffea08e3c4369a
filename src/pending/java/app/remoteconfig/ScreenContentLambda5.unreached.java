// Cases of ScreenContentLambda5 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 5, from method invoke
            case 5:
                /**
                 * The composer arrives as the first invoke argument; the second, the changed mask,
                 * is only unboxed and its value dropped, because the call below builds its flags
                 * from the stored changedFlags instead. A null or non-Integer mask still throws
                 * here.
                 */
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                /**
                 * Re-enters TransitLinesSection with arg1 to arg5 in slot order; the stored flags,
                 * with bit 0 ORed in, pass through ComposeUtils.updateChangedFlags so that this
                 * call runs its body again.
                 */
                TransitComposablesKt.TransitLinesSection((String) this.arg1, (List) this.arg2, (Function1) this.arg3, (Function0) this.arg4, (Modifier) this.arg5, composer7, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                /**
                 * unit is the shared result that every case returns.
                 */
                return unit;
// kind 9, from method invoke
            case 9: {
                // Unlike the pass-through cases, kind 9 composes its body inline, so it unpacks
                // its five slots into locals first.
                Composer composer12 = (Composer) composerArg;
                // The options slot is cast to ArrayList, not List, so any other List
                // implementation stored in arg1 fails here with ClassCastException.
                ArrayList options = (ArrayList) this.arg1;
                Function2 onSelect = (Function2) this.arg2;
                List sortOptions = (List) this.arg3;
                SortOrder sortOrder = (SortOrder) this.arg4;
                MutableState mutableState = (MutableState) this.arg5;
                // Here the incoming mask is kept, because it drives the skip decision below.
                int intValue9 = (Integer) changedArg;
                // z9 is true unless the low two bits equal 2; for example, a mask of 2 gives
                // false, while a mask of 3 or 0 gives true.
                boolean z9 = (intValue9 & 3) != 2;
                // Bit 0 of the same mask goes to shouldExecute separately.
                int i9 = intValue9 & 1;
                Composer composer13 = (Composer) composer12;
                // shouldExecute weighs z9 and i9 to choose between running the body and skipping
                // to the group's end.
                if (composer13.shouldExecute(z9, i9)) {
                    // The sheet always uses the sort icon, whatever the options hold.
                    int iconResFor2 = R.drawable.omn_ic_sort;
                    // The same index picks the label below and is passed to optionPickerSheet, so
                    // both see one selection.
                    int index = this.changedFlags;
                    // The stored int is the selected option index; an index outside the list
                    // throws.
                    String str2 = (String) options.get(index);
                    // The state is read during composition, which ties this body to that state; a
                    // null value would fail on unboxing to boolean.
                    boolean booleanValue = (Boolean) mutableState.getValue();
                    // Remembered slots are read by position, so these three rememberedValue calls
                    // must keep the same order on every pass.
                    Object remembered3 = composer13.rememberedValue();
                    // These two actions depend only on mutableState, so they are built once and
                    // kept.
                    if (remembered3 == lockObject) {
                        // Variant 0 of SearchStateAction over mutableState is stored on the first
                        // pass, while the slot still holds lockObject.
                        remembered3 = new SearchStateAction(mutableState, 0);
                        composer13.updateRememberedValue(remembered3);
                    }
                    Function0 action4 = (Function0) remembered3;
                    Object remembered4 = composer13.rememberedValue();
                    if (remembered4 == lockObject) {
                        // Variant 1 over the same state gets its own slot, so the two actions stay
                        // distinct objects.
                        remembered4 = new SearchStateAction(mutableState, 1);
                        composer13.updateRememberedValue(remembered4);
                    }
                    Function0 action42 = (Function0) remembered4;
                    // The checks are joined with | rather than ||, so every changed call runs and
                    // reads its slot on each pass; short-circuiting would skip slot reads and
                    // shift the ones that follow.
                    boolean changed3 = composer13.changed(onSelect) | composer13.changedInstance(sortOptions) | composer13.changedInstance(sortOrder);
                    Object remembered5 = composer13.rememberedValue();
                    // The selection callback is rebuilt when the callback, the option list or the
                    // order changed, or on the first pass.
                    if (changed3 || remembered5 == lockObject) {
                        // LambdaDispatcher2 variant 12 captures all four values, including
                        // mutableState.
                        remembered5 = new LambdaDispatcher2(onSelect, sortOptions, sortOrder, mutableState, 12);
                        composer13.updateRememberedValue(remembered5);
                    }
                    // Nothing is emitted when the body skips, so the state read above is not taken
                    // on skipped passes.
                    RemoteConfigComposables.optionPickerSheet(iconResFor2, str2, options, index, booleanValue, action4, action42, (Function1) remembered5, null, composer13, 1769472);
                } else {
                    // Skipping leaves the sheet from the last executed pass in place.
                    composer13.skipToGroupEnd();
                }
                return unit;
            }
// kind 10, from method invoke
            case 10:
                /**
                 * Pass-through case for RecentAndNearbyTabs: the incoming mask is unboxed and
                 * dropped, and the call repeats with the stored slots.
                 */
                Composer composer14 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                /**
                 * The flags follow the same derivation as every pass-through case: the stored
                 * flags with bit 0 set, through ComposeUtils.updateChangedFlags.
                 */
                SearchSheetKt.RecentAndNearbyTabs((MainMapCommonUiState) this.arg1, (TabState) this.arg2, (Function0) this.arg3, (Function1) this.arg4, (Function1) this.arg5, composer14, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
// kind 11, from method invoke
            case 11:
                /**
                 * Same pass-through shape for ItemRenderer.renderItems; only the casts of arg1 to
                 * arg5 differ.
                 */
                Composer composer15 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                /**
                 * arg2 must hold a MapThemeOption and arg3 to arg5 the three callbacks, or the
                 * casts throw.
                 */
                ItemRenderer.renderItems((List) this.arg1, (MapThemeOption) this.arg2, (Function1) this.arg3, (Function0) this.arg4, (Function0) this.arg5, composer15, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
// kind 12, from method invoke
            case 12:
                /**
                 * Pass-through case for ChoiceSheet.show.
                 */
                Composer composer16 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                /**
                 * arg2 and arg3 are both Strings, so a creator that swapped them would not fail a
                 * cast; only their order tells them apart.
                 */
                ChoiceSheet.show((List) this.arg1, (String) this.arg2, (String) this.arg3, (Function1) this.arg4, (Function0) this.arg5, composer16, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
// kind 4, from method invoke
            case 4: {
                // Kind 4 composes a column inline instead of re-entering another composable.
                Composer composer5 = (Composer) composerArg;
                // arg1 holds the kind 4 constructor's first list (items) and is used here as
                // kinds; arg2 holds the constructor's kinds and is used as choices.
                List kinds = (List) this.arg1;
                List choices = (List) this.arg2;
                Function1 onKindClick = (Function1) this.arg3;
                String str = (String) this.arg4;
                MarkerInterface5 content = (MarkerInterface5) this.arg5;
                // As in kind 9, the incoming mask decides skipping.
                int intValue = (Integer) changedArg;
                // A value of 2 in the low bits means the parent did not change, so this body may
                // skip.
                boolean z = (intValue & 3) != 2;
                Composer composer6 = (Composer) composer5;
                // Bit 0 of the mask goes to shouldExecute together with the low-bits test.
                if (composer6.shouldExecute(z, intValue & 1)) {
                    // Column node holding the choice list and an optional detail link.
                    MeasurePolicy policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment2.TOP, Alignment.Companion.getStart(), composer6, 0);
                    // Long.hashCode folds the 64-bit composite key hash into the int that the node
                    // setter takes.
                    int keyHash = Long.hashCode(composer6.getCompositeKeyHashCode());
                    // The current composition locals are captured here and handed to the node
                    // below.
                    CompositionLocalMap locals = composer6.getCurrentCompositionLocalMap();
                    Modifier modifier = Modifier2.INSTANCE;
                    // materializeModifier turns the plain base modifier into the form the node
                    // stores.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer6, modifier);
                    ComposeUiNode.Companion.getClass();
                    // The node is created on first insertion and reused afterwards; the setters
                    // below then update only the values that differ.
                    composer6.startReusableNode();
                    // getInserting is true on the pass that first adds this node to the tree.
                    if (composer6.getInserting()) {
                        composer6.createNode(nodeFactory);
                    } else {
                        composer6.useNode();
                    }
                    // Each BundleUtils.set pairs one value with one ComposeUiNode setter: the
                    // policy, then the locals, then the key hash.
                    BundleUtils.set(policy, composer6, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(locals, composer6, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(keyHash, composer6, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    // The key hash must be applied before the modifier is set.
                    BundleUtils.commit(composer6);
                    // The modifier setter runs last, after commit.
                    BundleUtils.set(materialized, composer6, ComposeUiNode.Companion.getSetModifier());
                    // The list is flagged only when kinds is non-null.
                    boolean z1 = kinds != null;
                    // The text color is derived from the color in LocalContentSpec, read through
                    // consume at this point of composition.
                    long color = ColorUtils.derive(((ThemeValues) composer6.consume(SharedStateKt.LocalContentSpec)).color);
                    // Only the list gets the padded modifier; the column itself keeps the plain
                    // base one.
                    Modifier padded = PaddingModifier2.padding(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    // The stored int goes to ChoiceList.render as its second argument, so in kind
                    // 4 it is data, not change flags.
                    ChoiceList.render(choices, this.changedFlags, onKindClick, padded, false, kinds, z1, color, composer6, 0, 16);
                    // Both branches open a group, so the slot table keeps the same shape whether
                    // the link is shown or not.
                    if (str != null) {
                        // Each branch uses its own fixed group key, so switching str between null
                        // and non-null replaces the group instead of reusing the other branch's
                        // slots.
                        composer6.startReplaceGroup(696938778);
                        // The detail action is remembered and is rebuilt only when the content
                        // instance changes.
                        boolean changedContent = composer6.changedInstance(content);
                        Object remembered = composer6.rememberedValue();
                        if (changedContent || remembered == lockObject) {
                            // ChoiceDetailAction variant 1 wraps content.
                            remembered = new ChoiceDetailAction(content, 1);
                            composer6.updateRememberedValue(remembered);
                        }
                        // str, non-null in this branch, is the link text; "choice detail" is
                        // passed as a further fixed argument.
                        DetailLink.render(str, null, (Function1) remembered, null, "choice detail", null, CanvasKt.STYLE, composer6, 1597440, 42);
                        composer6.endReplaceGroup();
                    } else {
                        // An empty group under its own key marks the case with no link.
                        composer6.startReplaceGroup(697196326);
                        composer6.endReplaceGroup();
                    }
                    // true closes the column node opened above.
                    composer6.endNode();
                } else {
                    // On skip, the previous column and its children stay as they were.
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
// member ScreenContentLambda5(List, List, int, Function1, String, MarkerInterface5) (the kind 4 constructor), called nowhere
    /**
     * Kind 4: a column with a choice list and an optional detail link.
     */
    public ScreenContentLambda5(List items, List kinds, int i, Function1 onKindClick, String str, MarkerInterface5 content) {
        // kind selects which case invoke runs; 4 routes to the inline column.
        this.kind = 4;
        // items goes into arg1, which case 4 tests for null and passes to ChoiceList.render after
        // the other list.
        this.arg1 = items;
        this.arg2 = kinds;
        // The int is stored in changedFlags, although case 4 uses it as a ChoiceList argument.
        this.changedFlags = i;
        // arg3 to arg5 take the click callback, the optional link text and the content that the
        // detail action wraps.
        this.arg3 = onKindClick;
        this.arg4 = str;
        this.arg5 = content;
    }
// kind 7, from method invoke (created only in SearchResultsUi.showResultItem, called nowhere: SearchResultsUi.unreached.java, app5)
            case 7: {
                // Kind 7 lays out one result card inline from its five slots.
                Composer composer9 = (Composer) composerArg;
                // structure supplies the card's colors: the box background, the icon tint, and the
                // title and subtitle colors.
                BorderShape structure = (BorderShape) this.arg1;
                VMSearchData data = (VMSearchData) this.arg2;
                MarkerInterface6 place = (MarkerInterface6) this.arg3;
                Function1 onAction = (Function1) this.arg4;
                // lngLat reaches only the two button actions.
                LngLat lngLat = (LngLat) this.arg5;
                int intValue7 = (Integer) changedArg;
                // Same skip test as kind 4: only the low two bits are checked.
                boolean z7 = (intValue7 & 3) != 2;
                int i7 = intValue7 & 1;
                Composer composer10 = (Composer) composer9;
                // When this is false, the whole card is left as last emitted.
                if (composer10.shouldExecute(z7, i7)) {
                    Modifier modifier = Modifier2.INSTANCE;
                    // The outer column is padded by 12 on every side.
                    Modifier m2 = PaddingModifier2.paddingAll(modifier, 12.0f);
                    Arrangement.Vertical arrangement = Alignment2.TOP;
                    Alignment.Horizontal rangeValue = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, rangeValue, composer10, 0);
                    // Each node below takes its own key hash, read just before that node starts.
                    int keyHash = Long.hashCode(composer10.getCompositeKeyHashCode());
                    CompositionLocalMap m3 = composer10.getCurrentCompositionLocalMap();
                    Modifier e3 = ComposedModifierKt.materializeModifier(composer10, m2);
                    ComposeUiNode.Companion.getClass();
                    composer10.startReusableNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(nodeFactory);
                    } else {
                        composer10.useNode();
                    }
                    // The four ComposeUiNode setters are fetched once here and reused for every
                    // nested node.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    BundleUtils.set(columnPolicy, composer10, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    BundleUtils.set(m3, composer10, setLocals);
                    // The int key hash is boxed for the generic setter.
                    Integer integer = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    BundleUtils.set(integer, composer10, setKeyHash);
                    BundleUtils.commit(composer10);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    BundleUtils.set(e3, composer10, setModifier);
                    // Nested layout: a padded column, then a row holding an 88 icon box and a text
                    // column, then a row with two equally weighted action buttons.
                    Alignment.Vertical rangeKey = Alignment.Companion.getCenterVertically();
                    // The header row spaces its children 12 apart and centers them vertically.
                    MeasurePolicy rememberedValue = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(12.0f), rangeKey, composer10, 48);
                    int keyHash1 = Long.hashCode(composer10.getCompositeKeyHashCode());
                    CompositionLocalMap m4 = composer10.getCurrentCompositionLocalMap();
                    Modifier e4 = ComposedModifierKt.materializeModifier(composer10, modifier);
                    composer10.startReusableNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(nodeFactory);
                    } else {
                        composer10.useNode();
                    }
                    BundleUtils.set(rememberedValue, composer10, setPolicy);
                    BundleUtils.set(m4, composer10, setLocals);
                    // Inner nodes apply their key hash through StringBuilderUtils.applyKeyHash, in
                    // place of the separate set and commit used for the outer column.
                    StringBuilderUtils.applyKeyHash(keyHash1, composer10, setKeyHash, composer10);
                    BundleUtils.set(e4, composer10, setModifier);
                    // The icon box is a fixed 88 square, painted with structure.background in the
                    // theme's medium shape.
                    Modifier m5 = PaddingUtils.size(modifier, 88.0f);
                    long background = structure.background;
                    CompositionLocal localKey = SharedStateKt.LocalContentSpec;
                    Modifier boxModifier = ColorScheme2.background(m5, background, ((ThemeValues) composer10.consume(localKey)).shapes.medium);
                    // The box centers its single child.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int keyHash2 = Long.hashCode(composer10.getCompositeKeyHashCode());
                    CompositionLocalMap m6 = composer10.getCurrentCompositionLocalMap();
                    Modifier e5 = ComposedModifierKt.materializeModifier(composer10, boxModifier);
                    composer10.startReusableNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(nodeFactory);
                    } else {
                        composer10.useNode();
                    }
                    BundleUtils.set(boxPolicy, composer10, setPolicy);
                    BundleUtils.set(m6, composer10, setLocals);
                    StringBuilderUtils.applyKeyHash(keyHash2, composer10, setKeyHash, composer10);
                    BundleUtils.set(e5, composer10, setModifier);
                    // In this kind the stored int picks the icon, not the change flags.
                    int iconRes = SearchResultsUi.categoryIcon(this.changedFlags);
                    long iconTint = structure.iconTint;
                    // The icon is drawn at 36 inside the 88 box and tinted with
                    // structure.iconTint.
                    IconImage.icon(iconRes, null, PaddingUtils.size(modifier, 36.0f), iconTint, composer10, 432, 0);
                    // Closes the icon box; each startReusableNode must be matched by end(true).
                    composer10.endNode();
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // Weight 1 with fill true makes the text column take all the row width that
                    // the icon box leaves.
                    Modifier e2 = PaddingModifier2.padding(rowScope.weight(Modifier.Companion, 1.0f, true), 0.0f, 4.0f, 0.0f, 0.0f, 13);
                    // The title and subtitle sit 2 apart.
                    MeasurePolicy textPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(2.0f), rangeValue, composer10, 6);
                    int keyHash3 = Long.hashCode(composer10.getCompositeKeyHashCode());
                    CompositionLocalMap m8 = composer10.getCurrentCompositionLocalMap();
                    Modifier e6 = ComposedModifierKt.materializeModifier(composer10, e2);
                    composer10.startReusableNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(nodeFactory);
                    } else {
                        composer10.useNode();
                    }
                    BundleUtils.set(textPolicy, composer10, setPolicy);
                    BundleUtils.set(m8, composer10, setLocals);
                    StringBuilderUtils.applyKeyHash(keyHash3, composer10, setKeyHash, composer10);
                    BundleUtils.set(e6, composer10, setModifier);
                    String name = data.getName();
                    // A missing name shows as an empty title rather than failing.
                    String title = name == null ? "" : name;
                    TextStyle h = ((ThemeValues) composer10.consume(localKey)).typography.title;
                    // The title uses the theme's title style in structure.titleColor.
                    ComposeRuntime.Text(title, null, structure.titleColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, h, composer10, 0, 24960, 110586);
                    // SearchResultsUi.buildSubtitle derives the second line from the same data.
                    String subtitle = SearchResultsUi.buildSubtitle(data);
                    // The subtitle style is the body style merged with the EMPHASIZED overrides.
                    TextStyle d2 = ((ThemeValues) composer10.consume(localKey)).typography.body.merge(TextStyleOverrides.EMPHASIZED);
                    ComposeRuntime.Text(subtitle, null, structure.subtitleColor, 0L, null, 0L, null, null, 0L, 2, false, 3, 0, d2, composer10, 0, 24960, 110586);
                    composer10.endNode();
                    // Closes the text column, then the header row.
                    composer10.endNode();
                    // The button row fills the card's width and is padded apart from the header.
                    Modifier e7 = PaddingUtils.fillWidth(PaddingModifier2.padding(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), 1.0f);
                    // The buttons are spaced 8 apart.
                    MeasurePolicy rememberedValue3 = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0f), rangeKey, composer10, 0);
                    int keyHash4 = Long.hashCode(composer10.getCompositeKeyHashCode());
                    CompositionLocalMap m9 = composer10.getCurrentCompositionLocalMap();
                    Modifier e8 = ComposedModifierKt.materializeModifier(composer10, e7);
                    composer10.startReusableNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(nodeFactory);
                    } else {
                        composer10.useNode();
                    }
                    BundleUtils.set(rememberedValue3, composer10, setPolicy);
                    BundleUtils.set(m9, composer10, setLocals);
                    StringBuilderUtils.applyKeyHash(keyHash4, composer10, setKeyHash, composer10);
                    BundleUtils.set(e8, composer10, setModifier);
                    // The first button's icon and label both come from place.
                    int iconResFor = PlaceComposables.iconResFor(place);
                    String labelFor = PlaceComposables.labelFor(place, composer10);
                    // Both buttons get weight 1, so they split the row equally.
                    Modifier modifier2 = rowScope.weight(Modifier.Companion, 1.0f, true);
                    // Both buttons depend on the same three inputs, but each keeps its own
                    // remembered slot and gets its own action variant (0 and 1).
                    boolean changed1 = composer10.changed(onAction) | composer10.changedInstance(lngLat) | composer10.changedInstance(data);
                    Object remembered = composer10.rememberedValue();
                    if (changed1 || remembered == lockObject) {
                        remembered = new PlaceAction(onAction, lngLat, data, 0);
                        composer10.updateRememberedValue(remembered);
                    }
                    // The place action uses the Tonal style and the start action uses Primary.
                    ConfigComposablesKt.StyledActionButton(iconResFor, labelFor, (Function0) remembered, modifier2, ButtonStyle.Tonal, null, composer10, 24576, 32);
                    int startIcon = IconKind.ICON_START;
                    // The second button's label is the start string resource.
                    String startLabel = StringResources.stringResource(composer10, R.string.start);
                    Modifier modifier22 = rowScope.weight(Modifier.Companion, 1.0f, true);
                    // The check is repeated rather than reused because each changed call reads and
                    // writes its own slot.
                    boolean changed2 = composer10.changed(onAction) | composer10.changedInstance(lngLat) | composer10.changedInstance(data);
                    Object remembered2 = composer10.rememberedValue();
                    if (changed2 || remembered2 == lockObject) {
                        // Variant 1 of PlaceAction takes the same three values.
                        remembered2 = new PlaceAction(onAction, lngLat, data, 1);
                        composer10.updateRememberedValue(remembered2);
                    }
                    ConfigComposablesKt.StyledActionButton(startIcon, startLabel, (Function0) remembered2, modifier22, ButtonStyle.Primary, null, composer10, 24576, 32);
                    composer10.endNode();
                    // Closes the button row, then the outer column.
                    composer10.endNode();
                } else {
                    // Skipped passes keep the previous card.
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
// kind 8, from method invoke (created only in SearchResultsUi.showFilterSheet, called nowhere: SearchResultsUi.unreached.java, app5)
            case 8:
                /**
                 * Pass-through case for showFilterSheet with a list, a sort order, a distance
                 * filter and two callbacks.
                 */
                Composer composer11 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                /**
                 * The flags are derived as in the other pass-through cases.
                 */
                SearchResultsUi.showFilterSheet((List) this.arg1, (SortOrder) this.arg2, (DistanceFilter) this.arg3, (Function2) this.arg4, (Function0) this.arg5, composer11, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
// the default branch's body, from method invoke (no creator selects a kind that falls to it)
                Composer composer17 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                /**
                 * The flags are computed before the call, with bit 0 set as in the other
                 * pass-through cases.
                 */
                int flags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                // arg3 and arg4 are passed through without a cast.
                DimensionPresets.render((AnimationOwner) this.arg1, (WorkItem) this.arg2, this.arg3, this.arg4, (MarkerInterface5) this.arg5, composer17, flags);
// kind 1, from method invoke (created only in RemoteConfigUiKt2.businessSharedScreen, which only this case calls: RemoteConfigUiKt2.unreached.java, app4)
            case 1:
                /**
                 * Kind 1 re-enters businessSharedScreen with its state, one Function1 and three
                 * Function0 callbacks.
                 */
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                /**
                 * A slot holding the wrong type throws ClassCastException here, before the screen
                 * runs.
                 */
                RemoteConfigUiKt2.businessSharedScreen((BusinessSharedUiState) this.arg1, (Function1) this.arg2, (Function0) this.arg3, (Function0) this.arg4, (Function0) this.arg5, composer2, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
