package app.remoteconfig;

import android.os.Handler;
import android.os.Looper;

/**
 * Written from its caller (AdsConsentHelper): the one consent manager, holding the main-thread
 * handler that the consent answers are posted on.
 */
public final class ConsentManager {
    private static ConsentManager instance;

    public final Object handler = new Handler(Looper.getMainLooper());

    public static synchronized ConsentManager getInstance() {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }
}
