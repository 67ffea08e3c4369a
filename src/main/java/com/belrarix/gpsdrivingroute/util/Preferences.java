/*
 * Keeps the app's persisted settings and state in one private SharedPreferences file, with a
 * static getter and a save or set method for each key. Every getter reads through getInstance,
 * which opens the file once and caches it. Every writer goes through getEditorInstance, which
 * caches one shared Editor, and then calls commit, so the value is written synchronously before
 * the call returns. Booleans, ints, longs and strings map straight onto SharedPreferences types,
 * and each getter has a fixed fallback for an absent key. Lists, a map and data objects are turned
 * into JSON with Gson on save and parsed back with a TypeToken on read, so those getters yield
 * null until something has been saved.
 */
package com.belrarix.gpsdrivingroute.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrarix.gpsdrivingroute.datas.RoutePointData;
import com.belrarix.gpsdrivingroute.vmtaxifinder.data.TaxiCustomerDetailsData;
import com.belrarix.gpsdrivingroute.vmtaxifinder.data.VehicleDetailsData;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * Every member is static, so callers use the class name and the two cached fields are shared by
 * the whole process. Implementing PreferenceConstants lets the getters name PREF_DEFAULT_NULL
 * without qualification.
 */
public class Preferences implements PreferenceConstants {
	
	/**
	 * User preference instance needed for reading and writing user preference
	 * data
	 */
	
	private static SharedPreferences mINSTANCE = null;
	/**
	 * The single Editor that every writer reuses. Because it is shared, a put stays pending on it
	 * until the next commit, no matter which method issues that commit. Each writer here commits
	 * right after its own put, so nothing is normally left pending between calls.
	 */
	private static SharedPreferences.Editor mEDITORINSTANCE = null;

	/**
	 * Opens the file lazily on the first call and returns the cached object after that, so the
	 * Context argument matters only the first time and later calls ignore it. The file name is the
	 * storage identity. Changing the string would start an empty file, and every getter would then
	 * return its fallback. MODE_PRIVATE limits the file to this app.
	 */
	public static SharedPreferences getInstance(Context context) {
		if (mINSTANCE == null) {
			mINSTANCE = context.getSharedPreferences("myprefrences_gps_dr", Context.MODE_PRIVATE);
		}
		return mINSTANCE;
	}

	/**
	 * Package-private, so only code in this package can write through the shared Editor. It calls
	 * getInstance first, so a write made before any read still opens the file. The Editor is
	 * created once and reused for the life of the process.
	 */
	static SharedPreferences.Editor getEditorInstance(Context context) {
		if (mEDITORINSTANCE == null) {
			mEDITORINSTANCE = Preferences.getInstance(context).edit(); 
		}	
		return mEDITORINSTANCE;
	}
	
	/**
	 * Defaults to true, so a fresh install or cleared data reports a first launch until
	 * saveFirstLaunch stores false. SharedPreferences throws ClassCastException if a key holds a
	 * different type than the getter asks for, so each key here must keep one type.
	 */
	public static boolean getFirstLaunch(Context context) {
		return Preferences.getInstance(context).getBoolean("firstlaunch", true);
	}

	/**
	 * commit blocks until the write finishes and returns a boolean. Its result is discarded here
	 * and in every other writer of this class, so callers get nothing to check.
	 */
	public static void saveFirstLaunch(Context context,boolean value) {
		 Preferences.getEditorInstance(context).putBoolean("firstlaunch", value).commit();
	}
	
	/**
	 * Returns false until saveIAPAdRemovalGoogleStatus stores true. The key literal must match
	 * exactly between the getter and the saver.
	 */
	public static boolean getIAPAdRemovalGoogleStatus(Context context) {
		return Preferences.getInstance(context).getBoolean("IAPAdRemovalGoogle", false);
	}

	public static void saveIAPAdRemovalGoogleStatus(Context context,boolean value) {
	    Preferences.getEditorInstance(context).putBoolean("IAPAdRemovalGoogle", value).commit();
	}
	
	/**
	 * Uses a get/set naming pair instead of get/save but stores and commits the same way. It reads
	 * false until the setter runs.
	 */
	public static boolean getThankDevelopersPurchased(Context context) {
		return Preferences.getInstance(context).getBoolean("thank_developers_purchased", false);
	}

	public static void setThankDevelopersPurchased(Context context,boolean value) {
	 Preferences.getEditorInstance(context).putBoolean("thank_developers_purchased", value).commit();
	}
	
	/**
	 * Returns 0 when no date has been saved. Because 0 can also be stored, a caller cannot tell an
	 * unsaved key from a saved 0. The same holds for every int and long getter here whose fallback
	 * is 0.
	 */
	public static long getAppInstalledDate(Context context) {
		return Preferences.getInstance(context).getLong("appInstalledDate", 0);
	}

	/**
	 * Overwrites any earlier value. Nothing here stops a later call from replacing the first
	 * stored date, so keeping it fixed is up to the caller.
	 */
	public static void saveAppInstalledDate(Context context,long value) {
	 Preferences.getEditorInstance(context).putLong("appInstalledDate", value).commit();
	}
	
	/**
	 * Stored separately from the installed date under its own key, so updating one leaves the
	 * other unchanged.
	 */
	public static long getAppUsageUpdateDate(Context context) {
		return Preferences.getInstance(context).getLong("appUsageUpdateDate", 0);
	}

	public static void saveAppUsageUpdateDate(Context context,long value) {
	 Preferences.getEditorInstance(context).putLong("appUsageUpdateDate", value).commit();
	}
	
	
	 /**
	  * Nothing here increments the count in place. To count a launch, read the value, for example
	  * 4, and pass 5 to saveAppLoadedCount.
	  */
	 public static int getAppLoadedCount(Context context) {
		   return Preferences.getInstance(context).getInt("apploadcount", 0);
	}

	public static void saveAppLoadedCount(Context context,int value) {
	         Preferences.getEditorInstance(context).putInt("apploadcount", value).commit(); 
	}
	/**
	 * The key literal is matched exactly. Editing it in only one of the two methods would split
	 * the value across two keys, and this getter would then return 0.
	 */
	public static long getAdShownTime(Context context) {
	   return Preferences.getInstance(context).getLong("adshownime", 0);
	}

	public static void saveAdShownTime(Context context,long value) {
	         Preferences.getEditorInstance(context).putLong("adshownime", value).commit(); 
	}

	/**
	 * The setter comes before its getter here, but both use the same key. The getter returns 0
	 * until this runs.
	 */
	public static void setAnalyticsSentDaysValue(Context context, long value) {
		Preferences.getEditorInstance(context).putLong("app_installed_analytics_sent_days_value", value).commit();
	}

	public static long getAnalyticsSentDaysValue(Context context) { 
		return Preferences.getInstance(context).getLong("app_installed_analytics_sent_days_value", 0);
	}

	/**
	 * Falls back to "driving" when nothing is stored. Editor.putString treats null like remove, so
	 * passing null to set_TravelMode deletes the key and the next read returns "driving" again.
	 */
	public static String get_TravelMode(Context context) {
		return Preferences.getInstance(context).getString("Travel_Mode", "driving" );
	}

	public static void set_TravelMode(Context context, String mode) {
		Preferences.getEditorInstance(context).putString("Travel_Mode", mode).commit();
	}

