// Cases of SuspendLambdaCase2 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method create
            case 0:
                return new SuspendLambdaCase2((MapResolutionViewModel) this.receiver, (String) this.argument, completion, 0);
// kind 0, from method invoke
            case 0:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
// kind 0, from method invokeSuspend
            case 0:
                ResultKt.throwOnFailure(result);
                MapResolutionViewModel mapResolutionViewModel = (MapResolutionViewModel) this.receiver;
                ((MutableState) mapResolutionViewModel.appearanceState).setValue((String) this.argument);
                Utils.setMapAppearanceValue(mapResolutionViewModel.context, (String) this.argument);
                Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Map Resolution(MR)", "MR IntroScreen", "MR IntroScreen to " + ((String) this.argument));
                AnalyticsHelper.getInstance().logEvent("user_activity", analyticsBundle);
                return Unit.INSTANCE;
// kind 1, from method create
            case 1:
                return new SuspendLambdaCase2((ContributionPrefill) this.receiver, (ContributeViewModel) this.argument, completion, 1);
// kind 1, from method invoke
            case 1:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
// kind 1, from method invokeSuspend
            case 1:
                ResultKt.throwOnFailure(result);
                ContributionPrefill contributionPrefill = (ContributionPrefill) this.receiver;
                if (contributionPrefill != null) {
                    ContributeViewModel viewModel = (ContributeViewModel) this.argument;
                    LngLat lngLat = contributionPrefill.lngLat;
                    ContributionAddress address = contributionPrefill.address;
                    Bitmap mapSnapshot = contributionPrefill.mapSnapshot;
                    MutableStateFlow state = viewModel.state;
                    Object current;
                    BusinessSharedUiState uiState;
                    // fill in the prefill data unless the state already belongs to another point
                    do {
                        current = state.getValue();
                        uiState = (BusinessSharedUiState) current;
                        LngLat currentLngLat = uiState.location;
                        if (currentLngLat == null || currentLngLat.equals(lngLat)) {
                            ContributionAddress currentAddress = uiState.address;
                            // Fields already present in the state win over the prefill; the
                            // prefill only fills gaps in the address and the map snapshot.
                            if (currentAddress == null) {
                                currentAddress = address;
                            }
                            String addressText = currentAddress != null ? AddressFormatter.format(currentAddress) : uiState.formattedAddress;
                            Bitmap currentSnapshot = uiState.mapSnapshot;
                            // The two trailing integers are copy$default masks that tell it which
                            // fields take the values passed here and which keep their current
                            // value; changing the arguments means recomputing them.
                            uiState = BusinessSharedUiState.copy$default(uiState, null, 0, null, null, addressText, currentAddress, lngLat, null, null, false, null,
                                    currentSnapshot == null ? mapSnapshot : currentSnapshot, null, null, null, null, null, null, null, 0, null,
                                    null, null, false, false, false, null, null, null, null, null, null, null,
                                    false, false, null, -4209, 4095);
                        }
                    } while (!state.compareAndSet(current, uiState));
                }
                return Unit.INSTANCE;
// kind 2, from method create
            case 2: {
                // Cases that read their own parameter store the incoming value in receiver instead
                // of a captured object, so the copy must set it after construction.
                SuspendLambdaCase2 lambda = new SuspendLambdaCase2((ContributeViewModel) this.argument, completion, 2);
                lambda.receiver = value;
                return lambda;
            }
