package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (the first commit lacks it; NavigationComposables.NavigationBottomSheet's
 * top slot): the sheet's ETA row. Its body was lost with R8's lambdas and the caller hands only the
 * navigation status, a formatter and the mute action, with no labels or icons, so it shows nothing
 * (lead 18:05, plainest form).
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
        return Unit.INSTANCE;
    }
}
