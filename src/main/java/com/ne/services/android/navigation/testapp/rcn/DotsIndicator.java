package com.ne.services.android.navigation.testapp.rcn;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.remoteconfig.PageChangeListener;

/**
 * Written from its callers (RemoteConfigNotificationDetailsDialogFragment, PageChangeListener kind 0):
 * a row of dots, one a page of the pager it is given; the current page's dot is dark, the others light.
 */
public class DotsIndicator extends LinearLayout {
    public int currentPosition;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Makes a dot a page of the pager's adapter and follows the pager's page. */
    public void setViewPager(ViewPager viewPager) {
        removeAllViews();
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        currentPosition = viewPager.getCurrentItem();
        refreshDots(this, currentPosition);
        viewPager.addOnPageChangeListener(new PageChangeListener(0, this));
    }

    /** Colours the dots: the one at position as the current page. */
    public static void refreshDots(DotsIndicator indicator, int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? 0xFF303030 : 0xFFBDBDBD);
            indicator.getChildAt(i).setBackground(shape);
        }
    }
}
