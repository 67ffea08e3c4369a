package com.ne.services.android.navigation.testapp.demo;

import dagger.internal.Provider;
import app.remoteconfig.LocalCache;
import dagger.MembersInjector;

/**
 * Sets DemoAppView's weatherRepo field from the provider.
 */
public final class DemoAppView_MembersInjector implements MembersInjector<DemoAppView> {
  public final Provider<LocalCache> weatherDaoProvider;

  public DemoAppView_MembersInjector(Provider<LocalCache> weatherDaoProvider) {
    this.weatherDaoProvider = weatherDaoProvider;
  }

  @Override
  public void injectMembers(DemoAppView instance) {
    // A new value is fetched from the provider on every injection.
    injectWeatherDao(instance, weatherDaoProvider.get());
  }

  public static MembersInjector<DemoAppView> create(
      Provider<LocalCache> weatherDaoProvider) {
    return new DemoAppView_MembersInjector(weatherDaoProvider);
  }

  /**
   * Writes the field directly, so weatherRepo must stay accessible to this class.
   */
  public static void injectWeatherDao(DemoAppView instance, LocalCache weatherDao) {
    instance.weatherRepo = weatherDao;
  }
}
