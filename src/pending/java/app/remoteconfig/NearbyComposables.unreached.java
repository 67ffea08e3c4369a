// Members of NearbyComposables that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// member NearbyGrid, called nowhere (only by its own restart lambda)
    /**
     * Lays out `count` items in a column: a featured row of three (one large tile beside a stack
     * of two), then an optional full-width tile, then an optional pair row. With 5 items: featured
     * 3, remainder 2 is even so no single tile, and the last two share a row. With 4: featured 3,
     * single 1, no pair.
     */
    public static final void NearbyGrid(int count, Modifier modifier, Function5 slot, Composer composer, int changed) {
        Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(836161214);
        // Bit 0x30 is forced on, so the modifier argument is never compared and only `count` and
        // the caller's bits decide whether this call can skip.
        int dirty = (composerImpl.changed(count) ? 4 : 2) | changed | 0x30;
        Modifier usedModifier;
        // Skips the whole body only when nothing relevant changed; otherwise the nodes below are
        // emitted in this fixed order, which the group keys depend on.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Three items fill a featured row, an odd remainder adds one full-width item
            // and exactly two remaining items share a row.
            int featuredCount;
            // Fewer than three items never produce a featured row, so counts 1 and 2 fall through
            // to the single and pair branches.
            if (count >= 3) {
                featuredCount = 3;
            } else {
                featuredCount = 0;
            }
            int singleCount;
            // An odd remainder after the featured row gives one full-width tile; for count 1 this
            // tile is index 0.
            if ((count - featuredCount) % 2 == 1) {
                singleCount = 1;
            } else {
                singleCount = 0;
            }
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = PaddingModifier2.paddingSymmetric(SizeModifier.fillMaxWidth(baseModifier, 1.0F), 16.0F, 0.0F, 2);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnSpacing = SpacedArrangements.spacedBy(8.0F);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnSpacing, horizontalAlignment, composerImpl, 0);
            int keyHash = Long.hashCode(Long.hashCode(composerImpl.getCompositeKeyHashCode()));
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            // Each layout node is either created on first composition or reused on recomposition;
            // the setters below must follow in this order.
            composerImpl.startNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            BundleUtils.set(columnPolicy, composerImpl, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BundleUtils.set(locals, composerImpl, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BundleUtils.set(keyHashValue, composerImpl, setKeyHash);
            BundleUtils.applyKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BundleUtils.set(materialized, composerImpl, setModifier);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Both branches open a replace group so that the group structure stays the same
            // whether or not the featured row is present.
            if (featuredCount > 0) {
                composerImpl.startReplaceGroup(661786104);
                Modifier featuredModifier = SizeModifier.height(baseModifier, 240.0F);
                MeasurePolicy featuredPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0F), verticalAlignment, composerImpl, 0);
                int featuredKeyHash = Long.hashCode(Long.hashCode(composerImpl.getCompositeKeyHashCode()));
                CompositionLocalMap featuredLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier featuredMaterialized = ComposedModifierKt.materializeModifier(composerImpl, featuredModifier);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                BundleUtils.set(featuredPolicy, composerImpl, setMeasurePolicy);
                BundleUtils.set(featuredLocals, composerImpl, setLocals);
                StringBuilderUtils.setCompositeKeyHash(featuredKeyHash, composerImpl, setKeyHash, composerImpl);
                BundleUtils.set(featuredMaterialized, composerImpl, setModifier);
                // Index 0 is the only item passed as featured and takes half the row width at full
                // height.
                slot.invoke(0, Boolean.TRUE, rowScope.weight(Modifier.Companion, 1.0F, true).then(SizeModifier.FILL_MAX_SIZE), composerImpl, 3126);
                Modifier stackModifier = rowScope.weight(Modifier.Companion, 1.0F, true);
                MeasurePolicy stackPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(8.0F), horizontalAlignment, composerImpl, 0);
                int stackKeyHash = Long.hashCode(Long.hashCode(composerImpl.getCompositeKeyHashCode()));
                CompositionLocalMap stackLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier stackMaterialized = ComposedModifierKt.materializeModifier(composerImpl, stackModifier);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                BundleUtils.set(stackPolicy, composerImpl, setMeasurePolicy);
                BundleUtils.set(stackLocals, composerImpl, setLocals);
                StringBuilderUtils.setCompositeKeyHash(stackKeyHash, composerImpl, setKeyHash, composerImpl);
                BundleUtils.set(stackMaterialized, composerImpl, setModifier);
                Integer secondIndex = 1;
                Boolean notFeatured = Boolean.FALSE;
                // Indices 1 and 2 stack vertically in the second half of the featured row and
                // split its 240 height equally.
                slot.invoke(secondIndex, notFeatured, SizeModifier.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(baseModifier, 1.0F, true), 1.0F), composerImpl, 3126);
                slot.invoke(2, notFeatured, SizeModifier.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(baseModifier, 1.0F, true), 1.0F), composerImpl, 3126);
                // Closes the stack column, the featured row and the replace group.
                StringBuilderUtils.endGroups(composerImpl, true, true, false);
            } else {
                composerImpl.startReplaceGroup(662218554);
                composerImpl.endReplaceGroup();
            }
            // The single tile's index equals featuredCount, 0 or 3, because it directly follows
            // the featured items.
            if (singleCount != 0) {
                composerImpl.startReplaceGroup(-809921430);
                Integer singleIndex = featuredCount;
                Boolean notFeatured = Boolean.FALSE;
                usedModifier = baseModifier;
                slot.invoke(singleIndex, notFeatured, SizeModifier.height(SizeModifier.fillMaxWidth(usedModifier, 1.0F), 120.0F), composerImpl, 3504);
            } else {
                usedModifier = baseModifier;
                composerImpl.startReplaceGroup(662302874);
            }
            // Closes whichever replace group either branch of the single-tile step opened.
            composerImpl.endReplaceGroup();
            int usedCount = featuredCount + singleCount;
            // The pair row appears only when exactly two items remain. Any count above 5 leaves
            // items beyond index usedCount+1 undrawn.
            if (count - usedCount == 2) {
                composerImpl.startReplaceGroup(662387752);
                Modifier pairModifier = SizeModifier.height(usedModifier, 116.0F);
                MeasurePolicy pairPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0F), verticalAlignment, composerImpl, 0);
                int pairKeyHash = Long.hashCode(Long.hashCode(composerImpl.getCompositeKeyHashCode()));
                CompositionLocalMap pairLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier pairMaterialized = ComposedModifierKt.materializeModifier(composerImpl, pairModifier);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                BundleUtils.set(pairPolicy, composerImpl, setMeasurePolicy);
                BundleUtils.set(pairLocals, composerImpl, setLocals);
                StringBuilderUtils.setCompositeKeyHash(pairKeyHash, composerImpl, setKeyHash, composerImpl);
                BundleUtils.set(pairMaterialized, composerImpl, setModifier);
                Integer pairIndex = usedCount;
                Boolean notFeatured = Boolean.FALSE;
                Modifier firstWeight = rowScope.weight(Modifier.Companion, 1.0F, true);
                Modifier fillMaxSize = SizeModifier.FILL_MAX_SIZE;
                slot.invoke(pairIndex, notFeatured, firstWeight.then(fillMaxSize), composerImpl, 3120);
                slot.invoke(usedCount + 1, notFeatured, rowScope.weight(Modifier.Companion, 1.0F, true).then(fillMaxSize), composerImpl, 3120);
                // Closes the pair row node, then its replace group.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(662651066);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // When the body is skipped, the restart lambda keeps the caller's modifier; after
            // execution it gets the empty modifier instead.
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            { final var a0 = count; final var a1 = usedModifier; final var a2 = slot; final var a3 = changed; scope.updateScope((c, ch) -> { NearbyGrid(a0, a1, a2, c, ComposeUtils.updateChangedFlags(a3 | 1)); return Unit.INSTANCE; }); }
        }
    }
