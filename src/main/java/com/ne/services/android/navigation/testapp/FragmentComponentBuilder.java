/*
 * Builds fragment components that carry the singleton, retained and activity components of the
 * hosting activity. The fragment passed in is not kept, so every build returns a new but
 * equivalent component.
 */
package com.ne.services.android.navigation.testapp;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;

public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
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

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    // Returns itself for call chaining; the argument is dropped, so build does not need this call
    // first.
    return this;
  }

  @Override
  public FragmentComponent build() {
    return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }

}
