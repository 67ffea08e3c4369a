/*
 * Injects the app's activities and starts the child components an activity needs. Each inject
 * method fills an activity's fields from providers held by the singleton component. The builder
 * methods hand the singleton, retained and activity components down to fragment, view and view
 * model components. The singleton providers used here are wrapped in DoubleCheck, so every
 * activity receives the same Store, Dispatcher, InAppUpdateManager and BillingRepository objects.
 * View model support has two halves: getViewModelKeys lists which view model classes Hilt may
 * build, and the matching factories live in the view model component's map.
 */
package com.ne.services.android.navigation.testapp;

import com.ne.services.android.navigation.testapp.activity.ReportErrorActivity;
import com.ne.services.android.navigation.testapp.activity.ReportErrorActivity_MembersInjector;
import com.ne.services.android.navigation.testapp.activity.ShareMyLocationActivity;
import com.ne.services.android.navigation.testapp.activity.ShareMyLocationActivity_MembersInjector;
import com.ne.services.android.navigation.testapp.activity.UserAppFeedbackActivity;
import com.ne.services.android.navigation.testapp.activity.UserAppFeedbackActivity_MembersInjector;
import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity;
import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity_MembersInjector;
import com.ne.services.android.navigation.testapp.demo.DemoAppActivity;
import com.ne.services.android.navigation.testapp.demo.DemoAppActivity_MembersInjector;
import com.ne.services.android.navigation.testapp.demo.DemoAppViewModel_HiltModules;
import com.ne.services.android.navigation.testapp.demo.DemoAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionViewModel_HiltModules;
import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.belrarix.offlinemapnavigationtracker.presentation.account.LoginActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.bundle_download.OfflineBundleDownloadActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.language.LanguageSelectionActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.MainMapActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.route_preference.RoutePreferenceActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.settings.AboutUsActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.weather.WeatherActivity;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import app.remoteconfig.BillingRepository;
import app.remoteconfig.Store;
import app.remoteconfig.Dispatcher;

/**
 * Receives the singleton and the retained component it belongs to from the retained component's
 * activity builder.
 */
