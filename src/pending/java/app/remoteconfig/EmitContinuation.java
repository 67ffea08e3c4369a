/*
 * Continuation frame for a suspended EmittingCollector.emit. On resume it stores the result, sets
 * the top bit of label, and re-enters emit with itself, so emit picks up its state from this
 * frame.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final EmittingCollector collector;

   public EmitContinuation(EmittingCollector collector, Continuation completion) {
      this.collector = collector;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
