/*
 * Fills DemoAppView's repository dependency. create wraps a provider, and injectMembers pulls one
 * value from it and hands it to the static injectWeatherDao, which assigns the field. The provider
 * is the only state and is fixed at construction.
 */
package com.ne.services.android.navigation.testapp.demo;

import dagger.internal.Provider;
import app.remoteconfig.WeatherRepository;
import dagger.MembersInjector;

/**
 * Sets DemoAppView's weatherRepository field from the provider.
 */
public final class DemoAppView_MembersInjector implements MembersInjector<DemoAppView> {
  public final Provider<WeatherRepository> weatherDaoProvider;

  public DemoAppView_MembersInjector(Provider<WeatherRepository> weatherDaoProvider) {
    this.weatherDaoProvider = weatherDaoProvider;
  }

  @Override
  public void injectMembers(DemoAppView instance) {
    // Calls get() on every injection, so whether views share one repository depends on the
    // provider.
    injectWeatherDao(instance, weatherDaoProvider.get());
  }

  public static MembersInjector<DemoAppView> create(
      Provider<WeatherRepository> weatherDaoProvider) {
    return new DemoAppView_MembersInjector(weatherDaoProvider);
  }

  /**
   * Writes the field directly, so weatherRepository must stay accessible to this class.
   */
  public static void injectWeatherDao(DemoAppView instance, WeatherRepository weatherDao) {
    instance.weatherRepository = weatherDao;
  }
}
