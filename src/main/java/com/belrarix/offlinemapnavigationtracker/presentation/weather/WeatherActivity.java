/*
 * Shows weather for a response passed in the launching intent as JSON under weatherApiResponse.
 * onCreate needs vmAdsManager already set and gets the SourceOwner view model by its default key.
 * It parses the JSON into the view model's uiState, sets a refresh delay, starts a background task
 * and a delayed action, and copies the response coordinates into the view model. airQualityState
 * controls the air-quality dialog: it starts from the intent flag or saved state, is written out
 * on save, and is read by onBackPressed. onBackPressed either hides that dialog or shows an
 * EXIT_WEATHER ad with an ActivityExitListener.
 */
package com.belrarix.offlinemapnavigationtracker.presentation.weather;

import android.os.Bundle;
import android.os.Handler;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e;

import com.google.gson.Gson;
import com.ne.services.android.navigation.testapp.Utils;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.Coord;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;

import app.remoteconfig.ActivityExitListener;
import app.remoteconfig.WeatherScreenContent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.remoteconfig.ComponentManager;
import app.remoteconfig.ContextListener;
import app.remoteconfig.CoroutineBuilders;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.remoteconfig.Dispatcher;
import kotlinx.coroutines.Dispatchers;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.remoteconfig.Logger3;
import app.remoteconfig.LocationClient;
import app.remoteconfig.NavigationAction2;
import app.remoteconfig.ObjectEquality;
import app.remoteconfig.PaddingModifier2;
import kotlin.jvm.internal.Reflection;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.reflect.KClass;
import app.remoteconfig.SourceOwner;
import kotlinx.coroutines.CoroutineDispatcher;
import app.remoteconfig.ThemeHelper;
import app.remoteconfig.TimedRequestRunner;
import app.remoteconfig.ViewAction;
import androidx.lifecycle.ViewModelProvider;
import app.remoteconfig.ViewModelScopes;
import androidx.lifecycle.ViewModelStore;
import app.remoteconfig.WeatherUiState;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class WeatherActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    public WeatherActivity() {
        addOnContextAvailableListener(new ContextListener(this, 13));
        this.airQualityState = e.e(Boolean.FALSE);
    }

    public final Object componentLock = new Object();
    /**
     * Volatile so a manager written under the lock is seen fully by readers outside it.
     */
    public volatile ComponentManager componentManagerInstance;
    public boolean injected = false;

    public final ComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so only one of two racing threads creates the manager.
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * True while the air-quality dialog is shown. It is set in onCreate from the intent flag or
     * saved state, and saved in onSaveInstanceState.
     */
    public final MutableState airQualityState;
    public SourceOwner viewModel;
    public Dispatcher vmAdsManager;
    /**
     * The airQuality flag from the launching intent. Unlike airQualityState, it is not restored
     * from saved state and is not changed after onCreate.
     */
    public boolean airQuality;
    public LocationClient adHelper;

    /**
     * Passes latitude and longitude to updateLocation only when the current response, its Coord
     * and both values are non-null; any missing piece makes this a no-op. It throws if viewModel
     * is unset, so it must run after onCreate assigns it.
     */
    public final void refreshWeatherCoordinates() {
        SourceOwner viewModel = this.viewModel;
        if (viewModel == null) {
            ObjectEquality.throwUninitialized("viewModel");
            // throw null raises a NullPointerException and is reached only if throwUninitialized
            // returns.
            throw null;
        }

        WeatherResponse weatherResponse = viewModel.currentUiState().response;
        if (weatherResponse != null) {
            Coord coord = weatherResponse.getCoord();
            if (coord != null) {
                Double lat = coord.getLat();
                Double lon = coord.getLon();
                if (lat != null && lon != null) {
                    SourceOwner viewModel2 = this.viewModel;
                    if (viewModel2 != null) {
                        viewModel2.updateLocation(lat, lon);
                    } else {
                        ObjectEquality.throwUninitialized("viewModel");
                        throw null;
                    }
                }
            }
        }
    }

    public final void performOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().onActivityCreated();
    }

    @Override
    public final void onBackPressed() {
        MutableState showAirQualityDialogState = (MutableState) this.airQualityState;
        Boolean showDialog = (Boolean) showAirQualityDialogState.getValue();
        // Example: with the dialog showing and no airQuality flag at launch, back only hides the
        // dialog. If the flag was set at launch, back goes to the exit ad even while the dialog
        // shows.
        if (showDialog && !this.airQuality) {
            showAirQualityDialogState.setValue(Boolean.FALSE);
        } else {
            Dispatcher vmAdsManager = this.vmAdsManager;
            if (vmAdsManager != null) {
                vmAdsManager.showAd(this, NavigationAction2.EXIT_WEATHER, new ActivityExitListener(this, 4));
            } else {
                ObjectEquality.throwUninitialized("vmAdsManager");
                throw null;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        performOnCreate(savedInstanceState);

        // vmAdsManager must already be assigned when onCreate runs. A null here ends in an
        // exception before any content is set.
        Dispatcher vmAdsManager = this.vmAdsManager;
        if (vmAdsManager == null) {
            ObjectEquality.throwUninitialized("vmAdsManager");
            throw null;
        }
        vmAdsManager.initialize();

        int theme = Utils.getTheme(getApplication());
        ThemeHelper.applyDarkTheme(this, theme != 0 && (theme == 2 || theme == 4));

        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = PaddingModifier2.defaultFactory(this);
        CreationExtras extras = PaddingModifier2.defaultCreationExtras(this);

        // getClass calls act as null guards, throwing NullPointerException if any of the three is
        // null.
        viewModelStore.getClass();
        factory.getClass();
        extras.getClass();

        ViewModelProvider composableContent2 = new ViewModelProvider(viewModelStore, factory, extras);
        KClass routeKey = Reflection.getOrCreateKotlinClass(SourceOwner.class);

        String className = routeKey.getQualifiedName();

        if (className != null) {
            // The key matches the one ViewModelProvider.get(Class) builds. So the same SourceOwner
            // is returned for as long as this ViewModelStore lives, including across recreation.
            SourceOwner viewModel = (SourceOwner) composableContent2.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), routeKey);
            this.viewModel = viewModel;

            String weatherApiResponse = getIntent().getStringExtra("weatherApiResponse");

            boolean airQualityFlag = getIntent().getBooleanExtra("airQuality", false);
            this.airQuality = airQualityFlag;

            boolean airQuality = airQualityFlag;
            // Saved state wins over the intent flag, so after recreation the dialog returns as it
            // was, while this.airQuality keeps the launch value.
            if (savedInstanceState != null) {
                airQuality = savedInstanceState.getBoolean("airQuality");
            }

            MutableState showAirQualityDialogState = this.airQualityState;
            ((MutableState) showAirQualityDialogState).setValue(airQuality);

            SourceOwner viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                // Without a response extra the view model is left untouched and only the content
                // is set.
                if (weatherApiResponse != null) {
                    WeatherResponse mFromJsonResp = new Gson().fromJson(weatherApiResponse, WeatherResponse.class);
                    // getDt is in seconds, hence the times 1000. The delay is ten minutes minus
                    // the response's age: a response 240 s old gives 600000 - 240000 = 360000 ms,
                    // and one older than ten minutes gives a negative delay.
                    viewModel2.setRefreshDelay(600000L - (System.currentTimeMillis() - mFromJsonResp.getDt() * 1000L));
                    long respTimeStamp = 1000L * mFromJsonResp.getDt();
                    // A new UI state built from the current one and carrying the parsed response
                    // replaces the whole uiState value.
                    WeatherUiState copy = WeatherUiState.copy(viewModel2.currentUiState(), mFromJsonResp, false, false, null, false, false, false, null, null, false, false, false, null, null, null, false, null, 262142);
                    ((MutableState) viewModel2.uiState).setValue(copy);
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    // Runs TimedRequestRunner in the view model's scope on the default dispatcher,
                    // passing the response time in milliseconds and the raw JSON.
                    CoroutineBuilders.launch(ViewModelScopes.viewModelScope(viewModel2), Dispatchers.getDefault(), null, new TimedRequestRunner(viewModel2, respTimeStamp, weatherApiResponse, null, 3), 2);
                    // Runs after the uiState write so it reads the response just parsed.
                    refreshWeatherCoordinates();
                    // Handler() binds to the current thread's looper, which is the main thread in
                    // onCreate, and ViewAction runs 2000 ms later.
                    Handler handler = new Handler();
                    handler.postDelayed(new ViewAction(20, viewModel2, this), 2000L);
                }
            } else {
                ObjectEquality.throwUninitialized("viewModel");
                throw null;
            }

            WeatherScreenContent appContentLambda12 = new WeatherScreenContent(this, 0);
            ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(238502708, true, appContentLambda12));

        } else {
            // Reached only when SourceOwner has no qualified name; then no view model is stored
            // and no content is set.
            Logger3.reportError("Local and anonymous classes can not be ViewModels");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().onActivityDestroyed();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Null guard on outState before it is used.
        outState.getClass();
        super.onSaveInstanceState(outState);
        MutableState showAirQualityDialogState = (MutableState) this.airQualityState;
        // Saved so that onCreate can restore the dialog after recreation; unboxing needs a
        // non-null value in the state.
        outState.putBoolean("airQuality", (Boolean) showAirQualityDialogState.getValue());
    }
}
