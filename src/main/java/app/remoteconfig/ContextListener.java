/*
 * Injects an activity's members when its context becomes available, with the variant fixed at
 * construction choosing which activity type the held object is cast to. Six activity types are
 * guarded by their own injected flag, which is set before the generated component's inject call,
 * so a repeated callback does nothing. Four others hand the work to the activity's own inject
 * method.
 */
package app.remoteconfig;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ne.services.android.navigation.testapp.activity.ReportErrorActivity;
import com.ne.services.android.navigation.testapp.activity.UserAppFeedbackActivity;
import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity;
import com.ne.services.android.navigation.testapp.demo.DemoAppActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.bundle_download.OfflineBundleDownloadActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.MainMapActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.route_preference.RoutePreferenceActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.settings.AboutUsActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.weather.WeatherActivity;

/**
 * Hilt's context-available listener of the injected activities: once the activity has a context,
 * before onCreate, it injects the activity's members, once. The variant names the activity.
 */
public final class ContextListener implements OnContextAvailableListener {
    /**
     * Held as Object and cast inside each case, so it must be an instance of the type that the
     * variant's case names, or the cast throws ClassCastException.
     */
    public final Object activity;
    /**
     * Not range-checked: 4, 6, 11 and any other unlisted value all reach the default branch and
     * are treated as the weather activity.
     */
    public final int variant;

    public ContextListener(Object activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (variant) {
            case 1: {
                AboutUsActivity aboutUs = (AboutUsActivity) activity;
                // The flag is read and set before injecting, so only the first callback on an
                // activity injects. For example, a second onContextAvailable with variant 1 on the
                // same activity finds injected true and returns at once.
                if (!aboutUs.injected) {
                    aboutUs.injected = true;
                    ((AboutUsInjector) aboutUs.generatedComponent()).injectAboutUsActivity(aboutUs);
                }
                return;
            }
            // These cases keep no flag here, so whether a repeated callback injects twice depends
            // on the activity's own inject method.
            case 2:
                ((CompassActivity) activity).inject();
                return;
            case 3:
                ((DemoAppActivity) activity).inject();
                return;
            case 5: {
                LauncherActivity launcher = (LauncherActivity) activity;
                if (!launcher.injected) {
                    launcher.injected = true;
                    ((LauncherActivityInjector) launcher.generatedComponent()).injectLauncherActivity(launcher);
                }
                return;
            }
            case 7: {
                MainMapActivity mainMap = (MainMapActivity) activity;
                if (!mainMap.injected) {
                    mainMap.injected = true;
                    ((MainMapActivityInjector) mainMap.generatedComponent()).injectMainMapActivity(mainMap);
                }
                return;
            }
            case 8: {
                OfflineBundleDownloadActivity bundles = (OfflineBundleDownloadActivity) activity;
                if (!bundles.injected) {
                    bundles.injected = true;
                    ((OfflineBundleDownloadInjector) bundles.generatedComponent()).injectOfflineBundleDownloadActivity(bundles);
                }
                return;
            }
            case 9:
                ((ReportErrorActivity) activity).inject();
                return;
            case 10: {
                RoutePreferenceActivity routePreference = (RoutePreferenceActivity) activity;
                if (!routePreference.injected) {
                    routePreference.injected = true;
                    ((RoutePreferenceActivityInjector) routePreference.generatedComponent()).injectRoutePreferenceActivity(routePreference);
                }
                return;
            }
            case 12:
                ((UserAppFeedbackActivity) activity).inject();
                return;
            // The fallback for every variant not matched above, using the same flag guard as the
            // named cases.
            default: {
                WeatherActivity weather = (WeatherActivity) activity;
                if (!weather.injected) {
                    weather.injected = true;
                    ((WeatherActivityInjector) weather.generatedComponent()).injectWeatherActivity(weather);
                }
            }
        }
    }
}
