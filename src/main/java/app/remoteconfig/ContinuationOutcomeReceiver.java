/*
 * Bridges a platform OutcomeReceiver callback into a suspended coroutine. Whichever of onResult or
 * onError arrives first resumes the held continuation. The inherited AtomicBoolean starts false
 * and records that an outcome was delivered, so any later callback is ignored.
 */
package app.remoteconfig;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.Result.Failure;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final CancellableContinuationImpl continuation;

    public ContinuationOutcomeReceiver(CancellableContinuationImpl coroutineContinuation2) {
        super(false);
        this.continuation = coroutineContinuation2;
    }

    @Override // android.os.OutcomeReceiver
    public final void onError(Throwable th) {
        // Dereferences the throwable so that a null error fails here with NullPointerException
        // instead of resuming with a null failure.
        th.getClass();
        // compareAndSet flips false to true for only one caller, so racing callbacks on different
        // threads resume the continuation at most once.
        if (compareAndSet(false, true)) {
            Failure failure = new Failure(th);
            this.continuation.resumeWith(failure);
        }
    }

    @Override // android.os.OutcomeReceiver
    public final void onResult(Object result) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(result);
        }
    }

    @Override // java.util.concurrent.atomic.AtomicBoolean
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ')';
    }
}
