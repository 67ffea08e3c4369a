package app.remoteconfig;

import android.content.Context;
import com.belrarix.offlinemapnavigationtracker.data.response.airpollutionresponse.AirPollutionList;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.belrarix.offlinemapnavigationtracker.data.response.airpollutionresponse.AirPollutionResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (R8 lost the body): the LazyColumn content of the
 * weather panel (ContributionFormContent case 0), called with the LazyListScope. Its caller hands it
 * the context, the first air-pollution entry, the weather response, the worst air reading, the
 * screen's two callbacks and the weather state. Written in its plainest form from the air quality
 * page's items that nothing else creates and that take only what it is handed: the place's weather
 * summary (ComposeContentLambda10 kind 3: the context, the response and the first callback, its
 * click), the worst reading's
 * card (AirQualityCardContent mode 1, at the reading's level as AirLevel's thresholds give it, as
 * showAqiValueRow finds it), the index bands card (ComposeSlot kind 0) and the next hours' chart of
 * the fetched forecast (AirPollutionForecastLambda variant 1), each shown once its data is held.
 */
public final class WeatherPanelLambda implements Function1 {
    public final Context context;
    public final AirPollutionList airPollutionList;
    public final WeatherResponse weatherResponse;
    public final AirReading airReading;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final WeatherUiState weatherState;

    public WeatherPanelLambda(Context context, AirPollutionList airPollutionList, WeatherResponse weatherResponse, AirReading airReading, Function0 firstAction, Function0 secondAction, WeatherUiState weatherState) {
        this.context = context;
        this.airPollutionList = airPollutionList;
        this.weatherResponse = weatherResponse;
        this.airReading = airReading;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.weatherState = weatherState;
    }

    @Override
    public final Object invoke(Object listScope) {
        LazyListScope scope = (LazyListScope) listScope;
        if (this.weatherResponse != null) {
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1163407785, true, new ComposeContentLambda10(this.context, this.weatherResponse, this.firstAction, 3)));
        }
        if (this.airReading != null) {
            AirLevel level = TaggedPolicy.findByThreshold(this.airReading.value);
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1920452215, true, new AirQualityCardContent(this.airReading, level, 1)));
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1409338471, true, new ComposeSlot(this.airReading, 0)));
        }
        AirPollutionResponse forecast = this.weatherState.forecastAirPollution;
        if (forecast != null) {
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-588513201, true, new AirPollutionForecastLambda(1, this.context, forecast.getList())));
        }
        return Unit.INSTANCE;
    }
}
