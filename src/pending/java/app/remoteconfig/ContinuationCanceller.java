/*
 * Cancellation handler for a suspended CancellableContinuation. When resumeWithException runs, it
 * gets the cancellation cause for the handler's job and cancels the continuation with it. For a
 * reusable continuation it first works on the delegate's state with compare-and-swap. If the state
 * is the CLAIMED marker, it stores the cause there and returns without cancelling. If the state
 * already holds a Throwable, it returns. Otherwise it clears the state to null and goes on to
 * cancel.
 */
package app.remoteconfig;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;

public final class ContinuationCanceller extends CancellationNode {
    public final CancellableContinuation continuation;

    public ContinuationCanceller(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public void resumeWithException(Throwable throwable) {
        Job job = this.getJob();
        CancellableContinuation cancellableContinuation = this.continuation;
        Throwable cause = cancellableContinuation.getCancellationCause(job);
        if (cancellableContinuation.isReusable()) {
            ReusableContinuation dispatched = (ReusableContinuation) cancellableContinuation.delegate;
            long stateOffset = ReusableContinuation.STATE_OFFSET;

            // Hand the cause to a claimed reusable continuation, or clear its state and cancel right away.
            postpone:
            while (true) {
                Object state = UnsafeAccess.UNSAFE.getObjectVolatile(dispatched, stateOffset);
                Marker claimed = ContinuationMarkers.CLAIMED;
                if (ObjectEquality.areEqual(state, claimed)) {
                    do {
                        // The swap is retried only while the state still reads CLAIMED. Once
                        // another thread changes it, the outer loop reads it again and classifies
                        // it anew.
                        if (UnsafeAccess.UNSAFE.compareAndSwapObject(dispatched, ReusableContinuation.STATE_OFFSET, claimed, cause)) {
                            return;
                        }
                    } while (UnsafeAccess.UNSAFE.getObjectVolatile(dispatched, stateOffset) == claimed);
                } else {
                    if (state instanceof Throwable) {
                        return;
                    }

                    do {
                        // null replaces only the exact state just read. A concurrent change sends
                        // control back to the outer loop instead of losing that update.
                        if (UnsafeAccess.UNSAFE.compareAndSwapObject(dispatched, ReusableContinuation.STATE_OFFSET, state, null)) {
                            break postpone;
                        }
                    } while (UnsafeAccess.UNSAFE.getObjectVolatile(dispatched, stateOffset) == state);
                }
            }
        }

        cancellableContinuation.cancel(cause);
        // Only non-reusable continuations are detached from their parent; reusable ones stay
        // attached after cancelling.
        if (!cancellableContinuation.isReusable()) {
            cancellableContinuation.detachChild();
        }
    }
}
