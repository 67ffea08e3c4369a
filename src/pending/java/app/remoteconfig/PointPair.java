/*
 * Adapts a HorizontalAlignment to AlignmentProvider, with equality based on the wrapped alignment.
 */
package app.remoteconfig;

public final class PointPair implements AlignmentProvider {
    public final HorizontalAlignment alignment;

    public PointPair(HorizontalAlignment horizontalAlignment) {
        this.alignment = horizontalAlignment;
    }

    @Override // app.remoteconfig.AlignmentProvider
    public final int align(Route route, long j, int i, LayoutDirectionMode layoutDirection) {
        // The route is ignored; the high 32 bits of the packed long j give the second argument, so
        // j = (100L << 32) | 50 passes 100.
        return this.alignment.align(i, (int) (j >> 32), layoutDirection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PointPair) && this.alignment.equals(((PointPair) obj).alignment);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.alignment.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ")";
    }
}
