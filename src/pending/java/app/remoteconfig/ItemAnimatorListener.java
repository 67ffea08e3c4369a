/*
 * Listens to one item's change animation for a RecyclerAdapter; kind 0 tracks the holder's
 * oldHolder and any other kind its newHolder. When the animation ends, it restores the view,
 * reports that holder finished, and lets the adapter check whether all its animations are done.
 */
package app.remoteconfig;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final RecyclerAdapter adapter;
    public final ViewPropertyAnimator animator;
    public final View itemView;
    public final ItemHolder holder;

    public ItemAnimatorListener(RecyclerAdapter adapter, ItemHolder itemHolder, ViewPropertyAnimator animator, View itemView, int i) {
        this.kind = i;
        this.adapter = adapter;
        this.holder = itemHolder;
        this.animator = animator;
        this.itemView = itemView;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // At start, both kinds only null-check the adapter.
        switch (this.kind) {
            case 0:
                this.adapter.getClass();
                return;
            default:
                this.adapter.getClass();
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {

        switch (this.kind) {
            case 0:
                // The listener is detached first so the view's animator does not call back here on
                // later animations. Alpha and translation are reset so the view is left at rest.
                // Removal from changeAnimations comes before dispatchFinishedWhenDone so that call
                // sees this holder already gone.
                this.animator.setListener(null);
                this.itemView.setAlpha(1.0f);
                this.itemView.setTranslationX(0.0f);
                this.itemView.setTranslationY(0.0f);
                this.adapter.dispatchAnimationFinished(this.holder.oldHolder);
                this.adapter.changeAnimations.remove(this.holder.oldHolder);
                this.adapter.dispatchFinishedWhenDone();
                break;
            default:
                this.animator.setListener(null);
                this.itemView.setAlpha(1.0f);
                this.itemView.setTranslationX(0.0f);
                this.itemView.setTranslationY(0.0f);
                this.adapter.dispatchAnimationFinished(this.holder.newHolder);
                this.adapter.changeAnimations.remove(this.holder.newHolder);
                this.adapter.dispatchFinishedWhenDone();
                break;
        }
    }
}
