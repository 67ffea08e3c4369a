package app.remoteconfig;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * WeatherScreensKt.showLottieAnimation, which recomposes it with the arguments of the last call (the changed bits
 * forced, the defaults bits as given).
 */
public final class LottieContent implements Function2 {
    public final String filename;
    public final Modifier modifier;
    public final boolean z;
    public final String description;
    public final int changed;
    public final int defaults;

    public LottieContent(String filename, Modifier modifier, boolean z, String description, int changed, int defaults) {
        this.filename = filename;
        this.modifier = modifier;
        this.z = z;
        this.description = description;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        WeatherScreensKt.showLottieAnimation(filename, modifier, z, description, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
