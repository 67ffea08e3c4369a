/*
 * The setters record the layout, anchor, background colour and two flags, and return the same
 * object so calls can be chained. show builds a new PopupWindow from those values on each call.
 * Only setMarginLeftAndRight acts at once, so it needs setLayout to be called before it.
 */
package com.belrarix.gpsdrivingroute.ui;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/*
 * Written from its callers: a tooltip (the given layout) in a popup under the view it points at; a touch
 * outside closes it when asked to.
 */
public class SimpleTooltip {
    /**
     * Used by show only when no anchor was given, to centre the popup over the window's decor
     * view.
     */
    private final Activity activity;
    private View layout;
    private View anchor;
    private int backgroundColor;
    private boolean touchOutsideDismiss;
    private boolean matchParent;

    public SimpleTooltip(Activity activity) {
        this.activity = activity;
    }

    public SimpleTooltip setLayout(View layout) {
        this.layout = layout;
        return this;
    }

    public SimpleTooltip setGravity(int gravity) {
        return this;
    }

    public SimpleTooltip setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public SimpleTooltip setLocationByAttachedView(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public SimpleTooltip setAnimationTranslationShow(int type, int duration, float from, float to) {
        return this;
    }

    public SimpleTooltip setAnimationTranslationDismiss(int type, int duration, float from, float to) {
        return this;
    }

    public SimpleTooltip setTouchOutsideDismiss(boolean dismiss) {
        this.touchOutsideDismiss = dismiss;
        return this;
    }

    public SimpleTooltip setMatchParent(boolean matchParent) {
        this.matchParent = matchParent;
        return this;
    }

    /**
     * Sets left and right padding on the layout at once and keeps its top and bottom padding.
     * Called before setLayout, it changes nothing.
     */
    public SimpleTooltip setMarginLeftAndRight(int left, int right) {
        if (layout != null) {
            layout.setPadding(left, layout.getPaddingTop(), right, layout.getPaddingBottom());
        }
        return this;
    }

    public SimpleTooltip setOutsideColor(int color) {
        return this;
    }

    public void show() {
        // The width follows the match-parent flag and the height always wraps the content. The
        // last argument makes the window focusable when outside-touch dismissal is on.
        PopupWindow popup = new PopupWindow(layout, matchParent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, touchOutsideDismiss);
        // If no colour was set, it is 0, which paints a fully transparent background.
        popup.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        popup.setOutsideTouchable(touchOutsideDismiss);
        if (anchor != null) {
            popup.showAsDropDown(anchor);
        } else {
            popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }
}
