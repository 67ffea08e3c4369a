package app.remoteconfig;

import android.content.Context;

import com.belrarix.remoteconfig.RemoteConfigManager;
import com.google.firebase.FirebaseApp;
import com.ne.services.android.navigation.testapp.R;

/**
 * The app's settings read from remote config: {@link #initialize} brings up the config client with
 * the app's defaults, {@link #refresh} reads the current values into {@link #config}.
 */
public final class RemoteConfig {

    public static final String KEY_APP_UPDATE_ENABLED = "app_update_enabled";

    public static final Values config = new Values();

    private static boolean initialized;

    public static final class Values {
        /** Whether the background app-update check may run. */
        public boolean appUpdateEnabled;
    }

    public static synchronized void initialize(Context context) {
        if (initialized) return;
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context.getApplicationContext());
        }
        RemoteConfigManager.getInstance().setDefaultRemoteConfigXmlResource(R.xml.config_defaults);
        initialized = true;
    }

    public static synchronized void refresh() {
        config.appUpdateEnabled = Boolean.parseBoolean(
                RemoteConfigManager.getInstance().getRemoteConfigData(KEY_APP_UPDATE_ENABLED));
    }
}
