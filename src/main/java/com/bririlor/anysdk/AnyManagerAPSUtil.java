/*
 * Wraps Amazon APS helper calls so callers work whether or not the Amazon libraries are present.
 * The helpers build AdMob request bundles, initialize the Amazon SDK and name its AdMob custom
 * event class. Each method makes its Amazon call inside a catch of Throwable, which also covers
 * the linkage errors raised when a referenced class is missing at run time. On failure it logs
 * under the tag AnyManagerSDK and returns an empty Bundle, the generic Adapter class, or nothing.
 */
package com.bririlor.anysdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Keep;

import com.amazon.admob_adapter.APSAdMobCustomEvent;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdUtil;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

import java.util.Map;

@Keep
public class AnyManagerAPSUtil {

	/**
	 * Returns the bundle built from the app key, location and width. On any failure the caller
	 * gets an empty Bundle, so it must not assume Amazon keys are present.
	 */
	public static Bundle createAdMobBannerRequestBundle(String appKey, int loc, int width) {
		try {
			return DTBAdUtil.createAdMobBannerRequestBundle(appKey, loc, width);
		} catch (Throwable e) {
			Log.e("AnyManagerSDK", "Amazon SDK not found");
			return new Bundle();
		}
	}
	
	public static Bundle createAdMobInterstitialRequestBundle(String appKey) {
		try {
			return DTBAdUtil.createAdMobInterstitialRequestBundle(appKey);
		} catch (Throwable e) {
			Log.e("AnyManagerSDK", "Amazon SDK not found");
			return new Bundle();
		}
	}
	
	public static Bundle createAdMobInterstitialVideoRequestBundle(String appKey) {
		try {
			return DTBAdUtil.createAdMobInterstitialVideoRequestBundle(appKey);
		} catch (Throwable e) {
			Log.e("AnyManagerSDK", "Amazon SDK not found");
			return new Bundle();
		}
	}
	
	/**
	 * If the adapter class cannot be resolved, the class literal throws and Adapter.class is
	 * returned instead, so the result is never null.
	 */
	public static Class<? extends MediationExtrasReceiver> getAPSAdMobCustomEventClass() {
		try {
			return APSAdMobCustomEvent.class;
		} catch (Throwable e) {
			Log.e("AnyManagerSDK", "Amazon Adapter not found");
			return Adapter.class;
		}
	}
	
	/**
	 * The instance returned by getInstance is discarded; the call is made only for its effect, and
	 * failures are logged and swallowed.
	 */
	public static void initialize(Activity activity, String appKey) {
		try {
			AdRegistration.getInstance(appKey, activity);
		} catch (Throwable e) {
			Log.e("AnyManagerSDK", "Amazon SDK not found");
		}
	}

	/**
	 * Same as the three-argument overload, but passes the extra string map through to the Amazon
	 * helper.
	 */
	public static Bundle createAdMobBannerRequestBundle(String appKey, int loc, int width, Map<String, String> map) {
		try {
			return DTBAdUtil.createAdMobBannerRequestBundle(appKey, loc, width, map);
		} catch (Throwable e) {
			Log.e("AnyManagerSDK", "Amazon SDK not found");
			return new Bundle();
		}
	}

	public static Bundle createAdMobInterstitialRequestBundle(String appKey, Map<String, String> map) {
		try {
			return DTBAdUtil.createAdMobInterstitialRequestBundle(appKey, map);
		} catch (Throwable e) {
			Log.e("AnyManagerSDK", "Amazon SDK not found");
			return new Bundle();
		}
	}

	public static Bundle createAdMobInterstitialVideoRequestBundle(String appKey, Map<String, String> map) {
		try {
			return DTBAdUtil.createAdMobInterstitialVideoRequestBundle(appKey, map);
		} catch (Throwable e) {
			Log.e("AnyManagerSDK", "Amazon SDK not found");
			return new Bundle();
		}
	}

	public static Bundle createAdMobBannerRequestBundle(String appKey) {
		try {
			return DTBAdUtil.createAdMobBannerRequestBundle(appKey);
		} catch (Throwable e) {
			Log.e("AnyManagerSDK", "Amazon SDK not found");
			return new Bundle();
		}
	}

	public static Bundle createAdMobBannerRequestBundle(String appKey, Map<String, String> map) {
		try {
			return DTBAdUtil.createAdMobBannerRequestBundle(appKey, map);
		} catch (Throwable e) {
			Log.e("AnyManagerSDK", "Amazon SDK not found");
			return new Bundle();
		}
	}
}
