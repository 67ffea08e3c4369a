/*
 * Renders an android Picture into a new Bitmap through Bitmap.createBitmap.
 */
package app.remoteconfig;

import android.graphics.Bitmap;
import android.graphics.Picture;

public abstract class PictureBitmapUtils {
    public static Bitmap toBitmap(Picture picture) {
        return Bitmap.createBitmap(picture);
    }
}
