/*
 * Defines three constant modes that carry no behaviour of their own; callers compare against them.
 */
package app.remoteconfig;

public enum FeatureMode {
  AUTOMATIC,
  ENABLED,
  DISABLED,
}
