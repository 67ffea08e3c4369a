package com.ne.services.android.navigation.testapp.wearUtils;

import androidx.lifecycle.ViewModel;

/**
 * Binding modules that register WearConnectionViewModel under its class key.
 */
public final class WearConnectionViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      // Always true, marking the view model key as present.
      return true;
    }
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(WearConnectionViewModel vm);
  }
}
