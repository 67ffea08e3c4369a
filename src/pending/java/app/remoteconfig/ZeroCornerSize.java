/*
 * Corner size that is always zero, whatever the shape size or density. Any two instances compare
 * equal and share one hash.
 */
package app.remoteconfig;

public final class ZeroCornerSize implements CornerSize {
  @Override
  public final float computeCornerSize(long size, Density density) {
    return 0.0f;
  }

  @Override
  public final boolean equals(Object obj) {
    // Float.compare(0.0f, 0.0f) is always 0, so any ZeroCornerSize equals any other.
    return this == obj || ((obj instanceof ZeroCornerSize) && Float.compare(0.0f, 0.0f) == 0);
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(0.0f);
  }

  @Override
  public final String toString() {
    return "CornerSize(size = 0.0.px)";
  }
}
