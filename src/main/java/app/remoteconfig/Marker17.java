/*
 * Interface with no members: implementing it adds a type but no behaviour.
 */
package app.remoteconfig;

public interface Marker17 { }
