/*
 * Fills CompassActivity's vmAdsManager field from a Provider. create wraps the provider,
 * injectMembers fetches a Dispatcher from it on each call, and the static injectVmAdsManager
 * assigns it directly to the public field.
 */
package com.ne.services.android.navigation.testapp.activity.compass;

import app.remoteconfig.Dispatcher;
import dagger.internal.Provider;
import dagger.MembersInjector;

public final class CompassActivity_MembersInjector implements MembersInjector<CompassActivity> {
  public final Provider<Dispatcher> vmAdsManagerProvider;

  public CompassActivity_MembersInjector(Provider<Dispatcher> vmAdsManagerProvider) {
    this.vmAdsManagerProvider = vmAdsManagerProvider;
  }

  public static MembersInjector<CompassActivity> create(
      Provider<Dispatcher> vmAdsManagerProvider) {
    return new CompassActivity_MembersInjector(vmAdsManagerProvider);
  }

  @Override
  public void injectMembers(CompassActivity instance) {
    injectVmAdsManager(instance, vmAdsManagerProvider.get());
  }

  public static void injectVmAdsManager(CompassActivity instance, Dispatcher vmAdsManager) {
    instance.vmAdsManager = vmAdsManager;
  }
}
