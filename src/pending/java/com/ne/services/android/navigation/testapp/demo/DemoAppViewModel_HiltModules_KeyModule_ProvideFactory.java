/*
 * Supplies the key module's boolean through the Provider interface; get boxes the result of
 * provide, which forwards to KeyModule.provide and so yields true.
 */
package com.ne.services.android.navigation.testapp.demo;

import dagger.internal.Provider;
import app.remoteconfig.ProvideFactoryInstanceHolder;

public final class DemoAppViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DemoAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held by ProvideFactoryInstanceHolder instead of allocating a new
    // factory.
    return ProvideFactoryInstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DemoAppViewModel_HiltModules.KeyModule.provide();
  }
}
