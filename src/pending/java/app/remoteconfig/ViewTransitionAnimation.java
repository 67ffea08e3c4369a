/*
 * AnimationSet that wraps one animation for a child of parent and ends the parent's view
 * transition for that child. Each frame sets needsRun. run posts itself again while frames keep
 * coming and the animation has not ended. It calls endViewTransition once the animation has ended,
 * or once a posted run finds that no frame happened since the last one.
 */
package app.remoteconfig;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewTransitionAnimation extends AnimationSet implements Runnable {

    public final ViewGroup parent;
    public final View child;
    public boolean ended;
    public boolean finished;
    public boolean needsRun;

    public ViewTransitionAnimation(Animation animation, ViewGroup parent, View child) {
        // false lets the wrapped animation keep its own interpolator.
        super(false);
        needsRun = true;

        this.parent = parent;
        this.child = child;

        ViewTransitionAnimation finishAnimation = this;
        this.addAnimation(animation);
        final Runnable animationRunnable = (Runnable) finishAnimation;
        // Starts the run loop, so the transition is ended even if no frame is ever drawn.
        finishAnimation.parent.post(animationRunnable);
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation transformation, float scale) {
        this.needsRun = true;
        // After ending, true is returned until run has called endViewTransition, then false.
        if(this.ended) {
            boolean progress = true;
            if(this.finished) {
                progress = false;
            }
            return progress;
        }

        // When the wrapped animation reports done, ended is set and run is scheduled through
        // PreDrawRunner.
        if(!super.getTransformation(currentTime, transformation, scale)) {
            this.ended = true;
            PreDrawRunner.schedule(this.parent, this);
        }

        return true;
    }

    @Override  // android.view.animation.Animation
    public final boolean getTransformation(long currentTime, Transformation transformation) {
        this.needsRun = true;
        if(this.ended) {
            boolean progress = true;
            if(this.finished) {
                progress = false;
            }
            return progress;
        }

        if(!super.getTransformation(currentTime, transformation)) {
            this.ended = true;
            PreDrawRunner.schedule(this.parent, this);
        }

        return true;
    }

    @Override
    public final void run() {
        // needsRun false here means no frame came since the last post, so the transition is ended
        // rather than waiting.
        if(!this.ended && this.needsRun) {
            this.needsRun = false;
            final Runnable runnableRunnable = (Runnable) this;
            this.parent.post(runnableRunnable);
            return;
        }

        this.parent.endViewTransition(this.child);
        this.finished = true;
    }
}
