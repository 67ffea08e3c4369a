package app.remoteconfig;

public final class SuspendContinuation13 extends Continuation2 {
  public SpilledState spilled;
  public Object result;
  public int resultValue;
  public final DataLoader owner;

  public SuspendContinuation13(DataLoader owner, Continuation2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.resultValue |= Integer.MIN_VALUE;
    return owner.load(this);
  }
}
