/*
 * Mutable holder for the density, layout direction, canvas and packed size of one draw pass, with
 * equality, hashing and a readable form over all four fields.
 */
package app.remoteconfig;

public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public CanvasHolder canvas;
    public long size;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawParams)) {
            return false;
        }
        DrawParams drawParams = (DrawParams) obj;
        // Layout direction is compared by reference and size through Timestamp.isEqual; density
        // and canvas go through ObjectEquality.areEqual.
        return ObjectEquality.areEqual(this.density, drawParams.density) && this.layoutDirection == drawParams.layoutDirection && ObjectEquality.areEqual(this.canvas, drawParams.canvas) && Timestamp.isEqual(this.size, drawParams.size);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination in field order; a null density, layout direction or
        // canvas throws NullPointerException here.
        int hashCode = this.density.hashCode() * 31;
        int hashCode2 = (this.layoutDirection.hashCode() + hashCode) * 31;
        int hashCode3 = (this.canvas.hashCode() + hashCode2) * 31;
        return Long.hashCode(this.size) + hashCode3;
    }

    @Override
    public final String toString() {
        Density density = this.density;
        LayoutDirection layoutDirection = this.layoutDirection;
        CanvasHolder canvasHolder = this.canvas;
        // Size is rendered with Timestamp.format rather than as the raw long.
        String formatSize = Timestamp.format(this.size);
        StringBuilder sb = new StringBuilder("DrawParams(density=");
        sb.append(density);
        sb.append(", layoutDirection=");
        sb.append(layoutDirection);
        sb.append(", canvas=");
        sb.append(canvasHolder);
        sb.append(", size=");
        sb.append(formatSize);
        sb.append(")");
        return sb.toString();
    }
}
