package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (the first commit lacks it; NavigationComposables.NavigationBottomSheet's
 * content slot): the sheet's body. Its body was lost with R8's lambdas and the caller hands only the
 * navigation status, a formatter, the context and the settings action, with no labels or icons, so
 * it shows nothing (lead 18:05, plainest form).
 */
public final class BottomSheetContent implements Function3 {
    public final Object navigationStatus;
    public final Object distanceFormatter;
    public final Object context;
    public final Object onSettings;
    public final int kind;

    public BottomSheetContent(Object navigationStatus, Object distanceFormatter, Object context, Object onSettings, int kind) {
        this.navigationStatus = navigationStatus;
        this.distanceFormatter = distanceFormatter;
        this.context = context;
        this.onSettings = onSettings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
