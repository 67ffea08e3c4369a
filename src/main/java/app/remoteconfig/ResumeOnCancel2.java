/*
 * Bridges a result callback to a coroutine: onError resumes the held continuation with a failure
 * result, while onSuccess only clears the continuation and handle references, so a later onError
 * does nothing.
 */
package app.remoteconfig;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ResumeOnCancel2 extends ResultCallback4 {
    public CancellableContinuationImpl continuation;
    public Function1 handle;

    @Override
    public final void onError(Throwable th) {
        CancellableContinuationImpl continuation = this.continuation;
        if (continuation != null) {
            continuation.resumeWith(ResultKt.createFailure(th));
        }
    }

    @Override
    public final void onSuccess() {
        this.handle = null;
        this.continuation = null;
    }
}
