/*
 * Tracks one visibility animation on an AnimatedView. Start applies visibility 0 and records the
 * animator. End clears that record and applies the final visibility, unless the run was cancelled.
 */
package app.remoteconfig;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    public final AnimatedView owner;
    public final boolean visible;
    public boolean cancelled;

    public VisibilityAnimatorListener(AnimatedView owner, boolean visible) {
        this.owner = owner;
        this.visible = visible;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.owner.animationState = 0;
        this.owner.animator = null;
        // Android calls onAnimationEnd after onAnimationCancel as well, so this flag is what stops
        // a cancelled run from applying the final state.
        if (this.cancelled) {
            return;
        }
        // The final value is 8 when visible is true and 4 otherwise.
        this.owner.visibilityButton.applyVisibility(this.visible ? 8 : 4, this.visible);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.owner.visibilityButton.applyVisibility(0, this.visible);
        this.owner.animationState = 1;
        this.owner.animator = animator;
        this.cancelled = false;
    }
}
