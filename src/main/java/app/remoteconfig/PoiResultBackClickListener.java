package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.POIResultBottomView;

/**
 * Written from its caller (POIResultBottomView's back button): closes the POI result strip through
 * the presenter, which goes back to the list inside a route flow and to the map otherwise.
 */
public final class PoiResultBackClickListener implements View.OnClickListener {
    public final POIResultBottomView view;

    public PoiResultBackClickListener(POIResultBottomView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.presenter != null) {
            view.presenter.hidePoiResult();
        }
    }
}
