/*
 * Value class that pairs a stroke width with a Brush. It defines equality, hashing and text output
 * over both fields.
 */
package app.remoteconfig;
import androidx.compose.ui.graphics.Brush;

public final class BorderStroke {
    public final Brush brush;
    public final float width;

    public BorderStroke(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderStroke)) {
            return false;
        }
        BorderStroke borderStroke = (BorderStroke) obj;
        // Widths are compared with Dp.floatEquals and brushes with equals. A null brush throws a
        // NullPointerException here and in hashCode.
        if (Dp.floatEquals(this.width, borderStroke.width) && this.brush.equals(borderStroke.brush)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as brush hash plus 31 times the width hash, so strokes that are
        // equal hash the same.
        return this.brush.hashCode() + (Float.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + Dp.floatToString(this.width) + ", brush=" + this.brush + ')';
    }
}
