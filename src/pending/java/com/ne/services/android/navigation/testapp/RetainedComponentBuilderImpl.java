/*
 * Implements ActivityRetainedComponentBuilder by keeping only the singleton component passed in,
 * as a public final field.
 */
package com.ne.services.android.navigation.testapp;

import app.remoteconfig.ActivityRetainedComponentBuilder;

public final class RetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public RetainedComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}
