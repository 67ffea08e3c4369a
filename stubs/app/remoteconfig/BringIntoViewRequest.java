package app.remoteconfig;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Stand-in for Compose's bring-into-view request (internal there): the continuation that resumes
 * its caller once the request is done or cancelled.
 */
public final class BringIntoViewRequest {
    public final CancellableContinuation<Unit> continuation;

    public BringIntoViewRequest(CancellableContinuation<Unit> continuation) {
        this.continuation = continuation;
    }
}
