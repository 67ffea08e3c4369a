package app.remoteconfig;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's push component: it holds the push client once NavigationApplication.initPush has set
 * it up; the lock keeps that set-up to one caller at a time.
 */
public final class Store {
    public final Context context;
    public final Object lock = new Object();
    public PushClient component;

    public Store(Context context) {
        this.context = context;
    }

    /** The push token that the push client last sent to the server, or null before one. */
    public String getToken() {
        PushClient client = component;
        return client != null ? client.getToken() : null;
    }

    /** The app's version name, as the contribution names its source (null when the package can't be read). */
    public String appVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
