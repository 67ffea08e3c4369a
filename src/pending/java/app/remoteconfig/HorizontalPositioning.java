/*
 * Places a menu horizontally from two alignments: the anchor alignment picks a point within the
 * anchor's width, and the menu alignment picks which point of the menu sits there. equals compares
 * both alignments, while hashCode uses only their bias values.
 */
package app.remoteconfig;

public final class HorizontalPositioning implements MenuPositionProvider {
    public final RangeValue menuAlignment;
    public final RangeValue anchorAlignment;

    public HorizontalPositioning(RangeValue menuAlign, RangeValue anchorAlign) {
        this.menuAlignment = menuAlign;
        this.anchorAlignment = anchorAlign;
    }

    @Override
    public final int calculatePosition(Route anchorBounds, long windowBounds, int menuWidth, LayoutDirection layoutDirection) {
        // x = anchor left + anchor offset - menu offset. Example: left 100, anchor width 40, menu
        // width 60, with both alignments giving half the size (20 and 30): x = 90, centering the
        // menu on the anchor.
        return anchorBounds.left + this.anchorAlignment.align(0, anchorBounds.width(), layoutDirection) + (-this.menuAlignment.align(0, menuWidth, layoutDirection));
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.anchorAlignment.bias) + (Float.hashCode(this.menuAlignment.bias) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof HorizontalPositioning) && this.menuAlignment.equals(((HorizontalPositioning) other).menuAlignment) && this.anchorAlignment.equals(((HorizontalPositioning) other).anchorAlignment);
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Horizontal(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ')';
    }
}
