package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineData (JitPack only; see stubs/README.md): the chart's data
 * sets and the bounds of all their entries. The library's ChartData fields (mDataSets, mYMax, ...)
 * are public here under the names ChangeObserver, which inlines the library's constructor, writes.
 */
public class LineData {
    public List dataSets;
    public float yMax = -Float.MAX_VALUE;
    public float yMin = Float.MAX_VALUE;
    public float xMax = -Float.MAX_VALUE;
    public float xMin = Float.MAX_VALUE;
    public float leftAxisMax = -Float.MAX_VALUE;
    public float leftAxisMin = Float.MAX_VALUE;
    public float rightAxisMax = -Float.MAX_VALUE;
    public float rightAxisMin = Float.MAX_VALUE;

    public LineData() {
        dataSets = new ArrayList();
    }

    public LineData(LineDataSet... sets) {
        dataSets = new ArrayList(Arrays.asList(sets));
        calcMinMax();
    }

    /** The bounds over every data set's entries (left and right axes share the one line's range). */
    public void calcMinMax() {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        for (Object o : dataSets) {
            LineDataSet set = (LineDataSet) o;
            set.calcMinMax();
            if (set.getEntryCount() == 0) continue;
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
        leftAxisMin = rightAxisMin = yMin;
        leftAxisMax = rightAxisMax = yMax;
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
