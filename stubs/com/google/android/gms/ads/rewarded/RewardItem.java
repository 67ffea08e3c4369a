package com.google.android.gms.ads.rewarded;

/*
 * Stand-in for the Google Mobile Ads SDK, which the registry does not serve: an ad service is not
 * rebuilt here. Every load answers "no fill" through the caller's callback, so the app runs on
 * without ads. Only the members the app calls.
 */
public interface RewardItem {
    RewardItem DEFAULT_REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 0;
        }

        @Override
        public String getType() {
            return "";
        }
    };

    int getAmount();

    String getType();
}
