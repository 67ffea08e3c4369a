/*
 * Gives a corner size that is a fixed float, whatever bounds it is asked about, and compares
 * instances by that float.
 */
package app.remoteconfig;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize
implements CornerSizeSource {
    public final float size;

    public AbsoluteCornerSize(float f) {
        this.size = f;
    }

    @Override
    public float getSize(RectF rectF) {
        return this.size;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AbsoluteCornerSize)) {
            return false;
        }
        AbsoluteCornerSize other = (AbsoluteCornerSize) object;
        return this.size == other.size;
    }

    @Override
    public int hashCode() {
        float f = this.size;
        // Arrays.hashCode over a one-element array gives 31 plus the boxed float's hash.
        return Arrays.hashCode(new Object[]{Float.valueOf(f)});
    }

    @Override
    public String toString() {
        float f = this.size;
        // Appends px to the float, so 4 prints as 4.0px.
        return f + "px";
    }
}
