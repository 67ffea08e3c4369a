package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.activity.ShareMyLocationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ShareMyLocationActivity): the share-my-location screen's composed
 * content, handed on to the first commit's ShareLocationUiKt.ShareMyLocationScreen with the screen
 * state and the activity.
 */
public final class ShareMyLocationContent implements Function2<Composer, Integer, Unit> {
    public final ShareMyLocationViewModel state;
    public final ShareMyLocationCallbacks callbacks;

    public ShareMyLocationContent(ShareMyLocationViewModel state, ShareMyLocationCallbacks callbacks) {
        this.state = state;
        this.callbacks = callbacks;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ShareLocationUiKt.ShareMyLocationScreen(state, (ShareMyLocationActivity) callbacks, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