// member PlaceItemWithIcon, called only by ComposeSwitchLambda2's kind 0 arm, which nothing creates (unreached.py), and its own restart lambda
    /**
     * List row whose content also uses state produced by a launched block keyed on the context and
     * the place.
     */
    public static final void PlaceItemWithIcon(NearbyPlace place, boolean selected, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1526039137);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 in `changed` selects instance comparison for `place`; otherwise equality
            // comparison is used.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(place) : composerImpl.changedInstance(place)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (composerImpl.changed(modifier) ? 2048 : 1024) : dirty;
        if (composerImpl.shouldExecute((dirty2 & 0x493) != 1170, dirty2 & 1)) {
            ValuePair icon = HomeScreenKt.iconForCode(place.category);
            int iconRes = ((Number) icon.first).intValue();
            AccentColor accentColor = (AccentColor) icon.second;
            int placeBits = dirty2 & 0xe;
            String distance = distanceLabel(place);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Recreates the launch block when the context changes, or when `place` changed under
            // either comparison mode.
            boolean invalid = composerImpl.changedInstance(context) | (placeBits == 4 || (dirty2 & 8) != 0 && composerImpl.changedInstance(place));
            Object launch = composerImpl.rememberedValue();
            if (invalid || launch == Composer.Companion.getEmpty()) {
                launch = new LaunchLambda(context, place, null, 15);
                composerImpl.updateRememberedValue(launch);
            }
            // The produced state starts as null until the launched block supplies a value.
            State state = SnapshotStateKt.produceState(null, launch, (Function2) launch, composerImpl, 0);
            PressablePlaceCard(place, onClick, ThemeColors.current(composerImpl).cardColor, modifier,
                    IntUtils.composableLambda(314884738, new ItemContentLambda(accentColor, iconRes, state, place, selected, distance), composerImpl), composerImpl,
                    0x6008 | placeBits | dirty2 >> 3 & 0x70 | dirty2 & 0x1c00);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            { final var a0 = place; final var a1 = selected; final var a2 = onClick; final var a3 = modifier; final var a4 = changed; scope.updateScope((c, ch) -> { PlaceItemWithIcon(a0, a1, a2, a3, c, ComposeUtils.updateChangedFlags(a4 | 1)); return Unit.INSTANCE; }); }
        }
    }
