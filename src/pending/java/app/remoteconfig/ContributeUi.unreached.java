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
// member ContributeHome, called nowhere
    /**
     * Home screen of the contribute flow. It shows a scrolling column with a header, an "Add"
     * section and a "Report" section. Each section lists kinds that call `onSelectKind`. `onClose`
     * drives the header's close button.
     */
    public static final void ContributeHome(Function0 onClose, Function1 onSelectKind, Modifier modifier,
            Composer uiComposer, int changed) {
        onClose.getClass();
        onSelectKind.getClass();
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(-774460753);
        int dirty = changed | (composer.changedInstance(onClose) ? 4 : 2);
        boolean selectChanged = composer.changedInstance(onSelectKind);
        int minCapacity = 16;
        int dirtyAll = dirty | (selectChanged ? 32 : 16) | 0x180;
        Modifier usedModifier;
        if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            composer.startReplaceGroup(-1227435368);
            // Display label for every kind, in grid order.
            List kinds = ListUtils.plus(ContributeUi.primaryKinds, reportKinds);
            int capacity;
            // The map is sized from the kind count, with 16 as the floor. For 8 kinds the size
            // helper's result is used only if it reaches 16, otherwise 16.
            LinkedHashMap labels = new LinkedHashMap<>(
                    (capacity = MapsKt.mapCapacity(CollectionHelpers.collectionSizeOrDefault(kinds, 10))) >= 16
                            ? capacity
                            : minCapacity);
            int size = kinds.size();
            int index = 0;
            while (index < size) {
                Object kindKey = kinds.get(index);
                index++;
                String kind = (String) kindKey;
                kind.getClass();
                int labelRes;
                // Any kind not listed falls back to the flow's title string instead of failing.
                switch (kind) {
                    case "accident":
                        labelRes = R.string.contribute_kind_accident;
                        break;
                    case "cng_ev":
                        labelRes = R.string.contribute_kind_station;
                        break;
                    case "business":
                        labelRes = R.string.contribute_kind_business;
                        break;
                    case "traffic":
                        labelRes = R.string.contribute_kind_traffic;
                        break;
                    case "road_closure":
                        labelRes = R.string.contribute_kind_closure;
                        break;
                    case "map_issue":
                        labelRes = R.string.contribute_kind_map_issue;
                        break;
                    case "bad_weather":
                        labelRes = R.string.contribute_kind_weather;
                        break;
                    case "speed_camera":
                        labelRes = R.string.contribute_kind_camera;
                        break;
                    default:
                        labelRes = R.string.contribute_title;
                        break;
                }
                labels.put(kindKey, StringResources.stringResource(composer, labelRes));
            }
            composer.endReplaceGroup();
            Modifier base = Modifier2.INSTANCE;
            // The 24 bottom padding is applied after the insets and the scroll, so the last
            // section can scroll clear of the system bars.
            Modifier columnModifier = PaddingModifier2.paddingEach(
                    InsetsModifiers.systemBarsPadding(ScrollModifiers.verticalScroll(PaddingUtils.fillWidth(base, 1.0F),
                            ScrollModifiers.rememberScroll(composer), true)),
                    0.0F, 0.0F, 0.0F, 24.0F, 7);
            Arrangement.Vertical top = Alignment2.TOP_ARRANGEMENT;
            Alignment.Horizontal start = BoundsPresets.START;
            MeasurePolicy policy = ColumnLayouts.columnPolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Composer.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposerNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = CacheStore.SET_POLICY;
            BundleUtils.set(policy, composer, setPolicy);
            Function2 setLocals = CacheStore.SET_LOCALS;
            BundleUtils.set(locals, composer, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = CacheStore.SET_KEY_HASH;
            BundleUtils.set(boxedKeyHash, composer, setKeyHash);
            BundleUtils.updateKeyHash(composer);
            Function2 setModifier = CacheStore.SET_MODIFIER;
            BundleUtils.set(materialized, composer, setModifier);
            // `dirtyAll << 12 & 0xe000` moves the `onClose` slot into the fifth argument slot of
            // `DialogHeader`. Defaults mask 10 leaves modifier and back at their defaults.
            DialogHeader(StringResources.stringResource(composer, R.string.contribute_title), null,
                    StringResources.stringResource(composer, R.string.contribute_subtitle), null, onClose, composer,
                    dirtyAll << 12 & 0xe000, 10);
            Modifier sectionsModifier = PaddingModifier2.paddingSymmetric(base, 16.0F, 8.0F);
            MeasurePolicy sectionsPolicy = ColumnLayouts.columnPolicy(SpacedArrangements.spacedBy(24.0F),
                    start, composer, 0);
            int sectionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap sectionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier sectionsMaterialized = ComposedModifierKt.materializeModifier(composer, sectionsModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BundleUtils.set(sectionsPolicy, composer, setPolicy);
            BundleUtils.set(sectionsLocals, composer, setLocals);
            // This variant sets the key hash and updates it in one call, which matches the
            // separate `set` and `updateKeyHash` pair used elsewhere.
            StringBuilderUtils.setKeyHash(sectionsKeyHash, composer, setKeyHash, composer);
            BundleUtils.set(sectionsMaterialized, composer, setModifier);
            // The two sections pass the same label map and callback in opposite constructor order.
            // The lambda class uses that order to choose which kind list it renders.
            SectionHeader(StringResources.stringResource(composer, R.string.contribute_section_add), null,
                    IntUtils.composableLambda(-1036008298, new KindSectionLambda(labels, onSelectKind), composer),
                    composer, 384, 2);
            SectionHeader(StringResources.stringResource(composer, R.string.contribute_section_report), null,
                    IntUtils.composableLambda(1496737933, new KindSectionLambda(onSelectKind, labels), composer),
                    composer, 384, 2);
            composer.endNode();
            composer.endNode();
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Function0 restartOnClose = onClose;
            Function1 restartOnSelectKind = onSelectKind;
            Modifier restartModifier = usedModifier;
            int restartChanged = changed;
            scope.updateScope((c, f) -> {
                ContributeHome(restartOnClose, restartOnSelectKind, restartModifier, (Composer) c, ComposeUtils.updateChangedFlags(restartChanged | 1));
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
        Function2 setModifier = CacheStore.SET_MODIFIER;
        Function2 setKeyHash = CacheStore.SET_KEY_HASH;
        Function2 setLocals = CacheStore.SET_LOCALS;
        Function2 setPolicy = CacheStore.SET_POLICY;
        onToggle.getClass();
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(-1482523289);
        int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changedInstance(onToggle) ? 32 : 16) | 0xd80;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier base = Modifier2.INSTANCE;
            Modifier columnModifier = PaddingUtils.fillWidth(base, 1.0F);
            MeasurePolicy policy = ColumnLayouts.columnPolicy(SpacedArrangements.spacedBy(8.0F),
                    BoundsPresets.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Composer.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposerNode.CONSTRUCTOR;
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
                MeasurePolicy rowPolicy = RowLayouts.rowPolicy(SpacedArrangements.spacedBy(8.0F),
                        BoundsPresets.TOP, composer, 0);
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
// member ResultBanner, called nowhere
    /**
     * Result dialog in green for success and red for failure. The confirm button calls `onView`,
     * and dismissal calls `onDismiss`. `dismissible` defaults to true through `defaults` bit 0x10.
     * It drives both dismiss flags of the dialog properties, so back press and outside tap are
     * allowed or blocked together.
     */
    public static final void ResultBanner(boolean success, String message, Function0 onView, Function0 onDismiss,
            boolean dismissible, Composer uiComposer, int changed, int defaults) {
        message.getClass();
        onView.getClass();
        onDismiss.getClass();
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(1134755024);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(success) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onView) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        int dismissibleDefault = defaults & 0x10;
        if (dismissibleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(dismissible) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (dismissibleDefault != 0) {
                dismissible = true;
            }
            AccentColor accent = success ? AccentColor.Green : AccentColor.Red;
            ConfigOptions properties = new ConfigOptions(4, dismissible, dismissible);
            long containerColor = (
                    ((ThemeValues) composer.consume(SharedStateKt.localTheme)).colors).containerColor;
            DialogLayouts.alertDialog(onDismiss, IntUtils.composableLambda(883316616, new DialogButtonLambda(6, onView), composer),
                    null, null, IntUtils.composableLambda(-1374543899, new ResultIconLambda(success, accent), composer),
                    IntUtils.composableLambda(736147460, new ToggleContentLambda(success, 0, (byte) 0), composer),
                    IntUtils.composableLambda(-1448128477, new TextLambda(message, 4, (byte) 0), composer), null,
                    containerColor, 0L, 0L, 0L, properties, composer, dirty >> 9 & 0xe | 0x1b6030, 0, 7820);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            boolean restartSuccess = success;
            String restartMessage = message;
            Function0 restartOnView = onView;
            Function0 restartOnDismiss = onDismiss;
            boolean restartDismissible = dismissible;
            int restartChanged = changed;
            int restartDefaults = defaults;
            scope.updateScope((c, f) -> {
                ResultBanner(restartSuccess, restartMessage, restartOnView, restartOnDismiss, restartDismissible, (Composer) c, ComposeUtils.updateChangedFlags(restartChanged | 1), restartDefaults);
                return Unit.INSTANCE;
            });
        }
    }