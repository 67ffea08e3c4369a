/*
 * Starts session tracking for an app handle. It logs, checks that the app is active, registers
 * lifecycle callbacks on the Application, and then launches a background coroutine that receives
 * this initializer and those callbacks. If the application context is not an Application, it logs
 * an error and skips both the registration and the launch.
 */
package app.remoteconfig;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class FirebaseSessionsInitializer {
    public final AppHandle app;
    public final SessionRepository sessionRepository;

    public FirebaseSessionsInitializer(AppHandle firebaseApp, SessionRepository sessionsRepository, DispatcherContext backgroundDispatcher, SessionLifecycleCallbacks lifecycleServiceBinder) {
        this.app = firebaseApp;
        this.sessionRepository = sessionsRepository;
        Log.d("FirebaseSessions", "Initializing Firebase Sessions 3.0.7.");
        firebaseApp.ensureActive();
        Context applicationContext = firebaseApp.context.getApplicationContext();
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(lifecycleServiceBinder);
            // Launched only after the callbacks are registered, on a scope made from the
            // background dispatcher.
            CoroutineBuilders.launch(TrailingIconsLinesLimit.scopeOf(backgroundDispatcher), null, null, new LaunchedBlock(this, lifecycleServiceBinder, null, 27), 3);
            return;
        }
        Log.e("FirebaseSessions", "Failed to register lifecycle callbacks, unexpected context " + applicationContext.getClass() + ".");
    }
}
