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
// kind 8, from method invoke
            case 8:
                LauncherActivity launcherActivity = (LauncherActivity) this.f$0;
                ShareData shareData = (ShareData) this.f$1;
                MutableState mutableState3 = (MutableState) this.f$2;
                ShareContentResponse appShareContentForMapUpdate = Preferences.getAppShareContentForMapUpdate(launcherActivity);
                Preferences.setAppShareContentSelected(launcherActivity, appShareContentForMapUpdate);
                // The analytics event is only built when stored share content exists, but the
                // selected content is written even when it is null, which clears it.
                if (appShareContentForMapUpdate != null) {
                    AnalyticsConstants.getAnalyticsBundle("Share Content(SC)", "SC Used for Update(UU)", "SC_UU " + appShareContentForMapUpdate.getId());
                }
                ShareHelperKt.showShareDialogWithCallback(launcherActivity, ShareType.APP_SHARE, shareData, new StateSetter(mutableState3, 6));
                return Unit.INSTANCE;
// kind 11, from method invoke
            case 11:
                Function2 suspendFunction2 = (Function2) this.f$0;
                String str = (String) this.f$1;
                suspendFunction2.invoke(str, MapUtil.buildRoute(str, (LinkedHashMap) this.f$2));
                return Unit.INSTANCE;
// kind 12, from method invoke
            case 12:
                Departure departure = (Departure) this.f$0;
                Function1 resultCallback2 = (Function1) this.f$1;
                Function0 composableContent4 = (Function0) this.f$2;
                if (departure != null) {
                    resultCallback2.invoke(departure);
                } else {
                    composableContent4.invoke();
                }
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
// kind 20, from method invoke
            case 20:
                ((Handler) this.f$0).post(new TaskDispatcher4(29, (BooleanHolder) this.f$1, (ComposableContent) this.f$2));
                return Unit.INSTANCE;
// kind 21, from method invoke
            case 21:
                Function1 resultCallback23 = (Function1) this.f$0;
                RouteMapOverlay routeMapOverlay = (RouteMapOverlay) this.f$1;
                MutableIntState indexState = (MutableIntState) this.f$2;
                resultCallback23.invoke(DismissAction.INSTANCE);
                OverlayScroller.scrollTo(routeMapOverlay, indexState.getIntValue());
                return Unit.INSTANCE;
// kind 22, from method invoke
            case 22:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.f$0;
                Context context2 = (Context) this.f$1;
                DrawerState configSource = (DrawerState) this.f$2;
                CoroutineBuilders.launch(coroutineScope3, null, null, new ConfigLoadTask(configSource, null, 2), 3);
                context2.startActivity(new Intent(context2, (Class<?>) LoginActivity.class));
                return Unit.INSTANCE;
// kind 24, from method invoke
            case 24:
                Function1 resultCallback24 = (Function1) this.f$0;
                ((MutableState) this.f$1).setValue(Boolean.TRUE);
                ((MutableState) this.f$2).setValue(DisplayMode.Map);
                resultCallback24.invoke(new NavigationEvent(null, 1, 5));
                return Unit.INSTANCE;
