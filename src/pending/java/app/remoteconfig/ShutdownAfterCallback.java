/*
 * Wraps a callback so its executor shuts down after the first failure or event is handled. Each
 * handler forwards to the delegate, then calls shutdown in finally.
 */
package app.remoteconfig;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownAfterCallback extends GeneralUtils {
    public final GeneralUtils delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownAfterCallback(GeneralUtils callback, ThreadPoolExecutor executor) {
        this.delegate = callback;
        this.executor = executor;
    }

    @Override
    public final void onFailure(Throwable t) {
        // Shutdown runs even if the delegate throws, and that exception still propagates.
        try {
            this.delegate.onFailure(t);
        } finally {
            this.executor.shutdown();
        }
    }

    @Override
    public final void onEvent(EventChannel event) {
        try {
            this.delegate.onEvent(event);
        } finally {
            this.executor.shutdown();
        }
    }
}
