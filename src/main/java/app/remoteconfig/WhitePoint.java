/*
 * Holds a white point as CIE xy chromaticity coordinates, with value equality and conversion to
 * XYZ normalised to Y = 1.
 */
package app.remoteconfig;

public final class WhitePoint {
    public final float chromaticityX;
    public final float chromaticityY;

    public WhitePoint(float x, float y) {
        this.chromaticityX = x;
        this.chromaticityY = y;
    }

    /**
     * X = x/y and Z = (1−x−y)/y with Y fixed at 1; e.g. x=0.3127, y=0.3290 gives about {0.9505, 1,
     * 1.0891}. A y of 0 yields infinite or NaN components.
     */
    public final float[] toXyz() {
        float x = this.chromaticityX;
        float y = this.chromaticityY;
        return new float[]{x / y, 1.0f, ((1.0f - x) - y) / y};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.chromaticityX, whitePoint.chromaticityX) == 0 && Float.compare(this.chromaticityY, whitePoint.chromaticityY) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.chromaticityY) + (Float.hashCode(this.chromaticityX) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WhitePoint(x=");
        sb.append(this.chromaticityX);
        sb.append(", y=");
        sb.append(this.chromaticityY);
        sb.append(')');
        return sb.toString();
    }
}
