/*
 * Holds one shared pair: a fixed ARGB colour and that same colour at 0.4 alpha.
 */
package app.remoteconfig;

public abstract class DefaultColors {

  public static final ColorPair DEFAULT_COLOR;

  static {
    long color = ColorFactory.fromArgb(4282550004L);
    DEFAULT_COLOR = new ColorPair(color, ColorOps.withAlpha(color, 0.4F));
  }
}
