/*
 * Mutable pair of integer height and width held in public fields.
 */
package app.remoteconfig;

public final class Dimensions {
    public int height;
    public int width;
}
