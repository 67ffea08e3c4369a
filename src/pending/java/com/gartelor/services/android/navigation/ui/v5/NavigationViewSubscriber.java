package com.gartelor.services.android.navigation.ui.v5;

/**
 * Owner of the presenter reached by the numbered observer classes. The presenter must be set
 * before any of them fires.
 */
class NavigationViewSubscriber {

  public NavigationPresenter presenter;

  public NavigationViewSubscriber() {
  }
}
