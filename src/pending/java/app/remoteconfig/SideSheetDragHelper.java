/*
 * Supplies the edge-specific geometry for a SideSheetBehavior drag. Mode 0 measures against the
 * left edge and left margins, and any other mode uses the right edge and right margins. Offsets,
 * the slide fraction, fling checks and margin updates all derive from the behavior's fields and
 * from getMinOffset and getMaxOffset. Those two methods therefore define the travel range that the
 * other methods interpolate across.
 */
package app.remoteconfig;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragHelper extends DatabaseUtils2 {
    /**
     * Fixed at construction: 0 selects the left-edge formulas and every other value the right-edge
     * ones.
     */
    public final int mode;
    public final SideSheetBehavior behavior;

    public SideSheetDragHelper(SideSheetBehavior sideSheetBehavior, int i) {
        super();
        this.mode = i;
        this.behavior = sideSheetBehavior;
    }

    @Override
    public final float computeFraction(int i) {
        switch (this.mode) {
            case 0:
                float minOffset = getMinOffset();
                // Gives the linear position within [min, max]: with min -300 and max 0, i = -150
                // gives 0.5. Equal bounds divide by zero and give NaN or infinity as floats.
                return (i - minOffset) / (getMaxOffset() - minOffset);
            default:
                float i2 = this.behavior.m;
                // Measured back from behavior.m: with m 1080 and max 780, i = 930 gives 150 / 300
                // = 0.5.
                return (i2 - i) / (i2 - getMaxOffset());
        }
    }

    @Override
    public final int getEdgeMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.mode) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final int getEdgeOffset(View view) {
        switch (this.mode) {
            case 0:
                return view.getRight() + this.behavior.o;
            default:
                return view.getLeft() - this.behavior.o;
        }
    }

    @Override
    public final int getHiddenOffset() {
        switch (this.mode) {
            case 0:
                return -this.behavior.l;
            default:
                return getMaxOffset();
        }
    }

    @Override
    public final int getMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.mode) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final int getMaxOffset() {
        switch (this.mode) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                // Clamped so that a negative sum becomes 0.
                return Math.max(0, sideSheetBehavior.n + sideSheetBehavior.o);
            default:
                SideSheetBehavior sideSheetBehavior2 = this.behavior;
                // With m 1080, l 300 and o 0 this gives 780; if l + o exceeds m the result is
                // clamped to 0.
                return Math.max(0, (sideSheetBehavior2.m - sideSheetBehavior2.l) - sideSheetBehavior2.o);
        }
    }

    @Override
    public final int getMinOffset() {
        switch (this.mode) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return (-sideSheetBehavior.l) - sideSheetBehavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        switch (this.mode) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int getSettleDirection() {
        switch (this.mode) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final int getSettledOffset() {
        switch (this.mode) {
            case 0:
                return this.behavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override
    public final boolean isBeyondThreshold(View view, float f) {
        switch (this.mode) {
            case 0:
                return Math.abs(f * this.behavior.k + ((float) view.getLeft())) > 0.5f;
            default:
                return Math.abs(f * this.behavior.k + ((float) view.getRight())) > 0.5f;
        }
    }

    @Override
    public final boolean isFastFling(float f, float f2) {
        switch (this.mode) {
            case 0:
                // Both modes share one rule: horizontal speed must exceed vertical speed and also
                // exceed 500, so (600, 100) passes but (400, 0) and (600, 700) do not.
                return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500.0f;
            default:
                return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500.0f;
        }
    }

    @Override
    public final boolean isFlingForward(float f) {
        switch (this.mode) {
            case 0:
                return f > 0.0f;
            default:
                return f < 0.0f;
        }
    }

    @Override
    public final boolean isPastHalfway(View view) {
        switch (this.mode) {
            case 0:
                // Mode 0 compares the right edge with half the travel range, using integer
                // division; min -300 and max 0 give 150.
                return view.getRight() < (getMaxOffset() - getMinOffset()) / 2;
            default:
                // The other mode compares the left edge with the midpoint of max and m; max 780
                // and m 1080 give 930.
                return view.getLeft() > (getMaxOffset() + this.behavior.m) / 2;
        }
    }

    @Override
    public final void applyMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        switch (this.mode) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                // Margins change only while i is at most behavior.m; larger values leave the
                // params untouched.
                if (i <= sideSheetBehavior.m) {
                    marginLayoutParams.leftMargin = i2;
                    break;
                }
                break;
            default:
                SideSheetBehavior sideSheetBehavior2 = this.behavior;
                if (i <= sideSheetBehavior2.m) {
                    // Sets the right margin to the distance from i to m: m 1080 and i 900 give
                    // 180.
                    marginLayoutParams.rightMargin = sideSheetBehavior2.m - i;
                    break;
                }
                break;
        }
    }

    @Override
    public final void setMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        switch (this.mode) {
            case 0:
                marginLayoutParams.leftMargin = i;
                return;
            default:
                marginLayoutParams.rightMargin = i;
                return;
        }
    }
}
