/*
 * Base state for a chart axis: bounds, label settings and colors, plus a list of limit lines.
 * calculate derives the minimum, maximum and range from data bounds unless a bound was fixed
 * through setAxisMinimum or setAxisMaximum. getLongestLabel formats every entry to find the widest
 * text, and creates and caches a decimal formatter when none fits maxDecimals.
 */
package app.remoteconfig;

import java.text.DecimalFormat;
import java.util.ArrayList;

public abstract class ChartAxisBase extends ChartComponent {
    public float axisMaximum;
    public float axisMinimum;
    /**
     * Kept equal to |axisMaximum - axisMinimum| by calculate and both setters.
     */
    public float axisRange;
    public int axisLineColor = -7829368;
    /**
     * Values to label; starts empty, so getLongestLabel returns "" until entries are assigned.
     */
    public float[] entries = new float[0];
    public boolean centerLabels = false;
    public boolean drawAxisLine = true;
    public boolean drawLabels = true;
    public int labelCount = 6;
    public int textColor = -7829368;
    public AxisLabelFormatter mAxisValueFormatter = null;
    public boolean customAxisMin = false;
    public boolean customAxisMax = false;
    public final ArrayList limitLines;
    public int mDecimals;
    /**
     * Decimal places requested of the default formatter in getLongestLabel.
     */
    public int maxDecimals;

    public ChartAxisBase() {
        // Text size and both offsets are set in pixels, converted from 10 and 5 dp.
        textSize = DisplayUtils.dpToPx(10.0f);
        xOffset = DisplayUtils.dpToPx(5.0f);
        yOffset = DisplayUtils.dpToPx(5.0f);
        this.limitLines = new ArrayList();
    }

    /**
     * Example: customAxisMin with axisMinimum 0 and data 3..10 gives min 0, max 10, range 10; with
     * neither custom flag, data 3..10 gives min 3, max 10, range 7.
     */
    public void calculate(float dataMin, float dataMax) {
        float min;
        if (this.customAxisMin) {
            min = this.axisMinimum;
        } else {
            min = dataMin - 0.0f;
        }
        float max;
        if (this.customAxisMax) {
            max = this.axisMaximum;
        } else {
            max = dataMax + 0.0f;
        }
        // Widen an empty range so it never has zero length
        if (Math.abs(max - min) == 0.0f) {
            // Example: data 5..5 becomes 4..6 with range 2.
            max += 1.0f;
            min -= 1.0f;
        }
        this.axisMinimum = min;
        this.axisMaximum = max;
        this.axisRange = Math.abs(max - min);
    }

    public final String getLongestLabel() {
        String label;
        String longest = "";
        int i = 0;
        while (true) {
            float[] values = this.entries;
            if (i >= values.length) {
                return longest;
            }
            int decimals = this.maxDecimals;
            if (i < 0 || i >= values.length) {
                label = "";
            } else {
                AxisLabelFormatter formatter = this.mAxisValueFormatter;
                // A formatter is replaced only when it is null or is a DecimalValueFormatter with
                // different decimalPlaces; any other formatter type is kept as set.
                if (formatter == null || (formatter instanceof DecimalValueFormatter) && ((DecimalValueFormatter) formatter).decimalPlaces != decimals) {
                    DecimalValueFormatter decimalValueFormatter = new DecimalValueFormatter();
                    formatter = decimalValueFormatter;
                    decimalValueFormatter.decimalPlaces = decimals;
                    StringBuffer stringBuffer = new StringBuffer();
                    String pattern = "###,###,###,##0";
                    for (int digit = 0; digit < decimals; digit++) {
                        if (digit == 0) {
                            stringBuffer.append(".");
                        }
                        stringBuffer.append("0");
                    }
                    // With decimals 2 the pattern becomes "###,###,###,##0.00"; with 0 there is no
                    // decimal point.
                    decimalValueFormatter.formatter = new DecimalFormat(pattern + stringBuffer.toString());
                    this.mAxisValueFormatter = formatter;
                }
                label = formatter.formatValue(this.entries[i]);
            }
            // The strict < comparison keeps the first of several equally long labels.
            if (label != null && longest.length() < label.length()) {
                longest = label;
            }
            i++;
        }
    }

    /**
     * Marks the maximum as fixed so later calculate calls keep it, and recomputes the range
     * against the current minimum.
     */
    public final void setAxisMaximum(float f) {
        this.customAxisMax = true;
        this.axisMaximum = f;
        this.axisRange = Math.abs(f - this.axisMinimum);
    }

    /**
     * The mirror of setAxisMaximum, fixing the minimum instead.
     */
    public final void setAxisMinimum(float f) {
        this.customAxisMin = true;
        this.axisMinimum = f;
        this.axisRange = Math.abs(this.axisMaximum - f);
    }
}
