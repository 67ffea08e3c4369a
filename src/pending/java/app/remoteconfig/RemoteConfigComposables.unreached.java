// Members of RemoteConfigComposables that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// member titleListItem, called nowhere (only by its own restart lambda)
    public static final void titleListItem(String title, Function1 onClick, Function0 trailingContent,
            Function0 leadingContent, Modifier modifier, String subtitle, Function0 secondaryAction,
            Function1 secondaryCallback, ListItemShapes shape, long containerColor, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(752474818);
        int dirty = changed | (impl.changed(title) ? 4 : 2) | (impl.changedInstance(onClick) ? 32 : 16)
                | (impl.changedInstance(trailingContent) ? 256 : 128) | (impl.changedInstance(leadingContent) ? 2048 : 1024)
                | (impl.changed(modifier) ? 16384 : 8192) | (impl.changed(subtitle) ? 131072 : 65536)
                | (impl.changedInstance(secondaryAction) ? 1048576 : 524288)
                | (impl.changedInstance(secondaryCallback) ? 8388608 : 4194304) | 0x10000000;
        // This covers nine argument pairs plus bit 0. The body is skipped only if all of them,
        // including containerColor forced static via 0x10000000, read "unchanged".
        if (impl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            impl.startDefaults();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                // Clearing bits 28 to 30 drops the containerColor slot. It is then treated as
                // resolved, whether it came from the caller on restart or from the theme below.
                dirtyDefaults = dirty & 0x8fffffff;
            } else {
                // containerColor has no default flag. When the defaults group runs, the theme's
                // container color always replaces the value passed in.
                containerColor = (((ThemeValues) impl.consume(SharedStateKt.LocalContentSpec)).colors).surfaceContainer;
                dirtyDefaults = dirty & 0x8fffffff;
            }
            impl.endDefaults();
            // Only title's dirty pair is passed, so the remembered label state follows changes to
            // the title.
            MutableState labelState = rememberLabelState(title, impl, dirtyDefaults & 0xe);
            CompositionLocal themeLocal = SharedStateKt.LocalContentSpec;
            BorderShape colors = ((ThemeValues) impl.consume(themeLocal)).colors;
            FiniteAnimationSpec primarySpec = ((ThemeValues) impl.consume(themeLocal)).metrics.primarySpec();
            FiniteAnimationSpec secondarySpec = ((ThemeValues) impl.consume(themeLocal)).metrics.secondarySpec();
            SurfaceComponents.surface(PaddingUtils.height(PaddingUtils.fillMaxWidth(modifier, 1.0F), 56.0F),
                    ShapeDefaults.pill, containerColor, colors.primaryText, 0.0F, 0.0F, null,
                    IntUtils.rememberLambda(1926483847,
                            new SearchBarContent(trailingContent, title, secondaryAction, primarySpec, secondarySpec,
                                    labelState, colors, secondaryCallback, shape, onClick, subtitle, leadingContent),
                            impl),
                    impl, 12779520, 80);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListItemRestart(title, onClick, trailingContent, leadingContent, modifier, subtitle,
                    secondaryAction, secondaryCallback, shape, containerColor, changed));
        }
    }
// member labelChip, called nowhere (only by its own restart lambda)
    public static final void labelChip(int changed, String label, Composer composer, Function0 onClick,
            Modifier modifier) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1185466064);
        // modifier is forced static through 0x180, so changes to it never cause recomposition. The
        // body always uses the empty modifier, so a caller's modifier has no effect.
        int dirty = (impl.changed(label) ? 4 : 2) | changed | (impl.changedInstance(onClick) ? 32 : 16) | 0x180;
        Modifier actualModifier;
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Shape chipShape = ((ThemeValues) impl.consume(SharedStateKt.LocalContentSpec)).shapes.chipShape;
            ChipComposables.simpleChip(onClick,
                    IntUtils.rememberLambda(1725333447, new TextContent(label, 18), impl), false,
                    IntUtils.rememberLambda(-1323241844, new TextContent(label, 19), impl), chipShape, null,
                    null, null, null, null, impl, dirty & 0x70 | 0xc00d86);
            // The empty modifier is kept for the restart block, so later restarts stay consistent
            // with what was drawn.
            actualModifier = Modifier2.EMPTY;
        } else {
            impl.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipRestart(label, onClick, actualModifier, changed, 7));
        }
    }
