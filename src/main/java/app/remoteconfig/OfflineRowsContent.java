package app.remoteconfig;

import android.content.Context;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (R8 lost it): the body of the offline step's section
 * (OfflineSetupKt.showOfflineSetup): the regions offered, the message, the free space and the row
 * labels it is handed, drawn by OnboardSetupParts.offlineRows; a region's tap goes to the callback.
 */
public final class OfflineRowsContent implements Function3 {
    public final List regions;
    public final String message;
    public final FlowLayout layout;
    public final Context context;
    public final MapInitUiState state;
    public final Function1 callback;
    public final OfflineCallbacks labels;
    public final String availableSpace;

    public OfflineRowsContent(List regions, String message, FlowLayout layout, Context context, MapInitUiState state, Function1 callback, OfflineCallbacks labels, String availableSpace) {
        this.regions = regions;
        this.message = message;
        this.layout = layout;
        this.context = context;
        this.state = state;
        this.callback = callback;
        this.labels = labels;
        this.availableSpace = availableSpace;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 0x10, changed & 1)) {
            OnboardSetupParts.offlineRows(regions, message, state, callback, labels, availableSpace, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
