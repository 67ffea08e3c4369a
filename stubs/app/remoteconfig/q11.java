package app.remoteconfig;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Stand-in for Compose's bring-into-view request (internal there; invented name): the continuation
 * that resumes its caller once the request is done or cancelled.
 */
public final class q11 {
    public final CancellableContinuation<Unit> b;

    public q11(CancellableContinuation<Unit> continuation) {
        this.b = continuation;
    }
}
