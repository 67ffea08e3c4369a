package app.remoteconfig;

import android.location.Location;
import android.view.View;
import androidx.compose.runtime.State;
import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.gartelor.services.android.navigation.v5.routeprogress.ProgressChangeListener;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): the progress listener NavigationLambda
 * (kind 1) hands NavigationLauncher.startNavigation. Each navigation status goes to the avatar
 * controller (NavAvatarController.onNavigationStatus) and each location to the location callback
 * that the composable keeps in the state it is handed (NavigationMapScreen's RequestLambda).
 */
public final class LaunchCallback implements ProgressChangeListener {
    public final NavAvatarController avatarController;
    public final long[] times;
    public final NavigationEndReason[] endReason;
    public final View navLayout;
    public final State locationCallback;

    public LaunchCallback(NavAvatarController avatarController, long[] times, NavigationEndReason[] endReason, View navLayout,
            State locationCallback) {
        this.avatarController = avatarController;
        this.times = times;
        this.endReason = endReason;
        this.navLayout = navLayout;
        this.locationCallback = locationCallback;
    }

    @Override
    public void onProgressChange(Location location, NavigationStatus status) {
        this.avatarController.onNavigationStatus(status);
        ((Function1) this.locationCallback.getValue()).invoke(location);
    }
}
