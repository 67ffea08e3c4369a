/*
 * Holds the application context and a worker executor for analytics work, and submit runs a
 * Callable either in place or on that worker. A caller already on a WorkerThread gets the task run
 * synchronously in a FutureTask and receives an already-finished future; any other thread hands
 * the task to the worker's submit. checkWorkerThread logs when it is called from a thread that is
 * not a WorkerThread.
 */
package app.remoteconfig;

import android.content.Context;
import android.util.LogPrinter;

import com.google.android.gms.internal.gtm.zzau;

import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class AnalyticsTransport {
    public static volatile AnalyticsTransport instance;
    public final Context appContext;
    public final WorkerExecutor worker;
    public volatile zzau transport;
    public Thread.UncaughtExceptionHandler exceptionHandler;

    public final Future submit(Callable task) {
        if (Thread.currentThread() instanceof WorkerThread) {
            FutureTask futureTask = new FutureTask(task);
            futureTask.run();
            return futureTask;
        }
        return worker.submit(task);
    }

    public AnalyticsTransport(Context context) {
        // The application context is kept instead of the given one, and is checked for null before
        // it is stored.
        Context context2 = context.getApplicationContext();
        Preconditions5.checkNotNull(context2);
        this.appContext = context2;
        worker = new WorkerExecutor(this);
        new CopyOnWriteArrayList<>();
        Object defaults = AnalyticsDefaults.INSTANCE;
        new LogPrinter(4, "GA/LogCatTransport");
    }

    public static void checkWorkerThread() {
        if (!(Thread.currentThread() instanceof WorkerThread)) {
            Logger3.log("Call expected from worker thread");
        }
    }
}
