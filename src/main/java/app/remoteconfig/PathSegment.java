/*
 * Holds a growing list of points together with a Polyline2 reference, an integer origin code and
 * two mutable doubles.
 */
package app.remoteconfig;

import java.util.ArrayList;

public final class PathSegment {
    public final Polyline2 contextExtras;
    public final ArrayList points;
    public final int originCode;
    public double sourceLine;
    public double offsetStart;

    public PathSegment(Polyline2 contextExtras, int originCode) {
        this.contextExtras = contextExtras;
        this.originCode = originCode;
        // The points list starts empty, and both double fields start at 0.0 until assigned.
        this.points = new ArrayList();
    }
}
