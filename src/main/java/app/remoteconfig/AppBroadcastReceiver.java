/*
 * Acts as a broadcast receiver whose behaviour on each broadcast depends on kind, with target cast
 * to the type that kind expects. Kind 5 asks a MainMapActivity to sync its location state. Kind 6
 * stops the navigation held by a NavigationNotificationBuilder, if one is set. Kind 7 posts a kind
 * 19 ChangeListener that wraps this receiver onto a RouteOptionTopView. Any other kind ignores
 * broadcasts, and the Context constructor builds kind 0 around the application context.
 */
package app.remoteconfig;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.facebook.appevents.InternalAppEventsLogger;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;
import com.ne.services.android.navigation.testapp.demo.RouteOptionTopView;
import com.gartelor.services.android.navigation.v5.navigation.GarteLorNavigation;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.MainMapActivity;

import java.util.Iterator;
import java.util.Set;
import java.util.regex.Pattern;

public final class AppBroadcastReceiver extends BroadcastReceiver {
    /**
     * Shared instance read by getInstance; it is not assigned in this class.
     */
    public static AppBroadcastReceiver instance;
    public final int kind;
    public final Object target;

    public AppBroadcastReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public static final AppBroadcastReceiver getInstance() {
        // Once the crash shield has flagged this class, null is returned without reading the
        // field. Any Throwable is also reported and turned into null.
        if (CrashShieldHandler.isObjectCrashing(AppBroadcastReceiver.class)) {
            return null;
        }
        try {
            return instance;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, AppBroadcastReceiver.class);
            return null;
        }
    }


    public AppBroadcastReceiver(Context context) {
        this.kind = 0;
        Context applicationContext = context.getApplicationContext();
        // Calling getClass throws NullPointerException when there is no application context, so a
        // kind 0 receiver never holds a null target.
        applicationContext.getClass();
        this.target = applicationContext;
    }

    @Override // java.lang.Object
    public void finalize() throws Throwable {
        // There are no explicit cases, so every kind just defers to the superclass finalizer.
        switch (this.kind) {
            default:
                super.finalize();
                return;
        }
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 5:
                // These getClass calls work as null checks and throw before the activity is
                // touched if context or intent is null.
                context.getClass();
                intent.getClass();
                MainMapActivity mainMapActivity = (MainMapActivity) target;
                int i3 = MainMapActivity.activeInstances;
                mainMapActivity.syncLocationState();
                return;
            case 6:
                GarteLorNavigation navigation = ((NavigationNotificationBuilder) target).navigation;
                // A builder with no navigation attached makes the broadcast a no-op.
                if (navigation != null) {
                    navigation.stopNavigation();
                    return;
                }
                return;
            // Posting queues the ChangeListener on the view's UI thread instead of running it
            // inside onReceive.
            case 7:
                ((RouteOptionTopView) target).post(new ChangeListener(19, this));
                return;
        }
    }
}
