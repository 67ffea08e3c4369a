package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.POIListView;

/**
 * Written from its caller (POIListView's back button): goes back from the POI result list to the
 * POI categories, as the presenter's back handling does on the list screen.
 */
public final class PoiListBackClickListener implements View.OnClickListener {
    public final POIListView view;

    public PoiListBackClickListener(POIListView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.presenter != null) {
            view.presenter.showPoiListView();
        }
    }
}
