package com.ne.services.android.navigation.testapp;

import app.remoteconfig.FragmentBuilder;

/**
 * Carries the three parent components. The fields are final and set once, so each builder stays
 * tied to one activity's chain.
 */
public final class FragmentComponentBuilder implements FragmentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final ActivityComponentImpl activityComponent;

  public FragmentComponentBuilder(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }

}
