package app.remoteconfig;

public final class SuspendContinuation5 extends Continuation2 {
   public Object result;
   public int label;
   public final EventDispatcher owner;

   public SuspendContinuation5(EventDispatcher owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
