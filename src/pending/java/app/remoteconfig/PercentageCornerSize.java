/*
 * Material corner size that scales with the shape's shorter side by a fixed fraction.
 */
package app.remoteconfig;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class PercentageCornerSize implements CornerSize {
    public final float percent;

    public PercentageCornerSize(float f) {
        this.percent = f;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // For a 200 by 100 rectangle and percent 0.5, the corner is 100 * 0.5 = 50.
        return Math.min(rectF.width(), rectF.height()) * this.percent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentageCornerSize)) {
            return false;
        }
        return this.percent == ((PercentageCornerSize) obj).percent;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }

    @Override
    public final String toString() {
        // The cast truncates, so 0.125 gives 12, which is passed with "%" to appendToBuilder.
        int percentValue = (int) (this.percent * 100.0f);
        StringBuilder sb = new StringBuilder();
        return CommonUtils.appendToBuilder(percentValue, "%", sb);
    }
}
