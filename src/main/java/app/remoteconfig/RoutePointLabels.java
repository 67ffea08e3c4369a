package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceType;

/**
 * Written from its caller (SearchSheetKt.RoutePointsList; missing from the first commit): the text
 * of a route point in the route editor. The current-location point reads "your location" in the
 * current language; any other point its place name.
 */
public final class RoutePointLabels {
    private RoutePointLabels() {
    }

    public static String label(RoutePointData point, Composer composer) {
        if (point.placeType == PlaceType.PLACE_YOUR_LOCATION) {
            composer.startReplaceGroup(-1152401311);
            String label = StringResources.stringResource(composer, R.string.text_yourLocation);
            composer.endReplaceGroup();
            return label;
        }
        composer.startReplaceGroup(-1152401312);
        composer.endReplaceGroup();
        return point.placeName;
    }
}
