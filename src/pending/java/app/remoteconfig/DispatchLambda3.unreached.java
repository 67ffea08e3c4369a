// Kinds and members of DispatchLambda3 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// members: the other constructors (kinds 7, 20 and the kind-taking forms), called nowhere

    public DispatchLambda3(Object state, Object owner, Function0 data, int index, int kind) {
        this.kind = kind;
        this.state = state;
        this.owner = owner;
        this.data = data;
    }

    public DispatchLambda3(Object state, Object data, Object owner, int index, int kind) {
        this.kind = kind;
        this.state = state;
        this.data = data;
        this.owner = owner;
    }

    /**
     * Always builds kind 20. data is the subscribe action and state the skip action, so swapping
     * the two arguments swaps the buttons.
     */
    public DispatchLambda3(Function0 data, Function0 state, LayoutScope owner) {
        this.kind = 20;
        this.data = data;
        this.state = state;
        this.owner = owner;
    }

    /**
     * Always builds kind 7, whatever index is. data is the confirm action and state the cancel
     * action.
     */
    public DispatchLambda3(Function0 data, Function0 state, DialogProps owner, int index) {
        this.kind = 7;
        this.data = data;
        this.state = state;
        this.owner = owner;
    }

// locals at the top of method invoke, used only by the kinds below
        // This is the marker nextSlot returns for a slot that was never written. Each cache below
        // compares against it by identity, which tells it to create and store a value on the first
        // pass.
        EmptyMarker emptySlot = Composer.Companion.getEmpty();
        // Stays null unless kind 3 has a secondary action, so ListItems.item receives null when
        // there is none.
        ComposableBlock secondaryBlock = null;
        Object result = null;
        // The same layout node constructor is used for every node emitted in invoke.
        NodeConstructor nodeFactory = ComposeUiNode.Companion.getConstructor();
        EmptyUiModifier modifier = EmptyUiModifier.INSTANCE;
        // Always false, so "x ? true : defaultSkippable" gives the same result as x.
        boolean defaultSkippable = false;
