package app.remoteconfig;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * A span that paints text with a shader taken from a brush, at a fixed alpha.
 */
public final class BrushTextStyle extends CharacterStyle implements UpdateAppearance {
    public final TextBrush brush;
    public final float alpha;
    public final MutableState2 sizeState;
    public final DerivedValue shader;

    public BrushTextStyle(TextBrush textBrush, float f) {
        this.brush = textBrush;
        this.alpha = f;
        // The size starts out as a sentinel packed value; the shader is derived from it, so it is
        // recomputed when the size state changes.
        this.sizeState = androidx.compose.runtime.e.e(new Timestamp(9205357640488583168L));
        this.shader = StateFactory.derivedOf(new DispatchTask(24, this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        ColorScheme2.applyAlpha(textPaint, this.alpha);
        // The shader is read from derived state, so it is recomputed only after its inputs change.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
