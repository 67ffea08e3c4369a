/*
 * Sets NavigationApplication's pushComponent field from a provider: each injectMembers call takes
 * one Store from the provider and assigns it through injectPushComponent. The Object overload
 * casts first, so passing anything else throws ClassCastException.
 */
package com.ne.services.android.navigation.testapp;

import dagger.internal.Provider;
import app.remoteconfig.ObserverMarker;
import app.remoteconfig.Store;

public final class NavigationApplication_MembersInjector implements ObserverMarker {
  public final Provider pushComponentProvider;

  public NavigationApplication_MembersInjector(Provider pushComponentProvider) {
    this.pushComponentProvider = pushComponentProvider;
  }

  public static ObserverMarker create(
      Provider pushComponentProvider) {
    return new NavigationApplication_MembersInjector(pushComponentProvider);
  }

  public void injectMembers(NavigationApplication instance) {
    injectPushComponent(instance, (Store) pushComponentProvider.get());
  }

  public static void injectPushComponent(NavigationApplication instance, Store pushComponent) {
    // Plain field write with no null check, unlike setPushComponent.
    instance.pushComponent = pushComponent;
  }

  public void injectMembers(Object instance) {
    injectMembers((NavigationApplication) instance);
  }
}
