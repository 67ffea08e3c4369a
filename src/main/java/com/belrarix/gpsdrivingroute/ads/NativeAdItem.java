package com.belrarix.gpsdrivingroute.ads;

import com.belrarix.gpsdrivingroute.ads.nativeads.ListUnifiedNativeAdFetcher;
import com.belrarix.gpsdrivingroute.ads.nativeads.ListUnifiedNativeAdPlacement;

/*
 * Written from its caller (the older shell's business list): an ad row of the list for the given ad unit, the
 * shell's ListUnifiedNativeAdPlacement.
 */
public class NativeAdItem extends ListUnifiedNativeAdPlacement {
    public NativeAdItem(NativeAdData data, String adUnitId) {
        super(new ListUnifiedNativeAdFetcher(adUnitId, null));
    }
}
