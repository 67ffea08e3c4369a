// Library code that R8 merged into app.remoteconfig.ActionFunction2 (a switch on kind); the real libraries
// run it themselves. These cases' lines stand here unchanged, each under a
// line naming the library class it belongs to; ActionFunction2 keeps the app's cases and the removed kinds fall to its
// default branch (no caller in the build creates them). Not compiled.

// invoke(), kind 2: compose ui's AndroidComposeViewAccessibilityDelegateCompat.scheduleScrollEventIfNeeded$lambda$0 (ScrollObservationScope's axis ranges and old values; javap ui-android 1.13.0)
            case 2:
                ScrollObservation scrollObservation = (ScrollObservation) this.argument;
                AccessibilityBridge bridge = (AccessibilityBridge) this.extra;
                AxisRange horizontal = scrollObservation.horizontalRange;
                AxisRange vertical = scrollObservation.verticalRange;
                Float oldX = scrollObservation.oldX;
                Float oldY = scrollObservation.oldY;
                // A delta is only computed when both a range and an earlier reading exist, so the
                // first observation of an axis never counts as a scroll.
                float deltaX = (horizontal == null || oldX == null) ? 0.0f : ((Number) horizontal.value.invoke()).floatValue() - oldX.floatValue();
                float deltaY = (vertical == null || oldY == null) ? 0.0f : ((Number) vertical.value.invoke()).floatValue() - oldY.floatValue();
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    int virtualId = bridge.toVirtualId(scrollObservation.nodeId);
                    SemanticsEntry focusedEntry = (SemanticsEntry) bridge.currentNodes().get(bridge.focusedId);
                    if (focusedEntry != null) {
                        // An IllegalStateException while refreshing the focused node's bounds is
                        // swallowed so that the hovered node and the invalidate below still run.
                        try {
                            NodeInfoWrapper focusedInfo = bridge.focusedInfo;
                            if (focusedInfo != null) {
                                focusedInfo.info.setBoundsInScreen(bridge.boundsInScreen(focusedEntry));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    SemanticsEntry hoveredEntry = (SemanticsEntry) bridge.currentNodes().get(bridge.hoveredId);
                    if (hoveredEntry != null) {
                        try {
                            NodeInfoWrapper hoveredInfo = bridge.hoveredInfo;
                            if (hoveredInfo != null) {
                                hoveredInfo.info.setBoundsInScreen(bridge.boundsInScreen(hoveredEntry));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    // The view is invalidated only when something actually scrolled.
                    bridge.view.invalidate();
                    SemanticsEntry scrolledEntry = (SemanticsEntry) bridge.currentNodes().get(virtualId);
                    Coordinate2 scrolledNode = scrolledEntry != null ? scrolledEntry.node : null;
                    if (scrolledNode != null) {
                        ComposerNode layoutNode = scrolledNode.layoutNode;
                        if (layoutNode != null) {
                            if (horizontal != null) {
                                // Ranges are recorded per virtual id before onBoundsChanged so
                                // that the bridge can read them when it reacts.
                                bridge.pendingHorizontal.put(virtualId, horizontal);
                            }
                            if (vertical != null) {
                                bridge.pendingVertical.put(virtualId, vertical);
                            }
                            bridge.onBoundsChanged(layoutNode);
                        }
                    }
                }
                // The readings are stored even when nothing moved, so the next call compares
                // against the latest value.
                if (horizontal != null) {
                    scrollObservation.oldX = (Float) horizontal.value.invoke();
                }
                if (vertical != null) {
                    scrollObservation.oldY = (Float) vertical.value.invoke();
                }
                return Unit.INSTANCE;

// invoke(), kind 7: foundation's BackgroundNode.getOutline$lambda$0 (tmpOutline = shape.createOutline(size, layoutDirection, scope); javap foundation-android 1.13.0)
            case 7:
                BorderNode borderNode = (BorderNode) this.argument;
                LayoutDrawScope drawScope = (LayoutDrawScope) this.extra;
                borderNode.cachedOutline = borderNode.shape.outlineFor(drawScope.drawParams.getSize(), drawScope.getLayoutDirection(), drawScope);
                return Unit.INSTANCE;

// invoke(), kind 8: work-runtime 2.10.0 BaseConstraintController$track$1$1 (awaitClose: ConstraintTracker.removeListener inlined)
            case 8:
                TrackerHandle trackerHandle = (TrackerHandle) this.argument;
                TrackerListener listener = (TrackerListener) this.extra;
                ListenerTracker tracker = trackerHandle.tracker;
                synchronized (tracker.lock) {
                    // Tracking stops only when this call removed a listener and the set became
                    // empty; removing an absent listener never stops it.
                    if (((LinkedHashSet) tracker.listeners).remove(listener) && ((LinkedHashSet) tracker.listeners).isEmpty()) {
                        tracker.stopTracking();
                    }
                }
                return Unit.INSTANCE;

// invoke(), kind 14: compose ui's CacheDrawModifierNodeImpl.getOrBuildCachedDrawBlock$lambda$0$0 (javap ui-android 1.13.0)
            case 14:
                CachedDrawNode cachedDrawNode = (CachedDrawNode) this.argument;
                DrawCacheScope drawCacheScope = (DrawCacheScope) this.extra;
                cachedDrawNode.onBuild.invoke(drawCacheScope);
                return Unit.INSTANCE;

// invoke(), kind 15: work-runtime 2.10.0 CancelWorkRunnable$forId$1 (cancel in a transaction, then reschedule)
            case 15:
                LoaderAnchor loaderAnchor = (LoaderAnchor) this.argument;
                UUID uuid = (UUID) this.extra;
                Fn database = loaderAnchor.database;
                TaskDispatcher4 taskDispatcher4 = new TaskDispatcher4(8, loaderAnchor, uuid);
                // The transactional work is finished before scheduling, so the scheduler sees the
                // committed state.
                database.runInTransaction(new DispatchTask(12, taskDispatcher4));
                SchedulerHelper.schedule(loaderAnchor.configuration, loaderAnchor.database, loaderAnchor.schedulers);
                return Unit.INSTANCE;

// invoke(), kind 11: material3 BasicTooltip's semantics onClick lambda (scope.launch { state.show() }; LoadController = TooltipStateImpl copy; created only by TaskDispatcher3.library.java's ids 4/3)
            case 11:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.argument;
                CoroutineBuilders.launchJob(coroutineScope2, null, null, new LoadCoroutine((LoadController) this.extra, null, 0), 3);
                return Boolean.TRUE;

// invoke(), kind 19: compose runtime's composition trace lookup (the slot table searched for a value's group and slot, its source path and composition data; reads ComposerImpl's internal slots; no app caller)
            case 19:
                CompositionInspector inspector = (CompositionInspector) this.argument;
                Object target = this.extra;
                Composer composer2 = inspector.composer;
                ValueCallback2 slots = composer2.slots;
                SlotTableReader reader = slots.openReader();
                GroupLocation location = null;
                try {
                    // The search stops at the first match, either as a group's node or in one of
                    // its slots, comparing by identity or through a remembered wrapper.
                    search:
                    for (int group = 0; group < slots.groupsSize; group++) {
                        if (reader.isNode(group)) {
                            Object node = reader.node(group);
                            RememberedWrapper nodeWrapper = node instanceof RememberedWrapper ? (RememberedWrapper) node : null;
                            if (node == target || (nodeWrapper != null ? nodeWrapper.wrapped : null) == target) {
                                location = new GroupLocation(group, null);
                                break;
                            }
                        }
                        int[] groups = reader.groups;
                        int start = SlotTableUtils.slotStart(groups, group);
                        int next = group + 1;
                        // Slots of this group end where the slots of the next group begin
                        int slotCount = (next < reader.groupCount ? groups[next * 5 + 4] : reader.slotsSize) - start;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object value = reader.groupSlot(group, slot);
                            RememberedWrapper valueWrapper = value instanceof RememberedWrapper ? (RememberedWrapper) value : null;
                            if (value == target || (valueWrapper != null ? valueWrapper.wrapped : null) == target) {
                                location = new GroupLocation(group, slot);
                                break search;
                            }
                        }
                    }
                } finally {
                    // The reader is always closed, even if the search throws.
                    reader.close();
                }
                List list;
                if (location != null) {
                    // A second reader is opened because the first one is already closed.
                    SlotTableReader pathReader = slots.openReader();
                    ArrayList path;
                    try {
                        path = CacheFactory.collectGroups(pathReader, location.group, location.slot);
                    } finally {
                        pathReader.close();
                    }
                    list = ListUtils.concat(path, composer2.sourcePath());
                } else {
                    // With no match the result has an empty path but still carries the composition
                    // data.
                    list = EmptyList.INSTANCE;
                }
                return new SlotSearchResult(list, composer2.compositionData);

// invoke(), kind 9: foundation BasicTextField's (TextFieldValue) side effect writing the value back when its selection or composition differs (TextInputValue = TextFieldValue copy; no app caller)
            case 9:
                TextInputValue inputValue = (TextInputValue) this.argument;
                MutableState mutableValue = (MutableState) this.extra;
                // The new value is written only when the selection or the composition differs, so
                // a text-only difference leaves the state unchanged.
                if (!RangeEquality.equal(inputValue.selection, ((TextInputValue) mutableValue.getValue()).selection) || !ObjectEquality.areEqual(inputValue.composition, ((TextInputValue) mutableValue.getValue()).composition)) {
                    mutableValue.setValue(inputValue);
                }
                return Unit.INSTANCE;

// invoke(), kind 10: foundation TextLinkScope's annotators applied to the text (TextTransformState/AnnotatedTextBuilder = its copies; no app caller)
            case 10:
                TextTransformState transformState = (TextTransformState) this.argument;
                AnnotatedString fallback = (AnnotatedString) this.extra;
                if (transformState != null) {
                    SnapshotStateList transforms = transformState.transforms;
                    AnnotatedString current = transformState.cached;
                    // Each transform edits the builder in list order, so later transforms see the
                    // changes made by earlier ones.
                    if (!transforms.isEmpty()) {
                        AnnotatedTextBuilder builder = new AnnotatedTextBuilder(fallback);
                        int size = transforms.size();
                        for (int index = 0; index < size; index++) {
                            ((Function1) transforms.get(index)).invoke(builder);
                        }
                        current = builder.result;
                    }
                    // The cache is written back even when the list is empty, keeping the previous
                    // result.
                    transformState.cached = current;
                    if (current != null) {
                        fallback = current;
                    }
                }
                // The fallback is returned when the state is null or nothing has been cached yet.
                return fallback;

// invoke(), kind 12: foundation bringIntoView's default rect (the node's bounds from zero, null when detached; LayoutNodeHolder = its node copy; no app caller)
            case 12:
                Function0 offsetProvider = (Function0) this.extra;
                LayoutNodeHolder holder = (LayoutNodeHolder) this.argument;
                // An offset from the provider wins; otherwise a detached node yields null, and an
                // attached one yields a rect starting at zero with the holder's size.
                if (offsetProvider != null) {
                    OffsetHolder offsetHolder = (OffsetHolder) offsetProvider.invoke();
                    if (offsetHolder != null) {
                        return offsetHolder;
                    }
                }
                if (!holder.getNode().attached) {
                    return null;
                }
                return CacheFactory.rectOf(0L, LayoutUtils.sizeOf(holder.size));
// kind 24 (created only in ComposeUtils2, a library copy): foundation 1.13's text context menu lambda over TextContextMenuDataProvider (FrameSource's copy; javap: position(LayoutCoordinates), a name-mangled packed Offset, rounded), moved from ActionFunction2's invoke
            case 24:
                long rounded = OffsetMath.round(((FrameSource) this.argument).convert((CoordinateSpace) ((Function0) this.extra).invoke()));
                return new PackedValue(rounded);
// kind 25 (created only in TaskDispatcher3.library.java id 11, foundation's text context menu): the text layout result handed to the menu's result listener, moved from ActionFunction2's invoke
            case 25:
                ResultNotifier resultNotifier = (ResultNotifier) this.argument;
                TextLayoutOutput layoutOutput = (TextLayoutOutput) this.extra;
                resultNotifier.onResult.invoke(layoutOutput);
                return Unit.INSTANCE;
