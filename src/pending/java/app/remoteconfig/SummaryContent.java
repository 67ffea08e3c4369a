package app.remoteconfig;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (MultiActionLambda case 22, lost lambda): the ride screen's summary once
 * the trip has arrived, the formatter's instruction and status texts for the state (the arrived
 * title and its detail). R8's kind is kept and picks nothing.
 */
public final class SummaryContent implements Function3 {
    public final TransitNavState state;
    public final TransitAlertFormatter formatter;
    public final int kind;

    public SummaryContent(TransitNavState state, TransitAlertFormatter formatter, int kind) {
        this.state = state;
        this.formatter = formatter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedFlags).intValue();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ComposeRuntime.Text(this.formatter.getInstruction(this.state), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            ComposeRuntime.Text(this.formatter.getStatusText(this.state, false), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