// member expandableTagList, called nowhere (only by its own restart lambda, TagListRestart)
    public static final void expandableTagList(ArrayList tags, Function1 onTagClick, Modifier modifier,
            int collapsedCount, Composer composer, int changed, int defaults) {
        List visibleTags = tags;
        Function2 setModifier = RouteRequest4.setModifier;
        Function2 setKeyHash = RouteRequest4.setCompositeKeyHash;
        Function2 setLocals = RouteRequest4.setLocals;
        Function2 setMeasurePolicy = RouteRequest4.setMeasurePolicy;
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1947440206);
        int dirty;
        // When the caller left the tags bits at 0, the change is checked here. Bit 8 picks
        // identity comparison over equality. The result is 4 for changed or 2 for unchanged, and
        // it is ORed over the caller's bits.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(tags) : impl.changedInstance(tags)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onTagClick) ? 32 : 16;
        }
        // A set bit in defaults means the caller left that argument out. Its dirty pair is then
        // forced to "static", and the real default is filled in only inside the executing branch
        // below.
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= impl.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int countDefault = defaults & 8;
        if (countDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(collapsedCount) ? 2048 : 1024;
        }
        // Each parameter takes a pair of bits in dirty. 0x493 picks the low bit of the tags,
        // onTagClick, modifier and collapsedCount pairs plus bit 0. The body is skipped only when
        // every one of them reads 2, meaning "unchanged", and that masked value is 1170.
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier empty = Modifier2.EMPTY;
            if (modifierDefault != 0) {
                actualModifier = empty;
            }
            if (countDefault != 0) {
                // The default collapsed count is seven. Together with the overflow rule, that
                // keeps the collapsed view at two full rows of four: seven tags and the toggle
                // chip.
                collapsedCount = 7;
            }
            Object[] saveKeys = new Object[0];
            Object remembered = impl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (remembered == emptyMarker) {
                // This factory supplies the initial value for the saveable expanded state. It is
                // remembered so the same instance is passed to rememberSaveable on every
                // recomposition. Its output is cast to MutableState and read as a Boolean.
                remembered = new SpecFactory(8);
                impl.updateRememberedValue(remembered);
            }
            // The expanded flag survives recomposition and saved-state restore. It is keyed by no
            // inputs, so a new tags list does not reset it.
            MutableState expanded = (MutableState) RememberSaveableKt.rememberSaveable(saveKeys, (Function0) remembered, impl, 48);
            // Overflow needs at least two tags beyond the collapsed count, so no toggle chip ever
            // stands in for a single hidden tag. With collapsedCount 7, eight tags show in full
            // and nine show seven plus the toggle.
            boolean hasOverflow = tags.size() > collapsedCount + 1;
            if (!(Boolean) expanded.getValue() && hasOverflow) {
                // Only the collapsed view is cut down. Once expanded, or when there is no
                // overflow, visibleTags stays the full list, and its indices become the cells.
                visibleTags = ListUtils.take(tags, collapsedCount);
            }
            // a trailing -1 marks the cell of the expand/collapse chip
            List cells = ListUtils.plus(ListUtils.toList(CollectionUtils.indices(visibleTags)),
                    hasOverflow ? CollectionsKt.listOf(Integer.valueOf(-1)) : EmptyList.INSTANCE);
            String toggleLabel = StringResources.stringResource(impl,
                    ((Boolean) expanded.getValue()).booleanValue() ? R.string.see_less_label : R.string.see_more_label);
            int toggleIcon = ((Boolean) expanded.getValue()).booleanValue() ? R.drawable.omn_ic_expand_less
                    : R.drawable.omn_ic_expand_more;
            Chip toggleChip = new Chip(toggleIcon, toggleLabel, null);
            Modifier columnModifier = LayoutHelpers.padding(actualModifier,
                    ((ThemeValues) impl.consume(SharedStateKt.LocalContentSpec)).metrics.contentPadding());
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(8.0F),
                    Alignment.Companion.getStart(), impl, 0);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(columnPolicy, impl, setMeasurePolicy);
            NodeUpdater.set(locals, impl, setLocals);
            NodeUpdater.set(keyHash, impl, setKeyHash);
            NodeUpdater.updateCompositeKey(impl);
            NodeUpdater.set(materialized, impl, setModifier);
            impl.startReplaceGroup(-286841166);
            // Cells are laid out four per row. For example, 11 visible cells give rows of 4, 4 and
            // 3. The last row is then padded by one spacer below.
            List rows = ListUtils.chunked(cells, 4);
            int size = rows.size();
            int rowIndex = 0;
            while (rowIndex < size) {
                Object rowValue = rows.get(rowIndex);
                rowIndex++;
                List row = (List) rowValue;
                Modifier rowModifier = PaddingUtils.fillMaxWidth(empty, 1.0F);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), impl, 0);
                int rowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(rowPolicy, impl, setMeasurePolicy);
                NodeUpdater.set(rowLocals, impl, setLocals);
                NodeUpdater.set(rowKeyHash, impl, setKeyHash);
                NodeUpdater.updateCompositeKey(impl);
                NodeUpdater.set(rowMaterialized, impl, setModifier);
                impl.startReplaceGroup(286821214);
                Iterator iterator = row.iterator();
                while (iterator.hasNext()) {
                    int cell = ((Number) iterator.next()).intValue();
                    // The weight is the constant 1.0, so this check and the clamp below never
                    // fire. Any other weight would have to be above zero and at most
                    // Float.MAX_VALUE.
                    if (!(1.0F > 0.0)) {
                        Checks.requireFailed("invalid weight; must be greater than zero");
                    }
                    float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                    LayoutWeightElement weightModifier = new LayoutWeightElement(weight, true);
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
                    int boxKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(impl, weightModifier);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdater.set(boxPolicy, impl, setMeasurePolicy);
                    NodeUpdater.set(boxLocals, impl, setLocals);
                    NodeUpdater.set(boxKeyHash, impl, setKeyHash);
                    NodeUpdater.updateCompositeKey(impl);
                    NodeUpdater.set(boxMaterialized, impl, setModifier);
                    // Non-negative cells index into visibleTags. The -1 sentinel renders the
                    // toggle chip instead. Each branch opens its own replace group so the two
                    // kinds of cell do not share remembered slots.
                    if (cell >= 0) {
                        impl.startReplaceGroup(1945922401);
                        Chip tag = (Chip) visibleTags.get(cell);
                        Modifier chipModifier = PaddingUtils.fillMaxWidth(empty, 1.0F);
                        // The click handler is rebuilt when onTagClick changed (its dirty pair
                        // reads 32), when the visible list instance changed, or when the cell
                        // index changed. Otherwise a remembered handler could report a stale tag.
                        boolean invalid = (dirty & 0x70) == 32 | impl.changedInstance(visibleTags) | impl.changed(cell);
                        Object onClick = impl.rememberedValue();
                        if (invalid || onClick == emptyMarker) {
                            // The handler captures the cell index and visibleTags. The callback
                            // therefore gets the tag at that position in the list shown, which
                            // with collapsing is the same position in the full list.
                            onClick = new BaseFunction(cell, 1, visibleTags, onTagClick);
                            impl.updateRememberedValue(onClick);
                        }
                        RemoteConfigComposablesKt.ChipItem(tag, (Function0) onClick, chipModifier, 2, impl, 3456, 0);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(1946079664);
                        // The toggle action is remembered against the expanded state object. It is
                        // rebuilt only if that state instance changes.
                        boolean stateChanged = impl.changed(expanded);
                        Object onToggle = impl.rememberedValue();
                        if (stateChanged || onToggle == emptyMarker) {
                            onToggle = new SearchStateAction(expanded, 10);
                            impl.updateRememberedValue(onToggle);
                        }
                        RemoteConfigComposablesKt.ChipItem(toggleChip, (Function0) onToggle, PaddingUtils.fillMaxWidth(empty, 1.0F), 0, impl,
                                384, 8);
                        impl.endReplaceGroup();
                    }
                    // Each end(true) closes a reusable layout node that was opened with
                    // startReusableNode. These calls must match the node starts one for one, in
                    // reverse order.
                    impl.endNode();
                }
                impl.endReplaceGroup();
                impl.startReplaceGroup(286837589);
                // pad short rows so every cell keeps the same width
                int emptyCells = 4 - row.size();
                for (int i = 0; i < emptyCells; i++) {
                    if (!(1.0F > 0.0)) {
                        Checks.requireFailed("invalid weight; must be greater than zero");
                    }
                    float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                    CacheFactory.spacer(impl, new LayoutWeightElement(weight, true));
                }
                impl.endReplaceGroup();
                impl.endNode();
            }
            impl.endReplaceGroup();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        // The restart scope is null when nothing read state in this group. Otherwise it gets a
        // block that re-invokes this composable with the same arguments, and changed is passed
        // back so the defaults bits are kept.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // actualModifier is captured here. After a default, it holds the empty modifier filled
            // in above, not the caller's null or placeholder.
            scope.updateScope(new TagListRestart(tags, onTagClick, actualModifier, collapsedCount, changed, defaults, 1));
        }
    }

