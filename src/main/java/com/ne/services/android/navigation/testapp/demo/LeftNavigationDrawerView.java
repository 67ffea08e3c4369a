/*
 * Wraps a DrawerLayout and NavigationView and keeps them in step with the presenter's quick-access
 * bottom sheet: openDrawer hides the sheet and shows the drawer, closeDrawer hides the drawer and
 * expands the sheet. dispatchTouchEvent watches touches, marks one that lifts outside the open
 * drawer's screen bounds and asks the presenter to close the drawer. Until subscribe runs the
 * presenter is null, so sheet changes and closing on an outside touch are skipped.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.ne.services.android.navigation.testapp.R;

import app.remoteconfig.Errors;
import app.remoteconfig.NavigationDrawerListener;
import app.remoteconfig.NavigationMenuListener;
import app.remoteconfig.StringBuilderUtils;

public class LeftNavigationDrawerView extends RelativeLayout {
    /**
     * Set on each ACTION_UP while the drawer is open, true when the lift lands outside the drawer;
     * cleared by the next ACTION_DOWN.
     */
    public boolean touchedOutside;
    public static final int DEFAULT_STATE = 0;
    public DemoAppViewModel demoAppViewModel;
    public DemoAppView demoAppView;
    public DrawerLayout drawerLayout;
    public DemoAppPresenter demoAppPresenter;
    public NavigationView navigationView;

    public LeftNavigationDrawerView(Context context) {
        this(context, null);
    }

    public LeftNavigationDrawerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LeftNavigationDrawerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.left_navigation_drawer_view_layout, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        drawerLayout = findViewById(R.id.navigationDrawer_LNDVL_DLID);
        navigationView = findViewById(R.id.navigationDrawerView_LNDVL_NVID);
        // The tracker menu item is forced visible whatever the menu resource sets.
        navigationView.getMenu().findItem(R.id.vm_tracker_app).setVisible(true);
        drawerLayout.addDrawerListener(new NavigationDrawerListener(this, 0));
        navigationView.setNavigationItemSelectedListener(new NavigationMenuListener(this));
    }

    public void subscribe(DemoAppViewModel demoAppViewModel, DemoAppPresenter demoAppPresenter, DemoAppView demoAppView) {
        this.demoAppViewModel = demoAppViewModel;
        this.demoAppPresenter = demoAppPresenter;
        this.demoAppView = demoAppView;
    }

    public void openDrawer() {
        if (demoAppPresenter != null) {
            // Hideable is turned on before the hidden state is requested, since a bottom sheet
            // accepts the hidden state only when hideable.
            demoAppPresenter.view.setQuickAccessBehaviorHideable(true);
            demoAppPresenter.view.setQuickAccessBehaviorState(BottomSheetBehavior.STATE_HIDDEN);
        }
        // The drawer container is made visible before opening, because closeDrawer leaves it GONE.
        drawerLayout.setVisibility(View.VISIBLE);
        View drawerView = navigationView; // the start drawer (DrawerLayout.openDrawer(START), inlined by R8)
        if (drawerView != null) {
            drawerLayout.openDrawer(drawerView);
            return;
        }
        // Reached only when the navigation view was not found during inflation.
        Errors.illegalArgument(StringBuilderUtils.concat("No drawer view found with gravity ", "LEFT"));
    }

    public void closeDrawer() {
        // The container is hidden at once rather than animated closed, then the sheet is expanded
        // again.
        drawerLayout.setVisibility(View.GONE);
        if (demoAppPresenter != null) {
            demoAppPresenter.view.setQuickAccessBehaviorState(BottomSheetBehavior.STATE_EXPANDED);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (!drawerLayout.isDrawerOpen(navigationView)) {
                //Drawer is closed, don't try to do anything else
                return super.dispatchTouchEvent(ev);
            }
            View v = findViewById(R.id.navigationDrawerView_LNDVL_NVID);

            // Location on drawer in the screen
            int[] pos = {0, 0};
            v.getLocationOnScreen(pos);
            int l, t, r, b;

            // Left and top come from the on-screen position, right and bottom add the view's size;
            // a drawer at (0, 0) sized 800 by 1600 gives the rectangle 0,0 to 800,1600.
            l = pos[0];
            t = pos[1];
            r = l + v.getWidth();
            b = t + v.getHeight();

            // Screen coordinates are compared with ev.getRawX/getRawY, which are also screen-relative.
            Rect rect = new Rect(l, t, r, b);

            // With that rectangle a lift at raw x 900 marks an outside touch and, further down,
            // closes the drawer; a lift at x 400 clears the flag.
            if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                touchedOutside = true;
            } else {
                touchedOutside = false;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // A new press after an outside touch clears the flag and is passed on untouched, so it
            // never triggers a close.
            if (touchedOutside) {
                touchedOutside = false;
                return super.dispatchTouchEvent(ev);
            }
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (touchedOutside) {
                return super.dispatchTouchEvent(ev);
            }
        }

        // A close request comes from an ACTION_UP outside the drawer or from any other action
        // type, such as a cancel, while the flag is still set; presses and moves with the flag set
        // returned earlier.
        if (touchedOutside) {
            if (demoAppPresenter != null) {
                demoAppPresenter.closeLeftNavigationDrawer();
            }
        }
        // Every path passes the event on to the children, so the drawer still handles its own
        // gestures.
        return super.dispatchTouchEvent(ev);
    }
}
