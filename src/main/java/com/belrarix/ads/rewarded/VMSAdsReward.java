/*
 * Mutable holder for a reward's amount and type, passed to
 * VMSRewardAdStatusCallback.onUserEarnedReward.
 */
package com.belrarix.ads.rewarded;

public class VMSAdsReward {
    public int amount;
    public String type;

    public VMSAdsReward(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setType(String type) {
        this.type = type;
    }
}
