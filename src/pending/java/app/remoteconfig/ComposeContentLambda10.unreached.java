// Cases of ComposeContentLambda10 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 8, from method invoke
            case 8:
                return renderListWithDivider(receiver, composerArg, changedArg);
// kind 11, from method invoke
            case 11:
                return renderAddressField(receiver, composerArg, changedArg);
// kind 12, from method invoke
            case 12:
                return renderOpeningInfo(receiver, composerArg, changedArg);
// kind 13, from method invoke
            case 13:
                return renderPhotoPager(receiver, composerArg, changedArg);
// kind 16, from method invoke
            case 16:
                return renderPremiumBanner(receiver, composerArg, changedArg);
// kind 20, from method invoke
            case 20:
                return renderExpandable(receiver, composerArg, changedArg);
// kind 21, from method invoke
            case 21:
                return renderFooterButton(receiver, composerArg, changedArg);
// kind 22, from method invoke
            case 22:
                return renderSelectableList(receiver, composerArg, changedArg);
// kind 23, from method invoke
            case 23:
                return renderSettingsRows(receiver, composerArg, changedArg);
// kind 24, from method invoke
            case 24:
                return renderTextPair(receiver, composerArg, changedArg);
// kind 26, from method invoke
            case 26:
                return renderPlacesChip(receiver, composerArg, changedArg);
// kind 28, from method invoke
            case 28:
                return renderFormSection(receiver, composerArg, changedArg);
// kind 8, the body of method renderListWithDivider (called only from the arm above)
    private final Object renderListWithDivider(Object receiver, Object composerArg, Object changedArg) {
        // The three captured values are stored untyped and cast here: the entry list, the "see
        // all" callback and the per-entry click handler. A capture of another type fails with
        // ClassCastException at this point, before anything is composed.
        List entries = (List) this.f$0;
        Function0 onSeeAll = (Function0) this.f$1;
        Function1 onEntryClick = (Function1) this.f$2;
        RemoteConfigSpec scope = (RemoteConfigSpec) receiver;
        Composer composerBase = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Calling getClass() on the receiver serves as a null check. A null scope throws
        // NullPointerException before any composition work starts.
        scope.getClass();
        // changed is false only when bits 0 and 4 of the flags read exactly 16. For example, flags
        // of 16 give false and allow skipping, while 17 (bit 0 set) or 0 give true. skipFlag
        // passes bit 0 on to shouldExecute as well.
        boolean changed = (intValue & 0x11) != 16;
        int skipFlag = intValue & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(changed, skipFlag)) {
            // The loop runs inside its own replace group, so the number of rows can vary between
            // compositions without shifting the groups that follow it.
            composer.startReplaceGroup(-1504198042);
            // At most three entries are rendered inline. Each click lambda is keyed on both the
            // handler and the entry.
            for (ListEntry entry : (List<ListEntry>) ListUtils.take(entries, 3)) {
                // The bitwise | makes both checks run on every composition, so both keys are
                // recorded each time. With a short-circuiting || the second check would be dropped
                // whenever the first one reported a change.
                boolean entryChanged = composer.changed(onEntryClick) | composer.changedInstance(entry);
                Object remembered = composer.rememberedValue();
                // A new lambda is built when either key changed or the slot has never been filled.
                // Otherwise the stored instance is reused, so the row keeps a stable callback
                // across recompositions.
                if (entryChanged || remembered == CoroutineSingletons.EMPTY) {
                    remembered = new EntryClickLambda(onEntryClick, entry, 0);
                    composer.updateRememberedValue(remembered);
                }
                ListEntryRow.render(entry, (Function0) remembered, null, false, composer, 3080, 4);
            }
            composer.endReplaceGroup();
            // Entries beyond the first three are reached through the "see all" button.
            if (entries.size() > 3) {
                composer.startReplaceGroup(614787303);
                // The button takes outlined colors and a shared minimum height, which also sizes
                // its content padding. heightIn uses that value only as a lower bound, so taller
                // content can still grow the button.
                ButtonColors colors = Dimens.outlinedColors(composer);
                float minHeight = Dimens.minHeight;
                PaddingValues padding = Dimens.contentPadding(minHeight);
                ButtonGroup.outlinedButton(onSeeAll, colors, SizeModifier.heightIn(Modifier2.INSTANCE, minHeight, 0.0F, 2), false, null, null, null, padding, ListContentSlots.seeMore, composer, 805306368, 376);
                composer.endReplaceGroup();
            } else {
                // The else branch opens and closes an empty group under its own key. Each branch
                // therefore leaves a distinct group in the composition, and switching branches
                // replaces one group with the other.
                composer.startReplaceGroup(615233765);
                composer.endReplaceGroup();
            }
        } else {
            // When the flags allow skipping and shouldExecute declines, the composer jumps over
            // the stored group and keeps the previous output.
            composer.skipToGroupEnd();
        }
        // Every kind returns Unit.INSTANCE, so the result carries no data.
        return Unit.INSTANCE;
    }
