package com.ne.services.android.navigation.testapp;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;

/**
 * Holds no parent reference. A new instance is returned on each request.
 */
public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
  @Override
  public ServiceComponentBuilder service(Service service) {
    return this;
  }

  /**
   * No service is injected, so the component has nothing of its own.
   */
  @Override
  public ServiceComponent build() {
    return new NavigationApplication_HiltComponents.ServiceC() {
    };
  }
}
