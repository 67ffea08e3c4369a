/*
 * Gesture listener whose behaviour is chosen by mode. Mode 0 forwards down and single-tap-up
 * events to a Label and then to the label's fab. Mode 1 records the start of a double tap on a
 * Listener. Any other mode, and each callback a mode does not handle, falls back to
 * SimpleOnGestureListener's defaults.
 */
package app.remoteconfig;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ne.services.android.navigation.testapp.fab.Label;

public final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    // 0: target is a Label, 1: target is a Listener that tracks double taps
    public final int mode;
    /**
     * Cast to Label or Listener on each call according to mode, so a target of the wrong type
     * causes ClassCastException.
     */
    public final Object target;

    public TouchGestureListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public boolean onDoubleTapEvent(MotionEvent e) {
        switch (mode) {
            default:
                return super.onDoubleTapEvent(e);
            case 1:
                // Only the down action of the second tap sets the flag and point; move and up
                // events pass without changing them.
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    ((Listener) target).isDoubleTapping = true;
                    ((Listener) target).doubleTapPoint = new PointF(e.getX(), e.getY());
                }
                // Returns true for every double-tap event in mode 1, consuming the whole sequence.
                return true;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onSingleTapUp(MotionEvent e) {
        switch (mode) {
            case 0:
                ((Label)target).onActionUp();
                // The fab may be null, so the button is notified only when the label has one.
                if (((Label)target).fab != null) {
                    ((Label)target).fab.onActionUp();
                }
                return super.onSingleTapUp(e);
            default:
                return super.onSingleTapUp(e);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onDown(MotionEvent e) {
        switch (mode) {
            case 0:
                ((Label)target).onActionDown();
                if (((Label)target).fab != null) {
                    ((Label)target).fab.onActionDown();
                }
                // The label is notified first and the super result is returned, which for
                // SimpleOnGestureListener is false.
                return super.onDown(e);
            default:
                return super.onDown(e);
        }
    }
}
