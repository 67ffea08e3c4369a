/*
 * Continuation frame for the repository's fetchAndSaveRegions. Its fields keep the context,
 * request, regions state and session across suspension points. invokeSuspend stores the resumed
 * value, marks the label and re-enters that method with this frame.
 */
package app.remoteconfig;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {
    public Context appContext;
    public RegionsRequest request;
    public RegionsState result;
    public Object session;
    public int label;
    /**
     * Repository whose method is resumed; fixed at construction.
     */
    public final TransitRegionsRepository repository;

    public ContextContinuation(TransitRegionsRepository transitRegionsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = transitRegionsRepository;
    }

    @Override
    public final Object invokeSuspend(Object session) {
        this.session = session;
        // flags the call as a resumption
        this.label |= 0x80000000;
        return this.repository.fetchAndSaveRegions(null, null, this);
    }
}
