/*
 * Intercepts window key dispatch by handing each key event to a delegate, whose return value
 * reports whether the event was handled.
 */
package app.remoteconfig;

import android.view.KeyEvent;

public final class KeyEventDispatcher implements KeyEventInterceptor {
    public final KeyEventHandler delegate;

    public KeyEventDispatcher(KeyEventHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.delegate.handleKeyEvent(keyEvent);
    }
}