	/**
	 * The fallback is PREF_DEFAULT_NULL from PreferenceConstants, not a literal. A caller that
	 * compares the result with that constant can tell that no language has been saved.
	 */
	public static String getSelectedLanguage(Context context) {
		return Preferences.getInstance(context).getString("language_code", PREF_DEFAULT_NULL );
	}
	
	public static void saveSelectedLanguage(Context context, String mode) {
		Preferences.getEditorInstance(context).putString("language_code", mode).commit();
	}

	/**
	 * Defaults to "en", which pairs with the "English" fallback of getDeviceLanguageName. The code
	 * and the name live under separate keys with separate commits, so saving only one can leave a
	 * pair that disagree.
	 */
	public static String getDeviceLanguageCode(Context context) {
		return Preferences.getInstance(context).getString("device_language_code", "en" );
	}

	public static void saveDeviceLanguageCode(Context context, String mode) {
		Preferences.getEditorInstance(context).putString("device_language_code", mode).commit();
	}

	/**
	 * Returns "English" until saveDeviceLanguageName stores a name.
	 */
	public static String getDeviceLanguageName(Context context) {
		return Preferences.getInstance(context).getString("device_language_name", "English");
	}

	public static void saveDeviceLanguageName(Context context, String mode) {
		Preferences.getEditorInstance(context).putString("device_language_name", mode).commit();
	}

	/**
	 * The location is kept as one opaque string. This class neither parses nor checks its format,
	 * so the saver and every reader must agree on it.
	 */
	public static String getActiveParkingLatLng(Context context) {
		return Preferences.getInstance(context).getString("activeparkingLatLng", PREF_DEFAULT_NULL);
	}

	public static void saveActiveParkingLatLng(Context context,String latlng) {
	 Preferences.getEditorInstance(context).putString("activeparkingLatLng", latlng).commit();
	}

	/**
	 * Returns 0 until a start time is saved. Saving a new parking location does not reset this
	 * value, because each field has its own key and commit.
	 */
	public static long getActiveParkingStartTime(Context context) {
		return Preferences.getInstance(context).getLong("activeparkingstarttime", 0);
	}

	public static void saveActiveParkingStartTime(Context context,long starttime) {
		Preferences.getEditorInstance(context).putLong("activeparkingstarttime", starttime).commit();
	}

	/**
	 * Falls back to PREF_DEFAULT_NULL. Saving null removes the key, so notes can be cleared by
	 * passing null.
	 */
	public static String getActiveParkingNotes(Context context) {
		return Preferences.getInstance(context).getString("activeparkingNotes", PREF_DEFAULT_NULL);
	}

	public static void saveActiveParkingNotes(Context context,String notes) {
	 Preferences.getEditorInstance(context).putString("activeparkingNotes", notes).commit();
	}

	/**
	 * Falls back to "walking". This is independent of get_TravelMode, which uses a different key
	 * and falls back to "driving".
	 */
	public static String getParkingTravelMode(Context context) {
		return Preferences.getInstance(context).getString("parkingtravelmode", "walking");
	}

	public static void saveParkingTravelMode(Context context,String travelmode) {
	 Preferences.getEditorInstance(context).putString("parkingtravelmode", travelmode).commit();
	}

	/**
	 * A separate long from the parking start time. Both read 0 until saved.
	 */
	public static long getAlertParkingStartTime(Context context) {
		return Preferences.getInstance(context).getLong("parking_alert_time", 0);
	}

	public static void saveAlertParkingStartTime(Context context,long starttime) {
		Preferences.getEditorInstance(context).putLong("parking_alert_time", starttime).commit();
	}

	/**
	 * Source and target use differently styled keys, "source_location" and "targetlocation". Each
	 * getter must keep the same literal as its saver.
	 */
	public static void saveSourceLocation(Context context, String latlng) {
		Preferences.getEditorInstance(context).putString("source_location", latlng).commit();
	}

	/**
	 * Returns PREF_DEFAULT_NULL until saveSourceLocation stores a value.
	 */
	public static String getSourceLocation(Context context) {
		return Preferences.getInstance(context).getString("source_location", PREF_DEFAULT_NULL);
	}

	public static void saveTargetLocation(Context context, String latlng) {
		Preferences.getEditorInstance(context).putString("targetlocation", latlng).commit();
	}

	/**
	 * Returns PREF_DEFAULT_NULL until saveTargetLocation stores a value.
	 */
	public static String getTargetLocation(Context context) {
		return Preferences.getInstance(context).getString("targetlocation", PREF_DEFAULT_NULL);
	}

	/**
	 * Reads false until saveAppMapCountStatus stores true.
	 */
	public static boolean getAppMapCountStatus(Context context) {
		return Preferences.getInstance(context).getBoolean("map_count_status", false);
	}

	public static void saveAppMapCountStatus(Context context, boolean mapcountstatus) {
		Preferences.getEditorInstance(context).putBoolean("map_count_status", mapcountstatus).commit();
	}

	/**
	 * With no saves, both this allowed count and getAppMapDownloadedCount return 0. Any comparison
	 * between the two is made by callers, since these methods only store the numbers.
	 */
	public static int getAppAllowedMapDownloadCount(Context context) {
		return Preferences.getInstance(context).getInt("allowed_map_download_count", 0);
	}

	public static void saveAppAllowedMapDownloadCount(Context context, int mapcount) {
		Preferences.getEditorInstance(context).putInt("allowed_map_download_count", mapcount).commit();
	}

	/**
	 * Like the other counters, this is advanced by a read and then a save, for example read 2 and
	 * save 3.
	 */
	public static int getAppMapDownloadedCount(Context context) {
		return Preferences.getInstance(context).getInt("map_downloaded_count", 0);
	}

	public static void saveAppMapDownloadedCount(Context context, int mapdownloadedcount) {
		Preferences.getEditorInstance(context).putInt("map_downloaded_count", mapdownloadedcount).commit();
	}

	/**
	 * A fresh install reads 5 here, not 0, so the first read already reports a balance of 5.
	 * Spending is a read and then a save, for example read 5, use 2 and save 3.
	 */
	public static int getAppVirtualCurrency(Context context) {
		return Preferences.getInstance(context).getInt("fyber_virtual_currency", 5);
	}

	public static void saveAppVirtualCurrency(Context context, int amount) {
		Preferences.getEditorInstance(context).putInt("fyber_virtual_currency", amount).commit();
	}

	/**
	 * Returns 0 until a share time is saved.
	 */
	public static long getFBLastShareTime(Context context) {
		return Preferences.getInstance(context).getLong("fb_share_time", 0);
	}

	public static void saveFBLastShareTime(Context context, long time) {
		Preferences.getEditorInstance(context).putLong("fb_share_time", time).commit();
	}


	/**
	 * Returns 0 until a download time is saved. It is independent of the download counters above.
	 */
	public static long getLastMapDownloadTime(Context context) {
		return Preferences.getInstance(context).getLong("last_map_download_time", 0);
	}

	public static void saveLastMapDownloadTime(Context context, long time) {
		Preferences.getEditorInstance(context).putLong("last_map_download_time", time).commit();
	}

	/**
	 * Returns PREF_DEFAULT_NULL until a token is saved. Saving null removes the key again.
	 */
	public static String getFacebookUserToken(Context context) {
		return Preferences.getInstance(context).getString("facebook_user_token", PREF_DEFAULT_NULL);
	}

	public static void saveFacebookUserToken(Context context, String token) {
		Preferences.getEditorInstance(context).putString("facebook_user_token", token).commit();
	}

