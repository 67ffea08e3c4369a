package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.data.SaveRouteData;
import com.ne.services.android.navigation.testapp.demo.SavePlacesAdapter;

/**
 * Written from its caller (SavePlacesAdapter's saved route row): the route button finds the row's
 * saved route again (the saved tab's findSavedRoute, its one route action besides share and
 * delete).
 */
public final class RouteOptionsClickListener implements View.OnClickListener {
    public final SavePlacesAdapter adapter;
    public final SaveRouteData item;

    public RouteOptionsClickListener(SavePlacesAdapter adapter, SaveRouteData item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.adapter.savedFragment.findSavedRoute(this.item);
    }
}
