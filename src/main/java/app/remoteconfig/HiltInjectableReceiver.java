/*
 * Base broadcast receiver that runs Hilt member injection at most once per instance. inject
 * resolves the Application from the context's application context and requires it to implement
 * GeneratedComponentManager. It then passes this receiver to the generated component's injector,
 * so the instance must actually be a WearMessageBroadcastReceiver. A volatile flag checked before
 * and inside the lock stops concurrent first calls from injecting twice.
 */
package app.remoteconfig;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;

import com.ne.services.android.navigation.testapp.broadcastReceiver.WearMessageBroadcastReceiver;
import com.ne.services.android.navigation.testapp.broadcastReceiver.WearMessageBroadcastReceiver_GeneratedInjector;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltInjectableReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    public void inject(Context context) {
        // Fast path that skips locking once an earlier call has finished.
        if (injected) return;
        synchronized (lock) {
            // Another thread may have completed injection while this one waited for the lock.
            if (injected) return;
            Application application = Contexts.getApplication(context.getApplicationContext());
            if (!(application instanceof GeneratedComponentManager)) {
                throw new IllegalArgumentException(
                        "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: "
                                + application.getClass());
            }
            ((WearMessageBroadcastReceiver_GeneratedInjector) ((GeneratedComponentManager) application).generatedComponent()).injectWearMessageBroadcastReceiver((WearMessageBroadcastReceiver) this);
            // Set only after injection succeeds, so a thrown exception leaves it false and the
            // next call tries again.
            injected = true;
        }
    }
}
