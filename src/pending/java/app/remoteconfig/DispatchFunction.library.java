// Library code that R8 merged into app.remoteconfig.DispatchFunction (a switch on kind); the real libraries
// run it themselves. These cases' lines stand here unchanged, each under a
// line naming the library class it belongs to; DispatchFunction keeps the app's cases and the removed kinds fall to its
// default branch (no caller in the build creates them). Not compiled.

// invoke(), kind 14: foundation 1.13.0 LazyGridState's scroll (its 'entered drag with non-zero pending scroll')
            case 14: {
                GridDragState fieldState = (GridDragState) target;
                // The drag delta is negated here and the consumed amount negated back on return,
                // so the caller sees values in its own sign.
                float targetState = -(Float) input;
                boolean ableBackward = targetState < 0.0F;
                // A drag toward an edge that cannot scroll further consumes nothing and returns 0.
                if (!ableBackward || fieldState.canScrollBackward()) {
                    boolean ableForward = targetState > 0.0F;
                    if (!ableForward || fieldState.canScrollForward()) {
                        // Pending scroll must start within half a pixel of zero; anything larger
                        // is reported as a failure.
                        initialState = Math.abs(fieldState.cardWidth) <= 0.5F;
                        if (!initialState) ErrorThrower2.fail("entered drag with non-zero pending scroll");
                        fieldState.cardWidth += targetState;
                        // Only an accumulated scroll beyond half a pixel moves the anchor; smaller
                        // amounts stay pending.
                        boolean triggeredAnchor = Math.abs(fieldState.cardWidth) > 0.5F;
                        if (triggeredAnchor) {
                            float triggerSize = fieldState.cardWidth;
                            // When a previous anchor exists it must also shift by the same
                            // distance, otherwise no new anchor is applied.
                            int distance = IntUtils.toInt(triggerSize);
                            FocusState estimatedState = ((FocusState) ((MutableState) fieldState.anchorState).getValue()).findItem(distance, !fieldState.reverse);
                            if (estimatedState != null) {
                                FocusState pendingState = fieldState.previousAnchor;
                                if (pendingState != null) {
                                    FocusState shiftedState = pendingState.findItem(distance, true);
                                    if (shiftedState != null) {
                                        fieldState.previousAnchor = shiftedState;
                                        nextFocus = estimatedState;
                                        resultRef = nextFocus;
                                    }
                                } else {
                                    nextFocus = estimatedState;
                                    resultRef = nextFocus;
                                }
                            }
                            if (resultRef != null) {
                                fieldState.applyAnchor(nextFocus, fieldState.reverse, true);
                                fieldState.invalidator.setValue(outcome);
                                // The scroll applied is the part consumed since the trigger, i.e.
                                // the trigger size minus whatever remains pending.
                                fieldState.applyScroll(triggerSize - fieldState.cardWidth, nextFocus);
                            } else {
                                ComposerNode activeNode = fieldState.node;
                                if (activeNode != null) {
                                    activeNode.remeasure();
                                }
                                fieldState.applyScroll(triggerSize - fieldState.cardWidth, fieldState.currentAnchor());
                            }
                        }
                        // Residue over half a pixel is treated as unconsumed: it is removed from
                        // the returned delta and pending is reset to 0.
                        boolean residualNonZero = Math.abs(fieldState.cardWidth) <= 0.5F;
                        if (!residualNonZero) {
                            targetState -= fieldState.cardWidth;
                            fieldState.cardWidth = 0.0F;
                        }
                        throttleRatio = targetState;
                    }
                }
                output = -throttleRatio;
                return output;
            }

