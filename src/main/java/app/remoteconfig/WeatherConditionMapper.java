/*
 * Turns a numeric weather condition code and a wind speed into a WeatherIcon whose first value
 * indexes the CONDITIONS name list. It also reports whether the device is in power-save mode or
 * running hot, and keeps a shared integer state flow that starts at 0. Every member is static:
 * thermalState is the writable flow that bumpThermalStatus increments, and thermalStateFlow is the
 * read-only view for observers. isPowerSaveActive reads only the platform PowerManager, never
 * thermalState.
 */
package app.remoteconfig;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.CollectionsKt;

public abstract class WeatherConditionMapper {

    /**
     * Positions matter because mapWeatherCode returns raw indices into this list: index 3 is
     * Thunderstorm, 6 Sleet, 11 Cloudy and 13 Clear. Inserting or reordering names changes every
     * mapped icon.
     */
    public static final List CONDITIONS = CollectionsKt.listOf(new String[]{
            "None", "Drizzle", "Rain", "Thunderstorm", "Snow", "Blizzard",
            "Sleet", "Hail", "Fog", "Haze", "Sandstorm", "Cloudy", "Windy", "Clear"
    });

    /**
     * Starts at 0 and in this class is changed only by bumpThermalStatus. The raw type means
     * values come back as Object and must be cast to Number.
     */
    public static final MutableStateFlow thermalState = StateFlowKt.MutableStateFlow(0);
    /**
     * Read-only view of thermalState, so observers see each increment but cannot set the value
     * themselves.
     */
    public static final StateFlow thermalStateFlow = FlowKt.asStateFlow(thermalState);

    // The first icon value indexes CONDITIONS; strong wind switches to the windy variants.
    public static WeatherIcon mapWeatherCode(int weatherCode, double windSpeed, boolean showClear) {
        // Computed for every code, but only the 600–622 range, 761 and 800–802 consult it. The
        // comparison is inclusive, so exactly 10.8 counts as windy.
        boolean windy = windSpeed >= 10.8d;
        // The chain runs top to bottom and the first match wins, so single codes must stay ahead
        // of the ranges containing them. For example, 202 yields (3, 1.3f) before the 200–232
        // range can give (3, 1.0f), and 611–616 and 602/622 are caught before the general 600–622
        // branch. Code 600 with wind 5.0 gives (4, 0.75f); with wind 12.0 it gives (5, 0.9f).
        // Unlisted codes such as 505 or 900 fall through to WeatherIcon.DEFAULT, as does calm
        // 800/801 when showClear is false.
        return (weatherCode == 202 || weatherCode == 212 || weatherCode == 221 || weatherCode == 232 || weatherCode == 781)
                ? new WeatherIcon(3, 1.3f) :
                (200 <= weatherCode && weatherCode < 233) ? new WeatherIcon(3, 1.0f) :
                        (weatherCode == 300 || weatherCode == 310)
                                ? new WeatherIcon(1, 0.7f) :
                                (300 <= weatherCode && weatherCode < 322) ? new WeatherIcon(1, 1.0f) :
                                        (weatherCode == 511) ? new WeatherIcon(6, 1.0f) :
                                                (weatherCode == 500 || weatherCode == 520)
                                                        ? new WeatherIcon(2, 0.75f) :
                                                        (weatherCode == 501 || weatherCode == 521)
                                                                ? new WeatherIcon(2, 1.0f) :
                                                                (weatherCode == 502 || weatherCode == 503 || weatherCode == 504 || weatherCode == 522 || weatherCode == 531)
                                                                        ? new WeatherIcon(2, 1.3f) :
                                                                        (611 <= weatherCode && weatherCode < 617) ? new WeatherIcon(6, 1.0f) :
                                                                                (weatherCode == 602 || weatherCode == 622) ? new WeatherIcon(5, 1.0f) :
                                                                                        (600 <= weatherCode && weatherCode < 623)
                                                                                                ? (windy ? new WeatherIcon(5, 0.9f) : new WeatherIcon(4, (weatherCode == 600 || weatherCode == 620) ? 0.75f : 1.0f)) :
                                                                                                (weatherCode == 701) ? new WeatherIcon(8, 0.7f) :
                                                                                                        (weatherCode == 741) ? new WeatherIcon(8, 1.0f) :
                                                                                                                (weatherCode == 711 || weatherCode == 721 || weatherCode == 762) ? new WeatherIcon(9, 1.0f) :
                                                                                                                        (weatherCode == 731 || weatherCode == 751) ? new WeatherIcon(10, 1.0f) :
                                                                                                                                (weatherCode == 761) ? (windy ? new WeatherIcon(10, 0.85f) : new WeatherIcon(9, 1.0f)) :
                                                                                                                                        (weatherCode == 771) ? new WeatherIcon(12, 1.0f) :
                                                                                                                                                (weatherCode == 800 || weatherCode == 801)
                                                                                                                                                        ? (windy ? new WeatherIcon(12, 0.8f) : showClear ? new WeatherIcon(13, 1.0f) : WeatherIcon.DEFAULT) :
                                                                                                                                                        (weatherCode == 802) ? (windy ? new WeatherIcon(12, 0.8f) : new WeatherIcon(11, 0.6f)) :
                                                                                                                                                                (weatherCode == 803) ? new WeatherIcon(11, 0.85f) :
                                                                                                                                                                        (weatherCode == 804) ? new WeatherIcon(11, 1.0f) :
                                                                                                                                                                                WeatherIcon.DEFAULT;
    }

    /**
     * Returns true when power-save mode is on, or, on API 29 and later, when the current thermal
     * status is 3 or higher. Older devices are judged on power-save mode alone, since
     * getCurrentThermalStatus exists only from API 29.
     */
    public static boolean isPowerSaveActive(Context context) {
        Context context2 = context;
        // "power" is the value Context.POWER_SERVICE holds.
        Object systemService = context2.getSystemService("power");

        // A missing or unexpected service object becomes null, and the method then returns false
        // instead of throwing.
        PowerManager powerManager = systemService instanceof PowerManager ? (PowerManager) systemService : null;
        return powerManager != null && (powerManager.isPowerSaveMode() ||
                (Build.VERSION.SDK_INT >= 29 && powerManager.getCurrentThermalStatus() >= 3));
    }

    /**
     * Reads the current value and writes back one more, so 0 becomes 1, and collectors of
     * thermalStateFlow then receive the new value.
     */
    public static void bumpThermalStatus() {
        int value = ((Number) thermalState.getValue()).intValue();
        thermalState.setValue(value + 1);
    }
}
