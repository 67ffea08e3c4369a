package app.remoteconfig;

/**
 * One answer of the map engine's free-drive road matcher (FreeDriveSnap.snap): whether the fix was
 * matched to a road, the matcher's state and confidence (0 to 1), and the position and bearing to
 * show, the snapped ones when matched, else the raw ones.
 */
public final class SnapResult {
    public final boolean matched;
    public final String state;
    public final double confidence;
    public final double latitude;
    public final double longitude;
    public final double bearing;

    public SnapResult(boolean matched, String state, double confidence, double latitude, double longitude, double bearing) {
        this.matched = matched;
        this.state = state;
        this.confidence = confidence;
        this.latitude = latitude;
        this.longitude = longitude;
        this.bearing = bearing;
    }
}
