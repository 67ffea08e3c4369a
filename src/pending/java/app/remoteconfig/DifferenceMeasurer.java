/*
 * Computes insets as one inset source minus another, side by side, with each side floored at zero.
 * Each side asks both operands afresh with the same density, and with the layout direction for
 * left and right, so results follow any change in either. Equality, hashing and the string form
 * all depend on the two operands in order.
 */
package app.remoteconfig;


public final class DifferenceMeasurer implements EdgeInsets {
    public final EdgeInsets minuend;
    public final EdgeInsets subtrahend;

    public DifferenceMeasurer(EdgeInsets measure, EdgeInsets measure2) {
        this.minuend = measure;
        this.subtrahend = measure2;
    }

    @Override
    public int top(DensityScope density) {
        // Top 24 minus 32 would be -8 and returns 0. Top 32 minus 24 returns 8.
        int result = this.minuend.top(density) - this.subtrahend.top(density);
        if (result < 0) {
            return 0;
        }
        return result;
    }

    @Override
    public int bottom(DensityScope density) {
        int result = this.minuend.bottom(density) - this.subtrahend.bottom(density);
        if (result < 0) {
            return 0;
        }
        return result;
    }

    @Override
    public int left(DensityScope density, LayoutDir layoutDirection) {
        int result = this.minuend.left(density, layoutDirection) - this.subtrahend.left(density, layoutDirection);
        if (result < 0) {
            return 0;
        }
        return result;
    }

    @Override
    public int right(DensityScope density, LayoutDir layoutDirection) {
        int result = this.minuend.right(density, layoutDirection) - this.subtrahend.right(density, layoutDirection);
        if (result < 0) {
            return 0;
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DifferenceMeasurer)) {
            return false;
        }
        DifferenceMeasurer other2 = (DifferenceMeasurer) other;
        // Operand order counts, so a minus b does not equal b minus a unless their operands are
        // equal.
        if (ObjectEquality.areEqual(other2.minuend, this.minuend) && ObjectEquality.areEqual(other2.subtrahend, this.subtrahend)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both operands directly, with the minuend weighted by 31.
        return (this.minuend.hashCode() * 31) + this.subtrahend.hashCode();
    }

    @Override
    public String toString() {
        // Prints the two operands' own strings, as (a - b).
        return "(" + this.minuend + " - " + this.subtrahend + ')';
    }
}
