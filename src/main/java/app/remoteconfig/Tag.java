/*
 * Empty marker interface: implementing it adds no methods to a type.
 */
package app.remoteconfig;

public interface Tag {}
