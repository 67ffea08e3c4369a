/*
 * Holds a mutable float rectangle that callers shrink by intersection, shift by a packed offset
 * and test for emptiness.
 */
package app.remoteconfig;

public final class MutableRect {

    // Selects the toString format: 0 for "MutableRect(...)", 1 for "[left top right bottom]"
    public final int kind;
    public float left;
    public float top;
    public float right;
    public float bottom;

    public MutableRect() {
        this.kind = 0;
        this.left = 0.0f;
        this.top = 0.0f;
        this.right = 0.0f;
        this.bottom = 0.0f;
    }

    public MutableRect(float f, float f2, float f3, float f4, int i) {
        this.kind = i;
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    /**
     * Clips this rectangle to the given one in place; intersecting (0,0,10,10) with (5,5,20,20)
     * gives (5,5,10,10).
     */
    public void intersect(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public boolean isEmpty() {
        // Uses non-short-circuit OR so both tests always run; a zero width or height counts as
        // empty, and a disjoint intersection, such as left 8 with right 3, also reads as empty.
        return (this.left >= this.right) | (this.top >= this.bottom);
    }

    public float horizontalSum() {
        // Half of this value is the horizontal center; left 2 and right 6 give 8, center 4.
        return this.left + this.right;
    }

    public float verticalSum() {
        return this.top + this.bottom;
    }

    /**
     * The long packs two float bit patterns: the high 32 bits are the x offset and the low 32 bits
     * are the y offset, and both edges on each axis move by them.
     */
    public void translate(long j) {
        float dx = Float.intBitsToFloat((int) (j >> 32));
        float dy = Float.intBitsToFloat((int) (j & 4294967295L));
        this.left += dx;
        this.top += dy;
        this.right += dx;
        this.bottom += dy;
    }

    /**
     * A copy always uses format 1, whatever format the source rectangle had.
     */
    public MutableRect(MutableRect rect) {
        this.kind = 1;
        this.left = rect.left;
        this.top = rect.top;
        this.right = rect.right;
        this.bottom = rect.bottom;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return StringBuilderUtils.finish(StringBuilderUtils.concatParts("MutableRect(", DimensionPresets.format(this.left), ", ", DimensionPresets.format(this.top), ", "), DimensionPresets.format(this.right), ", ", DimensionPresets.format(this.bottom), ")");
            case 1:
                return "[" + this.left + " " + this.top + " " + this.right + " " + this.bottom + "]";
            default:
                // Any kind other than 0 or 1 falls back to the default Object text.
                return super.toString();
        }
    }
}
