package app.remoteconfig;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.lanvenor.nenativemap.navigation.NavigationStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (the first commit lacks it; NavigationComposables.NavigationBottomSheet's
 * content slot): the sheet's body. Its body was lost with R8's lambdas and the caller hands only the
 * navigation status, a formatter, the context and the settings action: it shows the current
 * instruction (NavigationSheets.body; the settings action has no label or icon to hang on, so it
 * stays uncalled, plainest form).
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
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if ((flags & 6) == 0) {
            flags |= c.changed(padding) ? 4 : 2;
        }
        if (c.shouldExecute((flags & 19) != 18, flags & 1)) {
            NavigationSheets.body((NavigationStatus) navigationStatus, (DistanceFormatter) distanceFormatter,
                    (PaddingValues) padding, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
