/*
 * Runs one queued batch of item view animations for an AnimatorHost. Kind 0 reads the list as
 * PendingMove entries and animates each view's translation back to zero. Any other kind reads
 * ItemHolder entries and fades each view to full opacity. Each started holder is recorded in the
 * host's matching animation list, and its animator gets a listener built from the host, holder and
 * view. Once all are started, the batch list is emptied and removed from the host's list of
 * batches.
 */
package app.remoteconfig;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

public final class ItemAnimationRunner implements Runnable {
    public final int kind;
    public final AnimatorHost host;
    public final ArrayList pending;

    public ItemAnimationRunner(AnimatorHost host, ArrayList pending, int kind) {
        this.kind = kind;
        this.host = host;
        this.pending = pending;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int i = 0;
        ArrayList pending = this.pending;
        switch (kind) {
            case 0: {
                // Starts the queued move animations, then drops the batch.
                int size = pending.size();
                AnimatorHost host;
                while (true) {
                    host = this.host;
                    // size is read before the loop, so the loop covers exactly the entries present
                    // when run starts.
                    if (i >= size) {
                        break;
                    }
                    Object item = pending.get(i);
                    i++;
                    PendingMove move = (PendingMove) item;
                    ItemHolder holder = move.holder;
                    int fromX = move.fromX;
                    int fromY = move.fromY;
                    int toX = move.toX;
                    int toY = move.toY;
                    host.getClass();
                    View itemView = holder.itemView;
                    // Each delta is end minus start: moving from 100 to 40 gives -60, so
                    // translationX is animated to 0. An axis with zero delta is left alone, but
                    // the animator is still started and the holder recorded.
                    int deltaX = toX - fromX;
                    int deltaY = toY - fromY;
                    if (deltaX != 0) {
                        itemView.animate().translationX(0.0F);
                    }
                    if (deltaY != 0) {
                        itemView.animate().translationY(0.0F);
                    }
                    ViewPropertyAnimator animator = itemView.animate();
                    host.moveAnimations.add(holder);
                    animator.setDuration(host.moveDuration).setListener(new MoveAnimationListener(host, holder, deltaX, itemView, deltaY, animator)).start();
                }
                // Clearing waits until the loop has read every entry, and the emptied list is then
                // taken out of changesPending.
                pending.clear();
                host.changesPending.remove(pending);
                return;
            }
            default: {
                // Fades in the queued additions, then drops the batch.
                int size = pending.size();
                AnimatorHost host;
                while (true) {
                    host = this.host;
                    if (i >= size) {
                        break;
                    }
                    Object item = pending.get(i);
                    i++;
                    ItemHolder holder = (ItemHolder) item;
                    host.getClass();
                    View itemView = holder.itemView;
                    ViewPropertyAnimator animator = itemView.animate();
                    host.addAnimations.add(holder);
                    animator.alpha(1.0F).setDuration(host.addDuration).setListener(new AddAnimationListener(host, holder, itemView, animator)).start();
                }
                // Same clean-up as kind 0, but against additionsList.
                pending.clear();
                host.additionsList.remove(pending);
                return;
            }
        }
    }
}
