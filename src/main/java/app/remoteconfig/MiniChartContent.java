package app.remoteconfig;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * WeatherScreensKt.showMiniChart, which recomposes it with the arguments of the last call (the changed bits
 * forced).
 */
public final class MiniChartContent implements Function2 {
    public final int minTemp;
    public final int maxTemp;
    public final int rangeMin;
    public final int rangeMax;
    public final Modifier modifier;
    public final Function1 onClick;
    public final int changed;

    public MiniChartContent(int minTemp, int maxTemp, int rangeMin, int rangeMax, Modifier modifier, Function1 onClick, int changed) {
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
        this.rangeMin = rangeMin;
        this.rangeMax = rangeMax;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        WeatherScreensKt.showMiniChart(minTemp, maxTemp, rangeMin, rangeMax, modifier, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
