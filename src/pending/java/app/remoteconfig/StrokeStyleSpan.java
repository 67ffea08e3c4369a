/*
 * Text span that applies a PaintStyle to the TextPaint on each draw update. The empty style
 * selects fill. A StrokeStyle selects stroke with its width, miter, join, cap and path effect. Any
 * other style is reported through ErrorLogger and leaves the paint unchanged.
 */
package app.remoteconfig;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final PaintStyle paintStyle;

    public StrokeStyleSpan(PaintStyle shapeStyle) {
        this.paintStyle = shapeStyle;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        if (tp == null) {
            return;
        }
        PaintStyle style = this.paintStyle;
        if (ObjectChecks.areEqual(style, EmptyStateContext.instance)) {
            tp.setStyle(Paint.Style.FILL);
            return;
        }
        if (!(style instanceof StrokeStyle)) {
            ErrorLogger.unexpectedValue();
            return;
        }
        tp.setStyle(Paint.Style.STROKE);
        StrokeStyle strokeStyle = (StrokeStyle) style;
        tp.setStrokeWidth(strokeStyle.width);
        tp.setStrokeMiter(strokeStyle.miter);
        int i = strokeStyle.join;
        Paint.Join join = Paint.Join.MITER;
        // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other code falls back to
        // MITER. Cap codes work the same way and fall back to BUTT.
        Paint.Join join2 = i == 0 ? Paint.Join.MITER : i == 1 ? Paint.Join.ROUND : i == 2 ? Paint.Join.BEVEL : join;
        tp.setStrokeJoin(join2);
        int i2 = strokeStyle.cap;
        Paint.Cap cap = Paint.Cap.BUTT;
        Paint.Cap cap2 = i2 == 0 ? Paint.Cap.BUTT : i2 == 1 ? Paint.Cap.ROUND : i2 == 2 ? Paint.Cap.SQUARE : cap;
        tp.setStrokeCap(cap2);
        PathEffectWrapper pathEffect = strokeStyle.pathEffect;
        // A null pathEffect clears any effect left on the paint from earlier drawing.
        tp.setPathEffect(pathEffect != null ? pathEffect.effect : null);
    }
}
