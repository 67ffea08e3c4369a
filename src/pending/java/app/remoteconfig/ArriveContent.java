package app.remoteconfig;

import androidx.compose.runtime.Composer;

import com.ne.services.android.navigation.testapp.R;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (lost lambda): the last row of a journey's route details (LambdaDispatcher2's
 * list, kind 23 with the TransitJourney), the route_transit_end label (as the transit screens' other
 * end rows show it) and the journey's planned arrival time. R8's kind is kept and picks nothing.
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
            OffsetDateTime arrival = ((TransitJourney) this.source).arriveAt;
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
