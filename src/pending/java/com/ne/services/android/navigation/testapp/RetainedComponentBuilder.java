package com.ne.services.android.navigation.testapp;

import app.remoteconfig.RetainedBuilder;

/**
 * This builder only carries the singleton component and keeps no other state.
 */
public final class RetainedComponentBuilder implements RetainedBuilder {
  public final SingletonComponentImpl singletonComponent;

  public RetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

}
