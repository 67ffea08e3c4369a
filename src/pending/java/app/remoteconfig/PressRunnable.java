/*
 * Delayed action for a touch-forwarding helper, in one of two kinds. Kind 0 stops the parent view
 * from intercepting the ongoing touch. Any other kind tries to start forwarding, and on success
 * also blocks parent interception, sends the view a cancel event and marks the helper as
 * forwarding.
 */
package app.remoteconfig;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class PressRunnable implements Runnable {
    public final int kind;
    public final TouchForwarder helper;

    public PressRunnable(TouchForwarder helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        TouchForwarder helper = this.helper;
        switch (kind) {
            case 0:
                ViewParent parent = this.helper.view.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            default:
                // clearCallbacks runs before the checks, even when forwarding does not start.
                helper.clearCallbacks();
                View view = helper.view;
                // The view must be enabled and not long-clickable; startForwarding is evaluated
                // last, so it is not called for other views.
                if (view.isEnabled() && !view.isLongClickable() && helper.startForwarding()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    // Cancel the view's own touch handling once forwarding has taken over.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Action 3 is ACTION_CANCEL, with down time and event time both set to now;
                    // the event is recycled right after the view handles it.
                    MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    helper.forwarding = true;
                }
                return;
        }
    }
}
