package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (DispatchLambda3 kind 19, the share screen's "add" item; R8 lost the
 * lambda): what the user adds to the shared location, the description (the saved text) and a photo
 * (ShareSections.add).
 */
public final class AddScreen implements Function3 {
    public final ShareMyLocationViewModel state;
    public final MutableState description;
    public final ShareMyLocationCallbacks host;

    public AddScreen(ShareMyLocationViewModel state, MutableState description, ShareMyLocationCallbacks host, int kind) {
        this.state = state;
        this.description = description;
        this.host = host;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ShareSections.add(state, description, host, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
