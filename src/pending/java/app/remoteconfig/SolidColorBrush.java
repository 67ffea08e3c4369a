/*
 * Paints with one fixed color: applyTo resets the paint alpha to full, folds the requested opacity
 * into the color's own alpha, sets that color and removes any shader. Equality compares only the
 * stored color.
 */
package app.remoteconfig;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import android.graphics.Shader;

public final class SolidColorBrush extends PaintPainter {
    public final long color;

    public SolidColorBrush(long j) {
        this.color = j;
    }

    @Override // app.remoteconfig.PaintPainter
    public final void applyTo(float f, long j, DrawScope drawScope) {
        drawScope.setAlpha(1.0f);
        long j2 = this.color;
        // Only a partial opacity changes the color; for example 0.5 halves whatever alpha the
        // color already has.
        if (f != 1.0f) {
            j2 = ArgbColor.withAlpha(j2, ArgbColor.alphaOf(j2) * f);
        }
        drawScope.setColor(j2);
        // Clears any leftover shader so the solid color is what gets drawn.
        if (((Shader) drawScope.shader) != null) {
            drawScope.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SolidColorBrush) {
            return ColorEquality.isEqual(this.color, ((SolidColorBrush) obj).color);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return CodeUtils2.concatThree("SolidColor(value=", ArgbColor.toText(this.color), ")");
    }
}
