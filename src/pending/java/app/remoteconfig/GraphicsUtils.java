package app.remoteconfig;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

/**
 * Utility methods that are repeatedly used in multiple places.
 */
public abstract class GraphicsUtils {

    /**
     * Shared static scratch state; none of these objects are safe to use from two threads at once.
     */
    public static final Matrix scratchMatrix = new Matrix();

    public static final ObjectPool measurePool = new ObjectPool(3);
    public static final ObjectPool path1Pool = new ObjectPool(4);
    public static final ObjectPool path2Pool = new ObjectPool(5);
    public static final ObjectPool tmpPool = new ObjectPool(6);

    /**
     * sqrt(2)/2 is about 0.7071.
     */
    public static final float HALF_SQRT2 = (float) (Math.sqrt(2) / 2.0);

    /**
     * Closes a resource, ignoring any checked exception thrown.
     */
    public static void closeQuietly(Closeable resource) {
        try {
            resource.close();
        } catch (RuntimeException e) {
            // Runtime exceptions are rethrown; only checked ones are swallowed.
            throw e;
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Trims the {@link Path} to the part between the start and end percents of its length,
     * shifted by the offset percent. The trimmed part may wrap around the end of the path.
     */
    public static void trimPath(Path path, float startPercent, float endPercent, float offsetPercent) {
        // Pooled objects are used without being returned here, so they are reused across calls.
        PathMeasure measure = (PathMeasure) measurePool.get();
        Path path1 = (Path) path1Pool.get();
        Path path2 = (Path) path2Pool.get();

        measure.setPath(path, false);

        float length = measure.getLength();
        // Skips a full reversed range, a path shorter than 1 px, or a range within 1% of the whole
        // length.
        if ((startPercent == 1f && endPercent == 0f) || length < 1f || Math.abs(endPercent - startPercent - 1f) < 0.01) {
            // Nothing to trim.
            return;
        }
        // Ordering the percents means a reversed start and end trims the same span.
        float minStartPercent = Math.min(startPercent, endPercent);
        float maxStartPercent = Math.max(startPercent, endPercent);

        float minStartIndex = minStartPercent * length;
        float maxStartIndex = maxStartPercent * length;

        float offsetIndex = offsetPercent * length;

        minStartIndex += offsetIndex;
        maxStartIndex += offsetIndex;

        // If the trim values apply the offset so the path wraps around, bring them
        // into range.
        if (minStartIndex >= length && maxStartIndex >= length) {
            minStartIndex = MathUtil.wrap(minStartIndex, length);
            maxStartIndex = MathUtil.wrap(maxStartIndex, length);
        }

        if (minStartIndex < 0f) {
            minStartIndex = MathUtil.wrap(minStartIndex, length);
        }
        if (maxStartIndex < 0f) {
            maxStartIndex = MathUtil.wrap(maxStartIndex, length);
        }

        // Empty trim range: nothing is rendered
        if (minStartIndex == maxStartIndex) {
            path.reset();
            return;
        }

        // A start at or past the end means the range crosses the path's end; a negative start
        // marks the wrapped part.
        if (minStartIndex >= maxStartIndex) {
            minStartIndex -= length;
        }

        path1.reset();
        measure.getSegment(minStartIndex, maxStartIndex, path1, true);

        // The part past the end is added as a second segment from the start of the path.
        if (maxStartIndex > length) {
            path2.reset();
            measure.getSegment(0f, maxStartIndex % length, path2, true);
            path1.addPath(path2);
        } else if (minStartIndex < 0f) {
            path2.reset();
            measure.getSegment(minStartIndex + length, length, path2, true);
            path1.addPath(path2);
        }
        path.set(path1);
    }

    /**
     * Scales a bitmap to the given dimensions, recycling the original when a new bitmap is
     * created.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // Returns the same instance when no scaling is needed; otherwise the input is recycled and
        // must not be used again.
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        bitmap.recycle();
        return scaledBitmap;
    }

    /**
     * Returns the display density of the system resources.
     */
    public static float getSystemDensity() {
        // Uses system resources, so per-context density overrides are ignored.
        return (Resources.getSystem().getDisplayMetrics().density);
    }
}
