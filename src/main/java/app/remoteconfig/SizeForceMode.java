/*
 * Three modes for forcing a size: none, square or rectangle.
 */
package app.remoteconfig;

public enum SizeForceMode {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE,
}
