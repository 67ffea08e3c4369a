/*
 * Interface with no members of its own; it only extends KeyListener2.
 */
package app.remoteconfig;

public interface ViewMarker extends KeyListener2 {}
