package vms.remoteconfig;

import android.util.Log;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

/**
 * Written from its callers (the LINE mediation adapters' initialize and load): hands the end of
 * a FiveAd SDK initialization on to the mediation's completion callback, where there is one, and
 * logs it under the adapter's tag. The other LineAdSdk init callbacks are this with their
 * adapter's tag; those made in a load have no completion callback.
 */
public class LineInitCallbackAdapter implements LineAdSdk.InitListener {
    private final InitializationCompleteCallback callback;
    private final String tag;

    public LineInitCallbackAdapter(InitializationCompleteCallback callback) {
        this(callback, "BririLorLineCustomBanner");
    }

    protected LineInitCallbackAdapter(InitializationCompleteCallback callback, String tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onInitialized() {
        if (LineAdSdk.loggingEnabled) {
            Log.d(tag, "LINE SDK initialized");
        }
        if (callback != null) {
            callback.onInitializationSucceeded();
        }
    }

    @Override
    public void onInitializationFailed(String message) {
        Log.e(tag, "LINE SDK initialization failed: " + message);
        if (callback != null) {
            callback.onInitializationFailed(message);
        }
    }
}
