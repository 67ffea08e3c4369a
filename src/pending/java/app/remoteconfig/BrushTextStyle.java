/*
 * Text span that applies a fixed alpha and a brush-derived shader to the paint. The shader lives
 * in derived state computed from this style, so each draw reads its current value rather than one
 * fixed at construction. UpdateAppearance marks the span as changing only appearance.
 */
package app.remoteconfig;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.text.platform.AndroidTextPaint_androidKt;

public final class BrushTextStyle extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush brush;
    public final float alpha;
    /**
     * Observable state read by the derived shader, starting from DrawScopes.boxSize of the stored
     * constant.
     */
    public final MutableState sizeState;
    public final State shader;

    public BrushTextStyle(ShaderBrush textBrush, float f) {
        this.brush = textBrush;
        this.alpha = f;
        this.sizeState = androidx.compose.runtime.e.e(DrawScopes.boxSize(9205357640488583168L));
        // The derived state's computation is given this style, so it can read brush and sizeState.
        this.shader = SnapshotStateKt.derivedStateOf(new DispatchTask(24, this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        AndroidTextPaint_androidKt.setAlpha(textPaint, this.alpha);
        // Reading the value here re-evaluates the shader if the state it depends on has changed
        // since the last draw.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
