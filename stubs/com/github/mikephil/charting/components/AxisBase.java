package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's AxisBase (the chart library is served only from JitPack, which
 * this build cannot reach; see stubs/README.md): the number of labels an axis shows and whether
 * that number is forced, as the route sheet sets them.
 */
public abstract class AxisBase {
    protected int mLabelCount = 6;
    protected boolean mForceLabels = false;

    /** As the library: the count is kept between 2 and 25. */
    public void setLabelCount(int count, boolean force) {
        if (count > 25) count = 25;
        if (count < 2) count = 2;
        mLabelCount = count;
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }
}
