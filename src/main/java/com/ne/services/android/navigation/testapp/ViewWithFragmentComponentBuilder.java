package com.ne.services.android.navigation.testapp;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;

/**
 * Stateless builder. FragmentComponentImpl creates a new one on each request.
 */
public final class ViewWithFragmentComponentBuilder implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
  @Override
  public ViewWithFragmentComponentBuilder view(View view) {
    return this;
  }

  /**
   * No view with a fragment is injected, so the component has nothing of its own.
   */
  @Override
  public ViewWithFragmentComponent build() {
    return new NavigationApplication_HiltComponents.ViewWithFragmentC() {
    };
  }
}
