// Library code that R8 merged into app.remoteconfig.TaskDispatcher3 (a Function1 switching on id);
// the real libraries run it themselves. These cases' lines stand here unchanged,
// each under a line naming the library class it belongs to; TaskDispatcher3 keeps the app's cases and the
// removed ids fall to its default branch (no caller in the build creates them). Not compiled.

// id 27: navigationevent's NavigationEventState handler registration (compose NavigationEventHandler effect)
            case 27: {
                Dispatcher routeViewState = (Dispatcher) this.first;
                EventHandler customModalNavigationEventHandler = (EventHandler) this.second;
                HandlerRegistry navigationEventRegistry = (HandlerRegistry) this.third;
                Continuation pass = (Continuation) inputs;

                // A state accepts only one handler. A second registration throws
                // IllegalStateException naming both objects, and nothing is registered.
                if (routeViewState.handler == null) {
                    routeViewState.handler = customModalNavigationEventHandler;
                    HandlerRegistry.register(navigationEventRegistry, customModalNavigationEventHandler);
                    // The handler is assigned and registered before the result is returned, so the
                    // cleanup result can undo exactly this registration.
                    return new SuspendResult(8, customModalNavigationEventHandler, routeViewState);
                } else {
                    ErrorUtils.throwIllegalState(
                            "NavigationEventState '",
                            routeViewState,
                            "' is already registered with a NavigationEventHandler '",
                            customModalNavigationEventHandler,
                            "'."
                    );
                }
                return null;
            }

// id 26: material3 NavigationDrawer.kt ModalNavigationDrawer's semantics (paneTitle, dismiss while open)
            case 26: {
                String label = (String) this.first;
                DrawerState sheetState = (DrawerState) this.second;
                CoroutineScope scope = (CoroutineScope) this.third;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) inputs;

                SemanticsPropertiesKt.setPaneTitle(semantics, label);
                // The dismiss action is exposed only while the sheet is visible.
                if (sheetState.isOpen()) {
                    ConfigTask dismissTask = new ConfigTask(sheetState, scope);
                    SemanticsPropertiesKt.dismiss(semantics, null, dismissTask);
                }
                return result;
            }

// id 25: compose-runtime SnapshotStateObserver/DerivedState read-set collection (ScatterSet walk)
            case 25: {
                Set keys = (Set) this.first;
                EventQueueController controller = (EventQueueController) this.second;
                Ref.ObjectRef collected = (Ref.ObjectRef) this.third;

                // Only inputs that are in keys are looked up. The list in collected is created
                // lazily, so it stays null when nothing matches.
                if (keys.contains(inputs)) {
                    Object entry = controller.monitor.lookup(inputs);
                    if (entry != null) {
                        // An entry is either a single SnapshotKey or a WatchSet holding many keys.
                        // Both paths append to the same shared list.
                        if (!(entry instanceof MutableScatterSet)) {
                            SnapshotKey key = (SnapshotKey) entry;
                            Object list = collected.element;
                            if (list == null) {
                                list = new ArrayList<>();
                                collected.element = list;
                            }
                            ((List) list).add(key);
                        } else {
                            MutableScatterSet watchSet = (MutableScatterSet) entry;
                            Object[] keyList = watchSet.elements;
                            long[] metadata = watchSet.metadata;
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int i = 0;
                                // walk the control bytes and collect every occupied slot
                                while (true) {
                                    long slot = metadata[i];
                                    // Each long in control packs eight one-byte slot markers. When
                                    // this mask test fails, the group holds no occupied slot and
                                    // the inner scan is skipped for that group.
                                    if (((~slot << 7) & slot & -9187201950435737472L) != -9187201950435737472L) {
                                        // This is 8 for every group before lastIndex and 7 for the
                                        // group at lastIndex. For example, with lastIndex = 3, i =
                                        // 1 gives ~(-2) >>> 31 = 0, so limit is 8. With i = 3, ~0
                                        // >>> 31 = 1, so limit is 7.
                                        int limit = 8 - (~(i - lastIndex) >>> 31);
                                        for (int j = 0; j < limit; j++) {
                                            // A marker byte below 128 marks an occupied slot. Its
                                            // key sits at index i * 8 + j, because each control
                                            // long covers eight keys.
                                            if ((slot & 255L) < 128L) {
                                                SnapshotKey key = (SnapshotKey) keyList[(i << 3) + j];
                                                Object list = collected.element;
                                                if (list == null) {
                                                    list = new ArrayList<>();
                                                    collected.element = list;
                                                }
                                                ((List) list).add(key);
                                            }
                                            // Shift the next slot's marker into the low byte. The
                                            // j-th byte then always lines up with keyList[(i << 3)
                                            // + j].
                                            slot >>= 8;
                                        }
                                        // Only the final group is shorter than 8, so finishing it
                                        // ends the whole walk.
                                        if (limit != 8) {
                                            return result;
                                        }
                                    }
                                    if (i == lastIndex) {
                                        return result;
                                    }
                                    i++;
                                }
                            }
                        }
                    }
                }
                return result;
            }

