package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * CompassImageKt.showCompassPicture, which recomposes the picture with the arguments of the last
 * call (the changed bits forced, the defaults bits as given).
 */
public final class CompassPictureRestart implements Function2 {
    public final String source;
    public final float size;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public CompassPictureRestart(String source, float size, androidx.compose.ui.Modifier modifier, boolean enabled,
            int changed, int defaults) {
        this.source = source;
        this.size = size;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CompassImageKt.showCompassPicture(source, size, modifier, enabled, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
