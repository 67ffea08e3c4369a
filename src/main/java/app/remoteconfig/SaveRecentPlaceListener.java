package app.remoteconfig;

import android.content.DialogInterface;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.demo.RecentSearchAdapter;
import com.ne.services.android.navigation.testapp.demo.model.ChooseOnMapModel;
import com.ne.services.android.navigation.testapp.demo.model.RecentPlacesSearchModel;

/**
 * Written from its caller: "Yes" to saving the recent search whose menu was opened (the adapter's
 * count) saves it as a place; the database handle refuses a place already saved and tells the user.
 */
public final class SaveRecentPlaceListener implements DialogInterface.OnClickListener {
    public final RecentSearchAdapter adapter;

    public SaveRecentPlaceListener(RecentSearchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RecentPlacesSearchModel item = (RecentPlacesSearchModel) adapter.items.get(RecentSearchAdapter.count);
        adapter.databaseHandle.insertSavePlaces(new ChooseOnMapModel(RoutePointData.PlaceType.PLACE_USER_SELECTED, null,
                new LngLat(item.getLONGITUDE(), item.getLATITUDE()), item.getNAME(), item.getADDRESS()));
    }
}
