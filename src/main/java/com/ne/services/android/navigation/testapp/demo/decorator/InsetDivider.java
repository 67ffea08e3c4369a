/*
 * The Builder collects the settings and build() makes the decoration; RecyclerView then calls
 * getItemOffsets to reserve a gap after each row and onDraw to paint the line into it. Both use
 * isLast, so gaps and lines match. Colour and fill style are set once on the shared Paint at
 * construction.
 */
package com.ne.services.android.navigation.testapp.demo.decorator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Written from its callers: the divider between the rows of a list, a line of the given height and
 * colour after each row but the last, inset from the row's start and end. Orientation 1 is a
 * vertical list (lines across the rows), 0 a horizontal one (lines between the columns).
 */
public class InsetDivider extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;
    private final int height;
    private final int startInset;
    private final int endInset;
    private final Paint paint = new Paint();

    InsetDivider(int orientation, int height, int color, int startInset, int endInset) {
        this.orientation = orientation;
        this.height = height;
        this.startInset = startInset;
        this.endInset = endInset;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * True for the last adapter position, and also when there is no adapter or the view has no
     * adapter position, so such views get neither a gap nor a line. With 5 items, positions run 0
     * to 4, and position 4 >= 5 - 1 counts as last.
     */
    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent)) {
            // Clears the rect, which RecyclerView may reuse, so no gap from another row carries
            // over.
            outRect.setEmpty();
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, height);
        } else {
            outRect.set(0, 0, height, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // In right-to-left layouts the insets swap sides, so the start inset stays on the
        // reading-start edge.
        boolean rtl = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) continue;
            if (orientation == VERTICAL) {
                // With startInset 16, endInset 0 and RTL, left gets +0 and right gets -16.
                int left = child.getLeft() + (rtl ? endInset : startInset);
                int right = child.getRight() - (rtl ? startInset : endInset);
                // The translation is added so the line moves with its row while item animations
                // shift it.
                int top = child.getBottom() + Math.round(child.getTranslationY());
                canvas.drawRect(left, top, right, top + height, paint);
            } else {
                // Horizontal lines sit just right of each column, inset from its top and bottom
                // without any RTL swap.
                int left = child.getRight() + Math.round(child.getTranslationX());
                canvas.drawRect(left, child.getTop() + startInset, left + height, child.getBottom() - endInset, paint);
            }
        }
    }

    /** Builds the divider: orientation, line height, colour and the start and end insets. */
    public static class Builder {
        private final Context context;
        private int orientation = VERTICAL;
        /**
         * Unless dividerHeight is called, the line is 1 pixel thick.
         */
        private int height = 1;
        private int color;
        private int startInset;
        private int endInset;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder dividerHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder insets(int start, int end) {
            this.startInset = start;
            this.endInset = end;
            return this;
        }

        public InsetDivider build() {
            return new InsetDivider(orientation, height, color, startInset, endInset);
        }
    }
}
