// Cases of TaskInvoker2 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 4, from method invoke
            case 4:
                SettingsState settingsState = (SettingsState) this.first;
                IdleCallback idleCallback = (IdleCallback) this.second;
                if (((AtomicCounter) settingsState.pendingCounter).get() == 0) {
                    idleCallback.invoke();
                }
                return Unit.INSTANCE;
// kind 9, from method invoke
            case 9:
                StringHandler stringHandler = (StringHandler) this.first;
                stringHandler.handle((String) this.second);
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
// kind 16, from method invoke
            case 16:
                return RequestPermissionScreen.onPermissionsUpdated((RequestPermissionScreen) this.first, (List) this.second);
// kind 17, from method invoke
            case 17:
                ((Ref.ObjectRef) this.first).element = ((ProviderHolder) this.second).provider.invoke();
                return Unit.INSTANCE;
// the default branch's body (a callback launched on the scope, SuspendAction kind 28), from method invoke (no creator selects a kind that falls to it: kinds 0, 1 are the material3 drawer copy's, in TaskInvoker2.library.java)
                CoroutineScope coroutineScope22 = (CoroutineScope) this.first;
                Function1 resultCallback24 = (Function1) this.second;
                CoroutineBuilders.launch(coroutineScope22, null, CoroutineStart.UNDISPATCHED, new SuspendAction(resultCallback24, null, 28), 1);
