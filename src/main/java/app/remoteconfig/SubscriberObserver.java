package app.remoteconfig;

import android.location.Location;

import androidx.lifecycle.Observer;

import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.demo.DemoAppViewSubscriber;
import com.ne.services.android.navigation.testapp.demo.model.ChooseOnMapModel;

import org.maplibre.geojson.Point;

import java.util.List;

/**
 * Written from its caller (DemoAppView.subscribe), which observes six of DemoAppViewModel's values
 * with it: 0 the found routes, 1 the route points, 2 the location, 3 the place selection page,
 * 4 the place chosen on the map, 5 the route status. Each goes to the presenter's or the view's
 * method for that value. The place selection page goes on only when it differs from the page this
 * observer last handed on: the view's pager sets that value again, which would dispatch without end.
 */
public final class SubscriberObserver implements Observer {
    public final DemoAppViewSubscriber subscriber;
    public final int kind;
    private Object lastPage;

    public SubscriberObserver(DemoAppViewSubscriber subscriber, int kind) {
        this.subscriber = subscriber;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        if (subscriber.presenter == null) return;
        switch (kind) {
            case 0:
                if (value != null) subscriber.presenter.view.updateRoutes((RouteInstructionsDisplay) value);
                break;
            case 1:
                if (value != null) subscriber.presenter.view.addMapRoutePointMarkers((List<Point>) value);
                break;
            case 2:
                if (value != null) subscriber.presenter.view.updateMapLocation((Location) value);
                break;
            case 3:
                if (value != null && !value.equals(lastPage)) {
                    lastPage = value;
                    subscriber.presenter.onSetPlaceSelectionViewPagerCurrentItem((Integer) value);
                }
                break;
            case 4:
                // An empty choice is the reset made when a place's category is set: the place field
                // goes back to its prompt; any other choice (a chosen or a failed pick) is shown.
                ChooseOnMapModel choice = (ChooseOnMapModel) value;
                if (choice != null && choice.getPlaceType() == RoutePointData.PlaceType.PLACE_EMPTY) {
                    subscriber.presenter.view.placeSelectionView.clearPlaceName();
                } else {
                    subscriber.presenter.view.mapPlaceSelected(choice);
                }
                break;
            default:
                subscriber.presenter.routeStatusChanges((Integer) value);
                break;
        }
    }
}
