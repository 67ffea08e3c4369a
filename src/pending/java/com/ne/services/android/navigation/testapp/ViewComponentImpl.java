package com.ne.services.android.navigation.testapp;

import com.ne.services.android.navigation.testapp.demo.DemoAppView;
import com.ne.services.android.navigation.testapp.demo.DemoAppView_MembersInjector;
import com.belrarix.offlinemapnavigationtracker.data.local.WeatherDataBase;

import dagger.internal.Preconditions;

import app.remoteconfig.LocalCache;

public final class ViewComponentImpl extends NavigationApplication_HiltComponents.ViewC {
  public final SingletonComponentImpl singletonComponent;

  public ViewComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public void injectDemoAppView(DemoAppView demoAppView) {
    // The database comes from a cached singleton provider, and only its DAO reaches the view.
    WeatherDataBase weatherDataBase = (WeatherDataBase) singletonComponent.weatherDataBaseProvider.get();
    LocalCache weatherDao = weatherDataBase.weatherDao();
    // Throws if weatherDao() returned null, so the view never receives a null DAO.
    Preconditions.checkNotNullFromProvides(weatherDao);
    DemoAppView_MembersInjector.injectWeatherDao(demoAppView, weatherDao);
  }
}
