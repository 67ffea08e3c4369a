package app.remoteconfig;

import android.location.Location;
import android.view.View;

import com.gartelor.services.android.navigation.ui.v5.NavigationEndListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;
import com.ne.services.android.navigation.testapp.demo.ViewPresenter;

/**
 * Written from its callers (DemoAppView): told when the route preview ends, it brings back the
 * found route's views that starting the preview hid (DemoAppView.startNavigation); as the map's
 * location updater listener it hands each fix to the view.
 */
public final class NavigationPreviewEndListener implements NavigationEndListener, LocationChangeListener {
    public final DemoAppView view;

    public NavigationPreviewEndListener(DemoAppView view) {
        this.view = view;
    }

    @Override
    public void onNavigationEnd() {
        view.presenter.viewState = ViewPresenter.PresenterState.ROUTE_FOUND;
        view.startFabGroup.setVisibility(View.VISIBLE);
        view.endFabGroup.setVisibility(View.VISIBLE);
        view.showHideRouteOptionTopView(true);
        view.showHideDirectionFAB(true);
        view.showHideRouteOptionsLockFAB(true);
        view.presenter.setRouteInfoBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onLocationChanged(Location location) {
        view.updateMapLocation(location);
    }
}
