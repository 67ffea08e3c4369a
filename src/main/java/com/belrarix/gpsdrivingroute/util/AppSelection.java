/*
 * Maps this build's resource configuration to app- and store-specific values: subscription and
 * in-app product ids, a display name, an analytics tag, and store URLs and deep links. Every
 * method reads R.string.appNameId, R.string.storeName_text or both from the given Context on each
 * call, with no caching. It then picks a branch by comparing them with the constants below or with
 * other string resources. App ids match case-insensitively. App and store combinations that a
 * method does not list return null, so callers must handle it.
 */
package com.belrarix.gpsdrivingroute.util;

import android.content.Context;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.amazoniaputil.AmazonSku;

public class AppSelection {

	// App Name identifier ID
	// All these values are taken from android resource file
	public final static String appNameID_GDR = "GPSDrivingRoute";
	public final static String appNameID_OMNT = "OfflineMapNavigationTracker";
    public final static String appNameID_GD = "GPSDirection";

	// Build type
	public final static String BUILD_TYPE_DEBUG = "debug";
	public final static String BUILD_TYPE_RELEASE = "release";
	public final static String BUILD_TYPE_STAGING = "staging";

	/**
	 * Resolves the display label for the configured app id. An id that matches none of the three
	 * constants falls back to the OMNT label, so no branch here returns null.
	 */
	public static String getAppName(Context context) {

		String name = context.getResources().getString(R.string.appNameId);

		if (name.equalsIgnoreCase(appNameID_GDR)) {
			return context.getResources().getString(R.string.app_name_label_GDR);
		} else if (name.equalsIgnoreCase(appNameID_OMNT)) {
			return context.getResources().getString(R.string.app_name_label_OMNT);
		} else if (name.equalsIgnoreCase(appNameID_GD)) {
			return context.getResources().getString(R.string.app_name_label_GD);
		} else {
			return context.getResources().getString(
					R.string.app_name_label_OMNT);
		}
	}

	/**
	 * Only GDR has an ad-removal subscription, and only for two stores: storeName_all_store
	 * selects the _Play_ product id and storeName_samsung the _Samsung_ one. Any other store under
	 * GDR, for example storeName_amazon, and any other app id both yield null.
	 */
	public static String getAppAdRemovalSubscriptionID(Context context) {

		String name = context.getResources().getString(R.string.appNameId);
		
		if (name.equalsIgnoreCase(appNameID_GDR)) {
			
			String storeName = context.getResources().getString(R.string.storeName_text);
			
			// storeName_text is compared with equals, so unlike the app id it must match the store
			// resource exactly, including case.
			if(storeName.equals(context.getResources().getString(R.string.storeName_all_store))) {
				return context.getResources().getString(R.string.GDR_adRemoval_Subscription_Play_ProductId);
			}
			else if(storeName.equals(context.getResources().getString(R.string.storeName_samsung))){
				return context.getResources().getString(R.string.GDR_adRemoval_Subscription_Samsung_ProductId);
			}
			
			return null;
			
		} else {
			return null;
		}
	}

	/**
	 * For GDR, only storeName_samsung has its own product id. Every other store, including
	 * storeName_amazon and storeName_huawei, reaches the else branch and gets
	 * GDR_subscription_annual_premium. OMNT and GD ignore the store entirely, and an unknown app
	 * id returns null.
	 */
	public static String getAppAnnualPremiumSubscriptionID(Context context) {

		String name = context.getResources().getString(R.string.appNameId);
		
		if (name.equalsIgnoreCase(appNameID_GDR)) {
			
			String storeName = context.getResources().getString(R.string.storeName_text);
			if(storeName.equals(context.getResources().getString(R.string.storeName_samsung))){
				return context.getResources().getString(
						R.string.GDR_subscription_annual_premium_samsung_productId);
			}
			else{
				return context.getResources().getString(
						R.string.GDR_subscription_annual_premium);
			}
		} else if (name.equalsIgnoreCase(appNameID_OMNT)) {
			return context.getResources().getString(
					R.string.OMNT_subscription_annual_premium);

		} else if (name.equalsIgnoreCase(appNameID_GD)) {
			return context.getResources().getString(
					R.string.GD_subscription_annual_premium);

		} else {
			return null;
		}
	}	
	
