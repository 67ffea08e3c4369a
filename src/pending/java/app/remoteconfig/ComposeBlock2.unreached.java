// Cases of ComposeBlock2 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0:
                {
                    int changedFlag = 4;
                    NavigationStatus status = (NavigationStatus) first;
                    DistanceFormatter formatter = (DistanceFormatter) second;
                    Context context = (Context) third;
                    Function0 onEmpty = (Function0) fourth;
                    PaddingValues padding = (PaddingValues) arg;
                    Composer composerApi = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    padding.getClass();
                    // When bits 1 and 2 are both clear, the caller gave no stability for padding,
                    // so it is compared here: 4 means changed, 2 means unchanged.
                    if ((intValue & 6) == 0) {
                        intValue |= !((Composer) composerApi).changed(padding) ? 2 : changedFlag;
                    }
                    // The body may be skipped only when the masked bits equal 18 (0x10 | 0x2),
                    // which means padding was reported unchanged and bit 0 is clear; shouldExecute
                    // makes the final decision.
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        // A null status draws nothing here, which leaves result null and leads to
                        // the placeholder below.
                        if (status == null) {
                            // Each branch uses its own group key so the slot table stays aligned
                            // when status toggles between null and non-null.
                            composer.startReplaceGroup(-819126187);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-819126186);
                            ArrayList<BannerInstruction> upcomingBannerInstructions = status.getUpcomingBannerInstructions();
                            upcomingBannerInstructions.getClass();
                            // Only the first upcoming banner instruction is listed; an empty list
                            // yields an empty lazy list, not the placeholder.
                            List list = ListUtils.take(upcomingBannerInstructions, 1);
                            // The list fills the available space but its width is capped at 720,
                            // and the caller's padding is applied on top.
                            Modifier listModifier = PaddingKt.padding(PaddingUtils.widthIn(PaddingUtils.fillMaxSize(Modifier2.INSTANCE, 1.0F), 0.0F, 720.0F, 1), padding);
                            // Insets add to the caller's padding: a top of 16 gives 24, and a
                            // bottom of 16 gives 40.
                            float top = PaddingReads.top(padding) + 8.0F;
                            float bottom = PaddingReads.bottom(padding) + 24.0F;
                            ColorScheme2 contentPadding = new ColorScheme2(16.0F, top, 16.0F, bottom);
                            Arrangement.HorizontalOrVertical arrangement = SpacedArrangements.spacedBy(2.0F);
                            // Any of the four captured inputs changing rebuilds the item lambda;
                            // otherwise the remembered one is reused.
                            boolean changed = composer.changedInstance(status) | composer.changedInstance(formatter) | composer.changedInstance(context) | composer.changedInstance(list);
                            Object content = composer.rememberedValue();
                            if (changed || content == emptySlot) {
                                content = new LambdaDispatcher2(list, status, formatter, context, 3);
                                composer.updateRememberedValue(content);
                            }
                            IntUtils.lazyList(listModifier, null, contentPadding, arrangement, null, null, false, null, (Function1) content, composer, 0, 490);
                            composer.endReplaceGroup();
                            result = unit;
                        }
                        // result is non-null only when the list branch ran, so the placeholder
                        // shows exactly when status was null.
                        if (result == null) {
                            composer.startReplaceGroup(-816243248);
                            // The placeholder receives onEmpty and is padded horizontally by 24.
                            NavigationComposables.LayoutWithStatus(0, composer, onEmpty, PaddingModifier2.padSymmetric(PaddingKt.padding(Modifier2.INSTANCE, padding), 24.0F, 0.0F, 2));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1497596947);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 2, from method invoke
            case 2:
                {
                    String title = (String) first;
                    String message = (String) second;
                    String detail = (String) third;
                    Function2 buttons = (Function2) fourth;
                    Object scope = arg;
                    Composer composerApi = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    // These bodies have no probed parameter, so only bits 0 and 4 are checked.
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        // Item keys 0 and 1 are fixed, so their slots stay stable across
                        // recompositions.
                        RemoteConfigComposables2.drawAnimatedContent(0, 390, composer, IntUtils.composable(-1931794930, new ScreenContentLambda3(title, message, detail, 2), composer), null);
                        RemoteConfigComposables2.drawAnimatedContent(1, 390, composer, IntUtils.composable(-834587835, new ConfirmLambda(buttons, 0), composer), null);
                        ButtonGroup.spacer(composer, PaddingUtils.sized(baseModifier, 24.0F));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 6, from method invoke
            case 6:
                {
                    Iterable items = (List) first;
                    FilterState filterState = (FilterState) second;
                    Function1 onSelect = (Function1) third;
                    StateHolder stateHolder = (StateHolder) fourth;
                    Object scope = arg;
                    Composer composerApi = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        for (String item : (Iterable<String>) items) {
                            Function2 text = IntUtils.composable(-156810634, new TextLambda(item, 23, (byte) 0), composer);
                            // The lambda is rebuilt when the filter state, the item or the
                            // callback changes.
                            boolean changed = composer.changed(filterState) | composer.changed(item) | composer.changed(onSelect);
                            Object onClick = composer.rememberedValue();
                            Function1 currentOnSelect;
                            FilterState currentFilter;
                            if (!changed && onClick != emptySlot) {
                                currentOnSelect = onSelect;
                                currentFilter = filterState;
                            } else {
                                onClick = new SelectLambda(currentFilter = filterState, item, currentOnSelect = onSelect, stateHolder, 7);
                                composer.updateRememberedValue(onClick);
                            }
                            MenuItems.menuItem(text, (Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
                            filterState = currentFilter;
                            onSelect = currentOnSelect;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 8, from method invoke
            case 8:
                {
                    FlowLayout flowLayout = (FlowLayout) first;
                    MapInitUiState uiState = (MapInitUiState) second;
                    StateHolder firstState = (StateHolder) third;
                    StateHolder secondState = (StateHolder) fourth;
                    Object scope = arg;
                    Composer composerApi = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        // Spacers of 24 surround the two fixed item slots.
                        ButtonGroup.spacer(composer, PaddingUtils.sized(baseModifier, 24.0F));
                        RemoteConfigComposables2.drawAnimatedContent(0, 390, composer, IntUtils.composable(213317368, new OnboardingTextLambda(flowLayout, 4), composer), null);
                        RemoteConfigComposables2.drawAnimatedContent(1, 390, composer, IntUtils.composable(287920111, new ScreenContentLambda3(uiState, firstState, secondState, 23), composer), null);
                        ButtonGroup.spacer(composer, PaddingUtils.sized(baseModifier, 24.0F));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 10, from method invoke
            case 10:
                {
                    ItemState itemState = (ItemState) first;
                    Function2 container = (Function2) second;
                    Function2 content = (Function2) third;
                    ItemConfig itemConfig = (ItemConfig) fourth;
                    ColumnArea column = (ColumnArea) arg;
                    Composer composerApi = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    column.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((Composer) composerApi).changed(column) ? 4 : 2;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        // enabled is read at composition time and passed down as a captured value.
                        boolean enabled = itemState.enabled;
                        container.render(IntUtils.composable(-1314722873, new ColumnContentLambda(8, column, content, itemConfig, itemState, enabled), composer), composer, 54);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 12, from method invoke
            case 12:
                {
                    MainMapCommonUiState uiState = (MainMapCommonUiState) first;
                    Function0 hideButton = (Function0) fourth;
                    Function1 onSearch = (Function1) second;
                    Modifier modifier = (Modifier) third;
                    ColumnArea column = (ColumnArea) arg;
                    Composer composerApi = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    column.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((Composer) composerApi).changed(column) ? 4 : 2;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        // The row is aligned within the column and padded 8 at the top.
                        SearchSheetKt.CurrentLocationRow(uiState, hideButton, onSearch, ColumnArea.alignIn(column, PaddingModifier2.padEdges(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13)), composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 5, from method invoke (created only in ContributeUi.ReportField, which only its own restart lambda calls)
            case 5:
                {
                    Iterable items = (List) first;
                    Function1 onSelect = (Function1) second;
                    Function1 itemContent = (Function1) third;
                    MutableState stateHolder = (MutableState) fourth;
                    Object scope = arg;
                    Composer composerApi = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        int index = 0;
                        for (Object element : items) {
                            int nextIndex = index + 1;
                            // index becomes negative only after Integer.MAX_VALUE elements; this
                            // throws instead of wrapping around.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String item = (String) element;
                            Function2 text = IntUtils.composable(715557250, new ListItemLambda(itemContent, item), composer);
                            // The click lambda captures the index, so a change in an item's
                            // position rebuilds it.
                            boolean changed = composer.changed(onSelect) | composer.changed(index);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == emptySlot) {
                                onClick = new IndexedClickLambda(index, 1, onSelect, stateHolder);
                                composer.updateRememberedValue(onClick);
                            }
                            MenuItems.menuItem(text, (Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
// default arm (kinds other than 4, 5, 7, 9, 11; the creators in the tree make 4, 5, 7, 9 and 11 only), from method invoke; the default now returns unit
                // Variants above 13 all route to the no-results screen, using this field mapping.
                return VMAutocompleteSearchScreenKt.showNoResults((VMAutocompleteViewModel) first, (Function0) fourth, (Function0) second, (StateHolder) third, (LayoutScope) arg,
                        (Composer) composerArg, ((Integer) changedArg).intValue());
