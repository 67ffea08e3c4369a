/*
 * Continuation that passes a resume on to delegate at most once, taking its context and caller
 * frame from delegate. The result field starts as COROUTINE_SUSPENDED and is changed only by
 * compare-and-set in resumeWith.
 */
package app.remoteconfig;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class SingleResumeContinuation implements Continuation, CoroutineStackFrame {
    /**
     * Finds the field by the name result, so renaming that field breaks class initialization.
     */
    public static final AtomicReferenceFieldUpdater<SingleResumeContinuation, Object> RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SingleResumeContinuation.class, Object.class, "result");
    public final Continuation delegate;
    /**
     * Must stay volatile, which the field updater requires.
     */
    private volatile Object result;

    public SingleResumeContinuation(Continuation delegate) {
        h61 suspended = h61.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        this.result = suspended;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation delegate = this.delegate;
        if (delegate instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) delegate;
        }
        return null;
    }

    @Override
    public final x51 getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object value) {
        retry:
        while (true) {
            Object current = this.result;
            h61 undecided = h61.UNDECIDED;
            // In the UNDECIDED state the value is stored in result itself and delegate is not
            // called.
            if (current == undecided) {
                AtomicReferenceFieldUpdater<SingleResumeContinuation, Object> atomicReferenceFieldUpdater = RESULT_UPDATER;
                // A failed compare-and-set retries while result still reads as expected, and
                // re-reads the state from the top once another thread has changed it.
                while (!atomicReferenceFieldUpdater.compareAndSet(this, undecided, value)) {
                    if (atomicReferenceFieldUpdater.get(this) != undecided) {
                        continue retry;
                    }
                }
                return;
            }
            h61 suspended = h61.COROUTINE_SUSPENDED;
            // From COROUTINE_SUSPENDED the state moves to RESUMED before delegate is resumed, so a
            // second resumeWith sees RESUMED and goes to the error path.
            if (current == suspended) {
                h61 resumed = h61.RESUMED;
                AtomicReferenceFieldUpdater<SingleResumeContinuation, Object> atomicReferenceFieldUpdater2 = RESULT_UPDATER;
                while (!atomicReferenceFieldUpdater2.compareAndSet(this, suspended, resumed)) {
                    if (atomicReferenceFieldUpdater2.get(this) != suspended) {
                        continue retry;
                    }
                }
                this.delegate.resumeWith(value);
                return;
            }
            // Any other state means a value was already stored or delegate already resumed.
            nq.f("Already resumed");
            return;
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
