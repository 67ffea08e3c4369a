/*
 * Holds one shared TrackedLambda around DefaultContentLambda.INSTANCE, built once when the class
 * loads.
 */
package app.remoteconfig;

public abstract class ConfigDefaults {
  public static final TrackedLambda DEFAULT_OPTIONS = new TrackedLambda(DefaultContentLambda.INSTANCE, false, 127448943);
}
