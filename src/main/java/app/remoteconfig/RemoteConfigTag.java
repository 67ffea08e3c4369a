/*
 * Empty marker interface with no methods.
 */
package app.remoteconfig;

public interface RemoteConfigTag {}
