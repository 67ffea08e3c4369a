/*
 * Path command that moves to a point given by two final float coordinates; it passes 3 to
 * PathSegment's constructor. Equality and hashing use both coordinates.
 */
package app.remoteconfig;

public final class MoveToSegment extends PathSegment {
    public final float pointX;
    public final float pointY;

    public MoveToSegment(float pointX, float pointY) {
        super(3);
        this.pointX = pointX;
        this.pointY = pointY;
    }

    @Override
    public String toString() {
        return "MoveTo(x=" + this.pointX + ", y=" + this.pointY + ')';
    }

    @Override
    public int hashCode() {
        // The hash is 31 times hash(x) plus hash(y), built from the same two fields that equals
        // compares.
        return Float.hashCode(this.pointY) + Float.hashCode(this.pointX) * 31;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveToSegment)) {
            return false;
        }

        MoveToSegment that = (MoveToSegment) other;

        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which agrees with
        // Float.hashCode.
        if (Float.compare(this.pointX, that.pointX) != 0) {
            return false;
        }

        return Float.compare(this.pointY, that.pointY) == 0;
    }
}
