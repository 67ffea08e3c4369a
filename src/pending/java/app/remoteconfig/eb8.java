/*
 * Drives a group of view animators through a running flag e. b starts each item once, first
 * applying the optional duration, interpolator and d-dependent setting, then sets e. a calls b on
 * each item only while running, then clears e, so repeated calls to either do nothing.
 */
package app.remoteconfig;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class eb8 {
    public Interpolator c;
    public fb8 d;
    public boolean e;
    /**
     * Negative means no duration was set; b passes only values of 0 or more to each item.
     */
    public long b = -1L;
    public final ok7 f = new ok7(this);
    public final ArrayList a = new ArrayList<>();

    public final void a() {
        if (!e) {
            return;
        }
        ArrayList animators = this.a;
        int size = animators.size();
        int index = 0;
        while (index < size) {
            Object animator = animators.get(index);
            index++;
            ((db8) animator).b();
        }
        e = false;
    }

    /**
     * Returns at once if already running; e becomes true only after every item in the list has
     * been configured and started.
     */
    public final void b() {
        if (e) {
            return;
        }
        ArrayList animators = this.a;
        int size = animators.size();
        int index = 0;
        while (index < size) {
            Object item = animators.get(index);
            index++;
            db8 animator = (db8) item;
            long duration = this.b;
            if (duration >= 0L) {
                animator.c(duration);
            }
            Interpolator interpolator = this.c;
            if (interpolator != null) {
                // When an item's view is null, its interpolator and start steps are skipped, but
                // the rest of the loop continues.
                View view = (View) animator.a.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            // Each item receives the same f, which was built with this object, only when d is
            // non-null.
            if (d != null) {
                animator.d(f);
            }
            View view = (View) animator.a.get();
            if (view != null) {
                view.animate().start();
            }
        }
        e = true;
    }
}
