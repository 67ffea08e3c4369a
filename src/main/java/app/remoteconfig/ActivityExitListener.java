/*
 * One listener class serves five screens: variant picks the FragmentActivity type that activity is
 * cast to, and onExit reacts to a single NavigationAction2 value for that screen. For the compass,
 * offline bundle download, share-my-location and weather screens, the matching status finishes the
 * activity. For the main map, OPEN_SEARCH_SCREEN dispatches OpenSearchIntent to its view model
 * instead. Any other status does nothing.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.activity.ShareMyLocationActivity;
import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.bundle_download.OfflineBundleDownloadActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.MainMapActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.weather.WeatherActivity;
import androidx.fragment.app.FragmentActivity;

public final class ActivityExitListener implements ScreenActionListener {

    /**
     * Chooses the branch in onExit: 0 compass, 1 main map, 2 offline bundle download, 3 share my
     * location, and any other value weather.
     */
    public final int variant;
    /**
     * Must be an instance of the activity type that variant names, or the cast in onExit throws
     * ClassCastException.
     */
    public final FragmentActivity activity;

    public ActivityExitListener(FragmentActivity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final void onExit(NavigationAction2 status) {
        switch (this.variant) {
            case 0:
                CompassActivity compassActivity = (CompassActivity) this.activity;
                boolean z = CompassActivity.trueNorthEnabled;
                if (status == NavigationAction2.EXIT_APP_COMPASS) {
                    compassActivity.finish();
                }
                return;
            case 1:
                MainMapActivity mainMapActivity = (MainMapActivity) this.activity;
                if (status == NavigationAction2.OPEN_SEARCH_SCREEN) {
                    mainMapActivity.getViewModel().dispatch(OpenSearchIntent.INSTANCE);
                }
                return;
            case 2:
                OfflineBundleDownloadActivity offlineBundleDownloadActivity = (OfflineBundleDownloadActivity) this.activity;
                int i3 = OfflineBundleDownloadActivity.stability;
                // Throws NullPointerException on a null status here, whereas the branches without
                // this call simply treat null as a status that does not match.
                status.getClass();
                if (status == NavigationAction2.EXIT_MAP_DOWNLOAD) {
                    offlineBundleDownloadActivity.finish();
                }
                return;
            case 3:
                ShareMyLocationActivity shareMyLocationActivity = (ShareMyLocationActivity) this.activity;
                if (status == NavigationAction2.EXIT_SHARE_MY_LOCATION) {
                    shareMyLocationActivity.finish();
                }
                return;
            default:
                WeatherActivity weatherActivity = (WeatherActivity) this.activity;
                status.getClass();
                if (status == NavigationAction2.EXIT_WEATHER) {
                    weatherActivity.finish();
                }
                return;
        }
    }
}
