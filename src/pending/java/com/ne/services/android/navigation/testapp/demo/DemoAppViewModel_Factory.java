/*
 * Builds DemoAppViewModel instances from three providers: the application, a Marker3 repository
 * and WearConnectionUtils. create and the constructor only store the providers. Each get() asks
 * every provider for a value and passes them to newInstance, which calls the ViewModel
 * constructor.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.app.Application;

import com.ne.services.android.navigation.testapp.WearConnectionUtils;

import dagger.internal.Provider;
import app.remoteconfig.Marker3;

public final class DemoAppViewModel_Factory implements Provider {
  public final Provider<Application> applicationProvider;

  public final Provider<Marker3> repositoryProvider;

  public final Provider<WearConnectionUtils> wearConnectionUtilsProvider;

  public DemoAppViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Marker3> repositoryProvider,
      Provider<WearConnectionUtils> wearConnectionUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.wearConnectionUtilsProvider = wearConnectionUtilsProvider;
  }

  @Override
  public DemoAppViewModel get() {
    // The providers are read in argument order on each call, so two get() calls yield two separate
    // ViewModels.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), wearConnectionUtilsProvider.get());
  }

  public static DemoAppViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<Marker3> repositoryProvider,
      Provider<WearConnectionUtils> wearConnectionUtilsProvider) {
    return new DemoAppViewModel_Factory(applicationProvider, repositoryProvider, wearConnectionUtilsProvider);
  }

  /**
   * Lets callers that already hold the values build the ViewModel without any providers.
   */
  public static DemoAppViewModel newInstance(Application application, Marker3 repository,
      WearConnectionUtils wearConnectionUtils) {
    return new DemoAppViewModel(application, repository, wearConnectionUtils);
  }
}
