// Cases of TaskInvoker2 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 2, from method invoke
            case 2:
                Density density = (Density) this.first;
                float x = (((MutableIntState) this.second).getIntValue() - Densities.roundToPx(density, 56.0f)) / 2.0f;
                float y = Densities.toPx(density, 12.0f);
                // Both coordinates packed into one long, x in the high bits
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                return new MapLocation(packed);
// kind 3, from method invoke
            case 3:
                return ((NavigationScreen) this.first).currentRoute((MapController) this.second);
// kind 4, from method invoke
            case 4:
                SettingsState settingsState = (SettingsState) this.first;
                IdleCallback idleCallback = (IdleCallback) this.second;
                if (((AtomicCounter) settingsState.pendingCounter).get() == 0) {
                    idleCallback.invoke();
                }
                return Unit.INSTANCE;
// kind 6, from method invoke
            case 6:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                PagerState dynamicSizeState = (PagerState) this.second;
                CoroutineBuilders.launch(coroutineScope2, null, null, new ZoomStepContinuation(dynamicSizeState, null, 1), 3);
                return Unit.INSTANCE;
// kind 7, from method invoke
            case 7:
                return new com.belrarix.auto.common.util.OnBackPressedCallback((CarContext) this.first, (POIResultsScreen) this.second);
// kind 8, from method invoke
            case 8:
                LauncherActivity launcherActivity = (LauncherActivity) this.first;
                Function0 action4 = (Function0) this.second;
                AlertDialogManager.getInstance().locationSettingAlert(launcherActivity);
                action4.invoke();
                return Unit.INSTANCE;
// kind 9, from method invoke
            case 9:
                StringHandler stringHandler = (StringHandler) this.first;
                stringHandler.handle((String) this.second);
                return Unit.INSTANCE;
// kind 10, from method invoke
            case 10:
                VMAutocompleteViewModel vMAutocompleteViewModel = (VMAutocompleteViewModel) this.first;
                vMAutocompleteViewModel.onSuggestionChipRemoved((MatchedString) this.second);
                return Unit.INSTANCE;
// kind 11, from method invoke
            case 11:
                ((PendingAction) this.first).block = (Function2) this.second;
                return Unit.INSTANCE;
// kind 13, from method invoke
            case 13:
                ComposeView composeView = (ComposeView) this.first;
                PromotionShareDialog promotionShareDialog = (PromotionShareDialog) this.second;
                ShareContentResponse appShareContentForMapUpdate = Preferences.getAppShareContentForMapUpdate(composeView.getContext());
                Preferences.setAppShareContentSelected(composeView.getContext(), appShareContentForMapUpdate);
                if (appShareContentForMapUpdate != null) {
                    AnalyticsHelper.getInstance().logEvent("share", AnalyticsConstants.getAnalyticsBundle("Share Content(SC)", "SC Used for Promotion Ad(UPA)", "" + appShareContentForMapUpdate.getId()));
                }
                Context context2 = composeView.getContext();
                ShareHelperKt.showShareDialogWithCallback(context2, ShareType.APP_SHARE, new ShareData(), new ActionHandler(27, composeView, promotionShareDialog));
                return Unit.INSTANCE;
// kind 14, from method invoke
            case 14:
                MutableScatterSet watchSet = (MutableScatterSet) this.first;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.second;
                Object[] objArr = watchSet.elements;
                long[] jArr = watchSet.metadata;
                int length = jArr.length - 2;
                // Walk the control bytes eight slots at a time and visit every occupied slot
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long j = jArr[i];
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            int i2 = 8 - ((~(i - length)) >>> 31);
                            for (int i3 = 0; i3 < i2; i3++) {
                                if ((j & 255) < 128) {
                                    coroutineScopeHolder.accept(objArr[(i << 3) + i3]);
                                }
                                j >>= 8;
                            }
                            if (i2 != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
// kind 15, from method invoke
            case 15:
                Regex regexHolder = (Regex) this.first;
                CharSequence input = (CharSequence) this.second;
                return regexHolder.find(input, 0);
// kind 16, from method invoke
            case 16:
                return RequestPermissionScreen.onPermissionsUpdated((RequestPermissionScreen) this.first, (List) this.second);
// kind 17, from method invoke
            case 17:
                ((Ref.ObjectRef) this.first).element = ((ProviderHolder) this.second).provider.invoke();
                return Unit.INSTANCE;
// kind 18, from method invoke
            case 18:
                Function1 resultCallback22 = (Function1) this.second;
                resultCallback22.invoke((SavedPlacesType) this.first);
                return Unit.INSTANCE;
// kind 19, from method invoke
            case 19:
                return SearchBarKt.invokeOnSuggestion((Function1) this.second, (MatchedString) this.first);
// kind 20, from method invoke
            case 20:
                return SearchBarKt.invokeOnSortType((Function1) this.second, (SortType) this.first);
// kind 22, from method invoke
            case 22:
                ComposeState composeState = (ComposeState) this.first;
                Function1 resultCallback23 = (Function1) this.second;
                resultCallback23.invoke(ComposeState.entries.get(composeState.ordinal() + 1));
                return Unit.INSTANCE;
// kind 23, from method invoke
            case 23:
                ContentClickHandler contentClickHandler = (ContentClickHandler) this.first;
                contentClickHandler.invoke((ShareTarget) this.second);
                return Unit.INSTANCE;
// kind 25, from method invoke
            case 25:
                Context context3 = (Context) this.first;
                SharedPreferences sharedPreferences = context3.getSharedPreferences((String) this.second, 0);
                return sharedPreferences;
// the default branch's body (a callback launched on the scope, SuspendAction kind 28), from method invoke (no creator selects a kind that falls to it: kinds 0, 1 are the material3 drawer copy's, in TaskInvoker2.library.java)
                CoroutineScope coroutineScope22 = (CoroutineScope) this.first;
                Function1 resultCallback24 = (Function1) this.second;
                CoroutineBuilders.launch(coroutineScope22, null, CoroutineStart.UNDISPATCHED, new SuspendAction(resultCallback24, null, 28), 1);
