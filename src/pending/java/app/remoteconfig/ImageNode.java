/*
 * A vector node of type "image" holding a name, fill, stroke, clip and mask points and a transform
 * matrix set through TransformTarget.
 */
package app.remoteconfig;

import android.graphics.Matrix;

public final class ImageNode extends VectorNodeBase implements TransformTarget {
    public String name;
    public Point2 fill;
    public Point2 stroke;
    public Point2 clip;
    public Point2 mask;
    public Matrix transform;

    @Override
    public final void setTransform(Matrix obj) {
        this.transform = obj;
    }

    @Override
    public final String getType() {
        return "image";
    }
}
