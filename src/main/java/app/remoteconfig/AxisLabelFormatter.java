package app.remoteconfig;

/**
 * Written from its callers (ChartAxisBase, DecimalValueFormatter, DistanceFormatter3): the label
 * formatter of the elevation chart's axes, the base of the app's copy of the chart library's value
 * formatter (the library is not served by the registry). ChartAxisBase asks it for the text of each
 * axis value; the chart stand-in's axes ask it through ValueFormatter.getFormattedValue.
 */
public abstract class AxisLabelFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    /** The label shown for an axis value. */
    public abstract String formatValue(float value);

    @Override
    public String getFormattedValue(float value) {
        return formatValue(value);
    }
}
