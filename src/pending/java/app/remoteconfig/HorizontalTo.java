/*
 * Path command holding one x coordinate, passing 3 to the PathCommand constructor. Equality uses
 * Float.compare, so NaN equals NaN while 0.0 and -0.0 differ, and hashCode agrees with that
 * equality.
 */
package app.remoteconfig;

public final class HorizontalTo extends PathCommand {
    public final float x;

    public HorizontalTo(float x) {
        super(3);
        this.x = x;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalTo)) {
            return false;
        }
        return Float.compare(this.x, ((HorizontalTo) obj).x) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.hashCode(this.x);
    }

    @Override // java.lang.Object
    public final String toString() {
        return AnchorTypes.format("HorizontalTo(x=", this.x, ")");
    }
}
