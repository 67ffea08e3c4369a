/*
 * Empty marker interface; implementing it adds no methods or behaviour.
 */
package app.remoteconfig;

public interface Marker16 {}
