package com.gartelor.services.android.navigation.ui.v5;

import androidx.lifecycle.LifecycleOwner;

/**
 * Owner of the presenter reached by the numbered observer classes. The presenter must be set
 * before any of them fires.
 */
class NavigationViewSubscriber {

  public NavigationPresenter presenter;

  public NavigationViewSubscriber() {
  }

  /**
   * Written from the observers and NavigationViewRefresher (which leaves these observers in place
   * when it rebuilds the view): the route's end, each location, the screenshot request, the search
   * answer and its clearing, the alert zone and tiles requests and the junction view go to the view.
   */
  public void subscribe(LifecycleOwner owner, NavigationViewModel viewModel) {
    viewModel.destination.observe(owner, new NavigationViewSubscriber$1(this));
    viewModel.locationModel.observe(owner, new NavigationViewSubscriber$2(this));
    viewModel.feedbackModel.observe(owner, new NavigationViewSubscriber$3(this));
    viewModel.searchResponse.observe(owner, new NavigationViewSubscriber$4(this));
    viewModel.isClearSearch.observe(owner, new NavigationViewSubscriber$5(this));
    viewModel.checkAlertZone.observe(owner, new NavigationViewSubscriber$6(this));
    viewModel.loadTilesData.observe(owner, new NavigationViewSubscriber$7(this));
    viewModel.junctionViewModel.observe(owner, new NavigationViewSubscriber$8(this));
  }
}
