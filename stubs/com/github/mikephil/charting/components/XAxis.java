package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's XAxis (JitPack only; see stubs/README.md): the chart's horizontal
 * axis.
 */
public class XAxis extends AxisBase {
    /** Where the axis and its labels are drawn. */
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
