package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;

public abstract class RoutePointLabelKt {
    /**
     * Returns the localized "your location" text for the current-location point, or the stored
     * place name for any other point, which may be null.
     */
    public static final String routePointLabel(RoutePointData routePointData, uw0 composer) {
        String label;
        routePointData.getClass();
        if (routePointData.placeType == PointType.PLACE_YOUR_LOCATION) {
            yj2 impl = (yj2) composer;
            // Each branch opens and closes its own composer group so both paths keep the group
            // structure balanced.
            impl.e0(61596112);
            label = ox8.D(impl, R.string.text_yourLocation);
            impl.r(false);
        } else {
            yj2 impl2 = (yj2) composer;
            impl2.e0(61597743);
            impl2.r(false);
            label = routePointData.placeName;
        }
        return label;
    }
}
