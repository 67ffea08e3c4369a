/*
 * Immutable float rectangle given by its left, top, right and bottom edges. Several methods read
 * or produce two floats packed into one long as raw float bits, with x in the high 32 bits and y
 * in the low 32. Every transform returns a new instance. Equality uses Float.compare, so NaN
 * equals NaN and 0.0 differs from -0.0.
 */
package app.remoteconfig;

public final class FloatRect {
  public static final FloatRect ZERO = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);
  public final float bottom;
  public final float left;
  public final float right;
  public final float top;


  public FloatRect(float left, float top, float right, float bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  // Packed values hold x in the high 32 bits and y in the low 32 bits.
  public final boolean containsPacked(long offset) {
    float x = Float.intBitsToFloat((int) (offset >> 32));
    float y = Float.intBitsToFloat((int) (4294967295L & offset));
    float f = this.left;
    // The test is half-open, so the left and top edges count as inside but the right and bottom do
    // not. For example, (0,0,10,10) contains (0,0) but not (10,5).
    return x >= f & x < this.right & y >= this.top & y < this.bottom;
  }

  public final long centerPacked() {
    float f1 = this.right;
    float f = this.left;
    float f3 = this.bottom;
    float f2 = this.top;
    // The center is the left edge plus half the width, and likewise for y.
    int i = Float.floatToRawIntBits((f1 - f) / 2.0f + f);
    int i2 = Float.floatToRawIntBits((f3 - f2) / 2.0f + f2);
    // Masking the low half keeps y's sign bits from overwriting x in the high half.
    return ((long) i2) & 0xffffffffL | ((long) i) << 32;
  }


  public final long sizePacked() {
    // Width and height come out negative when the rectangle is inverted.
    int raw1 = Float.floatToRawIntBits(this.right - this.left);
    int raw2 = Float.floatToRawIntBits(this.bottom - this.top);
    return ((long) raw2) & 0xffffffffL | ((long) raw1) << 32;
  }

  public final long topLeftPacked() {
    int j = Float.floatToRawIntBits(this.left);
    int k = Float.floatToRawIntBits(this.top);
    return ((long) k) & 0xffffffffL | ((long) j) << 32;
  }

  /**
   * The result is not clamped, so disjoint rectangles give an inverted result that isEmpty reports
   * as empty. For example, (0,0,5,5) and (10,0,20,5) give left 10 and right 5.
   */
  public final FloatRect intersect(FloatRect other) {
    return new FloatRect(
        Math.max(this.left, other.left),
        Math.max(this.top, other.top),
        Math.min(this.right, other.right),
        Math.min(this.bottom, other.bottom));
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FloatRect)) {
      return false;
    }
    FloatRect rect = (FloatRect) other;
    return Float.compare(this.left, rect.left) == 0
        && Float.compare(this.top, rect.top) == 0
        && Float.compare(this.right, rect.right) == 0
        && Float.compare(this.bottom, rect.bottom) == 0;
  }

  public final boolean isEmpty() {
    // A rectangle with zero width or zero height counts as empty.
    return this.left >= this.right | this.top >= this.bottom;
  }

  public final boolean overlaps(FloatRect other) {
    // The comparisons are strict, so rectangles that only share an edge do not overlap.
    return this.left < other.right
        & other.left < this.right
        & this.top < other.bottom
        & other.top < this.bottom;
  }

  public final FloatRect translate(float offsetX, float offsetY) {
    return new FloatRect(
        this.left + offsetX,
        this.top + offsetY,
        this.right + offsetX,
        this.bottom + offsetY);
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(this.bottom)
        + t52.c(this.right, t52.c(this.top, Float.hashCode(this.left) * 31, 31), 31);
  }

  public final FloatRect translatePacked(long offset) {
    // Unpacks x from the high bits and y from the low bits, then shifts every edge by them, as
    // translate does.
    float f1 = (float) Float.intBitsToFloat((int) (offset >> 32));
    float f = this.left;
    float f3 = (float) Float.intBitsToFloat((int) (offset & 4294967295L));
    float f2 = this.top;
    float f1b = (float) Float.intBitsToFloat((int) (offset >> 32));
    float f4 = this.right;
    float f3b = (float) Float.intBitsToFloat((int) (offset & 4294967295L));
    float f4b = this.bottom;
    return new FloatRect(f + f1, f2 + f3, f4 + f1b, f4b + f3b);
  }

  @Override
  public final String toString() {
    return "Rect.fromLTRB("
        + my8.D(this.left)
        + ", "
        + my8.D(this.top)
        + ", "
        + my8.D(this.right)
        + ", "
        + my8.D(this.bottom)
        + ")";
  }
}