	/**
	 * Kept under its own key, apart from getFacebookUserToken, so the two tokens change
	 * independently.
	 */
	public static String getFriendsTrackingToken(Context context) {
		return Preferences.getInstance(context).getString("friends_tracking_token", PREF_DEFAULT_NULL);
	}

	public static void saveFriendsTrackingToken(Context context, String token) {
		Preferences.getEditorInstance(context).putString("friends_tracking_token", token).commit();
	}

	/**
	 * Read from a JSON array string. The anonymous TypeToken subclass keeps the List<String>
	 * element type that erasure would lose, so Gson builds a list of strings. With the "" fallback
	 * Gson's fromJson returns null, so a caller gets null rather than an empty list before the
	 * first save.
	 */
	public static List<String> getTrackingFriendsIds(Context context) {
		Type type = new TypeToken<List<String>>(){}.getType();
		return new Gson().fromJson(Preferences.getInstance(context).getString("friends_tracking_ids_list", ""),type);
	}

	/**
	 * Puts the JSON and then commits in a second call, unlike the chained writers. Both calls
	 * return the same cached Editor, so the commit covers the put. An empty list saves "[]" and
	 * reads back empty. A null list saves the text null, which reads back as null.
	 */
	public static void saveTrackingFriendsIds(Context context, List<String> friends_ids_list) {
		String trackingfriendsidslist = new Gson().toJson(friends_ids_list);
		Preferences.getEditorInstance(context).putString("friends_tracking_ids_list",trackingfriendsidslist);
		Preferences.getEditorInstance(context).commit();
	}

	/**
	 * Uses the same JSON scheme as the tracking ids but a separate key. The two lists are saved
	 * independently, so nothing here stops an id from appearing in both.
	 */
	public static List<String> getTrackingHiddenFriendsIds(Context context) {
		Type type = new TypeToken<List<String>>(){}.getType();
		return new Gson().fromJson(Preferences.getInstance(context).getString("friends_tracking_hidden_ids_list", ""),type);
	}

	/**
	 * Replaces the whole stored list each time. To add one id, read the list, add to it and save
	 * it back.
	 */
	public static void saveTrackingHiddenFriendsIds(Context context, List<String> friends_ids_list) {
		String trackinghiddenfriendsidslist = new Gson().toJson(friends_ids_list);
		Preferences.getEditorInstance(context).putString("friends_tracking_hidden_ids_list",trackinghiddenfriendsidslist);
		Preferences.getEditorInstance(context).commit();
	}

	/**
	 * Returns the literal fallback text when nothing has been saved, so callers receive that exact
	 * string, never null.
	 */
	public static String getAutocompleteSearchApiKey(Context context) {
		return Preferences.getInstance(context).getString("autocomplete_search_api_key", "YOUR_SEARCH_API_KEY");
	}

	public static void saveAutocompleteSearchApiKey(Context context,String api_key) {
		Preferences.getEditorInstance(context).putString("autocomplete_search_api_key", api_key).commit();
	}

	/**
	 * Reads false until saveFriendsTrackingBackgroundLocationUpdateStatus stores true.
	 */
	public static boolean getFriendsTrackingBackgroundLocationUpdateStatus(Context context) {
		return Preferences.getInstance(context).getBoolean("friends_tracking_background_location_update", false);
	}

	public static void saveFriendsTrackingBackgroundLocationUpdateStatus(Context context,boolean status) {
		Preferences.getEditorInstance(context).putBoolean("friends_tracking_background_location_update", status).commit();
	}

	/**
	 * Returns PREF_DEFAULT_NULL until an id is saved.
	 */
	public static String getCurrentDeviceGeoUID(Context context) {
		return Preferences.getInstance(context).getString("current_geo_uid", PREF_DEFAULT_NULL);
	}

	public static void saveCurrentDeviceGeoUID(Context context, String geoUID) {
		Preferences.getEditorInstance(context).putString("current_geo_uid", geoUID).commit();
	}

	/**
	 * Defaults to true, like the tracking alert flag below. The FCM status between them defaults
	 * to false.
	 */
	public static boolean getGeoUIDShareHelpStatus(Context context) {
		return Preferences.getInstance(context).getBoolean("geoUID_share_help", true);
	}

	public static void saveGeoUIDShareHelpStatus(Context context,boolean status) {
		Preferences.getEditorInstance(context).putBoolean("geoUID_share_help", status).commit();
	}

	/**
	 * Reads false until saveGeoUIDSetFCMStatus stores true.
	 */
	public static boolean getGeoUIDSetFCMStatus(Context context) {
		return Preferences.getInstance(context).getBoolean("geoUID_set_fcm_status", false);
	}

	public static void saveGeoUIDSetFCMStatus(Context context,boolean status) {
		Preferences.getEditorInstance(context).putBoolean("geoUID_set_fcm_status", status).commit();
	}

	/**
	 * Defaults to true until saveGeoUIDTrackingAlertStatus stores false.
	 */
	public static boolean getGeoUIDTrackingAlertStatus(Context context) {
		return Preferences.getInstance(context).getBoolean("geoUID_tracking_alert", true);
	}

	public static void saveGeoUIDTrackingAlertStatus(Context context,boolean status) {
		Preferences.getEditorInstance(context).putBoolean("geoUID_tracking_alert", status).commit();
	}

	/**
	 * Defaults to 1, while getGeoUIDLocationAccuracy defaults to 0. Both are plain ints, and no
	 * range is enforced on save.
	 */
	public static int getGeoUIDLocationOffMode(Context context) {
		return Preferences.getInstance(context).getInt("geo_uid_settings_location_off_mode", 1);
	}

	public static void saveGeoUIDLocationOffMode(Context context, int mode) {
		Preferences.getEditorInstance(context).putInt("geo_uid_settings_location_off_mode", mode).commit();
	}

	/**
	 * Returns 0 until a time is saved. It is stored apart from the mode, so saving one leaves the
	 * other as it was.
	 */
	public static long getGeoUIDLocationOffTime(Context context) {
		return Preferences.getInstance(context).getLong("geo_uid_settings_location_off_time", 0);
	}

	public static void saveGeoUIDLocationOffTime(Context context, long time) {
		Preferences.getEditorInstance(context).putLong("geo_uid_settings_location_off_time", time).commit();
	}

	/**
	 * Reads false until a status is saved.
	 */
	public static boolean getGeoUIDTrackingNotificationStatus(Context context) {
		return Preferences.getInstance(context).getBoolean("geo_uid_settings_notification_tracking", false);
	}

	public static void saveGeoUIDTrackingNotificationStatus(Context context,boolean status) {
	    Preferences.getEditorInstance(context).putBoolean("geo_uid_settings_notification_tracking", status).commit();
	}

	/**
	 * Any int may be saved. Callers must keep to the values they expect, because nothing here
	 * checks them.
	 */
	public static int getGeoUIDLocationAccuracy(Context context) {
		return Preferences.getInstance(context).getInt("geo_uid_settings_location_accuracy", 0);
	}

	public static void saveGeoUIDLocationAccuracy(Context context, int mode) {
	    Preferences.getEditorInstance(context).putInt("geo_uid_settings_location_accuracy", mode).commit();
	}

