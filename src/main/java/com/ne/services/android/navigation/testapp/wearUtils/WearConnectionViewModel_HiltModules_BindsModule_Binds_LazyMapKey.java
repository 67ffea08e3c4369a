package com.ne.services.android.navigation.testapp.wearUtils;

public final class WearConnectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to the fully qualified view model class name that it keys.
   */
  public static String lazyClassKeyName = "com.ne.services.android.navigation.testapp.wearUtils.WearConnectionViewModel";
}
