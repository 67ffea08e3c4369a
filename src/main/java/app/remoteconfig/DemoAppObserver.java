/*
 * Reacts to observed updates for a DemoAppView, with the constructor's variant number choosing one
 * of four behaviours in onChanged. These are turning off auto zoom for two status values, starting
 * navigation or asking for location permission when a route arrives under either of two guard
 * flags, or dismissing the searching dialog.
 */
package app.remoteconfig;

import androidx.lifecycle.Observer;

import android.app.Dialog;

import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;

public final class DemoAppObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0, 1 and 2 have their own cases, and any other value uses the
     * default branch.
     */
    public final int variant;
    public final DemoAppView view;

    public DemoAppObserver(DemoAppView demoAppView, int i) {
        this.variant = i;
        this.view = demoAppView;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                Integer num = (Integer) obj;
                DemoAppView demoAppView = this.view;
                // Only the values 2 and 4 clear autoZoomEnabled; any other value, for example 3,
                // leaves it untouched.
                if (num.intValue() == 2 || num.intValue() == 4) {
                    demoAppView.autoZoomEnabled = false;
                    return;
                }
                return;
            case 1:
                // A null route is ignored, so nothing changes on the view.
                if (((RouteInstructionsDisplay) obj) != null) {
                    DemoAppView demoAppView2 = this.view;
                    if (demoAppView2.autoZoomEnabled) {
                        // The flag is cleared before navigation starts, so a later route update
                        // does nothing here until something sets it true again.
                        demoAppView2.autoZoomEnabled = false;
                        // A check result of 2 goes straight to startNavigation; any other result
                        // asks the view to request permission instead.
                        if (LocationPermissions.checkLocationPermission(demoAppView2.getContext()) == 2) {
                            demoAppView2.startNavigation();
                            return;
                        } else {
                            demoAppView2.onRequestLocationPermission();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 2:
                // The delivered number is cast but not otherwise read; every update in this branch
                // only dismisses the dialog, if one exists.
                Integer num2 = (Integer) obj;
                DemoAppView demoAppView3 = this.view;
                Dialog dialog = demoAppView3.searchingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                if (((RouteInstructionsDisplay) obj) != null) {
                    DemoAppView demoAppView4 = this.view;
                    // The flag is set before navigation or the permission request, so only the
                    // first non-null route reaches them while it stays true.
                    if (!demoAppView4.primaryRouteObserved) {
                        demoAppView4.primaryRouteObserved = true;
                        if (LocationPermissions.checkLocationPermission(demoAppView4.getContext()) == 2) {
                            demoAppView4.startNavigation();
                            return;
                        } else {
                            demoAppView4.onRequestLocationPermission();
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
