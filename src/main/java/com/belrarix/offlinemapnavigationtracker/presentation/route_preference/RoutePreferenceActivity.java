/*
 * Hosts the route-preference screen as a Compose activity whose view model is resolved lazily
 * through a ViewModelLazy built in the constructor. A ComponentManager is created on first use and
 * backs generatedComponent. It is notified after super.onCreate and again after super.onDestroy.
 * onCreate sets the app theme, picks dark mode from the stored theme value and installs
 * RouteContent as the screen content.
 */
package com.belrarix.offlinemapnavigationtracker.presentation.route_preference;

import android.os.Bundle;

import com.ne.services.android.navigation.testapp.Utils;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.remoteconfig.ComponentManager;
import app.remoteconfig.ContextListener;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.jvm.internal.Reflection;
import androidx.activity.compose.ComponentActivityKt;
import app.remoteconfig.RouteContent;
import app.remoteconfig.RoutePreferenceViewModel;
import app.remoteconfig.ThemeHelper;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;
import app.remoteconfig.OwnerLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RoutePreferenceActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    public RoutePreferenceActivity() {
        addOnContextAvailableListener(new ContextListener(this, 10));
        OwnerLambda factoryProducer = new OwnerLambda(this, 0);
        // ViewModelLazy takes the class, then the store, factory and extras producers. So
        // OwnerLambda 1 supplies the store, 0 the factory and 2 the creation extras. Nothing is
        // resolved until getViewModel is first called.
        viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RoutePreferenceViewModel.class),
                new OwnerLambda(this, 1),
                factoryProducer,
                new OwnerLambda(this, 2));
    }

    public final Object componentLock = new Object();
    /**
     * Volatile so that a manager written under the lock is seen fully by threads that read this
     * field without taking the lock.
     */
    public volatile ComponentManager componentManagerInstance;
    public boolean injected = false;

    public final ComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                // Checked again under the lock because two threads can both pass the outer check,
                // and only the first of them may create the manager.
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
        // The platform default factory from super is handed to DefaultViewModelFactories, which
        // returns the factory actually used by default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ViewModelLazy viewModelDelegate;

    public final RoutePreferenceViewModel getViewModel() {
        // The first call creates or fetches the view model and caches it in the delegate; later
        // calls return the same instance.
        return (RoutePreferenceViewModel) viewModelDelegate.getValue();
    }

    public final void performOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the manager is notified only once the platform's own
        // creation step has finished.
        componentManager().onActivityCreated();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        performOnCreate(savedInstanceState);
        setTheme(Utils.getAppThemeStyleResourceId(this));
        int theme = Utils.getTheme(getApplication());
        // Dark only for stored theme 2 or 4; for example 0, 1 or 3 all give the light theme,
        // whatever the system night mode is.
        ThemeHelper.applyDarkTheme(this, theme != 0 && (theme == 2 || theme == 4));

        RouteContent routeContent = new RouteContent(this, 0);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-345806403, true, routeContent));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The manager is told after super.onDestroy, the same super-first order used at creation.
        componentManager().onActivityDestroyed();
    }
}
