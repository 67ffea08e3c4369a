/*
 * Adapts the platform back-animation callback to a BackEventHandler. Started, progressed and
 * cancelled events are passed on only while state.activeCallback is set, and each platform
 * BackEvent is first wrapped in a new BackEventData.
 */
package app.remoteconfig;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackCallbackAdapter implements OnBackAnimationCallback {
    public final BackDispatcherState state;
    public final BackEventHandler callbacks;

    public BackCallbackAdapter(BackDispatcherState state, BackEventHandler callbacks) {
        this.state = state;
        this.callbacks = callbacks;
    }

    public void onBackCancelled() {
        if (this.state.activeCallback != null) {
            this.callbacks.onCancelled();
        }
    }

    /**
     * Unlike the other three callbacks, this one forwards even when no active callback is set.
     */
    public void onBackInvoked() {
        this.callbacks.onInvoked();
    }

    public void onBackProgressed(BackEvent backEvent) {
        if (this.state.activeCallback != null) {
            BackEventData event = new BackEventData(backEvent);
            this.callbacks.onProgressed(event);
        }
    }

    public void onBackStarted(BackEvent backEvent) {
        if (this.state.activeCallback != null) {
            BackEventData event = new BackEventData(backEvent);
            this.callbacks.onStarted(event);
        }
    }
}
