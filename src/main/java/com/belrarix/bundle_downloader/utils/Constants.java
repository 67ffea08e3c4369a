/*
 * Holds the string keys, notification channel ids, notification ids, service-type values and
 * work-name tags used across the bundle downloader as static compile-time constants. Callers read
 * them directly, so changing any value changes the key or id that both sides of an exchange must
 * agree on.
 */
package com.belrarix.bundle_downloader.utils;

public final class Constants {
    /**
     * Eagerly created instance; every other field is static, so callers can read them without it.
     */
    public static final Constants INSTANCE = new Constants();

    // Key for input data
    public static final String KEY_SERVICE_TYPE = "serviceType";

    // TITLE
    public static final String TITLE_BACKGROUND_UPDATE_CHECK = "Check for Updates in Background";
    public static final String TITLE_BACKGROUND_UPDATE_DOWNLOAD = "Downloading Updates in Background";

    // Notification channel ID
    public static final String CHANNEL_ID_BACKGROUND_UPDATE_CHECK = "background_update_check";
    /**
     * Android notification channels are identified by these ids, so they must stay distinct and
     * stable once channels exist on a device.
     */
    public static final String CHANNEL_ID_BACKGROUND_UPDATE_DOWNLOAD = "background_update_download";

    // Notification ID
    public static final int NOTIFICATION_ID_UPDATE_CHECK_FOREGROUND_WORKER = 5;
    /**
     * Android replaces a posted notification that shares an id, so each of these values (5, 6 and
     * 11 to 16) must stay unique.
     */
    public static final int NOTIFICATION_ID_UPDATE_DOWNLOAD_FOREGROUND_WORKER = 6;
    public static final int NOTIFICATION_ID_DOWNLOAD_BUNDLE_UPDATE = 11;
    public static final int NOTIFICATION_ID_ITC_ARABIC_VOICE_UPDATE = 12;
    public static final int NOTIFICATION_ID_ITC_OFFLINE_BUNDLE_UPDATE = 13;
    public static final int NOTIFICATION_ID_ITC_MAP_PACK_UPDATE = 14;
    public static final int NOTIFICATION_ID_ITC_DIRECTION_PACK_UPDATE = 15;
    public static final int NOTIFICATION_ID_ITC_SEARCH_PACK_UPDATE = 16;

    // Values for 'serviceType' input data
    public static final String VALUE_SERVICE_TYPE_VERSION_CHECK = "versionCheck";
    /**
     * Possible values stored under KEY_SERVICE_TYPE; each string is distinct so a receiver can
     * tell the requested job apart.
     */
    public static final String VALUE_SERVICE_TYPE_ITC_ARABIC_VOICE_DOWNLOAD = "arabicVoiceDownloadITC";
    public static final String VALUE_SERVICE_TYPE_ITC_OFFLINE_BUNDLE_DOWNLOAD = "offlineBundleDownloadITC";
    public static final String VALUE_SERVICE_TYPE_ITC_MAP_FILE_DOWNLOAD = "mapFileDownloadITC";
    public static final String VALUE_SERVICE_TYPE_ITC_DIRECTION_FILE_DOWNLOAD = "directionFileDownloadITC";
    public static final String VALUE_SERVICE_TYPE_ITC_SEARCH_FILE_DOWNLOAD = "searchFileDownloadITC";

    // Worker work name tags
    public static final String TAG_DOWNLOAD_ITC_DIRECTION_WORKER = "download_itc_direction_worker";
    public static final String TAG_DOWNLOAD_ITC_ARABIC_VOICE_WORKER = "download_itc_arabic_voice_worker";
    public static final String TAG_DOWNLOAD_ITC_OFFLINE_BUNDLE_WORKER = "download_itc_offline_bundle_worker";
    public static final String TAG_DOWNLOAD_ITC_MAP_WORKER = "download_itc_map_worker";

    public static final String TAG_DOWNLOAD_ITC_SEARCH_WORKER = "download_itc_search_worker";
}
