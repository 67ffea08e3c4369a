/*
 * Holds reusable drawing state for one LineChartFillRenderer: a Path created once with the holder,
 * and a bitmap array that the constructor leaves null.
 */
package app.remoteconfig;

import android.graphics.Bitmap;
import android.graphics.Path;

public final class PathBitmapHolder {

    public Bitmap[] bitmaps;
    public final LineChartFillRenderer renderer;
    public final Path path = new Path();

    public PathBitmapHolder(LineChartFillRenderer lineChartFillRenderer) {
        this.renderer = lineChartFillRenderer;
    }
}
