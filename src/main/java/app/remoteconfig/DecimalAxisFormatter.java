/*
 * Formats axis values with grouping separators and a fixed number of fraction digits, rebuilding
 * its DecimalFormat whenever the digit count is set.
 */
package app.remoteconfig;

import java.text.DecimalFormat;

public final class DecimalAxisFormatter extends AxisLabelFormatter {
    public DecimalFormat decimalFormat;

    public DecimalAxisFormatter(int i) {
        setFractionDigits(i);
    }

    @Override // app.remoteconfig.AxisLabelFormatter
    public final String formatValue(float f) {
        return this.decimalFormat.format(f);
    }

    /**
     * For i = 2 the pattern becomes "###,###,###,##0.00", so 1234.5 prints as "1,234.50"; zero or
     * a negative i adds no fraction part and rounds to whole numbers.
     */
    public final void setFractionDigits(int i) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 == 0) {
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
        }
        this.decimalFormat = new DecimalFormat("###,###,###,##0" + stringBuffer.toString());
    }
}
