/*
 * Declares an empty abstract class with no members, serving only as a supertype.
 */
package app.remoteconfig;

public abstract class Marker15 {
}