// kind 25, from method invoke
            case 25:
                Context context3 = (Context) this.f$0;
                SearchQueryState searchQueryState = (SearchQueryState) this.f$1;
                MapInitUiState mapInitUiState = (MapInitUiState) this.f$2;
                String query = searchQueryState.getQuery();
                List list = mapInitUiState.availableRegions;
                StringBuilder sb = new StringBuilder();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    RegionNode regionNode = (RegionNode) it.next();
                    // Builds a comma-separated list of region codes, with no separator before the
                    // first; an empty region list gives "".
                    if (sb.length() > 0) {
                        sb.append(", ");
                    }
                    sb.append(regionNode.getCode());
                }
                String bundleList = sb.toString();
                boolean isInternetAvailable = Utils.isInternetAvailable(context3);
                RegionNode currentRegion = StorageUtils.getInstance().getCurrentRegion(context3);
                Location location = GarteLorMap.getInstance().getLocation(context3);
                // "--" is reported when no current region is known.
                String str2 = "--";
                if (currentRegion != null) {
                    String directionsPath = AnchorTypes.joinPath(currentRegion.getServerPath(), "/offline/directions");
                    // Assumes the native map returns a location whenever a current region exists.
                    str2 = currentRegion.getCode() + " | Bundle version : " + StorageUtils.getInstance().getDownloadedOfflineFileVersions(context3, directionsPath) + " | Current Location lat: " + location.getLatitude() + " | Current Location long: " + location.getLongitude();
                }
                // The report text is built before the connectivity check, so it records the state
                // seen at search time.
                String errorMessage = StringBuilderUtils.appendAll(new StringBuilder("Message :Map Bundle Searched Query is ").append(query).append(" | Internet Connected : ").append(isInternetAvailable).append(" | Current Region : "), str2, " | Bundle List : [", bundleList, "]");
                TaggedDelegate callback = new TaggedDelegate(18, searchQueryState);
                if (!Utils.isInternetAvailable(context3)) {
                    BitHashing.showToast(context3, R.string.text_Internet_Error, context3, 1);
                } else {
                    JSONObject jSONObject = new JSONObject();
                    try {
                        // Walk the context wrappers to find the push token provider
                        Context context4 = context3;
                        PushTokenProvider pushTokenProvider = null;
                        // Unwraps ContextWrapper layers until a PushTokenProvider is found or the
                        // chain ends; the token falls back to "none".
                        while (true) {
                            if (context4 == null) {
                                break;
                            } else if (context4 instanceof PushTokenProvider) {
                                pushTokenProvider = (PushTokenProvider) context4;
                                break;
                            } else {
                                if (context4 instanceof ContextWrapper) {
                                    context4 = ((ContextWrapper) context4).getBaseContext();
                                } else {
                                    context4 = null;
                                }
                            }
                        }
                        String cachedPushToken = pushTokenProvider != null ? pushTokenProvider.cachedPushToken() : null;
                        if (cachedPushToken == null) {
                            cachedPushToken = "none";
                        }
                        // Country falls back from the default locale to the resource configuration
                        // locale, then to "Unknown" if both are empty.
                        String country = Locale.getDefault().getCountry();
                        country.getClass();
                        if (country.length() == 0) {
                            country = context3.getResources().getConfiguration().locale.getCountry();
                        }
                        country.getClass();
                        if (country.length() == 0) {
                            country = "Unknown";
                        }
                        jSONObject.put("token", cachedPushToken);
                        jSONObject.put("country", country);
                        jSONObject.put("mobile_model", Utils.getDeviceModel());
                        jSONObject.put("error_message", errorMessage);
                        jSONObject.put("version", Utils.getVersionName((android.app.Activity) ComponentManager.findActivity(context3)));
                        jSONObject.put("app_name", context3.getString(R.string.app_name));
                        // These two keys end in a space, so the receiving side must expect exactly
                        // these names.
                        jSONObject.put("platform ", "android");
                        jSONObject.put("store ", "Google");
                        jSONObject.put("device_uuid", Utils.getDeviceUUID(context3));
                        jSONObject.put("category", SendErrorReportAsyncTask.CATEGORY_QRE_BUNDLE_SEARCH);
                        jSONObject.put("requested_url", "none");
                        new SendErrorReportAsyncTask(context3, SendErrorReportAsyncTask.TYPE_RE_QD, callback).execute(UrlUtils.urlPostQuickErrorReport, jSONObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
// kind 26, from method invoke
            case 26:
                Function1 resultCallback25 = (Function1) this.f$0;
                MapInitUiState mapInitUiState2 = (MapInitUiState) this.f$1;
                ((MutableState) this.f$2).setValue(Boolean.FALSE);
                resultCallback25.invoke(new DownloadAllAction(mapInitUiState2.availableRegions));
                return Unit.INSTANCE;
// kind 27, from method invoke
            case 27:
                RegionNode regionNode2 = (RegionNode) this.f$0;
                ((MutableState) this.f$1).setValue(regionNode2);
                ((MutableState) this.f$2).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
// kind 28, from method invoke
            case 28:
                MapInitUiState mapInitUiState3 = (MapInitUiState) this.f$0;
                Function1 resultCallback26 = (Function1) this.f$1;
                Context context5 = (Context) this.f$2;
                RegionNode regionNode3 = mapInitUiState3.downloadFailedRegion;
                // Without a selected region there is nothing to retry, so the user is asked to try
                // again instead.
                if (regionNode3 != null) {
                    resultCallback26.invoke(new BundleDownloadRetry(regionNode3));
                } else {
                    Toast.makeText(context5, context5.getResources().getString(R.string.toastMsg_tryagain), 1).show();
                }
                return Unit.INSTANCE;
// member ActionDispatcher2(LauncherActivity, ShareData, MutableState) (the kind 8 constructor), called nowhere
    public ActionDispatcher2(LauncherActivity launcherActivity, ShareData shareData, MutableState mutableState) {
        this.$r8$classId = 8;
        this.f$0 = launcherActivity;
        this.f$1 = shareData;
        this.f$2 = mutableState;
    }

// member ActionDispatcher2(Context, ShareData, Dialog) (the kind 7 constructor), called nowhere
    public ActionDispatcher2(Context context, ShareData shareData, Dialog cancelableDialog) {
        this.$r8$classId = 7;
        this.f$0 = context;
        this.f$1 = shareData;
        this.f$2 = cancelableDialog;
    }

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