	/**
	 * Uses the same selection as getAppAnnualPremiumSubscriptionID but reads the
	 * special_annual_premium resources. The two methods have to be kept in step when an app or
	 * store is added.
	 */
	public static String getAppOfferAnnualPremiumSubscriptionID(Context context) {

		String name = context.getResources().getString(R.string.appNameId);
		
		if (name.equalsIgnoreCase(appNameID_GDR)) {
			String storeName = context.getResources().getString(R.string.storeName_text);
			if(storeName.equals(context.getResources().getString(R.string.storeName_samsung))){
				return context.getResources().getString(
						R.string.GDR_subscription_special_annual_premium_samsung_productId);
			}
			else{
				return context.getResources().getString(
						R.string.GDR_subscription_special_annual_premium);
			}

		} else if (name.equalsIgnoreCase(appNameID_OMNT)) {
			return context.getResources()
					.getString(
							R.string.OMNT_subscription_special_annual_premium);

		} else if (name.equalsIgnoreCase(appNameID_GD)) {
			return context.getResources()
					.getString(
							R.string.GD_subscription_special_annual_premium);

		} else {
			return null;
		}
	}

	/**
	 * Consumables exist only for GDR and OMNT; GD and unknown ids return null. Under
	 * storeName_amazon the id comes from the AmazonSku enum rather than from resources, so GDR and
	 * OMNT share the same SKU. Other stores get the app-specific resource id.
	 */
	public static String getAppIAPConsumableSmallID(Context context) {

		String name = context.getResources().getString(R.string.appNameId);
		if (name.equalsIgnoreCase(appNameID_GDR)) {
			String storeName = context.getResources().getString(R.string.storeName_text);
			if(storeName.equals(context.getResources().getString(R.string.storeName_amazon))){
				return AmazonSku.SMALL.getSku();
			}
			else{
				return context.getResources()
						.getString(
								R.string.GDR_iap_consumable_small);
			}

		} else if (name.equalsIgnoreCase(appNameID_OMNT)) {
			String storeName = context.getResources().getString(R.string.storeName_text);
			if(storeName.equals(context.getResources().getString(R.string.storeName_amazon))){
				return AmazonSku.SMALL.getSku();
			}
			else{
				return context.getResources()
						.getString(
								R.string.OMNT_iap_consumable_small);
			}

		} else {
			return null;
		}
	}
	
	/**
	 * Follows the small variant: AmazonSku.NORMAL for storeName_amazon, otherwise the per-app
	 * _normal resource, and null for GD.
	 */
	public static String getAppIAPConsumableMediumID(Context context) {

		String name = context.getResources().getString(R.string.appNameId);
		if (name.equalsIgnoreCase(appNameID_GDR)) {
			String storeName = context.getResources().getString(R.string.storeName_text);
			if(storeName.equals(context.getResources().getString(R.string.storeName_amazon))){
				return AmazonSku.NORMAL.getSku();
			}
			else{
				return context.getResources()
						.getString(
								R.string.GDR_iap_consumable_normal);
			}

		} else if (name.equalsIgnoreCase(appNameID_OMNT)) {
			String storeName = context.getResources().getString(R.string.storeName_text);
			if(storeName.equals(context.getResources().getString(R.string.storeName_amazon))){
				return AmazonSku.NORMAL.getSku();
			}
			else{
				return context.getResources()
						.getString(
								R.string.OMNT_iap_consumable_normal);
			}

		} else {
			return null;
		}
	}
	
	/**
	 * Same pattern again, with AmazonSku.LARGE and the _large resources.
	 */
	public static String getAppIAPConsumableLargeID(Context context) {

		String name = context.getResources().getString(R.string.appNameId);
		if (name.equalsIgnoreCase(appNameID_GDR)) {
			String storeName = context.getResources().getString(R.string.storeName_text);
			if(storeName.equals(context.getResources().getString(R.string.storeName_amazon))){
				return AmazonSku.LARGE.getSku();
			}
			else{
				return context.getResources()
						.getString(
								R.string.GDR_iap_consumable_large);
			}

		} else if (name.equalsIgnoreCase(appNameID_OMNT)) {
			String storeName = context.getResources().getString(R.string.storeName_text);
			if(storeName.equals(context.getResources().getString(R.string.storeName_amazon))){
				return AmazonSku.LARGE.getSku();
			}
			else{
				return context.getResources()
						.getString(
								R.string.OMNT_iap_consumable_large);
			}

		} else {
			return null;
		}
	}
	
