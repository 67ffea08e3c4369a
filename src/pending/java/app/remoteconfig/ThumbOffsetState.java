/*
 * Chart axis state that adds two mutable integer offsets, minimum and maximum.
 */
package app.remoteconfig;

public final class ThumbOffsetState extends ChartAxisBase {
    public int minOffset;
    public int maxOffset;
}