	// Taxi Finder
	public static String getDriverMembershipGroupID(Context context) {
		// Returns PREF_DEFAULT_NULL until saveDriverMembershipGroupID stores an id.
		return Preferences.getInstance(context).getString("driver_membership_group_id", PREF_DEFAULT_NULL);
	}

	public static void saveDriverMembershipGroupID(Context context,String id) {
	    Preferences.getEditorInstance(context).putString("driver_membership_group_id", id).commit();
	}

	/**
	 * Gson fills a TaxiCustomerDetailsData by reflection on its fields from the saved JSON. After
	 * a save, fields renamed or removed in that class are left at their Java defaults, and JSON
	 * keys with no matching field are ignored. Returns null before any save.
	 */
	public static TaxiCustomerDetailsData getDriverAcceptedCustomerDetails(Context context) {
		Type type = new TypeToken<TaxiCustomerDetailsData>(){}.getType();
		return new Gson().fromJson(Preferences.getInstance(context).getString("taxi_driver_accepted_customer_details", ""),type);
	}

	/**
	 * Overwrites the previous customer in full. Saving null stores the text null, which the getter
	 * turns back into null.
	 */
	public static void saveDriverAcceptedCustomerDetails(Context context, TaxiCustomerDetailsData customer_details) {
		String customerDetails = new Gson().toJson(customer_details);
		    Preferences.getEditorInstance(context).putString("taxi_driver_accepted_customer_details",customerDetails);
		    Preferences.getEditorInstance(context).commit();
	}

	/**
	 * Pickup and drop both hold RoutePointData but use separate keys, so each must be saved on its
	 * own.
	 */
	public static RoutePointData getTaxiCustomerPickupDetails(Context context)
	{
		Type type = new TypeToken<RoutePointData>(){}.getType();
		return new Gson().fromJson(Preferences.getInstance(context).getString("taxi_customer_pickup_details",""),type);
	}
	/**
	 * Puts the JSON and then commits through the same cached Editor.
	 */
	public static void saveTaxiCustomerPickupDetails(Context context,RoutePointData customerpickupdetails){
		String customerpickupdetailsstring= new Gson().toJson(customerpickupdetails);
		Preferences.getEditorInstance(context).putString("taxi_customer_pickup_details",customerpickupdetailsstring);
		Preferences.getEditorInstance(context).commit();
	}
	/**
	 * Returns null until saveTaxiCustomerDropDetails has run, even if the pickup details are set.
	 */
	public static RoutePointData getTaxiCustomerDropDetails(Context context)
	{
		Type type = new TypeToken<RoutePointData>(){}.getType();
		return new Gson().fromJson(Preferences.getInstance(context).getString("taxi_customer_drop_details",""),type);
	}
	public static void saveTaxiCustomerDropDetails(Context context,RoutePointData customerdropdetails){
		String customerdropdetailsstring= new Gson().toJson(customerdropdetails);
		Preferences.getEditorInstance(context).putString("taxi_customer_drop_details",customerdropdetailsstring);
		Preferences.getEditorInstance(context).commit();
	}
	/**
	 * Returns 0 until a mode is saved. The int is stored as given.
	 */
	public static int getTaxiCustomerRequestMode(Context context)
	{
		return Preferences.getInstance(context).getInt("taxi_customer_request_mode", 0);
	}
	public static void saveTaxiCustomerRequestMode(Context context,int mode)
	{
		Preferences.getEditorInstance(context).putInt("taxi_customer_request_mode",mode).commit();
	}

	/**
	 * The customer, driver and review-driver booking ids use three separate keys, and each returns
	 * PREF_DEFAULT_NULL until saved.
	 */
	public static String getTaxiCustomerBookingID(Context context) {
		return Preferences.getInstance(context).getString("taxi_customer_booking_id", PREF_DEFAULT_NULL);
	}

	public static void saveTaxiCustomerBookingID(Context context,String bookingid) {
		Preferences.getEditorInstance(context).putString("taxi_customer_booking_id", bookingid).commit();
	}
	
	
	/**
	 * Independent of the customer booking id, so setting one leaves the other unchanged.
	 */
	public static String getTaxiDriverBookingID(Context context) {
		return Preferences.getInstance(context).getString("taxi_driver_booking_id", PREF_DEFAULT_NULL);
	}

	public static void saveTaxiDriverBookingID(Context context,String id) {
	  Preferences.getEditorInstance(context).putString("taxi_driver_booking_id", id).commit();
	}

	/**
	 * Returns PREF_DEFAULT_NULL until saveTaxiReviewDriverBookingID stores an id.
	 */
	public static String getTaxiReviewDriverBookingID(Context context) {
		return Preferences.getInstance(context).getString("taxi_review_driver_booking_id", PREF_DEFAULT_NULL);
	}

	public static void saveTaxiReviewDriverBookingID(Context context,String bookingid) {
		Preferences.getEditorInstance(context).putString("taxi_review_driver_booking_id", bookingid).commit();
	}

	/**
	 * Reads false until saveDriverRegisteredApprovedStatus stores true.
	 */
	public static boolean getDriverRegisteredApprovedStatus(Context context) {
		return Preferences.getInstance(context).getBoolean("taxi_driver_registered_approved_status", false);
	}

	public static void saveDriverRegisteredApprovedStatus(Context context,boolean status) {
	    Preferences.getEditorInstance(context).putBoolean("taxi_driver_registered_approved_status", status).commit();
	}

	/**
	 * Parses VehicleDetailsData from JSON and returns null before the first save.
	 */
	public static VehicleDetailsData getTaxiSelectedDriverDetails(Context context)
	{
		Type type = new TypeToken<VehicleDetailsData>(){}.getType();
		return new Gson().fromJson(Preferences.getInstance(context).getString("taxi_selected_driver_details",""),type);
	}
	/**
	 * Serializes the whole object with Gson, so every field that Gson includes is written under
	 * the one key.
	 */
	public static void saveTaxiSelectedDriverDetails(Context context,VehicleDetailsData vehicleDetailsData){
		String vehicledetailsdatastring= new Gson().toJson(vehicleDetailsData);
		Preferences.getEditorInstance(context).putString("taxi_selected_driver_details",vehicledetailsdatastring);
		Preferences.getEditorInstance(context).commit();
	}
	/**
	 * The pickup-reached and drop-reached flags are separate keys that default to false. Saving
	 * one does not change the other.
	 */
	public static boolean getTaxiDriverPickupReached(Context context) {
		return Preferences.getInstance(context).getBoolean("taxi_driver_pickup_reached_status", false);
	}

	public static void saveTaxiDriverPickupReached(Context context,boolean status) {
		Preferences.getEditorInstance(context).putBoolean("taxi_driver_pickup_reached_status", status).commit();
	}

	/**
	 * Reads false until saveTaxiDriverDropReached stores true.
	 */
	public static boolean getTaxiDriverDropReached(Context context) {
		return Preferences.getInstance(context).getBoolean("taxi_driver_drop_reached_status", false);
	}

	public static void saveTaxiDriverDropReached(Context context,boolean status) {
		Preferences.getEditorInstance(context).putBoolean("taxi_driver_drop_reached_status", status).commit();
	}

	// MY Business 
	
	public static String getBusinessRecentEmailId(Context context) {
		// Returns PREF_DEFAULT_NULL until an address is saved. Its saver names the parameter
		// token, but the value goes under the email key.
		return Preferences.getInstance(context).getString("business_owner_email_id", PREF_DEFAULT_NULL);
	}

