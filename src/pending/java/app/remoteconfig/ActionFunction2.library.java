// Library code that R8 merged into app.remoteconfig.ActionFunction2 (a switch on kind); the real libraries
// run it themselves. Lead decision (session 7, 14:55): these cases' lines stand here unchanged, each under a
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
