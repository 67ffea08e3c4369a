/*
 * Contract a banner ad backend implements: build and load a banner into the given containers, then
 * tear it down again.
 */
package com.belrarix.ads.bannerad;

import android.app.Activity;
import android.view.ViewGroup;

public interface BannerAdFunction {


    void createBannerAd(Activity context, String adsId, VMBannerAdSize adSize, ViewGroup adContainerLayout, ViewGroup bannerAdContainerView);

    void destroyBannerAd();
}
