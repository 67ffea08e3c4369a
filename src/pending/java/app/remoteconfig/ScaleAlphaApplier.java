/*
 * Graphics-layer block that scales and fades a layer from two animated values and a fixed base
 * alpha.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleAlphaApplier implements Function1 {
    public final AnimatedValue2 alphaSource;
    public final float baseAlpha;
    public final AnimatedValue2 scaleSource;
    public final boolean useScale;

    public ScaleAlphaApplier(AnimatedValue2 scaleSource, boolean z, AnimatedValue2 alphaSource, float f) {
        this.scaleSource = scaleSource;
        this.useScale = z;
        this.alphaSource = alphaSource;
        this.baseAlpha = f;
    }

    @Override
    public final Object invoke(Object o) {
        DrawScope2 $this$graphicsLayer = (DrawScope2) o;
        // Maps scaleSource from 0..1 onto 0.4..1, so 0 gives 0.4 and 0.5 gives 0.7. When useScale
        // is true, the result is also multiplied by alphaSource, so 0.5 and 0.5 give 0.35.
        float floatValue = (((Number) this.scaleSource.getValue()).floatValue() * 0.6f) + 0.4f;
        float floatValue2 = this.useScale ? ((Number) this.alphaSource.getValue()).floatValue() : 1.0f;
        float f = floatValue * floatValue2;
        $this$graphicsLayer.setScaleX(f);
        $this$graphicsLayer.setScaleY(f);
        // Alpha follows scaleSource alone, clamped to 0..1.
        $this$graphicsLayer.setAlpha(ReflectionUtil.coerceIn(((Number) this.scaleSource.getValue()).floatValue(), 0.0f, 1.0f));
        $this$graphicsLayer.setBaseAlpha(this.baseAlpha);
        return Unit.INSTANCE;
    }
}
