/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.remoteconfig;

public final class EmptyMarker3 {}
