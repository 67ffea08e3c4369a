/*
 * Keeps a Handler inside an ArrayDequeBuffer state object and answers each load or show request by
 * posting a TaskRunnable with the caller's callback. The callbacks therefore run later on that
 * handler's thread. isRewardedAdLoaded returns false, a null callback makes load and show do
 * nothing, and the context and unit id are not read.
 */
package com.ne.services.android.navigation.testapp.Helper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import app.remoteconfig.ArrayDequeBuffer;
import app.remoteconfig.RemoteConfigTag;
import app.remoteconfig.RewardedAdLoadCallback;
import app.remoteconfig.TaskRunnable;

public class RewardedAdsHelper {
    public final ArrayDequeBuffer rewardedState = new ArrayDequeBuffer(25);

    public RewardedAdsHelper(Context context) {

    }

    public boolean isRewardedAdLoaded() {
        return false;
    }

    public void loadRewardedAd(Context context, String unitId, RewardedAdLoadCallback callback) {
        if (callback != null) {
            ((Handler) rewardedState.handler).post(new TaskRunnable(22, callback));
        }

    }

    public void showRewardedAd(Activity activity, RemoteConfigTag callback) {
        if (callback != null) {
            ((Handler) rewardedState.handler).post(new TaskRunnable(21, callback));
        }
    }
}
