/*
 * A no-argument Kotlin function that hands its stored block, action and state to
 * LaunchActionRunner.run and always returns Unit. Kind 1 sets the state to null before that call,
 * and every other kind runs with the state left as it is. The three-argument constructor always
 * sets kind to 1, while the four-argument one takes the kind from the caller.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LaunchAction implements Function0 {
    public final int kind;
    public final Function1 action;
    public final Function0 block;
    public final MutableState state;

    public LaunchAction(Function0 onMove, Function1 onClick, MutableState superHovered) {
        this.kind = 1;
        this.state = superHovered;
        this.action = onClick;
        this.block = onMove;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Function0 block = this.block;
        Function1 action = this.action;
        switch (kind) {
            case 0:
                LaunchActionRunner.run(block, action, state);
                return unit;
            case 1:
                // The state is cleared before run is called, so the runner already sees it as
                // null.
                state.setValue(null);
                LaunchActionRunner.run(block, action, state);
                return unit;
            default:
                LaunchActionRunner.run(block, action, state);
                return unit;
        }
    }

    public LaunchAction(Function1 onClick, Function0 onMove, MutableState superHovered, int kind) {
        this.kind = kind;
        this.action = onClick;
        this.block = onMove;
        this.state = superHovered;
    }
}
