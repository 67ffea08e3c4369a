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

import java.util.Map;
import java.util.Set;

import app.remoteconfig.AboutUsActivityInjector;
import app.remoteconfig.ActivityCBuilder;
import app.remoteconfig.ActivityComponentBuilderEntryPoint;
import app.remoteconfig.ActivityFactoryEntryPoint;
import app.remoteconfig.ActivityRetainedCBuilder;
import app.remoteconfig.ActivityRetainedLifecycleEntryPoint;
import app.remoteconfig.ActivityViewModelEntryPoint;
import app.remoteconfig.BusinessManagementFragment;
import app.remoteconfig.BusinessManagementFragmentInjector;
import app.remoteconfig.DisableGetContextFixEntryPoint;
import app.remoteconfig.FragmentCBuilder;
import app.remoteconfig.FragmentComponentBuilderEntryPoint;
import app.remoteconfig.FragmentFactoryEntryPoint;
import app.remoteconfig.HiltGeneratedComponent;
import app.remoteconfig.LanguageSelectionActivityInjector;
import app.remoteconfig.LauncherActivityInjector;
import app.remoteconfig.LoginActivityInjector;
import app.remoteconfig.MainMapActivityInjector;
import app.remoteconfig.OfflineBundleDownloadActivityInjector;
import app.remoteconfig.PremiumAdRemovalIAPDialogFragment;
import app.remoteconfig.PremiumAdRemovalIAPDialogFragmentInjector;
import app.remoteconfig.PromotionAdDialogFragment;
import app.remoteconfig.PromotionAdDialogFragmentInjector;
import app.remoteconfig.RetainedComponentBuilderEntryPoint;
import app.remoteconfig.RetainedLifecycleHandle;
import app.remoteconfig.RoutePreferenceActivityInjector;
import app.remoteconfig.ServiceCBuilder;
import app.remoteconfig.ViewCBuilder;
import app.remoteconfig.ViewComponentBuilderEntryPoint;
import app.remoteconfig.ViewModelFactoryFactory;
import app.remoteconfig.ViewModelMapProvider;
import app.remoteconfig.ViewWithFragmentBuilder;
import app.remoteconfig.WeatherActivityInjector;

/**
 * Component hierarchy: singleton, then retained and service, then activity, then fragment and
 * view, then view-with-fragment.
 */
public final class NavigationApplication_HiltComponents {
  /**
   * Application-wide component; it injects the application and the wear broadcast receiver and
   * builds retained and service components.
   */
  public abstract static class SingletonC implements NavigationApplication_GeneratedInjector,
      WearMessageBroadcastReceiver_GeneratedInjector,
      DisableGetContextFixEntryPoint,
      RetainedComponentBuilderEntryPoint,
      HiltGeneratedComponent {
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract ActivityRetainedCBuilder retainedComponentBuilder();

    public abstract ServiceCBuilder serviceComponentBuilder();
  }

  public abstract static class ServiceC implements HiltGeneratedComponent {
  }

  /**
   * Survives configuration changes and builds per-activity components.
   */
  public abstract static class ActivityRetainedC implements ActivityComponentBuilderEntryPoint,
      ActivityRetainedLifecycleEntryPoint,
      HiltGeneratedComponent {
    @Override
    public abstract ActivityCBuilder activityComponentBuilder();

    @Override
    public abstract RetainedLifecycleHandle getActivityRetainedLifecycle();
  }

  /**
   * Per-activity component; every listed injector interface adds an injection method for that
   * activity type.
   */
  public abstract static class ActivityC implements ReportErrorActivity_GeneratedInjector,
      ShareMyLocationActivity_GeneratedInjector,
      UserAppFeedbackActivity_GeneratedInjector,
      CompassActivity_GeneratedInjector,
      DemoAppActivity_GeneratedInjector,
      LoginActivityInjector,
      OfflineBundleDownloadActivityInjector,
      LanguageSelectionActivityInjector,
      LauncherActivityInjector,
      MainMapActivityInjector,
      RoutePreferenceActivityInjector,
      AboutUsActivityInjector,
      WeatherActivityInjector,
      ActivityFactoryEntryPoint,
      ActivityViewModelEntryPoint,
      FragmentComponentBuilderEntryPoint,
      ViewComponentBuilderEntryPoint,
      HiltGeneratedComponent {
    @Override
    public abstract FragmentCBuilder fragmentComponentBuilder();

    @Override
    public abstract ViewModelFactoryFactory getHiltInternalFactoryFactory();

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

    @Override
    public abstract ViewCBuilder viewComponentBuilder();
  }

  /**
   * Per-fragment component for the three listed fragments; it also builds view-with-fragment
   * components.
   */
  public abstract static class FragmentC implements BusinessManagementFragmentInjector,
      PromotionAdDialogFragmentInjector,
      PremiumAdRemovalIAPDialogFragmentInjector,
      FragmentFactoryEntryPoint,
      HiltGeneratedComponent {
    @Override
    public abstract ViewModelFactoryFactory getHiltInternalFactoryFactory();

    @Override
    public abstract void injectBusinessManagementFragment(BusinessManagementFragment fragment);

    @Override
    public abstract void injectPremiumAdRemovalIAPDialogFragment(PremiumAdRemovalIAPDialogFragment fragment);

    @Override
    public abstract void injectPromotionAdDialogFragment(PromotionAdDialogFragment fragment);

    public abstract ViewWithFragmentBuilder viewWithFragmentComponentBuilder();
  }

  public abstract static class ViewWithFragmentC implements HiltGeneratedComponent {
  }

  /**
   * Only DemoAppView receives injection through this component.
   */
  public abstract static class ViewC implements DemoAppView_GeneratedInjector,
      HiltGeneratedComponent {
  }

  /**
   * Exposes the view model maps from which view models are built.
   */
  public abstract static class ViewModelC implements ViewModelMapProvider,
      HiltGeneratedComponent {
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    @Override
    public abstract Map getHiltViewModelMap();
  }
}