// ids 20, 19: lifecycle-runtime-compose LifecycleStartEffect / LifecycleResumeEffect DisposableEffect bodies
            case 20: {
                LifecycleOwner owner = (LifecycleOwner) this.first;
                ChildSource view = (ChildSource) this.second;
                Function1 callback = (Function1) this.third;
                Continuation cont = (Continuation) inputs;

                Ref.ObjectRef errorHolder = new Ref.ObjectRef();
                // The watcher shares errorHolder with the returned cleanup task, which can later
                // remove this same observer from the lifecycle.
                LifecycleWatcher observer = new LifecycleWatcher(view, errorHolder, callback, 0);
                owner.getLifecycle().addObserver(observer);

                return new CleanupTask(owner, observer, errorHolder, 2);
            }
            case 19: {
                LifecycleOwner owner = (LifecycleOwner) this.first;
                LifecycleSource view = (LifecycleSource) this.second;
                Function1 callback = (Function1) this.third;
                Continuation cont = (Continuation) inputs;

                Ref.ObjectRef errorHolder = new Ref.ObjectRef();
                // This is the same pattern as id 20, but the watcher mode is 1 and the cleanup
                // mode is 3.
                LifecycleWatcher observer = new LifecycleWatcher(view, errorHolder, callback, 1);
                owner.getLifecycle().addObserver(observer);

                return new CleanupTask(owner, observer, errorHolder, 3);
            }

