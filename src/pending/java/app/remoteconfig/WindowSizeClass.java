/*
 * A value type for a window's minimum width and height in dp, compared and hashed by both values.
 * The constructor rejects negatives. The static block builds width breakpoints 0, 600 and 840, an
 * extended list that adds 1200 and 1600, and height breakpoints 0, 480 and 900. It then passes
 * each width list with the heights to SizeClassGrid.cross.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.builders.ListBuilder;

public final class WindowSizeClass {
    public static final int MIN_DP;
    public final int minWidthDp;
    public final int minHeightDp;

    static {
        MIN_DP = 0;
        Integer[] heightBreakpoints = new Integer[3];
        Integer[] widthBreakpoints = new Integer[3];
        // One boxed zero is shared as the first width and first height breakpoint.
        Integer zero = widthBreakpoints[0] = 0;
        widthBreakpoints[1] = 600;
        widthBreakpoints[2] = 840;
        heightBreakpoints[0] = zero;
        List widths = ListBuilder.of(widthBreakpoints);
        // The extended list is the base widths followed by the extra two: 0, 600, 840, 1200, 1600.
        ArrayList extendedWidths = ListOps.plus(widths, ListBuilder.of(new Integer[]{1200, 1600}));
        heightBreakpoints[1] = 480;
        heightBreakpoints[2] = 900;
        List heights = ListBuilder.of(heightBreakpoints);
        SizeClassGrid.cross(widths, heights);
        SizeClassGrid.cross(extendedWidths, heights);
    }

    public WindowSizeClass(int i, int i2) {
        this.minWidthDp = i;
        this.minHeightDp = i2;
        // Width is checked before height, so (-1, -1) reports the width. Fields are assigned
        // before validation, but a rejected object is never returned.
        if (i < 0) {
            StringBuilderUtils.reportInvalid(i, "Expected minWidthDp to be at least 0, minWidthDp: ");
            // If reportInvalid returns normally, throw null raises NullPointerException, so a
            // negative value never finishes construction.
            throw null;
        }
        if (i2 < 0) {
            StringBuilderUtils.reportInvalid(i2, "Expected minHeightDp to be at least 0, minHeightDp: ");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WindowSizeClass.class != obj.getClass()) {
            return false;
        }
        WindowSizeClass windowSizeClass = (WindowSizeClass) obj;
        return this.minWidthDp == windowSizeClass.minWidthDp && this.minHeightDp == windowSizeClass.minHeightDp;
    }

    @Override
    public final int hashCode() {
        // For example, (600, 480) hashes to 600 * 31 + 480 = 19080.
        return (this.minWidthDp * 31) + this.minHeightDp;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendWithSuffix(new StringBuilder("WindowSizeClass(minWidthDp=").append(this.minWidthDp).append(", minHeightDp="), this.minHeightDp, ')');
    }
}
