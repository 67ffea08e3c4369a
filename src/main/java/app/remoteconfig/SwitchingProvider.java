/*
 * Builds the singleton component's dependencies on demand, choosing what to build by the integer
 * id given at construction. Each get call resolves the Application first, then constructs the
 * object for that id, fetching its own inputs from other providers held by the component. That
 * chains the network stack: the weather repository pulls the API service, which pulls Retrofit,
 * which pulls the HTTP client, which pulls its three interceptors. Billing works the same way,
 * with the repository drawing on the purchase manager, Navigator2 and the app state store. get
 * itself keeps no cache, so any sharing of results is left to the component.
 */
package app.remoteconfig;

import dagger.internal.Provider;

import android.app.Application;
import android.content.Context;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.InAppUpdateManager;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.SingletonComponentImpl;
import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionModule_ProvideCapabilityClientFactory;
import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionModule_ProvideMessageClientFactory;
import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionModule_ProvideNodeClientFactory;
import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionModule_ProvideWearConnectionFactory;
import com.belrarix.iap.IAPManager;
import androidx.room.Room;
import com.belrarix.offlinemapnavigationtracker.data.local.WeatherDataBase;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Preconditions;

/**
 * One class serves every binding; each instance differs only in providerId.
 */
public final class SwitchingProvider implements Provider {
    public final SingletonComponentImpl component;
    /**
     * Valid values are 0 to 19; any other value makes get throw AssertionError.
     */
    public final int providerId;

    public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int i) {
        this.component = singletonComponentImpl;
        this.providerId = i;
    }

    @Override
    public final Object get() {
        // Resolved before the switch on every call, including ids such as 9 or 12 that never use
        // it.
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationModule);
        switch (providerId) {
            case 0:
                return new Store(application);
            case 1:
                return WearConnectionModule_ProvideWearConnectionFactory.provideWearConnection(WearConnectionModule_ProvideCapabilityClientFactory.provideCapabilityClient(application), WearConnectionModule_ProvideNodeClientFactory.provideNodeClient(application), WearConnectionModule_ProvideMessageClientFactory.provideMessageClient(application), application);
            case 2:
                return new Dispatcher(application, (BillingRepository) this.component.mainMapDependencyProvider.get(), (AnalyticsHelper) this.component.scopedProvider9.get());
            case 3:
                // The Navigator2 provider is read twice, once for the repository and once for the
                // EventChannel. The two unscoped providers are passed without calling get, so
                // EventChannel receives providers rather than instances.
                return new BillingRepository(application, (IAPManager) this.component.scopedProvider4.get(), (Navigator2) this.component.scopedProvider5.get(), new EventChannel((Navigator2) this.component.scopedProvider5.get(), this.component.unscopedProvider6, this.component.unscopedProvider7, (AppStateStore) this.component.scopedProvider8.get()));
            case 4:
                return IAPManager.getInstance(application);
            case 5:
                Context context = application;
                // The seven product ids come from string resources and must stay in this order to
                // match Navigator2's parameters.
                String premiumSub = context.getString(R.string.sku_premium_subscription);
                String skuPremiumYearly = context.getString(R.string.sku_premium_yearly_subscription);
                String skuPremiumMonthly = context.getString(R.string.sku_premium_monthly_subscription);
                String skuAnnualPremiumSub = context.getString(R.string.sku_annual_premium_subscription);
                String skuSpecialAnnualPremium = context.getString(R.string.sku_special_annual_premium_subscription);
                String skuThankDev = context.getString(R.string.sku_thank_developer_purchase);
                String skuAdRemoval = context.getString(R.string.sku_ad_removal_purchase);
                return new Navigator2(StoreType.GMS, premiumSub, skuPremiumYearly, skuPremiumMonthly, skuAnnualPremiumSub, skuSpecialAnnualPremium, skuThankDev, skuAdRemoval);
            case 6:
                return new OfferSelector((BillingRepository) this.component.mainMapDependencyProvider.get());
            case 7:
                return new OfferMapper((AppStateStore) this.component.scopedProvider8.get());
            case 8:
                return new AppStateStore(Contexts.getApplication(application));
            case 9:
                return AnalyticsHelper.getInstance();
            case 10:
                return new InAppUpdateManager(application);
            case 11:
                DatabaseModule module3 = this.component.applicationContextModule;
                Application app = application;
                module3.getClass();
                // The database file name: changing it makes Room open a different, empty database.
                return (WeatherDataBase) Room.databaseBuilder(app, WeatherDataBase.class, "weather_database").build();
            case 12:
                return ((Retrofit) this.component.scopedProvider13.get()).create(ApiService.class);
            case 13:
                // Gson parses response bodies, and the HTTP client comes from scopedProvider14.
                Retrofit retrofitBuild = new Retrofit.Builder().baseUrl("https://api.com/").addConverterFactory(GsonConverterFactory.create()).client((OkHttpClient) this.component.scopedProvider14.get()).build();
                return retrofitBuild;
            case 14:
                // OkHttp runs application interceptors in the order added. So logging sees each
                // request after the base URL interceptor but before the app context interceptor.
                OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor((BaseUrlInterceptor) this.component.scopedProvider15.get()).addInterceptor((HttpLoggingInterceptor) this.component.scopedProvider16.get()).addInterceptor((AppContextInterceptor) this.component.scopedProvider17.get()).build();
                // Throws if the client is null, so this branch never returns null.
                Preconditions.checkNotNullFromProvides(okHttpClient);
                return okHttpClient;
            case 15:
                return new BaseUrlInterceptor();
            case 16:
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                // BODY logs the headers and full bodies of every request and response.
                httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
                return httpLoggingInterceptor;
            case 17:
                return new AppContextInterceptor(application);
            case 18:
                return new SourceWrapper((ApiService) this.component.scopedProvider12.get());
            case 19:
                ApiService api = (ApiService) this.component.scopedProvider12.get();
                DatabaseModule module4 = this.component.applicationContextModule;
                WeatherDataBase db = (WeatherDataBase) this.component.weatherDataBaseProvider.get();
                module4.getClass();
                // The DAO comes from the database built for id 11. It is null-checked before the
                // repository is built.
                LocalCache localCacheWeatherDao = db.weatherDao();
                Preconditions.checkNotNullFromProvides(localCacheWeatherDao);
                return new WeatherRepository(api, localCacheWeatherDao);
            default:
                // Carries the bad id as the error message.
                throw new AssertionError(this.providerId);
        }
    }
}
