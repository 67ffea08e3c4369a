package app.remoteconfig;

import static org.junit.Assert.assertEquals;

import com.ne.services.android.navigation.testapp.R;

import org.junit.Test;

public class WeatherLoggerTest {
    @Test
    public void weatherCardTemperatureAndIconFollowTheUnitAndCode() {
        // The server answers in Fahrenheit; the card shows the user's unit, one decimal at most.
        assertEquals("100", WeatherLogger.convertTemperature(212.0, "celsius"));
        assertEquals("71.6", WeatherLogger.convertTemperature(71.6, "fahrenheit"));
        assertEquals("273.1", WeatherLogger.convertTemperature(32.0, "kelvin"));
        assertEquals("", WeatherLogger.convertTemperature(50.0, "rankine"));
        // Night and day codes have their own icons; an unknown or missing code shows scattered clouds.
        assertEquals(R.drawable.weather_ten_n, WeatherLogger.getWeatherIconRes("10n"));
        assertEquals(R.drawable.weather_three_d, WeatherLogger.getWeatherIconRes("99x"));
        assertEquals(R.drawable.weather_three_d, WeatherLogger.getWeatherIconRes(null));
    }
}
