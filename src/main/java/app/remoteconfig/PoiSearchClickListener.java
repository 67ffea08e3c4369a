/*
 * Click handler that reruns a point-of-interest search for the map area shown in a POI result
 * bottom view. It reads the search radius and map center from the view's presenter, shows the
 * presenter's progress view, and hides the area hint, result list and no-results layout. It then
 * hands the query to a new SearchHandler whose PoiSearchCallback is bound to the same bottom view,
 * so results come back to that view.
 */
package app.remoteconfig;

import android.view.View;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.demo.DemoAppPresenter;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;
import com.ne.services.android.navigation.testapp.demo.POIResultBottomView;
import com.ne.services.android.navigation.testapp.demo.SearchHandler;
import com.ne.services.android.navigation.testapp.demo.model.POICategoriesItemModel;
import com.ne.services.android.navigation.testapp.demo.model.POICategoriesModel;

public final class PoiSearchClickListener implements View.OnClickListener {
    public final POIResultBottomView view;

    public PoiSearchClickListener(POIResultBottomView pOIResultBottomView) {
        this.view = pOIResultBottomView;
    }

    @Override
    public final void onClick(View view) {
        LngLat mapCenterPoint;
        DemoAppView demoAppView = this.view.demoView;
        if (demoAppView != null) {
            demoAppView.configureMapUnitForSearch();
        }
        // 8 is View.GONE; the same value hides the result list and the no-results layout a few
        // lines below while the progress view is up.
        this.view.searchAreaInfo.setVisibility(8);
        POIResultBottomView pOIResultBottomView = this.view;
        int radiusBasedOnMapCenterPoint = pOIResultBottomView.presenter.view.getRadiusBasedOnMapCenterPoint();
        mapCenterPoint = this.view.presenter.getMapCenterPoint();
        this.view.presenter.onShowMapPOIProgressView();
        this.view.recyclerView.setVisibility(8);
        this.view.noResultsLayout.setVisibility(8);
        DemoAppPresenter demoAppPresenter = pOIResultBottomView.presenter;
        // The category id comes from the presenter's selected quick-access item: it is read as a
        // POICategoriesModel when it is one, and otherwise cast to POICategoriesItemModel.
        int categoryId = demoAppPresenter.quickAccessBottomSelectedItem instanceof POICategoriesModel ? ((POICategoriesModel) demoAppPresenter.getQuickAccessBottomSelectedItem()).getID() : ((POICategoriesItemModel) demoAppPresenter.getQuickAccessBottomSelectedItem()).getID();
        // The search text comes from the bottom view, along with the category id, center point and
        // radius read above.
        new SearchHandler(pOIResultBottomView.context, new PoiSearchCallback(pOIResultBottomView)).callPOISearch(pOIResultBottomView.search, categoryId, mapCenterPoint, radiusBasedOnMapCenterPoint);
    }
}
