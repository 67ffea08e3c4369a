/*
 * Contract for objects that can report whether they are active.
 */
package app.remoteconfig;

public interface Selectable {
    boolean isActive();
}
