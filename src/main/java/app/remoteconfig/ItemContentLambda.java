package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;
import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.R;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Written from its caller (MultiActionLambda kind 1, the route points of SaveRouteContent; R8 lost the
 * class): a route point's row, its name in the app's text field labelled by the point's part (start,
 * stop or destination, required as the route's name is), each edit handed on as OnRoutePointNamed.
 */
public final class ItemContentLambda implements Function4 {
    public final List items;
    public final Function1 itemCallback;
    public final ItemListHolder holder;
    public final int kind;

    public ItemContentLambda(List items, Function1 itemCallback, ItemListHolder holder, int kind) {
        this.items = items;
        this.itemCallback = itemCallback;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        RoutePointData point = (RoutePointData) items.get(((Number) index).intValue());
        int hint = point.placeCategory == com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceCategory.PLACE_SOURCE
                ? R.string.text_SaveRoute_Hint_SourcePlaceName
                : point.placeCategory == com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceCategory.PLACE_DESTINATION
                ? R.string.text_SaveRoute_Hint_DestinationPlaceName : R.string.text_SaveRoute_Hint_WaypointPlaceName;
        Function1 onNameChange = name -> itemCallback.invoke(new OnRoutePointNamed(
                new LngLat(point.placeCoordinate.longitude, point.placeCoordinate.latitude), (String) name));
        SwitchRenderer.textField(point.placeName, onNameChange, StringUtils.concat(StringResources.stringResource(composer, hint), "*"),
                null, null, composer, 0, 16);
        return Unit.INSTANCE;
    }
}
