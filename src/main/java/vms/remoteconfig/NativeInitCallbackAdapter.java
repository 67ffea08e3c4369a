package vms.remoteconfig;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

/** Written from its caller: a LineInitCallbackAdapter (the native adapter's initialize). */
public final class NativeInitCallbackAdapter extends LineInitCallbackAdapter {
    public NativeInitCallbackAdapter(InitializationCompleteCallback callback) {
        super(callback, "BririLorLineCustomNative");
    }
}
