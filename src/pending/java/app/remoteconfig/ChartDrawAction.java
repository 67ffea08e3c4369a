/*
 * Drawing callback over two FontState holders, where mode selects how they are used. Mode 0 draws
 * a stroked ring and, when the second state holds a positive DpValue, a filled dot inside it. Any
 * other mode reads both states as numbers: the first sets the X and Y scale of a DrawScope2, the
 * second sets its alpha.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChartDrawAction implements Function1 {
    public final int mode;

    public final FontState colorState;

    public final FontState strokeWidthState;

    public ChartDrawAction(FontState mutableState, FontState mutableState2, int i) {
        this.mode = i;
        this.colorState = mutableState;
        this.strokeWidthState = mutableState2;
    }

    @Override
    public final Object invoke(Object target) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        FontState mutableState = this.strokeWidthState;
        FontState mutableState2 = this.colorState;
        switch (i) {
            case 0:
                DrawContext drawContext = (DrawContext) target;
                float strokePx = drawContext.toPx(2.0f);
                long color = ((ArgbColor) mutableState2.getValue()).value;
                float outerRadius = drawContext.toPx(10.0f);
                // The ring is drawn at outerRadius minus half the stroke width so the outer edge
                // of the stroke lands on outerRadius; e.g. strokePx 4 and outerRadius 20 give
                // radius 18.
                float halfStroke = strokePx / 2.0f;
                float radius = outerRadius - halfStroke;
                DrawContext.drawCircle(drawContext, color, radius, 0L, new StrokeStyle(strokePx, 0.0f, 0, 0, null, 30), 108);
                // The dot is drawn only for a positive width, and its radius is also reduced by
                // half the stroke; e.g. 12 px converted minus 2 gives 10.
                if (DpValue.compare(((DpValue) mutableState.getValue()).value, 0.0f) > 0) {
                    DrawContext.drawCircle(drawContext, ((ArgbColor) mutableState2.getValue()).value, drawContext.toPx(((DpValue) mutableState.getValue()).value) - halfStroke, 0L, Fill.instance, 108);
                }
                return unit;
            default:
                DrawScope2 drawScope2 = (DrawScope2) target;
                // In this mode colorState must hold a Number, used for both scales, and
                // strokeWidthState must hold a Number, used as alpha.
                drawScope2.setScaleX(((Number) mutableState2.getValue()).floatValue());
                drawScope2.setScaleY(((Number) mutableState2.getValue()).floatValue());
                drawScope2.setAlpha(((Number) mutableState.getValue()).floatValue());
                return unit;
        }
    }
}
