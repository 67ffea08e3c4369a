/*
 * Defines a pool that hands out, takes back and trims bitmaps by size and config.
 */
package app.remoteconfig;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap get(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void trimMemory(int level);

    void clearMemory();
}
