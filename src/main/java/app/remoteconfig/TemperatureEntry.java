package app.remoteconfig;

/**
 * One point of the weather screen's temperature chart, written from its callers: WeatherUi's hourly
 * forecast makes one per hour (the temperature in the chosen unit, the hour's text, the condition's
 * animation name and a flag), and WeatherScreensKt.showTemperatureChart reads the temperatures for
 * the chart's range.
 */
public final class TemperatureEntry {
    public final Integer temperature;
    public final String time;
    public final String icon;
    public final boolean highlighted;

    public TemperatureEntry(int temperature, String time, String icon, boolean highlighted) {
        this.temperature = temperature;
        this.time = time;
        this.icon = icon;
        this.highlighted = highlighted;
    }
}
