/*
 * Value object for zooming to a route. Only the top and bottom margins vary; route index -1, side
 * margins of 30 and a duration of 0.8 are written in as constants.
 */
package app.remoteconfig;

public final class ZoomToRoute extends RemoteConfigBase {
    public final int bottomMargin;
    public final int topMargin;

    public ZoomToRoute(int topMargin, int bottomMargin) {
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoomToRoute)) {
            return false;
        }
        ZoomToRoute zoomToRoute = (ZoomToRoute) obj;
        // The float comparison is between two equal constants, so equality rests on the two
        // margins alone.
        return this.topMargin == zoomToRoute.topMargin && this.bottomMargin == zoomToRoute.bottomMargin && Float.compare(0.8f, 0.8f) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds -1, 30, the top margin, 30 and the bottom margin in that order with a multiplier
        // of 31, then adds the hash of 0.8. Equal margins therefore give equal hashes, which is
        // consistent with equals.
        return Float.hashCode(0.8f) + CodeUtils2.hashIntCombine(this.bottomMargin, CodeUtils2.hashIntCombine(30, CodeUtils2.hashIntCombine(this.topMargin, CodeUtils2.hashIntCombine(30, Integer.hashCode(-1) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return StringConcat.join(this.topMargin, this.bottomMargin, "ZoomToRoute(routeIndex=-1, leftMargin=30, topMargin=", ", rightMargin=30, bottomMargin=", ", duration=0.8)");
    }
}
