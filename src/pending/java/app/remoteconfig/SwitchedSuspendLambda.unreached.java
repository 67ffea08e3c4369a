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
                    ResultKt.throwOnFailure(result);
                    PageLoader loader = (PageLoader) this.firstArg;
                    PageRequest request = (PageRequest) this.secondArg;
                    Long pageKey = (Long) this.thirdArg;
                    loader.getClass();
                    loader.load(request, pageKey);
                    return Unit.INSTANCE;
                }
// kind 6, from method invokeSuspend
                case 6: {
                    MapSearchViewModel viewModel = (MapSearchViewModel) this.secondArg;
                    ResultKt.throwOnFailure(result);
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
// kind 10, from method create
            case 10:
                return new SwitchedSuspendLambda((androidx.compose.foundation.pager.PagerState) this.firstArg, (TransitRoute) this.secondArg, (Function1) this.thirdArg, continuation, 10);
// kind 10, from method invokeSuspend
                case 10: {
                    ResultKt.throwOnFailure(result);
                    androidx.compose.foundation.pager.PagerState sizeState = (androidx.compose.foundation.pager.PagerState) this.firstArg;
                    // A focus event is sent only when the displayed index moved away from the
                    // selected one.
                    if (sizeState.getCurrentPage() != ((TransitRoute) this.secondArg).selectedIndex) {
                        int index = sizeState.getCurrentPage();
                        ((Function1) this.thirdArg).invoke(new PoiFocusEvent(index));
                    }
                    return Unit.INSTANCE;
                }
// kind 14, from method invokeSuspend
                case 14: {
                    Set keysSet = (Set) this.secondArg;
                    ResultKt.throwOnFailure(result);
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
// kind 16, from method invokeSuspend
                case 16: {
                    ResultKt.throwOnFailure(result);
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
                                                    // when it has moved more than one unit past the
                                                    // previous projection (or cannot be projected).
                                                    // Otherwise the previous distance is pinned, so small
                                                    // jitter cannot move the vehicle backwards along the route.
                                                    if (projection != null && projection.distance <= distance + 1.0) {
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
