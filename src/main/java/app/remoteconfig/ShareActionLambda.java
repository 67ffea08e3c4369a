package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ShareLocationUiKt.ShareMyLocationScreen, which R8 named it ActivityLambda
 * kind 18, a name the build gives to another role): the tool screen's action slot, the share button,
 * which hands the location to the activity's share.
 */
public final class ShareActionLambda implements Function2 {
    public final ShareMyLocationCallbacks host;

    public ShareActionLambda(int kind, ShareMyLocationCallbacks host) {
        this.host = host;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ShareSections.shareAction(host, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
