/*
 * Declares an empty abstract class with no fields or methods, so it cannot be instantiated on its
 * own.
 */
package app.remoteconfig;

public abstract class AbstractMarker {
}
