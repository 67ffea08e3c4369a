/*
 * Holds shared preset pairs built from BoundsPresets and DimensionPresets, with one start and one
 * end variant of each kind, plus center.
 */
package app.remoteconfig;

public abstract class ProgressPresets {

    public static final HorizontalPositioning startPair = new HorizontalPositioning(BoundsPresets.startAxis, BoundsPresets.startAxis);

    public static final HorizontalPositioning endPair = new HorizontalPositioning(BoundsPresets.endAxis, BoundsPresets.endAxis);

    /**
     * startRange pairs start with end, and endRange holds the reverse pair.
     */
    public static final RangePair startRange = new RangePair(BoundsPresets.start, BoundsPresets.end);

    public static final RangePair endRange = new RangePair(BoundsPresets.end, BoundsPresets.start);

    public static final PointPair startPoint = new PointPair(DimensionPresets.start);

    public static final PointPair endPoint = new PointPair(DimensionPresets.end);

    public static final DimSpec startDim = new DimSpec(BoundsPresets.start);

    public static final DimSpec endDim = new DimSpec(BoundsPresets.end);

    // Instances built but not kept.
    static {
        new HorizontalPositioning(BoundsPresets.startAxis, BoundsPresets.endAxis);
        new HorizontalPositioning(BoundsPresets.endAxis, BoundsPresets.startAxis);
        new RangePair(BoundsPresets.start, BoundsPresets.start);
        new RangePair(BoundsPresets.end, BoundsPresets.end);
    }

    /**
     * Static initialization follows text order, so this field is set only after the block above
     * has run; it pairs center with start.
     */
    public static final RangePair center = new RangePair(BoundsPresets.center, BoundsPresets.start);
}
