// Cases of SuspendLambdaCase2 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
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
// kind 3, from method invokeSuspend
            case 3:
                ResultKt.throwOnFailure(result);
                CoroutineBuilders.launch$default((CoroutineScope) this.receiver, null, null, new SyncLambda((SyncWorker) this.argument, null, 17), 3);
                return Unit.INSTANCE;
// kind 5, from method create
            case 5: {
                SuspendLambdaCase2 lambda = new SuspendLambdaCase2((JobHolder) this.argument, completion, 5);
                lambda.receiver = value;
                return lambda;
            }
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
                        ((Job) job).cancel((java.util.concurrent.CancellationException) null);
                        if (job3 != null) {
                            job3.cancel((java.util.concurrent.CancellationException) null);
                        }
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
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
// kind 14, from method invokeSuspend
            case 14:
                ResultKt.throwOnFailure(result);
                InputStateHolder inputStateHolder = (InputStateHolder) this.receiver;
                ((MutableState) inputStateHolder.queryState).setValue((String) this.argument);
                ((MutableState) inputStateHolder.expandedState).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
// kind 21, from method create
            case 21:
                return new SuspendLambdaCase2((LocationPair) this.receiver, (HapticFeedback) this.argument, completion, 21);
// kind 21, from method invokeSuspend
            case 21:
                ResultKt.throwOnFailure(result);
                LocationPair locationPair = (LocationPair) this.receiver;
                if (locationPair.isValid() && ((MutableState) locationPair.valueState).getValue() != null) {
                    FlowHandleImpl.update((HapticFeedback) this.argument, 16);
                }
                return Unit.INSTANCE;
// kind 28, from method create
            case 28: {
                SuspendLambdaCase2 lambda = new SuspendLambdaCase2((SearchResultsSnapshot) this.argument, completion, 28);
                lambda.receiver = value;
                return lambda;
            }
            // Every caseId not listed, not only 29, ends up here and rebuilds as case 29.
// kind 28, from method invokeSuspend
            case 28:
                AutocompleteUiState autocompleteUiState = (AutocompleteUiState) this.receiver;
                ResultKt.throwOnFailure(result);
                // True only when loading is finished and the results differ, by reference, from
                // the snapshot's.
                return Boolean.valueOf((autocompleteUiState.isLoading() || autocompleteUiState.getSearchResults() == ((SearchResultsSnapshot) this.argument).results) ? false : true);