// id 18: firebase-common HeartBeatInfoStorage.storeHeartBeat (datastore, at most 30 entries; built by HeartbeatInfoTask)
            case 18: {
                String query = (String) this.first;
                String primaryAttr = (String) this.second;
                androidx.datastore.preferences.core.Preferences.Key setKey = (androidx.datastore.preferences.core.Preferences.Key) this.third;
                MutablePreferences storage = (MutablePreferences) inputs;
                Long count = 0L;
                androidx.datastore.preferences.core.Preferences.Key countKey = RecentSearchStore.COUNT_KEY;
                androidx.datastore.preferences.core.Preferences.Key lastSearchKey = RecentSearchStore.LAST_QUERY_KEY;
                String currentFirst = "";
                // Repeating the last query does not change the count. The stored entry is only
                // moved into setKey when it currently sits under a key whose name differs from
                // primaryAttr.
                if (((String) StorageMaps.getCopyOrDefault(storage, lastSearchKey, "")).equals(query)) {
                    androidx.datastore.preferences.core.Preferences.Key existingKey = RecentSearchStore.findKey(storage, query);
                    if (existingKey != null && !existingKey.getName().equals(primaryAttr)) {
                        RecentSearchStore.removeKey(storage, query);
                        Set copyOf = new HashSet((Collection) StorageMaps.getCopyOrDefault(storage, setKey, new HashSet()));
                        copyOf.add(query);
                        storage.set(setKey, copyOf);
                    }
                } else {
                    long countFromMap = (Long) StorageMaps.getCopyOrDefault(storage, countKey, count);
                    // at the limit, the smallest stored query is evicted first
                    if (countFromMap + 1L == 30L) {
                        long countOfAllKeys = (Long) StorageMaps.getCopyOrDefault(storage, countKey, count);
                        Set targetKeys = new HashSet();
                        String oldestSearch = null;

                        for (Map.Entry tempEntry : (Set<Map.Entry>) (Set) storage.asMap().entrySet()) {
                            if (tempEntry.getValue() instanceof Set) {
                                Set searchValues = (Set) tempEntry.getValue();

                                for (String searchValue : (Set<String>) searchValues) {
                                    // The comparison is by String.compareTo, so "smallest" means
                                    // lexicographically first, not first inserted. Ties keep the
                                    // first value met.
                                    if (oldestSearch == null || oldestSearch.compareTo(searchValue) > 0) {
                                        currentFirst = ((androidx.datastore.preferences.core.Preferences.Key) tempEntry.getKey()).getName();
                                        oldestSearch = searchValue;
                                        targetKeys = searchValues;
                                    }
                                }
                            }
                        }
                        // The set is copied before the removal, so the set read from the map is
                        // not modified in place. The trimmed copy is then written back under the
                        // key it came from.
                        final Set copyOfTargets = new HashSet(targetKeys);
                        copyOfTargets.remove(oldestSearch);
                        storage.set(new androidx.datastore.preferences.core.Preferences.Key(currentFirst), copyOfTargets);
                        countFromMap = countOfAllKeys - 1L;
                        storage.set(countKey, countFromMap);
                    }

                    // The set is copied, changed and put back, instead of being changed in place,
                    // so storage always receives a new set.
                    Set existingValues = new HashSet((Collection) StorageMaps.getCopyOrDefault(storage, setKey, new HashSet()));
                    existingValues.add(query);
                    storage.set(setKey, existingValues);
                    storage.set(countKey, countFromMap + 1L);
                    storage.set(lastSearchKey, query);
                }
                return null;
            }

// id 17: compose-ui FocusOwnerImpl focus search ('Focus search landed at the root.')
            case 17: {
                FocusNode currentFocus = (FocusNode) this.first;
                FocusRoot root = (FocusRoot) this.second;
                Function1 onFound = (Function1) this.third;
                FocusNode focusRequester = (FocusNode) inputs;

                boolean foundNextFocus = false;

                // Landing on the current node returns false without calling onFound. Landing on
                // the root logs a warning and returns null, not a Boolean.
                if (!ObjectEquality.areEqual(focusRequester, currentFocus)) {
                    if (ObjectEquality.areEqual(focusRequester, root.root)) {
                        Logger3.warn("Focus search landed at the root.");
                        return null;
                    } else {
                        foundNextFocus = (Boolean) onFound.invoke(focusRequester);
                    }
                }
                return foundNextFocus;
            }

