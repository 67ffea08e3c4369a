/*
 * Touch listener that, on each finger lift, calls the handler's tap action, then marks it recently
 * tapped and records the lift time. It never consumes the event.
 */
package app.remoteconfig;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class DoubleTapTouchListener implements View.OnTouchListener {
    public final TapHandler target;

    public DoubleTapTouchListener(TapHandler handler) {
        this.target = handler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_UP (1) is handled; taps more than 300 ms apart clear the quick-retap flag.
        if (motionEvent.getAction() != 1) {
            return false;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        TapHandler handler = this.target;
        long elapsed = uptimeMillis - handler.lastTapUptime;
        // Example: last tap at 1000 ms; a lift at 1250 gives a gap of 250 and keeps the flag; a
        // lift at 1400 gives 400 and clears it.
        if (elapsed < 0 || elapsed > 300) {
            handler.recentlyTapped = false;
        }
        // handleTap sees recentlyTapped still true only on a quick second tap.
        handler.handleTap();
        handler.recentlyTapped = true;
        // The clock is read again after handleTap, so the 300 ms window starts from when the
        // handler finished.
        handler.lastTapUptime = SystemClock.uptimeMillis();
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false;
    }
}
