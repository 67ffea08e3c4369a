/*
 * Computes where to place a box inside an area from one bias per axis. The offset on each axis is
 * (bias + 1) times half the size difference, so -1 gives the start edge, 0 the center and 1 the
 * end edge. The horizontal bias is mirrored when the layout direction is not Ltr.
 */
package app.remoteconfig;

public final class BiasAlignment implements ca {
  public final float horizontalBias;
  public final float verticalBias;

  public BiasAlignment(float horizontalBias, float verticalBias) {
    this.horizontalBias = horizontalBias;
    this.verticalBias = verticalBias;
  }

  // Sizes are packed with width in the high 32 bits and height in the low 32 bits.
  @Override
  public final long a(long fullSize, long smallSize, kc3 layoutDirection) {
    // The low 32 bits hold the height, so this is half the vertical slack between the two sizes.
    float centered = ((int) (smallSize & 0xFFFFFFFFL) - (int) (fullSize & 0xFFFFFFFFL)) / 2.0F;
    float bias = this.horizontalBias;
    // Negating the bias mirrors the placement, so a start-aligned box moves to the end.
    if (layoutDirection != kc3.Ltr) {
      bias = bias * -1.0F;
    }
    // For example, a width of 100 in a space of 300 gives a slack of 200. Bias 0 yields 100 and
    // bias 1 yields 200.
    float start = (bias + 1.0F) * (((int) (smallSize >> 32) - (int) (fullSize >> 32)) / 2.0F);
    float centered_vertical = (1.0f + this.verticalBias) * centered;
    // Each offset is rounded to an int and repacked with x high and y low, and masking y stops its
    // sign bits from overwriting x.
    return (((long) Math.round(start)) << 32) | (((long) Math.round(centered_vertical)) & 0xFFFFFFFFL);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BiasAlignment)) return false;
    BiasAlignment other = (BiasAlignment) o;
    return Float.compare(this.horizontalBias, other.horizontalBias) == 0
        && Float.compare(this.verticalBias, other.verticalBias) == 0;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
  }

  @Override
  public final String toString() {
    return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ")";
  }
}
