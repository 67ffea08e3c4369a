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
