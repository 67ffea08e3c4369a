package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.data.SaveRouteData;
import com.ne.services.android.navigation.testapp.demo.SavePlacesAdapter;

/**
 * Written from its caller (SavePlacesAdapter's saved route row): the share button shares the
 * row's route through the saved tab.
 */
public final class RouteShareClickListener implements View.OnClickListener {
    public final SavePlacesAdapter adapter;
    public final SaveRouteData item;

    public RouteShareClickListener(SavePlacesAdapter adapter, SaveRouteData item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.adapter.savedFragment.shareRoute(this.item);
    }
}
