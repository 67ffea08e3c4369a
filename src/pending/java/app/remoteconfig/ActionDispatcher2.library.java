// Library code that R8 merged into app.remoteconfig.ActionDispatcher2; the real libraries run it themselves.
// These lines stand here unchanged, each block under a line naming the library
// class it belongs to; ActionDispatcher2 keeps the app's roles.  Not compiled.

// material3's tooltip: BasicTooltip's dismiss launch (LoadController = TooltipStateImpl; StartupSuspendTask kind 0 is the same library's body)
            case 1:
                LoadController loadController = (LoadController) this.f$0;
                CoroutineScope coroutineScope = (CoroutineScope) this.f$1;
                MutableState mutableState = (MutableState) this.f$2;
                // Nothing happens unless the controller is ready, so the startup task is launched
                // at most once per ready state and the flag is cleared only alongside it.
                if (loadController.isReady()) {
                    CoroutineBuilders.launch(coroutineScope, null, null, new StartupSuspendTask(loadController, null, 0), 3);
                    mutableState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;

// material3's ModalBottomSheet expand action (confirmValueChange(Expanded)) (case 2); foundation's BringIntoView responder (3, its message in androidx.compose.foundation.gestures.ContentInViewNode)
            case 2:
                SheetState sheetState = (SheetState) this.f$0;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.f$1;
                SheetState sheetState2 = (SheetState) this.f$2;
                // The sheet expands only if its confirm callback accepts the Expanded position;
                // the action reports TRUE either way.
                if (((Boolean) sheetState.confirmStateChange.invoke(SheetPosition.Expanded)).booleanValue()) {
                    CoroutineBuilders.launch(coroutineScope2, null, null, new SheetAnimationTask(sheetState2, null, 4), 3);
                }
                return Boolean.TRUE;
            case 3:
                BringIntoViewResponderNode responderNode = (BringIntoViewResponderNode) this.f$0;
                NodeCoordinates nodeCoordinates = (NodeCoordinates) this.f$1;
                RectProvider rectProvider = (RectProvider) this.f$2;
                PackedPair rect = BringIntoViewResponderNode.localRectFor(responderNode, nodeCoordinates, rectProvider);
                if (rect != null) {
                    ContentInViewNode scrollNode = responderNode.scrollNode;
                    // A viewport size of -1 means layout has not yet placed the parents, so the
                    // scroll offset cannot be computed yet.
                    if (PackedSize.equalsPacked(scrollNode.viewportSize, -1L)) {
                        Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The scroll offset is XORed with this constant before translation, flipping
                    // the sign bits of both halves of the packed pair, so the rectangle moves
                    // opposite to the scroll.
                    return rect.translate(scrollNode.computeScrollOffset(rect, scrollNode.currentViewportSize(), 0L) ^ (-9223372034707292160L));
                }
                return null;

// OkHttp's CertificatePinner.check lambda (the cleaned peer certificates)
            case 6:
                return CertificatePinner.a((CertificatePinner) this.f$0, (List) this.f$1, (String) this.f$2);

// OkHttp's ConnectPlan handshake certificates lambda (case 9); foundation's ContentInViewNode scroll-delta step (10)
            case 9:
                return ConnectPlan.a((CertificatePinner) this.f$0, (Handshake) this.f$1, (Address) this.f$2);
            case 10:
                ContentInViewNode contentInViewNode = (ContentInViewNode) this.f$0;
                FloatAnimator floatAnimator = (FloatAnimator) this.f$1;
                ScrollDeltaProvider scrollDeltaProvider = (ScrollDeltaProvider) this.f$2;
                CallbackAdapter3 callbackAdapter3 = contentInViewNode.requests;
                // Resolves pending bring-into-view requests from the end of the vector while their
                // bounds are already fully visible, resuming each waiting continuation; it stops
                // at the first request still off-screen.
                while (true) {
                    HandlerList handlerList = (HandlerList) callbackAdapter3.vector;
                    int size = handlerList.size;
                    if (size == 0) {
                        break;
                    }
                    // Cannot be reached after the check above, since size is unchanged between
                    // them.
                    if (size == 0) {
                        VectorErrors.throwNoSuchElement("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    PackedPair requestBounds = (PackedPair) ((BringRequest) handlerList.content[size]).currentBounds.invoke();
                    // A request whose bounds are null counts as satisfied and is removed.
                    if (requestBounds == null ? false : !ContentInViewNode.isFullyVisible(contentInViewNode, requestBounds, 0L, 0L, 3)) {
                        break;
                    }
                    HandlerList lastList = (HandlerList) callbackAdapter3.vector;
                    ((BringRequest) lastList.removeAt(lastList.size - 1)).continuation.resumeWith(Unit.INSTANCE);
                }
                // Focus tracking ends once the focused child is fully visible, so later frames
                // stop scrolling toward it.
                if (contentInViewNode.trackingFocusedChild) {
                    PackedPair bringIntoViewRequest = (PackedPair) contentInViewNode.focusedChildBounds.invoke();
                    if (bringIntoViewRequest != null) {
                        if (ContentInViewNode.isFullyVisible(contentInViewNode, bringIntoViewRequest, 0L, 0L, 3)) {
                            contentInViewNode.trackingFocusedChild = false;
                        }
                    }
                }
                floatAnimator.value = contentInViewNode.calculateScrollDelta(scrollDeltaProvider, 0L);
                return Unit.INSTANCE;

// work-runtime's NetworkRequestConstraintController unregister (its log line in NetworkRequestConstraintController$track$1$1)
            case 13:
                BooleanHolder booleanHolder = (BooleanHolder) this.f$0;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.f$1;
                ConstraintNetworkCallback networkCallback = (ConstraintNetworkCallback) this.f$2;
                if (booleanHolder.value) {
                    ExceptionLimit.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
                return Unit.INSTANCE;

// foundation's lazy layout key-index map (androidx.compose.foundation.lazy.layout.c; the lib part's finding)
            case 15:
                LazyHolder lazyHolder = (LazyHolder) this.f$0;
                LazyItemState lazyItemState = (LazyItemState) this.f$1;
                PrimaryBoundsHolder primaryBoundsHolder = (PrimaryBoundsHolder) this.f$2;
                ChannelSession channelSession = (ChannelSession) lazyHolder.getValue();
                androidx.compose.foundation.lazy.layout.c keyIndexMap = new androidx.compose.foundation.lazy.layout.c((IndexRange) lazyItemState.scrollPosition.nearestRange.getValue(), channelSession);
                return new ToggleRenderer(lazyItemState, channelSession, primaryBoundsHolder, keyIndexMap);

// foundation/ui's consumed-scope entry set (FloatRemapper; the lib part's finding)
            case 18:
                Function2 suspendFunction23 = (Function2) this.f$0;
                Ref.ObjectRef errorHolder = (Ref.ObjectRef) this.f$1;
                FloatRemapper floatRemapper = (FloatRemapper) this.f$2;
                IntrinsicScope intrinsicScope = (IntrinsicScope) errorHolder.element;
                // The entry set is created lazily on first use and then shared by later calls.
                if (intrinsicScope.entries == null) {
                    long[] emptyLongs = EmptyArrays.EMPTY_LONGS;
                    intrinsicScope.entries = new ObjectSet();
                }
                ObjectSet objectSet = intrinsicScope.entries;
                Object entry = objectSet.get(floatRemapper);
                if (entry == null) {
                    entry = new ScopeEntry(intrinsicScope);
                    objectSet.set(floatRemapper, entry);
                }
                ScopeEntry scopeEntry = (ScopeEntry) entry;
                // Reused entries are reset to not consumed before being handed on.
                scopeEntry.consumed = false;
                suspendFunction23.invoke(scopeEntry, floatRemapper);
                return Unit.INSTANCE;