// invoke(), kind 19: foundation 1.13.0 LazyListState's scroll (its 'entered drag with non-zero pending scroll')
            case 19: {
                ListDragState listDragState = (ListDragState) target;
                float deltaY = -(Float) input;
                boolean isAtBottom = deltaY < 0.0F;
                if (!isAtBottom || listDragState.canScrollBackward()) {
                    boolean isExpanding = deltaY > 0.0F;
                    if (!isExpanding || listDragState.canScrollForward()) {
                        // Same protocol as the grid drag, but it marks dragging and rounds the
                        // distance instead of truncating it.
                        initialState = Math.abs(listDragState.pendingScroll) <= 0.5F;
                        if (!initialState) ErrorThrower2.fail("entered drag with non-zero pending scroll");
                        listDragState.isDragging = true;
                        boolean willAnchor = Math.abs(listDragState.pendingScroll += deltaY) > 0.5F;
                        if (willAnchor) {
                            float adjustTrigger = listDragState.pendingScroll;
                            int targetInt = Math.round(adjustTrigger);
                            ItemInfo foundItem = ((ItemInfo) ((MutableState) listDragState.anchorState).getValue()).findItem(targetInt, !listDragState.reverse);
                            if (foundItem != null) {
                                ItemInfo searchableParent = listDragState.previousAnchor;
                                if (searchableParent != null) {
                                    ItemInfo forwardItem = searchableParent.findItem(targetInt, true);
                                    if (forwardItem != null) {
                                        listDragState.previousAnchor = forwardItem;
                                        reusableAnchor = foundItem;
                                        resultRef = reusableAnchor;
                                    }
                                } else {
                                    reusableAnchor = foundItem;
                                    resultRef = reusableAnchor;
                                }
                            }
                            if (resultRef != null) {
                                listDragState.applyAnchor(reusableAnchor, listDragState.reverse, true);
                                listDragState.invalidator.setValue(outcome);
                                listDragState.applyScroll(adjustTrigger - listDragState.pendingScroll, reusableAnchor);
                            } else {
                                ComposerNode currentNode = listDragState.node;
                                if (currentNode != null) {
                                    currentNode.remeasure();
                                }
                                listDragState.applyScroll(adjustTrigger - listDragState.pendingScroll, listDragState.currentAnchor());
                            }
                        }
                        boolean needsLayoutRestore = Math.abs(listDragState.pendingScroll) <= 0.5F;
                        if (!needsLayoutRestore) {
                            deltaY -= listDragState.pendingScroll;
                            listDragState.pendingScroll = 0.0F;
                        }
                        throttleRatio = deltaY;
                    }
                }
                output = -throttleRatio;
                return output;
            }

// invoke(), kind 1: firebase-sessions' session data DataStore corruption handler (its 'FirebaseSessions' tag and message; SessionConfigRepository.kt is the pending copy of its owner)
            case 1: {
                SessionStoreHolder storeHolder = (SessionStoreHolder) target;
                CorruptionException corruptionException = (CorruptionException) input;
                corruptionException.getClass();
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", corruptionException);
                // On corrupt stored data the session data is rebuilt from a fresh read rather than
                // propagating the exception.
                output = new SessionData(storeHolder.store.read(null), null, null);
                return output;
            }

// invoke(), kind 3: library subscription dispatcher (lib's request: ListenerDispatcher)
            case 3: {
                ListenerDispatcher subscriptionManagerImpl = (ListenerDispatcher) target;
                ListenerSpec subscribeEvent = (ListenerSpec) input;
                ListenerTarget bucketId = subscribeEvent.target;
                int reusableSessionId = subscribeEvent.priority;
                int anchorIndex = subscribeEvent.flags;
                Object source = subscribeEvent.key;
                // Rebuilds the spec with a null first field and the other fields copied, then
                // dispatches that copy.
                ListenerSpec newSubscribeEvent = new ListenerSpec(null, bucketId, reusableSessionId, anchorIndex, source);
                return subscriptionManagerImpl.dispatch(newSubscribeEvent).getValue();
            }

