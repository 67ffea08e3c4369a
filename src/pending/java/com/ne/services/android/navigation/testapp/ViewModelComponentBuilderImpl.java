/*
 * Implements ViewModelComponentBuilder by storing the singleton and activity-retained components
 * it is built with. There is no activity component, unlike the fragment and view builders.
 */
package com.ne.services.android.navigation.testapp;

import app.remoteconfig.ViewModelComponentBuilder;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }
}
