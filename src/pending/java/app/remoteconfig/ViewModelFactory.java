package app.remoteconfig;

import dagger.internal.Provider;

import com.ne.services.android.navigation.testapp.ActivityScopedComponent;
import com.ne.services.android.navigation.testapp.AppSingletonComponent;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.WearConnectionUtils;
import com.ne.services.android.navigation.testapp.demo.DemoAppViewModel;
import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionViewModel;

/**
 * One provider class for many view models, selected by index.
 */
public final class ViewModelFactory implements Provider {
  public final AppSingletonComponent appComponent;
  public final ActivityScopedComponent activityComponent;
  public final int index;

  public ViewModelFactory(AppSingletonComponent appComponent, ActivityScopedComponent activityComponent, int index) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    this.index = index;
  }

  @Override
  public final Object get() {
    ActivityScopedComponent activityComponent = this.activityComponent;
    AppSingletonComponent appComponent = this.appComponent;
    int index = this.index;
    // Every index from 0 to 20 builds a fresh instance on each call. An unknown index throws
    // AssertionError.
    switch (index) {
      case 0:
        // Most cases pass requireContext(context), so a missing context fails here rather than
        // inside the view model.
        return new LoginViewModel(PreconditionsSupport.requireContext(appComponent.appModule.context), (AuthRepository) appComponent.authRepositoryProvider.get(), (UserPreferences) appComponent.userPreferencesProvider.get());
      case 1:
        return new PreferencesViewModel(PreconditionsSupport.requireContext(appComponent.appModule.context));
      case 2:
        return new ContributeViewModel(PreconditionsSupport.requireContext(appComponent.appModule.context), (AuthRepository) appComponent.authRepositoryProvider.get(), (UserPreferences) appComponent.userPreferencesProvider.get());
      case 3:
        return new FeedbackViewModel();
      case 4:
        return new DemoAppViewModel(PreconditionsSupport.requireContext(appComponent.appModule.context), (MapRepository) appComponent.mapRepositoryProvider.get(), (WearConnectionUtils) appComponent.wearConnectionUtilsProvider.get());
      case 5:
        return new OfflineBundleViewModel(PreconditionsSupport.requireContext(appComponent.appModule.context), (BundleRepository) appComponent.bundleRepositoryProvider.get(), (AnalyticsHelper) appComponent.analyticsHelperProvider.get());
      case 6:
        // This case reaches its repository through activityComponent.appComponent, not
        // appComponent.
        return new AboutUsViewModel(new CallbackAdapter((SearchRepository) activityComponent.appComponent.searchRepositoryProvider.get()));
      case 7:
        return new WeatherViewModel(PreconditionsSupport.requireContext(appComponent.appModule.context));
      case 8:
        return new CompassViewModel(PreconditionsSupport.requireContext(appComponent.appModule.context));
      case 9:
        return new RepositoryViewModel();
      case 10: {
        AppSingletonComponent singleton;
        // The search view model takes the favorites and history stores twice: as fetched instances
        // from the activity's singleton, and as providers for the event channel.
        return new MapSearchViewModel(PreconditionsSupport.requireContext(appComponent.appModule.context), (AuthRepository) appComponent.authRepositoryProvider.get(), (MapRepository) appComponent.mapRepositoryProvider.get(), (WearConnectionUtils) appComponent.wearConnectionUtilsProvider.get(),
            new ListenerAdapter((FavoritesStore) (singleton = activityComponent.appComponent).favoritesStoreProvider.get(), (HistoryStore) singleton.historyStoreProvider.get()),
            new EventChannel((LocationSource) appComponent.locationSourceProvider.get(), appComponent.favoritesStoreProvider, appComponent.historyStoreProvider, (SearchRepository) appComponent.searchRepositoryProvider.get()), (LocationSource) appComponent.locationSourceProvider.get(), (ConfigRepository) appComponent.configRepositoryProvider.get(),
            (WeatherRepository) appComponent.weatherRepositoryProvider.get(), (BundleRepository) appComponent.bundleRepositoryProvider.get(), (AnalyticsHelper) appComponent.analyticsHelperProvider.get(), (UserPreferences) appComponent.userPreferencesProvider.get());
      }
      case 11:
        return new BundleDownloadViewModel(PreconditionsSupport.requireContext(appComponent.appModule.context));
      case 12:
        return new MapInitViewModel((MapRepository) appComponent.mapRepositoryProvider.get(), (BundleRepository) appComponent.bundleRepositoryProvider.get(), PreconditionsSupport.requireContext(appComponent.appModule.context));
      case 13:
        return new OnboardIapViewModel(PreconditionsSupport.requireContext(appComponent.appModule.context));
      case 14:
        // The bundle view model also receives the activity's savedState.
        return new BundleViewModel(activityComponent.savedState, PreconditionsSupport.requireContext(appComponent.appModule.context));
      case 15:
        return new NotificationViewModel((ConfigRepository) appComponent.configRepositoryProvider.get());
      case 16:
        return new ConfigViewModel((ConfigRepository) appComponent.configRepositoryProvider.get());
      case 17:
        return new WearViewModel(PreconditionsSupport.requireContext(appComponent.appModule.context), (WearConnectionUtils) appComponent.wearConnectionUtilsProvider.get());
      case 18:
        // The context is passed without the requireContext check.
        return new TransitViewModel(appComponent.appModule.context, (AnalyticsHelper) appComponent.analyticsHelperProvider.get());
      case 19:
        return new WearConnectionViewModel((WearConnectionUtils) appComponent.wearConnectionUtilsProvider.get());
      case 20:
        return new SourceOwner((WeatherRepository) appComponent.weatherRepositoryProvider.get(), (ConfigRepository) appComponent.configRepositoryProvider.get(), PreconditionsSupport.requireContext(appComponent.appModule.context));
      default:
        throw new AssertionError(index);
    }
  }
}
