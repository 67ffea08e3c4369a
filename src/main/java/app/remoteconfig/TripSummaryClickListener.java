/*
 * Click listener that forwards every tap on its view to the share action of the bottom sheet it
 * was given; it keeps no other state.
 */
package app.remoteconfig;

import android.view.View;

import com.gartelor.services.android.navigation.ui.v5.navigationEndView.NavigationTripSummaryBottomSheet;

public final class TripSummaryClickListener implements View.OnClickListener {
    public final NavigationTripSummaryBottomSheet sheet;

    public TripSummaryClickListener(NavigationTripSummaryBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        sheet.shareTripSummary();
    }
}
