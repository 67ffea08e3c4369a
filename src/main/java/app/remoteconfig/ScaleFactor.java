package app.remoteconfig;

/** Scale factor. Wraps two floats {@link #scaleX} and {@link #scaleY} */
public final class ScaleFactor {

  /**
   * Holds independent horizontal and vertical factors; toString renders them as "2.0x1.5".
   */
  public ScaleFactor(float scaleX, float scaleY) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  /**
   * The default of 1 on both axes leaves sizes unchanged.
   */
  public ScaleFactor() {
    this(1f, 1f);
  }

  public float scaleX;
  public float scaleY;

  @Override
  public String toString() {
    return scaleX + "x" + scaleY;
  }
}
