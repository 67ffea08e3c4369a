package com.ne.services.android.navigation.testapp;

import com.ne.services.android.navigation.testapp.demo.DemoAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import app.remoteconfig.ViewModelSwitchingProvider;

/**
 * Holds one switching provider per view model, indices 0 to 20. None is wrapped in
 * DoubleCheck.
 */
public final class ViewModelComponentImpl extends NavigationApplication_HiltComponents.ViewModelC {
  public final SingletonComponentImpl singletonComponent;

  public final SavedStateHandle registryHolder;

  public final ViewModelSwitchingProvider loginViewModelProvider;

  public final ViewModelSwitchingProvider mainMapViewModelProvider;

  public final ViewModelSwitchingProvider weatherViewModelProvider;

  public final ViewModelSwitchingProvider languageViewModelProvider;

  public final ViewModelSwitchingProvider demoAppViewModelProvider;

  public final ViewModelSwitchingProvider routeViewModelProvider;

  public final ViewModelSwitchingProvider offlineBundleViewModelProvider;

  public final ViewModelSwitchingProvider aboutUsViewModelProvider;

  public final ViewModelSwitchingProvider reportErrorViewModelProvider;

  public final ViewModelSwitchingProvider shareMyLocationViewModelProvider;

  public final ViewModelSwitchingProvider compassViewModelProvider;

  public final ViewModelSwitchingProvider userAppFeedbackViewModelProvider;

  public final ViewModelSwitchingProvider mapViewModelProvider;

  public final ViewModelSwitchingProvider wearViewModelProvider;

  public final ViewModelSwitchingProvider launcherViewModelProvider;

  public final ViewModelSwitchingProvider settingsViewModelProvider;

  public final ViewModelSwitchingProvider tripViewModelProvider;

  public final ViewModelSwitchingProvider downloadViewModelProvider;

  public final ViewModelSwitchingProvider viewModelProvider18;

  public final ViewModelSwitchingProvider wearConnectionViewModelProvider;

  public final ViewModelSwitchingProvider adsViewModelProvider;

  public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      SavedStateHandle registryHolder) {
    this.singletonComponent = singletonComponent;
    this.registryHolder = registryHolder;
    // Each index selects one view model binding and must be unique. The key each provider is
    // stored under in getHiltViewModelMap must pair with that binding.
    this.loginViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 0);
    this.mainMapViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 1);
    this.weatherViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 2);
    this.languageViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 3);
    this.demoAppViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 4);
    this.routeViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 5);
    this.offlineBundleViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 6);
    this.aboutUsViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 7);
    this.reportErrorViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 8);
    this.shareMyLocationViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 9);
    this.compassViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 10);
    this.userAppFeedbackViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 11);
    this.mapViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 12);
    this.wearViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 13);
    this.launcherViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 14);
    this.settingsViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 15);
    this.tripViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 16);
    this.downloadViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 17);
    this.viewModelProvider18 = new ViewModelSwitchingProvider(singletonComponent, this, 18);
    this.wearConnectionViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 19);
    this.adsViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 20);
  }

  @Override
  public Map getHiltViewModelMap() {
    // 21 equals both the number of providers and the number of puts below, so keep all three in
    // step. Also keep these keys the same as those in ActivityComponentImpl.getViewModelKeys.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(21);
    builder.put("vms.remoteconfig.l7", loginViewModelProvider);
    builder.put("vms.remoteconfig.um", mainMapViewModelProvider);
    builder.put("vms.remoteconfig.ec0", weatherViewModelProvider);
    builder.put("vms.remoteconfig.hd0", languageViewModelProvider);
    // This key comes from the binds module, while getViewModelKeys uses the key module's name for
    // the same view model. Both must give the same key string for lookups to match.
    builder.put(DemoAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, demoAppViewModelProvider);
    builder.put("vms.remoteconfig.tl2", routeViewModelProvider);
    builder.put("vms.remoteconfig.eb3", offlineBundleViewModelProvider);
    builder.put("vms.remoteconfig.cc3", aboutUsViewModelProvider);
    builder.put("vms.remoteconfig.or3", reportErrorViewModelProvider);
    builder.put("vms.remoteconfig.rs3", shareMyLocationViewModelProvider);
    builder.put("vms.remoteconfig.ld4", compassViewModelProvider);
    builder.put("vms.remoteconfig.qg4", userAppFeedbackViewModelProvider);
    builder.put("vms.remoteconfig.nk4", mapViewModelProvider);
    builder.put("vms.remoteconfig.zc5", wearViewModelProvider);
    builder.put("vms.remoteconfig.nu5", launcherViewModelProvider);
    builder.put("vms.remoteconfig.ux5", settingsViewModelProvider);
    builder.put("vms.remoteconfig.dz5", tripViewModelProvider);
    builder.put("vms.remoteconfig.kg6", downloadViewModelProvider);
    builder.put("vms.remoteconfig.nr7", viewModelProvider18);
    builder.put(WearConnectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, wearConnectionViewModelProvider);
    builder.put("vms.remoteconfig.sg8", adsViewModelProvider);
    ImmutableMap map = builder.buildOrThrow();
    return LazyClassKeyMap.of(map);
  }

  @Override
  public Map getHiltViewModelAssistedMap() {
    // There are no assisted view models, so the shared empty map is returned.
    return ImmutableMap.of();
  }
}
