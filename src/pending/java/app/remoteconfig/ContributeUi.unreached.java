// Cases and members of ContributeUi that no code in the tree creates or calls (their creators and callers were lost); kept unchanged until one is found.
// member NoticeDialog, called nowhere
    /**
     * Confirmation dialog whose text, icon and title come from fixed definitions. Both the
     * outside-dismiss path and the button call `onDismiss`.
     */
    public static final void NoticeDialog(Function0 onDismiss, Composer uiComposer, int changed) {
        onDismiss.getClass();
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(5806574);
        // With no arguments besides the callback, only bit 1 and the first slot decide whether to
        // skip.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long containerColor = (
                    ((ThemeValues) composer.consume(SharedStateKt.localTheme)).colors).containerColor;
            DialogLayouts.alertDialog(onDismiss,
                    IntUtils.composableLambda(-1070742474, new DialogButtonLambda(4, onDismiss), composer), null, null,
                    FlagDefinitions.confirmDialogIcon, FlagDefinitions.confirmDialogTitle,
                    FlagDefinitions.confirmDialogText, null, containerColor, 0L, 0L, 0L, null, composer, 1794102, 0,
                    16012);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Function0 restartOnDismiss = onDismiss;
            int restartChanged = changed;
            scope.updateScope((c, f) -> {
                NoticeDialog(restartOnDismiss, (Composer) c, ComposeUtils.updateChangedFlags(restartChanged | 1));
                return Unit.INSTANCE;
            });
        }
    }
// member KindGrid, called nowhere
    /**
     * Grid of kind chips, always three per row. Every chip is weighted equally and stretched to
     * the row's minimum intrinsic height, so chips in a row match the tallest one. `columns` is
     * not read for layout and is recorded as 3 after a full pass.
     */
    public static final void KindGrid(ArrayList items, Function1 onToggle, Modifier modifier, int columns,
            Composer uiComposer, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        onToggle.getClass();
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(-1482523289);
        int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changedInstance(onToggle) ? 32 : 16) | 0xd80;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier base = Modifier2.INSTANCE;
            Modifier columnModifier = PaddingUtils.fillWidth(base, 1.0F);
            MeasurePolicy policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(8.0F),
                    Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Composer.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BundleUtils.set(policy, composer, setPolicy);
            BundleUtils.set(locals, composer, setLocals);
            BundleUtils.set(keyHash, composer, setKeyHash);
            BundleUtils.updateKeyHash(composer);
            BundleUtils.set(materialized, composer, setModifier);
            composer.startReplaceGroup(-1096384291);
            // Rows of three chips; short rows are padded with weighted spacers.
            List rows = ListUtils.chunked(items, 3);
            int rowCount = rows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object rowObject = rows.get(rowIndex);
                rowIndex++;
                List row = (List) rowObject;
                Modifier rowModifier = IntrinsicKt.height(PaddingUtils.fillWidth(base, 1.0F), IntrinsicSize.Min);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0F),
                        Alignment.Companion.getTop(), composer, 0);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                Composer.Companion.getClass();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                BundleUtils.set(rowPolicy, composer, setPolicy);
                BundleUtils.set(rowLocals, composer, setLocals);
                BundleUtils.set(rowKeyHash, composer, setKeyHash);
                BundleUtils.updateKeyHash(composer);
                BundleUtils.set(rowMaterialized, composer, setModifier);
                composer.startReplaceGroup(-737272383);
                for (KindItem item : (List<KindItem>) row) {
                    OmnAccentRoles roles = ColorUtils.accentRoles(item.accent, composer);
                    CompositionLocal themeKey = SharedStateKt.localTheme;
                    Shape chipShape = ((ThemeValues) composer.consume(themeKey)).shapes.medium;
                    long chipColor = ColorUtils.chipColor(((ThemeValues) composer.consume(themeKey)).colors);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    Modifier chipModifier = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)
                            .then(PaddingUtils.FILL_HEIGHT);
                    // The tap callback is rebuilt when `onToggle` changed (its slot reads 32) or
                    // when the item differs from the last pass. Otherwise the remembered one is
                    // reused and still points at the right item.
                    boolean invalid = (dirty & 0x70) == 32 | composer.changed(item);
                    Object onChipClick = composer.rememberedValue();
                    if (invalid || onChipClick == Composer.Companion.getEmpty()) {
                        onChipClick = new ActionFunction2(20, onToggle, item);
                        composer.updateRememberedValue(onChipClick);
                    }
                    Surfaces.clickableSurface((Function0) onChipClick, chipModifier, false, chipShape, chipColor, 0L, 0.0F,
                            0.0F, null, null,
                            IntUtils.composableLambda(346998530, new ComposeContentLambda9(13, roles, item), composer),
                            composer, 0, 996);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-737226862);
                // This is 0 for full rows. A row from `chunked` never holds more than 3 items, so
                // the count never goes negative.
                int missing = 3 - row.size();
                for (int filler = 0; filler < missing; filler++) {
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    CacheFactory.spacer(composer,
                            new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            usedModifier = base;
            columns = 3;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ArrayList restartItems = items;
            Function1 restartOnToggle = onToggle;
            Modifier restartModifier = usedModifier;
            int restartColumns = columns;
            int restartChanged = changed;
            scope.updateScope((c, f) -> {
                KindGrid(restartItems, restartOnToggle, restartModifier, restartColumns, (Composer) c, ComposeUtils.updateChangedFlags(restartChanged | 1));
                return Unit.INSTANCE;
            });
        }
    }
