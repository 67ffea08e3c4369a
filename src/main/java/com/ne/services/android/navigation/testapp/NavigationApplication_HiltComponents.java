/*
 * Declares the app's Hilt component hierarchy as abstract classes that Dagger implements. Each
 * class extends the matching Hilt component interface plus the injector interfaces of the Android
 * types injected at that level, so one component type can inject every listed activity, fragment
 * or view. Parent components expose builders for their children: SingletonC leads to
 * ActivityRetainedC and ServiceC, ActivityRetainedC leads to ActivityC, and ActivityC leads to
 * FragmentC and ViewC. FragmentC in turn leads to ViewWithFragmentC, while ViewModelC supplies the
 * ViewModel maps used by the activity and fragment factories.
 */
package com.ne.services.android.navigation.testapp;

import com.ne.services.android.navigation.testapp.activity.ReportErrorActivity_GeneratedInjector;
import com.ne.services.android.navigation.testapp.activity.ShareMyLocationActivity_GeneratedInjector;
import com.ne.services.android.navigation.testapp.activity.UserAppFeedbackActivity_GeneratedInjector;
import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity_GeneratedInjector;
import com.ne.services.android.navigation.testapp.broadcastReceiver.WearMessageBroadcastReceiver_GeneratedInjector;
import com.ne.services.android.navigation.testapp.demo.DemoAppActivity_GeneratedInjector;
import com.ne.services.android.navigation.testapp.demo.DemoAppView_GeneratedInjector;
import com.belrarix.offlinemapnavigationtracker.presentation.account.LoginActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.bundle_download.OfflineBundleDownloadActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.language.LanguageSelectionActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.MainMapActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.route_preference.RoutePreferenceActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.settings.AboutUsActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.weather.WeatherActivity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.components.SingletonComponent;

import java.util.Map;
import java.util.Set;

import app.remoteconfig.AboutUsInjector;
import app.remoteconfig.BusinessManagementFragment;
import app.remoteconfig.BusinessManagementFragmentInjector;
import app.remoteconfig.LanguageSelectionInjector;
import app.remoteconfig.LauncherActivityInjector;
import app.remoteconfig.LoginActivityInjector;
import app.remoteconfig.MainMapActivityInjector;
import app.remoteconfig.OfflineBundleDownloadInjector;
import app.remoteconfig.PremiumAdRemovalDialogFragment;
import app.remoteconfig.PremiumAdRemovalIAPDialogFragmentInjector;
import app.remoteconfig.PromotionAdDialogFragment;
import app.remoteconfig.PromotionAdDialogFragmentInjector;
import app.remoteconfig.RoutePreferenceActivityInjector;
import app.remoteconfig.WeatherActivityInjector;

public final class NavigationApplication_HiltComponents {
  /**
   * Application-wide component. It injects NavigationApplication and WearMessageBroadcastReceiver
   * and exposes the builders from which retained-activity and service components are created.
   */
  public abstract static class SingletonC implements SingletonComponent, NavigationApplication_GeneratedInjector,
      WearMessageBroadcastReceiver_GeneratedInjector,
      FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Multibound set that Hilt's FragmentGetContextFix reads to decide whether its fragment
     * context fix is turned off.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * Entry to the per-activity chain: the retained component built here survives configuration
     * changes, and each activity component is built from it.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Builds the ServiceC component for a service instance.
     */
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Service-level component; it adds no injector interfaces of its own.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
  }

  /**
   * Outlives configuration changes of an activity. activityComponentBuilder creates an ActivityC
   * for each new activity instance, and getActivityRetainedLifecycle exposes this component's
   * lifecycle for cleanup callbacks.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();
  }

  /**
   * Activity-level component implementing the injector of every listed activity, together with the
   * ViewModel factory entry points and the builders for fragment and view components.
   */
  public abstract static class ActivityC implements ActivityComponent, ReportErrorActivity_GeneratedInjector,
      ShareMyLocationActivity_GeneratedInjector,
      UserAppFeedbackActivity_GeneratedInjector,
      CompassActivity_GeneratedInjector,
      DemoAppActivity_GeneratedInjector,
      LoginActivityInjector,
      OfflineBundleDownloadInjector,
      LanguageSelectionInjector,
      LauncherActivityInjector,
      MainMapActivityInjector,
      RoutePreferenceActivityInjector,
      AboutUsInjector,
      WeatherActivityInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentBuilderEntryPoint,
      ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Supplies the internal factory Hilt uses to create ViewModels requested by an activity,
     * backed by the maps that ViewModelC exposes.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Each inject method fills the injected fields of one activity type and implements the
     * injector interface of the same name listed on the class.
     */
    @Override
    public abstract void injectAboutUsActivity(AboutUsActivity activity);

    @Override
    public abstract void injectLanguageSelectionActivity(LanguageSelectionActivity activity);

    @Override
    public abstract void injectLauncherActivity(LauncherActivity activity);

    @Override
    public abstract void injectLoginActivity(LoginActivity activity);

    @Override
    public abstract void injectMainMapActivity(MainMapActivity activity);

    @Override
    public abstract void injectOfflineBundleDownloadActivity(OfflineBundleDownloadActivity activity);

    @Override
    public abstract void injectRoutePreferenceActivity(RoutePreferenceActivity activity);

    @Override
    public abstract void injectWeatherActivity(WeatherActivity activity);

    /**
     * Builds a ViewC for views attached directly to an activity.
     */
    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();
  }

  /**
   * Fragment-level component for the business management, promotion and premium ad-removal dialog
   * fragments; it also provides ViewModel factories for fragments.
   */
  public abstract static class FragmentC implements FragmentComponent, BusinessManagementFragmentInjector,
      PromotionAdDialogFragmentInjector,
      PremiumAdRemovalIAPDialogFragmentInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    @Override
    public abstract void injectBusinessManagementFragment(BusinessManagementFragment fragment);

    @Override
    public abstract void injectPremiumAdRemovalIAPDialogFragment(PremiumAdRemovalDialogFragment fragment);

    @Override
    public abstract void injectPromotionAdDialogFragment(PromotionAdDialogFragment fragment);

    /**
     * Builds the component for views that live inside one of these fragments.
     */
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();
  }

  /**
   * Component for views hosted inside a fragment; it declares no injectors.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
  }

  /**
   * Component for views attached directly to an activity, used here to inject DemoAppView.
   */
  public abstract static class ViewC implements ViewComponent, DemoAppView_GeneratedInjector,
      GeneratedComponent {
  }

  /**
   * ViewModel-level component whose two maps let Hilt's factory find ViewModels: one for regular
   * ViewModels and one for those created with assisted injection.
   */
  public abstract static class ViewModelC implements ViewModelComponent, ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    @Override
    public abstract Map getHiltViewModelMap();
  }
}
