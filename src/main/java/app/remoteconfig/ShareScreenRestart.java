package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.ne.services.android.navigation.testapp.activity.ShareMyLocationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * ShareLocationUiKt.ShareMyLocationScreen, which recomposes it with the arguments of the last call
 * (the changed bits forced).
 */
public final class ShareScreenRestart implements Function2 {
    public final ShareMyLocationViewModel viewModel;
    public final ShareMyLocationActivity host;
    public final int changed;

    public ShareScreenRestart(ShareMyLocationViewModel viewModel, ShareMyLocationActivity host, int changed) {
        this.viewModel = viewModel;
        this.host = host;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ShareLocationUiKt.ShareMyLocationScreen(viewModel, host, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
