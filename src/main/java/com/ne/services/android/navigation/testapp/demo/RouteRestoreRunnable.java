/*
 * Re-runs the view's route restore, using the presenter held by DemoAppSceneLoadListener, unless
 * the presenter is in a location, choose-on-map, POI result or search-result state. In every other
 * state it asks the view to restore routes, then asks the view model for the missing route point
 * category.
 */
package com.ne.services.android.navigation.testapp.demo;

public final class RouteRestoreRunnable implements Runnable {

    public final DemoAppSceneLoadListener sceneLoadListener;

    public RouteRestoreRunnable(DemoAppSceneLoadListener sceneLoadListener) {
        this.sceneLoadListener = sceneLoadListener;
    }

    @Override
    public final void run() {
        DemoAppPresenter presenter = sceneLoadListener.presenter;
        if (presenter.getViewState() == ViewPresenter.PresenterState.CHOOSE_ON_MAP
                || presenter.getViewState() == ViewPresenter.PresenterState.SHOW_LOCATION
                || presenter.getViewState() == ViewPresenter.PresenterState.SHOW_MAP_POI_RESULT
                || presenter.getViewState() == ViewPresenter.PresenterState.SHOW_LIST_POI_RESULT
                || presenter.getViewState() == ViewPresenter.PresenterState.SHOW_MAP_POI_PROGRESS
                || presenter.getViewState() == ViewPresenter.PresenterState.SHOW_LOCATION
                || presenter.getViewState() == ViewPresenter.PresenterState.SEARCH_RESULT_BOTTOM_VIEW) {
            //do nothing
        } else {
            // A RuntimeException from either call is printed and swallowed. If the first call
            // throws, the second is skipped, and the failure does not leave run().
            try {
                presenter.view.onRouteRestoreConfigChanges();
                // The category this returns is discarded here.
                presenter.viewModel.getMissingRoutePointCategory();
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            }
        }
    }
}