public final class ActivityComponentImpl
    extends NavigationApplication_HiltComponents.ActivityC {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Self-reference given to the fragment and view builders, so their components point back at this
   * activity component.
   */
  public final ActivityComponentImpl activityComponent = this;

  /**
   * Only stores the parents; no provider is queried here, so every binding is fetched when an
   * inject method runs.
   */
  public ActivityComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  /**
   * Nothing is assigned: this activity gets no members from this component.
   */
  @Override
  public void injectLoginActivity(LoginActivity loginActivity) {
  }

  @Override
  public void injectLanguageSelectionActivity(LanguageSelectionActivity languageSelectionActivity) {
  }

  @Override
  public void injectReportErrorActivity(ReportErrorActivity reportErrorActivity) {
    // Switching provider index 0 is cached by DoubleCheck, so this activity gets the same Store as
    // the application and the other screens; the cast holds only while index 0 yields a Store.
    ReportErrorActivity_MembersInjector.injectPushComponent(reportErrorActivity, (Store) singletonComponent.pushComponentProvider.get());
  }

  @Override
  public void injectShareMyLocationActivity(ShareMyLocationActivity shareMyLocationActivity) {
    // Index 2 of the singleton providers, shared as one Dispatcher by every screen that asks for
    // it.
    ShareMyLocationActivity_MembersInjector.injectVmAdsManager(shareMyLocationActivity, (Dispatcher) singletonComponent.vmAdsManagerProvider.get());
  }

  @Override
  public void injectUserAppFeedbackActivity(UserAppFeedbackActivity userAppFeedbackActivity) {
    UserAppFeedbackActivity_MembersInjector.injectPushComponent(userAppFeedbackActivity, (Store) singletonComponent.pushComponentProvider.get());
  }

  @Override
  public void injectAboutUsActivity(AboutUsActivity aboutUsActivity) {
  }

  @Override
  public void injectLauncherActivity(LauncherActivity launcherActivity) {
    // Written straight to the field, which therefore has to be public because the activity lives
    // in another package.
    launcherActivity.vmAdsManager = (Dispatcher) singletonComponent.vmAdsManagerProvider.get();
  }

  @Override
  public void injectWeatherActivity(WeatherActivity weatherActivity) {
    weatherActivity.vmAdsManager = (Dispatcher) singletonComponent.vmAdsManagerProvider.get();
  }

  @Override
  public void injectOfflineBundleDownloadActivity(
      OfflineBundleDownloadActivity offlineBundleDownloadActivity) {
    // Same cached Dispatcher as the launcher and weather screens.
    offlineBundleDownloadActivity.vmAdsManager = (Dispatcher) singletonComponent.vmAdsManagerProvider.get();
    offlineBundleDownloadActivity.pushComponent = (Store) singletonComponent.pushComponentProvider.get();
  }

  @Override
  public void injectDemoAppActivity(DemoAppActivity demoAppActivity) {
    DemoAppActivity_MembersInjector.injectPushComponent(demoAppActivity, (Store) singletonComponent.pushComponentProvider.get());
    // Index 10 is cached, so every creation of this activity reuses one update manager.
    DemoAppActivity_MembersInjector.injectInAppUpdateManager(demoAppActivity, (InAppUpdateManager) singletonComponent.inAppUpdateManagerProvider.get());
  }

  @Override
  public void injectMainMapActivity(MainMapActivity mainMapActivity) {
    // Goes through the DelegateFactory that forwards to the index 3 provider; the singleton
    // constructor sets that target, so by injection time this call succeeds.
    mainMapActivity.billingRepository = (BillingRepository) singletonComponent.mainMapDependencyProvider.get();
    mainMapActivity.vmAdsManager = (Dispatcher) singletonComponent.vmAdsManagerProvider.get();
  }

  @Override
  public void injectCompassActivity(CompassActivity compassActivity) {
    // Uses the members injector, as the report and feedback screens do, with the shared
    // Dispatcher.
    CompassActivity_MembersInjector.injectVmAdsManager(compassActivity, (Dispatcher) singletonComponent.vmAdsManagerProvider.get());
  }

  /**
   * Empty as well: route preferences take nothing from this component.
   */
  @Override
  public void injectRoutePreferenceActivity(RoutePreferenceActivity routePreferenceActivity) {
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Fully qualified because the Hilt interface with the same simple name is imported; this
    // selects the local builder class.
    return new com.ne.services.android.navigation.testapp.FragmentComponentBuilder(singletonComponent, activityRetainedComponent, activityComponent);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    // Same naming clash as above; the view builder keeps only the singleton of its three
    // arguments.
    return new com.ne.services.android.navigation.testapp.ViewComponentBuilder(singletonComponent, activityRetainedComponent, activityComponent);
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // A new key map and a new builder are made on every call; nothing is cached on this component.
    Map viewModelKeys = getViewModelKeys();
    // The activity component is not passed, so view model components depend only on singleton and
    // retained scope.
    ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelComponentBuilder);
  }

  @Override
  public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Returns a fresh builder each time; its saved-state handle stays null unless set before
    // build.
    return new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
  }

  // Every view model key maps to TRUE; the two named keys come from their Hilt key modules.
  @Override
  public Map getViewModelKeys() {
    // Expected size 21 equals the number of puts. buildOrThrow throws IllegalArgumentException on
    // a repeated key instead of keeping the last one.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(21);
    Boolean present = Boolean.TRUE;
    // Same keys in the same order as getHiltViewModelMap. This set marks a class as a Hilt view
    // model, and that map supplies its factory, so an entry added to one needs a twin in the
    // other.
    builder.put("app.remoteconfig.LoginViewModel", present);
    builder.put("app.remoteconfig.RoutePreferenceViewModel", present);
    builder.put("app.remoteconfig.ContributeViewModel", present);
    builder.put("app.remoteconfig.FeedbackViewModel", present);
    builder.put(DemoAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
        DemoAppViewModel_HiltModules.KeyModule.provide());
    builder.put("app.remoteconfig.OfflineBundleViewModel", present);
    builder.put("app.remoteconfig.LanguageViewModel", present);
    builder.put("app.remoteconfig.LicensesViewModel", present);
    builder.put("app.remoteconfig.CompassViewModel", present);
    builder.put("app.remoteconfig.RepositoryViewModel", present);
    builder.put("app.remoteconfig.MapSearchViewModel", present);
    builder.put("app.remoteconfig.BundleDownloadViewModel", present);
    builder.put("app.remoteconfig.MapInitViewModel", present);
    builder.put("app.remoteconfig.OnboardIapViewModel", present);
    builder.put("app.remoteconfig.LauncherViewModel", present);
    builder.put("app.remoteconfig.NotificationViewModel", present);
    builder.put("app.remoteconfig.ConfigViewModel", present);
    builder.put("app.remoteconfig.WearViewModel", present);
    builder.put("app.remoteconfig.TransitViewModel", present);
    builder.put(WearConnectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
        WearConnectionViewModel_HiltModules.KeyModule.provide());
    builder.put("app.remoteconfig.SourceOwner", present);
    ImmutableMap map = builder.buildOrThrow();
    // LazyClassKeyMap answers lookups by Class through the class name, so these strings must equal
    // the view model classes' full names.
    return LazyClassKeyMap.of(map);
  }
}
