/*
 * Holds a line chart, its entries and a nearest-position helper.
 */
package app.remoteconfig;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;

public final class LineChartHelper implements ChartCallback {
    public LineChart chart;
    public ArrayList entries;

    /**
     * Returns the smallest absolute gap between f and the position of any entry in data set i, or
     * Float.MAX_VALUE if no entry matches. For example, positions 2 and 5 with f = 4 give 1.
     */
    public static float findMinDistance(ArrayList arrayList, float f, int i) {
        float f2 = Float.MAX_VALUE;
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            ChartEntry chartEntry = (ChartEntry) arrayList.get(i2);
            if (chartEntry.dataSetIndex == i) {
                float abs = Math.abs(chartEntry.position - f);
                if (abs < f2) {
                    f2 = abs;
                }
            }
        }
        return f2;
    }
}
