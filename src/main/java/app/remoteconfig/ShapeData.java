/*
 * Mutable shape description made of a starting point, a closed flag and a list of curves.
 */
package app.remoteconfig;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public final ArrayList curves;
    public PointF initialPoint;
    public boolean closed;

    public ShapeData(PointF initialPoint, boolean closed, List list) {
        this.curves = new ArrayList<>();
        this.initialPoint = initialPoint;
        this.closed = closed;
        // Elements are copied into this object's own list, so later additions to or removals from
        // the caller's list do not change these curves.
        this.curves.addAll(list);
    }

    /**
     * Leaves initialPoint null and closed false, with an empty curve list.
     */
    public ShapeData() {
        this.curves = new ArrayList<>();
    }

    @Override
    public String toString() {
        return "ShapeData{numCurves=" + this.curves.size() + "closed=" + this.closed + '}';
    }
}
