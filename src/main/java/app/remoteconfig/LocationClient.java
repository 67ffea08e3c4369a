package app.remoteconfig;

import android.os.Handler;
import android.os.Looper;

/**
 * Holder of a listener and the handler its callbacks are posted on. Kind 16 is InterstitialAdsHelper's
 * ad state: the listener set by setInterstitialAdListener and a handler on the main thread.
 */
public final class LocationClient {
    public Object listener;
    public Object handler;

    public LocationClient(int kind) {
        if (kind == 16) {
            handler = new Handler(Looper.getMainLooper());
        }
    }
}
