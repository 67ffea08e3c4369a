package vms.remoteconfig;

import com.bririlor.lineadadapter.BririLorLineCustomRewarded;

/** Written from its caller: a LineInitCallbackAdapter (the rewarded ad's load, no completion callback). */
public final class RewardedSdkInitCallback extends LineInitCallbackAdapter {
    public RewardedSdkInitCallback(BririLorLineCustomRewarded adapter) {
        super(null, adapter.TAG);
    }
}
