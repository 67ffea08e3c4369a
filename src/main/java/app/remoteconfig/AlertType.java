/*
 * Enumerates alert kinds for update-check and download failures, with ALERT_TYPE_NONE meaning no
 * alert.
 */
package app.remoteconfig;

public enum AlertType {
    ALERT_TYPE_MAP_INIT_UPDATE_CHECK_FAILED,
    ALERT_TYPE_MAP_INIT_DOWNLOAD_FAILED,
    ALERT_TYPE_REGION_FILE_DOWNLOAD_FAILED,
    ALERT_TYPE_FONT_FILE_DOWNLOAD_FAILED,
    ALERT_TYPE_OFFLINE_BUNDLE_DOWNLOAD_FAILED,
    ALERT_TYPE_NONE;

}
