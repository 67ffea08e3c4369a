package app.remoteconfig;

import android.view.View;

import com.gartelor.services.android.navigation.ui.v5.NavigationEndListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;
import com.ne.services.android.navigation.testapp.demo.ViewPresenter;

/**
 * Written from its caller (DemoAppView, which hands it to the navigation it starts): when the
 * navigation ends, the found route's views that starting it hid come back.
 */
public final class NavigationCallback implements NavigationEndListener {
    public final DemoAppView view;

    public NavigationCallback(DemoAppView view) {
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
}
