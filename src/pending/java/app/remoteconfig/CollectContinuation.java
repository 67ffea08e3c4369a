/*
 * Holds the suspended state of a flow collection and resumes it by calling collect again with
 * itself as the frame.
 */
package app.remoteconfig;

public final class CollectContinuation extends CoroutineFrame {
   public Object result;
   public int label;
   public final FlowSource flow;

   public CollectContinuation(FlowSource flow, CoroutineHandle completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      // Sign bit marks the call as a resumption.
      this.label |= Integer.MIN_VALUE;
      // Passes a null collector, since the frame carries the state.
      return this.flow.collect(null, this);
   }
}
