package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis (JitPack only; see stubs/README.md): the chart's vertical
 * axis.
 */
public class YAxis extends AxisBase {
}
