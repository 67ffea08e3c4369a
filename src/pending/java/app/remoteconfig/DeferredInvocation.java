/*
 * Captures a callback, a request, a delay and a scope so that a later invoke() passes them,
 * unchanged and in that order, to owner.d, and then returns Unit.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Forwards its captured arguments to {@link InvocationOwner#d} when invoked. */
public final class DeferredInvocation
        implements Function0 {

  public final InvocationOwner owner;
  public final Function0 callback;
  public final InvocationRequest request;
  public final long delayMillis;
  public final LayoutDirection scope;

  public DeferredInvocation(
          InvocationOwner deferrer,
          Function0 callback,
          InvocationRequest request,
          long delay,
          LayoutDirection scope) {

    this.owner = deferrer;
    this.callback = callback;
    this.request = request;
    this.delayMillis = delay;
    this.scope = scope;
  }

  @Override
  public final Object invoke() {
    // Nothing is cleared after the call, so each further invoke repeats it with the same
    // arguments.
    owner.d(callback, request, delayMillis, scope);
    return Unit.INSTANCE;
  }
}
