// Cases of SwitchedSuspendLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 1, from method create
            case 1:
                SwitchedSuspendLambda ctxCont1 = new SwitchedSuspendLambda((PageRequest) this.secondArg, (Long) this.thirdArg, continuation, 1);
                ctxCont1.firstArg = obj;
                return ctxCont1;
// kind 1, from method invoke
            case 1:
                ((SwitchedSuspendLambda) create((PageLoader) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
// kind 1, from method invokeSuspend
                case 1: {
                    Aliases.throwOnFailure(result);
                    PageLoader loader = (PageLoader) this.firstArg;
                    PageRequest request = (PageRequest) this.secondArg;
                    Long pageKey = (Long) this.thirdArg;
                    loader.getClass();
                    loader.load(request, pageKey);
                    return Unit.INSTANCE;
                }
// kind 6, from method create
            case 6:
                return new SwitchedSuspendLambda((Signal) this.firstArg, (MapSearchViewModel) this.secondArg, (Location) this.thirdArg, continuation, 6);
// kind 6, from method invoke
            case 6:
                ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
// kind 6, from method invokeSuspend
                case 6: {
                    MapSearchViewModel viewModel = (MapSearchViewModel) this.secondArg;
                    Aliases.throwOnFailure(result);
                    Signal state = (Signal) this.firstArg;
                    if (state instanceof ConfigSuccessState) {
                        WeatherResponse weather = (WeatherResponse) ((ConfigSuccessState) state).data;
                        if (weather != null) {
                            viewModel.dispatch(new WeatherUpdateSuccess(weather));
                        }
                        // A success state launches a follow-up fetch even when its data is null.
                        CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, null, new WeatherFetchLambda(viewModel, (Location) this.thirdArg, null, 1), 3);
                    } else if (state instanceof ConfigErrorState) {
                        String message = ((ConfigErrorState) state).message;
                        if (message != null) {
                            viewModel.dispatch(new WeatherUpdateFailure(message));
                        }
                    } else if (!(state instanceof ConfigLoadingState)) {
                        ErrorLogger.reportUnexpected();
                        return null;
                    }
                    return Unit.INSTANCE;
                }
// kind 7, from method create
            case 7:
                return new SwitchedSuspendLambda((MapSearchViewModel) this.firstArg, (List) this.secondArg, (String) this.thirdArg, continuation, 7);
// kind 7, from method invoke
            case 7:
                return ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
// kind 7, from method invokeSuspend
                case 7: {
                    Aliases.throwOnFailure(result);
                    ArrayList<SaveRouteData> allSavedRoutesData = ((MapSearchViewModel) this.firstArg).routeStore.getAllSavedRoutesData();
                    allSavedRoutesData.getClass();
                    List routePoints = (List) this.secondArg;
                    String routeProfile = (String) this.thirdArg;
                    int size = allSavedRoutesData.size();
                    SaveRouteData found = null;
                    routes:
                    for (int i = 0; i < size; i++) {
                        SaveRouteData route = allSavedRoutesData.get(i);
                        route.getClass();
                        // A saved route with no profile matches any profile. A saved route with a
                        // profile must equal the requested one.
                        if (route.getRouteProfile() != null && !ObjectEquality.equal(route.getRouteProfile(), routeProfile)) {
                            continue;
                        }
                        List fakeRoutePoints = CollectionUtils.createListBuilder();
                        String sourceLat = route.getSourceLat();
                        String sourceLng = route.getSourceLng();
                        // The candidate point list is built in order: source, then the waypoints,
                        // then the destination. It is compared index by index against routePoints,
                        // so the order matters.
                        fakeRoutePoints.add(new ValuePair(sourceLat, sourceLng));
                        ArrayList<WayPointData> wayPoints = route.getWayPoints();
                        if (wayPoints != null) {
                            for (WayPointData wayPoint2 : wayPoints) {
                                String waypoint_lat = wayPoint2.getWaypoint_lat();
                                String waypoint_lng = wayPoint2.getWaypoint_lng();
                                fakeRoutePoints.add(new ValuePair(waypoint_lat, waypoint_lng));
                            }
                        }
                        String destLat = route.getDestLat();
                        String destLng = route.getDestLng();
                        fakeRoutePoints.add(new ValuePair(destLat, destLng));
                        List selectedRoutePoints = kotlin.collections.CollectionsKt.build(fakeRoutePoints);
                        // A differing point count rules the route out before any coordinates are
                        // parsed.
                        if (selectedRoutePoints.size() != routePoints.size()) {
                            continue;
                        }
                        Iterable indices = CollectionUtils.indices(selectedRoutePoints);
                        // An empty index set counts as an immediate match.
                        if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                            found = route;
                            break;
                        }
                        Iterator it2 = indices.iterator();
                        while (it2.hasNext()) {
                            int index = ((kotlin.collections.IntIterator) it2).nextInt();
                            String latitudeStr = (String) ((ValuePair) selectedRoutePoints.get(index)).first;
                            // Any missing or unparsable coordinate rejects this route and moves on
                            // to the next one, rather than aborting the whole search.
                            if (latitudeStr == null) {
                                continue routes;
                            }
                            Double latitudeDouble = kotlin.text.StringsKt.toDoubleOrNull(latitudeStr);
                            if (latitudeDouble == null) {
                                continue routes;
                            }
                            double lat = latitudeDouble.doubleValue();
                            String longitudeStr = (String) ((ValuePair) selectedRoutePoints.get(index)).second;
                            if (longitudeStr == null) {
                                continue routes;
                            }
                            Double longitudeDouble = kotlin.text.StringsKt.toDoubleOrNull(longitudeStr);
                            if (longitudeDouble == null) {
                                continue routes;
                            }
                            double lng = longitudeDouble.doubleValue();
                            if (!MapSearchViewModel.isSameCoordinate(lat, ((RoutePointData) routePoints.get(index)).placeCoordinate.getLatitude()) || !MapSearchViewModel.isSameCoordinate(lng, ((RoutePointData) routePoints.get(index)).placeCoordinate.getLongitude())) {
                                continue routes;
                            }
                        }
                        found = route;
                        break;
                    }
                    // The result is the id of the first matching route, or null when none match.
                    return found != null ? found.getRouteId() : null;
                }
