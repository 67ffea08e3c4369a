/*
 * Builds view components that hold only the singleton component. The retained and activity
 * components and the view itself are dropped, so views can reach singleton bindings only.
 */
package com.ne.services.android.navigation.testapp;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;

public final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public ViewComponentBuilder(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ViewComponentBuilder view(View view) {
    // Chaining only; build may be called without it.
    return this;
  }

  @Override
  public ViewComponent build() {
    return new ViewComponentImpl(singletonComponent);
  }

}
