/*
 * Keeps the locals of FetchFlow.fetch between suspensions, as a Kotlin continuation whose fields
 * hold the flow, scope, queue, iterator and flags across resumptions.
 */
package app.remoteconfig;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public StateSource flow;
    public CollectorRef scope;
    public TaskQueue queue;
    public ChannelScope coroutineScopeImpl;
    public Iterator iterator;
    public boolean flag;
    public boolean busy;
    public Object result;
    public int label;

    public FetchContinuation(ParentContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label follows the Kotlin convention for marking a resumed call.
        // fetch is re-entered with null and false placeholders and this continuation.
        this.label = Integer.MIN_VALUE | this.label;
        return FetchFlow.fetch(null, null, null, null, false, false, this);
    }
}
