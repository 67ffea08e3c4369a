/*
 * Snaps a RecyclerView so that the child whose center lies nearest the container's center, as
 * measured by the orientation helpers, lines up with it. attachToRecyclerView moves the scroll
 * listener and this fling handler from any previous RecyclerView to the new one, then snaps once
 * at once. A snap picks the child with the smallest center distance along the scrolling axis,
 * turns that into x and y offsets, and hands non-zero offsets to the RecyclerView. Orientation
 * helpers are cached and rebuilt whenever the layout manager changes.
 */
package app.remoteconfig;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class CenterSnapHelper extends FlingHandler {
    public final SnapScrollListener flingListener = new SnapScrollListener(this);
    public RecyclerView recyclerView;
    public LinearOrientationHelper horizontalHelper;
    public LinearOrientationHelper verticalHelper;

    /**
     * Signed distance from the child's center (getChildEnd plus half of getDecoratedEnd) to the
     * container's center (getTotalSpace plus half of getLayoutSize). For example, 100 + 50/2 = 125
     * against 0 + 200/2 = 100 gives 25, meaning the child sits past the center.
     */
    public static int distanceToCenter(View view, OrientationHelper helper) {
        int childStart = helper.getChildEnd(view);
        int childCenter = helper.getDecoratedEnd(view) / 2 + childStart;
        int containerStart = helper.getTotalSpace();
        return childCenter - (helper.getLayoutSize() / 2 + containerStart);
    }

    /**
     * Returns null when there are no children, otherwise the child with the smallest absolute
     * center distance.
     */
    public static View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        } else {
            int containerStart = helper.getTotalSpace();
            int containerCenter = helper.getLayoutSize() / 2 + containerStart;
            int closestDistance = Integer.MAX_VALUE;
            View closestChild = null;

            for (int index = 0; index < childCount; ++index) {
                View child = layoutManager.getChildAt(index);
                int childStart = helper.getChildEnd(child);
                int distance = Math.abs(helper.getDecoratedEnd(child) / 2 + childStart - containerCenter);
                // The strict comparison keeps the earliest child when two children are equally
                // close.
                if (distance < closestDistance) {
                    closestChild = child;
                    closestDistance = distance;
                }
            }

            return closestChild;
        }
    }

    /**
     * The cached helper is reused only while it belongs to the same layout manager; a new layout
     * manager gets a new helper with mode 1.
     */
    public OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = this.horizontalHelper;
        if (helper == null || (RecyclerView.LayoutManager) helper.layoutManager != layoutManager) {
            this.horizontalHelper = new LinearOrientationHelper(layoutManager, 1);
        }

        return this.horizontalHelper;
    }

    /**
     * Same caching rule as getHorizontalHelper, but with mode 0.
     */
    public OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = this.verticalHelper;
        if (helper == null || (RecyclerView.LayoutManager) helper.layoutManager != layoutManager) {
            this.verticalHelper = new LinearOrientationHelper(layoutManager, 0);
        }

        return this.verticalHelper;
    }

    public void attachToRecyclerView(RecyclerView target) {
        RecyclerView previous = this.recyclerView;
        // Re-attaching the same RecyclerView does nothing. Passing null detaches from the previous
        // one and leaves nothing attached.
        if (previous != target) {
            SnapScrollListener listener = this.flingListener;
            if (previous != null) {
                ArrayList scrollListeners = previous.mScrollListeners;
                if (scrollListeners != null) {
                    scrollListeners.remove(listener);
                }

                // Clearing the old fling listener frees the previous RecyclerView for another
                // handler.
                this.recyclerView.setOnFlingListener(null);
            }

            this.recyclerView = target;
            if (target != null) {
                // A RecyclerView that already has a fling listener is rejected through Checks.fail
                // before any listener is added.
                if (target.getOnFlingListener() != null) {
                    Checks.fail("An instance of OnFlingListener already set.");
                    return;
                }

                this.recyclerView.addOnScrollListener(listener);
                this.recyclerView.setOnFlingListener(this);
                new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
                this.snapToTargetView();
            }

        }
    }

    /**
     * Returns {x, y}, with 0 on any axis the layout manager cannot scroll. x is measured with
     * getVerticalHelper and y with getHorizontalHelper.
     */
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] output = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            output[0] = distanceToCenter(targetView, this.getVerticalHelper(layoutManager));
        } else {
            output[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            output[1] = distanceToCenter(targetView, this.getHorizontalHelper(layoutManager));
        } else {
            output[1] = 0;
        }

        return output;
    }

    public void snapToTargetView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                View snapView = null;
                // Vertical scrolling is checked first. A layout manager that scrolls neither way
                // finds no view, so no snap happens.
                if (layoutManager.canScrollVertically()) {
                    snapView = findCenterView(layoutManager, this.getHorizontalHelper(layoutManager));
                } else if (layoutManager.canScrollHorizontally()) {
                    snapView = findCenterView(layoutManager, this.getVerticalHelper(layoutManager));
                }

                if (snapView != null) {
                    int[] distance = this.calculateDistanceToFinalSnap(layoutManager, snapView);
                    int distanceX = distance[0];
                    // n0 is called only when an offset is non-zero, so a child that is already
                    // centered causes no call.
                    if (distanceX != 0 || distance[1] != 0) {
                        this.recyclerView.n0(distanceX, distance[1], false);
                    }

                }
            }
        }
    }
}
