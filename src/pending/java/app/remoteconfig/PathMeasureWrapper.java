/*
 * Lets an Android PathMeasure work on PathBuilder objects by handing it their internal
 * android.graphics.Path.
 */
package app.remoteconfig;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure measure;

    public PathMeasureWrapper(PathMeasure measure) {
        this.measure = measure;
    }

    public final boolean getSegment(float startDistance, float stopDistance, PathBuilder accumulator) {
        // A null accumulator fails this check, so a warning is logged and false is returned
        // without touching the measure.
        if (accumulator instanceof PathBuilder) {
            Path path = accumulator.internalPath;
            return this.measure.getSegment(startDistance, stopDistance, path, true);
        }
        Log2.warn("Unable to obtain android.graphics.Path");
        return false;
    }

    public final void setPath(PathBuilder path, boolean forceClosed) {
        Path androidPath;
        if (path != null) {
            if (!(path instanceof PathBuilder)) {
                Log2.warn("Unable to obtain android.graphics.Path");
                return;
            }
            androidPath = path.internalPath;
        } else {
            // A null path is passed on as null, which clears the measure's current path.
            androidPath = null;
        }
        this.measure.setPath(androidPath, forceClosed);
    }
}
