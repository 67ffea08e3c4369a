/*
 * Function0 that reports a stored int to a callback and sets a Boolean MutableState to false, with
 * kind choosing the order of those two steps.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetAndInvokeAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final int value;
    public final MutableState state;

    public ResetAndInvokeAction(int i, int i2, Function1 resultCallback2, MutableState mutableState) {
        this.kind = i2;
        this.callback = resultCallback2;
        this.value = i;
        this.state = mutableState;
    }

    @Override // Function0
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        int i = this.value;
        Function1 resultCallback2 = this.callback;
        switch (kind) {
            // Kind 0 clears the state first, so the callback already sees false. Any other kind
            // calls back first, while the state still holds its earlier value.
            case 0:
                state.setValue(Boolean.FALSE);
                resultCallback2.invoke(i);
                break;
            default:
                resultCallback2.invoke(i);
                state.setValue(Boolean.FALSE);
                break;
        }
        return unit;
    }
}
