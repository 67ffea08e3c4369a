package app.remoteconfig;

/** Whether the camera follows the location, and with north or the heading up. */
public enum CameraMode {
    NONE,
    FOLLOW_NORTH_UP,
    FOLLOW_HEADING_UP,
}
