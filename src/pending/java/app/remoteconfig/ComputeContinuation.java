/*
 * Continuation frame for the suspending vm9.R call, with fields that keep its state across
 * suspension. On resume, invokeSuspend stores the result, sets the sign bit of stateFlags as the
 * resume marker, and re-enters vm9.R with this frame.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ComputeContinuation extends ContinuationImpl {
  public gl source;
  public g56 target;
  public float offsetX;
  public float offsetY;
  public Object result;
  public int stateFlags;

  public ComputeContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    stateFlags |= Integer.MIN_VALUE;
    return vm9.R(null, 0f, 0f, null, null, null, this);
  }
}
