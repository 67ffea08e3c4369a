package app.remoteconfig;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * WeatherScreensKt.showAqiBarChart, which recomposes it with the arguments of the last call (the changed bits
 * forced).
 */
public final class AqiBarContent implements Function2 {
    public final ArrayList barData;
    public final Modifier modifier;
    public final int changed;
    /** R8's index of this body in its merged restart class (only this one is known). */
    public final int kind;

    public AqiBarContent(ArrayList barData, Modifier modifier, int changed, int kind) {
        this.barData = barData;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        WeatherScreensKt.showAqiBarChart(barData, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
