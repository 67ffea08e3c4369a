/*
 * Continuation for TimetableClient.load. On resume it saves the result and sets the top bit of
 * labelBits, following Kotlin's continuation convention. It then calls load again with null
 * arguments and itself as the continuation.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation3 extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final TimetableClient client;

    public CoroutineContinuation3(TimetableClient timetableClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = timetableClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.client.load(null, null, this);
    }
}
