/*
 * Immutable measurement source that pairs a BrushValue with an alpha. getZoom reports the alpha,
 * getCoordinates reports the value, and getTimestamp always returns ArgbColor.DEFAULT. Equality
 * and hashing both use the two fields.
 */
package app.remoteconfig;

public final class BrushStyle implements MeasurementSource {
    public final float alpha;
    public final BrushValue value;

    public BrushStyle(BrushValue brushValue, float f) {
        this.value = brushValue;
        this.alpha = f;
    }

    @Override // app.remoteconfig.MeasurementSource
    public final float getZoom() {
        return this.alpha;
    }

    @Override // app.remoteconfig.MeasurementSource
    public final long getTimestamp() {
        int marker = ArgbColor.MARKER;
        return ArgbColor.DEFAULT;
    }

    @Override // app.remoteconfig.MeasurementSource
    public final PaintPainter getCoordinates() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BrushStyle) {
                BrushStyle brushStyle = (BrushStyle) obj;
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==, which keeps equals consistent with Float.hashCode.
                if (this.value.equals(brushStyle.value) && Float.compare(this.alpha, brushStyle.alpha) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The value hash is weighted by 31 before the alpha hash is added, so swapping which field
        // contributes what changes the result.
        return Float.hashCode(this.alpha) + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ")";
    }
}
