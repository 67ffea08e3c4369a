/*
 * Holds the parameters of a pending RecyclerView scroll and applies them in runScroll. A
 * non-negative target position takes priority and is used once. Otherwise, a pending dx/dy scroll
 * is checked for a valid duration and started on the view's e0 object. The update counter tracks
 * consecutive pending runs.
 */
package app.remoteconfig;

import android.util.Log;
import android.view.animation.BaseInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class SmoothScrollAction {
    public int dx;
    public int dy;
    /**
     * Zero or more means a position jump is waiting; runScroll sets it to -1 once used.
     */
    public int targetPosition;
    public BaseInterpolator interpolator;
    public int duration;
    /**
     * Counts pending scrolls started since the last run with nothing pending.
     */
    public int updateCount;
    public boolean pending;

    /**
     * Applies whichever request is waiting: a position jump first, otherwise a pending scroll,
     * otherwise just resets the update counter.
     */
    public final void runScroll(RecyclerView recyclerView) {
        int i = this.targetPosition;
        if (i >= 0) {
            // The target is cleared before U is called, so a later run will not repeat the jump.
            this.targetPosition = -1;
            recyclerView.U(i);
            this.pending = false;
            return;
        }
        if (!this.pending) {
            this.updateCount = 0;
            return;
        }
        BaseInterpolator baseInterpolator = this.interpolator;
        // An interpolator needs a duration of at least 1. A failed check returns without clearing
        // pending.
        if (baseInterpolator != null && this.duration < 1) {
            Logger3.fail("If you provide an interpolator, you must set a positive duration");
            return;
        }
        int i2 = this.duration;
        if (i2 < 1) {
            Logger3.fail("Scroll duration must be a positive number");
            return;
        }
        recyclerView.e0.c(this.dx, this.dy, i2, baseInterpolator);
        this.updateCount++;
        // The warning starts on the 11th consecutive pending run, when the counter goes from 10 to
        // 11.
        if (this.updateCount > 10) {
            Log.e("RecyclerView", "Smooth Scroll action is being updated too frequently. Make sure you are not changing it unless necessary");
        }
        this.pending = false;
    }
}
