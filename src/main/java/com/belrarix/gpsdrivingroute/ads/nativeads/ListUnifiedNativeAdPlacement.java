/*
 * Turns a list row into a native ad slot. getView reuses or creates a FrameLayout. When the list's
 * context is an Activity, it asks a new NativeAdsManager for the fetcher's ad unit and shows the
 * ad in the frame if the ad is loaded.
 */
package com.belrarix.gpsdrivingroute.ads.nativeads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.belrarix.ads.nativead.NativeAdsManager;
import com.belrarix.ads.nativead.NativeAdsType;

/*
 * Written from its callers: an ad row of a list; its view loads the native ad into itself through the ads library.
 */
public class ListUnifiedNativeAdPlacement implements AdPlacement {
    private final ListUnifiedNativeAdFetcher fetcher;

    public ListUnifiedNativeAdPlacement(ListUnifiedNativeAdFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public View getView(View convertView, ViewGroup parent) {
        // A recycled FrameLayout row is reused; any other convertView is replaced by a new frame.
        FrameLayout container = convertView instanceof FrameLayout ? (FrameLayout) convertView : new FrameLayout(parent.getContext());
        if (parent.getContext() instanceof Activity) {
            NativeAdsManager manager = new NativeAdsManager((Activity) parent.getContext());
            manager.setNativeAdId(fetcher.getAdUnitId(), NativeAdsType.values()[0]);
            manager.loadNativeAd(parent.getContext(), null);
            // The check runs right after loadNativeAd returns, so the frame is filled only if the
            // manager already reports the ad loaded; otherwise the row's frame is returned empty.
            if (manager.isNativeAdLoaded()) {
                manager.showNativeAd(container);
            }
        }
        return container;
    }
}
