/*
 * Wraps a cancellable continuation that waits on a SuspendMutex, so that granting the lock also
 * clears the mutex's owner field. Context, resumption, segment callbacks, cancellation and
 * completion all forward to the delegate. Both resume paths reset SuspendMutex.OWNER on the owner
 * and attach a cancellation handler built from the mutex and this waiter. The onPrepare argument
 * is not used by either path.
 */
package app.remoteconfig;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;

public final class ContinuationDelegate implements CancellableResumable, SuspendWaiter {

    public final SuspendMutex owner;
    public final CancellableResumableImpl delegate;

    public ContinuationDelegate(SuspendMutex owner, CancellableResumableImpl delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }


    @Override
    public final TaskContext getContext() {
        return delegate.context;
    }


    @Override
    public final void resumeWith(Object result) {
        delegate.resumeWith(result);
    }



    @Override
    public final void onValue(ListSegment node, int index) {
        delegate.onValue(node, index);
    }

    @Override
    public final ResumeToken tryResume(Object value, CancellationHandler onPrepare) {
        // Only Unit is accepted; any other value throws ClassCastException.
        Unit unit = (Unit) value;
        // A non-null token means the resume was claimed, and only then is the owner field reset.
        ResumeToken token = delegate.tryResumeValue(unit, new MutexReleaseOnCancel(owner, this));
        if (token != null) {
            SuspendMutex.OWNER.set(owner, null);
        }
        return token;
    }

    @Override
    public final void completeResume(Object token, CancellationHandler onPrepare) {
        AtomicReferenceFieldUpdater ownerUpdater = SuspendMutex.OWNER;
        // The owner is cleared before the delegate resumes, so the resumed code sees the field
        // already null.
        ownerUpdater.set(owner, null);
        // This path attaches MutexResumeOnCancel, while tryResume attaches MutexReleaseOnCancel;
        // the token argument is not read.
        MutexResumeOnCancel onCancel = new MutexResumeOnCancel(owner, this);
        delegate.resumeValue(Unit.INSTANCE, onCancel);
    }

    @Override
    public final boolean cancelWith(Throwable cause) {
        return delegate.cancelWith(cause);
    }

    @Override
    public final void completeWith(Object obj) {
        delegate.completeWith(obj);
    }
}
