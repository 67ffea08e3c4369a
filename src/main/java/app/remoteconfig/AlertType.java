package app.remoteconfig;

/** The map set-up step that failed, for the retry that the error alert offers. */
public enum AlertType {
    ALERT_TYPE_MAP_INIT_UPDATE_CHECK_FAILED,
    ALERT_TYPE_MAP_INIT_DOWNLOAD_FAILED,
    ALERT_TYPE_REGION_FILE_DOWNLOAD_FAILED,
    ALERT_TYPE_FONT_FILE_DOWNLOAD_FAILED
}
