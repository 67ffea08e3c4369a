package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.lanvenor.nenativemap.navigation.NavigationStatus;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (the first commit lacks it; NavigationComposables.NavigationBottomSheet's
 * top slot): the sheet's ETA row. Its body was lost with R8's lambdas and the caller hands only the
 * navigation status, a formatter and the mute action: it shows the status's arrival time, time
 * and distance left, a tap mutes (NavigationSheets.etaRow, plainest form).
 */
public final class EtaRowLambda implements Function2 {
    public final Object navigationStatus;
    public final Object distanceFormatter;
    public final Object onMute;

    public EtaRowLambda(Object navigationStatus, Object distanceFormatter, Object onMute) {
        this.navigationStatus = navigationStatus;
        this.distanceFormatter = distanceFormatter;
        this.onMute = onMute;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            NavigationSheets.etaRow((NavigationStatus) navigationStatus, (DistanceFormatter) distanceFormatter,
                    (Function0) onMute, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
