/*
 * Supplies Hilt with one view model factory per view model class, keyed by the same class names
 * that ActivityComponentImpl.getViewModelKeys lists. The constructor creates twenty-one factories,
 * each given this component and an index from 0 to 20. getHiltViewModelMap then maps each class
 * name to one of them. The handle from the builder is kept in a public field, where the factories,
 * which receive this component, can reach it.
 */
package com.ne.services.android.navigation.testapp;

import com.ne.services.android.navigation.testapp.demo.DemoAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import app.remoteconfig.ViewModelFactory;

/**
 * Holds one switching provider per view model, indices 0 to 20. None is wrapped in
 * DoubleCheck.
 */
public final class ViewModelComponentImpl extends NavigationApplication_HiltComponents.ViewModelC {
  public final SingletonComponentImpl singletonComponent;

  /**
   * The handle from the view model builder; null if the builder's savedStateHandle was never
   * called.
   */
  public final SavedStateHandle registryHolder;

  public final ViewModelFactory loginViewModelProvider;

  public final ViewModelFactory mainMapViewModelProvider;

  public final ViewModelFactory weatherViewModelProvider;

  public final ViewModelFactory languageViewModelProvider;

  public final ViewModelFactory demoAppViewModelProvider;

  public final ViewModelFactory routeViewModelProvider;

  public final ViewModelFactory offlineBundleViewModelProvider;

  public final ViewModelFactory aboutUsViewModelProvider;

  public final ViewModelFactory reportErrorViewModelProvider;

  public final ViewModelFactory shareMyLocationViewModelProvider;

  public final ViewModelFactory compassViewModelProvider;

  public final ViewModelFactory userAppFeedbackViewModelProvider;

  public final ViewModelFactory mapViewModelProvider;

  public final ViewModelFactory wearViewModelProvider;

  public final ViewModelFactory launcherViewModelProvider;

  public final ViewModelFactory settingsViewModelProvider;

  public final ViewModelFactory tripViewModelProvider;

  public final ViewModelFactory downloadViewModelProvider;

  /**
   * Index 18, stored under the TransitViewModel key.
   */
  public final ViewModelFactory viewModelProvider18;

  public final ViewModelFactory wearConnectionViewModelProvider;

  /**
   * Index 20, stored under the SourceOwner key.
   */
  public final ViewModelFactory adsViewModelProvider;

  public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      SavedStateHandle registryHolder) {
    this.singletonComponent = singletonComponent;
    this.registryHolder = registryHolder;
    // All 21 factories are made every time a view model component is built, even if only one view
    // model is then requested; they differ only by their index.
    this.loginViewModelProvider = new ViewModelFactory(singletonComponent, this, 0);
    this.mainMapViewModelProvider = new ViewModelFactory(singletonComponent, this, 1);
    this.weatherViewModelProvider = new ViewModelFactory(singletonComponent, this, 2);
    this.languageViewModelProvider = new ViewModelFactory(singletonComponent, this, 3);
    this.demoAppViewModelProvider = new ViewModelFactory(singletonComponent, this, 4);
    this.routeViewModelProvider = new ViewModelFactory(singletonComponent, this, 5);
    this.offlineBundleViewModelProvider = new ViewModelFactory(singletonComponent, this, 6);
    this.aboutUsViewModelProvider = new ViewModelFactory(singletonComponent, this, 7);
    this.reportErrorViewModelProvider = new ViewModelFactory(singletonComponent, this, 8);
    this.shareMyLocationViewModelProvider = new ViewModelFactory(singletonComponent, this, 9);
    this.compassViewModelProvider = new ViewModelFactory(singletonComponent, this, 10);
    this.userAppFeedbackViewModelProvider = new ViewModelFactory(singletonComponent, this, 11);
    this.mapViewModelProvider = new ViewModelFactory(singletonComponent, this, 12);
    this.wearViewModelProvider = new ViewModelFactory(singletonComponent, this, 13);
    this.launcherViewModelProvider = new ViewModelFactory(singletonComponent, this, 14);
    this.settingsViewModelProvider = new ViewModelFactory(singletonComponent, this, 15);
    this.tripViewModelProvider = new ViewModelFactory(singletonComponent, this, 16);
    this.downloadViewModelProvider = new ViewModelFactory(singletonComponent, this, 17);
    this.viewModelProvider18 = new ViewModelFactory(singletonComponent, this, 18);
    this.wearConnectionViewModelProvider = new ViewModelFactory(singletonComponent, this, 19);
    this.adsViewModelProvider = new ViewModelFactory(singletonComponent, this, 20);
  }

  @Override
  public Map getHiltViewModelMap() {
    // Size 21 equals the number of puts below; buildOrThrow throws IllegalArgumentException on a
    // duplicate key.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(21);
    // The key set and order mirror getViewModelKeys. Each key takes the factory of one index; for
    // example, RoutePreferenceViewModel gets index 1 and SourceOwner gets index 20, so a field's
    // name does not tell which key it serves.
    builder.put("app.remoteconfig.LoginViewModel", loginViewModelProvider);
    builder.put("app.remoteconfig.RoutePreferenceViewModel", mainMapViewModelProvider);
    builder.put("app.remoteconfig.ContributeViewModel", weatherViewModelProvider);
    builder.put("app.remoteconfig.FeedbackViewModel", languageViewModelProvider);
    // The key is read from a key class rather than written out. It must equal the name
    // getViewModelKeys uses for the demo view model, or lookups miss this factory.
    builder.put(DemoAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, demoAppViewModelProvider);
    builder.put("app.remoteconfig.OfflineBundleViewModel", routeViewModelProvider);
    builder.put("app.remoteconfig.LanguageViewModel", offlineBundleViewModelProvider);
    builder.put("app.remoteconfig.LicensesViewModel", aboutUsViewModelProvider);
    builder.put("app.remoteconfig.CompassViewModel", reportErrorViewModelProvider);
    builder.put("app.remoteconfig.RepositoryViewModel", shareMyLocationViewModelProvider);
    builder.put("app.remoteconfig.MapSearchViewModel", compassViewModelProvider);
    builder.put("app.remoteconfig.BundleDownloadViewModel", userAppFeedbackViewModelProvider);
    builder.put("app.remoteconfig.MapInitViewModel", mapViewModelProvider);
    builder.put("app.remoteconfig.OnboardIapViewModel", wearViewModelProvider);
    builder.put("app.remoteconfig.LauncherViewModel", launcherViewModelProvider);
    builder.put("app.remoteconfig.NotificationViewModel", settingsViewModelProvider);
    builder.put("app.remoteconfig.ConfigViewModel", tripViewModelProvider);
    builder.put("app.remoteconfig.WearViewModel", downloadViewModelProvider);
    builder.put("app.remoteconfig.TransitViewModel", viewModelProvider18);
    builder.put(WearConnectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, wearConnectionViewModelProvider);
    builder.put("app.remoteconfig.SourceOwner", adsViewModelProvider);
    ImmutableMap map = builder.buildOrThrow();
    // Lookups by Class resolve through the class name, so renaming a view model class requires
    // updating its string key.
    return LazyClassKeyMap.of(map);
  }

  @Override
  public Map getHiltViewModelAssistedMap() {
    // No assisted view models: the map is empty, so a view model that needs assisted injection has
    // no factory here.
    return ImmutableMap.of();
  }
}
