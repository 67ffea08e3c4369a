/*
 * Concrete subclass that passes a back-dispatch handle and an int straight to
 * OnBackInvokedCallbackBase.
 */
package app.remoteconfig;

import android.window.OnBackInvokedDispatcher;

public final class OnBackInvokedCompat extends OnBackInvokedCallbackBase {
    public OnBackInvokedCompat(OnBackInvokedDispatcher onBackInvokedDispatcher, int i) {
        super(onBackInvokedDispatcher, i);
    }
}
