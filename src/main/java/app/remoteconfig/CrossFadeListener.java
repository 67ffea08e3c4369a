/*
 * Sets view visibility and alpha at the edges of a cross-fade animation; the fadingIn flag decides
 * whether the work happens when the animation starts or when it ends.
 */
package app.remoteconfig;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class CrossFadeListener extends AnimatorListenerAdapter {
    public final boolean fadingIn;
    public final View incomingView;
    public final View outgoingView;

    public CrossFadeListener(boolean isFadingIn, View outgoing, View incoming) {
        this.fadingIn = isFadingIn;
        this.outgoingView = outgoing;
        this.incomingView = incoming;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Only the fade-out direction acts at the end: the outgoing view becomes INVISIBLE (4),
        // and the incoming view becomes fully opaque and VISIBLE (0).
        if (!this.fadingIn) {
            this.outgoingView.setVisibility(4);
            this.incomingView.setAlpha(1.0f);
            this.incomingView.setVisibility(0);
        }
    }

    @Override
    public final void onAnimationStart(Animator anim) {
        // Only the fade-in direction acts at the start: the outgoing view is shown, and the
        // incoming view starts transparent and INVISIBLE.
        if (this.fadingIn) {
            this.outgoingView.setVisibility(0);
            this.incomingView.setAlpha(0.0f);
            this.incomingView.setVisibility(4);
        }
    }
}
