/*
 * Draws a sticky section header over a RecyclerView. For the first visible child it asks a
 * StickyHeaderInterface for that item's header position, inflates and binds that header's layout,
 * measures it to the list width, and paints it at the top. When a following header row reaches the
 * sticky header's bottom edge, the drawn header is shifted up so the incoming one appears to push
 * it away. The interface must answer all four calls in terms of the adapter's positions.
 */
package com.belrarix.search.ui.utils;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrarix.search.ui.listner.StickyHeaderInterface;


public class HeaderDecoration extends RecyclerView.ItemDecoration {
    public final StickyHeaderInterface headerInterface;
    /**
     * Height from the most recent draw pass; 0 until onDrawOver has run once.
     */
    public int headerHeight;

    public HeaderDecoration(StickyHeaderInterface headerInterface) {
        this.headerInterface = headerInterface;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        // Child 0 is the topmost laid-out view. An empty list, or a top child not yet bound to an
        // adapter position, means nothing is drawn.
        View topChild = parent.getChildAt(0);
        if (topChild == null) return;

        int topChildPosition = parent.getChildAdapterPosition(topChild);
        if (topChildPosition == RecyclerView.NO_POSITION) return;

        int headerPosition = headerInterface.getHeaderPositionForItem(topChildPosition);
        int currentHeaderPosition = headerInterface.getHeaderPositionForItem(topChildPosition);
        int layoutResId = headerInterface.getHeaderLayout(currentHeaderPosition);

        // A new header view is inflated and bound on every draw pass; none is cached between
        // frames.
        View currentHeader = LayoutInflater.from(parent.getContext())
                .inflate(layoutResId, parent, false);
        headerInterface.bindHeaderData(currentHeader, currentHeaderPosition);

        // Width is exact to the list, while height is unspecified, so a wrap-content header takes
        // its natural height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        // Padding is subtracted here, so a match-parent header spans the list width minus left and
        // right padding.
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), currentHeader.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), currentHeader.getLayoutParams().height);

        currentHeader.measure(childWidth, childHeight);
        currentHeader.layout(0, 0, currentHeader.getMeasuredWidth(), currentHeader.getMeasuredHeight());

        headerHeight = currentHeader.getMeasuredHeight();
        // The bottom equals the measured height because the layout call placed the header at y 0.
        int mHeaderOffset = currentHeader.getBottom();

        View childInContact = null;
        // Finds the first child that straddles the sticky header's bottom line: its top is at or
        // above that line and its adjusted bottom is below it.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int heightTolerance = 0;

            // For a header row, the tolerance stretches its bottom to the sticky header's height;
            // for example, a sticky header of 48 and a row of 40 give a tolerance of 8. This is
            // skipped when the child index equals headerPosition.
            if (headerPosition != i && headerInterface.isHeader(parent.getChildAdapterPosition(child))) {
                heightTolerance = headerHeight - child.getHeight();
            }

            // The tolerance counts only when the child's top is below the list top; a child
            // already at or above the top keeps its real bottom.
            int childBottomPosition = child.getTop() > 0 ?
                    child.getBottom() + heightTolerance :
                    child.getBottom();

            if (childBottomPosition > mHeaderOffset && child.getTop() <= mHeaderOffset) {
                childInContact = child;
                break;
            }
        }

        if (childInContact != null && headerInterface.isHeader(parent.getChildAdapterPosition(childInContact))) {
            // Header has other, will be push away by the header which is coming towards the top
            canvas.save();
            // Example: a header height of 48 and an incoming header top of 30 give a shift of -18,
            // so the last 30 pixels of the sticky header sit just above the incoming one.
            canvas.translate(0, childInContact.getTop() - currentHeader.getHeight());
            currentHeader.draw(canvas);
            canvas.restore();
        } else {
            // Default header
            canvas.save();
            // A shift of zero pins the header to the top edge of the list.
            canvas.translate(0, 0);
            currentHeader.draw(canvas);
            canvas.restore();
        }
    }
}
