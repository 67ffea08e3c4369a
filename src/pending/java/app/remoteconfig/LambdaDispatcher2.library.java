// Library pieces of LambdaDispatcher2 (R8 merged these one-argument lambdas of library classes into it;
// the real libraries run them themselves), not built (see stubs/README); javap against the served jars:
// case 0 animation-core 1.13's Animatable$runAnimation$2 frame lambda (clamp to bounds, cancel), case 1
// foundation's CoreTextField$lambda$18$0 (the text input session effect over LegacyTextFieldState, whose
// copy is MapPickerState), case 4 animation-core InfiniteTransition.onFrame (run's frame lambda), case 6
// foundation LazyLayout$lambda$1$2$0 (the prefetch handle provider effect). Those kinds fall to the
// default branch.
// The (called, handler, listener, args) constructor and case 11 are navigation-runtime's
// NavControllerImpl.navigate$lambda$44 (Ref.BooleanRef, NavControllerImpl, NavDestination, Bundle, NavBackStackEntry); javap.
import android.os.Bundle;
import kotlin.collections.EmptyList;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.InfiniteTransition;
            case 0: {
                Animatable animation = (Animatable) this.first;
                AnimationTarget targetState = (AnimationTarget) this.second;
                Function1 onFrame = (Function1) this.third;
                BooleanHolder isRunning = (BooleanHolder) this.fourth;
                AnimationScope scope = (AnimationScope) p;
                // The scope is synced with the animation state before the current value is read,
                // so the comparison below uses fresh values.
                FloatPairCache.syncState(scope, animation.animationState);
                MutableState current = (MutableState) scope.currentValue;
                Object newTargetValue = animation.resolveTarget(current.getValue());
                // When the resolved target differs, both states take the new value and the running
                // animation is cancelled, with isRunning marking the restart.
                if (!ObjectEquality.areEqual(newTargetValue, current.getValue())) {
                    ((MutableState) animation.animationState.valueState).setValue(newTargetValue);
                    ((MutableState) targetState.valueState).setValue(newTargetValue);
                    if (onFrame != null) {
                        onFrame.invoke(animation);
                    }
                    scope.cancelAnimation();
                    isRunning.value = true;
                } else if (onFrame != null) {
                    onFrame.invoke(animation);
                }
                return unit;
            }
            case 1: {
                MapPickerState map = (MapPickerState) this.first;
                PickerController controller = (PickerController) this.second;
                Snapshot snapshot = (Snapshot) this.third;
                ContentSlot content = (ContentSlot) this.fourth;
                if (map.isExpanded()) {
                    LayoutContext layoutContext = map.layoutContext;
                    StyleSpec firstSpec = map.firstSpec;
                    StyleSpec secondSpec = map.secondSpec;
                    Ref.ObjectRef holder = new Ref.ObjectRef();
                    ActionDispatcher dispatcher = new ActionDispatcher(layoutContext, firstSpec, holder);
                    SessionRegistry registry = controller.registry;
                    registry.register(snapshot, content, dispatcher, secondSpec);
                    ActiveSession session = new ActiveSession(controller, registry);
                    controller.current.set(session);
                    holder.element = session;
                    map.activeSession = session;
                }
                // Returned whether or not a session was registered, so the caller always has
                // something to dispose.
                return new SimpleDisposable(1);
            }
            case 4: {
                State timeState = (MutableState) this.first;
                InfiniteTransition transition = (InfiniteTransition) this.second;
                Ref.FloatRef scale = (Ref.FloatRef) this.third;
                CoroutineScope coroutineScope = (CoroutineScope) this.fourth;
                long frameTimeNanos = (Long) p;
                State override = (State) timeState.getValue();
                // A non-null override replaces the frame clock, so play time can be pinned to a
                // fixed value.
                long playTimeNanos = override != null ? ((Number) override.getValue()).longValue() : frameTimeNanos;
                long startTime = transition.startTimeNanos;
                ObjectList animations = transition.animations;
                // Restarts the timeline on the first frame or whenever the duration scale changed,
                // and flags every animation to re-take its start offset.
                if (startTime == Long.MIN_VALUE || scale.element != FloatPairCache.durationScale(coroutineScope.context())) {
                    transition.startTimeNanos = frameTimeNanos;
                    Object[] items = animations.items;
                    int count = animations.size;
                    for (int index = 0; index < count; index++) {
                        ((AnimatedState) items[index]).needsReset = true;
                    }
                    scale.element = FloatPairCache.durationScale(coroutineScope.context());
                }
                float durationScale = scale.element;
                // A zero scale means animations are off: every value jumps to its target with no
                // timing, and runningState is left untouched.
                if (durationScale == 0.0F) {
                    Object[] items = animations.items;
                    int count = animations.size;
                    for (int index = 0; index < count; index++) {
                        AnimatedState state = (AnimatedState) items[index];
                        Object targetValue = state.animation.targetValue;
                        ((MutableState) state.valueState).setValue(targetValue);
                        state.needsReset = true;
                    }
                } else {
                    // Elapsed time is divided by the scale; with scale 0.5, 100 ms of wall time
                    // becomes 200 ms of play time.
                    long scaledPlayTime = (long) ((playTimeNanos - transition.startTimeNanos) / durationScale);
                    Object[] items = animations.items;
                    int count = animations.size;
                    boolean allFinished = true;
                    for (int index = 0; index < count; index++) {
                        AnimatedState state = (AnimatedState) items[index];
                        boolean finished = state.finished;
                        if (!finished) {
                            ((MutableState) state.parent.flagState).setValue(Boolean.FALSE);
                            if (state.needsReset) {
                                state.needsReset = false;
                                // An animation that was just reset starts counting from the
                                // current scaled time, so its own play time begins at 0.
                                state.startOffset = scaledPlayTime;
                            }
                            long playTime = scaledPlayTime - state.startOffset;
                            Object value = state.animation.valueAt(playTime);
                            ((MutableState) state.valueState).setValue(value);
                            finished = state.animation.isFinishedAt(playTime);
                            state.finished = finished;
                        }
                        if (!finished) {
                            allFinished = false;
                        }
                    }
                    ((MutableState) transition.runningState).setValue(!allFinished);
                }
                return unit;
            }
            case 6: {
                PrefetchScheduler prefetchScheduler = (PrefetchScheduler) this.first;
                ItemProvider itemProvider = (ItemProvider) this.second;
                Provider2 provider = (Provider2) this.third;
                ResultListener resultListener = (ResultListener) this.fourth;
                prefetchScheduler.composition = new PrefetchState(itemProvider, provider, resultListener);
                // The prefetch state is stored before the disposable that refers to the scheduler
                // is returned.
                return new DisposableAction(8, prefetchScheduler);
            }
    /**
     * Kind 11: the flag holder is kept in fourth and the handler in first, matching the reads in
     * case 11.
     */
    public LambdaDispatcher2(BooleanHolder called, DragHandler handler, SessionListener listener, Bundle args) {
        this.kind = 11;
        this.fourth = called;
        this.first = handler;
        this.second = listener;
        this.third = args;
    }

            case 11: {
                BooleanHolder called = (BooleanHolder) this.fourth;
                DragHandler handler = (DragHandler) this.first;
                SessionListener listener = (SessionListener) this.second;
                Bundle args = (Bundle) this.third;
                DragOptions options = (DragOptions) p;
                options.getClass();
                // Marks that the handler was invoked, before the handler runs.
                called.value = true;
                handler.handle(listener, args, options, EmptyList.INSTANCE);
                return unit;
            }
