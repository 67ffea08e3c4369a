/*
 * Tracks the pair of views that host a banner, a layout and its container, in a ComponentHolder.
 * Creating a banner hides and empties the previous pair, stores the new pair, then hides and
 * empties that pair too. Destroying hides and empties the pair and then forgets it. No ad is
 * requested here, so after either call the views stay hidden and childless.
 */
package com.ne.services.android.navigation.testapp.Helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.remoteconfig.BannerStyle;
import app.remoteconfig.ComponentHolder;

public class BannerAdHelper {

    public final ComponentHolder adViews;

    public BannerAdHelper() {
        adViews = new ComponentHolder(12);
    }


    /**
     * The activity, adId and bannerStyle are not read. Either view may be null, since every step
     * checks for null before touching it.
     */
    public void createBannerAd(Activity activity, String adId, BannerStyle bannerStyle, ViewGroup nativeAdLayout, ViewGroup nativeAdCont) {
        if (adViews.first != null) {
            ((ViewGroup) adViews.first).setVisibility(View.GONE);
        }

        if (adViews.second != null) {
            ((ViewGroup) adViews.second).removeAllViews();
        }

        adViews.first = nativeAdLayout;
        adViews.second = nativeAdCont;


        if (adViews.first != null) {
            ((ViewGroup) adViews.first).setVisibility(View.GONE);
        }
        if (adViews.second != null) {
            ((ViewGroup) adViews.second).removeAllViews();
        }
    }


    /**
     * After the references are cleared, a later createBannerAd has no old views to clean up.
     */
    public void destroyBannerAd() {
        // Hide and clean up the current banner views
        if (adViews.first != null) {
            ((ViewGroup) adViews.first).setVisibility(View.GONE);
        }
        if (adViews.second != null) {
            ((ViewGroup) adViews.second).removeAllViews();
        }

        // Reset references
        adViews.first = null;
        adViews.second = null;
    }

}