// kinds 0 to 18 but 6 (built, in DispatchLambda3.java), from method invoke
            case 0:
                {
                    PanelModel panelModel = (PanelModel) state;
                    Function0 onClose = (Function0) data;
                    Modifier panelModifier = (Modifier) owner;
                    Composer uiComposer = (Composer) value;
                    ((Integer) changed).getClass();
                    // The cast of changed only checks that it is an Integer; null or another type
                    // throws there. The incoming flags are not forwarded: the call always gets the
                    // fixed RecomposeFlags.update value, and the same holds for every delegating
                    // kind below.
                    PanelViews.panel(panelModel, onClose, panelModifier, uiComposer, RecomposeFlags.update(9));
                    return unit;
                }
            case 1:
                {
                    SheetModel sheetModel = (SheetModel) state;
                    // The shape comes from owner and the dismiss callback from data.
                    CornerShape shape = (CornerShape) owner;
                    Function0 onDismiss = (Function0) data;
                    Composer uiComposer = (Composer) value;
                    ((Integer) changed).getClass();
                    SheetViews.sheet(sheetModel, shape, onDismiss, uiComposer, RecomposeFlags.update(1));
                    return unit;
                }
            case 2:
                {
                    ProgressState progress = (ProgressState) state;
                    ProgressLabels labels = (ProgressLabels) data;
                    String label = (String) owner;
                    Composer uiComposer = (Composer) value;
                    int changedFlags = (Integer) changed;
                    // skippable is false only when the low two bits of the flags equal 2. For
                    // example, flags 6 give false and flags 7 give true. Bit 0 is passed
                    // separately as the first argument. When shouldRender returns false, the whole
                    // group is skipped through skipGroup and nothing below runs.
                    boolean skippable = (changedFlags & 3) != 2;
                    Composer composer = (Composer) uiComposer;
                    if (composer.shouldExecute(skippable, changedFlags & 1)) {
                        if (progress instanceof ProgressRunning) {
                            // Each progress state opens its own group with a distinct key, which
                            // keeps the running, idle and fallback layouts in separate groups.
                            composer.openGroup(1685284547);
                            ColumnPolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                            UiNodes.companion.getClass();
                            // Emits a layout node: a fresh one while inserting, otherwise the
                            // existing node is reused. The setters below update it in both cases.
                            // The node is closed by the closeGroup(true) after the progress bar,
                            // before this branch's group is closed.
                            composer.beginNode();
                            if (composer.getInserting()) {
                                composer.buildNode(nodeFactory);
                            } else {
                                composer.reuseNode();
                            }
                            // The setters run in this order on new and reused nodes alike.
                            // finishSetters comes after the key hash and before the modifier.
                            ComposeHelpers.applySetter(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeHelpers.applySetter(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            ComposeHelpers.applySetter(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            ComposeHelpers.finishSetters(composer);
                            ComposeHelpers.applySetter(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                            // The percent is fraction times 100, truncated by the int cast. For
                            // example, 0.456 gives 45 and 1.0 gives 100.
                            TextViews.text((String) labels.percentLabel.invoke((int) (((ProgressRunning) progress).fraction * 100.0F), label), null, 0L, 0L, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, ((ThemeValues) composer.readLocal(ThemeLocals.localTheme)).typography.body.merge(ColorTokens.Default), composer, 0, 0, 131070);
                            Spacers.spacer(composer, Sizes.height(modifier, 8.0F));
                            // The fraction provider is rebuilt only when a different progress
                            // instance arrives (identity, not equality) or the slot is still
                            // empty.
                            boolean changedW = composer.changedInstance(progress);
                            Object cached = composer.rememberedValue();
                            if (changedW || cached == emptySlot) {
                                cached = new ProgressFraction(progress, 0);
                                composer.storeSlot(cached);
                            }
                            ProgressBars.linear((Function0) cached, Sizes.fillWidth(modifier, 1.0F), 0L, 0L, null, null, 0.0F, 0.0F, null, 0.0F, 0.0F, composer, 48,
                                    2044);
                            // Closes the column node first, then the group opened for this branch.
                            // Closes mirror the opens in reverse order.
                            composer.closeGroup(true);
                            composer.closeGroup(false);
                        } else if (progress.equals(ProgressIdle.INSTANCE)) {
                            composer.openGroup(704679244);
                            String idleText = (String) labels.idleLabel.invoke(label);
                            LocalKey themeKey = ThemeLocals.localTheme;
                            TextAppearance bodyStyle = ((ThemeValues) composer.readLocal(themeKey)).typography.body;
                            TextViews.text(idleText, null, ((ThemeValues) composer.readLocal(themeKey)).colors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                                    0, 0, 131066);
                            composer.closeGroup(false);
                        } else {
                            composer.openGroup(1685322624);
                            TextViews.text(CollectionHelpers.join(ArrayHelpers.nonNullList(new String[]{label, null}), " · ", null, null, null, 62), null, 0L, 0L,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.readLocal(ThemeLocals.localTheme)).typography.body, composer, 0, 0, 131070);
                            composer.closeGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ListItemModel item = (ListItemModel) state;
                    ResumeFlag resumeFlag = (ResumeFlag) data;
                    CompositeCallbackHandler callbacks = (CompositeCallbackHandler) owner;
                    Composer uiComposer = (Composer) value;
                    int changedFlags = (Integer) changed;
                    boolean skippable = (changedFlags & 3) != 2;
                    Composer composer = (Composer) uiComposer;
                    if (composer.shouldExecute(skippable, changedFlags & 1)) {
                        boolean loading = item.loading;
                        int iconRes = item.iconRes;
                        IconTint iconTint = item.iconTint;
                        boolean mirrored = item.iconMirrored;
                        ComposableBlock leadingIcon;
                        // Loading takes priority: while loading, the default icon block is used
                        // even if iconRes is set. An iconRes of 0 means no leading icon.
                        if (loading) {
                            leadingIcon = ComposeHelpers.defaultIconBlock;
                        } else if (iconRes != 0) {
                            ItemIcon icon = new ItemIcon(iconRes, iconTint, mirrored);
                            leadingIcon = new ComposableBlock(icon, true, -2130502641);
                        } else {
                            leadingIcon = null;
                        }
                        String title = item.title;
                        String titleText = title != null ? title.toString() : null;
                        CharSequence subtitle = item.subtitle;
                        String subtitleText = subtitle != null ? subtitle.toString() : null;
                        boolean isLoading = item.loading;
                        CharSequence primaryAction = item.primaryAction;
                        ListItemModel itemRef;
                        ComposableBlock primaryBlock;
                        // The empty group keeps a group present for the no-action case, under a
                        // key one below the action case. Adding or removing the action therefore
                        // switches between two groups.
                        if (primaryAction == null) {
                            composer.openGroup(319389319);
                            composer.closeGroup(false);
                            itemRef = item;
                            primaryBlock = null;
                        } else {
                            composer.openGroup(319389320);
                            // itemRef is assigned inside the argument list. Both branches leave it
                            // equal to item.
                            primaryBlock = ComposeHelpers.rememberBlock(1052601822, new ItemAction(primaryAction, itemRef = item, resumeFlag, callbacks, 0), composer);
                            composer.closeGroup(false);
                        }
                        CharSequence secondaryAction = itemRef.secondaryAction;
                        if (secondaryAction == null) {
                            composer.openGroup(320197830);
                            composer.closeGroup(false);
                        } else {
                            composer.openGroup(320197831);
                            // This uses the same action type as the primary action. The two are
                            // told apart by the last argument: 0 for primary, 1 for secondary.
                            secondaryBlock = ComposeHelpers.rememberBlock(21140605, new ItemAction(secondaryAction, itemRef, resumeFlag, callbacks, 1), composer);
                            result = secondaryBlock;
                            composer.closeGroup(false);
                        }
                        ListItems.item(leadingIcon, titleText, subtitleText, null, isLoading, primaryBlock, secondaryBlock, ComposeHelpers.rememberBlock(486544267, new TrailingContent(6, itemRef), composer), composer, 12582912);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ColorPalette palette = (ColorPalette) state;
                    ColorExtras extras = (ColorExtras) data;
                    ComposableBlock content = (ComposableBlock) owner;
                    Composer uiComposer = (Composer) value;
                    int changedFlags = (Integer) changed;
                    boolean skippable = (changedFlags & 3) != 2 ? true : defaultSkippable;
                    int group = changedFlags & 1;
                    Composer composer = (Composer) uiComposer;
                    if (composer.shouldExecute(skippable, group)) {
                        ThemeLocals.provideTheme(palette, extras, AppShapes.defaults, AppTextStyles.defaults, content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Boolean showMap = (Boolean) state;
                    ColorPalette palette = (ColorPalette) data;
                    ValueMapper onToggle = (ValueMapper) owner;
                    Composer uiComposer = (Composer) value;
                    int changedFlags = (Integer) changed;
                    boolean skippable = (changedFlags & 3) != 2;
                    Composer composer = (Composer) uiComposer;
                    if (composer.shouldExecute(skippable, changedFlags & 1)) {
                        Modifier padded = Paddings.padding(modifier, 4.0F);
                        RowPolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(2.0F, true, new ArrangementHelper(15)), Alignment.Companion.getCenterVertically(), composer, 54);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        UiNodes.companion.getClass();
                        composer.beginNode();
                        if (composer.getInserting()) {
                            composer.buildNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeHelpers.applySetter(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeHelpers.applySetter(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeHelpers.applySetter(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeHelpers.finishSetters(composer);
                        ComposeHelpers.applySetter(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                        // Wraps the chip loop in its own group. It is closed after the loop and
                        // before the row node.
                        composer.openGroup(368348586);
                        // One segmented chip per view mode: list, then map
                        for (SearchKey option : (List<SearchKey>) CoreHelpers.listOf(new SearchKey[]{new SearchKey(Boolean.FALSE, R.drawable.omn_ic_view_list,
                                R.string.results_view_list),
                                new SearchKey(Boolean.TRUE, R.drawable.omn_ic_map, R.string.results_view_map)})) {
                            // first is the view mode value, second the icon resource and third the
                            // label string resource.
                            Boolean isMap = (Boolean) option.first;
                            boolean booleanValue = isMap;
                            int iconRes = ((Number) option.second).intValue();
                            String label = ResourceStrings.get(composer, ((Number) option.third).intValue());
                            // A chip is shown as selected when its mode matches showMap.
                            boolean selected = ObjectEquality.same(showMap, isMap);
                            float defaultHeight = ChipDefaults.defaultHeight;
                            ChipColors colors = ChipDefaults.colors(BaseColors.transparent, palette.outlineColor, composer, 60);
                            CornerShape shape;
                            ChipShapes shapes = new ChipShapes(shape = ShapeConstants.RECTANGLE, shape, shape);
                            InnerPadding padding = Paddings.innerPadding(2, 14.0F);
                            Modifier sized = Sizes.height(modifier, 48.0F);
                            // The semantics label object is recreated only when the resolved label
                            // text changes.
                            boolean labelChanged = composer.valueChanged(label);
                            Object cached = composer.rememberedValue();
                            if (labelChanged || cached == emptySlot) {
                                cached = new SemanticsLabel(label, 23);
                                composer.storeSlot(cached);
                            }
                            Modifier labelled = SemanticsHelpers.apply(sized, false, (ValueMapper) cached);
                            // The non-short-circuit | makes both change checks run on every pass,
                            // so the composer sees the same sequence of calls whether or not
                            // onToggle changed. With || a changed onToggle would skip the boolean
                            // check.
                            boolean clickChanged = composer.valueChanged(onToggle) | composer.booleanChanged(booleanValue);
                            Object cachedClick = composer.rememberedValue();
                            if (clickChanged || cachedClick == emptySlot) {
                                // Each chip gets its own click object holding onToggle and that
                                // chip's mode.
                                cachedClick = new ToggleClick(onToggle, booleanValue, 1);
                                composer.storeSlot(cachedClick);
                            }
                            Chips.segmented(selected, (ValueMapper) cachedClick, labelled, 0.0F, false, shapes, colors, null, padding,
                                    ComposeHelpers.rememberBlock(1278344956, new ChipIcon(iconRes, 0), composer), composer, 0, 390, 2872);
                        }
                        composer.closeGroup(false);
                        // Closes the row node opened above the loop.
                        composer.closeGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Function0 onConfirm = (Function0) data;
                    Function0 onCancel = (Function0) state;
                    DialogProps props = (DialogProps) owner;
                    Composer uiComposer = (Composer) value;
                    ((Integer) changed).getClass();
                    Dialogs.confirm(onConfirm, onCancel, props, uiComposer, RecomposeFlags.update(1));
                    return unit;
                }
            case 8:
                {
                    Integer iconRes = (Integer) state;
                    String title = (String) data;
                    String message = (String) owner;
                    Composer uiComposer = (Composer) value;
                    int changedFlags = (Integer) changed;
                    boolean skippable = (changedFlags & 3) != 2;
                    Composer composer = (Composer) uiComposer;
                    if (composer.shouldExecute(skippable, changedFlags & 1)) {
                        Modifier padded = Paddings.padding(modifier, 24.0F);
                        HorizontalAlign centered = Alignment.Companion.getCenterHorizontally();
                        ColumnPolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new ArrangementHelper(15)), centered, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        UiNodes.companion.getClass();
                        composer.beginNode();
                        if (composer.getInserting()) {
                            composer.buildNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeHelpers.applySetter(columnPolicy, composer, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeHelpers.applySetter(locals, composer, setLocals);
                        Integer keyHash = hashCode;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeHelpers.applySetter(keyHash, composer, setKeyHash);
                        ComposeHelpers.finishSetters(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeHelpers.applySetter(materialized, composer, setModifier);
                        // A null iconRes draws no icon. An empty group under its own key stands
                        // in, so showing or hiding the icon switches groups.
                        if (iconRes != null) {
                            composer.openGroup(1672708327);
                            Modifier sized = Sizes.size(modifier, 56.0F);
                            LocalKey themeKey = ThemeLocals.localTheme;
                            long background = ((ThemeValues) composer.readLocal(themeKey)).colors.iconBackground;
                            ShapeTokens tokens = ShapeTokenDefaults.current;
                            Modifier backed = Backgrounds.background(sized, background, ShapeResolver.resolve(ShapeTokens.circle(), composer));
                            BoxPolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, backed);
                            // The icon sits centered in a 56-unit box with a circular theme
                            // background, and the icon itself is drawn at 24.
                            composer.beginNode();
                            if (composer.getInserting()) {
                                composer.buildNode(nodeFactory);
                            } else {
                                composer.reuseNode();
                            }
                            ComposeHelpers.applySetter(boxPolicy, composer, setPolicy);
                            ComposeHelpers.applySetter(boxLocals, composer, setLocals);
                            GroupHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                            ComposeHelpers.applySetter(boxModifier, composer, setModifier);
                            int icon = iconRes;
                            long tint = ((ThemeValues) composer.readLocal(themeKey)).colors.iconTint;
                            IconViews.icon(icon, null, Sizes.size(modifier, 24.0F), tint, composer, 432, 0);
                            // Closes the box node, then the icon group.
                            composer.closeGroup(true);
                            composer.closeGroup(false);
                        } else {
                            composer.openGroup(1673158075);
                            composer.closeGroup(false);
                        }
                        // Both branches open a group. The single closeGroup(false) after the if
                        // closes whichever one was opened.
                        if (title != null) {
                            composer.openGroup(1673193911);
                            LocalKey themeKey = ThemeLocals.localTheme;
                            TextAppearance headline = ((ThemeValues) composer.readLocal(themeKey)).typography.headline;
                            TextViews.text(title, null, ((ThemeValues) composer.readLocal(themeKey)).colors.primaryText, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, headline,
                                    composer, 0, 0, 130042);
                        } else {
                            composer.openGroup(1673320763);
                        }
                        composer.closeGroup(false);
                        LocalKey themeKey = ThemeLocals.localTheme;
                        TextAppearance bodyStyle = ((ThemeValues) composer.readLocal(themeKey)).typography.body;
                        // The message is always shown; only the icon and title are optional.
                        TextViews.text(message, null, ((ThemeValues) composer.readLocal(themeKey)).colors.mutedText, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer,
                                0, 0, 130042);
                        // Closes the column node emitted at the start of this kind.
                        composer.closeGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    ValueMapper onSelect = (ValueMapper) state;
                    Function0 onDismiss = (Function0) data;
                    Modifier rowModifier = (Modifier) owner;
                    Composer uiComposer = (Composer) value;
                    ((Integer) changed).getClass();
                    ActionViews.actionRow(onSelect, onDismiss, rowModifier, uiComposer, RecomposeFlags.update(1));
                    return unit;
                }
            case 10:
                {
                    ScreenRoute route = (ScreenRoute) state;
                    ScreenActions actions = (ScreenActions) data;
                    ComposeHostView hostView = (ComposeHostView) owner;
                    Composer uiComposer = (Composer) value;
                    int changedFlags = (Integer) changed;
                    boolean skippable = (changedFlags & 3) != 2 ? true : defaultSkippable;
                    int group = changedFlags & 1;
                    Composer composer = (Composer) uiComposer;
                    if (composer.shouldExecute(skippable, group)) {
                        ViewModelOwner storeOwner = LocalOwners.current(composer);
                        // Without a store owner, the error is reported. If reportError returns,
                        // invoke returns null here rather than the unit value.
                        if (storeOwner == null) {
                            ArrangementHelper.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            return result;
                        }
                        OwnerExtras extras = ExtrasHelpers.resolve(OwnerHelpers.extras(storeOwner), composer);
                        ScopeHolder scope = OwnerHelpers.scope(storeOwner);
                        // The screen view model is obtained through the store owner, and its state
                        // flow is collected into screenState, which the content block reads.
                        ObservableValue screenState = ComposeUtils.collectState(((ScreenViewModel) ViewModels.obtain(Reflection.getOrCreateKotlinClass(ScreenViewModel.class), storeOwner, null, extras, scope, composer)).stateFlow, composer);
                        // Dark mode here follows only the system setting.
                        boolean darkTheme = DarkMode.isSystemDark(composer);
                        ComposableBlock content = ComposeHelpers.rememberBlock(-72961809, new ScreenContent(route, actions, hostView, screenState, 21), composer);
                        Themes.apply(darkTheme, ThemeVariant.Brand, null, null, content, composer, 24624, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    result = unit;
                    return result;
                }
            case 11:
                {
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    String title = (String) state;
                    List tags = (List) data;
                    ComposableBlock actions = (ComposableBlock) owner;
                    Composer uiComposer = (Composer) value;
                    int changedFlags = (Integer) changed;
                    boolean skippable = (changedFlags & 3) != 2;
                    int group = changedFlags & 1;
                    Composer composer = (Composer) uiComposer;
                    if (composer.shouldExecute(skippable, group)) {
                        ColumnPolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new SpacedArrangement(4.0F, true, new ArrangementHelper(15)), Alignment.Companion.getStart(), composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        UiNodes.companion.getClass();
                        composer.beginNode();
                        if (composer.getInserting()) {
                            composer.buildNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeHelpers.applySetter(columnPolicy, composer, setPolicy);
                        ComposeHelpers.applySetter(locals, composer, setLocals);
                        GroupHelpers.setKeyHash(hashCode, composer, setKeyHash, composer);
                        ComposeHelpers.applySetter(materialized, composer, setModifier);
                        TextViews.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                        // An empty tag list emits no row, only an empty group under a different
                        // key.
                        if (!tags.isEmpty()) {
                            composer.openGroup(-1580293115);
                            RowPolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new ArrangementHelper(15)), Alignment.Companion.getTop(), composer, 0);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier tagRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                            composer.beginNode();
                            if (composer.getInserting()) {
                                composer.buildNode(nodeFactory);
                            } else {
                                composer.reuseNode();
                            }
                            ComposeHelpers.applySetter(rowPolicy, composer, setPolicy);
                            ComposeHelpers.applySetter(rowLocals, composer, setLocals);
                            GroupHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                            ComposeHelpers.applySetter(tagRowModifier, composer, setModifier);
                            composer.openGroup(-1956321792);
                            Iterator iterator = tags.iterator();
                            while (iterator.hasNext()) {
                                TagViews.tag((String) iterator.next(), composer, 0);
                            }
                            // Closes the three scopes opened for the tag row, innermost first: the
                            // loop group (false), then the row node (true), then the group opened
                            // with key -1580293115 (false).
                            GroupHelpers.closeGroups(composer, false, true, false);
                        } else {
                            composer.openGroup(-1580118213);
                            composer.closeGroup(false);
                        }
                        Modifier actionsModifier = Paddings.edgePadding(Sizes.fillWidth(modifier, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
                        HorizontalAlign endAlignment = Alignment.Companion.getEnd();
                        // The action buttons are spaced 8 apart and pushed to the end of a
                        // full-width row.
                        RowPolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignmentAdjuster(6, endAlignment)), Alignment.Companion.getCenterVertically(), composer, 48);
                        int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, actionsModifier);
                        UiNodes.companion.getClass();
                        composer.beginNode();
                        if (composer.getInserting()) {
                            composer.buildNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeHelpers.applySetter(rowPolicy, composer, setPolicy);
                        ComposeHelpers.applySetter(actionsLocals, composer, setLocals);
                        GroupHelpers.setKeyHash(actionsKeyHash, composer, setKeyHash, composer);
                        ComposeHelpers.applySetter(actionsMaterialized, composer, setModifier);
                        actions.render(RowContent.INSTANCE, composer, 6);
                        composer.closeGroup(true);
                        // The first close ends the actions row node, the second the outer column
                        // node.
                        composer.closeGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    BadgeModel badge = (BadgeModel) state;
                    Integer count = (Integer) data;
                    Modifier badgeModifier = (Modifier) owner;
                    Composer uiComposer = (Composer) value;
                    ((Integer) changed).getClass();
                    TagViews.badge(badge, count, badgeModifier, uiComposer, RecomposeFlags.update(1));
                    return unit;
                }
            case 13:
                {
                    List options = (List) state;
                    ValueMapper onSelect = (ValueMapper) data;
                    Modifier listModifier = (Modifier) owner;
                    Composer uiComposer = (Composer) value;
                    ((Integer) changed).getClass();
                    OptionViews.options(options, onSelect, listModifier, uiComposer, RecomposeFlags.update(1));
                    return unit;
                }
            case 14:
                {
                    FloatRef consumed = (FloatRef) state;
                    ScrollingLogic logic = (ScrollingLogic) data;
                    ScrollContext context = (ScrollContext) owner;
                    // Both arguments are Floats here. changed is only type-checked, and value is
                    // the new scroll position.
                    float floatValue = (Float) value;
                    ((Float) changed).getClass();
                    // This requests only the part of the new position not yet consumed. For
                    // example, value 30 with 10 consumed requests 20. reverseIfNeeded is applied
                    // on the way in and again on the way out, so consumed stays in the caller's
                    // direction.
                    long offset = logic.toOffset(logic.reverseIfNeeded(floatValue - consumed.element));
                    ScrollingLogic scroller = context.logic;
                    float delta = logic.reverseIfNeeded(logic.toFloat(scroller.performScroll(scroller.currentSource, offset, 1)));
                    // Only what performScroll actually used is added. If 15 of the 20 were taken,
                    // consumed becomes 25, and the next call asks for the rest of the difference.
                    consumed.element += delta;
                    return unit;
                }
            case 15:
                {
                    List items = (List) state;
                    // Here owner holds the select callback and data the dismiss callback, the
                    // reverse of kind 9.
                    ValueMapper onSelect = (ValueMapper) owner;
                    Function0 onDismiss = (Function0) data;
                    Composer uiComposer = (Composer) value;
                    ((Integer) changed).getClass();
                    ListViews.list(items, onSelect, onDismiss, uiComposer, RecomposeFlags.update(49));
                    return unit;
                }
            case 16:
                {
                    SettingsActivity activity = (SettingsActivity) state;
                    SettingsModel model = (SettingsModel) data;
                    SettingsCallbacks callbacks = (SettingsCallbacks) owner;
                    Composer uiComposer = (Composer) value;
                    int changedFlags = (Integer) changed;
                    boolean skippable = (changedFlags & 3) != 2;
                    int group = changedFlags & 1;
                    Composer composer = (Composer) uiComposer;
                    if (composer.shouldExecute(skippable, group)) {
                        int theme = Utils.getTheme(activity);
                        boolean systemDark = SystemTheme.isDark(composer);
                        // Theme 0 follows the system; 2 and 4 are dark themes
                        boolean darkTheme = theme == 0 ? systemDark : theme == 2 || theme == 4;
                        ComposableBlock content = ComposeHelpers.rememberBlock(56348489, new SettingsContent(model, callbacks), composer);
                        Themes.apply(darkTheme, ThemeVariant.Brand, null, null, content, composer, 24624, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    List items = (List) state;
                    SwipeStateHolder model = (SwipeStateHolder) data;
                    SettingsActions callbacks = (SettingsActions) owner;
                    Composer uiComposer = (Composer) value;
                    int changedFlags = (Integer) changed;
                    boolean skippable = (changedFlags & 3) != 2 ? true : defaultSkippable;
                    int group = changedFlags & 1;
                    Composer composer = (Composer) uiComposer;
                    if (composer.shouldExecute(skippable, group)) {
                        Sections.section(ResourceStrings.get(composer, R.string.settings_section_map), null,
                                ComposeHelpers.rememberBlock(-1058967633, new DebugSettingsScreen(items, model, callbacks, 1), composer), composer, 384, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    LayoutScope scope = (LayoutScope) state;
                    String title = (String) data;
                    SheetContentState sheetState = (SheetContentState) owner;
                    Composer uiComposer = (Composer) value;
                    int changedFlags = (Integer) changed;
                    boolean skippable = (changedFlags & 3) != 2 ? true : defaultSkippable;
                    int group = changedFlags & 1;
                    Composer composer = (Composer) uiComposer;
                    if (composer.shouldExecute(skippable, group)) {
                        long containerColor = Themes.sheetColor(((ThemeValues) composer.readLocal(ThemeLocals.localTheme)).colors);
                        ComposableBlock content = ComposeHelpers.rememberBlock(-392382605, new SheetBody(title, scope, sheetState, 29), composer);
                        // The container color comes from the current theme colors, read on every
                        // pass.
                        Sheets.modal(SheetDefaults.standard, null, null, null, scope, false, containerColor, content, composer, 100663302, 174);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
// kinds 20 to 28 and the default kind, from method invoke
            case 20:
                {
                    Function0 onSubscribe = (Function0) data;
                    Function0 onSkip = (Function0) state;
                    LayoutScope scope = (LayoutScope) owner;
                    Composer uiComposer = (Composer) value;
                    int changedFlags = (Integer) changed;
                    boolean skippable = (changedFlags & 3) != 2 ? true : defaultSkippable;
                    int group = changedFlags & 1;
                    Composer composer = (Composer) uiComposer;
                    if (composer.shouldExecute(skippable, group)) {
                        // Subscribe is the primary action and skip the secondary one, both
                        // labelled from string resources.
                        Sheets.actionBar(ResourceStrings.get(composer, R.string.store_business_subscribe), onSubscribe, null, ResourceStrings.get(composer, R.string.skip), onSkip,
                                null, false, scope, composer, 0, 100);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                return renderTransitContent(value, changed);
            case 22:
                return renderLineHeader(value, changed);
            case 23:
                {
                    RouteStep step = (RouteStep) state;
                    RouteStyle style = (RouteStyle) data;
                    RouteCallbacks callbacks = (RouteCallbacks) owner;
                    Composer uiComposer = (Composer) value;
                    ((Integer) changed).getClass();
                    RouteViews.stepRow(step, style, callbacks, uiComposer, RecomposeFlags.update(585));
                    return unit;
                }
            case 24:
                {
                    RouteSummary summary = (RouteSummary) state;
                    RouteStyle style = (RouteStyle) data;
                    RouteCallbacks callbacks = (RouteCallbacks) owner;
                    Composer uiComposer = (Composer) value;
                    ((Integer) changed).getClass();
                    RouteViews.summaryRow(summary, style, callbacks, uiComposer, RecomposeFlags.update(577));
                    return unit;
                }
            case 25:
                {
                    SpecBase spec = (SpecBase) state;
                    RouteStyle style = (RouteStyle) data;
                    RouteCallbacks callbacks = (RouteCallbacks) owner;
                    Composer uiComposer = (Composer) value;
                    ((Integer) changed).getClass();
                    RouteViews.specRow(spec, style, callbacks, uiComposer, RecomposeFlags.update(585));
                    return unit;
                }
            case 26:
                {
                    DepartureBoard board = (DepartureBoard) state;
                    Map map = (Map) data;
                    ValueMapper onSelect = (ValueMapper) owner;
                    Composer uiComposer = (Composer) value;
                    ((Integer) changed).getClass();
                    TransitViews.board(board, map, onSelect, uiComposer, RecomposeFlags.update(9));
                    return unit;
                }
            case 27:
                {
                    TransitStop stop = (TransitStop) state;
                    StopDetails details = (StopDetails) data;
                    ValueMapper onSelect = (ValueMapper) owner;
                    Composer uiComposer = (Composer) value;
                    ((Integer) changed).getClass();
                    TransitViews.stopHeader(stop, details, onSelect, uiComposer, RecomposeFlags.update(73));
                    return unit;
                }
            case 28:
                {
                    TransitTripModel trip = (TransitTripModel) state;
                    // As in kind 15, the select callback comes from owner and the dismiss callback
                    // from data.
                    ValueMapper onSelect = (ValueMapper) owner;
                    Function0 onDismiss = (Function0) data;
                    Composer uiComposer = (Composer) value;
                    ((Integer) changed).getClass();
                    TransitViews.tripCard(trip, onSelect, onDismiss, uiComposer, RecomposeFlags.update(393));
                    return unit;
                }
            default:
                {
                    // Runs for every kind outside 0 to 28. It launches two effects keyed on the
                    // map handle. Each effect callback is rebuilt only when a different controller
                    // instance arrives.
                    MapController controller = (MapController) state;
                    MapContent mapContent = (MapContent) data;
                    ComposableBlock content = (ComposableBlock) owner;
                    Composer uiComposer = (Composer) value;
                    int changedFlags = (Integer) changed;
                    boolean skippable = (changedFlags & 3) != 2;
                    int group = changedFlags & 1;
                    Composer composer = (Composer) uiComposer;
                    if (composer.shouldExecute(skippable, group)) {
                        // The handle is read once, so both effects and the content see the same
                        // handle.
                        MapHandle handle = controller.handle;
                        boolean changedYl = composer.changedInstance(controller);
                        Object cached = composer.rememberedValue();
                        if (changedYl || cached == emptySlot) {
                            cached = new MapEffect(controller, null, 0);
                            composer.storeSlot(cached);
                        }
                        CoreHelpers.launchEffect(handle, composer, (Function2) cached);
                        boolean changedYl2 = composer.changedInstance(controller);
                        Object cachedSecond = composer.rememberedValue();
                        if (changedYl2 || cachedSecond == emptySlot) {
                            cachedSecond = new MapEffect(controller, null, 1);
                            composer.storeSlot(cachedSecond);
                        }
                        CoreHelpers.launchEffect(handle, composer, (Function2) cachedSecond);
                        mapContent.render(handle, content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
// members renderTransitContent, renderLineHeader (used only by the kinds above)
        }
    }

    /**
     * Kind 21 renders the transit panel for the page marker in state, with data as the panel state
     * and owner as the view model. Each callback is a reference to a view model method. It lives
     * in its own slot and is recreated only when a different view model instance arrives, so
     * children keep getting the same object while the view model stays the same. Within a branch
     * the slot reads happen in a fixed order. Adding, removing or reordering them would pair
     * stored references with the wrong reads.
     */
    private final Object renderTransitContent(Object value, Object changed) {
        ConfigMarker marker = (ConfigMarker) this.state;
        TransitPanelState resume = (TransitPanelState) this.data;
        TransitViewModel owner = (TransitViewModel) this.owner;
        Composer uiComposer = (Composer) value;
        int changedFlags = (Integer) changed;
        boolean skippable = (changedFlags & 3) != 2;
        int group = changedFlags & 1;
        Composer composer = (Composer) uiComposer;
        if (composer.shouldExecute(skippable, group)) {
            boolean isConfigMarker = marker instanceof LinesPage;
            EmptyMarker emptySlot = Composer.Companion.getEmpty();
            if (isConfigMarker) {
                composer.openGroup(-134368769);
                // With no country chosen, only the country picker is shown and the lines list is
                // not built.
                if (resume.isCountryMissing()) {
                    composer.openGroup(-134368502);
                    boolean changedOwner = composer.changedInstance(owner);
                    Object cached = composer.rememberedValue();
                    if (changedOwner || cached == emptySlot) {
                        cached = new ActionDispatcher(1, owner, TransitViewModel.class, "pickCountry", "pickCountry(Ljava/lang/String;)V", 0, 18);
                        composer.storeSlot(cached);
                    }
                    TransitPanels.countryPicker(resume, (ValueMapper) (FunctionRefBase) cached, composer, 8);
                } else {
                    composer.openGroup(-134366134);
                    LinesState linesState = resume.linesState;
                    List suggestions;
                    // A non-blank query hides all suggestions. With a blank query, suggestions are
                    // the nearby lines whose vehicle matches the page's vehicle, capped at 8. For
                    // example, 12 nearby lines with 10 matches show the first 8 matches in their
                    // original order.
                    if (!TextChecks.isBlank(linesState.query)) {
                        suggestions = EmptyLists.INSTANCE;
                    } else {
                        Iterable lines = resume.nearbyLines;
                        ArrayList list = new ArrayList<>();
                        for (Object item : lines) {
                            Object element;
                            Object kept = element = item;
                            LineEntry entry = (LineEntry) element;
                            List allFilters = VehicleFilters.ALL;
                            // An entry is kept when matching returns a non-empty result for its
                            // single vehicle against the page's vehicle.
                            if (!VehicleFilters.matching(CoreHelpers.setOf(entry.vehicle), ((LinesPage) marker).vehicle).isEmpty()) {
                                list.add(kept);
                            }
                        }
                        suggestions = CollectionHelpers.take(list, 8);
                    }
                    boolean changedOwner = composer.changedInstance(owner);
                    Object cached = composer.rememberedValue();
                    if (changedOwner || cached == emptySlot) {
                        ActionDispatcher reference = new ActionDispatcher(1, owner, TransitViewModel.class, "openLine",
                                "openLine(Lcom/belrarix/offlinemapnavigationtracker/presentation/mainmap/route/TransitLine;)V",
                                0, 26);
                        composer.storeSlot(reference);
                        cached = reference;
                    }
                    ValueMapper openLine = (ValueMapper) (FunctionRefBase) cached;
                    boolean changedOwner2 = composer.changedInstance(owner);
                    Object cachedLoad = composer.rememberedValue();
                    if (changedOwner2 || cachedLoad == emptySlot) {
                        cachedLoad = new NoArgActionRef(0, owner, TransitViewModel.class, "loadMoreLines", "loadMoreLines()V", 0, 3);
                        composer.storeSlot(cachedLoad);
                    }
                    Function0 loadMore = (Function0) (FunctionRefBase) cachedLoad;
                    boolean changedOwner3 = composer.changedInstance(owner);
                    Object cachedRetry = composer.rememberedValue();
                    if (changedOwner3 || cachedRetry == emptySlot) {
                        cachedRetry = new NoArgActionRef(0, owner, TransitViewModel.class, "retryLines", "retryLines()V", 0, 4);
                        composer.storeSlot(cachedRetry);
                    }
                    TransitPanels.linesList(linesState, suggestions, openLine, loadMore, (Function0) (FunctionRefBase) cachedRetry, composer, 8);
                }
                composer.closeGroup(false);
                // The first close ends the country-picker or lines-list group; the second ends the
                // lines page group.
                composer.closeGroup(false);
            } else if (marker instanceof TripsPage) {
                composer.openGroup(130199076);
                LineRef line = ((TripsPage) marker).line;
                TripsState trips = resume.tripsState;
                boolean changedOwner = composer.changedInstance(owner);
                Object cached = composer.rememberedValue();
                if (changedOwner || cached == emptySlot) {
                    cached = new TwoArgActionRef(2, owner, TransitViewModel.class, "chooseDay",
                            "chooseDay(Lcom/belrarix/offlinemapnavigationtracker/presentation/mainmap/TransitScheduleDay;Ljava/time/LocalDate;)V",
                            0, 5);
                    composer.storeSlot(cached);
                }
                FunctionRefBase chooseDay = (FunctionRefBase) cached;
                boolean changedOwner2 = composer.changedInstance(owner);
                Object cachedShow = composer.rememberedValue();
                if (changedOwner2 || cachedShow == emptySlot) {
                    NoArgActionRef reference = new NoArgActionRef(0, owner, TransitViewModel.class, "showEarlierTrips", "showEarlierTrips()V", 0, 5);
                    composer.storeSlot(reference);
                    cachedShow = reference;
                }
                FunctionRefBase showEarlier = (FunctionRefBase) cachedShow;
                boolean changedOwner3 = composer.changedInstance(owner);
                Object cachedLoadEarlier = composer.rememberedValue();
                if (changedOwner3 || cachedLoadEarlier == emptySlot) {
                    NoArgActionRef reference = new NoArgActionRef(0, owner, TransitViewModel.class, "loadEarlierTrips", "loadEarlierTrips()V", 0, 6);
                    composer.storeSlot(reference);
                    cachedLoadEarlier = reference;
                }
                FunctionRefBase loadEarlier = (FunctionRefBase) cachedLoadEarlier;
                boolean changedOwner4 = composer.changedInstance(owner);
                Object cachedHide = composer.rememberedValue();
                if (changedOwner4 || cachedHide == emptySlot) {
                    NoArgActionRef reference = new NoArgActionRef(0, owner, TransitViewModel.class, "hideEarlierTrips", "hideEarlierTrips()V", 0, 7);
                    composer.storeSlot(reference);
                    cachedHide = reference;
                }
                FunctionRefBase hideEarlier = (FunctionRefBase) cachedHide;
                boolean changedOwner5 = composer.changedInstance(owner);
                Object cachedMore = composer.rememberedValue();
                if (changedOwner5 || cachedMore == emptySlot) {
                    NoArgMethodRef reference = new NoArgMethodRef(0, owner, TransitViewModel.class, "loadMoreTrips", "loadMoreTrips()V", 0, 29);
                    composer.storeSlot(reference);
                    cachedMore = reference;
                }
                FunctionRefBase loadMore = (FunctionRefBase) cachedMore;
                boolean changedOwner6 = composer.changedInstance(owner);
                Object cachedToggle = composer.rememberedValue();
                if (changedOwner6 || cachedToggle == emptySlot) {
                    ActionDispatcher reference = new ActionDispatcher(1, owner, TransitViewModel.class, "toggleTrip",
                            "toggleTrip(Lcom/belrarix/offlinemapnavigationtracker/presentation/mainmap/route/TransitTrip;)V",
                            0, 19);
                    composer.storeSlot(reference);
                    cachedToggle = reference;
                }
                FunctionRefBase toggleTrip = (FunctionRefBase) cachedToggle;
                boolean changedOwner7 = composer.changedInstance(owner);
                Object cachedShowOnMap = composer.rememberedValue();
                if (changedOwner7 || cachedShowOnMap == emptySlot) {
                    ActionDispatcher reference = new ActionDispatcher(1, owner, TransitViewModel.class, "showTripOnMap",
                            "showTripOnMap(Lcom/belrarix/offlinemapnavigationtracker/presentation/mainmap/route/TransitTrip;)V",
                            0, 20);
                    composer.storeSlot(reference);
                    cachedShowOnMap = reference;
                }
                FunctionRefBase showOnMap = (FunctionRefBase) cachedShowOnMap;
                boolean changedOwner8 = composer.changedInstance(owner);
                Object cachedRetryTrips = composer.rememberedValue();
                if (changedOwner8 || cachedRetryTrips == emptySlot) {
                    NoArgActionRef reference = new NoArgActionRef(0, owner, TransitViewModel.class, "retryTrips", "retryTrips()V", 0, 0);
                    composer.storeSlot(reference);
                    cachedRetryTrips = reference;
                }
                FunctionRefBase retryTrips = (FunctionRefBase) cachedRetryTrips;
                TripViews.trips(line, trips, (Function2) chooseDay, (Function0) showEarlier, (Function0) hideEarlier, (Function0) loadMore, (Function0) loadEarlier, (ValueMapper) toggleTrip, (Function0) retryTrips, (ValueMapper) showOnMap, composer,
                        72);
                composer.closeGroup(false);
            } else if (marker instanceof LinePage) {
                composer.openGroup(-134327449);
                LineRef line = ((LinePage) marker).line;
                LineDetailState details = resume.lineDetails;
                boolean changedOwner = composer.changedInstance(owner);
                Object cached = composer.rememberedValue();
                if (changedOwner || cached == emptySlot) {
                    cached = new ActionDispatcher(1, owner, TransitViewModel.class, "chooseDirection", "chooseDirection(I)V", 0, 21);
                    composer.storeSlot(cached);
                }
                ValueMapper chooseDirection = (ValueMapper) (FunctionRefBase) cached;
                boolean changedOwner2 = composer.changedInstance(owner);
                Object cachedVariant = composer.rememberedValue();
                if (changedOwner2 || cachedVariant == emptySlot) {
                    cachedVariant = new ActionDispatcher(1, owner, TransitViewModel.class, "chooseVariant", "chooseVariant(I)V", 0, 22);
                    composer.storeSlot(cachedVariant);
                }
                ValueMapper chooseVariant = (ValueMapper) (FunctionRefBase) cachedVariant;
                boolean changedOwner3 = composer.changedInstance(owner);
                Object cachedStop = composer.rememberedValue();
                if (changedOwner3 || cachedStop == emptySlot) {
                    cachedStop = new ActionDispatcher(1, owner, TransitViewModel.class, "openStop",
                            "openStop(Lcom/belrarix/offlinemapnavigationtracker/presentation/mainmap/route/TransitLineStop;)V",
                            0, 23);
                    composer.storeSlot(cachedStop);
                }
                ValueMapper openStop = (ValueMapper) (FunctionRefBase) cachedStop;
                boolean changedOwner4 = composer.changedInstance(owner);
                Object cachedRetryLine = composer.rememberedValue();
                if (changedOwner4 || cachedRetryLine == emptySlot) {
                    cachedRetryLine = new NoArgActionRef(0, owner, TransitViewModel.class, "retryLine", "retryLine()V", 0, 1);
                    composer.storeSlot(cachedRetryLine);
                }
                TransitPanels.lineDetails(line, details, chooseDirection, chooseVariant, openStop, (Function0) (FunctionRefBase) cachedRetryLine, composer, 8);
                composer.closeGroup(false);
            } else if (marker instanceof DeparturesPage) {
                composer.openGroup(-134317390);
                DeparturesState departures = resume.departuresState;
                boolean changedOwner = composer.changedInstance(owner);
                Object cached = composer.rememberedValue();
                if (changedOwner || cached == emptySlot) {
                    cached = new NoArgActionRef(0, owner, TransitViewModel.class, "retryDepartures", "retryDepartures()V", 0, 2);
                    composer.storeSlot(cached);
                }
                TransitPanels.departures(departures, (Function0) (FunctionRefBase) cached, composer, 0);
                composer.closeGroup(false);
            } else {
                // Any marker that is none of the five page types ends in the exception from
                // unexpectedBranch.
                if (!(marker instanceof NearbyPage)) {
                    throw ComposeErrors.unexpectedBranch(composer, -134369333, false);
                }
                composer.openGroup(-134313702);
                List nearby = resume.nearbyLines;
                VehicleKind vehicle = ((NearbyPage) marker).vehicle;
                boolean changedOwner = composer.changedInstance(owner);
                Object cached = composer.rememberedValue();
                if (changedOwner || cached == emptySlot) {
                    cached = new ActionDispatcher(1, owner, TransitViewModel.class, "chooseNearbyKind",
                            "chooseNearbyKind(Lcom/belrarix/offlinemapnavigationtracker/presentation/mainmap/route/TransitVehicle;)V",
                            0, 24);
                    composer.storeSlot(cached);
                }
                ValueMapper chooseKind = (ValueMapper) (FunctionRefBase) cached;
                boolean changedOwner2 = composer.changedInstance(owner);
                Object cachedOpen = composer.rememberedValue();
                if (changedOwner2 || cachedOpen == emptySlot) {
                    cachedOpen = new ActionDispatcher(1, owner, TransitViewModel.class, "openLine",
                            "openLine(Lcom/belrarix/offlinemapnavigationtracker/presentation/mainmap/route/TransitLine;)V",
                            0, 25);
                    composer.storeSlot(cachedOpen);
                }
                TransitPanels.nearby(nearby, vehicle, chooseKind, (ValueMapper) (FunctionRefBase) cachedOpen, composer, 0);
                composer.closeGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 22 draws a padded row: a 32-unit icon, then a column that takes the remaining width.
     * data is the title and owner the optional subtitle.
     */
    private final Object renderLineHeader(Object value, Object changed) {
        RouteNotice state = (RouteNotice) this.state;
        String data = (String) this.data;
        String owner = (String) this.owner;
        Composer uiComposer = (Composer) value;
        int changedFlags = (Integer) changed;
        boolean skippable = (changedFlags & 3) != 2;
        int group = changedFlags & 1;
        Composer composer = (Composer) uiComposer;
        if (composer.shouldExecute(skippable, group)) {
            EmptyUiModifier modifier = EmptyUiModifier.INSTANCE;
            Modifier padded = Paddings.padding(modifier, 16.0F);
            VerticalAlign alignment = Alignment.Companion.getCenterVertically();
            RowPolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new ArrangementHelper(15)), alignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            UiNodes.companion.getClass();
            composer.beginNode();
            boolean inserting = composer.getInserting();
            NodeConstructor nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.buildNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.applySetter(rowPolicy, composer, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.applySetter(locals, composer, setLocals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.applySetter(keyHash, composer, setKeyHash);
            ComposeHelpers.finishSetters(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.applySetter(materialized, composer, setModifier);
            int iconRes;
            // The icon depends on the notice type. Location and GPS notices use the pin, stop
            // notices the stop icon, and vehicle and vehicle-delay notices the icon for their
            // transit kind. Alternative notices use the alternative-route drawable, line notices
            // the line icon, and anything else the warning drawable.
            if (!(state instanceof LocationNotice) && !(state instanceof GpsNotice)) {
                if (state instanceof StopNotice) {
                    iconRes = AppIcons.stopIcon;
                } else {
                    boolean isVehicle = state instanceof VehicleNotice;
                    if (!isVehicle && !(state instanceof VehicleDelayNotice)) {
                        iconRes = state instanceof AlternativeNotice ? R.drawable.omn_ic_alt_route
                                : state instanceof LineNotice ? AppIcons.lineIcon : R.drawable.omn_ic_warning;
                    } else {
                        VehicleNotice vehicleNotice;
                        if (isVehicle) {
                            vehicleNotice = (VehicleNotice) state;
                        } else {
                            vehicleNotice = null;
                        }
                        TransitInfo transit;
                        if (vehicleNotice != null) {
                            transit = vehicleNotice.transit;
                        } else {
                            // This is reached only when state is a VehicleDelayNotice, so the cast
                            // below holds.
                            state.getClass();
                            transit = ((VehicleDelayNotice) state).transit;
                        }
                        iconRes = TransitViews.vehicleIcon(transit.kind);
                    }
                }
            } else {
                iconRes = AppIcons.pinIcon;
            }
            IconViews.icon(iconRes, null, Sizes.size(modifier, 32.0F), 0L, composer, 432, 8);
            // Weight 1 with fill true makes the text column take all the width left after the icon
            // and spacing.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.beginNode();
            if (composer.getInserting()) {
                composer.buildNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            ComposeHelpers.applySetter(columnPolicy, composer, setPolicy);
            ComposeHelpers.applySetter(columnLocals, composer, setLocals);
            GroupHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeHelpers.applySetter(columnModifier, composer, setModifier);
            LocalKey themeKey = ThemeLocals.localTheme;
            TextAppearance titleStyle = ((ThemeValues) composer.readLocal(themeKey)).typography.title;
            TextViews.text(data, null, 0L, 0L, FontWeights.emphasis, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
            // The subtitle appears only when owner is non-empty. A null owner throws here.
            if (owner.length() > 0) {
                composer.openGroup(-1850870972);
                TextViews.text(owner, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.readLocal(themeKey)).typography.body, composer, 0, 0, 131070);
            } else {
                composer.openGroup(-1542372427);
            }
            // Closes the subtitle group from either branch, then the column node, then the row
            // node.
            composer.closeGroup(false);
            composer.closeGroup(true);
            composer.closeGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
