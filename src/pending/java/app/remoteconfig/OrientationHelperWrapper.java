/*
 * Measures child views and the layout manager along one axis for a RecyclerView layout, with mode
 * choosing the axis. Each override branches on mode: positions come from the static b helpers,
 * margins come from the child's ItemLayoutParams, and sizes and paddings come from the
 * layoutManager fields. The margin queries fill the shared tempRect through U before reading it.
 * offsetChildren moves all children along the chosen axis.
 */
package app.remoteconfig;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.b;

public final class OrientationHelperWrapper extends BaseOrientationHelper {
    // 0 measures along the horizontal axis, any other value along the vertical one
    public final int mode;

    public OrientationHelperWrapper(b layoutManager, int mode) {
        super(layoutManager);
        this.mode = mode;
    }

    @Override
    public int getDecoratedStart(View view) {
        // The cast requires every child to carry ItemLayoutParams.
        ViewGroup.MarginLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        int mode = this.mode;
        int viewStart;
        int margin;
        switch (mode) {
            case 0:
                viewStart = b.O(view);
                margin = params.rightMargin;
                break;
            default: {
                viewStart = b.J(view);
                margin = params.bottomMargin;
            }
        }
        // For example, b.O giving 100 with a right margin of 8 yields 108.
        int decorated = viewStart + margin;
        return decorated;
    }

    @Override
    public int getDecoratedEnd(View view) {
        ViewGroup.MarginLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        int mode = this.mode;
        int viewEnd;
        int margin;
        switch (mode) {
            case 0: {
                viewEnd = b.N(view) + params.leftMargin;
                margin = params.rightMargin;
                break;
            }
            default: {
                viewEnd = b.M(view) + params.topMargin;
                margin = params.bottomMargin;
                break;
            }
        }
        // Both margins of the axis are added, so b.N of 50 with a left margin of 4 and a right
        // margin of 6 gives 60.
        viewEnd = viewEnd + margin;
        return viewEnd;
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        ViewGroup.MarginLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        int mode = this.mode;
        int size;
        int margin;
        switch (mode) {
            case 0:
                // This pairing is the opposite of getDecoratedEnd: mode 0 adds top and bottom
                // margins to b.M, and other modes add left and right margins to b.N.
                size = b.M(view) + params.topMargin;
                margin = params.bottomMargin;
                break;
            default: {
                size = b.N(view) + params.leftMargin;
                margin = params.rightMargin;
            }
        }
        int measurement = size + margin;
        return measurement;
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        ViewGroup.MarginLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        int mode = this.mode;
        int position;
        switch (mode) {
            case 0:
                // Only one margin is subtracted, and nothing is added back.
                position = b.L(view) - params.leftMargin;
                break;
            default: {
                position = b.P(view) - params.topMargin;
            }
        }
        int result = position;
        return result;
    }

    @Override
    public int getStartAfterPadding() {
        // Returns the raw n or o field, with no padding removed.
        return mode == 0 ? ((b) layoutManager).n : ((b) layoutManager).o;
    }

    @Override
    public int getEndAfterPadding() {
        int size;
        int padding;
        int mode = this.mode;
        Object thisLayoutManager = this.layoutManager;
        switch (mode) {
            case 0: {
                size = ((b) thisLayoutManager).n;
                padding = ((b) thisLayoutManager).getPaddingRight();
                break;
            }
            default: {
                size = ((b) thisLayoutManager).o;
                padding = ((b) thisLayoutManager).getPaddingBottom();
            }
        }
        // For example, n = 1080 with a right padding of 16 gives 1064.
        int result = size - padding;
        return result;
    }

    @Override
    public int getStartPadding() {
        // Returns the right padding in mode 0 and the bottom padding otherwise.
        return mode == 0 ? ((b) layoutManager).getPaddingRight() : ((b) layoutManager).getPaddingBottom();
    }

    @Override
    public int getEndPadding() {
        // Returns l in mode 0 and m otherwise. getModeInOther returns the other of the two.
        return mode == 0 ? ((b) layoutManager).l : ((b) layoutManager).m;
    }

    @Override
    public int getModeInOther() {
        return mode == 0 ? ((b) layoutManager).m : ((b) layoutManager).l;
    }

    @Override
    public int getMode() {
        int mode = this.mode;
        Object obj = this.layoutManager;
        switch (mode) {
            case 0:
                return ((b) obj).getPaddingLeft();
        }
        return ((b) obj).getPaddingTop();
    }

    @Override
    public int getTotalSpace() {
        int padding;
        int mode = this.mode;
        Object obj = this.layoutManager;
        int space;
        switch (mode) {
            case 0:
                space = ((b) obj).n - ((b) obj).getPaddingLeft();
                padding = ((b) obj).getPaddingRight();
                break;
            default: {
                space = ((b) obj).o - ((b) obj).getPaddingTop();
                padding = ((b) obj).getPaddingBottom();
            }
        }
        // Both paddings are removed: n = 1080 with 16 on each side gives 1048.
        int result = space - padding;
        return result;
    }

    @Override
    public int getDecoratedMarginStart(View view) {
        Object thisTempRect = this.tempRect;
        Object thisLayoutManager = this.layoutManager;
        // U overwrites the shared tempRect for this view, so the edge must be read right after the
        // call. Any other U call in between would change it.
        switch (mode) {
            case 0: {
                ((b) thisLayoutManager).U((Rect) thisTempRect, view);
                return ((Rect) thisTempRect).right;
            }
            default: {
                ((b) thisLayoutManager).U((Rect) thisTempRect, view);
                return ((Rect) thisTempRect).bottom;
            }
        }
    }

    @Override
    public int getDecoratedMarginEnd(View view) {
        Object thisTempRect = this.tempRect;
        Object thisLayoutManager = this.layoutManager;
        // Same fill-then-read order as the start query, reading left or top instead.
        switch (mode) {
            case 0: {
                ((b) thisLayoutManager).U((Rect) thisTempRect, view);
                return ((Rect) thisTempRect).left;
            }
            default: {
                ((b) thisLayoutManager).U((Rect) thisTempRect, view);
                return ((Rect) thisTempRect).top;
            }
        }
    }

    @Override
    public void offsetChildren(int amount) {
        int mode = this.mode;
        Object thisLayoutManager = this.layoutManager;
        // Mode 0 shifts the children with Z, and any other mode with a0.
        switch (mode) {
            case 0:
                ((b) thisLayoutManager).Z(amount);
                break;
            default:
                ((b) thisLayoutManager).a0(amount);
        }
    }
}