// ids 14, 13: foundation AnchoredDraggable / draggable node (drag delta dispatch; anchored offset placement)
            case 14: {
                IndexedEntry addProjectSheetState = (IndexedEntry) this.first;
                DelayedCollector addProjectComboButtonController = (DelayedCollector) this.second;
                Axis addProjectSheetViewWrapper = (Axis) this.third;
                TimedFlag flag = (TimedFlag) inputs;

                // The time is offset by -1 while started, and by +1 otherwise. Vertical
                // orientation reads the low 32 bits of the result, and horizontal reads the high
                // 32 bits.
                long scaled = MapLocation.offset(flag.timeMillis,
                        addProjectComboButtonController.started ? -1.0F : 1f
                );
                SuspendLambdaCase launched = CaseHolder.DEFAULT;
                float mapTouchPoint = Float.intBitsToFloat(
                        (int) (addProjectSheetViewWrapper == Axis.Vertical ? scaled & 0xFFFFFFFFL : scaled >> 32)
                );

                // Index 0 holds a callback handler. Every other index holds a child scope that is
                // updated directly.
                switch (addProjectSheetState.index) {
                    case 0:
                        Handler1 handler = (Handler1) addProjectSheetState.entry;
                        handler.callback.invoke(mapTouchPoint);
                        break;
                    default:
                        ChildScope entry = (ChildScope) addProjectSheetState.entry;
                        entry.update(mapTouchPoint, null);
                        break;
                }
                return result;
            }
            case 13: {
                LayoutDirectionHost blockResolveChoreographer = (LayoutDirectionHost) this.first;
                CachedMeasurePolicy select = (CachedMeasurePolicy) this.second;
                ParamHolder view3 = (ParamHolder) this.third;
                LayoutRunner placeScope = (LayoutRunner) inputs;

                boolean swipeActive = blockResolveChoreographer.isRtl();
                ComposeHost2 item = select.draggableState;
                float dispatch2 = swipeActive ?
                        item.getAnchors().positionOf(
                                ((ValueHolder) select.draggableState.targetValue)
                                        .getValue()
                        ) : (((FloatHolder) item.offset).getFloatValue());

                swipeActive = blockResolveChoreographer.isRtl();
                // A NaN position means the target value has no anchor. The exception carries the
                // direction, the anchors and the target to describe the failing state.
                if (Float.isNaN(dispatch2)) {
                    throw new InvalidStateException(
                            swipeActive,
                            select.reverseDirection,
                            select.draggableState.getAnchors(),
                            ((ValueHolder) select.draggableState.targetValue).getValue()
                    );
                }

                LayoutDir layoutDirection = ObjectEquality.requireLayoutNode(select).layoutDirection;
                float direction;

                // The offset is mirrored only for horizontal orientation in right-to-left layout.
                // Vertical movement is never mirrored.
                if (layoutDirection != LayoutDir.Rtl || select.orientation != Axis.Horizontal) {
                    direction = 1.0F;
                } else {
                    direction = -1.0F;
                }

                Axis view4 = select.orientation;
                float swipeHorizontal = 0.0F;
                if (view4 == Axis.Horizontal) {
                    swipeHorizontal = direction * dispatch2;
                }

                float swipeVertical = 0.0F;
                if (view4 == Axis.Vertical) {
                    swipeVertical = dispatch2;
                }

                // measuring is true only while this child is placed, and is reset right after
                // placement.
                placeScope.measuring = true;

                LayoutRunner.place(placeScope, view3, IntUtils.toInt(swipeHorizontal), IntUtils.toInt(swipeVertical));

                placeScope.measuring = false;
                return result;
            }

// id 11: foundation text context menu (TextContextMenuData components to popup items; built by ComposeUtils2, a library copy)
            case 11: {
                TextContextMenuData contextMenu = (TextContextMenuData) this.first;
                Context context = (Context) this.second;
                ItemCallback onDismiss = (ItemCallback) this.third;
                ContentBuilder sheetContent = (ContentBuilder) inputs;

                List dimensionItems = contextMenu.components;
                int counter = dimensionItems.size();
                for (int i = 0; i < counter; ++i) {
                    MenuComponent localObject = (MenuComponent) dimensionItems.get(i);

                    if (localObject instanceof ContentItem) {
                        ContentItem clockSheetSheetItem = (ContentItem) localObject;
                        KeyFunction key = new KeyFunction(12, clockSheetSheetItem);

                        // Items at level 0 get no body content.
                        Function2 body = clockSheetSheetItem.level == 0 ? null :
                                ComposableLambdaKt.composableLambdaInstance(-1930700965, true, new ComposeLambda4(0, clockSheetSheetItem));
                        ContentBuilder.item(
                                sheetContent,
                                key,
                                body,
                                new ActionFunction2(25, clockSheetSheetItem, onDismiss),
                                6);
                    }
                    else if (localObject instanceof AndroidIntentItem) {
                        // Intent items are added only on API level 28 and above. On older versions
                        // they are skipped. Items of any other type besides content, intent and
                        // divider are also skipped.
                        if (Build.VERSION.SDK_INT >= 28) {
                            IntentLauncher.launchIntent(sheetContent, context, (AndroidIntentItem) localObject);
                        }
                    } else {
                        if (localObject instanceof DividerItem) {
                            sheetContent.items.add(FloatUtil.DIVIDER);
                        }
                    }
                }
                return result;
            }

