package app.remoteconfig;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Provider;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.SingletonComponentImpl;
import com.ne.services.android.navigation.testapp.ViewModelComponentImpl;
import com.ne.services.android.navigation.testapp.WearConnectionUtils;
import com.ne.services.android.navigation.testapp.demo.DemoAppViewModel;
import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionViewModel;

/**
 * One provider class for many view models, selected by index.
 */
public final class ViewModelFactory implements Provider {
  public final SingletonComponentImpl appComponent;
  public final ViewModelComponentImpl activityComponent;
  public final int index;

  public ViewModelFactory(SingletonComponentImpl appComponent, ViewModelComponentImpl activityComponent, int index) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    this.index = index;
  }

  @Override
  public final Object get() {
    ViewModelComponentImpl activityComponent = this.activityComponent;
    SingletonComponentImpl appComponent = this.appComponent;
    int index = this.index;
    // Every index from 0 to 20 builds a fresh instance on each call. An unknown index throws
    // AssertionError.
    switch (index) {
      case 0:
        // Most cases pass requireContext(context), so a missing context fails here rather than
        // inside the view model.
        return new LoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule), (ApiService) appComponent.scopedProvider12.get(), (Store) appComponent.pushComponentProvider.get());
      case 1:
        return new RoutePreferenceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule));
      case 2:
        return new ContributeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule), (ApiService) appComponent.scopedProvider12.get(), (Store) appComponent.pushComponentProvider.get());
      case 3:
        return new FeedbackViewModel();
      case 4:
        return new DemoAppViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule), (Marker3) appComponent.scopedProvider18.get(), (WearConnectionUtils) appComponent.wearConnectionUtilsProvider.get());
      case 5:
        return new OfflineBundleViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule), (BundleRepository) appComponent.bundleRepositoryProvider.get(), (AnalyticsHelper) appComponent.scopedProvider9.get());
      case 6:
        // This case reaches its repository through activityComponent.singletonComponent, not
        // appComponent.
        return new LanguageViewModel((AppStateStore) activityComponent.singletonComponent.scopedProvider8.get());
      case 7:
        return new LicensesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule));
      case 8:
        return new CompassViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule));
      case 9:
        return new RepositoryViewModel();
      case 10: {
        SingletonComponentImpl singleton;
        // The search view model takes the favorites and history stores twice: as fetched instances
        // from the activity's singleton, and as providers for the event channel.
        return new MapSearchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule), (ApiService) appComponent.scopedProvider12.get(), (Marker3) appComponent.scopedProvider18.get(), (WearConnectionUtils) appComponent.wearConnectionUtilsProvider.get(),
            new ListenerAdapter((OfferSelector) (singleton = activityComponent.singletonComponent).unscopedProvider6.get(), (OfferMapper) singleton.unscopedProvider7.get()),
            new EventChannel((Navigator2) appComponent.scopedProvider5.get(), appComponent.unscopedProvider6, appComponent.unscopedProvider7, (AppStateStore) appComponent.scopedProvider8.get()), (Navigator2) appComponent.scopedProvider5.get(), (BillingRepository) appComponent.mainMapDependencyProvider.get(),
            (WeatherRepository) appComponent.scopedProvider19.get(), (BundleRepository) appComponent.bundleRepositoryProvider.get(), (AnalyticsHelper) appComponent.scopedProvider9.get(), (Store) appComponent.pushComponentProvider.get());
      }
      case 11:
        return new BundleDownloadViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule));
      case 12:
        return new MapInitViewModel((Marker3) appComponent.scopedProvider18.get(), (BundleDownloadRepository) appComponent.bundleRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule));
      case 13:
        return new OnboardIapViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule));
      case 14:
        // The launcher view model also receives the saved state handle.
        return new LauncherViewModel(activityComponent.registryHolder, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule));
      case 15:
        return new NotificationViewModel((BillingRepository) appComponent.mainMapDependencyProvider.get());
      case 16:
        return new ConfigViewModel((BillingRepository) appComponent.mainMapDependencyProvider.get());
      case 17:
        return new WearViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule), (WearConnectionUtils) appComponent.wearConnectionUtilsProvider.get());
      case 18:
        // The context is passed without the requireContext check.
        return new TransitViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule), (AnalyticsHelper) appComponent.scopedProvider9.get());
      case 19:
        return new WearConnectionViewModel((WearConnectionUtils) appComponent.wearConnectionUtilsProvider.get());
      case 20:
        return new SourceOwner((WeatherRepository) appComponent.scopedProvider19.get(), (BillingRepository) appComponent.mainMapDependencyProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule));
      default:
        throw new AssertionError(index);
    }
  }
}
