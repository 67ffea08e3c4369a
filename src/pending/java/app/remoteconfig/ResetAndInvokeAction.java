package app.remoteconfig;

/**
 * Clears a boolean state and passes the stored value to the callback; kind only chooses the order
 * of the two steps.
 */
public final class ResetAndInvokeAction implements Action4 {
    public final int kind;
    public final ResultCallback2 callback;
    public final int value;
    public final MutableState state;

    public ResetAndInvokeAction(int i, int i2, ResultCallback2 resultCallback2, MutableState mutableState) {
        this.kind = i2;
        this.callback = resultCallback2;
        this.value = i;
        this.state = mutableState;
    }

    @Override // app.remoteconfig.Action4
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        int i = this.value;
        ResultCallback2 resultCallback2 = this.callback;
        switch (kind) {
            // Kind 0 clears the state before the callback runs, so the callback already sees
            // false; the default order lets the callback see the old state.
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