// invoke(), kind 18: foundation's FlowMeasurePolicy item creation (lib's request: FlowItemMeasurePolicy)
            case 18: {
                FlowItemMeasurePolicy flowMeasurePolicyImpl = (FlowItemMeasurePolicy) target;
                return flowMeasurePolicyImpl.createItem((Integer) input, flowMeasurePolicyImpl.maxSize);
            }

// case 9: material3 TextField's IndicatorLineNode draw lambda (the bottom indicator strip intersected with the shape's outline; ScrollableFlowState = IndicatorLineNode copy, as OfferFlowCollector kind 5; created only by it)
            case 9: {
                BorderDrawNode borderNode = (BorderDrawNode) target;
                DrawCacheScope areaTracker = (DrawCacheScope) input;
                float borderWidth = DpValues.value(borderNode.widthState.read());
                // Border width is in dp; multiplying by density gives pixels, e.g. 2dp at density
                // 3 is 6px.
                float strokePx = areaTracker.density() * borderWidth;
                PathBuilder discardRect = PathFactory.create();
                CornerPath cornerSpec = borderNode.shape;
                // Without an explicit shape, style 5 from the current shape set is used.
                CornerPath fourCornerPath = cornerSpec == null
                        ? ShapeStyles.pickStyle(((LevelOrder) CompositionLocalAccess.currentValueOf(borderNode, ShapeLocals.LOCAL_SHAPES)).styles, 5)
                        : cornerSpec;
                OutlineResult resolvedStyle = fourCornerPath.resolve(areaTracker.drawContext.size(),
                        areaTracker.drawContext.getLayoutDirection(), areaTracker);
                if (resolvedStyle instanceof ValueWrapper) {
                    PathBuilder.applyValue(discardRect, ((ValueWrapper) resolvedStyle).value);
                } else if (resolvedStyle instanceof ScopeWrapper) {
                    PathBuilder.applyProvider(discardRect, ((ScopeWrapper) resolvedStyle).provider);
                } else {
                    // Any outline kind other than the three handled ones logs an error and returns
                    // null.
                    if (!(resolvedStyle instanceof ShapeWrapper)) {
                        ErrorLogger.logError();
                        return output;
                    }
                    PathBuilder.applyShape(discardRect, ((ShapeWrapper) resolvedStyle).shape);
                }
                PathBuilder targetBounds = PathFactory.create();
                // The size packs width in the high 32 bits and height in the low 32 bits as float
                // bits; the rectangle is the bottom strip one stroke tall.
                float top = Float.intBitsToFloat((int) (areaTracker.drawContext.size() & 0xffffffffL)) - strokePx;
                float right = Float.intBitsToFloat((int) (areaTracker.drawContext.size() >> 32));
                float bottom = Float.intBitsToFloat((int) (areaTracker.drawContext.size() & 0xffffffffL));
                if (Float.isNaN(0.0F) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                    PathFactory.reportError("Invalid rectangle, make sure no value is NaN");
                }
                RectF rect = targetBounds.rect;
                if (rect == null) {
                    rect = new RectF();
                    targetBounds.rect = rect;
                }
                rect.set(0.0F, top, right, bottom);
                Path path = targetBounds.path;
                RectF bounds = targetBounds.rect;
                bounds.getClass();
                path.addRect(bounds, Path.Direction.CCW);
                PathBuilder finalResult = PathFactory.create();
                // Combines the strip rectangle with the outline path, and the result is what gets
                // drawn.
                finalResult.combine(targetBounds, discardRect, 1);
                output = areaTracker.drawWith(new CallbackAdapter2(23, finalResult, borderNode));
                return output;
            }

// invoke(), kind 4: okio ForwardingFileSystem.listRecursively's map lambda (javap: ForwardingFileSystem$listRecursively$1 calls onPathResult(it, "listRecursively"))
            case 4: {
                PathResultHandler fileDeletionVerifierImpl = (PathResultHandler) target;
                Stringable callLogModel = (Stringable) input;
                callLogModel.getClass();
                return fileDeletionVerifierImpl.onPathResult(callLogModel, "listRecursively");
            }

