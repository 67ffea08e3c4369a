package app.remoteconfig;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WeatherConditionMapperTest {
    @Test
    public void weatherCodesMapToConditionsWithWindAndClearSky() {
        // Heavy thunderstorm before the thunderstorm range; snow turns to blizzard in strong wind.
        assertEquals(new WeatherIcon(3, 1.3f), WeatherConditionMapper.mapWeatherCode(202, 0, false));
        assertEquals(new WeatherIcon(4, 0.75f), WeatherConditionMapper.mapWeatherCode(600, 10.7, false));
        assertEquals(new WeatherIcon(5, 0.9f), WeatherConditionMapper.mapWeatherCode(600, 10.8, false));
        // A calm clear sky shows only when asked for; unknown codes show no weather.
        assertEquals(WeatherIcon.CLEAR, WeatherConditionMapper.mapWeatherCode(800, 0, true));
        assertEquals(WeatherIcon.DEFAULT, WeatherConditionMapper.mapWeatherCode(800, 0, false));
        assertEquals(WeatherIcon.DEFAULT, WeatherConditionMapper.mapWeatherCode(-1, 0, true));
    }
}
