package com.belrarix.gpsdrivingroute.ads.nativeads;

/*
 * Written from its callers: the native ad unit of a list's ad rows.
 */
public class ListUnifiedNativeAdFetcher {
    private final String adUnitId;
    private final String testDeviceId;

    public ListUnifiedNativeAdFetcher(String adUnitId, String testDeviceId) {
        this.adUnitId = adUnitId;
        this.testDeviceId = testDeviceId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
