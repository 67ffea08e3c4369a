/*
 * Application-wide component that owns the providers every other component reads. Most are indexed
 * switching providers wrapped in DoubleCheck, so each object is created on first request and
 * reused after that. The constructor wires them in a fixed order, including a DelegateFactory that
 * lets index 3 be referenced before it exists. The component injects the application and the wear
 * broadcast receiver and starts the retained and service component builders.
 */
package com.ne.services.android.navigation.testapp;

import com.ne.services.android.navigation.testapp.broadcastReceiver.WearMessageBroadcastReceiver;
import com.ne.services.android.navigation.testapp.broadcastReceiver.WearMessageBroadcastReceiver_MembersInjector;

import java.util.Set;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import app.remoteconfig.BundleDownloadRepository;
import app.remoteconfig.DatabaseModule;
import app.remoteconfig.Store;
import app.remoteconfig.SwitchingProvider;

public final class SingletonComponentImpl extends NavigationApplication_HiltComponents.SingletonC {
  public final DatabaseModule applicationContextModule;

  public final ApplicationContextModule applicationModule;

  public final SingletonComponentImpl singletonComponent = this;

  /**
   * Index 0, cast to Store by the application and by activity injections; one cached instance
   * serves them all.
   */
  public final Provider pushComponentProvider;

  public final Provider wearConnectionUtilsProvider;

  public final Provider scopedProvider4;

  public final Provider scopedProvider5;

  /**
   * Forwarder created empty and pointed at the index 3 provider later in the constructor.
   */
  public final DelegateFactory mainMapDependencyProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing is cached here; each get goes straight to switching
   * provider index 6.
   */
  public final SwitchingProvider unscopedProvider6;

  public final Provider scopedProvider8;

  public final SwitchingProvider unscopedProvider7;

  public final Provider scopedProvider9;

  /**
   * Index 2, cast to Dispatcher by several activities and a fragment.
   */
  public final Provider vmAdsManagerProvider;

  public final Provider inAppUpdateManagerProvider;

  public final Provider weatherDataBaseProvider;

  public final Provider scopedProvider15;

  public final Provider scopedProvider16;

  public final Provider scopedProvider17;

  public final Provider scopedProvider14;

  public final Provider scopedProvider13;

  public final Provider scopedProvider12;

  public final Provider scopedProvider18;

  public final Provider scopedProvider19;

  /** The bundle store that the view model factory hands out (no index of the switching provider builds it). */
  public final Provider bundleRepositoryProvider;

  public SingletonComponentImpl(DatabaseModule applicationContextModuleParam,
      ApplicationContextModule applicationModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.applicationModule = applicationModuleParam;
    // The integer picks which binding the switching provider builds, and indices 0 to 19 are each
    // used exactly once. Only unscopedProvider6 and unscopedProvider7 lack the DoubleCheck
    // wrapper.
    this.pushComponentProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
    this.wearConnectionUtilsProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
    this.scopedProvider4 = DoubleCheck.provider(new SwitchingProvider(this, 4));
    this.scopedProvider5 = DoubleCheck.provider(new SwitchingProvider(this, 5));
    // Created empty here. Until setDelegate runs below, any get on it throws
    // IllegalStateException, so nothing that reads it may run before then.
    this.mainMapDependencyProvider = new DelegateFactory();
    this.unscopedProvider6 = new SwitchingProvider(this, 6);
    this.scopedProvider8 = DoubleCheck.provider(new SwitchingProvider(this, 8));
    this.unscopedProvider7 = new SwitchingProvider(this, 7);
    // Index 3 is created only after providers 6, 7 and 8, and becomes the target of
    // mainMapDependencyProvider. The delegate may only be set once.
    Provider scopedProvider3 = DoubleCheck.provider(new SwitchingProvider(this, 3));
    DelegateFactory.setDelegate(mainMapDependencyProvider, scopedProvider3);
    this.scopedProvider9 = DoubleCheck.provider(new SwitchingProvider(this, 9));
    // Gets index 2 even though it is built after index 9; field order and index are independent,
    // and the index alone picks the binding.
    this.vmAdsManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
    this.inAppUpdateManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 10));
    this.weatherDataBaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 11));
    this.scopedProvider15 = DoubleCheck.provider(new SwitchingProvider(this, 15));
    this.scopedProvider16 = DoubleCheck.provider(new SwitchingProvider(this, 16));
    this.scopedProvider17 = DoubleCheck.provider(new SwitchingProvider(this, 17));
    this.scopedProvider14 = DoubleCheck.provider(new SwitchingProvider(this, 14));
    this.scopedProvider13 = DoubleCheck.provider(new SwitchingProvider(this, 13));
    this.scopedProvider12 = DoubleCheck.provider(new SwitchingProvider(this, 12));
    this.scopedProvider18 = DoubleCheck.provider(new SwitchingProvider(this, 18));
    this.scopedProvider19 = DoubleCheck.provider(new SwitchingProvider(this, 19));
    // Lambda provider: the repository constructor runs on the first get only, and DoubleCheck
    // returns that same repository afterwards.
    this.bundleRepositoryProvider = DoubleCheck.provider((Provider<BundleDownloadRepository>) BundleDownloadRepository::new);
  }

  @Override
  public void injectNavigationApplication(NavigationApplication navigationApplication) {
    // The application receives the same cached Store as the activities.
    NavigationApplication_MembersInjector.injectPushComponent(navigationApplication, (Store) pushComponentProvider.get());
  }

  @Override
  public Set getDisableFragmentGetContextFix() {
    // An empty set leaves Hilt's default behaviour for fragment contexts in place.
    return ImmutableSet.of();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // New builder on each call; every retained component it builds shares this singleton.
    return new RetainedComponentBuilder(singletonComponent);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Fully qualified to pick the local class over the imported Hilt interface of the same name.
    return new com.ne.services.android.navigation.testapp.ServiceComponentBuilder();
  }

  @Override
  public void injectWearMessageBroadcastReceiver(
      WearMessageBroadcastReceiver wearMessageBroadcastReceiver) {
    // Index 1 is cached, so the receiver shares the one WearConnectionUtils this component
    // creates.
    WearMessageBroadcastReceiver_MembersInjector.injectWearConnection(wearMessageBroadcastReceiver, (WearConnectionUtils) wearConnectionUtilsProvider.get());
  }
}