// ids 10, 1: foundation DefaultFlingBehavior decay loop / transformable zoom animation (ZoomController, library copy)
            case 10: {
                Ref.FloatRef getSlotReusePolicy = (Ref.FloatRef) this.first;
                FlingDecay dispatch = (FlingDecay) this.second;
                Ref.FloatRef onBiscottiReady = (Ref.FloatRef) this.third;
                AnimationScope animationState = (AnimationScope) inputs;

                // delta is how far the animation moved since the last frame. After this,
                // getSlotReusePolicy.value is set to the current offset, so the next frame
                // measures only new movement.
                float delta = ((Number) animationState.getValue()).floatValue() - getSlotReusePolicy.element;
                float consumed = dispatch.computeDecay(delta);
                getSlotReusePolicy.element = ((Number) animationState.getValue())
                        .floatValue();
                onBiscottiReady.element = ((Number) animationState.getVelocity()).floatValue();

                // If more than half a pixel of the movement was not consumed, the decay animation
                // is stopped early.
                if (Math.abs(delta - consumed) > 0.5F) {
                    animationState.cancelAnimation();
                }
                return result;
            }
            case 1: {
                Ref.FloatRef delta2 = (Ref.FloatRef) this.first;
                ZoomController zoomController = (ZoomController) this.second;
                Ref.FloatRef tileLayer = (Ref.FloatRef) this.third;
                AnimationScope propagate = (AnimationScope) inputs;

                // delta is measured against the offset recorded on the previous frame, which is
                // then updated below.
                float delta = ((Number) propagate.getValue()).floatValue() - delta2.element;
                final float before = zoomController.zoom.getFloatValue();
                zoomController.setZoom(before + delta);
                // consumed is how much the zoom actually changed. It can be smaller than delta
                // when setZoom limits the value.
                final float consumed = Math.abs(before - zoomController.zoom.getFloatValue());

                delta2.element = ((Number) propagate.getValue()).floatValue();
                tileLayer.element = ((Number) propagate.getVelocity()).floatValue();

                // If more than half a unit of the requested change did not take effect, the
                // animation is stopped.
                if (Math.abs(delta - consumed) > 0.5F) {
                    propagate.cancelAnimation();
                }
                return result;
            }

