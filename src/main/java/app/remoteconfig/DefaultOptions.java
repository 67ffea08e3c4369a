/*
 * Exposes one shared DefaultOptions instance, a SheetChange with no extra state.
 */
package app.remoteconfig;

public final class DefaultOptions extends SheetChange {
  public static final DefaultOptions INSTANCE = new DefaultOptions();
}
