/*
 * Keeps one process-wide VMAppOpenAds behind the static instance field and forwards calls to it.
 * The first getInstance call with arguments creates it, and later calls with arguments return that
 * same object and ignore their arguments. The no-argument getInstance returns null until then.
 * Each forwarding method checks for a missing VMAppOpenAds first, so queries report false and
 * showAd reports unavailable rather than failing.
 */
package com.belrarix.ads;

import android.app.Application;

public class AppOpenAdsManager {
    public static AppOpenAdsManager instance;
    public VMAppOpenAds appOpenAds;

    public AppOpenAdsManager(Application application,
                             boolean isVip,
                             String primaryAdUnitIdAppOpenAds,
                             String fallbackAppOpenAds) {
        if (appOpenAds == null) {
            // The isVip flag becomes the wrapped object's adsRemoved flag, so a VIP user gets no
            // app-open ad until setAdsRemoved(false) is called.
            appOpenAds = AdsProvider.getAppOpenAds(application, isVip, primaryAdUnitIdAppOpenAds, fallbackAppOpenAds);
        }
    }

    public static AppOpenAdsManager getInstance(Application application,
                                                boolean isVip,
                                                String primaryAdUnitIdAppOpenAds,
                                                String fallbackAppOpenAds) {
        if (instance == null) {
            instance = new AppOpenAdsManager(application, isVip, primaryAdUnitIdAppOpenAds, fallbackAppOpenAds);
        }
        return instance;
    }

    public static AppOpenAdsManager getInstance() {
        return instance;
    }

    public boolean isAdsRemoved() {
        return appOpenAds != null && appOpenAds.isAdsRemoved();
    }

    public void setAdsRemoved(boolean adsRemoved) {
        if (appOpenAds != null) {
            appOpenAds.setAdsRemoved(adsRemoved);
        }
    }

    public void loadAd() {
        if (appOpenAds != null) {
            appOpenAds.loadAd();
        }
    }

    public boolean isAdAvailable() {
        return appOpenAds != null && appOpenAds.isAdAvailable();
    }

    public void showAd(VMSAppOpenAdListener vmsAppOpenAdListener) {
        if (appOpenAds != null) {
            appOpenAds.showAdIfAvailable(vmsAppOpenAdListener);
        } else if (vmsAppOpenAdListener != null){
            vmsAppOpenAdListener.onAdUnavailable();
        }
    }
}
