package app.remoteconfig;

/** Written from its callers: the second name under which callers take the captured map frame. */
public interface CapturedCallback extends BitmapCaptureListener {
}