	public static void saveBusinessRecentEmailId(Context context, String token) {
		Preferences.getEditorInstance(context).putString("business_owner_email_id", token).commit();
	}
	
	/**
	 * Returns PREF_DEFAULT_NULL until saveBusinessRatingsUserId stores an id.
	 */
	public static String getBusinessRatingsUserId(Context context) {
		return Preferences.getInstance(context).getString("business_ratings_user_id", PREF_DEFAULT_NULL);
	}

	public static void saveBusinessRatingsUserId(Context context, String userid) {
		Preferences.getEditorInstance(context).putString("business_ratings_user_id", userid).commit();
	}

	/**
	 * Returns null, not an empty list, when no filter has been saved, because the "" fallback
	 * parses to null.
	 */
	public static List<String> getCategoryFilter(Context context) {
		Type type = new TypeToken<List<String>>(){}.getType();
		return new Gson().fromJson(Preferences.getInstance(context).getString("business_category_filter", ""),type);
	}

	/**
	 * Saves the whole list as JSON and then commits through the same Editor. An empty list
	 * round-trips as an empty list.
	 */
	public static void saveCategoryFilter(Context context, List<String> category_list) {
		String categoryFilter = new Gson().toJson(category_list);
		Preferences.getEditorInstance(context).putString("business_category_filter",categoryFilter);
		Preferences.getEditorInstance(context).commit();
	}

	/**
	 * Each first-launch flag below defaults to true and keeps its own key, so clearing one leaves
	 * the others true.
	 */
	public static boolean getFirstLaunchMyBusiness(Context context) {
		return Preferences.getInstance(context).getBoolean("business_first_launch_status", true);
	}

	public static void saveFirstLaunchMyBusiness(Context context,boolean status) {
		 Preferences.getEditorInstance(context).putBoolean("business_first_launch_status", status).commit();
	}

	/**
	 * Reads true until saveFirstLaunchBusinessList stores false.
	 */
	public static boolean getFirstLaunchBusinessList(Context context) {
		return Preferences.getInstance(context).getBoolean("business_list_first_launch_status", true);
	}

	public static void saveFirstLaunchBusinessList(Context context,boolean status) {
		Preferences.getEditorInstance(context).putBoolean("business_list_first_launch_status", status).commit();
	}

	/**
	 * Reads true until saveFirstLaunchResourceDownload stores false.
	 */
	public static boolean getFirstLaunchResourceDownload(Context context) {
		return Preferences.getInstance(context).getBoolean("resource_download_first_launch_status", true);
	}

	public static void saveFirstLaunchResourceDownload(Context context,boolean status) {
		Preferences.getEditorInstance(context).putBoolean("resource_download_first_launch_status", status).commit();
	}

	/**
	 * Reads true until saveFirstLaunchSnapFeed stores false.
	 */
	public static boolean getFirstLaunchSnapFeed(Context context) {
		return Preferences.getInstance(context).getBoolean("snap_feed_first_launch_status", true);
	}

	public static void saveFirstLaunchSnapFeed(Context context,boolean status) {
		Preferences.getEditorInstance(context).putBoolean("snap_feed_first_launch_status", status).commit();
	}

	/**
	 * Returns null before the first save, like the other JSON list getters.
	 */
	public static List<String> getSnapFeedFlaggedList(Context context) {
		Type type = new TypeToken<List<String>>(){}.getType();
		return new Gson().fromJson(Preferences.getInstance(context).getString("snap_feed_flagged_list", ""),type);
	}

	/**
	 * Replaces the stored list. Adding one entry means reading the list, adding to it and saving
	 * it back.
	 */
	public static void saveSnapFeedFlaggedList(Context context, List<String> flagged_list) {
		String snapFeedFlaggedList = new Gson().toJson(flagged_list);
		Preferences.getEditorInstance(context).putString("snap_feed_flagged_list",snapFeedFlaggedList);
		Preferences.getEditorInstance(context).commit();
	}

	/**
	 * Returns 0 until a date is saved.
	 */
	public static long getAppReviewScreenShownDate(Context context) {
		return Preferences.getInstance(context).getLong("app_review_screen_shown_date", 0);
	}

	public static void saveAppReviewScreenShownDate(Context context, long starttime) {
		Preferences.getEditorInstance(context).putLong("app_review_screen_shown_date", starttime).commit();
	}
	
	/**
	 * Defaults to true, unlike the review-by-score and credits flags that follow, which default to
	 * false.
	 */
	public static boolean getAppReviewStatus(Context context) {
		return Preferences.getInstance(context).getBoolean("app_review_status", true);
	}

	public static void saveAppReviewStatus(Context context,boolean status) {
		 Preferences.getEditorInstance(context).putBoolean("app_review_status", status).commit();
	}
	
	/**
	 * Reads false until saveAppReviewByScoreStatus stores true.
	 */
	public static boolean getAppReviewByScoreStatus(Context context) {

		return Preferences.getInstance(context).getBoolean("app_review_by_score_status", false);
	}

	public static void saveAppReviewByScoreStatus(Context context,boolean appreviewscorestatus) {
		 Preferences.getEditorInstance(context).putBoolean("app_review_by_score_status", appreviewscorestatus).commit();
	}
	
	/**
	 * Reads false until saveAppCreditsReviewStatus stores true.
	 */
	public static boolean getAppCreditsReviewStatus(Context context) {
		return Preferences.getInstance(context).getBoolean("app_credits_review_status", false);
	}

	public static void saveAppCreditsReviewStatus(Context context,boolean appcreditsstatus) {
	 Preferences.getEditorInstance(context).putBoolean("app_credits_review_status", appcreditsstatus).commit();
	}
	
	
	/**
	 * Reads false until saveAppReviewCreditsUserStatus stores true.
	 */
	public static boolean getAppReviewCreditsUserStatus(Context context) {
		return Preferences.getInstance(context).getBoolean("app_review_credits_user_status", false);
	}

	public static void saveAppReviewCreditsUserStatus(Context context,boolean status) {
	 Preferences.getEditorInstance(context).putBoolean("app_review_credits_user_status", status).commit();
	}
	
	/**
	 * Search, route and navigation points each start at 0, with default increments of 1, 2 and 3
	 * and a default requirement of 5. Adding the default increments for one search and two routes
	 * gives 1 + 2 + 2 = 5, which equals the requirement. That arithmetic happens in callers,
	 * because these methods only store the numbers.
	 */
	public static int getSearchPointsForReview(Context context) {
		return Preferences.getInstance(context).getInt("app_review_search_point", 0);
	}

	public static void saveSearchPointsForReview(Context context, int searchpoints) {
		Preferences.getEditorInstance(context).putInt("app_review_search_point", searchpoints).commit();
	}
	
	
	/**
	 * Returns 0 until a route point total is saved.
	 */
	public static int getRoutePointsForReview(Context context) {
		return Preferences.getInstance(context).getInt("app_review_route_point", 0);
	}

	public static void saveRoutePointsForReview(Context context, int routespoints) {
		Preferences.getEditorInstance(context).putInt("app_review_route_point", routespoints).commit();
	}
	
	/**
	 * Returns 0 until a navigation point total is saved.
	 */
	public static int getNavigationPointsForReview(Context context) {
		return Preferences.getInstance(context).getInt("app_review_navigation_point", 0);
	}

