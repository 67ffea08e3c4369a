/*
 * Value object for a relative horizontal move by dx, passing 3 to the base constructor. Equality
 * uses Float.compare, so NaN equals NaN and 0.0 differs from -0.0, consistent with Float.hashCode.
 */
package app.remoteconfig;

public final class RelativeHorizontalTo extends RelativeBase {
    public final float dx;

    public RelativeHorizontalTo(float f) {
        super(3);
        this.dx = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeHorizontalTo)) {
            return false;
        }
        return Float.compare(this.dx, ((RelativeHorizontalTo) obj).dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public final String toString() {
        return AnchorTypes.join("RelativeHorizontalTo(dx=", this.dx, ")");
    }
}
