package app.remoteconfig;

public final class DeferredAction3 implements Action4 {
    public final int kind;
    public final ExtensionMarker action;
    public final boolean enabled;
    public final Object argument;
    public final Object state;

    public DeferredAction3(SuspendFunction2 action, ToggleTarget invokeContext, ToggleState state, boolean enabled) {
        super();
        this.kind = 1;
        this.action = action;
        this.argument = invokeContext;
        this.state = state;
        this.enabled = enabled;
    }

    public DeferredAction3(boolean block, Action4 timelineProvider, CoroutineScope2 coroutineScope, DynamicSizeState screenCenter) {
        super();
        this.kind = 0;
        this.enabled = block;
        this.action = timelineProvider;
        this.argument = coroutineScope;
        this.state = screenCenter;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                Action4 callback = (Action4)this.action;
                CoroutineScope2 scope = (CoroutineScope2)this.argument;
                DynamicSizeState sizeState = (DynamicSizeState)this.state;
                if(this.enabled) {
                    callback.invoke();
                }
                else {
                    CoroutineBuilders.launch(scope, null, null, new ZoomStepContinuation(sizeState, null, 2), 3);
                }

                return Unit.INSTANCE;
            }
            default: {
                ToggleState toggled = ToggleState.copy(((ToggleState)this.state), null, null, !this.enabled, 3);
                ((SuspendFunction2)this.action).invoke(((ToggleTarget)this.argument), toggled);
                return Unit.INSTANCE;
            }
        }
    }
}
