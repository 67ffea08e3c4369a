// Library pieces of ComposeContentLambda6 (R8 merged these two-argument lambdas of library classes into
// it; the real libraries run them themselves), not built (see stubs/README): case 13 ui
// NodeCoordinator's drawBlock (_get_drawBlock_$lambda$1: observeReads under the draw block observer),
// cases 18 and 23 foundation's scroll-by animation callbacks (ScrollExtensionsKt$animateScrollBy$2
// invokeSuspend$lambda$0: FloatRef plus scrollBy(value - previous)), case 1 foundation
// LazyLayoutItemContentFactory$CachedItemContent.createContentLambda$lambda$0 (the lazy item's content),
// case 2 foundation LazyLayoutKt.LazyLayout$lambda$1$3$0 (the lazy layout's subcompose measure), case 0 ui
// LayoutNodeSubcompositionsState.subcompose$lambda$5$0$0 (ReusableContentHost over the node state's active flag).
            case 13: {
                AnimationHost animationHost = (AnimationHost) firstArg;
                LayerBlock block = (LayerBlock) secondArg;
                CanvasHolder canvas = (CanvasHolder) p1;
                ActionFunction3 parentLayer = (ActionFunction3) p2;
                ComposerNode owner = animationHost.layoutNode;
                // When the layout node is detached the draw is only marked deferred; canvas and
                // parent layer are stored only when a draw actually runs.
                if (owner.isAttached()) {
                    animationHost.canvas = canvas;
                    animationHost.parentLayer = parentLayer;
                    SnapshotObserverHolder snapshotObserver = ((ComposeOwner) ComposeUtils.requireOwner(owner)).getSnapshotObserver();
                    SnapshotKey key = AnimationHost.drawBlockObserver;
                    // Reads made inside the block are tracked under the draw observer key, so a
                    // change to any of them invalidates this host's drawing.
                    snapshotObserver.observer.observeReads(animationHost, key, block);
                    animationHost.drawDeferred = false;
                } else {
                    animationHost.drawDeferred = true;
                }
                return unit;
            }
            case 18: {
                ClockRef clock = (ClockRef) firstArg;
                IndexMapper mapper = (IndexMapper) secondArg;
                float offset = (Float) p1;
                // Scrolls by the gap between the target offset and the last applied value, then
                // advances only by what was actually consumed, so an unconsumed remainder is
                // retried next call. For example, value 10 and offset 25 dispatch 15; if 12 is
                // consumed the value becomes 22.
                float delta = offset - clock.value;
                float consumed = mapper.scroller.dispatchScroll(delta);
                clock.value += consumed;
                return unit;
            }
            case 23: {
                ClockRef easing = (ClockRef) firstArg;
                FloatEasing easingFunction = (FloatEasing) secondArg;
                float offset = (Float) p1;
                float previous = easing.value;
                // Applies the easing to the step from the previous value and adds it back, so the
                // value moves by f(delta). For example, previous 4, offset 10 and f(x) = x/2 give
                // 4 + 3 = 7.
                easing.value = easingFunction.apply(offset - previous) + previous;
                return unit;
            }
            case 1: {
                ToggleSource source = (ToggleSource) firstArg;
                ToggleTracker tracker = (ToggleTracker) secondArg;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean shouldRun = (flags & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                    // The cached lastIndex is tried first; only when it is out of range or now
                    // holds a different key is the list searched by key, so a stable list avoids
                    // the lookup.
                    ToggleState currentList = (ToggleState) source.itemProvider.invoke();
                    int idx = tracker.lastIndex;
                    Object slotId = tracker.key;
                    if (idx >= currentList.itemCount() || !currentList.keyAt(idx).equals(slotId)) {
                        idx = currentList.indexOfKey(slotId);
                        // A key that has disappeared keeps the old lastIndex, so a later
                        // reappearance can still try it first.
                        if (idx != -1) {
                            tracker.lastIndex = idx;
                        }
                    }
                    // The two replace-group keys keep the content and the empty case in separate
                    // groups, so a removed item disposes its composed state.
                    if (idx != -1) {
                        composerImpl.startReplaceGroup(-1664741271);
                        CacheUtils.itemContent(currentList, source.stateHolder, idx, tracker.key, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1664505826);
                        composerImpl.endReplaceGroup();
                    }
                    boolean trackerChanged = composerImpl.changedInstance(tracker);
                    Object remembered = composerImpl.rememberedValue();
                    // The dispose callback is rebuilt only when the tracker instance changes or on
                    // first composition, when the slot holds the empty marker.
                    if (trackerChanged || remembered == lockObject) {
                        remembered = new DispatchFunction(15, tracker);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // Keyed on the item key, so the effect restarts when the tracker now points at
                    // a different item.
                    StringResources.disposableEffect(slotId, (Function1) remembered, composerImpl);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ToggleSource source = (ToggleSource) firstArg;
                SearchSource layout = (SearchSource) secondArg;
                ScopeHolder scope = (ScopeHolder) p1;
                ConstraintsValue constraints = (ConstraintsValue) p2;
                // Measure step, not composition: wraps the source and scope into a request and
                // returns the layout result rather than unit.
                return layout.measure(new SearchRequest(source, scope), constraints.value);
            }
            case 0: {
                ActiveContentState state = (ActiveContentState) firstArg;
                Function2 content = (Function2) secondArg;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // The low two bits equal to 2 mean the inputs are unchanged, so the body may be
                // skipped; any other value forces execution. Bit 0 is passed separately to
                // shouldExecute.
                boolean shouldRun = (flags & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                    // The inlined ReusableContentHost: the content is composed while the state is active
                    // and deactivated for reuse while it is not.
                    ComposablesKt.ReusableContentHost(((Boolean) ((MutableState) state.activeState).getValue()).booleanValue(), content, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
