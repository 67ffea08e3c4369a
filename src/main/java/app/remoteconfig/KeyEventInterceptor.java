/*
 * Hook for passing a KeyEvent to superclass dispatch, returning a boolean.
 */
package app.remoteconfig;

import android.view.KeyEvent;

public interface KeyEventInterceptor {
    boolean superDispatchKeyEvent(KeyEvent keyEvent);
}
