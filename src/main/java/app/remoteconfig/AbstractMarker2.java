/*
 * Declares an empty abstract class with no fields or methods of its own.
 */
package app.remoteconfig;

public abstract class AbstractMarker2 {}
