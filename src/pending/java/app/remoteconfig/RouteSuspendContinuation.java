package app.remoteconfig;

import kotlin.coroutines.Continuation;

/**
 * Resume state for RouteSuspendKt.runSuspend; result and label carry the outcome between
 * suspensions.
 */
public final class RouteSuspendContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
   public CoroutineOwner routeSource;
   public RouteRepository routeRepository;

   public RouteSuspendContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // Sets the resume flag in the label before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      return RouteSuspendKt.runSuspend(null, null, this);
   }
}
