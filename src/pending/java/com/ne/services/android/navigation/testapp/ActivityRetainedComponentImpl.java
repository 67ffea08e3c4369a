package com.ne.services.android.navigation.testapp;

import app.remoteconfig.ActivityBuilder;
import app.remoteconfig.CachingProvider;
import app.remoteconfig.InstanceProvider;
import app.remoteconfig.ObjectProvider;
import app.remoteconfig.RetainedLifecycle;

/**
 * Retained component shared by the activity components it builds. Each of them receives this
 * instance and its singleton parent.
 */
public final class ActivityRetainedComponentImpl
    extends NavigationApplication_HiltComponents.ActivityRetainedC {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent = this;

  public final InstanceProvider activityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
    // The provider is cached, so every getActivityRetainedLifecycle call on this component returns
    // the same lifecycle object.
    this.activityRetainedLifecycleProvider = CachingProvider.of(new ObjectProvider());
  }

  @Override
  public ActivityBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder(singletonComponent, activityRetainedComponent);
  }

  @Override
  public RetainedLifecycle getActivityRetainedLifecycle() {
    return (RetainedLifecycle) activityRetainedLifecycleProvider.get();
  }
}
