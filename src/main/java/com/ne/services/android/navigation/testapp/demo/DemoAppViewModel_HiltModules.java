/*
 * Declares a key module whose provide() always returns true, and an abstract binding of
 * DemoAppViewModel as AndroidViewModel.
 */
package com.ne.services.android.navigation.testapp.demo;

import androidx.lifecycle.AndroidViewModel;

public final class DemoAppViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    public abstract AndroidViewModel binds(DemoAppViewModel vm);
  }
}