// kind 8, from method create
            case 8:
                SwitchedSuspendLambda ctxCont3 = new SwitchedSuspendLambda((Context) this.secondArg, this.thirdArg, continuation, 8);
                ctxCont3.firstArg = obj;
                return ctxCont3;
// kind 8, from method invoke
            case 8:
                return ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
// kind 8, from method invokeSuspend
                case 8: {
                    CoroutineScope scope = (CoroutineScope) this.firstArg;
                    Aliases.throwOnFailure(result);
                    Context context = (Context) this.secondArg;
                    java.lang.Object target = this.thirdArg;
                    java.lang.Object loaded;
                    try {
                        RequestManager requestManager = Glide.with(context);
                        requestManager.getClass();
                        RequestBuilder builder = requestManager.asBitmap();
                        target.getClass();
                        RequestBuilder request = builder.load(target);
                        request.getClass();
                        FutureTarget future = request.submit();
                        java.lang.Object bitmap = future.get();
                        bitmap.getClass();
                        loaded = (Bitmap) bitmap;
                    } catch (Throwable th) {
                        loaded = new kotlin.Result.Failure(th);
                    }
                    // Any failure, including an interrupted or failed future, yields null instead
                    // of an error.
                    return loaded instanceof kotlin.Result.Failure ? null : loaded;
                }
// kind 10, from method create
            case 10:
                return new SwitchedSuspendLambda((androidx.compose.foundation.pager.PagerState) this.firstArg, (TransitRoute) this.secondArg, (Function1) this.thirdArg, continuation, 10);
// kind 10, from method invoke
            case 10:
                ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
// kind 10, from method invokeSuspend
                case 10: {
                    Aliases.throwOnFailure(result);
                    androidx.compose.foundation.pager.PagerState sizeState = (androidx.compose.foundation.pager.PagerState) this.firstArg;
                    // A focus event is sent only when the displayed index moved away from the
                    // selected one.
                    if (sizeState.getCurrentPage() != ((TransitRoute) this.secondArg).selectedIndex) {
                        int index = sizeState.getCurrentPage();
                        ((Function1) this.thirdArg).invoke(new PoiFocusEvent(index));
                    }
                    return Unit.INSTANCE;
                }
