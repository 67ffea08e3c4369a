/*
 * Animator and transition listener for fading one view. When the animation starts, a view with
 * overlapping rendering and no layer gets a hardware layer, and the flag records that. When the
 * animation ends, that layer is removed only if this listener added it. The transition alpha is
 * reset to 1 on cancel and on a forward end. Pausing a transition stores the view's current alpha
 * in a tag, and resuming clears it.
 */
package app.remoteconfig;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.belrarix.offlinemapnavigationtracker.R;

public final class ViewFadeListener extends AnimatorListenerAdapter implements TransitionCallbacks {
    /**
     * Set only when onAnimationStart added the layer, so onAnimationEnd never removes a layer the
     * view already had.
     */
    public boolean layerChanged = false;
    public final View view;

    public ViewFadeListener(View target) {
        this.view = target;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        ViewPropertyUtils.impl.setTransitionAlpha(this.view, 1.0f);
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        View v = this.view;
        if (this.layerChanged) {
            // 0 is View.LAYER_TYPE_NONE.
            v.setLayerType(0, null);
        }
        // A reversed end leaves the transition alpha as it is; a forward end restores full
        // opacity.
        if (!isReverse) {
            ViewPropertyAccessor accessor = ViewPropertyUtils.impl;
            accessor.setTransitionAlpha(v, 1.0f);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View target = this.view;
        // Views without overlapping rendering skip the layer, since their fade needs no offscreen
        // pass.
        if (target.hasOverlappingRendering()) {
            target = this.view;
            if (target.getLayerType() == 0) {
                this.layerChanged = true;
                // 2 is View.LAYER_TYPE_HARDWARE.
                this.view.setLayerType(2, null);
            }
        }
    }

    @Override
    public final void onTransitionCancel(ViewTransition transition) {
    }

    @Override
    public final void onTransitionEnd(ViewTransition transition) {
    }

    @Override
    public final void onTransitionPause(ViewTransition transition) {
        View target = this.view;
        // Visibility 0 is View.VISIBLE; any other view stores alpha 0 instead of its transition
        // alpha.
        target.setTag(R.id.transition_pause_alpha,
                Float.valueOf(target.getVisibility() == 0 ? ViewPropertyUtils.impl.getTransitionAlpha(target) : 0.0f));
    }

    @Override
    public final void onTransitionResume(ViewTransition transition) {
        this.view.setTag(R.id.transition_pause_alpha, null);
    }

    @Override
    public final void onTransitionStart(ViewTransition transition) {
    }

    @Override
    public final void onTransitionStart(ViewTransition transition, boolean isReverse) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The one-argument end is treated as a forward, non-reversed end.
        onAnimationEnd(animator, false);
    }
}
