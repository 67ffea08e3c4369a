/*
 * Keeps every argument of one showForecastItem call so that Compose can run that call again when
 * its scope is invalidated; invoke ignores its second argument and passes the stored values back
 * in the same order.
 */
package app.remoteconfig;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * WeatherScreensKt.showForecastItem, which recomposes it with the arguments of the last call (the changed bits
 * forced).
 */
public final class ForecastItemLambda implements Function2 {
    public final String day;
    public final String temp;
    public final int minTemp;
    public final int maxTemp;
    public final int rangeMin;
    public final int rangeMax;
    public final Modifier modifier;
    public final String subtitle;
    public final String unit;
    public final Function1 onClick;
    /**
     * The caller's changed bitmask as it was; invoke sets bit 0 on it before updateChangedFlags,
     * so the rerun does not reuse the old flags unchanged.
     */
    public final int changed;

    public ForecastItemLambda(String day, String temp, int minTemp, int maxTemp, int rangeMin, int rangeMax, Modifier modifier, String subtitle, String unit, Function1 onClick, int changed) {
        this.day = day;
        this.temp = temp;
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
        this.rangeMin = rangeMin;
        this.rangeMax = rangeMax;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.unit = unit;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The order must match showForecastItem's parameters exactly; swapping any of the four
        // ints or three Strings would still compile but pass wrong values.
        WeatherScreensKt.showForecastItem(day, temp, minTemp, maxTemp, rangeMin, rangeMax, modifier, subtitle, unit, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