// kind 11, the body of method renderAddressField (called only from the arm above)
    private final Object renderAddressField(Object receiver, Object composerArg, Object changedArg) {
        // The flow layout feeds the section header, and the form state and activity feed the
        // address row and the submit content.
        AddressFormState form = (AddressFormState) this.f$0;
        FlowLayout layout = (FlowLayout) this.f$1;
        JVSettingsActivity activity = (JVSettingsActivity) this.f$2;
        Object scope = receiver;
        Composer composerBase = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        // When bits 1 and 2 hold no information about the scope, the composer compares the scope
        // and records 4 if it changed or 2 if not. Traced: flags of 16 with an unchanged scope
        // become 18, and 18 & 0x13 is 18, so changed is false. With a changed scope they become
        // 20, 20 & 0x13 is 16, and changed is true.
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composerBase).changed(scope) ? 4 : 2;
        }
        boolean fallback = false;
        boolean changed = (intValue & 0x13) != 18;
        int skipFlag = intValue & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(changed, skipFlag)) {
            Modifier modifier = Modifier2.INSTANCE;
            ButtonGroup.spacer(composer, SizeModifier.height(modifier, 8.0F));
            // The leading index orders the animated entries: the header is entry 0 and the address
            // row is entry 1. rememberLambda keeps each content lambda under its own fixed key.
            RemoteConfigComposables2.drawAnimatedContent(0, 390, composer, IntUtils.rememberLambda(729452568, new SectionHeaderLambda(layout, 1), composer), null);
            RemoteConfigComposables2.drawAnimatedContent(1, 390, composer, IntUtils.rememberLambda(1066675855, new AddressRowLambda(form, activity, 2, (byte) 0), composer), null);
            // The submit row is visible only when submit is enabled and the input text is
            // non-empty.
            boolean visible = ((Boolean) ((State) (MutableState) form.submitEnabled).getValue()).booleanValue()
                    && ((String) ((State) (MutableState) form.inputText).getValue()).length() > 0 ? true : fallback;
            // Both transitions take the theme's spatial motion spec, read through the local theme,
            // so showing and hiding follow the theme's motion settings.
            CompositionLocal themeKey = SharedStateKt.localTheme;
            // The submit content expands vertically when shown and shrinks vertically when hidden.
            // Bits 1 to 3 of the flags, which hold the scope's change state set above, are
            // forwarded together with a fixed value.
            AnimatedVisibilityKt.AnimatedVisibility(scope, visible, null, Transitions.expandVertically(((ThemeValues) composer.consume(themeKey)).motion.spatialSpec(), 2), Transitions.shrinkVertically(((ThemeValues) composer.consume(themeKey)).motion.spatialSpec(), 2), null,
                    IntUtils.rememberLambda(1739748038, new VisibleContentLambda(6, form), composer), composer, intValue & 0xe | 0x180000, 18);
            // The 24 spacer closes the section, after the 8 spacer at its top.
            ButtonGroup.spacer(composer, SizeModifier.height(modifier, 24.0F));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
// kind 12, the body of method renderOpeningInfo (called only from the arm above)
    private final Object renderOpeningInfo(Object receiver, Object composerArg, Object changedArg) {
        // The address, the open-now flag and the detail text may each be null, and the checks
        // below handle each one on its own.
        String address = (String) this.f$0;
        Boolean openNow = (Boolean) this.f$1;
        String detail = (String) this.f$2;
        RemoteConfigSpec scope = (RemoteConfigSpec) receiver;
        Composer composerBase = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        boolean changed = (intValue & 0x11) != 16;
        int skipFlag = intValue & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(changed, skipFlag)) {
            // Null or blank address and detail are skipped. The openNow line appears whenever the
            // value is non-null and shows open or closed text.
            if (address != null && !StringUtils.isBlank(address)) {
                // Each present part and each absent part uses its own group key. A part appearing
                // or disappearing therefore replaces only its own group and leaves the others
                // untouched.
                composer.startReplaceGroup(1126846681);
                ConfigComposablesKt.titleLine(address, null, composer, 0);
            } else {
                composer.startReplaceGroup(572530848);
            }
            composer.endReplaceGroup();
            if (openNow != null) {
                composer.startReplaceGroup(1126848774);
                // The label follows the flag: true resolves place_open_now and false resolves
                // place_closed. The boolean itself is passed alongside the label.
                ConfigComposablesKt.TabContent(openNow, StringResolver.stringResource(composer, openNow.booleanValue() ? R.string.place_open_now : R.string.place_closed), null, null, composer,
                        0, 28);
            } else {
                composer.startReplaceGroup(572638976);
            }
            composer.endReplaceGroup();
            if (detail != null && !StringUtils.isBlank(detail)) {
                composer.startReplaceGroup(1126852585);
                int icon = HomeIcons.DEFAULT_PLACE;
                ConfigComposablesKt.detailLine(detail, null, composer, 0);
            } else {
                composer.startReplaceGroup(572729248);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
// kind 13, the body of method renderPhotoPager (called only from the arm above)
    private final Object renderPhotoPager(Object receiver, Object composerArg, Object changedArg) {
        // The offset state feeds the dismiss lambda. The route item and the action go only to the
        // surface content.
        MutableState offset = (MutableState) this.f$0;
        RouteItem2 item = (RouteItem2) this.f$1;
        Action2 onAction = (Action2) this.f$2;
        Object scope = receiver;
        Composer composerBase = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        boolean changed = (intValue & 0x11) != 16;
        int skipFlag = intValue & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(changed, skipFlag)) {
            CompositionLocal themeKey = SharedStateKt.localTheme;
            // The shape is the theme's large shape and the color is the theme's surface color,
            // both read from the same theme local.
            Shape shape = ((ThemeValues) composer.consume(themeKey)).shapes.large;
            long color = ((ThemeValues) composer.consume(themeKey)).colors.surfaceColor;
            WindowInsets insets = WindowInsets_androidKt.getIme(WindowInsets.Companion, composer, 0);
            // Only the horizontal and bottom sides of the IME insets are applied.
            int sides = InsetSides.HORIZONTAL | 0x10;
            WindowInsets limited = InsetSides.only(insets, sides);
            // The modifier chain starts with the limited IME inset padding, then adds 16 and 8 of
            // padding, then fills the width, so the added padding sits inside the keyboard inset.
            Modifier modifier = SizeModifier.fillMaxWidth(PaddingModifier2.paddingXY(WindowInsetsPaddingKt.windowInsetsPadding(Modifier2.INSTANCE, limited), 16.0F, 8.0F), 1.0F);
            Object remembered = composer.rememberedValue();
            // No key is checked here, so the dismiss lambda is built on the first composition
            // only. Later compositions reuse it even if a different offset state object is
            // captured.
            if (remembered == CoroutineSingletons.EMPTY) {
                remembered = new DismissLambda(offset, 1);
                composer.updateRememberedValue(remembered);
            }
            // The dismiss callback is attached to the modifier through withCallback. The surface
            // content is another lambda, of kind 8, that carries the route item and the action.
            Surfaces.surface(ColorStandards2.withCallback(modifier, (Action2) remembered), shape, color, 0L, 0.0F, 6.0F, null, IntUtils.rememberLambda(-1978677630, new ComposeContentLambda11(8, item, onAction), composer), composer,
                    12582912, 88);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
// kind 16, the body of method renderPremiumBanner (called only from the arm above)
    private final Object renderPremiumBanner(Object receiver, Object composerArg, Object changedArg) {
        // The coroutine scope, sheet state and dismiss callback are used only by the button's
        // click lambda.
        CoroutineScope scope = (CoroutineScope) this.f$0;
        SheetState sheetState = (SheetState) this.f$1;
        Action2 onDismiss = (Action2) this.f$2;
        ColumnScope column = (ColumnScope) receiver;
        Composer composerBase = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        column.getClass();
        // This is the same scope check as in the other scoped kinds: 4 if the column scope
        // changed, 2 if not, applied only when bits 1 and 2 are empty.
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composerBase).changed(column) ? 4 : 2;
        }
        boolean changed = (intValue & 0x13) != 18;
        int skipFlag = intValue & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(changed, skipFlag)) {
            Alignment.Horizontal centerBias = Alignment.Companion.getCenterHorizontally();
            ColumnScope columnScope = column;
            Modifier modifier = Modifier2.INSTANCE;
            // The crown image is centered in the column, padded 16 on every side and then sized
            // 96. Its description is the premium string, so it stays accessible.
            Modifier iconModifier = SizeModifier.size(PaddingModifier2.paddingAll(columnScope.align(modifier, centerBias), 16.0F), 96.0F);
            ImageKt.Image(IconResources.painterResource(R.drawable.ic_crown_24dp, composer, 0), StringResolver.stringResource(composer, R.string.misc_premium), iconModifier, null, null, 0.0F, null,
                    composer, 8, 120);
            // The description text is also centered in the column, with 16 of horizontal padding
            // only.
            Modifier textModifier = PaddingModifier2.paddingSymmetric(columnScope.align(modifier, centerBias), 16.0F, 0.0F, 2);
            String description = StringResolver.stringResource(composer, R.string.on_board_iap_premium_subscription_prepaid_description);
            CompositionLocal themeKey = SharedStateKt.localTheme;
            TextStyle style = ((ThemeValues) composer.consume(themeKey)).typography.titleMedium;
            ComposeRuntime.text(description, textModifier, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, style, composer, 1572864, 0, 129980);
            // The button fills the width, has a default minimum height of 50 and carries 16 of
            // padding on every side.
            Modifier buttonModifier = PaddingModifier2.paddingAll(SizeModifier.heightDefaultMin(SizeModifier.fillMaxWidth(PaddingModifier2.paddingSymmetric(modifier, 0.0F, 0.0F, 3), 1.0F), 50.0F, 1), 16.0F);
            // The button colors are built from the theme's primary and onPrimary colors.
            ButtonColors colors = Dimens.colors(((ThemeValues) composer.consume(themeKey)).colors.primary, ((ThemeValues) composer.consume(themeKey)).colors.onPrimary, composer, 12);
            // A corner radius of 25 is half of the 50 minimum height, so at that height the ends
            // are fully round.
            Shape shape = DpUtils.roundedShape(25.0F);
            // The click lambda is keyed on scope, sheet state and onDismiss together, because the
            // action uses all three.
            boolean clickChanged = composer.changedInstance(scope) | composer.changed(sheetState) | composer.changed(onDismiss);
            Object remembered = composer.rememberedValue();
            if (clickChanged || remembered == CoroutineSingletons.EMPTY) {
                remembered = new ScopeSheetLambda(scope, sheetState, onDismiss, 5);
                composer.updateRememberedValue(remembered);
            }
            ButtonGroup.filledButton((Function0) remembered, buttonModifier, false, shape, colors, null, null, null, ButtonContents.primaryLabel, composer, 805306416, 484);
            // The bottom spacer takes the height of the navigation-bar insets, which keeps the
            // button clear of the system navigation bar.
            ButtonGroup.spacer(composer, WindowInsetsSizeKt.windowInsetsBottomHeight(modifier, WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 0)));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
// kind 20, the body of method renderExpandable (called only from the arm above)
    private final Object renderExpandable(Object receiver, Object composerArg, Object changedArg) {
        // The pager gives the current page, content renders the item, and the expanded state
        // travels into the expand lambda.
        PageTracker pager = (PageTracker) this.f$0;
        Function2 content = (Function2) this.f$1;
        MutableState expanded = (MutableState) this.f$2;
        LazyItemScope scope = (LazyItemScope) receiver;
        Composer composerBase = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        boolean fallback = false;
        boolean changed = (intValue & 0x11) != 16;
        int skipFlag = intValue & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(changed, skipFlag)) {
            // The expand lambda is told whether the pager has moved off the first page.
            boolean firstPage = pager.currentPage() == 0 ? true : fallback;
            // ExpandLambda receives the inverted flag. On page 0 it gets false; on page 2,
            // firstPage is false and it gets true. The lambda is remembered under a fixed key and
            // handed to content.
            content.render(IntUtils.rememberLambda(-1089813140, new ExpandLambda(!firstPage, expanded, pager), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
// kind 21, the body of method renderFooterButton (called only from the arm above)
    private final Object renderFooterButton(Object receiver, Object composerArg, Object changedArg) {
        // The footer data, click callback and base modifier are all used by the single button
        // below.
        FooterData footer = (FooterData) this.f$0;
        Action2 onClick = (Action2) this.f$1;
        Modifier modifierValue = (Modifier) this.f$2;
        LazyItemScope scope = (LazyItemScope) receiver;
        Composer composerBase = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composerBase).changed(scope) ? 4 : 2;
        }
        boolean changed = (intValue & 0x13) != 18;
        int skipFlag = intValue & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(changed, skipFlag)) {
            // Only the footer's label is shown. Padding is added to the given modifier, and the
            // result goes through the lazy item scope's animateItem so the button animates as a
            // list item.
            FooterButton.render(footer.label, onClick, LazyItemAnimations.animateItem(scope, PaddingModifier2.paddingEdges(modifierValue, 0.0F, 8.0F, 0.0F, 0.0F, 13)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
// kind 22, the body of method renderSelectableList (called only from the arm above)
    private final Object renderSelectableList(Object receiver, Object composerArg, Object changedArg) {
        // The option pairs, the selection callback and the context all feed the click lambda. Only
        // the pairs' second elements are drawn.
        List options = (List) this.f$0;
        Action2 onSelect = (Action2) this.f$1;
        Context context = (Context) this.f$2;
        LazyItemScope scope = (LazyItemScope) receiver;
        Composer composerBase = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        boolean changed = (intValue & 0x11) != 16;
        int skipFlag = intValue & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(changed, skipFlag)) {
            // The list is presized from options. Because options is a list, its size is used, so 4
            // pairs give a capacity of 4. The 10 applies only to iterables without a size.
            ArrayList items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(options, 10));
            Iterator iterator = options.iterator();
            while (iterator.hasNext()) {
                // Keeps only the second element of each option pair, in order. The click lambda
                // still receives the full pairs.
                items.add((SelectableItem) ((Pair2) iterator.next()).second);
            }
            // A change to options, onSelect or context rebuilds the click lambda. options and
            // context are compared as instances, onSelect with changed.
            boolean selectChanged = composer.changedInstance(options) | composer.changed(onSelect) | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (selectChanged || remembered == CoroutineSingletons.EMPTY) {
                remembered = new ItemClickLambda(options, onSelect, context);
                composer.updateRememberedValue(remembered);
            }
            // selectableList gets the extracted items and the remembered lambda. The other
            // arguments are left at their defaults.
            RemoteConfigComposables.selectableList(items, (Action2) remembered, null, 0, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
// kind 23, the body of method renderSettingsRows (called only from the arm above)
    private final Object renderSettingsRows(Object receiver, Object composerArg, Object changedArg) {
        // The flow layout drives the header, the settings state drives every row, and the error
        // holder goes only to the action row.
        FlowLayout layout = (FlowLayout) this.f$0;
        SettingsState settings = (SettingsState) this.f$1;
        ReportErrorHolder errors = (ReportErrorHolder) this.f$2;
        Object scope = receiver;
        Composer composerBase = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        boolean changed = (intValue & 0x11) != 16;
        int skipFlag = intValue & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(changed, skipFlag)) {
            Modifier modifier = Modifier2.INSTANCE;
            ButtonGroup.spacer(composer, SizeModifier.height(modifier, 8.0F));
            // Four entries come in a fixed order: the layout header (0), a settings row (1), an
            // action row that also takes the error holder (2) and a second settings row (3). Each
            // has its own index and remember key.
            RemoteConfigComposables2.drawAnimatedContent(0, 390, composer, IntUtils.rememberLambda(-1290245358, new SectionHeaderLambda(layout, 8), composer), null);
            RemoteConfigComposables2.drawAnimatedContent(1, 390, composer, IntUtils.rememberLambda(684856251, new SettingsRowLambda(settings, 0), composer), null);
            RemoteConfigComposables2.drawAnimatedContent(2, 390, composer, IntUtils.rememberLambda(-203181286, new SettingsActionLambda(settings, errors, 3, (byte) 0), composer), null);
            RemoteConfigComposables2.drawAnimatedContent(3, 390, composer, IntUtils.rememberLambda(-1091218823, new SettingsRowLambda(settings, 1), composer), null);
            // The 8 spacer above and the 16 spacer below frame the four rows.
            ButtonGroup.spacer(composer, SizeModifier.height(modifier, 16.0F));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
// kind 24, the body of method renderTextPair (called only from the arm above)
    private final Object renderTextPair(Object receiver, Object composerArg, Object changedArg) {
        // The title and value texts each get their own row, and both rows forward clicks to the
        // same callback.
        String title = (String) this.f$0;
        Action2 onClick = (Action2) this.f$1;
        String value = (String) this.f$2;
        Object scope = receiver;
        Composer composerBase = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        boolean changed = (intValue & 0x11) != 16;
        int skipFlag = intValue & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(changed, skipFlag)) {
            // Both rows wrap the same onClick, each in its own remembered slot keyed only on
            // onClick: kind 2 for the title and kind 3 for the value. The slots are read by
            // position, so the two blocks must keep their order.
            boolean titleChanged = composer.changed(onClick);
            Object titleRemembered = composer.rememberedValue();
            Object emptyMarker = CoroutineSingletons.EMPTY;
            if (titleChanged || titleRemembered == emptyMarker) {
                titleRemembered = new TextClickLambda(2, onClick);
                composer.updateRememberedValue(titleRemembered);
            }
            TextPairRows.titleRow(0, title, composer, (Function0) titleRemembered, null);
            boolean valueChanged = composer.changed(onClick);
            Object valueRemembered = composer.rememberedValue();
            if (valueChanged || valueRemembered == emptyMarker) {
                valueRemembered = new TextClickLambda(3, onClick);
                composer.updateRememberedValue(valueRemembered);
            }
            TextPairRows.valueRow(0, value, composer, (Function0) valueRemembered, null);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
// kind 26, the body of method renderPlacesChip (called only from the arm above)
    private final Object renderPlacesChip(Object receiver, Object composerArg, Object changedArg) {
        // The two modifiers are joined first-then-second before the item animation is added. The
        // callback handles the chip click.
        Modifier first = (Modifier) this.f$0;
        Modifier second = (Modifier) this.f$1;
        Function0 onClick = (Function0) this.f$2;
        LazyItemScope scope = (LazyItemScope) receiver;
        Composer composerBase = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composerBase).changed(scope) ? 4 : 2;
        }
        boolean changed = (intValue & 0x13) != 18;
        int skipFlag = intValue & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(changed, skipFlag)) {
            // The chip shows the default place icon and the "places" string in the red accent,
            // with the ChipContents.trailing slot. Clicks go to onClick, and the joined modifier
            // is animated as a lazy item.
            RemoteConfigComposables.chip(HomeIcons.DEFAULT_PLACE, StringResolver.stringResource(composer, R.string.places), onClick, 0, 1, LazyItemAnimations.animateItem(scope, first.then(second)), AccentColor.Red, null, null, ChipContents.trailing, composer,
                    806906880, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
// kind 28, the body of method renderFormSection (called only from the arm above)
    private final Object renderFormSection(Object receiver, Object composerArg, Object changedArg) {
        // The title and layout build the header, and the slider state builds the body.
        String title = (String) this.f$0;
        FlowLayout layout = (FlowLayout) this.f$1;
        SliderState slider = (SliderState) this.f$2;
        Object scope = receiver;
        Composer composerBase = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        boolean changed = (intValue & 0x11) != 16;
        int skipFlag = intValue & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(changed, skipFlag)) {
            Modifier modifier = Modifier2.INSTANCE;
            ButtonGroup.spacer(composer, SizeModifier.height(modifier, 8.0F));
            // The header is entry 0, built from the title and layout under kind 3. The body below
            // it is entry 1, built from the slider state. An 8 spacer sits on top and a 32 spacer
            // between the two entries.
            RemoteConfigComposables2.drawAnimatedContent(0, 390, composer, IntUtils.rememberLambda(1137476361, new FormHeaderLambda(3, title, layout), composer), null);
            ButtonGroup.spacer(composer, SizeModifier.height(modifier, 32.0F));
            RemoteConfigComposables2.drawAnimatedContent(1, 390, composer, IntUtils.rememberLambda(1061247282, new FormBodyLambda(slider, 2, (byte) 0), composer), null);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
// kind 9, from method invoke
            case 9:
                return renderStatusChips(receiver, composerArg, changedArg);
// kind 10, from method invoke
            case 10:
                return renderRouteActions(receiver, composerArg, changedArg);
// kind 9, the body of method renderStatusChips (called only from the arm above)
    private final Object renderStatusChips(Object receiver, Object composerArg, Object changedArg) {
        // The state bundle's flags choose which entries appear, the layout builds the header, and
        // the controller is passed to the rows and the footer.
        BundleUtils state = (BundleUtils) this.f$0;
        FlowLayout layout = (FlowLayout) this.f$1;
        Controller controller = (Controller) this.f$2;
        Object scope = receiver;
        Composer composerBase = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        boolean changed = (intValue & 0x11) != 16;
        int skipFlag = intValue & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(changed, skipFlag)) {
            // Entries 0 to 2 always appear: the header, a row built from the state and controller,
            // and a static divider. Entries 3 and 4 depend on the state flags.
            RemoteConfigComposables2.drawAnimatedContent(0, 390, composer, IntUtils.rememberLambda(-193813008, new SectionHeaderLambda(layout, 0), composer), null);
            RemoteConfigComposables2.drawAnimatedContent(1, 390, composer, IntUtils.rememberLambda(-846404121, new SectionRowLambda(state, controller, 0), composer), null);
            RemoteConfigComposables2.drawAnimatedContent(2, 390, composer, StaticSections.divider, null);
            // The extra section appears only while it may be shown, is not loading and is not
            // done.
            if ((Boolean) ((State) state.canShowExtra).getValue() && !(Boolean) ((State) state.isLoading).getValue()
                    && !(Boolean) ((State) state.isDone).getValue()) {
                // For example, canShowExtra true with isLoading and isDone both false shows the
                // row, while isLoading true hides it. The row passes the controller first and uses
                // kind 1 of the row lambda.
                composer.startReplaceGroup(-1189945489);
                RemoteConfigComposables2.drawAnimatedContent(3, 390, composer, IntUtils.rememberLambda(917121803, new SectionRowLambda(controller, state, 1), composer), null);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1188180132);
                composer.endReplaceGroup();
            }
            // The footer entry depends only on hasFooter, not on the extra row's condition. Both
            // branches use their own group keys.
            if ((Boolean) ((State) state.hasFooter).getValue()) {
                composer.startReplaceGroup(-1188109390);
                RemoteConfigComposables2.drawAnimatedContent(4, 390, composer, IntUtils.rememberLambda(1610059842, new FooterLambda(20, controller), composer), null);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1187269476);
                composer.endReplaceGroup();
            }
            ButtonGroup.spacer(composer, SizeModifier.height(Modifier2.INSTANCE, 16.0F));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
// kind 10, the body of method renderRouteActions (called only from the arm above)
    private final Object renderRouteActions(Object receiver, Object composerArg, Object changedArg) {
        // The state bundle is shared by both content lambdas. The layout goes to the first and the
        // route to the second.
        BundleUtils state = (BundleUtils) this.f$0;
        FlowLayout layout = (FlowLayout) this.f$1;
        TransitRoute route = (TransitRoute) this.f$2;
        Object scope = receiver;
        Composer composerBase = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        boolean changed = (intValue & 0x11) != 16;
        int skipFlag = intValue & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(changed, skipFlag)) {
            // The first two entries come from lambda kinds 25 and 26: the first carries the
            // layout, the second the route. A static footer follows as entry 2, then 16 of
            // spacing.
            RemoteConfigComposables2.drawAnimatedContent(0, 390, composer, IntUtils.rememberLambda(-1379126096, new ComposeContentLambda9(25, state, layout), composer), null);
            RemoteConfigComposables2.drawAnimatedContent(1, 390, composer, IntUtils.rememberLambda(-1304523353, new ComposeContentLambda9(26, state, route), composer), null);
            RemoteConfigComposables2.drawAnimatedContent(2, 390, composer, StaticSections.footer, null);
            ButtonGroup.spacer(composer, SizeModifier.height(Modifier2.INSTANCE, 16.0F));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
// kind 18, from method invoke
            case 18:
                return renderDetailCard(receiver, composerArg, changedArg);
// kind 18, the body of method renderDetailCard (called only from the arm above)
    private final Object renderDetailCard(Object receiver, Object composerArg, Object changedArg) {
        // The route supplies the header data and flags. The action callback drives every
        // interaction, and a null extras hides the ratings.
        RouteKey route = (RouteKey) this.f$0;
        Action2 onAction = (Action2) this.f$1;
        DetailExtras extras = (DetailExtras) this.f$2;
        Object scope = receiver;
        Composer composerBase = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        boolean changed = (intValue & 0x11) != 16;
        int skipFlag = intValue & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(changed, skipFlag)) {
            Modifier modifier = Modifier2.INSTANCE;
            Modifier fullWidth = SizeModifier.fillMaxWidth(modifier, 1.0F);
            // The column fills the width and is padded by the navigation-bar insets, then by a
            // further edge padding of 8.
            Modifier columnModifier = PaddingModifier2.paddingEdges(WindowInsetsPaddingKt.windowInsetsPadding(fullWidth, WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 0)), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            Alignment.Horizontal centerBias = Alignment.Companion.getCenterHorizontally();
            // Children are arranged from the top and centered horizontally.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment2.ARRANGE_TOP, centerBias, composer, 48);
            // The key hash, locals and materialized modifier are all read before the node starts,
            // then applied to it in the set calls below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposerNodeHelper.materialize(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            // The composer creates a new column node when it is inserting and reuses the existing
            // one otherwise. Its properties are then set through the ComposeUiNode setters, and
            // the matching endNode follows the last child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            BundleUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.prepareUpdate(composer);
            BundleUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            String title = route.name;
            boolean saved = route.isSaved;
            // The header is padded 16 horizontally, and the route's saved flag is boxed because
            // the header takes a Boolean.
            Modifier headerModifier = PaddingModifier2.paddingSymmetric(modifier, 16.0F, 0.0F, 2);
            Boolean savedValue = saved;
            // Three header callbacks and the route action all wrap onAction, each in its own
            // remembered slot. Their order must not change.
            boolean firstChanged = composer.changed(onAction);
            Object firstRemembered = composer.rememberedValue();
            Object emptyMarker = CoroutineSingletons.EMPTY;
            if (firstChanged || firstRemembered == emptyMarker) {
                firstRemembered = new ToggleLambda(24, onAction);
                composer.updateRememberedValue(firstRemembered);
            }
            Function0 onFirst = (Function0) firstRemembered;
            boolean secondChanged = composer.changed(onAction);
            Object secondRemembered = composer.rememberedValue();
            if (secondChanged || secondRemembered == emptyMarker) {
                secondRemembered = new ToggleLambda(25, onAction);
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 onSecond = (Function0) secondRemembered;
            boolean thirdChanged = composer.changed(onAction);
            Object thirdRemembered = composer.rememberedValue();
            if (thirdChanged || thirdRemembered == emptyMarker) {
                thirdRemembered = new Function1Holder(21, onAction);
                composer.updateRememberedValue(thirdRemembered);
            }
            Action2 onThird = (Action2) thirdRemembered;
            // The route action depends on the route too, so its slot is keyed on both onAction and
            // the route instance.
            boolean routeChanged = composer.changed(onAction) | composer.changedInstance(route);
            Object routeRemembered = composer.rememberedValue();
            if (routeChanged || routeRemembered == emptyMarker) {
                routeRemembered = new RouteActionLambda(onAction, route, 1);
                composer.updateRememberedValue(routeRemembered);
            }
            // The header receives the route name, the saved flag, the three wrapped callbacks and
            // the route action.
            DetailSections.header(title, savedValue, onFirst, onSecond, onThird, (Function0) routeRemembered, headerModifier, true, composer, 12582912, 0);
            // A linear progress bar is shown only while the route's load state is LoadingState.
            if (route.loadState instanceof LoadingState) {
                composer.startReplaceGroup(1386638952);
                ProgressBar.linear(PaddingModifier2.paddingXY(SizeModifier.fillMaxWidth(modifier, 1.0F), 32.0F, 12.0F), 0L, 0L, null, null, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1386864787);
                composer.endReplaceGroup();
            }
            // The ratings appear only when extras is non-null. They take the extras' items
            // together with the route's labels and pager.
            if (extras != null) {
                composer.startReplaceGroup(1386933824);
                List items = extras.items;
                LabelResolver labels = route.labels;
                PageTracker pager = route.pager;
                Modifier ratingsModifier = PaddingModifier2.paddingEdges(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                // This slot sits inside the extras group, so it exists only while extras is
                // non-null and is keyed only on onAction.
                boolean ratingChanged = composer.changed(onAction);
                Object ratingRemembered = composer.rememberedValue();
                if (ratingChanged || ratingRemembered == emptyMarker) {
                    ratingRemembered = new RatingLambda(2, onAction);
                    composer.updateRememberedValue(ratingRemembered);
                }
                DetailSections.ratings(items, labels, pager, (Function2) ratingRemembered, ratingsModifier, true, composer, 197120, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1387334995);
                composer.endReplaceGroup();
            }
            // The action row appears only when showActions is true. It receives onAction directly
            // rather than a remembered wrapper.
            if (route.showActions) {
                composer.startReplaceGroup(1387391322);
                ActionRow.render(onAction, PaddingModifier2.paddingEdges(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1387507603);
                composer.endReplaceGroup();
            }
            // This closes the column node opened above. Every child has been emitted by this
            // point.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
// kind 1, from method invoke (its only creator, RemoteConfigUiKt2.businessSharedScreen, is called only by its own restart block, ScreenContentLambda5 kind 1)
            case 1:
                {
                    // 4 is the flag recorded for a changed insets value, and 2 the flag for an
                    // unchanged one.
                    int checkedFlag = 4;
                    ScrollState scroll = (ScrollState) firstValue;
                    BusinessSharedUiState draft = (BusinessSharedUiState) secondValue;
                    Function1 onPhotosChanged = (Function1) thirdValue;
                    PaddingValues insets = (PaddingValues) receiver;
                    Composer composerBase = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    insets.getClass();
                    if ((intValue & 6) == 0) {
                        // The ternary is written inverted: unchanged insets give 2 and changed
                        // insets give checkedFlag (4). This matches the other kinds' scope check.
                        intValue |= !((Composer) composerBase).changed(insets) ? 2 : checkedFlag;
                    }
                    // For example, flags of 16 with unchanged insets become 18, which masks to 18,
                    // so the body may be skipped.
                    boolean changed = (intValue & 0x13) != 18;
                    Composer composer = (Composer) composerBase;
                    if (composer.shouldExecute(changed, intValue & 1)) {
                        // The content is padded by the insets plus 16 horizontally, fills the
                        // size, then scrolls vertically with the given scroll state.
                        Modifier scrollModifier = ScrollModifiers.verticalScroll(PaddingModifier2.paddingSymmetric(PaddingModifier2.paddingValues(root, insets), 16.0F, 0.0F, 2).then(SizeModifier.FILL_MAX_SIZE), scroll, true);
                        // The column places its children 20 apart and aligns them to the start.
                        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(20.0F), Alignment.Companion.getStart(), composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposerNodeHelper.materialize(composer, scrollModifier);
                        ComposeUiNode.Companion.getClass();
                        // This opens the outer column node. It stays open through the header row,
                        // the cards and the sections, and the last endNode below closes it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        BundleUtils.set(columnPolicy, composer, setPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        BundleUtils.set(localMap, composer, setLocalMap);
                        Integer hashValue = hashCode;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        BundleUtils.set(hashValue, composer, setKeyHash);
                        BundleUtils.prepareUpdate(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        BundleUtils.set(materialized, composer, setModifier);
                        // 16 of spacing sits above the header row, on top of the column's own 20
                        // gaps.
                        ButtonGroup.spacer(composer, SizeModifier.height(root, 16.0F));
                        Modifier rowModifier = SizeModifier.fillMaxWidth(root, 1.0F);
                        Arrangement.HorizontalOrVertical arrangement = Alignment2.ARRANGE_BETWEEN;
                        Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
                        // ARRANGE_BETWEEN pushes the title and the step dots to opposite ends of
                        // the full-width row, and both are centered vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, centerVertical, composer, 54);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposerNodeHelper.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        BundleUtils.set(rowPolicy, composer, setPolicy);
                        BundleUtils.set(rowLocalMap, composer, setLocalMap);
                        // The inner rows set their key hash through NodeUpdates.setKeyHash with
                        // the same setter the column used.
                        NodeUpdates.setKeyHash(rowHash, composer, setKeyHash, composer);
                        BundleUtils.set(rowMaterialized, composer, setModifier);
                        long fontSize = IntUtils.sp(14);
                        FontWeight weight = FontWeight.Companion.getSemiBold();
                        // The section title uses the theme's primary color at 14 sp and semi-bold.
                        ComposeRuntime.text("MEDIA & BRANDING", null, ((ThemeValues) composer.consume(SharedStateKt.localTheme)).colors.primary, fontSize, weight, 0L, null, null, 0L, 0, false, 0,
                                0, null, composer, 1597446, 0, 262058);
                        // The steps row spaces its dots 4 apart and uses the root modifier
                        // unchanged.
                        MeasurePolicy stepsPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(4.0F), centerVertical, composer, 54);
                        int stepsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap stepsLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier stepsMaterialized = ComposerNodeHelper.materialize(composer, root);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        BundleUtils.set(stepsPolicy, composer, setPolicy);
                        BundleUtils.set(stepsLocalMap, composer, setLocalMap);
                        NodeUpdates.setKeyHash(stepsHash, composer, setKeyHash, composer);
                        BundleUtils.set(stepsMaterialized, composer, setModifier);
                        // Five step dots. Steps 1 to 3 are passed (false, true) and step 4 is
                        // passed (true, false), so step 4 is marked as the current one. Step 5
                        // gets (false, false).
                        ButtonGroup2.stepDot("1", false, true, composer, 438);
                        ButtonGroup2.stepDot("2", false, true, composer, 438);
                        ButtonGroup2.stepDot("3", false, true, composer, 438);
                        ButtonGroup2.stepDot("4", true, false, composer, 438);
                        ButtonGroup2.stepDot("5", false, false, composer, 438);
                        // The first end closes the steps row and the second closes the header row.
                        composer.endNode();
                        composer.endNode();
                        // The logo card and the menu card below pass an empty list and false. The
                        // cover card passes true, and its photos are shown by the section after
                        // it.
                        RemoteConfigUiKt2.uploadCard("Business Logo", "Used in premium map marker preview", "Upload Logo",
                                "Format: PNG/JPG, Size: 500px*500px with 1mb maximum", ObjectEquality.emptyList(), false, composer, 3510, 32);
                        RemoteConfigUiKt2.uploadCard("Cover Photo", "First image in place detail page", "Upload Cover Photo",
                                "Format: PNG/JPG, Size: 1000px*500px with 1mb", ObjectEquality.emptyList(), true, composer, 200118, 0);
                        // Cover photos come from the draft. Changes are reported through
                        // onPhotosChanged, not written here.
                        RemoteConfigUiKt2.photoSection(draft.coverPhotos, 0, composer, onPhotosChanged);
                        // The menu card also accepts PDF, as its format text says.
                        RemoteConfigUiKt2.uploadCard("Menu Card", "Displays your dishes and prices", "Upload Menu", "Format: PNG/JPG/PDF",
                                ObjectEquality.emptyList(), false, composer, 3510, 32);
                        // Three picker sections follow in a fixed order. Only the Video section
                        // passes true.
                        RemoteConfigUiKt2.mediaPickerSection("Signature Dishes", "Highlights your best-selling items", false, composer, 438);
                        RemoteConfigUiKt2.mediaPickerSection("Gallery", "Photos of food, interior, and experience", false, composer, 438);
                        RemoteConfigUiKt2.mediaPickerSection("Video", "Short clip showing your vibe and story", true, composer, 438);
                        // 24 of spacing ends the scrolling content.
                        ButtonGroup.spacer(composer, SizeModifier.height(root, 24.0F));
                        // This closes the outer column node opened before the header row.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // The returned unit value carries no data.
                    return unit;
                }
