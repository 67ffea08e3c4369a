package vms.remoteconfig;

import com.bririlor.lineadadapter.BririLorLineCustomRewarded;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

/** Written from its caller: a LineInitCallbackAdapter (the rewarded adapter's initialize). */
public final class RewardedInitCallbackAdapter extends LineInitCallbackAdapter {
    public RewardedInitCallbackAdapter(BririLorLineCustomRewarded adapter, InitializationCompleteCallback callback) {
        super(callback, adapter.TAG);
    }
}
