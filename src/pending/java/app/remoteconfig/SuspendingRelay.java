/*
 * Keeps the state of a suspended loadRoute call on RouteRepositoryImpl, so that resuming it
 * continues the same call instead of starting a new one.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class SuspendingRelay extends ContinuationImpl {
    public Object argument;
    public Object state;
    public Flow collector;
    public Object result;
    public final RouteRepositoryImpl repository;
    public long timeout;
    public int label;

    public SuspendingRelay(RouteRepositoryImpl routeRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = routeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption
        this.label |= 0x80000000;
        // The null and zero arguments are placeholders, since the resumed call reads its saved
        // state from this continuation.
        return this.repository.loadRoute(null, 0L, null, this);
    }
}
