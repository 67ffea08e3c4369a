package app.remoteconfig;

public final class ChangeLambda implements Action4 {
    public final int kind;
    public final ResultCallback2 callback;
    public final c04 state;

    public ChangeLambda(ResultCallback2 callback, c04 state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Kinds 0 and 1 both send a reset, then a value event built from state.c. Every other kind
     * sends one commit event built from state.f.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        ResetEvent resetEvent = ResetEvent.INSTANCE;
        Unit unit = Unit.INSTANCE;
        c04 state = this.state;
        ResultCallback2 callback = this.callback;
        switch (kind) {
            case 0:
                callback.invoke(resetEvent);
                callback.invoke(new ValueEvent(state.c, 0, 6));
                return unit;
            case 1:
                callback.invoke(resetEvent);
                callback.invoke(new ValueEvent(state.c, 0, 6));
                return unit;
            default:
                callback.invoke(new CommitEvent(state.f, new CommitOptions()));
                return unit;
        }
    }
}
