/*
 * Reacts to the navigation view's arrival flag by building a trip summary once per completed view
 * and showing the trip completed dialog. On the first true value it marks the view, measures the
 * time since the navigation view's recorded start, and copies the recorded points. It resolves the
 * last point to an address and formats distance, duration, average and top speed before handing
 * everything to the dialog.
 */
package app.remoteconfig;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.gartelor.services.android.navigation.ui.v5.NavigationView;
import com.gartelor.services.android.navigation.ui.v5.NavigationViewEventDispatcher;
import com.gartelor.services.android.navigation.ui.v5.NavigationViewModel;
import com.gartelor.services.android.navigation.ui.v5.R;
import com.gartelor.services.android.navigation.ui.v5.navigationEndView.NavigationTripBadge;
import com.gartelor.services.android.navigation.ui.v5.navigationEndView.NavigationTripCompletedView;
import com.gartelor.services.android.navigation.ui.v5.navigationEndView.NavigationTripData;
import com.gartelor.services.android.navigation.ui.v5.navigationEndView.NavigationTripSummaryUtilsKt;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.gartelor.services.android.navigation.v5.utils.time.TimeFormatter;
import com.lanvenor.nenativemap.LngLat;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Written from its caller (NavigationTripCompletedView.subscribe): at the destination (once), the
 * trip completed dialog shows the trip's summary: a name for its time of day, the place reached,
 * the way driven, the time it took, its average and top speed and its badge, from the trip the
 * navigation view recorded.
 */
public final class TripCompletedObserver implements Observer<Boolean> {
    public final NavigationTripCompletedView completedView;
    public final NavigationViewModel viewModel;
    public final NavigationView navigationView;
    public final NavigationViewEventDispatcher eventDispatcher;

    public TripCompletedObserver(NavigationTripCompletedView completedView, NavigationViewModel viewModel,
                                 NavigationView navigationView, NavigationViewEventDispatcher eventDispatcher) {
        this.completedView = completedView;
        this.viewModel = viewModel;
        this.navigationView = navigationView;
        this.eventDispatcher = eventDispatcher;
    }

    @Override
    public void onChanged(Boolean arrived) {
        // Null or false values, and any value after the dialog was shown, return early, so
        // repeated arrival signals never rebuild the summary.
        if (arrived == null || !arrived || completedView.tripCompletedShown) {
            return;
        }
        completedView.tripCompletedShown = true;
        Context context = completedView.getContext();
        // Elapsed seconds are floored at one so the average speed never divides by zero; a trip of
        // 300 ms counts as 1 s.
        double seconds = Math.max(1, (System.currentTimeMillis() - navigationView.tripStartMillis) / 1000.0);
        // A copy of the recorded points, so points added to the view's list later do not change
        // this summary.
        ArrayList<LngLat> points = new ArrayList<>(navigationView.tripPoints);
        String address = points.isEmpty() ? null : NavigationTripSummaryUtilsKt.getAddressFromLatLng(context,
                points.get(points.size() - 1).latitude, points.get(points.size() - 1).longitude);
        // Average speed is recorded distance over elapsed time; for example 12000 m in 900 s gives
        // 13.33 m/s, shown as 48 km/h.
        NavigationTripData tripData = new NavigationTripData(NavigationTripSummaryUtilsKt.getTimeBasedTripName(), address,
                completedView.distanceFormatter.formatDistance(navigationView.tripDistanceMetres).toString(),
                TimeFormatter.formatTimeRemaining(context, seconds).toString(),
                speed(context, navigationView.tripDistanceMetres / seconds), speed(context, navigationView.tripTopSpeed),
                null, null, NavigationTripBadge.BADGE_ECO_DRIVER, points, null);
        completedView.showTripCompletedDialog(tripData, navigationView, eventDispatcher);
    }

    /** A speed in metres a second, in the unit the distances are shown in. */
    private static String speed(Context context, double metresPerSecond) {
        boolean miles = "miles".equals(DistanceFormatter.distanceUnit);
        // Metres a second times 3.6 give km/h and times 2.23694 give mph, rounded to whole
        // numbers; any unit other than miles gets km/h.
        return String.format(Locale.getDefault(), "%.0f %s", metresPerSecond * (miles ? 2.23694 : 3.6),
                context.getString(miles ? R.string.text_speed_unit_miph : R.string.text_speed_unit_kmph));
    }
}
