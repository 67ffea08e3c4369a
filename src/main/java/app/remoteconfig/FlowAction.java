package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Written from its caller (ContentLambdaFactory, the business management steps, makes kinds 0 to 8
 * on the screen's event flow; R8 lost their bodies): a step's button sends its kind on the flow, and
 * the screen (BusinessManagementScreen.ContributeScreen) moves between the steps on it.
 */
public final class FlowAction implements Function0 {
    public final MutableSharedFlow events;
    public final int kind;

    public FlowAction(MutableSharedFlow events, int kind) {
        this.events = events;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.events.tryEmit(this.kind);
        return Unit.INSTANCE;
    }
}