// member iconTitleSubtitle, called nowhere (only by its own restart lambda, HeaderRestart role 0)
    public static final void iconTitleSubtitle(int iconRes, int changed, String title, String subtitle, Composer composer,
            Function0 onClick, Modifier modifier) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-557057979);
        // The constant 0x180 and 0x36000 ORed in here mark their slots as static, so those slots
        // are never compared.
        int dirty = changed | (impl.changed(title) ? 4 : 2) | (impl.changed(subtitle) ? 32 : 16) | 0x180
                | (impl.changed(iconRes) ? 2048 : 1024) | 0x36000;
        Function0 actualOnClick;
        Modifier actualModifier;
        if (impl.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            impl.startDefaults();
            Modifier empty = Modifier2.EMPTY;
            // Bit 0 of changed set means this is a recomposition restart. If defaults are still
            // valid, the earlier defaults group is skipped, and the incoming onClick and modifier,
            // already resolved on the first pass, are reused.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                actualOnClick = onClick;
                actualModifier = modifier;
            } else {
                Object remembered = impl.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    // This remembered factory is the default click action used when the defaults
                    // group runs. It stays the same instance across recompositions.
                    remembered = new SpecFactory(7);
                    impl.updateRememberedValue(remembered);
                }
                actualOnClick = (Function0) remembered;
                actualModifier = empty;
            }
            impl.endDefaults();
            Modifier columnModifier = PaddingModifier2.paddingHV(PaddingUtils.fillMaxWidth(actualModifier, 1.0F), 24.0F,
                    24.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, impl, 48);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = RouteRequest4.setMeasurePolicy;
            NodeUpdater.set(columnPolicy, impl, setMeasurePolicy);
            Function2 setLocals = RouteRequest4.setLocals;
            NodeUpdater.set(locals, impl, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = RouteRequest4.setCompositeKeyHash;
            NodeUpdater.set(keyHashValue, impl, setKeyHash);
            NodeUpdater.updateCompositeKey(impl);
            Function2 setModifier = RouteRequest4.setModifier;
            NodeUpdater.set(materialized, impl, setModifier);
            Modifier iconBoxSize = PaddingUtils.size(empty, 88.0F);
            long iconBackground = AppTheme.colors(impl).iconBackground;
            Modifier iconBoxModifier = BackgroundModifiers.background(iconBoxSize, iconBackground,
                    StringResources.resolveShape(ShapeToken.cardShape(), impl));
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(impl, iconBoxModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(boxPolicy, impl, setMeasurePolicy);
            NodeUpdater.set(boxLocals, impl, setLocals);
            BundleUtils.endUpdate(boxKeyHash, impl, setKeyHash, impl);
            NodeUpdater.set(boxMaterialized, impl, setModifier);
            long iconTint = AppTheme.colors(impl).iconTint;
            // dirty >> 9 & 0xe moves the iconRes pair into the icon's first changed slot. 0x1b0
            // marks the other arguments as static.
            IconImage.icon(iconRes, null, PaddingUtils.size(empty, 36.0F), iconTint, impl, dirty >> 9 & 0xe | 0x1b0, 0);
            impl.endNode();
            CacheFactory.spacer(impl, PaddingUtils.height(empty, 16.0F));
            TextStyle titleStyle = AppTheme.typography(impl).titleStyle;
            TextRendererCompose.text(title, null, AppTheme.colors(impl).primaryText, 0L, null, 0L, null,
                    TextAligns.of(3), 0L, 0, false, 0, 0, titleStyle, impl, dirty & 0xe, 0, 130042);
            CacheFactory.spacer(impl, PaddingUtils.height(empty, 4.0F));
            TextStyle bodyStyle = AppTheme.typography(impl).bodyStyle;
            TextRendererCompose.text(subtitle, null, AppTheme.colors(impl).secondaryText, 0L, null, 0L, null,
                    TextAligns.of(3), 0L, 0, false, 0, 0, bodyStyle, impl, dirty >> 3 & 0xe, 0, 130042);
            // This is an empty replace group. It keeps the slot table shape the same as when an
            // optional section is present.
            impl.startReplaceGroup(1713382099);
            impl.endReplaceGroup();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
            actualOnClick = onClick;
            actualModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeaderRestart(title, subtitle, actualModifier, iconRes, actualOnClick, changed));
        }
    }

