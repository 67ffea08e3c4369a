/*
 * Declares an empty interface with no methods to implement.
 */
package app.remoteconfig;

public interface MarkerType {}
