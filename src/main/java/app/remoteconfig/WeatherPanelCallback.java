package app.remoteconfig;

import android.content.Context;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (R8 lost the body; lead decision 18:05): the LazyColumn content of the
 * weather screen's scaffold (WeatherComposable), called with the LazyListScope. Its caller hands it
 * the context, the weather response, the city name, the screen's four callbacks, the item click, the
 * weather state and the details flag; which items it laid out is lost, so in its plainest form it
 * adds none, as WeatherPanelLambda (judgement call).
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
        return Unit.INSTANCE;
    }
}
