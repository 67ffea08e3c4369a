/*
 * Resume frame for a suspended CollectingFlow.collectFlow call: its fields keep the flow, target
 * and item across suspension, plus the latest result and a label for the resume point. On resume
 * it stores the result, marks the label and calls collectFlow again with this frame.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class YAMLCharFlowCollector2 extends ContinuationImpl {
    public CollectingFlow spilledFlow;
    public CollectTarget spilledTarget;
    public CollectedItem spilledItem;
    public Object result;
    /**
     * Starts at 0 on a fresh frame.
     */
    public int label;
    public final CollectingFlow flow;

    public YAMLCharFlowCollector2(CollectingFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return CollectingFlow.collectFlow(this.flow, null, null, this);
    }
}
