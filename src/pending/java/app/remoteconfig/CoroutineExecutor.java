/*
 * Wraps an ExecutorService for coroutine use. The wrapped executor backs a dispatcher, a Handler
 * posts to the main thread, and an ExecutorDispatch of kind 2 holds this instance.
 */
package app.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class CoroutineExecutor implements Marker18 {
    public final WrappedExecutor executor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorDispatch dispatcher = new ExecutorDispatch(2, this);
    public final CoroutineDispatcher scope;

    public CoroutineExecutor(ExecutorService executorService) {
        this.executor = new WrappedExecutor(executorService);
        this.scope = Closeables.asDispatcher(this.executor);
    }
}
