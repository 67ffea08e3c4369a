/*
 * Draws a sticky section header over a RecyclerView after its items are drawn. Each pass takes the
 * first visible child's adapter position, asks the StickyHeaderInterface for that item's header,
 * inflates and binds a fresh header view, and measures it against the list width. If the item
 * under the header's bottom edge is itself a header, the pinned header is shifted up so the next
 * one seems to push it off; otherwise it is drawn at the top.
 */
package com.gartelor.searchview.ui;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.searchview.listener.StickyHeaderInterface;


public class HeaderDecoration extends RecyclerView.ItemDecoration {
    public final StickyHeaderInterface headerInterface;
    public int headerHeight;

    public HeaderDecoration(StickyHeaderInterface headerInterface) {
        this.headerInterface = headerInterface;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);

        // An empty list has no children, so there is nothing to pin.
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }

        // A child with no adapter position, such as one being removed, gives no header to look up.
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }

        int headerPosition = headerInterface.getHeaderPositionForItem(topChildPosition);
        int currentHeaderPosition = headerInterface.getHeaderPositionForItem(topChildPosition);
        int headerLayout = headerInterface.getHeaderLayout(currentHeaderPosition);
        // A new header view is inflated and bound on every draw pass.
        View headerView = LayoutInflater.from(parent.getContext()).inflate(headerLayout, parent, false);

        headerInterface.bindHeaderData(headerView, currentHeaderPosition);

        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // Height is unspecified so the header takes its content height, while the width fills the
        // list minus its padding.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                headerView.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                headerView.getLayoutParams().height);
        headerView.measure(childWidthSpec, childHeightSpec);

        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerHeight = headerView.getMeasuredHeight());

        /*
         * Find the child that sits under the bottom edge of the header
         */
        int contactPoint = headerView.getBottom();
        View childInContact = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int adjust = 0;
            if (headerPosition != i && headerInterface.isHeader(parent.getChildAdapterPosition(child))) {
                adjust = headerHeight - child.getHeight();
            }
            // Example: with a header height of 50, a visible header child of height 40 below the
            // top has its bottom treated as 10 px lower, as if it were header-sized.
            int childBottom = child.getTop() > 0 ? child.getBottom() + adjust : child.getBottom();

            if (childBottom > contactPoint && child.getTop() <= contactPoint) {
                childInContact = child;
                break;
            }
        }

        if (childInContact != null && headerInterface.isHeader(parent.getChildAdapterPosition(childInContact))) {

            /* The next header pushes the current header up. */
            canvas.save();
            // Example: a header height of 50 and the next header's top at 30 give a shift of -20,
            // so only the header's lower 30 px show above the incoming header.
            canvas.translate(0, childInContact.getTop() - headerView.getHeight());
            headerView.draw(canvas);
            canvas.restore();
            return;
        }

        /* Otherwise the header is drawn pinned at the top. */
        canvas.save();
        canvas.translate(0, 0);
        headerView.draw(canvas);
        canvas.restore();
    }

}
