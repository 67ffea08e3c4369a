/*
 * Base for path transforms; each instance creates its own Matrix, and subclasses implement
 * transform.
 */
package app.remoteconfig;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathTransformer {
    public final Matrix matrix;

    public PathTransformer() {
        this.matrix = new Matrix();
    }

    public abstract void transform(Matrix matrix, Path path);
}
