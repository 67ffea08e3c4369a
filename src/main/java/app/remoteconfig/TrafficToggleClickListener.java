/*
 * Click handler for the traffic button on RouteInfoBottomButtonsView. When the stored
 * traffic-layer preference is on, it flips the view between "with" and "without" traffic, logs a
 * user_activity analytics event naming the new state, and refreshes the button. When the
 * preference is off, nothing changes and an alert shows the traffic-data-unavailable text.
 */
package app.remoteconfig;

import android.os.Bundle;
import android.view.View;

import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.demo.RouteInfoBottomButtonsView;
import com.ne.services.android.navigation.testapp.preferences.Preferences;

public final class TrafficToggleClickListener implements View.OnClickListener {

    public final RouteInfoBottomButtonsView view;

    public TrafficToggleClickListener(RouteInfoBottomButtonsView view2) {
        this.view = view2;
    }

    @Override
    public void onClick(View view) {
        // The preference gates everything: while it is off, the consider-traffic setting is never
        // changed.
        if (Preferences.getTrafficLayerStatus(this.view.getContext())) {
            if (this.view.isConsiderTraffic()) {
                // The analytics label ends with the new state, so turning traffic off logs the
                // label ending in false.
                this.view.setConsiderTraffic(this.view.getContext(), "without");
                Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Use Traffic(UT)", "UT RouteInfoBottomButton", "UT RouteInfoBottomButton false");
                AnalyticsHelper.getInstance().logEvent("user_activity", analyticsBundle);
            } else {
                this.view.setConsiderTraffic(this.view.getContext(), "with");
                Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Use Traffic(UT)", "UT RouteInfoBottomButton", "UT RouteInfoBottomButton true");
                AnalyticsHelper.getInstance().logEvent("user_activity", analyticsBundle);
            }
            // Refreshes the button only after a toggle, so it reflects the value just set.
            this.view.updateTrafficButton();
            return;
        }
        AlertDialogManager.simpleAlertDialog(this.view.getContext(), this.view.getResources().getString(R.string.traffic_data_unavailable_text), false);
    }
}
