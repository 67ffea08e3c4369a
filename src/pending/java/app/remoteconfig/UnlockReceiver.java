/*
 * Broadcast receiver that acts only on its first delivery, using an AtomicBoolean passed in by the
 * caller. That delivery unregisters the receiver, wraps the loader in a LoadTask, runs the task on
 * the given executor, and completes the dispatcher from the same task.
 */
package app.remoteconfig;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UnlockReceiver extends BroadcastReceiver {
    public final AtomicBoolean mReceived;
    public final Context context;
    public final SettableResult dispatcher;
    public final CallbackAdapter4 loader;
    public final Executor onLoadedListener;

    public UnlockReceiver(AtomicBoolean received, Context context, SettableResult dispatcher, CallbackAdapter4 loader, Executor onLoadedListener) {
        this.mReceived = received;
        this.context = context;
        this.dispatcher = dispatcher;
        this.loader = loader;
        this.onLoadedListener = onLoadedListener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // compareAndSet lets exactly one delivery, among all holders of this shared flag, through.
        // Later deliveries do nothing.
        if (this.mReceived.compareAndSet(false, true)) {
            try {
                this.context.unregisterReceiver(this);
            } catch (IllegalArgumentException e) {
                Log.w("DirectBootUtils", "Failed to unregister receiver", e);
            }
            LoadTask task = new LoadTask();
            task.callable = new LoadCallback(task, this.loader);
            // The task is handed to the executor first; the dispatcher is then completed from that
            // same task.
            this.onLoadedListener.execute(task);
            this.dispatcher.completeFrom(task);
        }
    }
}
