/*
 * Implements ViewComponentBuilder while keeping only the singleton component as a public final
 * field.
 */
package com.ne.services.android.navigation.testapp;

import app.remoteconfig.ViewComponentBuilder;

public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  /**
   * Accepts the retained and activity components but discards them, so only singletonComponent
   * remains reachable afterwards.
   */
  public ViewComponentBuilderImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
  }
}
