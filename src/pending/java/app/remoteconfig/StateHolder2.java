/*
 * Holds a node state and calls onChange only when a new state differs from the stored one, so
 * repeated equal states are ignored.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

public final class StateHolder2 extends NodeInstance implements ListenerRegistrar {
    public Function1 onChange;
    public NodeState state;

    @Override
    public final void setListener(NodeState state) {
        if (!ObjectEquality.areEqual(this.state, state)) {
            this.state = state;
            this.onChange.invoke(state);
        }
    }
}
