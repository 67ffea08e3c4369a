/*
 * Slot lambda that draws one weather element from a response. Kind 0 shows an animation chosen by
 * the icon of the first weather entry. Any other kind shows a loading indicator driven by the wind
 * direction. Both branches let the composer skip their body when the change bits show no change.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.Weather;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeatherContentLambda implements Function2 {
    public final int kind;
    public final WeatherResponse response;

    public WeatherContentLambda(WeatherResponse response, int kind) {
        this.kind = kind;
        this.response = response;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        WeatherResponse weatherResponse = this.response;
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // Example: intValue 2 gives 2 & 3 = 2, so the first argument is false and the
                // composer may skip this body.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // An empty weather list gives null here, and a null weather passes a null icon
                    // to the name lookup instead of failing.
                    Weather weather = (Weather) ListUtils.firstOrNull(weatherResponse.getWeather());
                    WeatherScreensKt.showLottieAnimation(WeatherUi.weatherIconName(weather != null ? weather.getIcon() : null), PaddingUtils.size(Modifier2.EMPTY, 40.0f), false, null, composer2, 432, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // getWind() is dereferenced directly, so this branch needs a response that
                    // carries wind data.
                    WeatherScreensKt.showLoadingIndicator(weatherResponse.getWind().getDeg(), 0, composer2, null);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
