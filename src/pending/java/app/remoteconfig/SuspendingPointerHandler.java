/*
 * Pointer input handler that detects taps and wraps block in a GestureLambda whose tag depends on
 * kind: 7 for kind 0, and 12 otherwise. Kind 0 returns the tap detector's result unchanged.
 */
package app.remoteconfig;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingPointerHandler implements PointerInputEventHandler {
    public final Function0 block;
    public final int kind;

    public SuspendingPointerHandler(int kind, Function0 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(PointerScope scope, SuspendContinuation continuation) {
        switch (this.kind) {
            case 0:
                return GestureDetectors.detectTaps(scope, null, new GestureLambda(7, this.block), continuation, 7);
            default:
                Object result = GestureDetectors.detectTaps(scope, null, new GestureLambda(12, this.block), continuation, 7);
                // COROUTINE_SUSPENDED must pass through so the caller suspends. Any completed
                // result is replaced by Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
