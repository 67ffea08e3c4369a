/*
 * Animator update listener whose kind picks one of two redraw actions on each frame. Kind 0
 * invalidates an AnimatedDrawable only while its AnimationState reports running, its frame is
 * nonzero and the drawable is visible. Any other kind invalidates the parent of the held
 * ViewHolder's item view.
 */
package app.remoteconfig;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final Object owner;
    public final int kind;

    public AnimationUpdater(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.owner = obj2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int value = this.kind;
        Object target = this.target;
        switch (value) {
            case 0:
                AnimatedDrawable animatedDrawable2 = (AnimatedDrawable)target;
                AnimationState animationState = (AnimationState)this.owner;
                // If any of the three conditions fails, the frame is skipped, so hidden drawables
                // or those at frame 0 are not redrawn.
                if (animationState.isRunning(true) && animationState.frame != 0 && animatedDrawable2.isVisible()) {
                    animatedDrawable2.invalidateSelf();
                }
                break;
            default:
                Object holder = ((ViewHolderRef)target).holder;
                Object parent = ((ViewHolder)holder).itemView.getParent();
                ((View)parent).invalidate();
                break;
        }
    }
}