// id 9: foundation BasicTextField's text draw (highlight, selection, cursor clip, TextPainter)
            case 9: {
                MapPickerState itemView2 = (MapPickerState) this.first;
                TextSnapshot tempSnapshot = (TextSnapshot) this.second;
                OffsetMapper project = (OffsetMapper) this.third;
                DrawingContext entry = (DrawingContext) inputs;

                TextLayoutHolder currentMarker = itemView2.getCurrentMarker();

                if (currentMarker != null) {
                    CanvasHolder picker = entry.getDrawScope().getCanvas();
                    long primaryOffset = ((Duration2) ((MutableState) itemView2.primaryOffsetState).getValue()).packed;
                    long secondaryOffset = ((Duration2) ((MutableState) itemView2.secondaryOffsetState).getValue()).packed;
                    Wrapper3 paraphInfo = currentMarker.layout;
                    TextStyleSet selectionStyle = paraphInfo.paragraphs;
                    ParagraphLayout paraphGraphLayout = paraphInfo.layoutInput;
                    PaintSpec selectionDrawScope = itemView2.drawScope;
                    long actualDrawSize = itemView2.drawSize;

                    // Only one highlight is drawn, chosen in this order: the primary range, then
                    // the secondary range, then the text selection. Empty ranges and ranges whose
                    // transformed start equals their end draw nothing.
                    if (!Duration2.isCollapsed(primaryOffset)) {
                        selectionDrawScope.setSize(actualDrawSize);
                        int primaryStartX = project.toTransformed(Duration2.getStart(primaryOffset));
                        int primaryEndX = project.toTransformed(Duration2.getEnd(primaryOffset));

                        if (primaryStartX != primaryEndX) {
                            picker.drawPath(paraphInfo.getPath(primaryStartX, primaryEndX), selectionDrawScope);
                        }
                    } else if (!Duration2.isCollapsed(secondaryOffset)) {
                        long timestampNanos = paraphGraphLayout.style.getColor();
                        ColorValues colorValues = new ColorValues(timestampNanos);
                        ColorValues specified = null;

                        // A colour value of 16 is treated as unspecified, so the default colour is
                        // used. The secondary highlight then uses that colour at 20% of its alpha.
                        if (timestampNanos != 16L) {
                            specified = colorValues;
                        }

                        long color;
                        if (specified != null) {
                            color = specified.value;
                        } else {
                            color = ColorValues.DEFAULT;
                        }

                        selectionDrawScope.setSize(ColorValues.copyWithAlpha(color, ColorValues.alpha(color) * 0.2f));
                        int secondaryStartX = project.toTransformed(Duration2.getStart(secondaryOffset));
                        int secondaryEndX = project.toTransformed(Duration2.getEnd(secondaryOffset));

                        if (secondaryStartX != secondaryEndX) {
                            picker.drawPath(paraphInfo.getPath(secondaryStartX, secondaryEndX), selectionDrawScope);
                        }
                    } else if (!Duration2.isCollapsed(tempSnapshot.selection)) {
                        selectionDrawScope.setSize(actualDrawSize);
                        long absoluteSelection = tempSnapshot.selection;
                        int selectionStartX = project.toTransformed(Duration2.getStart(absoluteSelection));
                        int selectionEndX = project.toTransformed(Duration2.getEnd(absoluteSelection));

                        if (selectionStartX != selectionEndX) {
                            picker.drawPath(paraphInfo.getPath(selectionStartX, selectionEndX), selectionDrawScope);
                        }
                    }

                    boolean cursorVisible = false;

                    // The cursor transform is applied only when the layout overflows and mode is
                    // not 3. The save made there is undone in the finally block, so restore runs
                    // only when save ran.
                    if (paraphInfo.hasOverflow() && paraphGraphLayout.mode != 3) {
                        cursorVisible = true;
                    }

                    if (cursorVisible) {
                        long absoluteCursorPosition = paraphInfo.cursor;
                        PackedPair cursorOffset = CacheFactory.fromSize(
                                0L,
                                (long) Float.floatToRawIntBits((int) (absoluteCursorPosition >> 32)) << 32
                                        | Float.floatToRawIntBits((int) (absoluteCursorPosition & 0xFFFFFFFFL)) & 0xFFFFFFFFL
                        );
                        picker.save();
                        CanvasHolder.drawCursor(picker, cursorOffset);
                    }

                    TextParams textParams = paraphGraphLayout.style.params;

                    TextDecorationSpec decoration;

                    if (textParams.decoration != null) {
                        decoration = textParams.decoration;
                    } else {
                        decoration = TextDecorationSpec.NONE;
                    }

                    MeasurementSource foreground = textParams.source;

                    ShadowSpec shadow;

                    if (textParams.shadow != null) {
                        shadow = textParams.shadow;
                    } else {
                        shadow = ShadowSpec.NONE;
                    }

                    DrawStyleSpec drawStyle;

                    if (textParams.drawStyle != null) {
                        drawStyle = textParams.drawStyle;
                    } else {
                        drawStyle = EmptyStateContext.INSTANCE;
                    }

                    // The finally block restores the canvas even if drawing throws, so a failed
                    // draw does not leave the save on the canvas.
                    try {
                        SourceType brush = foreground.getCoordinates();

                        if (brush != null) {
                            Checks.drawPainter(
                                    selectionStyle,
                                    picker,
                                    brush,
                                    foreground != UnspecifiedSource.INSTANCE ? foreground.getZoom() : 1f,
                                    shadow,
                                    decoration,
                                    drawStyle
                            );
                        } else {
                            long textColor;

                            // An unspecified foreground falls back to the default colour, and to a
                            // zoom of 1 in the brush branch.
                            if (foreground != UnspecifiedSource.INSTANCE) {
                                textColor = foreground.getTimestamp();
                            } else {
                                textColor = ColorValues.DEFAULT;
                            }

                            selectionStyle.draw(
                                    picker,
                                    textColor,
                                    shadow,
                                    decoration,
                                    drawStyle
                            );
                        }
                    } finally {
                        if (cursorVisible) {
                            picker.restore();
                        }
                    }
                }
                return result;
            }

