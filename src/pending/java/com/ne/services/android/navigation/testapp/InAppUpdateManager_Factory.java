package com.ne.services.android.navigation.testapp;

import android.content.Context;

import app.remoteconfig.InstanceProvider;

/**
 * Supplies a new InAppUpdateManager on every get(); nothing is cached, so each call builds a fresh
 * instance.
 */
public final class InAppUpdateManager_Factory implements InstanceProvider {
  public final InstanceProvider contextProvider;

  public InAppUpdateManager_Factory(InstanceProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppUpdateManager get() {
    // The provider must yield a Context; any other type fails the cast with ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static InAppUpdateManager_Factory create(InstanceProvider contextProvider) {
    return new InAppUpdateManager_Factory(contextProvider);
  }

  public static InAppUpdateManager newInstance(Context context) {
    return new InAppUpdateManager(context);
  }
}
