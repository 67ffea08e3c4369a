/*
 * Declares three LayoutType constants, WRAP, LOOSE and TIGHT, each a separate instance.
 */
package app.remoteconfig;

public final class LayoutType extends DimensionPresets {
    public static final LayoutType WRAP = new LayoutType();
    public static final LayoutType LOOSE = new LayoutType();
    public static final LayoutType TIGHT = new LayoutType();
}