// id 7: foundation ContentInViewNode launchAnimation ('Scroll animation cancelled because scroll was not consumed')
            case 7: {
                ScrollSpec scrollSpec = (ScrollSpec) this.first;
                Job3 scrollJob = (Job3) this.second;
                FlingConsumer flingConsumer = (FlingConsumer) this.third;
                float scrollPixels = (Float) inputs;
                // Reversed scrolling flips the sign on the way in and again on the way out. The
                // comparison below therefore uses the caller's own sign convention.
                float scrollDirection = !scrollSpec.reverse ? 1.0F : -1.0F;

                TimerSource sheetContentPadded = scrollSpec.timer;

                long flipped = sheetContentPadded.fromVector(
                        sheetContentPadded.toVector(scrollDirection * scrollPixels)
                );
                TimerSource override = flingConsumer.timer;
                float actualConsumed = sheetContentPadded.toFloat(
                        sheetContentPadded.fromVector(override.step(override.mode, flipped, 1))
                ) * scrollDirection;

                // Any shortfall between the consumed scroll and the requested scroll cancels the
                // scroll job with a CancellationException. The exception message records both
                // amounts.
                if (Math.abs(actualConsumed) < Math.abs(scrollPixels)) {
                    String last = "Scroll animation cancelled because scroll was not consumed (";
                    String message = last + actualConsumed + " < " + scrollPixels + ")";
                    CancellationException cancellation = new CancellationException(message);
                    cancellation.initCause(null);
                    scrollJob.cancelInternal(cancellation);
                }

                return Unit.INSTANCE;
            }

// ids 4, 3: material3 TooltipBox / BasicTooltip (TooltipState show on click, long-press handling; LoadController = TooltipStateImpl copy)
            case 4: {
                String currentPlace = (String) this.first;
                CoroutineScope selected = (CoroutineScope) this.second;
                LoadController locateMenuButtonItem = (LoadController) this.third;
                SemanticsPropertyReceiver navigationSheetContentView = (SemanticsPropertyReceiver) inputs;
                ActionFunction2 previewListenerMap = new ActionFunction2(11, selected, locateMenuButtonItem);
                SemanticsPropertiesKt.onClick(navigationSheetContentView, currentPlace, previewListenerMap);
                return result;
            }
            case 3: {
                CoroutineScope dialogFactory = (CoroutineScope) this.first;
                MutableState factory = (MutableState) this.second;
                LoadController prepare = (LoadController) this.third;
                LoadEvent loadEvent = (LoadEvent) inputs;
                CoroutineBuilders.launch(dialogFactory, null, null, new LoadSuspendLambda(loadEvent, factory, prepare, null, 7), 3);
                return result;
            }

