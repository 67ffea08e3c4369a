/*
 * Completion handler that cancels a waiting continuation when its parent job completes. It derives
 * the cancellation cause from the job. For a reusable continuation, it first updates the
 * delegate's state field with compare-and-swap loops, which can end the handler early. Otherwise
 * it cancels the owner, and a non-reusable owner is then detached from its parent.
 */
package app.remoteconfig;

import sun.misc.Unsafe;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class WaiterCancelHandler extends CompletionHandlerNode {
    public final CancellableContinuationImpl owner;

    public WaiterCancelHandler(CancellableContinuationImpl owner) {
        this.owner = owner;
    }

    @Override
    public final boolean isEnabled() {
        // Reports itself enabled unconditionally.
        return true;
    }

    @Override
    public final void invoke(Throwable cause) {
        ParentJob job = getJob();
        // The owner computes the cause from the parent job's state.
        Throwable confinementException = this.owner.cancellationCauseFor(job);
        if (this.owner.isReusable()) {
            ReusableContinuation tail = (ReusableContinuation) this.owner.delegate;
            long l = ReusableContinuation.STATE_OFFSET;
            // Either hand the cause to a claimed state or clear the current state
            retry:
            while (true) {
                Object blocking = UnsafeAccess.UNSAFE.getObjectVolatile(tail, l);
                Symbol empty = SnapshotUtils.REUSABLE_CLAIMED;
                // If the state is the claimed marker, the cause is swapped in so the code holding
                // the claim sees it. A failed swap is retried while the marker is still there;
                // otherwise the outer loop reads the state again.
                if (ObjectEquality.areEqual(blocking, empty)) {
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeAccess.UNSAFE;
                        if (unsafe.compareAndSwapObject(tail, ReusableContinuation.STATE_OFFSET, empty, confinementException)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(tail, l) == empty);
                    continue;
                }
                // A Throwable already stored means a cause was recorded earlier, so the handler
                // returns without cancelling the owner.
                if (blocking instanceof Throwable) {
                    return;
                }
                // Any other state is cleared to null, retrying while the value stays the same.
                // Once it is cleared, the loop exits and the owner is cancelled below.
                Unsafe unsafe;
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    if (unsafe.compareAndSwapObject(tail, ReusableContinuation.STATE_OFFSET, blocking, null)) {
                        break retry;
                    }
                } while (unsafe.getObjectVolatile(tail, l) == blocking);
            }
        }
        // Cancels with the derived cause; only a non-reusable continuation is detached from its
        // parent afterwards.
        this.owner.cancel(confinementException);
        if (!this.owner.isReusable()) {
            this.owner.detachChild();
        }
    }
}
