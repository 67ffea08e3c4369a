package app.remoteconfig;

import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * WeatherScreensKt.showTemperatureChart, which recomposes it with the arguments of the last call (the changed bits
 * forced, the defaults bits as given).
 */
public final class TemperatureChartContent implements Function2 {
    public final List entries;
    public final Modifier modifier;
    public final String unit;
    public final Function1 onPointClick;
    public final int changed;
    public final int defaults;

    public TemperatureChartContent(List entries, Modifier modifier, String unit, Function1 onPointClick, int changed, int defaults) {
        this.entries = entries;
        this.modifier = modifier;
        this.unit = unit;
        this.onPointClick = onPointClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        WeatherScreensKt.showTemperatureChart(entries, modifier, unit, onPointClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
