/*
 * A final class with no fields, constructors or methods beyond Object's.
 */
package app.remoteconfig;

public final class PlaceholderHolder {}
