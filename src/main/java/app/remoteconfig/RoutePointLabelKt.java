/*
 * Picks the text shown for a route point inside a composition: the localized your-location string
 * when the point is the current position, otherwise the point's own placeName.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;
import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceType;

public abstract class RoutePointLabelKt {
    public static final String routePointLabel(RoutePointData routePointData, Composer composer) {
        String label;
        // Throws NullPointerException when routePointData is null, before any group is opened.
        routePointData.getClass();
        if (routePointData.placeType == PlaceType.PLACE_YOUR_LOCATION) {
            Composer impl = composer;
            // Each branch opens and closes its own replace group with a distinct key, so switching
            // branches changes the group structure the composer sees.
            impl.startReplaceGroup(61596112);
            label = StringResources.stringResource(impl, R.string.text_yourLocation);
            impl.endReplaceGroup();
        } else {
            Composer impl2 = composer;
            impl2.startReplaceGroup(61597743);
            impl2.endReplaceGroup();
            label = routePointData.placeName;
        }
        return label;
    }
}