// invoke(), kind 6: compose ui GlobalSnapshotManager.ensureStarted's global write observer (javap: ensureStarted$lambda$0, AtomicBoolean.compareAndSet then Channel.trySend)
            case 6: {
                SnapshotKey snapshotKey = (PendingSnapshotKey) target;
                // The shared flag makes the dispatch happen at most once across all instances;
                // later calls only return the unit value.
                boolean allowDuringApply = OnceGuard.fired.compareAndSet(false, true);
                if (allowDuringApply) {
                    snapshotKey.dispatch(outcome);
                }
                return outcome;
            }

// invoke(), kind 10: compose ui InputMethodSession.createInputConnection's close callback (javap: createInputConnection$lambda$0$0; the wrapper's delegate disposed, its WeakReference removed from `connections`, onAllConnectionsClosed when none is left)
            case 10: {
                ListenerRegistry connectionManagerImpl = (ListenerRegistry) target;
                ConnectionHolder listenerHolder = (ConnectionHolder) input;
                // Closes any open connection first so a removed holder never keeps it alive.
                Connection previousTransport = listenerHolder.connection;
                if (previousTransport != null) {
                    previousTransport.closeConnection();
                    listenerHolder.connection = null;
                }
                HandlerList listenerList = connectionManagerImpl.listeners;
                Object[] listenerObjects = listenerList.items;
                int listenerLength = listenerList.count;
                int index = 0;
                while (true) {
                    // A linear search leaves index at -1 when the holder is not registered, and
                    // then nothing is removed.
                    if (index >= listenerLength) {
                        index = -1;
                        break;
                    }
                    Object listenerEntry = listenerObjects[index];
                    if (ObjectEquality.areEqual((HandlerEntry) listenerEntry, listenerHolder)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    listenerList.removeAt(index);
                }
                // The empty callback runs whenever the list is empty after this call, even if
                // nothing was removed.
                if (listenerList.count == 0) {
                    connectionManagerImpl.onEmpty.invoke();
                }
                return outcome;
            }

// invoke(), kind 15: foundation's LazyLayoutItemContentFactory CachedItemContent (the item's DisposableEffect onDispose; created only by ComposeContentLambda6.library.java's case 1)
            case 15: {
                AnimationScope animationScope = (AnimationScope) target;
                DisposableEffectScope nodeAnyComposer = (DisposableEffectScope) input;
                output = new DispatchTask(7, animationScope);
                return output;
            }

// invoke(), kind 25: compose ui 1.13.0 AndroidDialog_androidKt.Dialog$lambda$3$0 (DisposableEffect: dialog.show(), then onDispose dismiss and disposeComposition; DialogWindow = its DialogWrapper; javap)
            case 25: {
                Dialog dismissSession = (DialogWindow) target;
                DisposableEffectScope appState = (DisposableEffectScope) input;
                dismissSession.show();
                output = new DispatchTask(10, dismissSession);
                return output;
            }

// invoke(), kind 7: compose ui 1.13.0 GraphicsLayerOwnerLayer.recordLambda$lambda$0 (drawBlock?.invoke(drawContext.canvas, drawContext.graphicsLayer); CanvasAction = its owner layer, DrawHost = DrawScope; javap)
            case 7: {
                CanvasAction drawBehindComposable = (CanvasAction) target;
                DrawHost drawHost = (DrawHost) input;
                CanvasHolder composeCanvasHolder = drawHost.getDrawState().getCanvas();
                Function2 visibilityCallback = drawBehindComposable.callback;
                // The draw callback is optional; with none set nothing is drawn.
                if (visibilityCallback != null) {
                    visibilityCallback.invoke(composeCanvasHolder, (LayerNode) drawHost.getDrawState().functionArg);
                }
                return outcome;
            }
// invoke's local that only the library kinds above read (reusableAnchor)
        ItemInfo reusableAnchor = null;
