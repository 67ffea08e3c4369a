/*
 * Mutable holder for one orientation of a ConstraintWidgetBase: six widget references, four
 * resolution flags, chain data and a bias. Only parent, orientation and isChained are fixed; bias
 * starts at 0 and the other fields at Java defaults.
 */
package app.remoteconfig;

import java.util.ArrayList;

public final class WidgetAnchors {

    public final int orientation;
    public final ConstraintWidgetBase parent;
    public ConstraintWidgetBase bottom, baseline, center, top, right, left;
    public boolean bottomResolved;
    public ArrayList chain;
    public int chainIndex;
    public int chainSize;
    public final boolean isChained;
    public boolean leftResolved, topResolved, rightResolved;
    public float bias;

    public WidgetAnchors(ConstraintWidgetBase parent, int orientation, boolean isChained) {
        this.bias = 0.0f;
        this.parent = parent;
        this.orientation = orientation;
        this.isChained = isChained;
    }
}
