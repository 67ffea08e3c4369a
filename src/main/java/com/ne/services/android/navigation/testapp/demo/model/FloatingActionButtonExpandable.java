package com.ne.services.android.navigation.testapp.demo.model;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Written from its callers (POIListView's "show map" and POIResultBottomView's "show list" buttons
 * and their layouts): a floating action button that expands to show its label and collapses to
 * its icon, with or without animation.
 */
public class FloatingActionButtonExpandable extends ExtendedFloatingActionButton {

    public FloatingActionButtonExpandable(Context context) {
        super(context);
    }

    public FloatingActionButtonExpandable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionButtonExpandable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void expand(boolean animate) {
        if (animate) {
            extend();
        } else {
            setExtended(true);
        }
    }

    public void collapse(boolean animate) {
        if (animate) {
            shrink();
        } else {
            setExtended(false);
        }
    }
}