	public static void saveNavigationPointsForReview(Context context, int navigationpoints) {
		Preferences.getEditorInstance(context).putInt("app_review_navigation_point", navigationpoints).commit();
	}
	
	/**
	 * Defaults to 1. A saved value replaces the default from then on.
	 */
	public static int getSearchPointsIncreaseForReview(Context context) {
		return Preferences.getInstance(context).getInt("app_review_search_point_increase", 1);
	}

	public static void saveSearchPointsIncreaseForReview(Context context, int searchpointsinc) {
		Preferences.getEditorInstance(context).putInt("app_review_search_point_increase", searchpointsinc).commit();
	}
	
	
	/**
	 * Defaults to 2.
	 */
	public static int getRoutePointsIncreaseForReview(Context context) {
		return Preferences.getInstance(context).getInt("app_review_route_point_increase", 2);
	}

	public static void saveRoutePointsIncreaseForReview(Context context, int routepointsinc) {
		Preferences.getEditorInstance(context).putInt("app_review_route_point_increase", routepointsinc).commit();
	}
	
	/**
	 * Defaults to 3, the largest of the three default increments.
	 */
	public static int getNavigationPointsIncreaseForReview(Context context) {
		return Preferences.getInstance(context).getInt("app_review_navigation_point_increase", 3);
	}

	public static void saveNavigationPointsIncreaseForReview(Context context, int navigationpointsinc) {
		Preferences.getEditorInstance(context).putInt("app_review_navigation_point_increase", navigationpointsinc).commit();
	}

	/**
	 * Defaults to 5. Saving a different value changes the requirement for every later read.
	 */
	public static int getAppPointsRequiredForReview(Context context) {
		return Preferences.getInstance(context).getInt("app_points_required_for_review", 5);
	}

	public static void saveAppPointsRequiredForReview(Context context, int pointsrequired) {
		Preferences.getEditorInstance(context).putInt("app_points_required_for_review", pointsrequired).commit();
	}
	
	/**
	 * Returns PREF_DEFAULT_NULL until saveAppLastKnownLocation stores a location. The string
	 * format is set by callers.
	 */
	public static String getAppLastKnownLocation(Context context) {
		return Preferences.getInstance(context).getString("app_last_known_location", PREF_DEFAULT_NULL);
	}

	public static void saveAppLastKnownLocation(Context context, String location) {
		Preferences.getEditorInstance(context).putString("app_last_known_location", location).commit();
	}
	
	
	/**
	 * Reads false until saveFirebaseTokenUpdated stores true.
	 */
	public static boolean getFirebaseTokenUpdated(Context context) {
		return Preferences.getInstance(context).getBoolean("firebase_token_updated_status", false);
	}

	public static void saveFirebaseTokenUpdated(Context context,boolean tokenupdated) {
		Preferences.getEditorInstance(context).putBoolean("firebase_token_updated_status", tokenupdated).commit();
	}
	
	/**
	 * Stored as a string, not a boolean, and returns PREF_DEFAULT_NULL until saved.
	 */
	public static String getTaxiDriverSegmentCheckedStatus(Context context) {
		return Preferences.getInstance(context).getString("taxi_driver_segment_checked_status", PREF_DEFAULT_NULL);
	}

	public static void saveTaxiDriverSegmentCheckedStatus(Context context,String checkedstatus) {
		Preferences.getEditorInstance(context).putString("taxi_driver_segment_checked_status", checkedstatus).commit();
	}

	/**
	 * Returns 0 until a status is saved. Any int is accepted.
	 */
	public static int getAppReviewAdRemovalStatus(Context context)
	{
		return Preferences.getInstance(context).getInt("app_review_ad_removal_status", 0);
	}

	public static void saveAppReviewAdRemovalStatus(Context context,int status)
	{
	    Preferences.getEditorInstance(context).putInt("app_review_ad_removal_status", status).commit();

	}

	/**
	 * Returns 0 until a date is saved.
	 */
	public static long getAppReviewAdRemovedDate(Context context)
	{
		return Preferences.getInstance(context).getLong("app_review_ad_removed_date", 0);
	}

	public static void saveAppReviewAdRemovedDate(Context context,long date)
	{
		Preferences.getEditorInstance(context).putLong("app_review_ad_removed_date", date).commit();

	}

	/**
	 * The TypeToken fixes the map type as HashMap<String, Integer>, so values come back as
	 * Integer. Returns null before the first save.
	 */
	public static HashMap<String, Integer> getAppReviewAdRemovedDaysCount(Context context)
	{
		Type type = new TypeToken<HashMap<String,Integer>>(){}.getType();
		return new Gson().fromJson(Preferences.getInstance(context).getString("app_review_ad_removed_days_count",""), type);
	}

	/**
	 * Saves the whole map as one JSON object and then commits through the shared Editor.
	 */
	public static void saveAppReviewAdRemovedDaysCount(Context context,HashMap<String, Integer> appreviewaddaysremoveratiocount)
	{
		String removeAdRatioCount = new Gson().toJson(appreviewaddaysremoveratiocount);
		Preferences.getEditorInstance(context).putString("app_review_ad_removed_days_count",removeAdRatioCount);
		Preferences.getEditorInstance(context).commit();

	}

	/**
	 * Returns null until saveAppReviewAdRemovedRatio runs.
	 */
	public static List<String> getAppReviewAdRemovedRatio(Context context)
	{
		Type type = new TypeToken<List<String>>(){}.getType();
		return new Gson().fromJson(Preferences.getInstance(context).getString("app_review_ad_remove_ratio",""),type);
	}

	public static void saveAppReviewAdRemovedRatio(Context context,List<String> appreviewadratios)
	{
		String reviewRatio = new Gson().toJson(appreviewadratios);
		Preferences.getEditorInstance(context).putString("app_review_ad_remove_ratio",reviewRatio);
		Preferences.getEditorInstance(context).commit();

	}

	/**
	 * Returns null before any save. Callers must handle null, not only an empty list.
	 */
	public static List<String>  getAppReviewAdRemoveCountryList(Context context)
	{
		Type type = new TypeToken<List<String>>(){}.getType();
		return new Gson().fromJson(Preferences.getInstance(context).getString("app_review_ad_remove_country_list",""), type);
	}

	public static void saveAppReviewAdRemoveCountryList(Context context,List<String> countrylist)
	{
		String reviewCountryList = new Gson().toJson(countrylist);
		Preferences.getEditorInstance(context).putString("app_review_ad_remove_country_list",reviewCountryList);
		Preferences.getEditorInstance(context).commit();

	}

	/**
	 * Returns PREF_DEFAULT_NULL until a country code is saved.
	 */
	public static String  getAppReviewAdRemovedSelectedCountryCode(Context context)
	{
		return Preferences.getInstance(context).getString("app_review_ad_remove_selected_country_code",PREF_DEFAULT_NULL);
	}

	public static void saveAppReviewAdRemovedSelectedCountryCode(Context context,String countrycode)
	{
		Preferences.getEditorInstance(context).putString("app_review_ad_remove_selected_country_code",countrycode).commit();

	}

	/**
	 * Returns 0 until a status is saved.
	 */
	public static int getAppCountryBasedFreeCreditsStatus(Context context)
	{
		return Preferences.getInstance(context).getInt("app_country_based_free_credits_status", 0);
	}

