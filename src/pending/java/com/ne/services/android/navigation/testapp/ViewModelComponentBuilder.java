package com.ne.services.android.navigation.testapp;

import app.remoteconfig.ViewModelBuilder;

/**
 * Carries the singleton and retained components. ActivityComponentImpl creates a new one on every
 * factory request.
 */
public final class ViewModelComponentBuilder implements ViewModelBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ViewModelComponentBuilder(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

}
