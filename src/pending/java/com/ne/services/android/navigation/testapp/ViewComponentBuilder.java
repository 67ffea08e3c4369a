package com.ne.services.android.navigation.testapp;

import app.remoteconfig.ViewBuilder;

/**
 * Only the singleton component is stored. The retained and activity arguments are not kept.
 */
public final class ViewComponentBuilder implements ViewBuilder {
  public final SingletonComponentImpl singletonComponent;

  public ViewComponentBuilder(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
  }

}
