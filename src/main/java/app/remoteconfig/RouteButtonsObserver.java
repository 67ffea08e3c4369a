/*
 * Updates a route view's selectRouteText whenever observed data changes, with the mode fixed at
 * construction choosing the update. Mode 0 writes the one-based primary route number into the text
 * and tag. Any other mode shows the text only when more than one route exists.
 */
package app.remoteconfig;

import android.view.View;

import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.ne.services.android.navigation.testapp.demo.RouteInfoBottomButtonsView;
import androidx.lifecycle.Observer;

public final class RouteButtonsObserver
implements Observer {
    public final RouteInfoBottomButtonsView view;
    public final int mode;

    public RouteButtonsObserver(RouteInfoBottomButtonsView routeInfoBottomButtonsView, int mode) {
        this.mode = mode;
        this.view = routeInfoBottomButtonsView;
    }

    @Override
    public final void onChanged(Object object) {
        int currentMode = this.mode;
        RouteInfoBottomButtonsView routeInfoBottomButtonsView = this.view;
        // The default label comes first, but Java still matches case 0 exactly, so the default
        // branch runs only for non-zero modes.
        switch (currentMode) {
            default: {
                RouteInstructionsDisplay routeInstructionsDisplay = (RouteInstructionsDisplay)object;
                // A null value or a single route hides the text. For example, two routes make it
                // visible.
                if (routeInstructionsDisplay != null && routeInstructionsDisplay.getRouteCount() > 1) {
                    routeInfoBottomButtonsView.selectRouteText.setVisibility(View.VISIBLE);
                    break;
                }
                routeInfoBottomButtonsView.selectRouteText.setVisibility(View.GONE);
                break;
            }
            case 0: {
                RouteInstructionsDisplay routeInstructionsDisplay = (RouteInstructionsDisplay)object;
                try {
                    if (routeInstructionsDisplay != null) {
                        // The index is zero-based, so a primary index of 0 is shown as "1" and
                        // stored as the tag Integer 1.
                        int routeNumber = routeInstructionsDisplay.getPrimaryRouteIndex() + 1;
                        routeInfoBottomButtonsView.selectRouteText.setText("" + routeNumber);
                        routeInfoBottomButtonsView.selectRouteText.setTag((Object)routeNumber);
                    }
                }
                catch (Exception exception) {
                    // An exception while reading or writing the route number hides the text
                    // instead of leaving a half-updated view.
                    exception.printStackTrace();
                    routeInfoBottomButtonsView.selectRouteText.setVisibility(View.GONE);
                }
            }
        }
        return;
    }
}
