/*
 * Zero-argument action whose behaviour is fixed by the constructor used and recorded in kind. Kind
 * 1 calls a two-argument callback with a target and a copy of ToggleState built from the negated
 * enabled flag. Kind 0 either runs a callback directly or, when the flag is false, launches
 * ZoomStepContinuation on the given coroutine scope.
 */
package app.remoteconfig;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeferredAction3 implements Function0 {
    public final int kind;
    public final Function action;
    public final boolean enabled;
    public final Object argument;
    public final Object state;

    /**
     * Sets kind 1; the callback later receives invokeContext unchanged.
     */
    public DeferredAction3(Function2 action, ToggleTarget invokeContext, ToggleState state, boolean enabled) {
        super();
        this.kind = 1;
        this.action = action;
        this.argument = invokeContext;
        this.state = state;
        this.enabled = enabled;
    }

    /**
     * Sets kind 0; block becomes the flag that decides between the direct call and the launch.
     */
    public DeferredAction3(boolean block, Function0 timelineProvider, CoroutineScope coroutineScope, DynamicSizeState screenCenter) {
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
                Function0 callback = (Function0)this.action;
                CoroutineScope scope = (CoroutineScope)this.argument;
                DynamicSizeState sizeState = (DynamicSizeState)this.state;
                if(this.enabled) {
                    callback.invoke();
                }
                else {
                    // invoke does not wait for the launched coroutine.
                    CoroutineBuilders.launch(scope, null, null, new ZoomStepContinuation(sizeState, null, 2), 3);
                }

                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here; the two constructors set only 0 or 1.
            default: {
                // Passes !enabled into the copy, so a true flag hands the callback a state built
                // with false, and the reverse.
                ToggleState toggled = ToggleState.copy(((ToggleState)this.state), null, null, !this.enabled, 3);
                ((Function2)this.action).invoke(((ToggleTarget)this.argument), toggled);
                return Unit.INSTANCE;
            }
        }
    }
}
