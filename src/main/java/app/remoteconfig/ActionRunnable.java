/*
 * Runnable that switches on an integer kind to run one UI action on its target object, which it
 * casts to the type that kind expects. Kind 15 animates a route: on each pass it moves the route
 * marker and refreshes the transit line, then posts itself again after 100 ms until the route's
 * target time is reached. Kinds with no case do nothing.
 */
package app.remoteconfig;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.lanvenor.nenativemap.Marker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.ne.services.android.navigation.testapp.activity.HelpActivity;
import com.ne.services.android.navigation.testapp.demo.FabView;
import com.ne.services.android.navigation.testapp.demo.PlaceSelectionView;
import com.ne.services.android.navigation.testapp.demo.fragment.RoutePreviewFragment;

import java.lang.ref.ReferenceQueue;
import java.util.Date;
import java.util.WeakHashMap;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerAccess;

public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    /**
     * The kind must match the target's runtime type, because run() casts without checking and a
     * mismatch throws ClassCastException.
     */
    public ActionRunnable(int i1, Object obj) {
        kind = i1;
        target = obj;
    }


    @Override
    public final void run() {
        int i1 = kind;
        switch (i1) {
            case 9:
                ((FabView)target).presenter.view.onFabMenuOpened(((FabView)target).chosenLatLng, ((FabView)target).isOnMapPress);
                break;
            case 13:
                ((HelpActivity)target).exitPending = false;
                break;
            case 15: {
                RouteMapOverlay overlay = (RouteMapOverlay)target;
                ActiveRoute route = overlay.activeRoute;

                // If any of the four route fields is null, the pass does nothing and is not posted
                // again, so the animation stops.
                if(route != null
                        && route.startPosition != null
                        && route.targetPosition != null
                        && route.routeLine != null) {
                    // elapsedRealtime is the clock for both the marker position and the end-time
                    // check, so route.targetTime must be on the same clock.
                    long uptimeMs = SystemClock.elapsedRealtime();
                    Marker marker = route.marker;
                    if(marker != null) {
                        // A failure while moving the marker is swallowed, so the transit line
                        // still refreshes and the loop continues.
                        try {
                            marker.setPoint(route.positionAt(uptimeMs));
                        } catch (RuntimeException ignored) {}
                    }

                    overlay.refreshTransitLine();

                    // Example: with targetTime 1,000 ms ahead, this posts roughly ten more passes
                    // at 100 ms each.
                    if(route.targetTime > uptimeMs) {
                        // Keep animating until the end time is reached
                        overlay.delayHandler.postDelayed(this, 100L);
                    }
                }
                break;
            }
            // The view's context is cast to LifecycleOwner to observe the map nodes, so a context
            // that does not implement it fails here.
            case 17:
                ((PlaceSelectionView)target).searchInstance.getAvailableMapNodes().observe((LifecycleOwner)((PlaceSelectionView)target).getContext(), new ChangeObserver(2, this));
                break;
            case 19:
                ((RoutePreviewFragment)target).focusCurrentStep();
                break;
        }
    }
}
