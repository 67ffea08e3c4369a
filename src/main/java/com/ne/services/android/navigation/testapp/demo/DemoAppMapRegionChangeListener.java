/*
 * Passes map camera events from the native map to the presenter's view, gated by the presenter's
 * current state. A finished region change reaches the view only in a set of browsing states, but
 * it always records the new map center through Utils. An in-progress change always reaches the
 * view. A starting change is gated by a narrower set of states.
 */
package com.ne.services.android.navigation.testapp.demo;

import com.lanvenor.nenativemap.MapChangeListener;
import com.ne.services.android.navigation.testapp.Utils;

public class DemoAppMapRegionChangeListener implements MapChangeListener {

    public final DemoAppPresenter presenter;

    public DemoAppMapRegionChangeListener(DemoAppPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRegionDidChange(boolean animated) {
        // This set includes the two POI result states, but the will-change check below does not.
        // In those states the view gets mapRegionChanged with no mapRegionWillChange before it.
        if (presenter.viewState == ViewPresenter.PresenterState.CHOOSE_ON_MAP ||
                presenter.viewState == ViewPresenter.PresenterState.SHOW_LOCATION ||
                presenter.viewState == ViewPresenter.PresenterState.ROUTE_FOUND ||
                presenter.viewState == ViewPresenter.PresenterState.SELECTED_ROUTE_POINT ||
                presenter.viewState == ViewPresenter.PresenterState.SHOW_MAP_POI_RESULT ||
                presenter.viewState == ViewPresenter.PresenterState.SHOW_LIST_POI_RESULT ||
                presenter.viewState == ViewPresenter.PresenterState.CONTRIBUTION ||
                presenter.viewState == ViewPresenter.PresenterState.BUSINESS_MANAGEMENT) {
            presenter.view.mapRegionChanged(animated);
        }

        // This sits outside the state check, so the stored center follows every finished camera
        // move, including during navigation.
        Utils.setMapCenter(presenter.getMapCenterPoint());
    }

    @Override
    public void onRegionIsChanging() {
        presenter.view.onRegionIsChanging();
    }

    @Override
    public void onRegionWillChange(boolean animated) {
        // This is the same list as in onRegionDidChange, minus SHOW_MAP_POI_RESULT and
        // SHOW_LIST_POI_RESULT.
        if (presenter.viewState == ViewPresenter.PresenterState.CHOOSE_ON_MAP ||
                presenter.viewState == ViewPresenter.PresenterState.SHOW_LOCATION ||
                presenter.viewState == ViewPresenter.PresenterState.ROUTE_FOUND ||
                presenter.viewState == ViewPresenter.PresenterState.SELECTED_ROUTE_POINT ||
                presenter.viewState == ViewPresenter.PresenterState.CONTRIBUTION ||
                presenter.viewState == ViewPresenter.PresenterState.BUSINESS_MANAGEMENT) {
            presenter.view.mapRegionWillChange();
        }
    }

    @Override
    public void onViewComplete() {

    }
}
