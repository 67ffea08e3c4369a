/*
 * Immutable sample of a pointer change holding an uptime timestamp, packed position, scale factor,
 * pan offset and raw position. toString formats the two packed values via MapLocation.format and
 * leaves rawPosition out.
 */
package app.remoteconfig;

public final class HistoricalChange {
    public final long uptimeMillis;
    public final long position;
    public final float scaleFactor;
    public final long panOffset;
    public final long rawPosition;

    public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long rawPosition) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.rawPosition = rawPosition;
    }

    @Override
    public final String toString() {
        // Packed longs would print as raw numbers, so both are formatted first.
        String positionText = MapLocation.format(this.position);
        String panOffsetText = MapLocation.format(this.panOffset);
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + positionText + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + panOffsetText
                + ")";
    }
}
