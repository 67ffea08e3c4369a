/*
 * Immutable rectangle with a separate radius per corner, offering width, height, value equality,
 * hashing and a compact text form. Each corner radius is a long packing two floats: the high 32
 * bits are read as x and the low 32 bits as y.
 */
package app.remoteconfig;

public final class RoundRect {

  public final float left;

  public final float top;

  public final float right;

  public final float bottom;

  public final long topLeftRadius;

  public final long topRightRadius;

  public final long bottomRightRadius;

  public final long bottomLeftRadius;

  static {
    RoundRectFactory.create(0L, 0.0F, 0.0F, 0.0F, 0.0F);
  }

  /**
   * Not clamped: a right edge left of the left edge gives a negative width.
   */
  public final float getWidth() {
    return right - left;
  }

  public final float getHeight() {
    return bottom - top;
  }

  public RoundRect(float left, float top, float right, float bottom, long topLeftRadius,
      long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    this.topLeftRadius = topLeftRadius;
    this.topRightRadius = topRightRadius;
    this.bottomRightRadius = bottomRightRadius;
    this.bottomLeftRadius = bottomLeftRadius;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof final RoundRect otherRoundRect)) {
      return false;
    }
    // Edges use Float.compare, so NaN equals NaN and 0.0 differs from -0.0; radii are compared
    // through FloatUtils.areEqual.
    return Float.compare(left, otherRoundRect.left) == 0
        && Float.compare(top, otherRoundRect.top) == 0
        && Float.compare(right, otherRoundRect.right) == 0
        && Float.compare(bottom, otherRoundRect.bottom) == 0
        && FloatUtils.areEqual(topLeftRadius, otherRoundRect.topLeftRadius)
        && FloatUtils.areEqual(topRightRadius, otherRoundRect.topRightRadius)
        && FloatUtils.areEqual(bottomRightRadius, otherRoundRect.bottomRightRadius)
        && FloatUtils.areEqual(bottomLeftRadius, otherRoundRect.bottomLeftRadius);
  }

  @Override
  public final int hashCode() {
    // Folds in each field with multiplier 31, edges first and then radii in declaration order; the
    // last radius is added without a multiply.
    int result = Float.hashCode(left) * 31;
    result = CodeUtils2.hashFloatCombine(top, result, 31);
    result = CodeUtils2.hashFloatCombine(right, result, 31);
    result = CodeUtils2.hashFloatCombine(bottom, result, 31);
    result = CommonUtils.hashLong(result, 31, topLeftRadius);
    result = CommonUtils.hashLong(result, 31, topRightRadius);
    result = CommonUtils.hashLong(result, 31, bottomRightRadius);
    return Long.hashCode(bottomLeftRadius) + result;
  }

  @Override
  public final String toString() {
    String rect = DimensionPresets.format(left) + ", " +
        DimensionPresets.format(top) + ", " +
        DimensionPresets.format(right) + ", " +
        DimensionPresets.format(bottom);
    // Three text forms. One shared corner with equal x and y prints radius=, and a shared corner
    // with differing x and y prints x= and y=. Differing corners print each packed pair. For
    // example, all corners packing x 4 and y 4 print the rect followed by radius= and 4 formatted.
    if (FloatUtils.areEqual(topLeftRadius, topRightRadius)
        && FloatUtils.areEqual(topRightRadius, bottomRightRadius)
        && FloatUtils.areEqual(bottomRightRadius, bottomLeftRadius)) {
      if (Float.intBitsToFloat((int) (topLeftRadius >> 32))
          == Float.intBitsToFloat((int) (topLeftRadius & 0xFFFFFFFFL))) {
        return "RoundRect(rect=" + rect + ", radius="
            + DimensionPresets.format(Float.intBitsToFloat((int) (topLeftRadius >> 32)))
            + ")";
      }
      return "RoundRect(rect=" + rect + ", x="
          + DimensionPresets.format(Float.intBitsToFloat((int) (topLeftRadius >> 32))) + ", y="
          + DimensionPresets.format(Float.intBitsToFloat((int) (topLeftRadius & 0xFFFFFFFFL)))
          + ")";
    } else {
      return "RoundRect(rect=" + rect + ", topLeft=" + FloatUtils.toStringPair(topLeftRadius)
          + ", topRight=" + FloatUtils.toStringPair(topRightRadius)
          + ", bottomRight=" + FloatUtils.toStringPair(bottomRightRadius)
          + ", bottomLeft=" + FloatUtils.toStringPair(bottomLeftRadius) + ")";
    }
  }
}
