package com.lanvenor.nenativemap.annotations;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The frame of a marker's info window: a box with an arrow on one side that points at the marker.
 * Its padding leaves room for the arrow and the stroke.
 */
public class BubbleLayout extends LinearLayout {

    /** The side of the box that the arrow is on. */
    public enum ArrowDirection {
        LEFT(0),
        RIGHT(1),
        TOP(2),
        BOTTOM(3);

        public final int value;

        ArrowDirection(int value) {
            this.value = value;
        }
    }

    public ArrowDirection arrowDirection = ArrowDirection.BOTTOM;
    public float arrowWidth;
    public float arrowHeight;
    /** Where the arrow sits along its side, in pixels from the side's start. */
    public float arrowPosition;
    public float strokeWidth;

    public BubbleLayout(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        arrowWidth = 8 * density;
        arrowHeight = 8 * density;
        arrowPosition = 12 * density;
        initPadding();
    }

    /** Sets the padding from the arrow's size, on the arrow's side, and the stroke. */
    public void initPadding() {
        int stroke = (int) strokeWidth;
        int arrow = (int) arrowHeight;
        setPadding(stroke + (arrowDirection == ArrowDirection.LEFT ? arrow : 0),
                stroke + (arrowDirection == ArrowDirection.TOP ? arrow : 0),
                stroke + (arrowDirection == ArrowDirection.RIGHT ? arrow : 0),
                stroke + (arrowDirection == ArrowDirection.BOTTOM ? arrow : 0));
    }
}
