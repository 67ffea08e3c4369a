// Cases of ScreenContentLambda5 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 5, from method invoke
            case 5:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                TransitComposablesKt.TransitLinesSection((String) this.arg1, (List) this.arg2, (Function1) this.arg3, (Function0) this.arg4, (Modifier) this.arg5, composer7, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
// kind 9, from method invoke
            case 9: {
                Composer composer12 = (Composer) obj;
                ArrayList options = (ArrayList) this.arg1;
                Function2 onSelect = (Function2) this.arg2;
                List sortOptions = (List) this.arg3;
                SortOrder sortOrder = (SortOrder) this.arg4;
                MutableState mutableState = (MutableState) this.arg5;
                int intValue9 = (Integer) obj2;
                boolean z9 = (intValue9 & 3) != 2;
                int i9 = intValue9 & 1;
                Composer composer13 = (Composer) composer12;
                if (composer13.shouldExecute(z9, i9)) {
                    int iconResFor2 = R.drawable.omn_ic_sort;
                    int index = this.changedFlags;
                    // The stored int is the selected option index; an index outside the list
                    // throws.
                    String str2 = (String) options.get(index);
                    boolean booleanValue = (Boolean) mutableState.getValue();
                    Object remembered3 = composer13.rememberedValue();
                    // These two actions depend only on mutableState, so they are built once and
                    // kept.
                    if (remembered3 == lockObject) {
                        remembered3 = new SearchStateAction(mutableState, 0);
                        composer13.updateRememberedValue(remembered3);
                    }
                    Function0 action4 = (Function0) remembered3;
                    Object remembered4 = composer13.rememberedValue();
                    if (remembered4 == lockObject) {
                        remembered4 = new SearchStateAction(mutableState, 1);
                        composer13.updateRememberedValue(remembered4);
                    }
                    Function0 action42 = (Function0) remembered4;
                    boolean changed3 = composer13.changed(onSelect) | composer13.changedInstance(sortOptions) | composer13.changedInstance(sortOrder);
                    Object remembered5 = composer13.rememberedValue();
                    if (changed3 || remembered5 == lockObject) {
                        remembered5 = new LambdaDispatcher2(onSelect, sortOptions, sortOrder, mutableState, 12);
                        composer13.updateRememberedValue(remembered5);
                    }
                    // Nothing is emitted when the body skips, so the state read above is not taken
                    // on skipped passes.
                    RemoteConfigComposables.optionPickerSheet(iconResFor2, str2, options, index, booleanValue, action4, action42, (Function1) remembered5, null, composer13, 1769472);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            }
// kind 10, from method invoke
            case 10:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                SearchSheetKt.RecentAndNearbyTabs((MainMapCommonUiState) this.arg1, (TabState) this.arg2, (Function0) this.arg3, (Function1) this.arg4, (Function1) this.arg5, composer14, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
// kind 11, from method invoke
            case 11:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                ItemRenderer.renderItems((List) this.arg1, (MapThemeOption) this.arg2, (Function1) this.arg3, (Function0) this.arg4, (Function0) this.arg5, composer15, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
// kind 12, from method invoke
            case 12:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChoiceSheet.show((List) this.arg1, (String) this.arg2, (String) this.arg3, (Function1) this.arg4, (Function0) this.arg5, composer16, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
// kind 4, from method invoke
            case 4: {
                Composer composer5 = (Composer) obj;
                List kinds = (List) this.arg1;
                List choices = (List) this.arg2;
                Function1 onKindClick = (Function1) this.arg3;
                String str = (String) this.arg4;
                MarkerInterface5 content = (MarkerInterface5) this.arg5;
                int intValue = (Integer) obj2;
                // A value of 2 in the low bits means the parent did not change, so this body may
                // skip.
                boolean z = (intValue & 3) != 2;
                Composer composer6 = (Composer) composer5;
                if (composer6.shouldExecute(z, intValue & 1)) {
                    // Column node holding the choice list and an optional detail link.
                    MeasurePolicy policy = RememberHelper.columnPolicy(Alignment2.TOP, BoundsPresets.START, composer6, 0);
                    int keyHash = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer6.getCurrentCompositionLocalMap();
                    Modifier modifier = Modifier2.INSTANCE;
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer6, modifier);
                    ComposerDefaults.COMPANION.getClass();
                    // The node is created on first insertion and reused afterwards; the setters
                    // below then update only the values that differ.
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(nodeFactory);
                    } else {
                        composer6.useNode();
                    }
                    BundleUtils.set(policy, composer6, CacheStore.SET_MEASURE_POLICY);
                    BundleUtils.set(locals, composer6, CacheStore.SET_LOCALS);
                    BundleUtils.set(keyHash, composer6, CacheStore.SET_KEY_HASH);
                    // The key hash must be applied before the modifier is set.
                    BundleUtils.commit(composer6);
                    BundleUtils.set(materialized, composer6, CacheStore.SET_MODIFIER);
                    // The list is flagged only when kinds is non-null.
                    boolean z1 = kinds != null;
                    long color = ColorUtils.derive(((ThemeValues) composer6.consume(SharedStateKt.LocalContentSpec)).color);
                    Modifier padded = PaddingModifier2.padding(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    ChoiceList.render(choices, this.changedFlags, onKindClick, padded, false, kinds, z1, color, composer6, 0, 16);
                    // Both branches open a group, so the slot table keeps the same shape whether
                    // the link is shown or not.
                    if (str != null) {
                        composer6.startReplaceGroup(696938778);
                        boolean changedContent = composer6.changedInstance(content);
                        Object remembered = composer6.rememberedValue();
                        if (changedContent || remembered == lockObject) {
                            remembered = new ChoiceDetailAction(content, 1);
                            composer6.updateRememberedValue(remembered);
                        }
                        DetailLink.render(str, null, (Function1) remembered, null, "choice detail", null, CanvasKt.STYLE, composer6, 1597440, 42);
                        composer6.endReplaceGroup();
                    } else {
                        composer6.startReplaceGroup(697196326);
                        composer6.endReplaceGroup();
                    }
                    // true closes the column node opened above.
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
