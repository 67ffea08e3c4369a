package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's XAxis (JitPack only; see stubs/README.md): the chart's horizontal
 * axis.
 */
public class XAxis extends AxisBase {
}
