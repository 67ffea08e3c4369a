// Cases of ActionDispatcher2 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0:
                ResultCallback4 resultCallback4 = (ResultCallback4) this.f$0;
                CounterHolder counterHolder = (CounterHolder) this.f$1;
                Counter counter = (Counter) this.f$2;
                resultCallback4.onComplete();
                AtomicInteger atomicInteger = (AtomicCounter) counterHolder.counter;
                int slot = counter.value;
                while (true) {
                    int current = atomicInteger.get();
                    // The top five bits of the counter hold a slot tag; only the low four of them
                    // (the & 15 below) are compared against the slot.
                    int shifted = current >>> 27;
                    // Decrements only when the tagged slot still matches, otherwise writes the
                    // same value back; the loop retries until the compare-and-set wins, so a
                    // concurrent update is never lost.
                    if (atomicInteger.compareAndSet(current, (shifted & 15) == slot ? current - 1 : current)) {
                        return Unit.INSTANCE;
                    }
                }
// kind 4, from method invoke
            case 4:
                ContributeViewModel contributeViewModel = (ContributeViewModel) this.f$0;
                Function0 composableContent = (Function0) this.f$1;
                PopupController popupController = (PopupController) this.f$2;
                MutableStateFlow mutableState2 = contributeViewModel.state;
                // Compare-and-set retry loop on the UI state: the copy is rebuilt from the
                // freshest value on each attempt, and the follow-up calls run only once the write
                // has won.
                while (true) {
                    Object value = mutableState2.getValue();
                    BusinessSharedUiState businessSharedUiState = (BusinessSharedUiState) value;
                    LngLat lngLat = businessSharedUiState.location;
                    ContributionAddress contributionAddress = businessSharedUiState.address;
                    // A null address yields an empty display string rather than null.
                    if (mutableState2.compareAndSet(value, BusinessSharedUiState.copy$default(businessSharedUiState, null, 0, null, null, contributionAddress != null ? CollectionPreconditions.toDisplayString(contributionAddress) : "", contributionAddress, lngLat, null, null, false, null, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, null, -113, 4095))) {
                        contributeViewModel.reset();
                        composableContent.invoke();
                        popupController.dismiss();
                        return Unit.INSTANCE;
                    }
                }
// kind 5, from method invoke
            case 5:
                Function0 composableContent2 = (Function0) this.f$0;
                Function0 composableContent3 = (Function0) this.f$1;
                // Ordinal 0 runs the first callback and 1 the second; 2 does nothing; any other
                // ordinal is treated as unreachable and returns null.
                int ordinal = ((AppState) ((MutableState) this.f$2).getValue()).state.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ErrorLogger.unreachable();
                            return null;
                        }
                    } else {
                        composableContent3.invoke();
                    }
                } else {
                    composableContent2.invoke();
                }
                return Unit.INSTANCE;
// kind 7, from method invoke
            case 7:
                Context context = (Context) this.f$0;
                ShareHelperKt.showShareDialogWithCallback(context, ShareType.APP_SHARE, (ShareData) this.f$1, new CallbackAdapter2(15, context, (Dialog) this.f$2));
                return Unit.INSTANCE;
// kind 11, from method invoke
            case 11:
                Function2 suspendFunction2 = (Function2) this.f$0;
                String str = (String) this.f$1;
                suspendFunction2.invoke(str, MapUtil.buildRoute(str, (LinkedHashMap) this.f$2));
                return Unit.INSTANCE;
// kind 14, from method invoke
            case 14:
                ValueWrapper valueWrapper = (ValueWrapper) this.f$0;
                ValueWrapper otherWrapper = (ValueWrapper) this.f$1;
                Function1 resultCallback22 = (Function1) this.f$2;
                if (!valueWrapper.equals(otherWrapper)) {
                    resultCallback22.invoke(valueWrapper.value);
                }
                return Unit.INSTANCE;
// kind 16, from method invoke
            case 16:
                NodeValue nodeValue = (NodeValue) this.f$0;
                MutableIntState totalState = (MutableIntState) this.f$1;
                MutableIntState offsetState = (MutableIntState) this.f$2;
                // FALSE while the total is zero or negative; otherwise TRUE once the node value
                // reaches total minus offset, e.g. total 10 and offset 3 gives TRUE from 7 upward.
                if (totalState.getIntValue() <= 0 || nodeValue.state.getIntValue() < totalState.getIntValue() - offsetState.getIntValue()) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
// kind 21, from method invoke
            case 21:
                Function1 resultCallback23 = (Function1) this.f$0;
                RouteMapOverlay routeMapOverlay = (RouteMapOverlay) this.f$1;
                MutableIntState indexState = (MutableIntState) this.f$2;
                resultCallback23.invoke(DismissAction.INSTANCE);
                OverlayScroller.scrollTo(routeMapOverlay, indexState.getIntValue());
                return Unit.INSTANCE;
// kind 24, from method invoke
            case 24:
                Function1 resultCallback24 = (Function1) this.f$0;
                ((MutableState) this.f$1).setValue(Boolean.TRUE);
                ((MutableState) this.f$2).setValue(DisplayMode.Map);
                resultCallback24.invoke(new NavigationEvent(null, 1, 5));
                return Unit.INSTANCE;
// the default branch's body, from method invoke (no creator selects a kind that falls to it: the only creators, in CameraFollowAction, pass 19 and 23)
                LocationPair locationPair = (LocationPair) this.f$0;
                LngLat lngLat2 = (LngLat) this.f$1;
                Function2 suspendFunction24 = (Function2) this.f$2;
                // A null selected index leaves the view state null; a non-null index must be
                // within ENTRIES.
                Integer num = (Integer) ((StateCell) locationPair.selectedIndex).getValue();
                ViewState viewState = null;
                if (num != null) {
                    int intValue = num.intValue();
                    viewState = (ViewState) ViewState.ENTRIES.get(intValue);
                }
                LngLat lngLat3 = (LngLat) ((StateCell) locationPair.pickedLocation).getValue();
                // A picked location overrides the captured one.
                if (lngLat3 != null) {
                    lngLat2 = lngLat3;
                }
                // State is reset before the callback so the callback sees cleared selections.
                locationPair.reset();
                suspendFunction24.invoke(viewState, lngLat2);
