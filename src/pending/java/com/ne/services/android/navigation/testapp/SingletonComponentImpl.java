package com.ne.services.android.navigation.testapp;

import com.ne.services.android.navigation.testapp.broadcastReceiver.WearMessageBroadcastReceiver;
import com.ne.services.android.navigation.testapp.broadcastReceiver.WearMessageBroadcastReceiver_MembersInjector;

import java.util.Set;

import app.remoteconfig.AppContextModule;
import app.remoteconfig.AppModule;
import app.remoteconfig.CachingProvider;
import app.remoteconfig.DelegateProvider;
import app.remoteconfig.InstanceProvider;
import app.remoteconfig.ProviderErrors;
import app.remoteconfig.PushComponent;
import app.remoteconfig.RegularSet;
import app.remoteconfig.RetainedBuilder;
import app.remoteconfig.ServiceBuilder;
import app.remoteconfig.SingletonSwitchingProvider;

/**
 * Application-wide component. Every provider field is created once in the constructor and shared
 * by all child components.
 */
public final class SingletonComponentImpl extends NavigationApplication_HiltComponents.SingletonC {
  public final AppContextModule applicationContextModule;

  public final AppModule applicationModule;

  public final SingletonComponentImpl singletonComponent = this;

  public final InstanceProvider pushComponentProvider;

  public final InstanceProvider wearConnectionUtilsProvider;

  public final InstanceProvider scopedProvider4;

  public final InstanceProvider scopedProvider5;

  public final DelegateProvider mainMapDependencyProvider;

  public final SingletonSwitchingProvider unscopedProvider6;

  public final InstanceProvider scopedProvider8;

  public final SingletonSwitchingProvider unscopedProvider7;

  public final InstanceProvider scopedProvider9;

  public final InstanceProvider vmAdsManagerProvider;

  public final InstanceProvider inAppUpdateManagerProvider;

  public final InstanceProvider weatherDataBaseProvider;

  public final InstanceProvider scopedProvider15;

  public final InstanceProvider scopedProvider16;

  public final InstanceProvider scopedProvider17;

  public final InstanceProvider scopedProvider14;

  public final InstanceProvider scopedProvider13;

  public final InstanceProvider scopedProvider12;

  public final InstanceProvider scopedProvider18;

  public final InstanceProvider scopedProvider19;

  public SingletonComponentImpl(AppContextModule applicationContextModuleParam,
      AppModule applicationModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.applicationModule = applicationModuleParam;
    // The integer picks which binding the switching provider builds, and indices 0 to 19 are each
    // used exactly once. Only unscopedProvider6 and unscopedProvider7 lack the CachingProvider
    // wrapper.
    this.pushComponentProvider = CachingProvider.of(new SingletonSwitchingProvider(this, 0));
    this.wearConnectionUtilsProvider = CachingProvider.of(new SingletonSwitchingProvider(this, 1));
    this.scopedProvider4 = CachingProvider.of(new SingletonSwitchingProvider(this, 4));
    this.scopedProvider5 = CachingProvider.of(new SingletonSwitchingProvider(this, 5));
    // Created empty here and given its delegate below, once providers 4 to 8 exist. Anything
    // holding it before then holds the same object, which forwards to the delegate once it is set.
    this.mainMapDependencyProvider = new DelegateProvider();
    this.unscopedProvider6 = new SingletonSwitchingProvider(this, 6);
    this.scopedProvider8 = CachingProvider.of(new SingletonSwitchingProvider(this, 8));
    this.unscopedProvider7 = new SingletonSwitchingProvider(this, 7);
    DelegateProvider delegateProvider = mainMapDependencyProvider;
    // Index 3 is created only after providers 6, 7 and 8, and becomes the target of
    // mainMapDependencyProvider.
    InstanceProvider scopedProvider3 = CachingProvider.of(new SingletonSwitchingProvider(this, 3));
    // The delegate may only be set once.
    if (delegateProvider.delegate != null) {
      ProviderErrors.delegateAlreadySet();
      throw null;
    }
    delegateProvider.delegate = scopedProvider3;
    this.scopedProvider9 = CachingProvider.of(new SingletonSwitchingProvider(this, 9));
    // vmAdsManager uses index 2 even though its field is set after indices 3 to 9. The index, not
    // the order of assignment, selects the binding.
    this.vmAdsManagerProvider = CachingProvider.of(new SingletonSwitchingProvider(this, 2));
    this.inAppUpdateManagerProvider = CachingProvider.of(new SingletonSwitchingProvider(this, 10));
    this.weatherDataBaseProvider = CachingProvider.of(new SingletonSwitchingProvider(this, 11));
    this.scopedProvider15 = CachingProvider.of(new SingletonSwitchingProvider(this, 15));
    this.scopedProvider16 = CachingProvider.of(new SingletonSwitchingProvider(this, 16));
    this.scopedProvider17 = CachingProvider.of(new SingletonSwitchingProvider(this, 17));
    this.scopedProvider14 = CachingProvider.of(new SingletonSwitchingProvider(this, 14));
    this.scopedProvider13 = CachingProvider.of(new SingletonSwitchingProvider(this, 13));
    this.scopedProvider12 = CachingProvider.of(new SingletonSwitchingProvider(this, 12));
    this.scopedProvider18 = CachingProvider.of(new SingletonSwitchingProvider(this, 18));
    this.scopedProvider19 = CachingProvider.of(new SingletonSwitchingProvider(this, 19));
  }

  @Override
  public void injectNavigationApplication(NavigationApplication navigationApplication) {
    // The application receives the same cached PushComponent that activities inject.
    NavigationApplication_MembersInjector.injectPushComponent(navigationApplication, (PushComponent) pushComponentProvider.get());
  }

  @Override
  public Set getDisableFragmentGetContextFix() {
    // Returns the shared empty set, so no fragment classes are listed.
    return RegularSet.EMPTY;
  }

  @Override
  public RetainedBuilder retainedComponentBuilder() {
    // Each call returns a new retained builder bound to this singleton component.
    return new RetainedComponentBuilder(singletonComponent);
  }

  @Override
  public ServiceBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder();
  }

  @Override
  public void injectWearMessageBroadcastReceiver(
      WearMessageBroadcastReceiver wearMessageBroadcastReceiver) {
    // Receivers are injected straight from the singleton component, with the cached
    // WearConnectionUtils built by index 1.
    WearMessageBroadcastReceiver_MembersInjector.injectWearConnection(wearMessageBroadcastReceiver, (WearConnectionUtils) wearConnectionUtilsProvider.get());
  }
}
