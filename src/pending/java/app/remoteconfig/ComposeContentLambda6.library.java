// Library pieces of ComposeContentLambda6 (R8 merged these two-argument lambdas of library classes into
// it; the real libraries run them themselves), not built (see stubs/README): case 13 ui
// NodeCoordinator's drawBlock (_get_drawBlock_$lambda$1: observeReads under the draw block observer),
// cases 18 and 23 foundation's scroll-by animation callbacks (ScrollExtensionsKt$animateScrollBy$2
// invokeSuspend$lambda$0: FloatRef plus scrollBy(value - previous)).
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
