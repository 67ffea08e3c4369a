/*
 * Forwards every bottom sheet state change to the presenter's view. When the sheet expands while
 * the presenter is in SELECTED_ROUTE_POINT, it also calls toggleChooseOnMap(). Slide offsets are
 * ignored.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;

public class RouteInfoBottomSheetCallback extends BottomSheetCallback {

    public final DemoAppPresenter presenter;

    public RouteInfoBottomSheetCallback(DemoAppPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // The view is updated first, before the presenter toggles choose-on-map.
        presenter.view.routeInfoBottomSheetStateChanged(newState);
        // 3 is the expanded bottom sheet state
        if(newState == 3 &&
                presenter.viewState == ViewPresenter.PresenterState.SELECTED_ROUTE_POINT) {
            presenter.toggleChooseOnMap();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) { }
}
