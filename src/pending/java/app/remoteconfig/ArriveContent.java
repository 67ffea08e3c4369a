package app.remoteconfig;

import androidx.compose.runtime.Composer;

import com.ne.services.android.navigation.testapp.R;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its callers (lost lambda): the last row of a trip's list, the route_transit_end
 * label (as the list's other end rows show it) and the arrival time: kind 22 the ride screen's
 * estimated end (MultiActionLambda case 22, a TransitNavState), kind 23 the journey's planned
 * arrival (LambdaDispatcher2's route details, a TransitJourney).
 */
public final class ArriveContent implements Function3 {
    public final int kind;
    public final Object source;

    public ArriveContent(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedFlags).intValue();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            OffsetDateTime arrival = this.kind == 22
                    ? ((TransitNavState) this.source).estimatedEndTime()
                    : ((TransitJourney) this.source).arriveAt;
            String label = StringResources.stringResource(composer, R.string.route_transit_end);
            ComposeRuntime.Text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            if (arrival != null) {
                String clock = arrival.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));
                ComposeRuntime.Text(clock, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
