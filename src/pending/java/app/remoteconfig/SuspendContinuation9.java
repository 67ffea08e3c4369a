/*
 * Holds the suspended state of a coroutine run by owner.resume. invokeSuspend stores the incoming
 * result, sets the top bit of label, and re-enters owner.resume with this object. This class never
 * touches its other public fields.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendContinuation9 extends ContinuationImpl {

  public Object arg1;

  public Object arg2;

  public Object arg3;

  public int label;

  public Object result;

  public Ref.ObjectRef flow;

  public FlowCollector collector;

  public final ContinuationOwner owner;

  public SuspendContinuation9(final ContinuationOwner owner, final ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    this.label |= 0x80000000;
    return this.owner.resume(null, this);
  }
}
