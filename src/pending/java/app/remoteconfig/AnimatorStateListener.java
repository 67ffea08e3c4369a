/*
 * Ties an animator's lifecycle to the owner's host active flag, with mode choosing which edge
 * counts. Mode 0 sets the flag true when the animation starts, and mode 1 sets it false when it
 * ends. Every other mode and event falls through to the adapter's empty default.
 */
package app.remoteconfig;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorStateListener extends AnimatorListenerAdapter {

    public final AnimatorOwner owner;
    public final int mode;

    public AnimatorStateListener(AnimatorOwner owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0:
                owner.host.setActive(true);
                break;
            default:
                super.onAnimationStart(animator);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 1:
                owner.host.setActive(false);
                break;
            default:
                super.onAnimationEnd(animator);
        }
    }
}
