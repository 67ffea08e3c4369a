package app.remoteconfig;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Written from its caller (MultiActionLambda case 22, lost lambda): one remaining step of the ride
 * screen's journey. A transit leg shows its line label and its live status (the formatter's texts,
 * as the status line reads them); a walking step shows its distance and duration.
 */
public final class JourneyStepContent implements Function4 {
    public final List steps;
    public final int offset;
    public final TransitNavState state;
    public final TransitAlertFormatter formatter;

    public JourneyStepContent(List steps, int offset, TransitNavState state, TransitAlertFormatter formatter) {
        this.steps = steps;
        this.offset = offset;
        this.state = state;
        this.formatter = formatter;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedFlags).intValue();
        if (composer.shouldExecute(true, changed & 1)) {
            Object step = this.steps.get(((Integer) index).intValue());
            String title;
            String detail;
            if (step instanceof TransitLeg) {
                TransitLeg leg = (TransitLeg) step;
                title = this.formatter.lineLabel(leg);
                detail = this.formatter.liveStatus(this.state, leg, false);
            } else {
                NavStepState walk = (NavStepState) step;
                title = this.formatter.formatDistance2(walk.distanceMeters());
                detail = this.formatter.formatDuration(walk.durationSeconds());
            }
            ComposeRuntime.Text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            if (detail != null && detail.length() > 0) {
                ComposeRuntime.Text(detail, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
