package com.belrarix.gpsdrivingroute.ads;

/*
 * Written from its caller (the older shell's business list): the data of an ad row's native ad, which the ads
 * library loads when the row is shown (ListUnifiedNativeAdPlacement); the list hands it nothing, so it holds nothing.
 */
public class NativeAdData {
}