// kind 12, from method create
            case 12:
                return new SwitchedSuspendLambda((LazyListState) this.secondArg, (Function1) this.thirdArg, (MutableState) this.firstArg, continuation, 12);
// kind 12, from method invoke
            case 12:
                Boolean value = (Boolean) obj;
                value.booleanValue();
                ((SwitchedSuspendLambda) create(value, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
// kind 12, from method invokeSuspend
                case 12: {
                    Aliases.throwOnFailure(result);
                    LazyListLayoutInfo metrics = ((LazyListState) this.secondArg).getLayoutInfo();
                    // The viewport centre is the midpoint of top and bottom. Example: top 0 and
                    // bottom 800 give 400.
                    int viewportCentreY = (metrics.getViewportEndOffset() + metrics.getViewportStartOffset()) / 2;
                    Iterator iterator = metrics.getVisibleItemsInfo().iterator();
                    java.lang.Object closest;
                    if (!iterator.hasNext()) {
                        closest = null;
                    } else {
                        closest = iterator.next();
                        if (iterator.hasNext()) {
                            LazyListItemInfo first = (LazyListItemInfo) closest;
                            // Distance is the squared offset of an item's midpoint from the
                            // centre, which avoids Math.abs. Example: start 350 and size 100 give
                            // an offset of 0.
                            int firstOffset = first.getSize() / 2 + first.getOffset() - viewportCentreY;
                            int minDistance = firstOffset * firstOffset;
                            do {
                                java.lang.Object next = iterator.next();
                                LazyListItemInfo item = (LazyListItemInfo) next;
                                int offset = item.getSize() / 2 + item.getOffset() - viewportCentreY;
                                int distance = offset * offset;
                                // Strict comparison keeps the earliest item on ties.
                                if (minDistance > distance) {
                                    closest = next;
                                    minDistance = distance;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    LazyListItemInfo centreItem = (LazyListItemInfo) closest;
                    if (centreItem != null) {
                        int index = centreItem.getIndex();
                        // A selection is emitted only when the centred item differs from the
                        // current index, which avoids repeat callbacks while scrolling stays on
                        // one item.
                        if (index != ((Number) ((MutableState) this.firstArg).getValue()).intValue()) {
                            ((Function1) this.thirdArg).invoke(new OnInstructionSelected(index));
                        }
                    }
                    return Unit.INSTANCE;
                }
// kind 13, from method create
            case 13:
                return new SwitchedSuspendLambda((Context) this.firstArg, (String) this.secondArg, (String) this.thirdArg, continuation, 13);
// kind 13, from method invoke
            case 13:
                return ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
// kind 13, from method invokeSuspend
                case 13: {
                    Aliases.throwOnFailure(result);
                    File file;
                    HttpURLConnection connection2;
                    BufferedInputStream input2;
                    try {
                        file = ImageUtils.getPromotionImageFile((Context) this.firstArg, (String) this.secondArg);
                        URLConnection uRLConnection = new URL((String) this.thirdArg).openConnection();
                        uRLConnection.getClass();
                        connection2 = (HttpURLConnection) uRLConnection;
                        connection2.connect();
                        // Any status other than 200 returns false, after disconnecting, without
                        // creating the output file.
                        if (connection2.getResponseCode() != 200) {
                            connection2.disconnect();
                            return Boolean.FALSE;
                        }
                        InputStream input = connection2.getInputStream();
                        input2 = new BufferedInputStream(input);
                    } catch (Exception ex4) {
                        ex4.printStackTrace();
                        return Boolean.FALSE;
                    }
                    try {
                        try {
                            FileOutputStream output = new FileOutputStream(file);
                            try {
                                byte[] data = new byte[1024];
                                while (true) {
                                    int count = input2.read(data);
                                    if (count == -1) {
                                        break;
                                    }
                                    output.write(data, 0, count);
                                }
                            } catch (Throwable th2) {
                                // Each stream is closed on both the failure and success paths. A
                                // failure closes it with the pending throwable so the original
                                // error is not lost.
                                Closeables.closeFinally(output, th2);
                                throw th2;
                            }
                            // On failure, the file may be left partly written.
                            output.close();
                        } catch (Throwable th) {
                            Closeables.closeFinally(input2, th);
                            throw th;
                        }
                        input2.close();
                        connection2.disconnect();
                        // True is returned only after the full body has been copied and both
                        // streams are closed.
                        return Boolean.TRUE;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return Boolean.FALSE;
                    }
                }
// kind 14, from method create
            case 14:
                return new SwitchedSuspendLambda((TransitExploreState) this.firstArg, (Set) this.secondArg, (Collection) this.thirdArg, continuation, 14);
// kind 14, from method invoke
            case 14:
                ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
// kind 14, from method invokeSuspend
                case 14: {
                    Set keysSet = (Set) this.secondArg;
                    Aliases.throwOnFailure(result);
                    Iterable routes = ((TransitExploreState) this.firstArg).pages;
                    // The list is presized to the route count, with 10 as the fallback for a
                    // non-collection.
                    Collection keys = new ArrayList(CollectionUtils.collectionSize(routes, 10));
                    for (TrackingEvent event : (Iterable<TrackingEvent>) routes) {
                        keys.add(TransitExploreKt.routeKey(event));
                    }
                    Set newKeys = ListUtils.toHashSet(keys);
                    // Keys present before but absent now are handed to the sink. The set is then
                    // trimmed to the current keys, so each removal is reported once.
                    Iterable removed = (Iterable) kotlin.collections.CollectionsKt.subtract(keysSet, (Iterable) newKeys);
                    Collection sink = (Collection) this.thirdArg;
                    for (java.lang.Object item2 : removed) {
                        sink.add(item2);
                    }
                    keysSet.retainAll((Collection) newKeys);
                    return Unit.INSTANCE;
                }
// kind 15, from method create
            case 15:
                return new SwitchedSuspendLambda((TransitNavState) this.secondArg, (View) this.thirdArg, (MutableState) this.firstArg, continuation, 15);
// kind 15, from method invoke
            case 15:
                ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
// kind 15, from method invokeSuspend
                case 15: {
                    Aliases.throwOnFailure(result);
                    int legIndex = ((TransitNavState) this.secondArg).legIndex;
                    ValuePair key = new ValuePair(new Integer(legIndex), ((TransitNavState) this.secondArg).phase);
                    // State changes and haptics happen only when the leg index or stage actually
                    // changes.
                    if (!key.equals((ValuePair) ((MutableState) this.firstArg).getValue())) {
                        ((MutableState) this.firstArg).setValue(key);
                        // Arrival gives no tick feedback.
                        if (((TransitNavState) this.secondArg).phase != NavStage.Arrived) {
                            HapticFeedbackHelper feedbackHelper = HapticFeedbackHelper.instance;
                            View rootView2 = (View) this.thirdArg;
                            // Feedback runs under the helper's lock so concurrent callers cannot
                            // interleave their checks and calls.
                            synchronized (feedbackHelper) {
                                rootView2.getClass();
                                if (HapticFeedbackHelper.isActive()) {
                                    HapticFeedbackHelper.performFeedback(rootView2, StatusKind.Tick, SystemClock.elapsedRealtime());
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
// kind 16, from method create
            case 16:
                return new SwitchedSuspendLambda((String) this.firstArg, (TransitLeg) this.secondArg, (TripResult) this.thirdArg, continuation, 16);
// kind 16, from method invoke
            case 16:
                ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
// kind 16, from method invokeSuspend
                case 16: {
                    Aliases.throwOnFailure(result);
                    TripTracker navState = TransitSimulator.activeTrip;
                    if (navState != null) {
                        String lid = (String) this.firstArg;
                        TransitLeg leg = (TransitLeg) this.secondArg;
                        TripResult snap = (TripResult) this.thirdArg;
                        long now = System.currentTimeMillis();
                        Route route = (Route) navState.state.trips.get(lid);
                        TripResult previous = (TripResult) navState.state.live.get(lid);
                        HashMap history = TransitSimulator.stopNames;
                        String lockedId = (String) history.get(lid);
                        String snapId = snap.id;
                        FollowedState followed;
                        if (snapId == null) {
                            // With no trip id in the new snapshot, the previously locked trip is
                            // kept only while the last live result still carries that id and is
                            // younger than 480000 ms (eight minutes). Otherwise the bare snapshot
                            // is followed and the lock is dropped.
                            if (lockedId != null && ObjectEquality.equal(previous != null ? previous.id : null, lockedId)
                                    && now - previous.timestamp < 480000L) {
                                followed = new FollowedState(null, lockedId);
                            } else {
                                followed = new FollowedState(snap, null);
                            }
                        } else {
                            long nowSeconds = now / 1000L;
                            List times = snap.times;
                            // The merge below runs only when the new snapshot names the same trip
                            // as the previous live result. A snapshot for a different trip
                            // replaces the old data outright.
                            if ((previous != null ? previous.id : null) != null && ObjectEquality.equal(previous.id, snapId)) {
                                ArrayList mergedTimes = new ArrayList(CollectionUtils.collectionSize(times, 10));
                                Iterator iterator = times.iterator();
                                int i = 0;
                                while (iterator.hasNext()) {
                                    java.lang.Object next = iterator.next();
                                    int nextIndex = i + 1;
                                    // This guards the running index against int overflow, so it
                                    // cannot wrap negative and read the wrong element of
                                    // previous.times.
                                    if (i < 0) {
                                        CollectionUtils.throwIndexOverflow();
                                        throw null;
                                    }
                                    Long time = (Long) next;
                                    // A null time in the new snapshot is filled from the same
                                    // position in the previous times, if that list is long enough.
                                    // This keeps known stop times from vanishing between updates.
                                    if (time == null) {
                                        time = (Long) ListUtils.getOrNull(i, previous.times);
                                    }
                                    mergedTimes.add(time);
                                    i = nextIndex;
                                }
                                OffsetDateTime scheduledTime = leg.getScheduledTime();
                                Long scheduledSeconds;
                                if (scheduledTime != null) {
                                    scheduledSeconds = scheduledTime.toEpochSecond();
                                } else {
                                    scheduledSeconds = null;
                                }
                                Integer delay;
                                // The delay is computed here only when the snapshot has no final
                                // time but the merged list has one and the leg has a schedule.
                                // Example: a last time of 1000 s against a scheduled time of 940 s
                                // gives a delay of 60.
                                if (ListUtils.lastOrNull(times) == null && ListUtils.lastOrNull(mergedTimes) != null && scheduledSeconds != null) {
                                    java.lang.Object last = ListUtils.last(mergedTimes);
                                    last.getClass();
                                    // The difference in seconds is narrowed to int. The cast
                                    // assumes delays stay well inside the int range.
                                    delay = (int) (((Number) last).longValue() - scheduledSeconds);
                                } else {
                                    // Otherwise the snapshot's own delay is used, falling back to
                                    // the previous delay when the snapshot has none.
                                    delay = snap.delay;
                                    if (delay == null) {
                                        delay = previous.delay;
                                    }
                                }
                                TripPosition previousPosition = previous.position;
                                TripPosition position = snap.position;
                                if (previousPosition != null && position != null) {
                                    Long previousTime = previousPosition.time;
                                    Long positionTime = position.time;
                                    // A position stamped earlier than the one already held is
                                    // stale, so the older but newer-timed position is kept.
                                    if (previousTime != null && positionTime != null && positionTime < previousTime) {
                                        position = previousPosition;
                                    } else {
                                        TripPosition copy = TripPosition.withDistance(position, null);
                                        LngLat previousLocation = previousPosition.location;
                                        if (previousLocation != null) {
                                            RouteProjection previousProjection = ViewModelScopes.projectOnRoute(leg, route, previousPosition, previousLocation, nowSeconds);
                                            if (previousProjection != null) {
                                                double distance = previousProjection.distance;
                                                LngLat location = copy.location;
                                                if (location != null) {
                                                    RouteProjection projection = ViewModelScopes.projectOnRoute(leg, route, copy, location, nowSeconds);
                                                    // The new position keeps its own projected distance
                                                    // only when it has moved more than one unit past the
                                                    // previous projection. Otherwise the previous
                                                    // distance is pinned, so small jitter cannot move
                                                    // the vehicle backwards along the route.
                                                    if (projection != null && projection.distance > distance + 1.0) {
                                                        position = TripPosition.withDistance(copy, distance);
                                                    } else {
                                                        position = copy;
                                                    }
                                                } else {
                                                    position = copy;
                                                }
                                            } else {
                                                position = copy;
                                            }
                                        } else {
                                            position = copy;
                                        }
                                    }
                                } else if (position == null) {
                                    position = previousPosition;
                                }
                                snap = TripResult.copy(snap, delay, mergedTimes, position, null, 211);
                            }
                            followed = new FollowedState(snap, snapId);
                        }
                        String lockedTripId = followed.lockedTripId;
                        if (lockedTripId != null) {
                            history.put(lid, lockedTripId);
                        } else {
                            history.remove(lid);
                        }
                        TripResult live = followed.live;
                        if (live != null) {
                            TripResult prev = (TripResult) navState.state.live.get(lid);
                            String liveId = live.id;
                            // A result without a trip id arriving within 120000 ms of an
                            // identified previous result is ignored in favour of the previous
                            // result.
                            if (liveId == null && (prev != null ? prev.id : null) != null && live.timestamp - prev.timestamp < 120000L) {
                                live = prev;
                            } else if (live.position == null && (prev != null ? prev.position : null) != null && ObjectEquality.equal(prev.id, liveId)) {
                                live = TripResult.copy(live, null, null, prev.position, null, 223);
                            }
                            TransitNavState state = navState.state;
                            Map liveMap = state.live;
                            liveMap.getClass();
                            Map map;
                            // The live map is replaced, never mutated. An empty map becomes a
                            // singleton, and otherwise a LinkedHashMap copy keeps the insertion
                            // order of the existing entries.
                            if (liveMap.isEmpty()) {
                                map = Collections.singletonMap(lid, live);
                                map.getClass();
                            } else {
                                AbstractMap copyMap = new LinkedHashMap(liveMap);
                                copyMap.put(lid, live);
                                map = copyMap;
                            }
                            navState.state = TransitNavState.copy(state, null, 0, null, now, null, null, map, null, null, null, false, false, false, null, null, null, null, null, null, 524215);
                            ArrayList events = new ArrayList();
                            HashSet emittedKeys = navState.emittedKeys;
                            HashMap stopFlags = navState.stopFlags;
                            RouteLeg nextLegEntry = navState.state.currentLegPoint();
                            if (nextLegEntry != null) {
                                TransitLeg currentLeg = (TransitLeg) nextLegEntry.leg;
                                if (currentLeg != null) {
                                    // Delay alerts are only considered when the current leg is
                                    // this leg id and the stage is not Ride.
                                    if (!CommonUtils.legKey(currentLeg).equals(lid)) {
                                        currentLeg = null;
                                    }
                                    if (currentLeg != null && navState.state.phase != NavStage.Ride) {
                                        Integer liveDelay = live.delay;
                                        if (liveDelay != null) {
                                            int intValue = liveDelay;
                                            Integer flagged = (Integer) stopFlags.get(lid);
                                            // An alert fires only when the delay has moved by at
                                            // least 120 from the last flagged value. A leg with no
                                            // flag is compared against 0. Example: flagged 60 and
                                            // new 200 gives 140, so the alert fires.
                                            if (Math.abs(intValue - (flagged != null ? flagged.intValue() : 0)) >= 120) {
                                                stopFlags.put(lid, liveDelay);
                                                // Clearing these keys lets the "arriving" and "at
                                                // stop" events fire again for the changed timing.
                                                emittedKeys.remove("arriving:".concat(lid));
                                                emittedKeys.remove("atstop:".concat(lid));
                                                navState.state = TransitNavState.copy(navState.state, null, 0, null, 0L, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, 521215);
                                                events.add(new RouteKindC(currentLeg, intValue));
                                            }
                                        }
                                    }
                                }
                            }
                            // The tick events are appended after any delay event, so dispatch sees
                            // the delay change first.
                            events.addAll(navState.onTick(now));
                            TransitSimulator.update(navState, events);
                        }
                    }
                    return Unit.INSTANCE;
                }
