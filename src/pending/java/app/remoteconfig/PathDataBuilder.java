/*
 * PathSink that turns path commands into a list of DirectionalPoint entries, each a point with a
 * direction vector. The current point stays open until the next command adds its outgoing point
 * and appends it. The constructor replays a PathSource into itself, folds a pending close into the
 * start entry of the subpath, and appends the last open point. close draws back to the stored
 * start and sets closing, so the next moveTo or the end of construction does that fold. arcTo
 * passes this builder as the sink to PathOps.arcToPath.
 */
package app.remoteconfig;

import java.util.ArrayList;

public final class PathDataBuilder implements PathSink {

    public DirectionalPoint current;
    public boolean closing;
    public int moveIndex;
    public float startX;
    public float startY;
    public final ArrayList segments;
    public boolean smoothPending;
    public boolean smooth;

    public PathDataBuilder(PathOps pathOps, PathSource pathSource) {
        this.segments = new ArrayList();
        this.current = null;
        this.smoothPending = false;
        this.smooth = true;
        this.moveIndex = -1;
        // With no source the builder stays empty, with no current point and moveIndex -1.
        if (pathSource == null) {
            return;
        }
        pathSource.emitTo(this);
        if (this.closing) {
            DirectionalPoint directionalPoint = this.current;
            ArrayList arrayList = this.segments;
            // Fold: the start entry's vector is added to the closing point, which then replaces
            // the start entry, so a closed subpath begins with one joined entry.
            directionalPoint.addVector((DirectionalPoint)arrayList.get(this.moveIndex));
            arrayList.set(this.moveIndex, this.current);
            this.closing = false;
        }
        DirectionalPoint directionalPoint2 = this.current;
        ArrayList arrayList = this.segments;
        if (directionalPoint2 != null) {
            arrayList.add(directionalPoint2);
        }
    }

    @Override
    public final void quadTo(float x1, float y1, float x2, float y2) {
        DirectionalPoint directionalPoint = this.current;
        directionalPoint.addPoint(x1, y1);
        this.segments.add(this.current);
        // The new point's direction runs from control to end; for example, control (1,1) and end
        // (3,2) give (2,1).
        this.current = new DirectionalPoint(x2, y2, x2 - x1, y2 - y1);
        this.closing = false;
    }

    @Override
    public final void moveTo(float x, float y) {
        if (this.closing) {
            this.current.addVector((DirectionalPoint)this.segments.get(this.moveIndex));
            this.segments.set(this.moveIndex, this.current);
            this.closing = false;
        }
        DirectionalPoint directionalPoint = this.current;
        if (directionalPoint != null) {
            this.segments.add(directionalPoint);
        }
        this.startX = x;
        this.startY = y;
        this.current = new DirectionalPoint(x, y, 0.0F, 0.0F);
        // This is the index the start entry will have once appended, used later to fold a closing
        // point into it.
        this.moveIndex = this.segments.size();
    }

    @Override
    public final void curveTo(float cubic1X, float cubic1Y, float cubic2X, float cubic2Y, float endX, float endY) {
        // arcTo clears smooth and sets smoothPending, so only the first curve of an arc adds its
        // first control point and appends the open point. Later curves of the same arc only
        // replace the current point.
        if (this.smooth || this.smoothPending) {
            this.current.addPoint(cubic1X, cubic1Y);
            this.segments.add(this.current);
            this.smoothPending = false;
        }
        this.current = new DirectionalPoint(endX, endY, endX - cubic2X, endY - cubic2Y);
        this.closing = false;
    }

    @Override
    public final void close() {
        // Like lineTo, close needs a current point, so a moveTo must come first.
        lineTo(this.startX, this.startY);
        this.closing = true;
    }

    @Override
    public final void arcTo(float rx, float ry, float angle, boolean largeArc, boolean sweep, float x, float y) {
        this.smoothPending = true;
        this.smooth = false;
        DirectionalPoint directionalPoint = this.current;
        // smooth is set back to true after the conversion, so curves outside arcs always append
        // again.
        PathOps.arcToPath(directionalPoint.x, directionalPoint.y, rx, ry, angle, largeArc, sweep, x, y, this);
        this.smooth = true;
        this.closing = false;
    }

    @Override
    public final void lineTo(float endX, float endY) {
        this.current.addPoint(endX, endY);
        this.segments.add(this.current);
        DirectionalPoint directionalPoint = this.current;
        // The direction is the end minus the previous point; for example, going from (1,1) to
        // (4,5) gives (3,4).
        this.current = new DirectionalPoint(endX, endY, endX - directionalPoint.x, endY - directionalPoint.y);
        this.closing = false;
    }
}
