package app.remoteconfig;

import android.graphics.Bitmap;

/** Written from its callers: told the map's frame that MapController.captureFrame drew. */
public interface BitmapCaptureListener {
    void onCaptured(Bitmap bitmap);
}
