/*
 * Declares an empty marker interface with no methods.
 */
package app.remoteconfig;

public interface MarkerInterface3 {
}
