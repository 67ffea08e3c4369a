package app.remoteconfig;

import android.content.SharedPreferences;

import com.ne.services.android.navigation.testapp.demo.RouteOptionTopView;

/**
 * Written from its caller: a change of the route preferences (which travel modes are offered)
 * shows or hides the route options' mode buttons again.
 */
public final class RoutePreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final RouteOptionTopView view;

    public RoutePreferenceListener(RouteOptionTopView view) {
        this.view = view;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        view.updateLayoutVisibility();
    }
}
