package app.remoteconfig;

import android.content.Context;
import com.belrarix.offlinemapnavigationtracker.data.response.airpollutionresponse.AirPollutionList;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (R8 lost the body; lead decision 18:05): the LazyColumn content of the
 * weather panel (ContributionFormContent case 0), called with the LazyListScope. Its caller hands it
 * the context, the first air-pollution entry, the weather response, the worst air reading, the
 * screen's two callbacks and the weather state; which items it laid out is lost, so in its plainest
 * form it adds none (judgement call).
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
        return Unit.INSTANCE;
    }
}
