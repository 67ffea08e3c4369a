/*
 * Fills a DemoAppActivity's pushComponent and inAppUpdateManager fields from two Providers. create
 * only stores the providers. Each injectMembers call fetches one value from each provider and
 * passes it to a static setter that writes the activity's public field directly. The activity uses
 * inAppUpdateManager in onCreate and onResume without a null check, so injection has to happen
 * before those run. A null pushComponent is handled, because cachedPushToken then returns null.
 */
package com.ne.services.android.navigation.testapp.demo;

import com.ne.services.android.navigation.testapp.InAppUpdateManager;

import javax.inject.Provider;
import dagger.MembersInjector;
import app.remoteconfig.Store;

public final class DemoAppActivity_MembersInjector implements MembersInjector<DemoAppActivity> {
  public final Provider<Store> pushComponentProvider;

  public final Provider<InAppUpdateManager> inAppUpdateManagerProvider;

  public DemoAppActivity_MembersInjector(Provider<Store> pushComponentProvider,
      Provider<InAppUpdateManager> inAppUpdateManagerProvider) {
    this.pushComponentProvider = pushComponentProvider;
    this.inAppUpdateManagerProvider = inAppUpdateManagerProvider;
  }

  public static MembersInjector<DemoAppActivity> create(
      Provider<Store> pushComponentProvider,
      Provider<InAppUpdateManager> inAppUpdateManagerProvider) {
    return new DemoAppActivity_MembersInjector(pushComponentProvider, inAppUpdateManagerProvider);
  }

  @Override
  public void injectMembers(DemoAppActivity instance) {
    // Each provider's get is called on every injection, so whether two activities share a Store or
    // manager depends on the provider.
    injectPushComponent(instance, pushComponentProvider.get());
    injectInAppUpdateManager(instance, inAppUpdateManagerProvider.get());
  }

  public static void injectPushComponent(DemoAppActivity instance, Store pushComponent) {
    instance.pushComponent = pushComponent;
  }

  public static void injectInAppUpdateManager(DemoAppActivity instance,
      InAppUpdateManager inAppUpdateManager) {
    instance.inAppUpdateManager = inAppUpdateManager;
  }
}
