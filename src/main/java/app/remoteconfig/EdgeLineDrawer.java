/*
 * Draw callback for a thin dotted vertical line at the horizontal centre of the drawing area. The
 * drawStart and drawEnd flags choose whether the run above the centre gap, the run below it, or
 * both are drawn. Dots use the packed colour given at construction.
 */
package app.remoteconfig;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EdgeLineDrawer implements Function1 {

    public final boolean drawStart;
    public final long color;
    public final boolean drawEnd;

    public EdgeLineDrawer(final long color, final boolean drawStart, final boolean drawEnd) {
        this.drawStart = drawStart;
        this.color = color;
        this.drawEnd = drawEnd;
    }

    // Draws a dotted vertical line through the horizontal centre, leaving a gap around the vertical centre.
    @Override
    public final Object invoke(final Object obj) {
        final DrawScope drawContext = (DrawScope) obj;
        drawContext.getClass();
        // The size is a packed long: the width's float bits sit in the high 32 bits and the
        // height's in the low 32 bits. Halving the width gives the x of the line.
        final float centerX = Float.intBitsToFloat((int) (DrawScopes.size(drawContext) >> 32)) / 2.0F;
        final float gap = DrawScopes.toPx(drawContext, 13.0F);
        final float segmentHeight = DrawScopes.toPx(drawContext, 6.0F);
        final float dotRadius = DrawScopes.toPx(drawContext, 1.5F);
        final float centerY = Float.intBitsToFloat((int) (DrawScopes.size(drawContext) & 0xffffffffL)) / 2.0F;
        final boolean drawStartRun = this.drawStart;
        final long lineColor = this.color;
        if (drawStartRun) {
            // Walks upward from 13dp above the centre in 6dp steps while y stays above 0. At
            // density 1 with height 100px, dots fall at y 37, 31, 25, 19, 13, 7 and 1.
            for (float y = centerY - gap; y > 0.0F; y -= segmentHeight) {
                DrawScopes.drawCircle(drawContext, lineColor, dotRadius,
                        (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
            }
        }

        if (this.drawEnd) {
            // Walks downward from 13dp below the centre and stops before the bottom edge, so no
            // dot is drawn at or past the full height.
            for (float y = centerY + gap; y < Float.intBitsToFloat((int) (DrawScopes.size(drawContext) & 0xffffffffL)); y += segmentHeight) {
                DrawScopes.drawCircle(drawContext, lineColor, dotRadius,
                        (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
            }
        }

        return Unit.INSTANCE;
    }
}
