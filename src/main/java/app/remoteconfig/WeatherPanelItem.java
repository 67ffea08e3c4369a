package app.remoteconfig;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (R8 lost it with WeatherPanelCallback's body): the
 * item contents of the weather page's list that call a WeatherUi composable with what the list
 * hands it. Kind 0: the weather details (WeatherUi.WeatherDetails, the response); kind 1: the
 * hourly forecast (WeatherUi.HourlyForecast, the temperature unit and its button's callback).
 */
public final class WeatherPanelItem implements Function3 {
    public final WeatherResponse weather;
    public final String temperatureUnit;
    public final Function0 action;
    public final int kind;

    public WeatherPanelItem(WeatherResponse weather, String temperatureUnit, Function0 action, int kind) {
        this.weather = weather;
        this.temperatureUnit = temperatureUnit;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        ((LazyItemScope) itemScope).getClass();
        Composer composer2 = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            if (this.kind == 0) {
                WeatherUi.WeatherDetails(this.weather, composer2, 0);
            } else {
                WeatherUi.HourlyForecast(this.temperatureUnit, this.action, composer2, 0);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
