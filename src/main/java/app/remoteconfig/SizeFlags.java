/*
 * Mutable holder for a width, a height, and visible and enabled flags.
 */
package app.remoteconfig;

public final class SizeFlags {
    public int width;
    public int height;
    public boolean visible;
    public boolean enabled;
}