// id 2: foundation BasicTextField(String) onValueChange wrapper (text changed since last invocation)
            case 2: {
                Function1 state = (Function1) this.first;
                MutableState tempFilterMap = (MutableState) this.second;
                MutableState pickEditor = (MutableState) this.third;
                TextSnapshot tempTaxiSnapshot = (TextSnapshot) inputs;
                tempFilterMap.setValue(tempTaxiSnapshot);

                // The snapshot is stored every time, but state is called only when the text
                // differs from the previous text. Changes to the selection alone do not notify it.
                boolean unchanged = ObjectEquality.areEqual((String) pickEditor.getValue(), tempTaxiSnapshot.annotated.text);
                pickEditor.setValue(tempTaxiSnapshot.annotated.text);

                if (!unchanged) {
                    state.invoke((tempTaxiSnapshot.annotated.text));
                }
                return result;
            }

// id 0: compose-ui AndroidViewHolder's drawBehind (draws the view when not GONE)
            case 0: {
                AndroidViewHolder view = (AndroidViewHolder) this.first;
                AndroidViewHolder view3 = (AndroidViewHolder) this.second;
                ComposerNode composerNode3 = (ComposerNode) this.third;

                CanvasHolder canvasHolder;
                canvasHolder = ((DrawingContext) inputs).getDrawScope().getCanvas();

                // Visibility 8 is View.GONE, so gone views are not drawn. The drawing flag is true
                // only while this draw call runs.
                if (view.view.getVisibility() != 8) {
                    view.drawing = true;
                    RouteMarker delegate = composerNode3.marker;
                    AndroidViewNode viewNode = null;

                    if (delegate instanceof AndroidViewNode) {
                        viewNode = (AndroidViewNode) delegate;
                    }

                    // Only an AndroidViewNode marker triggers drawing the view onto a canvas
                    // wrapping the Compose canvas.
                    if (viewNode != null) {
                        Canvas androidCanvas;
                        androidCanvas = CanvasFactory.create(canvasHolder);
                        viewNode.getAndroidViewsHandler$ui().getClass();
                        view3.draw(androidCanvas);
                    }

                    view.drawing = false;
                }
                return result;
            }

// constructors of the library ids 18 (firebase heartbeat), 7 (ContentInViewNode), 10 (DefaultFlingBehavior), 0 (AndroidViewHolder)
    /**
     * This builds id 18. The store argument is not kept, because the branch uses the static
     * RecentSearchStore keys.
     */
    public TaskDispatcher3(
            RecentSearchStore paramStore,
            String paramQuery,
            String paramAttribute,
            androidx.datastore.preferences.core.Preferences.Key paramKey
    )
    {
        this.id = 18;
        this.first = paramQuery;
        this.second = paramAttribute;
        this.third = paramKey;
    }
    /**
     * This builds id 7. second holds the job and third the fling consumer, matching the casts in
     * that branch.
     */
    public TaskDispatcher3(
            ScrollSpec paramObject1,
            ScrollAnimation paramObject2,
            Job3 paramObject3,
            FlingConsumer paramObject4
    ) {
        this.id = 7;
        this.first = paramObject1;
        this.second = paramObject3;
        this.third = paramObject4;
    }
    /**
     * This builds id 10. The decay config is not kept.
     */
    public TaskDispatcher3(
            Ref.FloatRef paramObject1,
            FlingDecay paramObject2,
            Ref.FloatRef paramObject3,
            DecayConfig paramObject4
    )
    {
        this.id = 10;
        this.first = paramObject1;
        this.second = paramObject2;
        this.third = paramObject3;
    }
    /**
     * The view holder and composer node are stored in swapped order, so third is the ComposerNode
     * that id 0 casts it to.
     */
    public TaskDispatcher3(
            AndroidViewHolder paramObject1,
            ComposerNode paramObject2,
            AndroidViewHolder paramObject3
    )
    {
        this.id = 0;
        this.first = paramObject1;
        this.second = paramObject3;
        this.third = paramObject2;
    }