// kind 2, from method invoke
            case 2:
                ((SuspendLambdaCase2) create((RemoteConfigBase) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
// kind 2, from method invokeSuspend
            case 2:
                ContributeViewModel contributeViewModel = (ContributeViewModel) this.argument;
                RemoteConfigBase remoteConfigBase = (RemoteConfigBase) this.receiver;
                ResultKt.throwOnFailure(result);
                if (remoteConfigBase instanceof BusyEvent) {
                    contributeViewModel.setBusy();
                } else if (remoteConfigBase instanceof LocationEvent) {
                    contributeViewModel.setLocation(((LocationEvent) remoteConfigBase).location);
                } else if (remoteConfigBase instanceof ImageEvent) {
                    contributeViewModel.setImage(((ImageEvent) remoteConfigBase).image);
                } else if (remoteConfigBase instanceof ResetEvent) {
                    // A reset replaces the whole state with a fresh default instead of clearing
                    // fields one by one.
                    contributeViewModel.state.setValue(new BusinessSharedUiState());
                }
                return Unit.INSTANCE;
// kind 3, from method create
            case 3:
                return new SuspendLambdaCase2((CoroutineScope) this.receiver, (SyncWorker) this.argument, completion, 3);
// kind 3, from method invoke
            case 3:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
// kind 3, from method invokeSuspend
            case 3:
                ResultKt.throwOnFailure(result);
                CoroutineBuilders.launch$default((CoroutineScope) this.receiver, null, null, new SyncLambda((SyncWorker) this.argument, null, 17), 3);
                return Unit.INSTANCE;
// kind 4, from method create
            case 4:
                return new SuspendLambdaCase2((Function1) this.receiver, (String) this.argument, completion, 4);
// kind 4, from method invoke
            case 4:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
// kind 4, from method invokeSuspend
            case 4:
                ResultKt.throwOnFailure(result);
                Function1 resultCallback2 = (Function1) this.receiver;
                if (resultCallback2 != null) {
                    // The callback receives true when a string was supplied and false when it was
                    // null.
                    resultCallback2.invoke(Boolean.valueOf((String) this.argument != null));
                }
                return Unit.INSTANCE;
// kind 5, from method create
            case 5: {
                SuspendLambdaCase2 lambda = new SuspendLambdaCase2((JobHolder) this.argument, completion, 5);
                lambda.receiver = value;
                return lambda;
            }
// kind 5, from method invoke
            case 5:
                return ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
// kind 5, from method invokeSuspend
            case 5:
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                JobHolder jobHolder = (JobHolder) this.argument;
                // The previous job is taken out and the slot cleared in one step, so only this
                // call hands it to the replacement lambda.
                Job job3 = (Job) jobHolder.jobReference.getAndSet(null);
                AtomicReference atomicReference = jobHolder.jobReference;
                JobWrapper job = CoroutineBuilders.launch$default(coroutineScope2, null, null, new JobReplacementLambda(job3, jobHolder, null, 21), 3);
                // store the new job only while no other job has been stored meanwhile
                while (!atomicReference.compareAndSet(null, job)) {
                    if (atomicReference.get() != null) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
// kind 6, from method create
            case 6: {
                SuspendLambdaCase2 lambda = new SuspendLambdaCase2((TypedValue2) this.argument, completion, 6);
                lambda.receiver = value;
                return lambda;
            }
// kind 6, from method invoke
            case 6:
                return ((SuspendLambdaCase2) create((TypedValue2) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
// kind 6, from method invokeSuspend
            case 6:
                ResultKt.throwOnFailure(result);
                TypedValue2 typedValue2 = (TypedValue2) this.receiver;
                Object other = this.argument;
                // Holds only when the receiver is an int value; the argument is then cast without
                // a check, so it must also be an int value or the cast throws.
                return Boolean.valueOf((typedValue2 instanceof IntTypedValue) && ((IntTypedValue) typedValue2).value <= ((IntTypedValue) ((TypedValue2) other)).value);
// kind 7, from method create
            case 7:
                return new SuspendLambdaCase2((List) this.receiver, (MutableState) this.argument, completion, 7);
// kind 7, from method invoke
            case 7:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
// kind 7, from method invokeSuspend
            case 7:
                ResultKt.throwOnFailure(result);
                Iterable iterable = (List) this.receiver;
                MutableState mutableState = (MutableState) this.argument;
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Empty placeholder points are ignored on both sides, so only real points are
                    // compared.
                    if (((RoutePointData) next).placeType != PlaceType.PLACE_EMPTY) {
                        arrayList.add(next);
                    }
                }
                Iterable iterable2 = (List) mutableState.getValue();
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (((RoutePointData) next2).placeType != PlaceType.PLACE_EMPTY) {
                        arrayList2.add(next2);
                    }
                }
                // leave the points as they are when no non-empty point has changed
                pointsChanged: {
                    // Returns early when the filtered lists match in length and each pair has an
                    // equal name and exact equal latitude and longitude; any difference falls
                    // through to a rebuild.
                    if (arrayList.size() == arrayList2.size()) {
                        Iterable indices = CollectionUtils.indices(arrayList);
                        if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                            return Unit.INSTANCE;
                        }
                        Iterator it3 = indices.iterator();
                        while (it3.hasNext()) {
                            int nextInt = ((IntIterator) it3).nextInt();
                            RoutePointData routePointData = (RoutePointData) arrayList.get(nextInt);
                            RoutePointData routePointData2 = (RoutePointData) arrayList2.get(nextInt);
                            String str = routePointData.placeName;
                            Coordinate coordinate3 = routePointData.placeCoordinate;
                            String str2 = routePointData2.placeName;
                            Coordinate coordinate4 = routePointData2.placeCoordinate;
                            if (!ObjectEquality.areEqual(str, str2) || coordinate3.getLatitude() != coordinate4.getLatitude() || coordinate3.getLongitude() != coordinate4.getLongitude()) {
                                break pointsChanged;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
                ArrayList updatedPoints = new ArrayList(arrayList);
                // A trailing empty point is appended only while fewer than 10 real points exist,
                // so with 10 no slot is added; for example 3 real points get a new point at index
                // 3 with count 4.
                if (arrayList.size() < 10) {
                    int size = arrayList.size() + 1;
                    updatedPoints.add(RoutePointFactory.createPoint(arrayList.size(), size));
                }
                // Reindexing runs after the append so the appended point gets its position number
                // in sequence.
                Object reindexPoints = RoutePointFactory.reindexPoints(updatedPoints);
                mutableState.setValue(reindexPoints);
                return Unit.INSTANCE;
// kind 13, from method create
            case 13:
                return new SuspendLambdaCase2((LanguageSelectionViewModel) this.receiver, (LanguageListHolder) this.argument, completion, 13);
// kind 13, from method invoke
            case 13:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
// kind 13, from method invokeSuspend
            case 13:
                ResultKt.throwOnFailure(result);
                Language language = ((LanguageSelectionViewModel) this.receiver).selectedLanguage;
                Log.i("LanguageSelectionViewModel", "Selected Language: ".concat(language.name));
                Bundle languageBundle = AnalyticsConstants.getAnalyticsBundle("Choose Language(CL)", "CL applied", "CL to ".concat(language.name));
                AnalyticsHelper.getInstance().logEvent("user_activity", languageBundle);
                return Unit.INSTANCE;
// kind 14, from method create
            case 14:
                return new SuspendLambdaCase2((InputStateHolder) this.receiver, (String) this.argument, completion, 14);
// kind 14, from method invoke
            case 14:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
// kind 14, from method invokeSuspend
            case 14:
                ResultKt.throwOnFailure(result);
                InputStateHolder inputStateHolder = (InputStateHolder) this.receiver;
                ((MutableState) inputStateHolder.queryState).setValue((String) this.argument);
                ((MutableState) inputStateHolder.expandedState).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
// kind 17, from method create
            case 17:
                return new SuspendLambdaCase2((MainMapActivity) this.receiver, (MutableState) this.argument, completion, 17);
// kind 17, from method invoke
            case 17:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
// kind 17, from method invokeSuspend
            case 17:
                MainMapActivity mainMapActivity = (MainMapActivity) this.receiver;
                ResultKt.throwOnFailure(result);
                MutableState mainMapState = (MutableState) this.argument;
                if (((MainMapUiState) mainMapState.getValue()).common.vmAdState instanceof NativeAdRenderer) {
                    NativeAdRenderer nativeAdRenderer = (NativeAdRenderer) ((MainMapUiState) mainMapState.getValue()).common.vmAdState;
                    Dispatcher dispatcher = mainMapActivity.vmAdsManager;
                    // The ads manager must be set before this runs; otherwise an
                    // uninitialized-property error is thrown.
                    if (dispatcher == null) {
                        ObjectEquality.throwUninitialized("vmAdsManager");
                        throw null;
                    }
                    ActivityExitListener activityExitListener = new ActivityExitListener(mainMapActivity, 1);
                    dispatcher.showAd(mainMapActivity, NavigationAction2.OPEN_SEARCH_SCREEN, activityExitListener);
                }
                return Unit.INSTANCE;
// kind 18, from method create
            case 18:
                return new SuspendLambdaCase2((MapSearchViewModel) this.receiver, (Exception) this.argument, completion, 18);
// kind 18, from method invoke
            case 18:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
// kind 18, from method invokeSuspend
            case 18:
                ResultKt.throwOnFailure(result);
                MapSearchViewModel mapSearchViewModel = (MapSearchViewModel) this.receiver;
                String message = ((Exception) this.argument).getMessage();
                // A fixed text stands in when the exception has no message.
                mapSearchViewModel.dispatch(new LocationFailure(message == null ? "Failed to load details" : message));
                return Unit.INSTANCE;
// kind 19, from method create
            case 19:
                return new SuspendLambdaCase2((MapSearchViewModel) this.receiver, (Set) this.argument, completion, 19);
// kind 19, from method invoke
            case 19:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
// kind 19, from method invokeSuspend
            case 19:
                ResultKt.throwOnFailure(result);
                ((MapSearchViewModel) this.receiver).dispatch(new SavedPlacesLoaded((Set) this.argument));
                return Unit.INSTANCE;
// kind 20, from method create
            case 20:
                return new SuspendLambdaCase2((MapInitUiState) this.receiver, (Function0) this.argument, completion, 20);
// kind 20, from method invoke
            case 20:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
// kind 20, from method invokeSuspend
            case 20:
                ResultKt.throwOnFailure(result);
                if (((MapInitUiState) this.receiver).isMapSetupCompleted) {
                    ((Function0) this.argument).invoke();
                }
                return Unit.INSTANCE;
// kind 21, from method create
            case 21:
                return new SuspendLambdaCase2((LocationPair) this.receiver, (HapticFeedback) this.argument, completion, 21);
// kind 21, from method invoke
            case 21:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
// kind 21, from method invokeSuspend
            case 21:
                ResultKt.throwOnFailure(result);
                LocationPair locationPair = (LocationPair) this.receiver;
                if (locationPair.isValid() && ((MutableState) locationPair.valueState).getValue() != null) {
                    FlowHandleImpl.update((HapticFeedback) this.argument, 16);
                }
                return Unit.INSTANCE;
// kind 23, from method create
            case 23:
                return new SuspendLambdaCase2((ArrayList) this.receiver, (SnapshotStateList) this.argument, completion, 23);
// kind 23, from method invoke
            case 23:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
// kind 23, from method invokeSuspend
            case 23:
                ResultKt.throwOnFailure(result);
                ArrayList list = (ArrayList) this.receiver;
                SnapshotStateList snapshotStateList = (SnapshotStateList) this.argument;
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    // A non-null element is logged and stops the loop with a null result. For each
                    // null element, null is added to the snapshot list at most once.
                    if (list.get(i) != null) {
                        ErrorLogger.logError();
                        return null;
                    }
                    if (!snapshotStateList.contains(null)) {
                        snapshotStateList.add(null);
                    }
                }
                return Unit.INSTANCE;
// kind 24, from method create
            case 24:
                // Arguments are passed in swapped order because the case-24 constructor stores
                // them swapped; passing receiver first would invert the fields.
                return new SuspendLambdaCase2((Function1) this.argument, (MapResolutionViewModel) this.receiver, completion);
// kind 24, from method invoke
            case 24:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
// kind 24, from method invokeSuspend
            case 24:
                ResultKt.throwOnFailure(result);
                ((Function1) this.argument).invoke(((MutableState) ((MapResolutionViewModel) this.receiver).valueState).getValue());
                return Unit.INSTANCE;
// kind 26, from method create
            case 26:
                return new SuspendLambdaCase2((MainMapCommonUiState) this.receiver, (VMAutocompleteViewModel) this.argument, completion, 26);
// kind 26, from method invoke
            case 26:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
// kind 26, from method invokeSuspend
            case 26:
                ResultKt.throwOnFailure(result);
                Location location = ((MainMapCommonUiState) this.receiver).currentLocation;
                if (location != null) {
                    ((VMAutocompleteViewModel) this.argument).setLocation(location);
                }
                return Unit.INSTANCE;
// kind 27, from method create
            case 27:
                return new SuspendLambdaCase2((VMAutocompleteViewModel) this.receiver, (String) this.argument, completion, 27);
// kind 27, from method invoke
            case 27:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
// kind 27, from method invokeSuspend
            case 27:
                ResultKt.throwOnFailure(result);
                ((VMAutocompleteViewModel) this.receiver).setDistanceUnit((String) this.argument);
                return Unit.INSTANCE;
// kind 28, from method create
            case 28: {
                SuspendLambdaCase2 lambda = new SuspendLambdaCase2((SearchResultsSnapshot) this.argument, completion, 28);
                lambda.receiver = value;
                return lambda;
            }
            // Every caseId not listed, not only 29, ends up here and rebuilds as case 29.
// kind 28, from method invoke
            case 28:
                return ((SuspendLambdaCase2) create((AutocompleteUiState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
// kind 28, from method invokeSuspend
            case 28:
                AutocompleteUiState autocompleteUiState = (AutocompleteUiState) this.receiver;
                ResultKt.throwOnFailure(result);
                // True only when loading is finished and the results differ, by reference, from
                // the snapshot's.
                return Boolean.valueOf((autocompleteUiState.isLoading() || autocompleteUiState.getSearchResults() == ((SearchResultsSnapshot) this.argument).results) ? false : true);
// kind 24, its constructor (it selects only this kind; no code calls it)
    /**
     * Builds case 24 only; unlike the general constructors, the callback goes into argument and
     * the view model into receiver.
     */
    public SuspendLambdaCase2(Function1 resultCallback2, MapResolutionViewModel mapResolutionViewModel, Continuation continuation) {
        super(2, continuation);
        caseId = 24;
        argument = resultCallback2;
        receiver = mapResolutionViewModel;
    }
