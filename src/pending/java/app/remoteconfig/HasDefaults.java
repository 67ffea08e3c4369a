/*
 * Gives every implementer a DEFAULT constant bound to DefaultValues2.INSTANCE.
 */
package app.remoteconfig;

public interface HasDefaults {
  DefaultValues2 DEFAULT = DefaultValues2.INSTANCE;
}
