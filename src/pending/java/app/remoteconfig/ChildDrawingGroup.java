/*
 * Lets a subclass draw any child View onto the native canvas held by a CanvasHolder through
 * ViewGroup.drawChild. The overrides stop layout and invalidation at this group, give it a size of
 * zero and make it report zero children.
 */
package app.remoteconfig;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

// A view group used only to draw child views; it never measures or lays them out.
public abstract class ChildDrawingGroup extends ViewGroup {
    /**
     * Casts canvasHolder to CameraCoordinatesImpl to reach its nativeCanvas, so any other holder
     * type throws ClassCastException.
     */
    public final void drawChildFrom(CanvasHolder canvasHolder, View child, long drawingTime) {
        Canvas defaultCanvas = CanvasDefaults.defaultCanvas;
        super.drawChild(((CameraCoordinatesImpl) canvasHolder).nativeCanvas, child, drawingTime);
    }

    /**
     * Left empty so that layout requests stop here instead of passing up the view hierarchy.
     */
    @Override // android.view.View
    public final void forceLayout() {
    }

    @Override // android.view.View
    public final void requestLayout() {
    }

    @Override // android.view.ViewGroup
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // Returning null ends the upward invalidation walk at this group.
        return null;
    }

    @Override // android.view.ViewGroup
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public ChildDrawingGroup(Context context) {
        super(context);
    }

    @Override // android.view.ViewGroup
    public int getChildCount() {
        // Always 0, so code that counts or loops over children through this method sees none.
        return 0;
    }
}
