/*
 * Returning true marks each touch as handled, so the view's own onTouchEvent is not called.
 */
package app.remoteconfig;

import android.view.MotionEvent;
import android.view.View;

/** Consumes every touch event it receives. */
public final class TouchConsumer implements View.OnTouchListener {

    public TouchConsumer() {}

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
