/*
 * String keys and numeric IDs for remote-config notifications. The helper turns a category into a
 * notification ID, puts the extra names on its launcher and dismiss intents, and tags the hide and
 * don't-show-again broadcasts with the two action strings. The RC_ACTION values are matched
 * against a notification's "action_intent" JSON field.
 */
package com.ne.services.android.navigation.testapp.rcn;

public class RemoteConfigNotificationConstant {
    /**
     * Category names as they appear in remote-config data.
     * RemoteConfigNotificationHelper.getRCNotificationID maps each of these to its own ID below,
     * and any other string to the default ID.
     */
    public static final String CATEGORY_DEBUG = "debug";
    public static final String CATEGORY_GENERAL = "general";
    public static final String CATEGORY_NAVIGATION = "navigation";
    public static final String CATEGORY_COMPASS = "compass";
    public static final String CATEGORY_SEARCH = "search";
    public static final String CATEGORY_UPDATE = "update";
    public static final String CATEGORY_PROMOTION = "promotion";
    public static final String CATEGORY_OFFER = "offer";
    public static final String CATEGORY_ALERT = "alert";
    public static final String CATEGORY_WEATHER_INFO = "weather_info";
    public static final String CATEGORY_WEATHER_ALERT = "weather_alert";

    /**
     * Value stored under EXTRA_NAME_CATEGORY on the launcher intent, so the launched activity can
     * tell that it was opened from a remote-config notification.
     */
    public static final String EXTRA_VALUE_CATEGORY_REMOTE_CONFIG_NOTIFICATION = "remote_config_notification";
    public static final String EXTRA_NAME_CATEGORY = "category";
    public static final String EXTRA_NAME_REMOTE_CONFIG_CATEGORY = "remote_config_category";
    public static final String EXTRA_NAME_REMOTE_CONFIG_MESSAGE_ID = "remote_config_message_ID";
    public static final String EXTRA_NAME_REMOTE_CONFIG_NOTIFICATION_ID = "remote_config_notification_id";

    /**
     * Each ID is used both as the notification ID and as the launcher PendingIntent request code.
     * The helper uses ID + 1 as the request code for the broadcast actions, so "general" (110)
     * uses 111 for Hide and Don't Show Again.
     */
    public static final int EXTRA_VALUE_RC_NOTIFICATION_ID_DEBUG = 101;
    public static final int EXTRA_VALUE_RC_NOTIFICATION_ID_DEFAULT = 102;
    public static final int EXTRA_VALUE_RC_NOTIFICATION_ID_GENERAL = 110;
    public static final int EXTRA_VALUE_RC_NOTIFICATION_ID_COMPASS = 130;
    public static final int EXTRA_VALUE_RC_NOTIFICATION_ID_NAVIGATION = 120;
    public static final int EXTRA_VALUE_RC_NOTIFICATION_ID_SEARCH = 140;
    public static final int EXTRA_VALUE_RC_NOTIFICATION_ID_UPDATE = 150;
    public static final int EXTRA_VALUE_RC_NOTIFICATION_ID_PROMOTION = 160;
    public static final int EXTRA_VALUE_RC_NOTIFICATION_ID_OFFER = 170;
    public static final int EXTRA_VALUE_RC_NOTIFICATION_ID_ALERT = 180;
    public static final int EXTRA_VALUE_RC_NOTIFICATION_ID_WEATHER_INFO = 190;
    public static final int EXTRA_VALUE_RC_NOTIFICATION_ID_WEATHER_ALERT = 210;
    /**
     * Set as the intent action on broadcasts to NotificationDismissReceiver. Both broadcasts share
     * one request code, so only this action string keeps their PendingIntents apart.
     */
    public static final String NOTIFICATION_REMOTE_CONFIG_ACTION_HIDE = "com.belrarix.intent.action.NOTIFICATION_REMOTE_CONFIG_ACTION_HIDE";
    public static final String NOTIFICATION_REMOTE_CONFIG_ACTION_DONT_SHOW_AGAIN = "com.belrarix.intent.action.NOTIFICATION_REMOTE_CONFIG_ACTION_DONT_SHOW_AGAIN";

    // Values of a notification's action_intent
    public static final String RC_ACTION_MAIN_MAP = "main_map";
    /**
     * Same text as CATEGORY_COMPASS, but it is matched against "action_intent", not against a
     * category.
     */
    public static final String RC_ACTION_COMPASS = "compass";
    public static final String RC_ACTION_SEARCH = "search";
    public static final String RC_ACTION_APP_UPDATE = "app_update";
    public static final String RC_ACTION_STORE = "store";
    public static final String RC_ACTION_DOWNLOAD_MAP = "download_map";
}
