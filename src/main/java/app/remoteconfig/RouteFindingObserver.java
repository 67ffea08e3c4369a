/*
 * A lifecycle Observer that updates a RouteFindingView, with behaviour chosen by the type given at
 * construction. Type 0 expects an Integer routing state: it shows the progress view, shows the
 * retry view or hides the view. Every other type expects RouteFailedDetails: it fills the failure
 * message and its tags, shows or hides the report button, and may show an offline-bundle alert.
 */
package app.remoteconfig;

import android.os.Bundle;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.RouteFindingView;
import com.ne.services.android.navigation.testapp.demo.model.RouteFailedDetails;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.utils.StorageUtils;
import androidx.lifecycle.Observer;

public final class RouteFindingObserver implements Observer {
    public final int type;
    public final RouteFindingView view;

    public RouteFindingObserver(RouteFindingView routeFindingView, int type) {
        this.type = type;
        this.view = routeFindingView;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only 0 is matched; every other type value takes the failure branch.
        switch (this.type) {
            case 0:
                Integer num = (Integer) obj;
                RouteFindingView routeFindingView = this.view;
                // Null, and any state outside 1 to 4, leaves the view unchanged.
                if (num != null) {
                    int state = num.intValue();
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3 && state != 4) {
                                break;
                            } else {
                                routeFindingView.hide();
                                break;
                            }
                        } else {
                            // The voice-command flag is cleared before the retry view is shown.
                            Utils.setIsNavigationVoiceCommand(false);
                            routeFindingView.show();
                            routeFindingView.showRouteRetryView();
                            break;
                        }
                    } else {
                        routeFindingView.show();
                        routeFindingView.showRouteProgressView();
                        break;
                    }
                }
                break;
            default:
                // A value of any other class throws ClassCastException here.
                RouteFailedDetails routeFailedDetails = (RouteFailedDetails) obj;
                int finding = RouteFindingView.FINDING;
                RouteFindingView routeFindingView2 = this.view;
                if (routeFailedDetails != null) {
                    String displayMessage = routeFailedDetails.getDisplayMessage();
                    if (displayMessage.isEmpty()) {
                        displayMessage = "Routing failed";
                    }
                    routeFindingView2.failedMessageView.setText(displayMessage);
                    // Both tags are overwritten on every failure, so a null url or error message
                    // replaces an earlier value.
                    routeFindingView2.failedMessageView.setTag(R.id.KEY_URL, routeFailedDetails.getUrl());
                    routeFindingView2.failedMessageView.setTag(R.id.KEY_ERROR_MESSAGE, routeFailedDetails.getErrorMessage());
                    routeFindingView2.failedMessageView.setVisibility(0);
                    // offlineMapName starts as "active" and is replaced only when the
                    // offline-region branch finds a current region.
                    routeFindingView2.offlineMapName = "active";
                    // The error message is matched by substring, in this order. A null message
                    // skips both checks and shows the report button.
                    if (routeFailedDetails.getErrorMessage() == null || !routeFailedDetails.getErrorMessage().contains("Internet not available")) {
                        if (routeFailedDetails.getErrorMessage() == null || !routeFailedDetails.getErrorMessage().contains("Path distance exceeds the max distance limit")) {
                            routeFindingView2.reportButton.setVisibility(0);
                            break;
                        } else {
                            routeFindingView2.reportButton.setVisibility(8);
                            Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Routing Error(RE)", "RE Max Distance", routeFailedDetails.getErrorMessage());
                            AnalyticsHelper.getInstance().logEvent("error_report", analyticsBundle);
                            break;
                        }
                    } else {
                        RegionNode currentRegion = StorageUtils.getInstance().getCurrentRegion(routeFindingView2.getContext());
                        if (currentRegion != null) {
                            routeFindingView2.offlineMapName = currentRegion.getName();
                            // The message becomes the formatted outside-map text, a "/" and then
                            // the display message, with the region name filled into the format.
                            routeFindingView2.failedMessageView.setText(routeFindingView2.getContext().getString(R.string.misc_points_outside_offline_map, routeFindingView2.offlineMapName) + "/" + displayMessage);
                        }
                        routeFindingView2.reportButton.setVisibility(8);
                        // The alert appears unless the don't-show-again preference is set; the
                        // report button is hidden either way.
                        if (!Preferences.getDontShowAgainInternetAndOfflineBundleRouteAlert(routeFindingView2.getContext())) {
                            routeFindingView2.internetAndOfflineBundleAlertDialog();
                            break;
                        }
                    }
                } else {
                    // With null details only the message view is hidden; the report button and the
                    // tags keep their earlier state.
                    routeFindingView2.failedMessageView.setVisibility(8);
                }
                break;
        }
    }
}