	public static void saveAppCountryBasedFreeCreditsStatus(Context context,int status)
	{
		Preferences.getEditorInstance(context).putInt("app_country_based_free_credits_status", status).commit();

	}
	/**
	 * The country codes and the credit values are two lists under separate keys. Nothing here ties
	 * their lengths, so a caller that pairs them by index must save both together.
	 */
	public static List<String>  getCountryBasedFreeCreditsCountryCodeList(Context context)
	{
		Type type = new TypeToken<List<String>>(){}.getType();
		return new Gson().fromJson(Preferences.getInstance(context).getString("app_free_credits_country_list",""), type);
	}
	/**
	 * Replaces the stored code list without touching the value list.
	 */
	public static void saveCountryBasedFreeCreditsCountryCodeList(Context context,List<String> countrycodelist)
	{
		String freeCreditsCountryList = new Gson().toJson(countrycodelist);
		Preferences.getEditorInstance(context).putString("app_free_credits_country_list",freeCreditsCountryList);
		Preferences.getEditorInstance(context).commit();

	}
	/**
	 * Returns null before the first save.
	 */
	public static List<String>  getCountryBasedFreeCreditsValueList(Context context)
	{
		Type type = new TypeToken<List<String>>(){}.getType();
		return new Gson().fromJson(Preferences.getInstance(context).getString("app_country_free_credits_list",""), type);
	}
	/**
	 * Replaces the stored value list without touching the code list.
	 */
	public static void saveCountryBasedFreeCreditsValueList(Context context,List<String> creditslist)
	{
		String freeCreditsValueList = new Gson().toJson(creditslist);
		Preferences.getEditorInstance(context).putString("app_country_free_credits_list",freeCreditsValueList);
		Preferences.getEditorInstance(context).commit();

	}
	/**
	 * Defaults to true until saveFindRouteHelpStatus stores false.
	 */
	public static boolean getFindRouteHelpStatus(Context context) {
		return Preferences.getInstance(context).getBoolean("find_route_help", true);
	}

	public static void saveFindRouteHelpStatus(Context context,boolean status) {
		 Preferences.getEditorInstance(context).putBoolean("find_route_help", status).commit();
	}

	/**
	 * Defaults to 1024. With getWarningMemoryLimit's default of 960, the warning sits 64 below the
	 * maximum. The two limits are saved separately, and nothing here checks that the warning stays
	 * below the maximum.
	 */
	public static int getMaximumMemoryLimit(Context context) {
		return Preferences.getInstance(context).getInt("memory_maximum_limit", 1024);
	}

	public static void saveMaximumMemoryLimit(Context context, int memorylimit) {
		Preferences.getEditorInstance(context).putInt("memory_maximum_limit", memorylimit).commit();
	}

	/**
	 * Defaults to 960.
	 */
	public static int getWarningMemoryLimit(Context context) {
		return Preferences.getInstance(context).getInt("memory_warning_limit", 960);
	}

	public static void saveWarningMemoryLimit(Context context, int memorylimit) {
		Preferences.getEditorInstance(context).putInt("memory_warning_limit", memorylimit).commit();
	}

	/**
	 * Returns 0 until a date is saved.
	 */
	public static long getMemoryAlertShownDate(Context context) {
		return Preferences.getInstance(context).getLong("memory_alert_shown_date", 0);
	}

	public static void saveMemoryAlertShownDate(Context context, long alertShownDate) {
		Preferences.getEditorInstance(context).putLong("memory_alert_shown_date", alertShownDate).commit();

	}	

	/**
	 * Reads false until saveMemoryClearStatus stores true.
	 */
	public static boolean getMemoryClearStatus(Context context) {
		return Preferences.getInstance(context).getBoolean("memory_clear_status", false);
	}

	public static void saveMemoryClearStatus(Context context, boolean clearmemory) {
		Preferences.getEditorInstance(context).putBoolean("memory_clear_status", clearmemory).commit();
	}

	/**
	 * Returns 0 until a size is saved.
	 */
	public static int getMemoryLastAppDataSize(Context context) {
		return Preferences.getInstance(context).getInt("memory_last_app_data_size", 0);
	}

	public static void saveMemoryLastAppDataSize(Context context, int size) {
		Preferences.getEditorInstance(context).putInt("memory_last_app_data_size", size).commit();
	}

	/**
	 * The taxi driver and taxi user first-launch flags both default to true and use separate keys.
	 */
	public static boolean getFirstLaunchTaxiDriver(Context context) {
		return Preferences.getInstance(context).getBoolean("taxi_driver_first_launch_status", true);
	}

	public static void saveFirstLaunchTaxiDriver(Context context,boolean status) {
		Preferences.getEditorInstance(context).putBoolean("taxi_driver_first_launch_status", status).commit();
	}

	/**
	 * Reads true until saveFirstLaunchTaxiUser stores false.
	 */
	public static boolean getFirstLaunchTaxiUser(Context context) {
		return Preferences.getInstance(context).getBoolean("taxi_user_first_launch_status", true);
	}

	public static void saveFirstLaunchTaxiUser(Context context,boolean status) {
		Preferences.getEditorInstance(context).putBoolean("taxi_user_first_launch_status", status).commit();
	}

	/**
	 * Defaults to false, so consent counts as not given until it is saved.
	 */
	public static boolean getTermsOfUseConsentStatus(Context context) {
		return Preferences.getInstance(context).getBoolean("terms_of_use_consent_status", false);
	}

	public static void saveTermsOfUseConsentStatus(Context context,boolean status) {
		Preferences.getEditorInstance(context).putBoolean("terms_of_use_consent_status", status).commit();
	}

	/**
	 * Reads false until saveSnapFeedPrivacyPolicyStatus stores true.
	 */
	public static boolean getSnapFeedPrivacyPolicyStatus(Context context) {
		return Preferences.getInstance(context).getBoolean("friends_snap_feed_policy_status", false);
	}

	public static void saveSnapFeedPrivacyPolicyStatus(Context context,boolean status) {
		Preferences.getEditorInstance(context).putBoolean("friends_snap_feed_policy_status", status).commit();
	}

	/**
	 * Reads false until saveAnalyticsDisabled stores true.
	 */
	public static boolean getAnalyticsDisabled(Context context) {
		return Preferences.getInstance(context).getBoolean("friends_analytics_disabled", false);
	}

	public static void saveAnalyticsDisabled(Context context,boolean status) {
		Preferences.getEditorInstance(context).putBoolean("friends_analytics_disabled", status).commit();
	}

	/**
	 * Defaults to true until the setter stores false.
	 */
	public static boolean getArityDefaultHelpScreenStatus(Context context) {
		return Preferences.getInstance(context).getBoolean("arity_default_help_screen_status", true);
	}

	public static void setArityDefaultHelpScreenStatus(Context context,boolean status) {
		Preferences.getEditorInstance(context).putBoolean("arity_default_help_screen_status", status).commit();
	}

	/**
	 * Reads false until setFindingCountrySuccess stores true.
	 */
	public static boolean isFindingCountrySuccess(Context context) {
		return Preferences.getInstance(context).getBoolean("finding_country_success", false);
	}
	public static void setFindingCountrySuccess(Context context,boolean status) {
		Preferences.getEditorInstance(context).putBoolean("finding_country_success", status).commit();
	}

	/**
	 * Stored apart from isFindingCountrySuccess, so its false default is the same whether or not a
	 * country has been found.
	 */
	public static boolean isArityUserFromUS(Context context) {
		return Preferences.getInstance(context).getBoolean("arity_user_from_us", false);
	}
	public static void setArityUserFromUS(Context context, boolean isUSUser) {
		Preferences.getEditorInstance(context).putBoolean("arity_user_from_us", isUSUser).commit();
	}

