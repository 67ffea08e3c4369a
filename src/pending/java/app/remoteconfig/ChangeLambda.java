/*
 * Zero-argument callback that, when invoked, passes a CommitEvent built from the held state's f
 * and a fresh CommitOptions to the stored one-argument callback, then returns Unit.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChangeLambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final c04 state;

    public ChangeLambda(Function1 callback, c04 state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ResetEvent resetEvent = ResetEvent.INSTANCE;
        Unit unit = Unit.INSTANCE;
        c04 state = this.state;
        Function1 callback = this.callback;
        // The switch has only a default branch, so every kind value sends the same commit event.
        switch (kind) {
            default:
                callback.invoke(new CommitEvent(state.f, new CommitOptions()));
                return unit;
        }
    }
}
