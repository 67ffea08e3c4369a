/*
 * Marker interface that declares no methods of its own.
 */
package app.remoteconfig;

public interface Dismissible {}
