/*
 * Formats axis label values with the assigned DecimalFormat, which must be set before formatValue
 * is called.
 */
package app.remoteconfig;

import java.text.DecimalFormat;

public final class DecimalValueFormatter extends AxisLabelFormatter {
    public DecimalFormat formatter;
    public int decimalPlaces;

    @Override
    public final String formatValue(float value) {
        return this.formatter.format((double) value);
    }
}
