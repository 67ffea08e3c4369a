/*
 * Builds InAppUpdateManager instances for dependency injection: get() takes a Context from the
 * wrapped provider on each call and passes it to newInstance, so every call yields a new manager.
 */
package com.ne.services.android.navigation.testapp;

import android.content.Context;

import dagger.internal.Provider;

public final class InAppUpdateManager_Factory implements Provider {
  public final Provider contextProvider;

  public InAppUpdateManager_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppUpdateManager get() {
    return newInstance((Context) contextProvider.get());
  }

  public static InAppUpdateManager_Factory create(Provider contextProvider) {
    return new InAppUpdateManager_Factory(contextProvider);
  }

  public static InAppUpdateManager newInstance(Context context) {
    return new InAppUpdateManager(context);
  }
}
