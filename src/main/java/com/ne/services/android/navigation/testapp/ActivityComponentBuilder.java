/*
 * Builds the activity components for Hilt dependency injection from the singleton and retained
 * components given at construction.
 */
package com.ne.services.android.navigation.testapp;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Carries the singleton and retained components; each build makes a new activity component.
 */
public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ActivityComponentBuilder(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    return this;
  }

  /**
   * Each call returns a new ActivityComponentImpl, and every one of them shares the same singleton
   * and retained components.
   */
  @Override
  public ActivityComponent build() {
    return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
  }
}
