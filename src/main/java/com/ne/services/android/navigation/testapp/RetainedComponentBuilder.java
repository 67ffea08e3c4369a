/*
 * Creates a retained component from the singleton component. The saved-state holder is accepted
 * but not stored, so each build gives a fresh retained component with its own lifecycle provider.
 */
package com.ne.services.android.navigation.testapp;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public RetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public RetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
    // Chaining only; build does not depend on this call.
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    return new ActivityRetainedComponentImpl(singletonComponent);
  }

}
