/*
 * Continuation for FlowProcessor.process, with savedInput and savedOutput fields alongside the
 * result. invokeSuspend stores the result, sets the top bit of labelBits and calls process again
 * with a null argument and itself.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public ProcessorInput savedInput;
    public ProcessorOutput savedOutput;
    public Object result;
    public int labelBits;
    public final FlowProcessor processor;

    public SuspendingContinuation2(FlowProcessor processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.processor.process(null, this);
    }
}
