/*
 * Injects the app's fragments from singleton providers and routes their view model lookups through
 * the owning activity component. Of the three inject methods, only the promotion dialog receives a
 * value: the shared Dispatcher of singleton index 2.
 */
package com.ne.services.android.navigation.testapp;

import app.remoteconfig.BusinessManagementFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.remoteconfig.PremiumAdRemovalDialogFragment;
import app.remoteconfig.PromotionAdDialogFragment;
import app.remoteconfig.Dispatcher;

public final class FragmentComponentImpl extends NavigationApplication_HiltComponents.FragmentC {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityComponentImpl activityComponent;

  public FragmentComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public void injectBusinessManagementFragment(BusinessManagementFragment businessManagementFragment) {
  }

  @Override
  public void injectPromotionAdDialogFragment(PromotionAdDialogFragment promotionAdDialogFragment) {
    // Direct field write, so the fragment's field must be public; the value is the cached
    // Dispatcher shared with activities.
    promotionAdDialogFragment.vmAdsManager = (Dispatcher) singletonComponent.vmAdsManagerProvider.get();
  }

  @Override
  public void injectPremiumAdRemovalIAPDialogFragment(
      PremiumAdRemovalDialogFragment premiumAdRemovalIAPDialogFragment) {
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    return new ViewWithFragmentComponentBuilder();
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegates to the activity, so a fragment sees the same view model keys and retained
    // component as its host activity.
    return activityComponent.getHiltInternalFactoryFactory();
  }
}
