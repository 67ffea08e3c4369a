package app.remoteconfig;

import android.content.Context;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (R8 lost the body): the LazyColumn content of the
 * weather screen's scaffold (WeatherComposable), called with the LazyListScope. Its caller hands it
 * the context, the weather response, the temperature unit (the field WeatherComposable names
 * cityName: WeatherUi.WeatherContent hands it Utils.getTemperatureUnit), the screen's four
 * callbacks, the item click, the weather state and a flag. Its items are the first commit's
 * weather-page composables that take just these: the current conditions card (ScreenContentLambda4 kind 12) and the details
 * (WeatherUi.WeatherDetails) once a response is held, the hourly preview (WeatherUi.HourlyForecast:
 * the unit and one callback) and the daily forecast section (WeatherForecastContent kind 0: the
 * state, the unit, the item click, the flag and the other three callbacks, in the caller's order).
 */
public final class WeatherPanelCallback implements Function1 {
    public final Context context;
    public final WeatherResponse weather;
    public final String cityName;
    public final Function0 onRetry;
    public final Function0 onRefresh;
    public final Function0 onSettings;
    public final Function0 onClose;
    public final Function1 onItemClick;
    public final WeatherUiState units;
    public final boolean showDetails;

    public WeatherPanelCallback(Context context, WeatherResponse weather, String cityName, Function0 onRetry, Function0 onRefresh, Function0 onSettings, Function0 onClose, Function1 onItemClick, WeatherUiState units, boolean showDetails) {
        this.context = context;
        this.weather = weather;
        this.cityName = cityName;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.onSettings = onSettings;
        this.onClose = onClose;
        this.onItemClick = onItemClick;
        this.units = units;
        this.showDetails = showDetails;
    }

    @Override
    public final Object invoke(Object listScope) {
        LazyListScope scope = (LazyListScope) listScope;
        if (this.weather != null) {
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1102475310, true, new ScreenContentLambda4(12, this.weather, this.cityName)));
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1794236121, true, new WeatherPanelItem(this.weather, this.cityName, null, 0)));
        }
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-2067318262, true, new WeatherPanelItem(null, this.cityName, this.onClose, 1)));
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(505532871, true, new WeatherForecastContent(this.units, this.cityName, this.onItemClick, this.showDetails, this.onRefresh, this.onRetry, this.onSettings, 0)));
        return Unit.INSTANCE;
    }
}
