/*
 * Exposes one shared Color2 instance as DEFAULT, created once at class load.
 */
package app.remoteconfig;

public abstract class DefaultHolder {
  public static final Color2 DEFAULT = new Color2(0, new SpecFactory(22));
}
