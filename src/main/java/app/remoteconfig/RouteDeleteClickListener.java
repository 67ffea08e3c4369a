package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.data.SaveRouteData;
import com.ne.services.android.navigation.testapp.demo.SavePlacesAdapter;

/**
 * Written from its caller (SavePlacesAdapter's saved route row): the delete button asks the saved
 * tab to confirm and delete the row's route.
 */
public final class RouteDeleteClickListener implements View.OnClickListener {
    public final SavePlacesAdapter adapter;
    public final SaveRouteData item;

    public RouteDeleteClickListener(SavePlacesAdapter adapter, SaveRouteData item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.adapter.savedFragment.deleteRoute(this.item, this.adapter.databaseHandle);
    }
}