	/**
	 * Unlike the consumable getters, this one also covers GD. Under storeName_amazon each known
	 * app returns an empty string rather than null, while an unknown app id returns null, so
	 * callers must test for both outcomes.
	 */
	public static String getAppIAPThanksDeveloperID(Context context) {

		String name = context.getResources().getString(R.string.appNameId);
		if (name.equalsIgnoreCase(appNameID_GDR)) {
			String storeName = context.getResources().getString(R.string.storeName_text);
			if(storeName.equals(context.getResources().getString(R.string.storeName_amazon))){
				return "";
			}
			else{
				return context.getResources()
						.getString(
								R.string.GDR_iap_thank_developer);
			}

		} else if (name.equalsIgnoreCase(appNameID_OMNT)) {
			String storeName = context.getResources().getString(R.string.storeName_text);
			if(storeName.equals(context.getResources().getString(R.string.storeName_amazon))){
				return "";
			}
			else{
				return context.getResources()
						.getString(
								R.string.OMNT_iap_thank_developer);
			}

		} else if (name.equalsIgnoreCase(appNameID_GD)) {
			String storeName = context.getResources().getString(R.string.storeName_text);
			if(storeName.equals(context.getResources().getString(R.string.storeName_amazon))){
				return "";
			}
			else{
				return context.getResources()
						.getString(
								R.string.GD_iap_thank_developer);
			}

		} else {
			return null;
		}
	}
	
	/**
	 * Only GDR has an ad-removal analytics tag; every other app id returns null.
	 */
	public static String getAppAdRemovalAnalyticsTag(Context context) {

		String name = context.getResources().getString(R.string.appNameId);
		
		if (name.equalsIgnoreCase(appNameID_GDR)) {
			return context.getResources().getString(R.string.GDR_adRemoval_Analytics_Tag);
			
		} else {
			return null;
		}
	}

	/**
	 * Chooses the details page URL for the configured store. The storeName_samsung branch formats
	 * the same play_store_details_url template as the default branch, so it returns exactly what
	 * getAppDetailsPlayStoreURL would. Any unlisted store also falls through to the Play URL.
	 */
	public static String getAppDetailsStoreURL(Context context){
		String storeName = context.getResources().getString(R.string.storeName_text);
		if(storeName.equals(context.getResources().getString(R.string.storeName_amazon))){
			return getAppDetailsAmazonStoreURL(context);
		}
		else if(storeName.equals(context.getResources().getString(R.string.storeName_huawei))){
			return getAppDetailshuaweiStoreURL(context);
		}
		else if(storeName.equals(context.getResources().getString(R.string.storeName_samsung))){
			return String.format(context.getResources().getString(R.string.play_store_details_url),
					context.getApplicationContext().getPackageName());
		}
		else{
			return getAppDetailsPlayStoreURL(context);
		}
	}
	
	/**
	 * Fills the template's format specifier with the application package name through
	 * String.format. A template without a specifier comes back unchanged, because String.format
	 * ignores the extra argument.
	 */
	public static String getAppDetailsPlayStoreURL(Context context) {
		return String.format(context.getResources()
				.getString(R.string.play_store_details_url), context
				.getApplicationContext().getPackageName());

	}
	
	public static String getAppDetailsAmazonStoreURL(Context context) {
		return String.format(context.getResources()
				.getString(R.string.amazon_store_details_url), context
				.getApplicationContext().getPackageName());

	}
	
	/**
	 * Unlike the other detail URLs, this one receives a fixed literal instead of the package name,
	 * so the result does not vary with the installed package.
	 */
	public static String getAppDetailshuaweiStoreURL(Context context) {
		return String.format(context.getResources()
				.getString(R.string.huawei_store_details_url), "YOUR_HUAWEI_APP_ID");

	}
	
