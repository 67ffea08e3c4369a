/*
 * Holds a fixed pool of four worker threads and builds Handlers whose messages are asynchronous,
 * so sync barriers in the looper do not hold them back. The lock and volatile mainHandler are
 * instance state kept beside the pool.
 */
package app.remoteconfig;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor3
        extends TaskExecutorBase {
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new ThreadFactoryImpl());
    public final Object lock = new Object();
    public volatile Handler mainHandler;

    // Below API 28 the async Handler constructor is only reachable by reflection.
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return ProcessNameUtils.newAsyncHandler(looper);
        }
        try {
            // Calls the hidden Handler(Looper, Callback, boolean) constructor with async set to
            // true.
            return (Handler) Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{looper, null, Boolean.TRUE});
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // Any reflection failure falls back to an ordinary synchronous Handler on the same
            // looper.
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
