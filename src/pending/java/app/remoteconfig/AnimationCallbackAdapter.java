/*
 * Forwards a drawable's animation callbacks to one listener: start calls applyTint and end calls
 * dispatch, each with the animating drawable.
 */
package app.remoteconfig;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    /**
     * Must be non-null, since both callbacks call it without a check.
     */
    public final ancestorState listener;

    public AnimationCallbackAdapter(ancestorState listener) {
        this.listener = listener;
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationStart(Drawable drawable) {
        this.listener.applyTint(drawable);
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationEnd(Drawable drawable) {
        this.listener.dispatch(drawable);
    }
}
