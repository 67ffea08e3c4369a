/*
 * Abstract class with no members, used only as a base type.
 */
package app.remoteconfig;

public abstract class Marker13 {
}
