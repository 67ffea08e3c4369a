/*
 * Injects views from singleton providers. The demo view gets the cached object of switching
 * provider index 19, cast to WeatherRepository.
 */
package com.ne.services.android.navigation.testapp;

import com.ne.services.android.navigation.testapp.demo.DemoAppView;
import com.ne.services.android.navigation.testapp.demo.DemoAppView_MembersInjector;
import app.remoteconfig.WeatherRepository;

public final class ViewComponentImpl extends NavigationApplication_HiltComponents.ViewC {
  public final SingletonComponentImpl singletonComponent;

  /**
   * Holds only the singleton, so all views built through it share its cached providers.
   */
  public ViewComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public void injectDemoAppView(DemoAppView demoAppView) {
    // The view reads the singleton weather repository (provider 19: the API and the database's DAO).
    DemoAppView_MembersInjector.injectWeatherDao(demoAppView, (WeatherRepository) singletonComponent.scopedProvider19.get());
  }
}