// member selectableField, called nowhere (only by its own restart lambda, FieldRestart, and RouteListItemLambda, which nothing creates)
    public static final void selectableField(int iconRes, String text, Function0 onClick, int firstOption, int secondOption,
            Modifier modifier, AccentColor accent, String supportingText, Function0 onTrailingClick,
            Function2 trailingContent, Composer composer, int changed, int defaults) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-973262478);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(firstOption) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(secondOption) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(modifier) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            // An enum is compared by its ordinal, and a null accent counts as -1, so a null and a
            // real value never compare as equal.
            dirty |= impl.changed(accent == null ? -1 : accent.ordinal()) ? 1048576 : 524288;
        }
        int supportingDefault = defaults & 0x80;
        String actualSupportingText;
        if (supportingDefault != 0) {
            // 0xc00000 marks supportingText as static. Its null default is filled in only inside
            // the executing branch.
            dirty |= 0xc00000;
            actualSupportingText = supportingText;
        } else if ((0xc00000 & changed) == 0) {
            actualSupportingText = supportingText;
            dirty |= impl.changed(supportingText) ? 8388608 : 4194304;
        } else {
            actualSupportingText = supportingText;
        }
        int trailingClickDefault = defaults & 0x100;
        if (trailingClickDefault != 0) {
            dirty |= 0x6000000;
        } else if ((0x6000000 & changed) == 0) {
            dirty |= impl.changedInstance(onTrailingClick) ? 67108864 : 33554432;
        }
        int trailingContentDefault = defaults & 0x200;
        int dirtyAll;
        if (trailingContentDefault != 0) {
            dirtyAll = dirty | 0x30000000;
        } else {
            dirtyAll = (changed & 0x30000000) == 0
                    ? dirty | (impl.changedInstance(trailingContent) ? 536870912 : 268435456) : dirty;
        }
        Function0 actualOnTrailingClick;
        Function2 actualTrailingContent;
        // 0x12492493 checks bit 0 and the low bit of all ten parameter pairs. 306783378 is the
        // value when every pair is "unchanged".
        if (impl.shouldExecute((dirtyAll & 0x12492493) != 306783378, dirtyAll & 1)) {
            if (supportingDefault != 0) {
                actualSupportingText = null;
            }
            if (trailingClickDefault != 0) {
                actualOnTrailingClick = null;
            } else {
                actualOnTrailingClick = onTrailingClick;
            }
            if (trailingContentDefault != 0) {
                actualTrailingContent = null;
            } else {
                actualTrailingContent = trailingContent;
            }
            // The shift puts firstOption and secondOption at the first two slots of the options
            // call. Their pairs started at bit 10 and bit 13.
            int shifted = dirtyAll >> 9;
            ListItemShapes options = ListItemDefaults.INSTANCE.segmentedShapes(firstOption, secondOption, null, impl,
                    shifted & 0xe | 0xc00 | shifted & 0x70, 4);
            ListItemColors palette = SegmentedItemColors.containerColors(
                    ((ThemeValues) impl.consume(SharedStateKt.LocalContentSpec)).colors.surfaceContainer,
                    0L, 0L, 0L, 0L, 0L, 0L, impl, 16777214);
            ComposableLambda supportingContent;
            if (actualSupportingText == null) {
                // The group keys differ by one between the null and non-null supporting text
                // branches. This keeps their slot contents apart when the text appears or
                // disappears.
                impl.startReplaceGroup(862411851);
                impl.endReplaceGroup();
                supportingContent = null;
            } else {
                impl.startReplaceGroup(862411852);
                supportingContent = IntUtils.rememberLambda(-257094584,
                        new TextContent(actualSupportingText, 16), impl);
                impl.endReplaceGroup();
            }
            Function2 trailing;
            // Explicit trailing content wins. Only when it is absent does a trailing button come
            // from onTrailingClick, and with neither there is no trailing slot.
            if (actualTrailingContent == null) {
                impl.startReplaceGroup(862533589);
                ComposableLambda trailingButton;
                if (actualOnTrailingClick == null) {
                    impl.startReplaceGroup(862533588);
                    impl.endReplaceGroup();
                    trailingButton = null;
                } else {
                    impl.startReplaceGroup(862533589);
                    trailingButton = IntUtils.rememberLambda(1989275153,
                            new IconSlot(actualOnTrailingClick, 3, (byte) 0), impl);
                    impl.endReplaceGroup();
                }
                impl.endReplaceGroup();
                trailing = trailingButton;
            } else {
                impl.startReplaceGroup(997654369);
                impl.endReplaceGroup();
                trailing = actualTrailingContent;
            }
            ScaffoldHost.drawClickableItem(onClick, options, modifier, false,
                    IntUtils.rememberLambda(1280711326, new LeadingIconContent(iconRes, accent, 6), impl),
                    trailing, supportingContent, null, palette, null, null,
                    IntUtils.rememberLambda(-918445322, new TextContent(text, 17), impl), impl,
                    dirtyAll >> 6 & 0xe | 0x6000 | shifted & 0x380, 196608, 30536);
        } else {
            impl.skipToGroupEnd();
            actualOnTrailingClick = onTrailingClick;
            actualTrailingContent = trailingContent;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FieldRestart(iconRes, text, onClick, firstOption, secondOption, modifier, accent,
                    actualSupportingText, actualOnTrailingClick, actualTrailingContent, changed, defaults));
        }
    }

