/*
 * Abstract base whose subclasses supply view measurements, paddings, modes and view attach,
 * detach, recycle and offset operations for the orientation chosen by the factory. The base class
 * itself only keeps lastTotalSpace and derives the change in total space from it. Three
 * constructors fill the same Object-typed fields with different kinds of values: a layout manager
 * with a Rect, an int with two strings, or a HelperHost with a HelperState.
 */
package app.remoteconfig;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper {

    public int lastTotalSpace;

    public final Object layoutManager;

    public final Object tempRect;

    public OrientationHelper(androidx.recyclerview.widget.b manager) {
        // Integer.MIN_VALUE marks that no total space has been recorded, so getTotalSpaceChange
        // returns 0 while this marker stays.
        this.lastTotalSpace = Integer.MIN_VALUE;
        this.tempRect = new Rect();
        this.layoutManager = manager;
    }

    public OrientationHelper(int lastTotalSpace, String layoutManager, String tempRect) {
        this.lastTotalSpace = lastTotalSpace;
        this.layoutManager = layoutManager;
        this.tempRect = tempRect;
    }

    public OrientationHelper(HelperHost host) {
        // Starts at 0, not at the unset marker, so getTotalSpaceChange returns getTotalSpace() in
        // full until the field is updated; a total of 480 gives 480.
        this.lastTotalSpace = 0;
        this.tempRect = new HelperState();
        this.layoutManager = host;
    }

    /**
     * Orientation 0 and 1 each get an OrientationHelperWrapper carrying that code. Any other
     * value, such as 2, logs an error and returns null, so callers must handle null.
     */
    public static OrientationHelper createOrientationHelper(androidx.recyclerview.widget.b manager, int i) {
        if (i == 0) {
            return new OrientationHelperWrapper(manager, 0);
        }
        if (i == 1) {
            return new OrientationHelperWrapper(manager, 1);
        }
        Logger3.error("invalid orientation");
        return null;
    }

    public abstract void addView(SourceDescriptor descriptor);

    public abstract void attachView(SourceDescriptor descriptor);

    public abstract void detachView(SourceDescriptor descriptor);

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMarginEnd(View view);

    public abstract int getDecoratedMarginStart(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getMode();

    public abstract int getModeInOther();

    public abstract int getStartAfterPadding();

    public abstract int getStartPadding();

    public abstract int getTotalSpace();

    public int getTotalSpaceChange() {
        if (Integer.MIN_VALUE == this.lastTotalSpace) {
            return 0;
        }
        // Example: a recorded 1000 with a current total of 1080 gives 80; a shrink to 900 gives
        // -100.
        return getTotalSpace() - this.lastTotalSpace;
    }

    public abstract TrackedInfo getTrackedInfo(SourceDescriptor descriptor);

    public abstract void offsetChildren(int i);

    public abstract void recycleView(SourceDescriptor descriptor);

    public abstract void removeAndRecycleView(SourceDescriptor descriptor);

    public abstract void removeView(SourceDescriptor descriptor);
}
