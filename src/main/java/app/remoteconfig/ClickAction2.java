package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): R8's merge of RouteScreenContent's button
 * clicks, each handing one action to the screen's callback. Kinds 6-8 are the route step preview's
 * close (the selected instruction cleared, as the route sheet does with OnInstructionSelected(-1)),
 * previous and next buttons; kinds 28 and 29 the route summary's details and start buttons.
 */
public final class ClickAction2 implements Function0 {
    public final int kind;
    public final Function1 callback;

    public ClickAction2(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        SavedPlacesEvent action;
        switch (this.kind) {
            case 6:
                action = new OnInstructionSelected(-1);
                break;
            case 7:
                action = PreviousInstructionAction.INSTANCE;
                break;
            case 8:
                action = NextInstructionAction.INSTANCE;
                break;
            case 28:
                action = RouteDetailsAction.INSTANCE;
                break;
            case 29:
                action = StartRouteAction.INSTANCE;
                break;
            default:
                throw new IllegalStateException("ClickAction2 kind " + this.kind);
        }
        this.callback.invoke(action);
        return Unit.INSTANCE;
    }
}
