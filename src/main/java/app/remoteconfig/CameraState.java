package app.remoteconfig;

/**
 * The camera as MapController.getCameraState reports it: the camera position, with its rotation
 * also given as a bearing (radians, clockwise) and its tilt as a pitch, and the id of the request
 * that a caller sets when it hands the state back.
 */
public class CameraState extends CameraPosition2 {
    public float bearing;
    public float pitch;
    public int id;
}
