/*
 * Animated drop shadow driven by five keyframe animations built from a ShadowSpec: color, opacity,
 * rotation, skew and stroke width. The constructor registers this object as listener on each and
 * adds each to the host, and a() forwards every change to updateCallback.a(). createShadow reads
 * the current values into a ShadowLayer, then applies the given matrix followed by the inverse of
 * the host's transform matrix.
 */
package app.remoteconfig;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowDrawable implements g20 {
    public final q92 opacity;
    public final q92 rotation;
    public final q92 skew;
    public final q92 strokeWidth;
    public final AnimationHost updateCallback;
    public final AnimationHost animationHost;
    public final lo0 color;
    /**
     * Created on the first createShadow call and reused, overwritten each time with the inverse of
     * the host transform.
     */
    public Matrix transformMatrix;

    public ShadowDrawable(AnimationHost listener, AnimationHost host, ShadowSpec shadow) {
        this.updateCallback = listener;
        this.animationHost = host;

        AnimationBase colorAnim = ((ColorSpec) shadow.color).createAnimation();
        this.color = (lo0) colorAnim;
        colorAnim.addListener(this);
        host.addAnimation(colorAnim);

        q92 opacityAnim = ((FloatSpec) shadow.opacity).createAnimation();
        this.opacity = opacityAnim;
        opacityAnim.addListener(this);
        host.addAnimation(opacityAnim);

        q92 rotAnim = ((FloatSpec) shadow.rotation).createAnimation();
        this.rotation = rotAnim;
        rotAnim.addListener(this);
        host.addAnimation(rotAnim);

        q92 skewAnim = ((FloatSpec) shadow.skew).createAnimation();
        this.skew = skewAnim;
        skewAnim.addListener(this);
        host.addAnimation(skewAnim);

        q92 widthAnim = ((FloatSpec) shadow.strokeWidth).createAnimation();
        this.strokeWidth = widthAnim;
        widthAnim.addListener(this);
        host.addAnimation(widthAnim);
    }

    @Override // BaseKeyframeAnimation.AnimationListener
    public final void a() {
        this.updateCallback.a();
    }

    public final ShadowLayer createShadow(Matrix matrix, int alpha) {
        float angleDeg = this.rotation.l();
        float distance = ((Float) this.skew.getValue()).floatValue();

        // Degrees to radians; with the added PI in the cosine, angle 0 and distance 10 give dx 0
        // and dy -10, while angle 90 gives dx 10 and dy about 0.
        double angleRad = angleDeg * 0.017453292F;

        double sinVal = Math.sin(angleRad);
        double cosVal = Math.cos(angleRad + Math.PI);

        float offsetX = (float) sinVal * distance;
        float offsetY = (float) cosVal * distance;

        Float width = (Float) this.strokeWidth.getValue();
        // Blur radius is about a third of the stroke width, e.g. width 12 gives 3.96.
        float blurRadius = width * 0.33f;

        int baseColor = ((Integer) this.color.getValue()).intValue();
        float opacityVal = ((Float) this.opacity.getValue()).floatValue();
        
        // Opacity scales the incoming alpha, e.g. opacity 128 with alpha 255 gives 128, and
        // opacity 255 passes alpha through.
        int alphaVal = Math.round(opacityVal * alpha / 255.0f);
        int red = Color.red(baseColor);
        int green = Color.green(baseColor);
        int blue = Color.blue(baseColor);
        
        int shadowColor = Color.argb(alphaVal, red, green, blue);

        ShadowLayer shadow = new ShadowLayer();
        shadow.radius = blurRadius;
        shadow.dx = offsetX;
        shadow.dy = offsetY;
        shadow.color = shadowColor;
        shadow.buffer = null;

        shadow.transform(matrix);

        if (this.transformMatrix == null) {
            this.transformMatrix = new Matrix();
        }
        this.animationHost.transform.getMatrix().invert(this.transformMatrix);
        
        shadow.transform(this.transformMatrix);

        return shadow;
    }

    /**
     * Only the opacity animation receives this listener; the other animations are left as they
     * are.
     */
    public final void addContentListener(LocationClient callback) {
        CallbackAdapter listener = new CallbackAdapter(callback);
        this.opacity.setListener(listener);
    }
}
