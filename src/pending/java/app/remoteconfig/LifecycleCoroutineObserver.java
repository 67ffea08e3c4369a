/*
 * Drives coroutine-side state from lifecycle events. On create it launches a
 * LifecycleSuspendLambda in the scope, and on stop it marks the registry's stop as pending. On
 * start it releases the saved state's waiters the first time, then, if a stop was pending, clears
 * that mark and resumes the task the registry hands back. On destroy it releases the registry, and
 * an unrecognised event is logged.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Ref;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.ContextScope;

public final class LifecycleCoroutineObserver implements LifecycleEventObserver {
    public final ContextScope scope;
    public final SavedState savedState;
    public final LifecycleRegistry registry;
    public final Ref.ObjectRef dispatcher;

    public LifecycleCoroutineObserver(ContextScope contextScope, SavedState savedState, LifecycleRegistry registry, Ref.ObjectRef dispatcher) {
        this.scope = contextScope;
        this.savedState = savedState;
        this.registry = registry;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        ResumableTask pending;
        switch (lifecycleEvent) {
            case ON_START:
                // With no saved state, the waiter step is skipped and only the registry check
                // runs.
                if (this.savedState != null) {
                    WaiterQueue waiterQueue = (WaiterQueue) this.savedState.queue;
                    synchronized (waiterQueue.lock) {
                        boolean booleanValue;
                        // The inner block takes the same monitor again, which Java allows because
                        // monitors are reentrant.
                        synchronized (waiterQueue.lock) {
                            booleanValue = waiterQueue.closed;
                        }
                        if (!booleanValue) {
                            // Swap the waiter lists and resume everything that was waiting.
                            ArrayList arrayList = (ArrayList) waiterQueue.active;
                            waiterQueue.active = (ArrayList) waiterQueue.reading;
                            waiterQueue.reading = arrayList;
                            // Setting closed makes this release run only on the first start. With
                            // two waiters in active and an empty reading list, both are resumed,
                            // then the old active list is emptied and kept as reading.
                            waiterQueue.closed = true;
                            int size = arrayList.size();
                            for (int i = 0; i < size; i++) {
                                ((Continuation) arrayList.get(i)).resumeWith(Unit.INSTANCE);
                            }
                            arrayList.clear();
                        }
                    }
                }
                final LifecycleRegistry lifecycleRegistry = this.registry;
                synchronized (lifecycleRegistry.lock) {
                    if (lifecycleRegistry.pendingStop) {
                        lifecycleRegistry.pendingStop = false;
                        pending = lifecycleRegistry.takePending();
                    } else {
                        pending = null;
                    }
                }
                // The pending task is resumed after the registry lock is released, so its code
                // does not run while that lock is held.
                if (pending != null) {
                    ((ResumableTaskImpl) pending).resumeWith(Unit.INSTANCE);
                    return;
                }
                return;
            case ON_RESUME:
                return;
            case ON_PAUSE:
                return;
            case ON_STOP:
                LifecycleRegistry stoppedRegistry = this.registry;
                synchronized (stoppedRegistry.lock) {
                    // Only a stop that arrives before the next start makes that start resume a
                    // pending task.
                    stoppedRegistry.pendingStop = true;
                }
                return;
            case ON_DESTROY:
                this.registry.release();
                return;
            case ON_CREATE:
                CoroutineBuilders.launchDefault(this.scope, null, CoroutineStart.UNDISPATCHED, new LifecycleSuspendLambda(this.dispatcher, this.registry, lifecycleOwner, this, null, 3), 1);
                return;
            case ON_ANY:
                return;
            default:
                ErrorLogger.logUnexpectedEvent();
                return;
        }
    }
}
