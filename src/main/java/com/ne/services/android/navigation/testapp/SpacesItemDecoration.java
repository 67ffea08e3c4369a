/*
 * Adds equal gaps between the cells of a RecyclerView grid with spanCount columns, splitting each
 * gap between neighbouring cells so that every column keeps the same width.
 */
package com.ne.services.android.navigation.testapp;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public SpacesItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        parent.getClass();
        int position = parent.getChildAdapterPosition(view);
        // The column comes from the adapter position, e.g. position 7 with spanCount 3 is column
        // 1.
        int column = position % spanCount;

        if (includeEdge) {
            // With edges, spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right offsets of
            // 30/10, 20/20 and 10/30. Every inner gap is 10+20=30, both outer edges are 30, and
            // each cell loses 40 in total.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Only the first row gets a top offset; every row gets a bottom offset, so vertical
            // gaps are also exactly one spacing.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges, the same numbers give left/right offsets of 0/20, 10/10 and 20/0:
            // inner gaps are still 30, outer edges are 0, and only rows after the first get a top
            // offset.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
