/*
 * Continuation for DataLoader.load: on resumption it stores the result, marks resultValue and
 * calls load again with itself.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation13 extends ContinuationImpl {
  public SpilledState spilled;
  public Object result;
  public int resultValue;
  public final DataLoader owner;

  public SuspendContinuation13(DataLoader owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets only the sign bit and keeps the lower bits; for example, 2 becomes Integer.MIN_VALUE |
    // 2.
    this.resultValue |= Integer.MIN_VALUE;
    return owner.load(this);
  }
}
