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
// kind 13, from method invoke
            case 13:
                {
                    TransportType kind = (TransportType) o;
                    TransitViewModel viewModel = (TransitViewModel) receiver;
                    MutableStateFlow uiState = viewModel.uiState;
                    TrackingEvent page = ((TransitExploreState) uiState.getValue()).getCurrentPage();
                    if (page instanceof LinesState) {
                        linesState = (LinesState) page;
                    }
                    // Nothing happens unless the current page is a lines page showing a different
                    // kind. Choosing the kind already shown neither pushes a page nor starts a
                    // search.
                    if (linesState != null && linesState.kind != kind) {
                        viewModel.trackEvent("Kind", kind.name());
                        Object current;
                        TransitExploreState state;
                        // Retry until the compare-and-set wins
                        do {
                            current = uiState.getValue();
                            state = (TransitExploreState) current;
                        } while (!uiState.compareAndSet(current,
                                TransitExploreState.copy(state, false, ListUtils.plus(ListUtils.copyList(state.pages), new LinesState(kind)), null, null, null, null, null, null,
                                null, null, null, false, 4093)));
                        // The query is read after the update so the search uses the state as it
                        // now stands.
                        viewModel.searchStop(kind, ((TransitExploreState) uiState.getValue()).lines.query);
                    }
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
// kind 15, from method invoke
            case 15:
                {
                    String country = (String) o;
                    ((TransitViewModel) receiver).setCountry(country);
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
// kind 17, from method invoke
            case 17:
                {
                    Trip2 trip = (Trip2) o;
                    TransitViewModel viewModel = (TransitViewModel) receiver;
                    MutableStateFlow uiState = viewModel.uiState;
                    TrackingEvent page = ((TransitExploreState) uiState.getValue()).getCurrentPage();
                    ErrorTrackingEvent linePage;
                    if (page instanceof ErrorTrackingEvent) {
                        linePage = (ErrorTrackingEvent) page;
                    } else {
                        linePage = null;
                    }
                    if (linePage != null) {
                        TransitLine line = linePage.line;
                        viewModel.trackEvent("Trip On Map", line.vehicle.name());
                        // A trip with no stored entry opens with a null label.
                        TripEntry tripEntry = (TripEntry) ((TransitExploreState) uiState.getValue()).schedule.tripEntries.get(trip.tripId);
                        viewModel.openStop(line, tripEntry != null ? tripEntry.label : noLabel, trip.tripId);
                    }
                    return unit;
                }
// kind 18, from method invoke
            case 18:
                {
                    int direction = ((Number) o).intValue();
                    TransitViewModel viewModel = (TransitViewModel) receiver;
                    viewModel.trackEvent("Direction", null);
                    MutableStateFlow uiState = viewModel.uiState;
                    Object current;
                    TransitExploreState state;
                    do {
                        current = uiState.getValue();
                        state = (TransitExploreState) current;
                    } while (!uiState.compareAndSet(current,
                            TransitExploreState.copy(state, false, null, null, TransitLineDetails.copy(state.line, null, null, direction, 0, EmptyLists.INSTANCE, null, 199), null,
                            null, null, null, null, null, null, false, 4087)));
                    // The page is read after the update, and the timetable is reopened only if a
                    // line page is current.
                    TrackingEvent page = ((TransitExploreState) uiState.getValue()).getCurrentPage();
                    if (page instanceof LineWrapper) {
                        lineState = (LineWrapper) page;
                    }
                    if (lineState != null) {
                        viewModel.openTimetable(lineState.line);
                    }
                    return unit;
                }
// kind 19, from method invoke
            case 19:
                {
                    int variant = ((Number) o).intValue();
                    TransitViewModel viewModel = (TransitViewModel) receiver;
                    viewModel.trackEvent("Variant", null);
                    MutableStateFlow uiState = viewModel.uiState;
                    Object current;
                    TransitExploreState state;
                    do {
                        current = uiState.getValue();
                        state = (TransitExploreState) current;
                    } while (!uiState.compareAndSet(current,
                            TransitExploreState.copy(state, false, null, null, TransitLineDetails.copy(state.line, null, null, 0, variant, EmptyLists.INSTANCE, null, 207), null,
                            null, null, null, null, null, null, false, 4087)));
                    TrackingEvent page = ((TransitExploreState) uiState.getValue()).getCurrentPage();
                    if (page instanceof LineWrapper) {
                        lineState = (LineWrapper) page;
                    }
                    if (lineState != null) {
                        viewModel.openTimetable(lineState.line);
                    }
                    return unit;
                }
// kind 20, from method invoke
            case 20:
                {
                    StopInfo stopInfo = (StopInfo) o;
                    TransitViewModel viewModel = (TransitViewModel) receiver;
                    TrackingEvent page = ((TransitExploreState) viewModel.uiState.getValue()).getCurrentPage();
                    LineWrapper currentLine;
                    if (page instanceof LineWrapper) {
                        currentLine = (LineWrapper) page;
                    } else {
                        currentLine = null;
                    }
                    if (currentLine != null) {
                        TransitLine line = currentLine.line;
                        viewModel.trackEvent("Stop", line.vehicle.name());
                        viewModel.addBanner(new TransitStop(stopInfo.name, CollectionUtils.singletonList(stopInfo.stopId), line.region, null));
                        viewModel.restartLoading();
                    }
                    return unit;
                }
// kind 21, from method invoke
            case 21:
                {
                    TransportType kind = (TransportType) o;
                    TransitViewModel viewModel = (TransitViewModel) receiver;
                    MutableStateFlow uiState = viewModel.uiState;
                    // Nearby filters apply only while the nearby page is current. A null kind
                    // means no filter and is tracked as "All".
                    if (((TransitExploreState) uiState.getValue()).getCurrentPage() instanceof NearbyState) {
                        String kindName;
                        if (kind == null || (kindName = kind.name()) == null) {
                            kindName = "All";
                        }
                        viewModel.trackEvent("Nearby Kind", kindName);
                        Object current;
                        TransitExploreState state;
                        do {
                            current = uiState.getValue();
                            state = (TransitExploreState) current;
                        } while (!uiState.compareAndSet(current,
                                TransitExploreState.copy(state, false, ListUtils.plus(ListUtils.copyList(state.pages), new NearbyState(kind)), null, null, null, null, null, null,
                                null, null, null, false, 4093)));
                    }
                    return unit;
                }
// kind 22, from method invoke
            case 22:
                {
                    TransitLine transitLine = (TransitLine) o;
                    TransitViewModel viewModel = (TransitViewModel) receiver;
                    viewModel.trackEvent("Line", transitLine.vehicle.name());
                    viewModel.addBanner(new ErrorTrackingEvent(transitLine));
                    viewModel.loadSchedule(transitLine, today, null);
                    return unit;
                }
// kind 23, from method invoke
            case 23:
                {
                    TransitLine transitLine = (TransitLine) o;
                    TransitViewModel viewModel = (TransitViewModel) receiver;
                    viewModel.trackEvent("Line", transitLine.vehicle.name());
                    viewModel.addBanner(new ErrorTrackingEvent(transitLine));
                    viewModel.loadSchedule(transitLine, today, null);
                    return unit;
                }
// kind 24, from method invoke
            case 24:
                {
                    String country = (String) o;
                    ((TransitViewModel) receiver).setCountry(country);
                    return unit;
                }
// kind 25, from method invoke
            case 25:
                {
                    String country = (String) o;
                    ((TransitViewModel) receiver).setCountry(country);
                    return unit;
                }
