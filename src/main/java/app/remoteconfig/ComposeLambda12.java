package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (R8 lost the body): kind 5 of a merged Function1,
 * handed the temperature unit, which WeatherUi.HourlyForecast gives the hourly chart and
 * WeatherForecastContent each day's row (as ForecastItemAction, the same captures and kind); both
 * hand it on to showMiniChart's draw block, which never calls it (MiniChartLambda). Its body was lost:
 * it does nothing.
 */
public final class ComposeLambda12 implements Function1 {
    public final String temperatureUnit;
    public final int kind;

    public ComposeLambda12(String temperatureUnit, int kind) {
        this.temperatureUnit = temperatureUnit;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
