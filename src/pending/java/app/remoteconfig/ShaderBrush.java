/*
 * PaintPainter that fills with a shader built for the drawing size. applyTo calls createShader
 * only when nothing is cached or the size differs from cachedSize, keeping one ShaderHolder. It
 * then changes the paint's color, shader and alpha only where they differ from the wanted values.
 */
package app.remoteconfig;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderBrush extends PaintPainter {
    public ShaderHolder shaderHolder;
    // packed NaN/NaN pair: no size known yet
    public long cachedSize = 9205357640488583168L;

    public abstract Shader createShader(long size);

    @Override
    public final void applyTo(float alpha, long size, PaintHandle paintHandle) {
        ShaderHolder shaderHolder = this.shaderHolder;
        if (this.shaderHolder == null || !Offset.isEqual(cachedSize, size)) {
            // An unspecified size drops the holder and resets cachedSize, so the paint's shader is
            // cleared and the next real size rebuilds it.
            if (Offset.isUnspecified(size)) {
                this.shaderHolder = null;
                cachedSize = 9205357640488583168L;
                shaderHolder = null;
            } else {
                ShaderHolder existingShader = this.shaderHolder;
                if (existingShader != null) {
                    shaderHolder = existingShader;
                } else {
                    shaderHolder = new ShaderHolder();
                    this.shaderHolder = shaderHolder;
                }
                shaderHolder.shader = createShader(size);
                this.shaderHolder = shaderHolder;
                cachedSize = size;
            }
        }
        long currentColor = paintHandle.getColor();
        long color = ArgbColor.defaultColor;
        boolean equals = ColorEquality.areEqual(currentColor, color);
        if (!equals) {
            paintHandle.setColor(color);
        }
        boolean areEqual = ObjectEquality
                .areEqual((Shader) paintHandle.shader, shaderHolder == null ? null : (Shader) shaderHolder.shader);
        if (!areEqual) {
            paintHandle.setShader(shaderHolder == null ? null : (Shader) shaderHolder.shader);
        }
        // Paint alpha is stored as 0 to 255, so it is scaled before comparing; alpha 1.0 against a
        // stored 255 matches and the call is skipped.
        if ((((Paint) paintHandle.paint).getAlpha() / 255.0f) != alpha) {
            paintHandle.setAlpha(alpha);
        }
    }
}
