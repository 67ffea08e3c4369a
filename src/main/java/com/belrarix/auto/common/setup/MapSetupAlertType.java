/*
 * Failure kinds that the setup screen maps to retry events; ALERT_TYPE_NONE means there is no
 * alert and no Retry action.
 */
package com.belrarix.auto.common.setup;

/**
 * Alert types for map setup.
 */
public enum MapSetupAlertType {
    ALERT_TYPE_MAP_INIT_UPDATE_CHECK_FAILED,
    ALERT_TYPE_MAP_INIT_DOWNLOAD_FAILED,
    ALERT_TYPE_REGION_FILE_DOWNLOAD_FAILED,
    ALERT_TYPE_FONT_FILE_DOWNLOAD_FAILED,
    ALERT_TYPE_OFFLINE_BUNDLE_DOWNLOAD_FAILED,
    ALERT_TYPE_NONE;

}
