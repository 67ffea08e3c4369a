/*
 * Dagger MembersInjector that sets WearMessageBroadcastReceiver.wearConnection. create or the
 * constructor stores a Provider. Each injectMembers call asks that provider for an instance and
 * passes it to the static injectWearConnection, which writes the field directly, so the field must
 * stay accessible from this package.
 */
package com.ne.services.android.navigation.testapp.broadcastReceiver;

import com.ne.services.android.navigation.testapp.WearConnectionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WearMessageBroadcastReceiver_MembersInjector implements MembersInjector<WearMessageBroadcastReceiver> {
  public final Provider<WearConnectionUtils> wearConnectionProvider;

  public WearMessageBroadcastReceiver_MembersInjector(Provider<WearConnectionUtils> wearConnectionProvider) {
    this.wearConnectionProvider = wearConnectionProvider;
  }

  public static MembersInjector<WearMessageBroadcastReceiver> create(
      Provider<WearConnectionUtils> wearConnectionProvider) {
    return new WearMessageBroadcastReceiver_MembersInjector(wearConnectionProvider);
  }

  @Override
  public void injectMembers(WearMessageBroadcastReceiver instance) {
    // Provider.get runs on every injection, so each receiver gets whatever the provider returns at
    // that moment.
    injectWearConnection(instance, wearConnectionProvider.get());
  }

  public static void injectWearConnection(WearMessageBroadcastReceiver instance,
      WearConnectionUtils wearConnection) {
    instance.wearConnection = wearConnection;
  }
}