	/**
	 * The user, group and device ids and the mobile token are four string keys, and each returns
	 * PREF_DEFAULT_NULL until saved.
	 */
	public static String getArityUserID(Context context) {
		return Preferences.getInstance(context).getString("arity_user_id", PREF_DEFAULT_NULL);
	}

	public static void setArityUserID(Context context, String arity_user_id) {
		Preferences.getEditorInstance(context).putString("arity_user_id", arity_user_id).commit();
	}

	public static String getArityUserGroupID(Context context) {
		return Preferences.getInstance(context).getString("arity_group_id", PREF_DEFAULT_NULL);
	}

	public static void setArityUserGroupID(Context context, String arity_user_group_id) {
		Preferences.getEditorInstance(context).putString("arity_group_id", arity_user_group_id).commit();
	}

	public static String getArityDeviceID(Context context) {
		return Preferences.getInstance(context).getString("arity_device_id", PREF_DEFAULT_NULL);
	}

	public static void setArityDeviceID(Context context, String arity_device_id) {
		Preferences.getEditorInstance(context).putString("arity_device_id", arity_device_id).commit();
	}

	public static String getArityMobileToken(Context context) {
		return Preferences.getInstance(context).getString("arity_mobile_token", PREF_DEFAULT_NULL);
	}

	public static void setArityMobileToken(Context context, String arity_token_id) {
		Preferences.getEditorInstance(context).putString("arity_mobile_token", arity_token_id).commit();
	}

	/**
	 * Returns 0 until a score is saved. The difference below is a separate key and is not computed
	 * here.
	 */
	public static int getArityLastDisplayedScore(Context context) {
		return Preferences.getInstance(context).getInt("arity_last_displayed_score", 0);
	}

	public static void setArityLastDisplayedScore(Context context, int score) {
		Preferences.getEditorInstance(context).putInt("arity_last_displayed_score", score).commit();
	}

	/**
	 * Stores whatever difference the caller passes. This class does not derive it from the last
	 * displayed score.
	 */
	public static int getArityScoreDifference(Context context) {
		return Preferences.getInstance(context).getInt("arity_score_difference", 0);
	}

	public static void setArityScoreDifference(Context context, int score) {
		Preferences.getEditorInstance(context).putInt("arity_score_difference", score).commit();
	}

	/**
	 * Stored as a String, unlike the long times elsewhere, and returns PREF_DEFAULT_NULL until
	 * saved.
	 */
	public static String getArityLastScoreCalculatedTime(Context context) {
		return Preferences.getInstance(context).getString("arity_last_score_calculated_time", PREF_DEFAULT_NULL);
	}

	public static void setArityLastScoreCalculatedTime(Context context, String time) {
		Preferences.getEditorInstance(context).putString("arity_last_score_calculated_time", time).commit();
	}

	/**
	 * Read back from the key that setArityArityLastTripId writes. That setter's parameter named
	 * time carries the trip id.
	 */
	public static String getArityLastTripId(Context context) {
		return Preferences.getInstance(context).getString("arity_last_trip_id", PREF_DEFAULT_NULL);
	}

	public static void setArityArityLastTripId(Context context, String time) {
		Preferences.getEditorInstance(context).putString("arity_last_trip_id", time).commit();
	}

	/**
	 * The state and zip codes are separate strings, and each returns PREF_DEFAULT_NULL until
	 * saved.
	 */
	public static String getArityUserStateCode(Context context) {
		return Preferences.getInstance(context).getString("arity_user_state_code", PREF_DEFAULT_NULL);
	}

	public static void setArityUserStateCode(Context context, String statecode) {
		Preferences.getEditorInstance(context).putString("arity_user_state_code", statecode).commit();
	}

	public static String getArityUserZipCode(Context context) {
		return Preferences.getInstance(context).getString("arity_user_zip_code", PREF_DEFAULT_NULL);
	}

	public static void setArityUserZipCode(Context context, String zipcode) {
		Preferences.getEditorInstance(context).putString("arity_user_zip_code", zipcode).commit();
	}

	/**
	 * Falls back to "U" rather than PREF_DEFAULT_NULL, so an unsaved status reads as that letter.
	 */
	public static String getArityUserInsuranceStatus(Context context) {
		return Preferences.getInstance(context).getString("arity_user_insurance_status", "U");
	}

	public static void setArityUserInsuranceStatus(Context context, String status) {
		Preferences.getEditorInstance(context).putString("arity_user_insurance_status", status).commit();
	}

	/**
	 * Returns PREF_DEFAULT_NULL until setGoogleADID stores an id.
	 */
	public static String getGoogleADID(Context context) {
		return Preferences.getInstance(context).getString("google_ad_id", PREF_DEFAULT_NULL);
	}

	public static void setGoogleADID(Context context, String adid) {
		Preferences.getEditorInstance(context).putString("google_ad_id", adid).commit();
	}

	/**
	 * Returns 0 until a count is saved. Saving a count does not update the reached flag below, so
	 * callers keep the two consistent.
	 */
	public static int getArityUserTripsCount(Context context) {
		return Preferences.getInstance(context).getInt("arity_user_trips_count", 0);
	}

	public static void setArityUserTripsCount(Context context, int tripscount) {
		Preferences.getEditorInstance(context).putInt("arity_user_trips_count", tripscount).commit();
	}

	/**
	 * Reads false until setArityRequiredTripsReachedStatus stores true.
	 */
	public static boolean getArityRequiredTripsReachedStatus(Context context) {
		return Preferences.getInstance(context).getBoolean("arity_required_trips_reached_status", false);
	}

	public static void setArityRequiredTripsReachedStatus(Context context, boolean status) {
		Preferences.getEditorInstance(context).putBoolean("arity_required_trips_reached_status", status).commit();
	}

	/**
	 * The IAP offers, shown offers and promotion strings use three keys, and each returns
	 * PREF_DEFAULT_NULL until saved. Their contents are not parsed here.
	 */
	public static String getIAPOffersPreference(Context context) {
		return Preferences.getInstance(context).getString("user_iap_offers", PREF_DEFAULT_NULL);
	}

	public static void setIAPOffersPreference(Context context, String iap_offers) {
	     Preferences.getEditorInstance(context).putString("user_iap_offers", iap_offers).commit();
	}

	/**
	 * Independent of getIAPOffersPreference, so updating one leaves the other as it was.
	 */
	public static String getOffersShownPreference(Context context) {
		return Preferences.getInstance(context).getString("shown_offers", PREF_DEFAULT_NULL);
	}

	public static void setOffersShownPreference(Context context, String shown_offers) {
	    Preferences.getEditorInstance(context).putString("shown_offers", shown_offers).commit();
	}

	/**
	 * Returns PREF_DEFAULT_NULL until setPromotionOrOfferAvailable stores a value. Passing null to
	 * the setter removes the key.
	 */
	public static String getPromotionOrOfferAvailable(Context context) {
		return Preferences.getInstance(context).getString("promotion_offer_available", PREF_DEFAULT_NULL);
	}

	public static void setPromotionOrOfferAvailable(Context context, String promotion_offer) {
		Preferences.getEditorInstance(context).putString("promotion_offer_available", promotion_offer).commit();
	}
}
