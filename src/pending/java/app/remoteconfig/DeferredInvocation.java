package app.remoteconfig;

/** Forwards its captured arguments to {@link InvocationOwner#d} when invoked. */
public final class DeferredInvocation
        implements Action4 {

  public final InvocationOwner owner;
  public final Action4 callback;
  public final InvocationRequest request;
  public final long delayMillis;
  public final LayoutDirection scope;

  public DeferredInvocation(
          InvocationOwner deferrer,
          Action4 callback,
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
    owner.d(callback, request, delayMillis, scope);
    // Always returns Unit.INSTANCE, because only the side effect of owner.d matters.
    return Unit.INSTANCE;
  }
}