	/**
	 * There is no storeName_huawei branch here, so a huawei build gets the Play deep link from the
	 * else branch, even though getAppDetailsStoreURL gives it a huawei URL.
	 */
	public static String getAppDetailsStoreDeepLink(Context context) {
		
		String storeName = context.getResources().getString(R.string.storeName_text);
		
		if(storeName.equals(context.getResources().getString(R.string.storeName_amazon))){
			return getAppDetailsAmazonStoreDeepLink(context);
		}
		else if(storeName.equals(context.getResources().getString(R.string.storeName_samsung))){
			return getAppDetailsSamsungStoreDeepLink(context);
		}
		else{
			return getAppDetailsPlayStoreDeepLink(context);
		}
		
	}
	
	public static String getAppDetailsPlayStoreDeepLink(Context context) {
		return String.format(context.getResources()
				.getString(R.string.play_store_details_deep_link), context
				.getApplicationContext().getPackageName());
	}
	
	public static String getAppDetailsSamsungStoreDeepLink(Context context) {
		return String.format(context.getResources()
				.getString(R.string.samsung_store_details_deep_link), context
				.getApplicationContext().getPackageName());
	}
	
	public static String getAppDetailsAmazonStoreDeepLink(Context context) {
		return String.format(context.getResources()
				.getString(R.string.amazon_store_details_deep_link), context
				.getApplicationContext().getPackageName());
	}
	
	// All our apps store url setting
	public static String getAllAppsStoreURL(Context context) {

		String storeName = context.getResources().getString(
				R.string.storeName_text);

		if (storeName.equals(context.getResources().getString(
				R.string.storeName_amazon))) {
			return getAllAppsAmazonStoreURL(context);
		} else if (storeName.equals(context.getResources().getString(
				R.string.storeName_samsung))) {
			return getAllAppsSamsungStoreURL(context);
		} else 	if(storeName.equals(context.getResources().getString(R.string.storeName_huawei))){
			return getAllAppsHuaweiStoreURL(context);
		}
		else {
			return getAllAppsPlayStoreURL(context);
		}
	}

	private static String getAllAppsPlayStoreURL(Context context) {
		return context.getResources().getString(
				R.string.vm_all_app_play_store_url);

	}

	private static String getAllAppsSamsungStoreURL(Context context) {
		return context.getResources().getString(
				R.string.vm_all_app_samsung_store_url);
	}

	/**
	 * Among the "all apps" URLs, only the amazon one is a template filled with the package name.
	 * The Play, Samsung and huawei variants return their resource strings as they are.
	 */
	private static String getAllAppsAmazonStoreURL(Context context) {
		return String.format(context.getResources().getString(
				R.string.vm_all_app_amazon_store_url), context
				.getApplicationContext().getPackageName());
	}

	private static String getAllAppsHuaweiStoreURL(Context context) {
		return context.getResources().getString(
				R.string.vm_all_app_huawei_store_url);
	}

	// All our apps store deep link setting
	public static String getAllAppsStoreDeepLink(Context context) {

		String storeName = context.getResources().getString(
				R.string.storeName_text);

		if (storeName.equals(context.getResources().getString(
				R.string.storeName_amazon))) {
			return getAllAppsAmazonStoreDeepLink(context);
		} else if (storeName.equals(context.getResources().getString(
				R.string.storeName_samsung))) {
			return getAllAppsSamsungStoreDeepLink(context);
		} else if (storeName.equals(context.getResources().getString(
				R.string.storeName_huawei))) {
				// A huawei build gets null here instead of the Play fallback that
				// getAllAppsStoreURL and getAppDetailsStoreDeepLink effectively provide, so
				// callers must check for null.
				return null;
		} else {
			return getAllAppsPlayStoreDeepLink(context);
		}

	}

	public static String getAllAppsPlayStoreDeepLink(Context context) {
		return context.getResources().getString(
				R.string.vm_all_app_play_store_deep_link);
	}

	public static String getAllAppsSamsungStoreDeepLink(Context context) {
		return context.getResources().getString(
				R.string.vm_all_app_samsung_store_deep_link);
	}

	/**
	 * Like getAllAppsAmazonStoreURL, this substitutes the package name into the template, whereas
	 * the Play and Samsung deep links are plain strings.
	 */
	public static String getAllAppsAmazonStoreDeepLink(Context context) {
		return String.format(context.getResources().getString(
				R.string.vm_all_app_amazon_store_deep_link), context
				.getApplicationContext().getPackageName());
	}
}
