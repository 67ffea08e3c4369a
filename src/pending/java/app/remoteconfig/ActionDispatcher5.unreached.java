// Cases of ActionDispatcher5 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 1, from method invoke
            case 1:
                {
                    RemoteConfigBase5 config = (RemoteConfigBase5) o;
                    ((ConfigListener) receiver).onConfig(config);
                    return unit;
                }
// kind 11, from method invoke
            case 11:
                {
                    Function1 callback = (Function1) o;
                    ((TextLayoutData) receiver).callbacks.add(callback);
                    return unit;
                }
// kind 14, from method invoke
            case 14:
                {
                    String query = (String) o;
                    TransitViewModel viewModel = (TransitViewModel) receiver;
                    MutableStateFlow uiState = viewModel.uiState;
                    TrackingEvent page = ((TransitExploreState) uiState.getValue()).getCurrentPage();
                    LinesState currentLines;
                    if (page instanceof LinesState) {
                        currentLines = (LinesState) page;
                    } else {
                        currentLines = null;
                    }
                    // A query is applied only while a lines page is current. On any other page the
                    // text is ignored and no search is started.
                    if (currentLines != null) {
                        Object current;
                        TransitExploreState state;
                        do {
                            current = uiState.getValue();
                            state = (TransitExploreState) current;
                        } while (!uiState.compareAndSet(current,
                                TransitExploreState.copy(state, false, null, LineGroup.copy(state.lines, query, null, false, false, false, 61), null, null, null,
                                null, null, null, null, null, false, 4091)));
                        // Any earlier search job is cancelled first so that only the latest
                        // query's results reach the state.
                        Job lastJob = viewModel.nearbyJob;
                        if (lastJob != null) {
                            lastJob.cancel(null);
                        }
                        viewModel.nearbyJob = ColorScheme2.launch(ViewModelScopes.scopeOf(viewModel), null, null, new SuspendStateMachine2(query, viewModel, currentLines, null, 20), 3);
                    }
                    return unit;
                }
// kind 16, from method invoke
            case 16:
                {
                    Trip2 trip = (Trip2) o;
                    TransitViewModel viewModel = (TransitViewModel) receiver;
                    String tripId = trip.tripId;
                    MutableStateFlow uiState = viewModel.uiState;
                    TrackingEvent page = ((TransitExploreState) uiState.getValue()).getCurrentPage();
                    ErrorTrackingEvent linePage;
                    if (page instanceof ErrorTrackingEvent) {
                        linePage = (ErrorTrackingEvent) page;
                    } else {
                        linePage = null;
                    }
                    if (linePage != null) {
                        DeparturesState departures = (DeparturesState) ((TransitExploreState) uiState.getValue()).schedule.expandedTrips.get(tripId);
                        // A trip whose entry is present and not loading gets collapsed. A missing
                        // entry, or one still loading, is marked with TripMarker and its stops are
                        // requested again.
                        if (departures != null && !(departures instanceof DeparturesLoading)) {
                            Object current;
                            TransitExploreState state;
                            ScheduleState schedule;
                            Map map;
                            // Collapse the trip
                            do {
                                current = uiState.getValue();
                                state = (TransitExploreState) current;
                                schedule = state.schedule;
                                Map expanded = schedule.expandedTrips;
                                // The removal works on a copy so the map held by the previous
                                // state is never changed.
                                LinkedHashMap mutableCopy = new LinkedHashMap<>(expanded);
                                map = mutableCopy;
                                map.remove(tripId);
                                int size = map.size();
                                // After removal, an empty result becomes the shared empty map and
                                // a single entry becomes a singleton map. For example, with {a, b}
                                // and a removed, the result is a singleton holding b, and with
                                // only {a}, the result is the empty map.
                                if (size != 0) {
                                    if (size == 1) {
                                        Map.Entry entry = (Map.Entry) mutableCopy.entrySet().iterator().next();
                                        map = Collections.singletonMap(entry.getKey(), entry.getValue());
                                    }
                                } else {
                                    map = MapsKt.emptyMap();
                                }
                            } while (!uiState.compareAndSet(current,
                                    TransitExploreState.copy(state, false, null, null, null,
                                    ScheduleState.copy(schedule, null, null, null, false, false, false, null, false, false, map, null, null,
                                    null, 15359), null, null, null, null, null, null, false, 4079)));
                        } else {
                            viewModel.trackEvent("Trip Stops", linePage.line.vehicle.name());
                            Object current;
                            TransitExploreState state;
                            ScheduleState schedule;
                            Map map;
                            // Expand the trip and load its stops
                            do {
                                current = uiState.getValue();
                                state = (TransitExploreState) current;
                                schedule = state.schedule;
                                Map expanded = schedule.expandedTrips;
                                boolean empty = expanded.isEmpty();
                                DeparturesLoading marker = DeparturesLoading.INSTANCE;
                                // An empty map is replaced by a singleton instead of being copied.
                                // Otherwise the existing entries are copied and this trip is added
                                // after them in insertion order.
                                if (empty) {
                                    map = Collections.singletonMap(tripId, marker);
                                } else {
                                    AbstractMap mutableCopy = new LinkedHashMap<>(expanded);
                                    mutableCopy.put(tripId, marker);
                                    map = mutableCopy;
                                }
                            } while (!uiState.compareAndSet(current,
                                    TransitExploreState.copy(state, false, null, null, null,
                                    ScheduleState.copy(schedule, null, null, null, false, false, false, null, false, false, map, null, null,
                                    null, 15359), null, null, null, null, null, null, false, 4079)));
                            // Stops are loaded only after the marker is in the state, so the
                            // loader finds the trip marked as loading.
                            ColorScheme2.launch(ViewModelScopes.scopeOf(viewModel), null, null, new SuspendStateMachine2(viewModel, linePage, trip, null, 22), 3);
                        }
                    }
                    return unit;
                }